/*
 * Exposes the save, cancel and delete buttons of the dialog_buttons layout as public fields and
 * binds an already inflated view of that layout. bind uses the default binding component;
 * bindWithComponent has the library bind the view against R.layout.dialog_buttons and casts the
 * result, so a binding of another type fails with a ClassCastException.
 */
package jp.dalsarex.android.app.ui.settings.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.ui.settings.R;

public abstract class DialogButtonsBinding extends ViewDataBinding {
    public final android.widget.Button cancelButton;
    public final android.widget.Button deleteButton;
    public final com.google.android.material.button.MaterialButton saveButton;

    /**
     * The parameter order is save, cancel, delete; a subclass must pass its views in that order,
     * as ScrollDialogButtonsBinding does.
     */
    protected DialogButtonsBinding(final Object bindingComponent, final View root, final int localFieldCount
        , final com.google.android.material.button.MaterialButton saveButton
            , final Button cancelButton
            , final Button deleteButton
            ) {
        super(bindingComponent, root, localFieldCount);
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.deleteButton = deleteButton;
    }

    public static DialogButtonsBinding bind(View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogButtonsBinding bindWithComponent(View view,
            Object component) {
        return (DialogButtonsBinding) bind(component, view, R.layout.dialog_buttons);
    }
}
