/*
 * Binds the biography editing screen to a SettingProfileBiographyViewModel through three observed
 * LiveData values. A saving flag enables the submit button, a loading flag switches the input and
 * button against a progress bar, and the biography text is two-way bound to the input field. Each
 * observed value and the model itself has its own dirty bit, so executeBindings recomputes and
 * writes only the views tied to the bits that changed. The submit click calls save on the model.
 * The setup pass from the constructor's invalidateAll sets the length limit and attaches the
 * watcher and click listener.
 */
package jp.dalsarex.android.app.ui.settings.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt;
import jp.dalsarex.android.app.ui.settings.BR;
import jp.dalsarex.android.app.ui.settings.R;
import jp.dalsarex.android.app.ui.settings.menu.listener.PositionClickListener;
import jp.dalsarex.android.app.ui.settings.profile.SettingProfileBiographyViewModel;

/**
 * Dirty bits: 0x1 = isSaving (local field 0), 0x2 = isLoading (1), 0x4 = biography (2), 0x8 = view
 * model replaced, 0x10 = one-time setup set by invalidateAll().
 */
public class ProfileEditBindingImpl extends ProfileProgressBinding implements PositionClickListener.Callback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Copies the field's text into the biography LiveData when a model and that LiveData exist;
     * otherwise the edit is not stored.
     */
    @NonNull
    private InverseBindingListener inputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String oldViewModelBiographyGetValue = TextViewBindingAdapter.getTextString(nameInput);
            SettingProfileBiographyViewModel viewModel = ProfileEditBindingImpl.this.viewModel;
            final boolean viewModelJavaLangObjectNull = viewModel != null;
            if (viewModelJavaLangObjectNull) {
                androidx.lifecycle.MutableLiveData<String> viewModelBiography = viewModel.getBiography();
                final boolean viewModelBiographyJavaLangObjectNull = viewModelBiography != null;
                if (viewModelBiographyJavaLangObjectNull) {
                    viewModelBiography.setValue(oldViewModelBiographyGetValue);
                }
            }
        }
    };
    /**
     * -1 marks every bit dirty until the constructor's invalidateAll() call replaces it with 0x10 alone.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final View.OnClickListener clickListener;

    static {
        sIncludes = null;
        // Only the app bar and toolbar are found by id, at slots 5 and 6; slots 0 to 4 hold the
        // root, input layout, input field, button and progress bar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
    }

    public ProfileEditBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    // 定義済みのデータをバインド
    private ProfileEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields give observable slots 0, 1 and 2 for the saving flag, the loading
        // flag and the biography.
        super(bindingComponent, root, 3
                , (AppBarLayout) bindings[5]
                , (TextInputEditText) bindings[2]
                , (TextInputLayout) bindings[1]
                , (ProgressBar) bindings[4]
                , (Button) bindings[3]
                , (Toolbar) bindings[6]
        );
        this.nameInput.setTag(null);
        this.nameLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        this.clickListener = new PositionClickListener(this, 1);// クリックイベント
        invalidateAll();
    }

    // 各変数のチェック
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings; unknown
        // slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeEnabled((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeLoading((LiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeInputText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEnabled(LiveData<Boolean> observable, int fieldId) {
        // Only BR._all marks the bit dirty. Any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule for the loading slot, raising 0x2.
     */
    private boolean onChangeLoading(LiveData<Boolean> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Biography changes, including those written back by the text watcher, raise 0x4.
     */
    private boolean onChangeInputText(androidx.lifecycle.MutableLiveData<String> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    // ViewModelをlayoutにセット
    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SettingProfileBiographyViewModel) object);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SettingProfileBiographyViewModel viewModel) {
        // Replacing the model raises 0x8, which every recompute mask below includes, so all three
        // LiveData registrations move to the new model.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    // クリックイベント
    @Override
    public final void onItemClick(int position, View view) {
        // Reads the model at click time; with no model the click does nothing, and position and
        // view are unused.
        SettingProfileBiographyViewModel viewModel = this.viewModel;
        final boolean viewModelJavaLangObjectNull = viewModel != null;
        if (viewModelJavaLangObjectNull) {
            viewModel.save();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            // Flags are copied and cleared under the lock so that changes arriving mid-pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        SettingProfileBiographyViewModel viewModel = this.viewModel;
        LiveData<Boolean> viewModelIsSaving = null;
        boolean isSavingGetValue = false;
        Boolean isLoadingGetValue = null;
        String viewModelBiographyGetValue = null;
        boolean isLoadingGetValueBoolean = false;

        // 0x1f is any bit. Each inner mask adds the model bit (0x8) and setup bit (0x10) to its
        // own field bit: 0x19 for saving, 0x1a for loading, 0x1c for biography. Example: a
        // biography-only change leaves 0x4, so only the 0x1c block runs and the button's enabled
        // state and the visibility are left alone.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // リードデータ
                    viewModelIsSaving = viewModel.isSaving();
                }

                this.updateLiveDataRegistration(0, viewModelIsSaving);

                // A null LiveData or value unboxes to false; the negation below then yields true,
                // so the button is enabled unless saving is true.
                isSavingGetValue = ViewDataBinding.safeUnbox(
                        (viewModelIsSaving != null) ? viewModelIsSaving.getValue() : null
                );
// データ反射処理
                isSavingGetValue = ViewDataBinding.safeUnbox(!isSavingGetValue);
            }
            LiveData<Boolean> viewModelIsLoading = null;
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // リードデータ
                    viewModelIsLoading = viewModel.isLoading();
                }
                this.updateLiveDataRegistration(1, viewModelIsLoading);

                // The raw, possibly null, value is kept for the progress bar; its negation, with
                // null counted as false, drives the layout and button.
                isLoadingGetValue = (viewModelIsLoading != null) ? viewModelIsLoading.getValue() : null;

// データ反射処理
                isLoadingGetValueBoolean = !ViewDataBinding.safeUnbox(isLoadingGetValue);
            }
            LiveData<String> viewModelBiography = null;
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // リードデータ
                    viewModelBiography = viewModel.getBiography();
                }

                this.updateLiveDataRegistration(2, viewModelBiography);

                viewModelBiographyGetValue = (viewModelBiography != null) ? viewModelBiography.getValue() : null;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // Input max length and counter limit are both 1000, so the counter's limit matches
            // what can be typed.
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.nameInput, 1000);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, inputListener);
            nameLayout.setCounterMaxLength(1000);// 設定
            this.submitButton.setOnClickListener(clickListener);
        }
        // Each write below uses the same mask as the block that computed its value, so a default
        // such as false is never written when that block was skipped.
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, viewModelBiographyGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            {
                // The layout and button receive the opposite of the progress bar's flag; with
                // loading null they get true while the bar gets null.
                ViewVisibilityKt.setVisibleIf(this.nameLayout, isLoadingGetValueBoolean);
                ViewVisibilityKt.setVisibleIf(this.progressBar, isLoadingGetValue);
                ViewVisibilityKt.setVisibleIf(this.submitButton, isLoadingGetValueBoolean);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // 更新
            this.submitButton.setEnabled(isSavingGetValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any of the five bits is set.
        synchronized (this) {
            final boolean mDirtyFlagsJavaLangObjectNull = mDirtyFlags != 0;
            if (mDirtyFlagsJavaLangObjectNull) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x10, which lies inside every mask, so the next pass
            // recomputes and rewrites everything.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

}
