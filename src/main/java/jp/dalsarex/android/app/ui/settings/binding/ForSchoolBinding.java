/*
 * Abstract base for the school-code form binding. It holds the form's button, text input and
 * toolbar, plus the ForSchoolCodeRegistrationViewModel that a subclass stores in setViewModel and
 * getViewModel returns.
 */
package jp.dalsarex.android.app.ui.settings.binding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import jp.dalsarex.android.app.ui.settings.forschool.ForSchoolCodeRegistrationViewModel;

public abstract class ForSchoolBinding extends ViewDataBinding {

    public final Button button;
    public final TextInputEditText nameInput;
    public final Toolbar toolbar;

    protected ForSchoolCodeRegistrationViewModel viewModel;

    /**
     * Of the five views passed in, only button, nameInput and toolbar are kept as fields.
     * localFieldCount is forwarded as the number of observed LiveData slots.
     */
    protected ForSchoolBinding(Object bindingComponent, View root, int localFieldCount
            , AppBarLayout appBar, Button button, TextInputEditText nameInput
            , TextInputLayout nameLayout, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);

        this.button = button;
        this.nameInput = nameInput;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(ForSchoolCodeRegistrationViewModel viewModel);

    public ForSchoolCodeRegistrationViewModel getViewModel() {
        return viewModel;
    }
}
