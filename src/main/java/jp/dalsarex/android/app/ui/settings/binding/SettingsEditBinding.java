/*
 * Declares the name input, spinner, toolbar and save button of an edit screen as public fields for
 * callers to use directly; it has no binding variables.
 */
package jp.dalsarex.android.app.ui.settings.binding;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;

public abstract class SettingsEditBinding extends ViewDataBinding {
    public final TextInputEditText nameInput;
    public final Button saveButton;
    public final Spinner spinner;
    public final Toolbar toolbar;

    /**
     * The AppBarLayout argument is not stored; only four views become fields.
     */
    protected SettingsEditBinding(Object bindingComponent, View root, int localFieldCount,
            AppBarLayout appBarLayout, TextInputEditText nameInput, Spinner spinner, Toolbar toolbar,
            Button saveButton) {
        super(bindingComponent, root, localFieldCount);
        this.nameInput = nameInput;
        this.spinner = spinner;
        this.toolbar = toolbar;
        this.saveButton = saveButton;
    }
}
