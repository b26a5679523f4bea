/*
 * Declares the leave-form views that callers use directly (a text input with its layout, the
 * toolbar and the submit button) and holds the LeaveViewModel they are bound to. The subclass
 * finds the views, passes them to this constructor, and implements setViewModel so that it stores
 * the model in mViewModel and triggers a rebind.
 */
package jp.dalsarex.android.app.ui.settings.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LeaveFormBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText input;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputLayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.Button submitButton;
    /**
     * Read by getViewModel and by the subclass's binding code and text watcher; null is allowed.
     */
    protected jp.dalsarex.android.app.ui.settings.leave.LeaveViewModel mViewModel;

    protected LeaveFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , com.google.android.material.textfield.TextInputEditText input
        , com.google.android.material.textfield.TextInputLayout inputLayout
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.Button submitButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.input = input;
        this.inputLayout = inputLayout;
        this.toolbar = toolbar;
        this.submitButton = submitButton;
    }
    public abstract void setViewModel(@Nullable jp.dalsarex.android.app.ui.settings.leave.LeaveViewModel viewModel);

    public jp.dalsarex.android.app.ui.settings.leave.LeaveViewModel getViewModel() {
        return mViewModel;
    }

}
