/*
 * Holds the views of a profile editing form and the SettingProfileBasicInformationViewModel bound
 * to it. A concrete subclass passes the views in the constructor's parameter order and implements
 * setViewModel to store the model in viewModel. Callers reach each text field, its
 * TextInputLayout, the seven privacy spinners, the progress bar, the scroll view, the toolbar and
 * the button through public final fields, which are assigned once in the constructor.
 */
package jp.dalsarex.android.app.ui.settings.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.ui.common.view.ProfilePrivacyVisibilitySpinner;
import jp.dalsarex.android.app.ui.settings.profile.SettingProfileBasicInformationViewModel;

public abstract class ProfileEditBinding extends ViewDataBinding {
    /**
     * Edit texts input2 to input9 plus nicknameInput make nine text fields; each is passed to the
     * constructor next to the TextInputLayout with the same number or name.
     */
    public final com.google.android.material.textfield.TextInputEditText input2;
    public final com.google.android.material.textfield.TextInputEditText input3;
    public final com.google.android.material.textfield.TextInputEditText input4;
    public final com.google.android.material.textfield.TextInputEditText input5;
    public final com.google.android.material.textfield.TextInputEditText input6;
    public final com.google.android.material.textfield.TextInputEditText input7;
    public final com.google.android.material.textfield.TextInputEditText input8;
    public final com.google.android.material.textfield.TextInputEditText input9;
    public final com.google.android.material.textfield.TextInputEditText nicknameInput;
    /**
     * layout15 is a plain LinearLayout, not a TextInputLayout like the other layoutN fields, so
     * TextInputLayout features such as hints and error text do not apply to it.
     */
    public final android.widget.LinearLayout layout15;
    public final com.google.android.material.textfield.TextInputLayout layout2;
    public final com.google.android.material.textfield.TextInputLayout layout3;
    public final com.google.android.material.textfield.TextInputLayout layout4;
    public final com.google.android.material.textfield.TextInputLayout layout5;
    public final com.google.android.material.textfield.TextInputLayout layout6;
    public final com.google.android.material.textfield.TextInputLayout layout7;
    public final com.google.android.material.textfield.TextInputLayout layout8;
    public final com.google.android.material.textfield.TextInputLayout layout9;
    public final com.google.android.material.textfield.TextInputLayout nicknameLayout;
    /**
     * A ContentLoadingProgressBar: the library delays showing it and keeps it visible for a
     * minimum time once shown, so show and hide calls do not take effect at once.
     */
    public final androidx.core.widget.ContentLoadingProgressBar progressBar;
    public final android.widget.ScrollView scrollView;
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Numbered 1 to 7 in constructor order; each is passed just before the edit text of one field
     * (nickname, 2, 3, 5, 6, 7 and 9), and fields 4 and 8 have no spinner.
     */
    public final ProfilePrivacyVisibilitySpinner privacySpinner1;
    public final ProfilePrivacyVisibilitySpinner privacySpinner2;
    public final ProfilePrivacyVisibilitySpinner privacySpinner3;
    public final ProfilePrivacyVisibilitySpinner privacySpinner4;
    public final ProfilePrivacyVisibilitySpinner privacySpinner5;
    public final ProfilePrivacyVisibilitySpinner privacySpinner6;
    public final Button button;
    public final ProfilePrivacyVisibilitySpinner privacySpinner7;
    /**
     * Protected and not final: the subclass's setViewModel writes it, and getViewModel returns
     * null until then.
     */
    protected SettingProfileBasicInformationViewModel viewModel;

    protected ProfileEditBinding(final Object bindingComponent, final View root, final int localFieldCount
        , final com.google.android.material.appbar.AppBarLayout appBar
        , final android.widget.LinearLayout genderSpinner
            , final ProfilePrivacyVisibilitySpinner privacySpinner1
        , final com.google.android.material.textfield.TextInputEditText nicknameInput
        , final com.google.android.material.textfield.TextInputLayout nicknameLayout
        , final android.widget.LinearLayout layoutEmail
            , final ProfilePrivacyVisibilitySpinner privacySpinner2
        , final com.google.android.material.textfield.TextInputEditText input2
        , final com.google.android.material.textfield.TextInputLayout layout2
        , final android.widget.LinearLayout noSpace
            , final ProfilePrivacyVisibilitySpinner privacySpinner3
        , final com.google.android.material.textfield.TextInputEditText input3
        , final com.google.android.material.textfield.TextInputLayout layout3
        , final android.widget.LinearLayout layoutUrl
        , final com.google.android.material.textfield.TextInputEditText input4
        , final com.google.android.material.textfield.TextInputLayout layout4
        , final android.widget.LinearLayout addressSpinner
            , final ProfilePrivacyVisibilitySpinner privacySpinner4
        , final com.google.android.material.textfield.TextInputEditText input5
        , final com.google.android.material.textfield.TextInputLayout layout5
        , final android.widget.LinearLayout birthSpinner
            , final ProfilePrivacyVisibilitySpinner privacySpinner5
        , final com.google.android.material.textfield.TextInputEditText input6
        , final com.google.android.material.textfield.TextInputLayout layout6
        , final android.widget.LinearLayout schoolSpinner
        , final androidx.core.widget.ContentLoadingProgressBar progressBar
        , final android.widget.LinearLayout passwordSpinner
            , final ProfilePrivacyVisibilitySpinner privacySpinner6
        , final com.google.android.material.textfield.TextInputEditText input7
        , final com.google.android.material.textfield.TextInputLayout layout7
        , final android.widget.LinearLayout layout15
        , final com.google.android.material.textfield.TextInputLayout layout8
        , final com.google.android.material.textfield.TextInputEditText input8
            , final Button button
        , final android.widget.ScrollView scrollView
        , final android.widget.LinearLayout statusSpinner
            , final ProfilePrivacyVisibilitySpinner privacySpinner7
        , final com.google.android.material.textfield.TextInputEditText input9
        , final com.google.android.material.textfield.TextInputLayout layout9
        , final androidx.appcompat.widget.Toolbar toolbar
            ) {
        super(bindingComponent, root, localFieldCount);
        this.privacySpinner1 = privacySpinner1;
        this.nicknameInput = nicknameInput;
        this.nicknameLayout = nicknameLayout;
        this.privacySpinner2 = privacySpinner2;
        this.input2 = input2;
        this.layout2 = layout2;
        this.privacySpinner3 = privacySpinner3;
        this.input3 = input3;
        this.layout3 = layout3;
        this.input4 = input4;
        this.layout4 = layout4;
        this.privacySpinner4 = privacySpinner4;
        this.input5 = input5;
        this.layout5 = layout5;
        this.privacySpinner5 = privacySpinner5;
        this.input6 = input6;
        this.layout6 = layout6;
        this.progressBar = progressBar;
        this.privacySpinner6 = privacySpinner6;
        this.input7 = input7;
        this.layout7 = layout7;
        this.layout15 = layout15;
        this.layout8 = layout8;
        this.input8 = input8;
        this.button = button;
        this.scrollView = scrollView;
        this.privacySpinner7 = privacySpinner7;
        this.input9 = input9;
        this.layout9 = layout9;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(SettingProfileBasicInformationViewModel viewModel);

    public SettingProfileBasicInformationViewModel getViewModel() {
        return viewModel;
    }

}
