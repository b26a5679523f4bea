/*
 * Abstract binding for an amount dialog layout with a negative and a positive button and a
 * nullable AmountInputViewModel variable. Callers attach it to an already-inflated view with bind,
 * which looks up the binding by the FRAGMENT_AMOUNT_DIALOG layout id. The concrete subclass
 * implements setViewModel and binds the other views.
 */
package jp.dalsarex.android.app.ui.common.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.ui.common.LayoutIds;

public abstract class DialogButtonsBinding extends ViewDataBinding {
    // variables
    @Nullable
    protected jp.dalsarex.android.app.ui.common.timepicker.AmountInputViewModel viewModel;
    @NonNull
    public final android.widget.Button negativeButton;
    @NonNull
    public final android.widget.Button positiveButton;

    protected DialogButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount
                                   , android.widget.Button negativeButton, android.widget.Button positiveButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
    }

    @NonNull
    @Deprecated
    public static DialogButtonsBinding bind(@NonNull
                                            android.view.View root, @Nullable
                                            Object bindingComponent) {
        // The cast throws ClassCastException if the binding found for this layout id is not a
        // DialogButtonsBinding. bindingComponent may be null.
        return (DialogButtonsBinding) bind(bindingComponent, root, LayoutIds.FRAGMENT_AMOUNT_DIALOG);
    }

    @NonNull
    public static DialogButtonsBinding bind(@NonNull
                                            android.view.View root) {
        // Uses the default component set on DataBindingUtil, which may be null.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(@Nullable jp.dalsarex.android.app.ui.common.timepicker.AmountInputViewModel viewModel);
}
