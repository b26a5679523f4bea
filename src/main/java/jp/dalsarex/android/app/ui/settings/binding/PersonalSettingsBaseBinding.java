/*
 * Abstract data-binding base for a personal-information settings screen. It exposes the save
 * button, four text inputs with their layouts, and the toolbar as public fields, and holds a
 * SettingPersonalInfoNameViewModel that concrete subclasses set through setPersonalViewModel.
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

import jp.dalsarex.android.app.ui.settings.personal.SettingPersonalInfoNameViewModel;

public abstract class PersonalSettingsBaseBinding extends ViewDataBinding {

    // views
    public final Button saveButton;
    public final TextInputEditText nameInput;
    public final TextInputEditText furiganaInput;
    public final TextInputEditText emailInput;
    public final TextInputEditText passwordInput;
    public final TextInputLayout nameLayout;
    public final TextInputLayout furiganaLayout;
    public final TextInputLayout emailLayout;
    public final TextInputLayout passwordLayout;
    public final Toolbar toolbar;
    // variables
    protected SettingPersonalInfoNameViewModel personalViewModel;

    /**
     * Views are taken by position. Inputs come as parameters 2–5 and their layouts as 6–9, both in
     * name, furigana, email, password order, so callers must keep that sequence. localFieldCount
     * tells ViewDataBinding how many observable fields the subclass registers.
     */
    protected PersonalSettingsBaseBinding(Object bindingComponent, View root, int localFieldCount
            , AppBarLayout appBarLayout0, Button saveButton1, TextInputEditText nameInput2, TextInputEditText furiganaInput3, TextInputEditText emailInput4
            , TextInputEditText passwordInput5, TextInputLayout nameLayout6, TextInputLayout furiganaLayout7, TextInputLayout emailLayout8
            , TextInputLayout passwordLayout9, TextView titleText10, TextView subtitleText11, Toolbar toolbar12
    ) {
        super(bindingComponent, root, localFieldCount);

        this.saveButton = saveButton1;
        this.nameInput = nameInput2;
        this.furiganaInput = furiganaInput3;
        this.emailInput = emailInput4;
        this.passwordInput = passwordInput5;
        this.nameLayout = nameLayout6;
        this.furiganaLayout = furiganaLayout7;
        this.emailLayout = emailLayout8;
        this.passwordLayout = passwordLayout9;
        this.toolbar = toolbar12;
    }

    public abstract void setPersonalViewModel(SettingPersonalInfoNameViewModel ViewModel);

    /**
     * Returns personalViewModel, which is null until it has been assigned.
     */
    public SettingPersonalInfoNameViewModel getPersonalViewModel() {
        return personalViewModel;
    }
}
