/*
 * Typed handle for a layout that holds a single button. bind attaches to an already inflated view
 * through the data binding library and casts the result, and the constructor keeps the button
 * reference that callers use directly.
 */
package jp.dalsarex.android.app.ui.college.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.ui.college.CollegeLayoutIds;

public abstract class ActionButtonBinding extends ViewDataBinding {
    @NonNull
    public final Button actionButton;
    protected ActionButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button actionButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
    }
    @NonNull
    public static ActionButtonBinding bind(@NonNull View root) {
        // Passes the library's default binding component, so the result matches what the
        // deprecated overload returns when it is given that same component.
        return bindActionButtonWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActionButtonBinding bindActionButtonWithComponent(@NonNull View root
        , @Nullable Object bindingComponent) {
        return (ActionButtonBinding)ViewDataBinding.bind(bindingComponent, root, CollegeLayoutIds.action_button);
    }

}
