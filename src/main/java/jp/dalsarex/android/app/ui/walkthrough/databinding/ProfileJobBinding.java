/*
 * Declares the bound views of a job-selection screen, a save button and a job spinner, and the
 * bindable view model. The subclass passes them in through the constructor and implements
 * setViewModel.
 */
package jp.dalsarex.android.app.ui.walkthrough.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.ui.walkthrough.profileupdate.job.ProfileJobUpdateViewModel;

public abstract class ProfileJobBinding extends ViewDataBinding {
    @NonNull
    public final Button saveButton;
    @NonNull
    public final Spinner jobSpinner;

    /**
     * Written by the subclass's setViewModel and read by getViewModel; null until a view model is
     * set.
     */
    @Bindable
    protected ProfileJobUpdateViewModel mViewModel;

    protected ProfileJobBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button saveButton
        , Spinner jobSpinner
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.jobSpinner = jobSpinner;
    }

    public abstract void setViewModel(@Nullable ProfileJobUpdateViewModel viewModel);

    public ProfileJobUpdateViewModel getViewModel() {
        return mViewModel;
    }

}
