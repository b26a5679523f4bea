/*
 * Keeps the learning material edit screen in step with a LearningMaterialEditViewModel. Each
 * LiveData the model exposes is tied to a local field slot from 0 to 8, and the included thumbnail
 * binding is tied to slot 9. A change in slot N sets dirty bit 1 << N, a new model sets 0x400 and
 * a full invalidation sets 0x800. executeBindings reads and clears the bits, re-reads and
 * re-registers only the LiveData whose own bit or 0x400/0x800 is set, then writes each view group
 * under the same mask. The thumbnail binding is invalidated, given the lifecycle owner and
 * executed together with this one.
 */
package jp.dalsarex.android.app.ui.learningmaterial.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import jp.dalsarex.android.app.entity.room.BookshelfCategory;
import jp.dalsarex.android.app.ui.common.LayoutIds;
import jp.dalsarex.android.app.ui.common.binding2.LearningMaterialThumbnailBinding;
import jp.dalsarex.android.app.ui.common.extensions.ImageViewLoadKt;
import jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt;
import jp.dalsarex.android.app.ui.learningmaterial.BR;
import jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialDrawables;
import jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialIds;
import jp.dalsarex.android.app.ui.learningmaterial.edit.LearningMaterialEditViewModel;
import jp.dalsarex.android.app.ui.learningmaterial.v1.LearningMaterialResources;

public class LearningMaterialEditBindingImpl extends LearningMaterialEditBinding  {

    /**
     * Index 1 (mboundView1) hosts an include of learning_material_thumbnail, whose binding lands
     * in slot 13. The map gives slots 14 to 19 to views found by id rather than by binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty matches the slot count passed to mapBindings, and every index the constructor
        // reads must stay below it.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, new String[] {"learning_material_thumbnail"}, new int[] {13}, new int[] {LayoutIds.learning_material_thumbnail});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(LearningMaterialIds.title_text, 14);
        sViewsWithIds.put(LearningMaterialIds.toolbar, 15);
        sViewsWithIds.put(LearningMaterialIds.content_layout, 16);
        sViewsWithIds.put(LearningMaterialIds.header_layout, 17);
        sViewsWithIds.put(LearningMaterialIds.footer_layout, 18);
        sViewsWithIds.put(LearningMaterialIds.bottom_layout, 19);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView0 is the root and mboundView1 hosts the included thumbnail. mboundView4 is shown
     * only when there is no name, and mboundView9 only in edit mode.
     */
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.TextView mboundView4;
    private final android.widget.LinearLayout mboundView9;

    public LearningMaterialEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private LearningMaterialEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the local field count: slots 0 to 8 hold the model's LiveData and slot 9 the
        // thumbnail binding. Each cast must match the object at that index, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 10
            , (android.widget.Button) bindings[12]
            , (com.google.android.material.appbar.AppBarLayout) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[10]
            , (jp.dalsarex.android.app.ui.common.binding2.LearningMaterialThumbnailBinding) bindings[13]
            , (android.widget.Button) bindings[11]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[6]
            );
        // The tags on these views only served to locate them, and clearing them frees the tag for
        // other use.
        this.saveButton.setTag(null);
        this.thumbnailImage.setTag(null);
        this.titleText.setTag(null);
        this.coverImage.setTag(null);
        this.deleteButton.setTag(null);
        // Makes this binding the thumbnail's parent, so a rebind the thumbnail requests runs
        // through this binding.
        setContainedBinding(this.thumbnailView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.editButton.setTag(null);
        this.subtitleText.setTag(null);
        this.pageText.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
        // Setting only 0x800 makes the first pass write every view even with no model yet. With a
        // null model the texts are null, save and edit are disabled, delete is enabled, the save
        // button shows and mboundView9 is hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the bits rather than OR-ing them. 0x800 alone still
                // reaches every guard in executeBindings, because each mask includes it.
                mDirtyFlags = 0x800L;
        }
        // The included thumbnail keeps its own dirty bits, so it has to be invalidated separately.
        thumbnailView.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the thumbnail also counts, even when this binding's own bits are
        // clear.
        if (thumbnailView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any id other than BR.viewModel returns false, so the caller can tell that the variable
        // does not belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((jp.dalsarex.android.app.ui.learningmaterial.edit.LearningMaterialEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(jp.dalsarex.android.app.ui.learningmaterial.edit.LearningMaterialEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x400 is in every mask except the one guarding setCount. A new model therefore
            // re-reads every LiveData and moves each observer to the new model's objects.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the included thumbnail, so its LiveData observers follow the same
        // lifecycle.
        thumbnailView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case maps a slot to one dirty bit, slot N setting 1 << N. The casts rely on
        // executeBindings registering the matching LiveData type in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeDate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeEntity((androidx.lifecycle.MutableLiveData<jp.dalsarex.android.app.entity.room.BookshelfCategory>) object, fieldId);
            case 2 :
                return onChangePage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDeletable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeEditable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeFooter((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeSubtitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeThumbnail((jp.dalsarex.android.app.ui.common.binding2.LearningMaterialThumbnailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDate(androidx.lifecycle.LiveData<java.lang.String> ViewModelDate, int fieldId) {
        // Only whole-object notices (BR._all), which is how LiveData changes arrive, mark the slot
        // dirty. Other field ids are ignored.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeEntity(androidx.lifecycle.MutableLiveData<jp.dalsarex.android.app.entity.room.BookshelfCategory> ViewModelEntity, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangePage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPage, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeDeletable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDeletable, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    private boolean onChangeEditable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEditable, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }
    private boolean onChangeFooter(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFooter, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }
    private boolean onChangeSubtitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
    }
    private boolean onChangeTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        return true;
    }
    private boolean onChangeThumbnail(jp.dalsarex.android.app.ui.common.binding2.LearningMaterialThumbnailBinding ViewModelThumbnail, int fieldId) {
        // Sets 0x200, which no view-writing guard checks. The thumbnail's content is refreshed
        // instead by executeBindingsOn at the end of the pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a bit set by an observer while this pass runs
        // is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelDateValue = null;
        String viewModelPageValue = null;
        String entityCategoryName = null;
        int entityStatusColor = 0;
        boolean deleteButtonEnabled = false;
        Boolean viewModelHasNameValue = null;
        boolean noName = false;
        boolean viewModelEditableValue = false;
        String viewModelFooterValue = null;
        String viewModelSubtitleValue = null;
        String viewModelTitleValue = null;
        boolean viewModelEditMode = false;
        boolean notEditMode = false;

        LearningMaterialEditViewModel viewModel = mViewModel;

        // 0xdff is every bit except 0x200, so a change that only touches the thumbnail skips all
        // value reads.
        if ((dirtyFlags & 0xdffL) != 0) {

            // 0xc01 is the date slot's bit 0x1 plus the new-model and invalidate bits. Every later
            // guard follows the same pattern with its own slot bit.
            if ((dirtyFlags & 0xc01L) != 0) {
                LiveData<String> viewModelDate = null;
                if (viewModel != null) {
                    // read viewModel.date
                    viewModelDate = viewModel.getStatusLabel();
                }
                // Moves the slot-0 observer to this LiveData, or drops it when the model or its
                // LiveData is null. Only the current model's value can then set bit 0x1.
                updateLiveDataRegistration(0, viewModelDate);
                if (viewModelDate != null) {
                    viewModelDateValue = viewModelDate.getValue();
                }
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                LiveData<BookshelfCategory> viewModelEntity = null;
                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.getCategory();
                }
                updateLiveDataRegistration(1, viewModelEntity);
                BookshelfCategory entity = null;
                if (viewModelEntity != null) {
                    entity = viewModelEntity.getValue();
                }
                if (entity != null) {
                    // read viewModel.entity.categoryName
                    entityCategoryName = entity.getCategoryName();
                }
                // Called even for a null category. The title then gets a null name, while the tint
                // uses getStatusText's result for null.
                entityStatusColor = LearningMaterialResources.getStatusText(entity, getRoot().getContext());
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                LiveData<String> viewModelPage = null;
                if (viewModel != null) {
                    // read viewModel.page
                    viewModelPage = viewModel.getDescription();
                }
                updateLiveDataRegistration(2, viewModelPage);
                if (viewModelPage != null) {
                    viewModelPageValue = viewModelPage.getValue();
                }
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                LiveData<Boolean> viewModelDeletable = null;
                if (viewModel != null) {
                    // read viewModel.deletable
                    viewModelDeletable = viewModel.isSaving();
                }
                updateLiveDataRegistration(3, viewModelDeletable);
                // safeUnbox maps a null Boolean to false. With no model or no value yet, isSaving
                // therefore counts as false and delete is enabled, while a true value disables it.
                deleteButtonEnabled = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(viewModelDeletable != null ? viewModelDeletable.getValue() : null));
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                LiveData<Boolean> viewModelHasName = null;
                if (viewModel != null) {
                    // read viewModel.hasName
                    viewModelHasName = viewModel.getHasName();
                }
                updateLiveDataRegistration(4, viewModelHasName);
                if (viewModelHasName != null) {
                    viewModelHasNameValue = viewModelHasName.getValue();
                }
                // A null hasName also counts as false, so noName is true and mboundView4 shows
                // until the model reports a name.
                noName = !ViewDataBinding.safeUnbox(viewModelHasNameValue);
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                LiveData<Boolean> viewModelEditable = null;
                if (viewModel != null) {
                    // read viewModel.editable
                    viewModelEditable = viewModel.getCanSave();
                }
                updateLiveDataRegistration(5, viewModelEditable);
                // A null canSave value leaves both save and edit disabled.
                viewModelEditableValue = ViewDataBinding.safeUnbox(viewModelEditable != null ? viewModelEditable.getValue() : null);
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                LiveData<String> viewModelFooter = null;
                if (viewModel != null) {
                    // read viewModel.footer
                    viewModelFooter = viewModel.getUnitName();
                }
                updateLiveDataRegistration(6, viewModelFooter);
                if (viewModelFooter != null) {
                    viewModelFooterValue = viewModelFooter.getValue();
                }
            }
            // getTitle's value goes to the thumbnail's title, through slot 7.
            if ((dirtyFlags & 0xc80L) != 0) {
                LiveData<String> viewModelSubtitle = null;
                if (viewModel != null) {
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.getTitle();
                }
                updateLiveDataRegistration(7, viewModelSubtitle);
                if (viewModelSubtitle != null) {
                    viewModelSubtitleValue = viewModelSubtitle.getValue();
                }
            }
            // 0xd00 pairs slot 8's bit 0x100 with the model and invalidate bits, and the result
            // drives only the cover image load below.
            if ((dirtyFlags & 0xd00L) != 0) {
                LiveData<String> viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.nameInput
                    viewModelTitle = viewModel.getNameInput();
                }
                updateLiveDataRegistration(8, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleValue = viewModelTitle.getValue();
                }
            }
            // isEditMode is a plain read, not a LiveData, so it is refreshed only when a new model
            // is set or everything is invalidated. A later change in the model needs setViewModel
            // or invalidateAll to show.
            if ((dirtyFlags & 0xc00L) != 0) {
                if (viewModel != null) {
                    // read viewModel.editMode
                    viewModelEditMode = viewModel.isEditMode();
                }
                notEditMode = !viewModelEditMode;
            }
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            // canSave gates both the save and the edit button.
            this.saveButton.setEnabled(viewModelEditableValue);
            this.editButton.setEnabled(viewModelEditableValue);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            // Save and mboundView9 are exclusive: save shows outside edit mode, and mboundView9
            // shows only inside it.
            ViewVisibilityKt.setVisibleIf(this.saveButton, notEditMode);
            ViewVisibilityKt.setVisibleIf(this.mboundView9, viewModelEditMode);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            // setImageTintList needs API 21, so older devices keep the untinted thumbnail image.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.thumbnailImage.setImageTintList(Converters.convertColorToColorStateList(entityStatusColor));
            }
            TextViewBindingAdapter.setText(this.titleText, entityCategoryName);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            // coverImage gets the Boolean as is, while mboundView4 gets its null-safe negation.
            // The two are therefore shown the other way round for true and for false.
            ViewVisibilityKt.setVisibleIf(this.coverImage, viewModelHasNameValue);
            ViewVisibilityKt.setVisibleIf(this.mboundView4, noName);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            ImageView coverImageView = this.coverImage;
            // The name input (the chosen cover image's location) is the image source for
            // coverImage, with ic_note_24px as the fallback drawable.
            ImageViewLoadKt.loadImage(coverImageView, viewModelTitleValue,
                    AppCompatResources.getDrawable(coverImageView.getContext(), LearningMaterialDrawables.ic_note_24px));
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            this.deleteButton.setEnabled(deleteButtonEnabled);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            this.thumbnailView.setTitle(viewModelSubtitleValue);
        }
        // The description feeds both the thumbnail's subtitle and pageText, so the two change
        // together.
        if ((dirtyFlags & 0xc04L) != 0) {
            this.thumbnailView.setSubtitle(viewModelPageValue);
            TextViewBindingAdapter.setText(this.pageText, viewModelPageValue);
        }
        // The count is a constant and is written only on a full invalidation, not on model or
        // LiveData changes.
        if ((dirtyFlags & 0x800L) != 0) {
            this.thumbnailView.setCount(4);
        }
        // subtitleText shows the value from getStatusLabel, held in slot 0.
        if ((dirtyFlags & 0xc01L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, viewModelDateValue);
        }
        // dateText shows the value from getUnitName, held in slot 6.
        if ((dirtyFlags & 0xc40L) != 0) {
            TextViewBindingAdapter.setText(this.dateText, viewModelFooterValue);
        }
        // Runs the thumbnail's own pending bindings last, after the setters above have marked it
        // dirty.
        ViewDataBinding.executeBindingsOn(this.thumbnailView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
