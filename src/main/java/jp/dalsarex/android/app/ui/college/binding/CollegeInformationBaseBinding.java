/*
 * Abstract binding for the college information activity layout. It exposes the button and toolbar
 * as public fields and leaves storing the view model and rebinding to
 * CollegeInformationActivityBinding.
 */
package jp.dalsarex.android.app.ui.college.binding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;

import jp.dalsarex.android.app.ui.college.detail.information.CollegeDetailInformationViewModel;

public abstract class CollegeInformationBaseBinding extends ViewDataBinding {
  public final Button button;

  public final Toolbar toolbar;

  protected CollegeDetailInformationViewModel mViewModel;

  /**
   * Only button and toolbar become fields; the app bar and container arguments are not stored.
   */
  protected CollegeInformationBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button button, AppBarLayout appBar, FragmentContainerView container,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(CollegeDetailInformationViewModel viewModel);
}
