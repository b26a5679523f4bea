/*
 * Abstract data-binding base for a settings change screen: it keeps public references to the
 * screen's text inputs, input layouts, buttons, status text and toolbar, and holds a
 * ChangePasswordViewModel variable whose setter concrete subclasses implement.
 */
package jp.dalsarex.android.app.ui.settings.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import jp.dalsarex.android.app.ui.settings.change.ChangePasswordViewModel;

public abstract class ChangeSettingsBaseBinding extends ViewDataBinding {

    // views
    public final TextView statusText;
    public final TextInputEditText nameInput;
    public final TextInputLayout nameLayout;
    public final TextInputEditText emailInput;
    public final TextInputLayout emailLayout;
    public final Button submitButton;
    public final TextInputEditText codeInput;
    public final Button cancelButton;
    public final Toolbar toolbar;
    // variables
    protected ChangePasswordViewModel viewModel;

    /**
     * Views arrive by position, and descriptionText1 is stored as statusText, saveButton9 as
     * submitButton and passwordInput10 as codeInput, so a caller must keep this parameter order.
     * localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
     * registers.
     */
    protected ChangeSettingsBaseBinding(Object bindingComponent, View root, int localFieldCount
            , AppBarLayout appBarLayout0, TextView descriptionText1, TextInputLayout codeLayout2, TextView emailText3, TextInputEditText nameInput4
            , TextInputLayout nameLayout5, TextView nameText6, TextInputEditText emailInput7, TextInputLayout emailLayout8, Button saveButton9
            , TextInputEditText passwordInput10, Button cancelButton11, Toolbar toolbar12
    ) {
        super(bindingComponent, root, localFieldCount);

        this.statusText = descriptionText1;
        this.nameInput = nameInput4;
        this.nameLayout = nameLayout5;
        this.emailInput = emailInput7;
        this.emailLayout = emailLayout8;
        this.submitButton = saveButton9;
        this.codeInput = passwordInput10;
        this.cancelButton = cancelButton11;
        this.toolbar = toolbar12;
    }

    public abstract void setViewModel(ChangePasswordViewModel ViewModel);

    /**
     * Returns whatever viewModel holds, which is null until it has been assigned.
     */
    public ChangePasswordViewModel getViewModel() {
        return viewModel;
    }
}
