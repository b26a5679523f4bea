/*
 * Declares the public view fields and the EventCountdownInputViewModel reference of an edit form.
 * CountdownEditFormBinding fills these fields from its bindings array and implements
 * setViewModel() to store the model and schedule a rebind.
 */
package jp.dalsarex.android.app.ui.eventcountdown.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import jp.dalsarex.android.app.ui.eventcountdown.EventCountdownInputViewModel;

public abstract class CountdownEditBinding extends ViewDataBinding {

    public final TextInputEditText titleInput;

    public final MaterialCardView colorCard;

    public final ImageView colorIcon;

    public final MaterialCardView deleteCard;

    public final TextView labelText;

    public final TextInputEditText memoInput;

    public final TextInputLayout memoLayout;

    public final MaterialCardView reminderCard;

    public final SwitchMaterial reminderSwitch;

    public final Button saveButton;

    public final Toolbar toolbar;

    /**
     * Written by CountdownEditFormBinding.setViewModel(), then read in its executeBindings() and
     * in its write-back listeners; it may be null.
     */
    protected EventCountdownInputViewModel viewModel;

    protected CountdownEditBinding(Object bindingComponent, View root, int localFieldCount, TextInputEditText titleInput, MaterialCardView colorCard, TextView colorLabel, ImageView colorIcon, MaterialCardView deleteCard, TextView labelText, TextInputEditText memoInput, TextInputLayout memoLayout, AppBarLayout appBar, MaterialCardView reminderCard, SwitchMaterial reminderSwitch, Button saveButton, Toolbar toolbar) {
        // localFieldCount sizes the base class's observer slots. CountdownEditFormBinding passes
        // 7, one for each LiveData it watches.
        super(bindingComponent, root, localFieldCount);
        this.titleInput = titleInput;
        this.colorCard = colorCard;
        this.colorIcon = colorIcon;
        this.deleteCard = deleteCard;
        this.labelText = labelText;
        this.memoInput = memoInput;
        this.memoLayout = memoLayout;

        this.reminderCard = reminderCard;
        this.reminderSwitch = reminderSwitch;
        this.saveButton = saveButton;
        this.toolbar = toolbar;
    }

    /**
     * The implementation stores the model, sets the view-model bit and requests a rebind.
     */
    public abstract void setViewModel(EventCountdownInputViewModel viewModel);
}
