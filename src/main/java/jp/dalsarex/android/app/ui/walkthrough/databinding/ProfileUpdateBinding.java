/*
 * Abstract binding for a profile update layout that exposes a save button, a privacy visibility
 * spinner and an EmptyRecyclerView. It also holds a RegistrationDesiredDepartmentListViewModel,
 * which subclasses supply through setViewModel. The constructor receives six views but keeps only
 * three in fields. bind attaches to an inflated view through the profileUpdate layout id.
 */
package jp.dalsarex.android.app.ui.walkthrough.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dr1009.app.emptyrecyclerview.EmptyRecyclerView;
import com.google.android.material.card.MaterialCardView;

import jp.dalsarex.android.app.ui.common.view.ProfilePrivacyVisibilitySpinner;
import jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationDesiredDepartmentListViewModel;

public abstract class ProfileUpdateBinding extends ViewDataBinding {
  public final Button saveButton;

  public final ProfilePrivacyVisibilitySpinner privacySpinner;

  public final EmptyRecyclerView recyclerView;

  /**
   * Subclasses write this in setViewModel and read it during binding; getViewModel returns it as
   * stored.
   */
  protected RegistrationDesiredDepartmentListViewModel viewModel;

  protected ProfileUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView desiredDepartmentsArea, LinearLayout desiredDepartmentsTitleArea,
      ProfilePrivacyVisibilitySpinner privacyVisibilitySpinner, TextView registrationLabel,
      EmptyRecyclerView recyclerView, Button saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    // The spinner argument privacyVisibilitySpinner is published under the name privacySpinner.
    this.privacySpinner = privacyVisibilitySpinner;
    this.recyclerView = recyclerView;
    this.saveButton = saveButton;
  }

  public abstract void setViewModel(RegistrationDesiredDepartmentListViewModel viewModel);

    public RegistrationDesiredDepartmentListViewModel getViewModel() {
        return viewModel;
    }

  public static ProfileUpdateBinding bind(View rootView) {
    return bind(rootView, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileUpdateBinding bind(View rootView,
      Object component) {
    // The cast throws ClassCastException if the profileUpdate layout maps to a binding of another
    // type.
    return (ProfileUpdateBinding)ViewDataBinding.bind(component, rootView, jp.dalsarex.android.app.ui.walkthrough.WalkthroughLayouts.profileUpdate);
  }
}
