/*
 * Holds typed references to the date-time dialog's three buttons, its DatePicker and its
 * TimePicker, plus the view model that a concrete subclass pushes into them. Callers get an
 * instance through bind, which passes the view to the data-binding library with the dialog's
 * layout id and casts what comes back. The subclass decides, through setViewModel, how view-model
 * values reach the pickers and how picker changes flow back.
 */
package jp.dalsarex.android.app.ui.common.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DateTimeDialogBaseBinding extends ViewDataBinding {

    public final android.widget.Button firstButton;
    public final android.widget.Button secondButton;
    public final android.widget.Button thirdButton;
    public final android.widget.DatePicker datePicker;
    public final android.widget.TimePicker timePicker;
    /**
     * Protected so the subclass's listeners and binding pass can read the view model that was set
     * last; it stays null until setViewModel is called.
     */
    protected jp.dalsarex.android.app.ui.common.timepicker.DateTimePickerViewModel mViewModel;

    protected DateTimeDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button firstButton, android.widget.Button secondButton, android.widget.Button thirdButton, android.widget.DatePicker datePicker, android.widget.ScrollView scrollView, android.widget.TextView textView, android.widget.TextView textView6, android.widget.TimePicker timePicker) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.datePicker = datePicker;
        this.timePicker = timePicker;
    }

    public abstract void setViewModel(jp.dalsarex.android.app.ui.common.timepicker.DateTimePickerViewModel ViewModel);

    /**
     * Uses the library's default binding component, so a caller that has no custom component needs
     * only the view.
     */
    public static DateTimeDialogBaseBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast expects the binding created for LayoutIds.FRAGMENT_DATE_TIME_PICKER_DIALOG to be a
     * DateTimeDialogBaseBinding.
     */
    @Deprecated
    public static DateTimeDialogBaseBinding bind(android.view.View view, Object component) {
        return (DateTimeDialogBaseBinding)ViewDataBinding.bind(component, view, jp.dalsarex.android.app.ui.common.LayoutIds.FRAGMENT_DATE_TIME_PICKER_DIALOG);
    }
}
