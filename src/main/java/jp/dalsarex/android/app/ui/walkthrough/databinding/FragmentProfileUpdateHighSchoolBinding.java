/*
 * Declares the views and view-model field shared by the profile update high school binding.
 * FragmentProfileUpdateHighSchoolBindingImpl builds these fields from its mapBindings array and
 * supplies the binding logic. bind looks up the view's binding through ViewDataBinding.bind with
 * the PROFILE_UPDATE_HIGH_SCHOOL layout id and casts the result.
 */
package jp.dalsarex.android.app.ui.walkthrough.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import jp.dalsarex.android.app.ui.common.view.ProfilePrivacyVisibilitySpinner;
import jp.dalsarex.android.app.ui.walkthrough.WalkthroughLayouts;
import jp.dalsarex.android.app.ui.walkthrough.profileupdate.profile.ProfileUpdateViewModel;

/**
 * Base binding for the PROFILE_UPDATE_HIGH_SCHOOL layout. It exposes the back and next buttons, the item
 * list and the privacy spinner.
 */
public abstract class FragmentProfileUpdateHighSchoolBinding extends ViewDataBinding {

    public final Button backButton;
    public final Button nextButton;
    public final RecyclerView itemList;
    public final ProfilePrivacyVisibilitySpinner privacySpinner;

    /**
     * Assigned only through the subclass's setViewModel.
     */
    protected ProfileUpdateViewModel viewModel;
    /**
     * localFieldCount is the number of LiveData slots the subclass will register.
     */
    protected FragmentProfileUpdateHighSchoolBinding(Object bindingComponent, View root, int localFieldCount
        , TextInputLayout introduceText
        , Button backButton
        , Button nextButton
        , RecyclerView itemList
        , ProfilePrivacyVisibilitySpinner privacySpinner
    ) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.itemList = itemList;
        this.privacySpinner = privacySpinner;
    }

    /**
     * Implementations must store the model in viewModel. getViewModel returns only that field, and
     * the subclass's listeners read it each time an event fires.
     */
    public abstract void setViewModel(ProfileUpdateViewModel ViewModel);

    public ProfileUpdateViewModel getViewModel() {
        return viewModel;
    }

    @Deprecated
    public static FragmentProfileUpdateHighSchoolBinding inflateWithComponent(View root, Object bindingComponent) {
        // The cast holds only if the binding registered for this layout id is this class or a
        // subclass of it.
        return (FragmentProfileUpdateHighSchoolBinding)ViewDataBinding.bind(bindingComponent, root, WalkthroughLayouts.PROFILE_UPDATE_HIGH_SCHOOL);
    }

    public static FragmentProfileUpdateHighSchoolBinding bind(View view) {
        return inflateWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
