/*
 * Binds an editing screen to a LearningMaterialEditOriginalViewModel through Android data binding.
 * setViewModel, invalidateAll and the LiveData callbacks routed through onFieldChange each OR a
 * bit into dirtyFlags and request a rebind. executeBindings later takes and clears those bits. It
 * re-reads only the view model values whose bits are set, re-registers observers for them and
 * writes the results into the views. Text typed into inputEdit travels the other way, through
 * titleWatcher into getTitleEditText; once that LiveData is observed, the change comes back as bit
 * 0x20. Bit 0x100 (full invalidation) selects every branch, and it alone attaches the text
 * watcher.
 */
package jp.dalsarex.android.app.ui.learningmaterial.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import jp.dalsarex.android.app.entity.room.BookshelfCategory;
import jp.dalsarex.android.app.ui.common.extensions.ImageViewLoadKt;
import jp.dalsarex.android.app.ui.common.extensions.TextInputLayoutExtensionsKt;
import jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt;
import jp.dalsarex.android.app.ui.learningmaterial.BR;
import jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialDrawables;
import jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialIds;
import jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialStrings;
import jp.dalsarex.android.app.ui.learningmaterial.edit.LearningMaterialEditOriginalViewModel;
import jp.dalsarex.android.app.ui.learningmaterial.v1.LearningMaterialResources;

public class ActivityLearningMaterialEditOriginalBindingImpl extends LearningMaterialInputBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Maps view IDs to slots 12 to 16 of the 17-element array that mapBindings fills. These
        // views have IDs but no binding expressions, while slots 0 to 11 hold the views found by
        // their binding tags.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(LearningMaterialIds.app_bar, 12);
        VIEWS_WITH_IDS.put(LearningMaterialIds.toolbar, 13);
        VIEWS_WITH_IDS.put(LearningMaterialIds.image_layout, 14);
        VIEWS_WITH_IDS.put(LearningMaterialIds.input_layout, 15);
        VIEWS_WITH_IDS.put(LearningMaterialIds.category_layout, 16);
    }

    private final LinearLayout mboundView0;

    /**
     * Slot 8 is shown only in edit mode.
     */
    private final LinearLayout mboundView8;

    /**
     * Receives the empty-title error state in executeBindings, computed from the same title
     * snapshot that is written into inputEdit.
     */
    private final TextInputLayout mboundView2;

    // Writes the edited text back into the view model's title.
    private InverseBindingListener titleWatcher = new InverseBindingListener() {

        // Runs on each inputEdit text change once setTextWatcher has installed it during a full
        // rebind. If there is no view model, or getTitleEditText returns null, the typed text is
        // dropped rather than stored.
        @Override
        public void onChange() {
            final String titleIn = TextViewBindingAdapter.getTextString(inputEdit);
            LearningMaterialEditOriginalViewModel viewModel = ActivityLearningMaterialEditOriginalBindingImpl.this.mViewModel;
            if (viewModel != null) {
                final MutableLiveData<String> mutableLiveDataOfString = viewModel.getTitleEditText();
                if (mutableLiveDataOfString != null) {
                    mutableLiveDataOfString.setValue(titleIn);
                }
            }
        }
    };

    /**
     * Bit set of pending work, using the flag mapping listed in the constructor, and read and
     * written only under synchronized(this). The lock keeps marks from setters and callbacks from
     * interleaving with the take-and-clear in executeBindings. It starts as -1, so
     * hasPendingBindings reports true until the first invalidateAll replaces it with 0x100.
     */
    private long dirtyFlags = -1L;

    public ActivityLearningMaterialEditOriginalBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for 17 slots: the tagged bound views plus the five ID-only views from
        // VIEWS_WITH_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, INCLUDES, VIEWS_WITH_IDS));
    }

    private ActivityLearningMaterialEditOriginalBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Seven is the number of observed local fields: slots 0 to 6, each holding one view model
        // LiveData registered in executeBindings.
        super(bindingComponent, root, 7
                , (Button) bindings[11]
                , (AppBarLayout) bindings[12]
                , (ImageView) bindings[6]
                , (LinearLayout) bindings[16]
                , (TextView) bindings[7]
                , (Button) bindings[9]
                , (ImageView) bindings[1]
                , (Button) bindings[10]
                , (LinearLayout) bindings[14]
                , (TextView) bindings[4]
                , (TextInputEditText) bindings[3]
                , (Toolbar) bindings[13]
                , (LinearLayout) bindings[15]
                , (TextView) bindings[5]
        );
        // Clears the tags that mapBindings used to find each bound view, now that the views are
        // held in fields.
        this.backButton.setTag(null);
        this.iconImage.setTag(null);
        this.titleText.setTag(null);
        this.confirmButton.setTag(null);
        this.clearImage.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextInputLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.actionButton.setTag(null);
        this.hintText.setTag(null);
        this.inputEdit.setTag(null);
        this.counterText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        /* flag mapping
            flag 0 (0x1L): viewModel saving
            flag 1 (0x2L): viewModel hint text
            flag 2 (0x4L): viewModel image url
            flag 3 (0x8L): viewModel category
            flag 4 (0x10L): viewModel counter text
            flag 5 (0x20L): viewModel title
            flag 6 (0x40L): viewModel loading
            flag 7 (0x80L): viewModel
            flag 8 (0x100L): all
        flag mapping end*/
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x100 rather than ORing them. Every mask in executeBindings
     * includes 0x100, so the next pass rebinds everything and reattaches the text watcher.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * There are no included bindings here, so only this binding's own bits decide the answer.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false and leaves the binding unchanged.
     * A value of another type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((LearningMaterialEditOriginalViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Routes a LiveData change to a dirty bit by the slot it was registered under in
     * executeBindings. The mapping is: slot 0 getCanSave to 0x1, 1 getStatusLabel to 0x2, 2
     * getIconName to 0x4, 3 getCategory to 0x8, 4 getUnit to 0x10, 5 getTitleEditText to 0x20 and
     * 6 isProcessing to 0x40. The slot number, not the handler's name, decides which value is
     * refreshed. Returning true tells the base class a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSaving((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeText((LiveData<String>) object, fieldId);
            case 2 :
                return onChangeTitle((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeEntity((MutableLiveData<BookshelfCategory>) object, fieldId);
            case 4 :
                return onChangeName((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeDescription((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeLoading((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Each onChange handler reacts only to BR._all, which a LiveData observer reports for any
     * value change, and then marks its single bit.
     */
    private boolean onChangeSaving(LiveData<Boolean> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeText(LiveData<String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(MutableLiveData<String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEntity(MutableLiveData<BookshelfCategory> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeName(MutableLiveData<String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDescription(MutableLiveData<String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(LiveData<Boolean> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 0x80, which is part of all eight value masks (0x181 through 0x1c0). The next pass
     * therefore re-reads every LiveData from the new view model and moves each observer
     * registration to it. notifyPropertyChanged informs anything listening to this binding's
     * viewModel property.
     */
    @Override
    public void setViewModel(LearningMaterialEditOriginalViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Takes the pending bits and clears the field inside one lock, so a bit set while the
        // views are being updated is kept for the following pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LearningMaterialEditOriginalViewModel viewModel = this.mViewModel;
        String hintTextValue = null;
        String imageUrl = null;
        String categoryName = null;
        String counterTextValue = null;
        String titleValue = null;
        boolean titleIsEmpty = false;
        boolean createMode = false;
        boolean notCreateMode = false;
        boolean notLoading = false;
        int categoryColor = 0;
        boolean saving = false;

        // 0x1ff covers all nine flags, so this block runs for any non-zero snapshot. Example: a
        // change to isProcessing alone gives 0x40, which matches only the 0x1c0 masks, so only
        // confirmButton is updated.
        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                LiveData<Boolean> viewModelSaving = null;
                if (viewModel != null) {
                    viewModelSaving = viewModel.getCanSave();
                }
                // Registering null when the view model is absent drops the slot's previous
                // observer, so an old view model's LiveData stops marking this binding dirty.
                updateLiveDataRegistration(0, viewModelSaving);
                // safeUnbox turns a null value into false, so backButton and actionButton stay
                // disabled until getCanSave holds true.
                saving = ViewDataBinding.safeUnbox(viewModelSaving != null ? viewModelSaving.getValue() : null);
            }
            if ((dirtyFlags & 0x182L) != 0) {
                LiveData<String> viewModelHintText = null;
                if (viewModel != null) {
                    viewModelHintText = viewModel.getStatusLabel();
                }
                updateLiveDataRegistration(1, viewModelHintText);
                if (viewModelHintText != null) {
                    hintTextValue = viewModelHintText.getValue();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                LiveData<String> viewModelImageUrl = null;
                if (viewModel != null) {
                    viewModelImageUrl = viewModel.getIconName();
                }
                updateLiveDataRegistration(2, viewModelImageUrl);
                if (viewModelImageUrl != null) {
                    imageUrl = viewModelImageUrl.getValue();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                LiveData<BookshelfCategory> entity = null;
                if (viewModel != null) {
                    entity = viewModel.getCategory();
                }
                updateLiveDataRegistration(3, entity);
                BookshelfCategory entityGetValue = null;
                if (entity != null) {
                    entityGetValue = entity.getValue();
                }
                // A null category gives a null name. getStatusText still receives the null entity,
                // and its int result becomes the icon tint below.
                categoryName = entityGetValue != null ? entityGetValue.getCategoryName() : null;
                categoryColor = LearningMaterialResources.getStatusText(entityGetValue, getRoot().getContext());
            }
            if ((dirtyFlags & 0x190L) != 0) {
                LiveData<String> viewModelCounterText = null;
                if (viewModel != null) {
                    viewModelCounterText = viewModel.getUnit();
                }
                updateLiveDataRegistration(4, viewModelCounterText);
                if (viewModelCounterText != null) {
                    counterTextValue = viewModelCounterText.getValue();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                LiveData<String> viewModelTitle = null;
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitleEditText();
                }
                updateLiveDataRegistration(5, viewModelTitle);
                if (viewModelTitle != null) {
                    titleValue = viewModelTitle.getValue();
                }
                // A null title leaves titleIsEmpty false, so no error is shown; only an actual
                // empty string triggers it.
                if (titleValue != null) {
                    titleIsEmpty = titleValue.isEmpty();
                }
            }
            // isEditMode is read directly, not observed, so it is refreshed only by a new view
            // model or a full invalidation. With no view model, createMode stays false and
            // notCreateMode becomes true.
            if ((dirtyFlags & 0x180L) != 0) {
                if (viewModel != null) {
                    createMode = !viewModel.isEditMode();
                }
                notCreateMode = !createMode;
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                LiveData<Boolean> viewModelLoading = null;
                if (viewModel != null) {
                    viewModelLoading = viewModel.isProcessing();
                }
                updateLiveDataRegistration(6, viewModelLoading);
                // A null view model, LiveData or value counts as not loading, which leaves
                // confirmButton enabled.
                notLoading = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null));
            }
        }
        if ((dirtyFlags & 0x181L) != 0) {
            this.backButton.setEnabled(saving);
            this.actionButton.setEnabled(saving);
        }
        // With no view model, backButton is hidden and mboundView8 is shown, following the
        // defaults computed above.
        if ((dirtyFlags & 0x180L) != 0) {
            ViewVisibilityKt.setVisibleIf(this.backButton, createMode);
            ViewVisibilityKt.setVisibleIf(this.mboundView8, notCreateMode);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // setImageTintList exists only from API 21, so older devices skip the tint but still
            // get the category name.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.iconImage.setImageTintList(Converters.convertColorToColorStateList(categoryColor));
            }
            TextViewBindingAdapter.setText(this.titleText, categoryName);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            this.confirmButton.setEnabled(notLoading);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            ImageView imageView = this.clearImage;
            // loadImage receives the placeholder drawable alongside the getIconName value, which
            // is null when there is no view model or no value.
            ImageViewLoadKt.loadImage(imageView, imageUrl, AppCompatResources.getDrawable(imageView.getContext(), LearningMaterialDrawables.placeholder));
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // The empty-title error and the displayed text come from the same snapshot of
            // getTitleEditText, so they cannot disagree within one pass.
            TextInputLayoutExtensionsKt.setErrorState(this.mboundView2, titleIsEmpty, this.mboundView2.getResources().getString(LearningMaterialStrings.error_title_empty));
            TextViewBindingAdapter.setText(this.inputEdit, titleValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.hintText, hintTextValue);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Installed only on 0x100, that is after invalidateAll. titleWatcher is a fixed field
            // that reads mViewModel at the moment of each edit, so a new view model needs no
            // rewiring.
            TextViewBindingAdapter.setTextWatcher(this.inputEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, titleWatcher);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.counterText, counterTextValue);
        }
    }
}
