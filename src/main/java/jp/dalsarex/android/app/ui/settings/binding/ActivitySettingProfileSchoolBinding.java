/*
 * Abstract data-binding base for a school profile settings layout. It exposes eleven views as
 * public final fields, set once in the constructor, and holds the current
 * SettingProfileSchoolViewModel. Callers read the views and the model directly, while storing a
 * model goes through the abstract setter, so any rebinding belongs to the subclass.
 */
package jp.dalsarex.android.app.ui.settings.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding that holds a SettingProfileSchoolViewModel in mViewModel, replaced only through
 * setViewModel.
 */
public abstract class ActivitySettingProfileSchoolBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView avatarView;
    @NonNull
    public final android.widget.TextView nameView;
    @NonNull
    public final android.widget.RelativeLayout nicknameRow;
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.widget.TextView statusView;
    @NonNull
    public final android.widget.RelativeLayout bioRow;
    @NonNull
    public final android.widget.ImageView editIcon;
    @NonNull
    public final android.widget.TextView emailView;
    @NonNull
    public final android.widget.RelativeLayout birthdayRow;
    @NonNull
    public final android.widget.Button saveButton;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Not assigned by this constructor, so it reads null until a subclass stores a model.
     */
    protected jp.dalsarex.android.app.ui.settings.profile.SettingProfileSchoolViewModel mViewModel;

    /**
     * appBar, codeView, prefectureTextView and schoolYearTextView are accepted but not kept in
     * fields, so code using this type cannot reach them. Subclasses must still pass every view in
     * this order.
     */
    protected ActivitySettingProfileSchoolBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , android.widget.ImageView avatarView
        , android.widget.TextView nameView
        , android.widget.RelativeLayout nicknameRow
        , android.widget.TextView codeView
        , android.widget.ImageView iconView
        , android.widget.TextView statusView
        , android.widget.RelativeLayout bioRow
        , android.widget.TextView prefectureTextView
        , android.widget.ImageView editIcon
        , android.widget.TextView emailView
        , android.widget.RelativeLayout birthdayRow
        , android.widget.TextView schoolYearTextView
        , android.widget.Button saveButton
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        // The binding component, root and local field count go to ViewDataBinding unchanged, and
        // the view fields can only be assigned after this call.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.nameView = nameView;
        this.nicknameRow = nicknameRow;
        this.iconView = iconView;
        this.statusView = statusView;
        this.bioRow = bioRow;
        this.editIcon = editIcon;
        this.emailView = emailView;
        this.birthdayRow = birthdayRow;
        this.saveButton = saveButton;
        this.toolbar = toolbar;
    }
    /**
     * Accepts null, per its annotation, which clears the model.
     */
    public abstract void setViewModel(@Nullable jp.dalsarex.android.app.ui.settings.profile.SettingProfileSchoolViewModel viewModel);

    /**
     * Returns the stored model without copying it, or null when none was set.
     */
    public jp.dalsarex.android.app.ui.settings.profile.SettingProfileSchoolViewModel getViewModel() {
        return mViewModel;
    }

}
