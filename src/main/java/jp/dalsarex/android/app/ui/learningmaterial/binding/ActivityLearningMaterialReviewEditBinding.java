/*
 * Binds the review-editing screen's views to a LearningMaterialReviewEditViewModel. Six LiveData
 * sources of the view model and the included thumbnail binding each own one bit of dirtyFlags. A
 * LiveData emission or a new view model sets bits and requests a rebind, and executeBindings then
 * re-reads only the sources whose bit, the view-model bit or the full-invalidation bit is set,
 * re-registers their observers and copies the values into the views. Two inverse listeners carry
 * the title and body text the user types back into the view model's MutableLiveData, which in turn
 * triggers another pass.
 */
package jp.dalsarex.android.app.ui.learningmaterial.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;

import java.util.List;

import jp.dalsarex.android.app.entity.network.LearningMaterial;
import jp.dalsarex.android.app.ui.common.LayoutIds;
import jp.dalsarex.android.app.ui.common.binding2.LearningMaterialThumbnailBinding;
import jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt;
import jp.dalsarex.android.app.ui.learningmaterial.BR;
import jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialIds;
import jp.dalsarex.android.app.ui.learningmaterial.review.LearningMaterialReviewEditViewModel;

/**
 * Maps a 14-slot bindings array onto the view fields and the mReviewViewModel field inherited from
 * FragmentLearningMaterialDetailBinding.
 */
public class ActivityLearningMaterialReviewEditBinding extends FragmentLearningMaterialDetailBinding {
    /**
     * Describes the one included layout: the thumbnail layout sits inside the view at slot 3, and
     * its binding goes into slot 10.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id rather than by binding tag, each mapped to a fixed slot: 11 app bar, 12
     * toolbar, 13 help text.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    private InverseBindingListener bodyTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of reviewViewModel.editBody
            String editBody = TextViewBindingAdapter.getTextString(commentEditText);
            // The view model is read when the change happens, so text typed before a view model is
            // set, or while its editBody is null, is not stored anywhere.
            LearningMaterialReviewEditViewModel reviewViewModel = ActivityLearningMaterialReviewEditBinding.this.mReviewViewModel;
            if (reviewViewModel != null) {
                androidx.lifecycle.MutableLiveData<String> reviewViewModelEditBody = reviewViewModel.getEditBody();
                if (reviewViewModelEditBody != null) {
                    // Setting the value notifies the observer registered under id 6, which sets
                    // bit 0x40 and schedules a pass. TextViewBindingAdapter.setText then sees
                    // identical text and leaves the field alone, so the round trip ends there.
                    reviewViewModelEditBody.setValue(editBody);
                }
            }
        }
    };
    /**
     * Same round trip as bodyTextWatcher, but for inputEditText and editTitle (observer id 5, bit
     * 0x20).
     */
    private InverseBindingListener titleTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of reviewViewModel.editTitle
            String editTitle = TextViewBindingAdapter.getTextString(inputEditText);
            LearningMaterialReviewEditViewModel reviewViewModel = ActivityLearningMaterialReviewEditBinding.this.mReviewViewModel;
            if (reviewViewModel != null) {
                androidx.lifecycle.MutableLiveData<String> reviewViewModelEditTitle = reviewViewModel.getEditTitle();
                if (reviewViewModelEditTitle != null) {
                    reviewViewModelEditTitle.setValue(editTitle);
                }
            }
        }
    };
    /**
     * Pending-work bits: 0x1 names, 0x2 loading, 0x4 submit enabled, 0x8 material, 0x10 thumbnail,
     * 0x20 edit title, 0x40 edit body, 0x80 view model replaced, 0x100 full invalidation. 0x200
     * and 0x400 appear only on executeBindings' local copy. The all-ones start value is
     * overwritten with 0x100 by the constructor's invalidateAll.
     */
    private long dirtyFlags = -1;


    static {
        // 14 is the size of the bindings array, slots 0 to 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(3
            , new String[] {"learning_material_thumbnail"}
            , new int[] {10}
            , new int[] {LayoutIds.learning_material_thumbnail});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(LearningMaterialIds.appBarLayout, 11);
        sViewsWithIds.put(LearningMaterialIds.toolbar, 12);
        sViewsWithIds.put(LearningMaterialIds.helpTextView, 13);
    }

    /**
     * mapBindings walks the inflated tree once and fills the 14 slots from binding tags, the id
     * table and the include description. The private constructor then casts each slot to its view
     * type.
     */
    public ActivityLearningMaterialReviewEditBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }


    private ActivityLearningMaterialReviewEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable local fields, matching cases 0 to 6 in onFieldChange. The
        // slot order here must line up with the superclass constructor's parameter order.
        super(bindingComponent, root, 7
                , (AppBarLayout) bindings[11]
                , (EditText) bindings[8]
                , (TextView) bindings[5]
                , (LearningMaterialThumbnailBinding) bindings[10]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[0]
                , (ProgressBar) bindings[1]
                , (ScrollView) bindings[2]
                , (Button) bindings[9]
                , (TextInputEditText) bindings[7]
                , (Toolbar) bindings[12]
                );
        // Once the bindings array is filled, the binding tags on these views have served their
        // purpose and are cleared.
        this.commentEditText.setTag(null);
        this.titleText.setTag(null);
        // Attaches the included thumbnail binding as a child so that its rebinds are driven from
        // this binding.
        setContainedBinding(this.thumbnail);
        this.subtitleText.setTag(null);
        this.countText.setTag(null);
        this.loadingState.setTag(null);
        // Slot 3 is the view that hosts the included thumbnail layout.
        this.rootLayout = (ConstraintLayout) bindings[3];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.scrollView.setTag(null);
        this.submitButton.setTag(null);
        this.inputEditText.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so views are filled even before any LiveData emits.
        invalidateAll();
    }

    /**
     * Routes an observer callback by the id given to updateLiveDataRegistration. Returning true
     * asks the base class to schedule a pass, and an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLearningMaterialNames((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeLoading((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeSubmitEnabled((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeMaterial((androidx.lifecycle.MutableLiveData<LearningMaterial>) object, fieldId);
            case 4 :
                return onChangeThumbnail((LearningMaterialThumbnailBinding) object, fieldId);
            case 5 :
                return onChangeTitle((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeBody((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x10 is in none of the masks in executeBindings. It only causes a pass, and that pass
     * rebinds the thumbnail through executeBindingsOn, which every pass does anyway.
     */
    private boolean onChangeThumbnail(LearningMaterialThumbnailBinding Thumbnail, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Like the other handlers, this reacts only to BR.all, the whole-value change a LiveData
     * emission reports. It sets its one bit under the same lock executeBindings uses to read and
     * clear the flags.
     */
    private boolean onChangeMaterial(androidx.lifecycle.MutableLiveData<LearningMaterial> Material, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBody(androidx.lifecycle.MutableLiveData<String> Body, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(androidx.lifecycle.MutableLiveData<String> Title, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubmitEnabled(androidx.lifecycle.LiveData<Boolean> SubmitEnabled, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(LiveData<Boolean> Loading, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLearningMaterialNames(LiveData<String> LearningMaterialNames, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The included binding gets the same owner; without it, its own LiveData bindings would not be
     * observed under this lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        thumbnail.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setReviewViewModel((LearningMaterialReviewEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x80 is in every source mask, so the next pass re-reads and re-registers all six
     * LiveData of the new model. A null model removes those registrations and feeds the views null
     * or false.
     */
    @Override
    public void setReviewViewModel(@Nullable LearningMaterialReviewEditViewModel viewModel) {
        this.mReviewViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives while views are
        // being updated sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LearningMaterialReviewEditViewModel reviewViewModel = this.mReviewViewModel;
        String learningMaterialNames;
        Boolean isLoading;
        boolean notLoading;
        boolean submitEnabled;
        String coverImageUrl;
        String title;
        boolean hasPublisherName;
        boolean hasAuthors;
        String editTitle;
        String editBody;
        String publisherName;

        // 0x1ef joins the six source bits with 0x80 and 0x100. When none is set, every local
        // defaults to null or false, and only the thumbnail is rebound below.
        if ((dirtyFlags & 0x1efL) != 0) {
            // Each block's mask is its own bit plus 0x80 plus 0x100. For names that is 0x1 | 0x80
            // | 0x100 = 0x181, so the block runs when the LiveData emitted, the model was replaced
            // or everything was invalidated.
            if ((dirtyFlags & 0x181L) != 0) {
                LiveData<String> reviewViewModelLearningMaterialNames;
                if (reviewViewModel != null) {
                    reviewViewModelLearningMaterialNames = reviewViewModel.getLearningMaterialNames();
                } else {
                    reviewViewModelLearningMaterialNames = null;
                }
                // Re-registering id 0 on each pass moves the observer to whatever LiveData the
                // current model returns, or drops it when that is null.
                updateLiveDataRegistration(0, reviewViewModelLearningMaterialNames);
                if (reviewViewModelLearningMaterialNames != null) {
                    learningMaterialNames = reviewViewModelLearningMaterialNames.getValue();
                } else {
                    learningMaterialNames = null;
                }
            } else {
                learningMaterialNames = null;
            }
            if ((dirtyFlags & 0x182L) != 0) {
                LiveData<Boolean> reviewViewModelIsLoading;
                if (reviewViewModel != null) {
                    reviewViewModelIsLoading = reviewViewModel.isLoading();
                } else {
                    reviewViewModelIsLoading = null;
                }
                updateLiveDataRegistration(1, reviewViewModelIsLoading);
                if (reviewViewModelIsLoading != null) {
                    isLoading = reviewViewModelIsLoading.getValue();
                } else {
                    isLoading = null;
                }
                // safeUnbox maps null to false, so an unset loading value counts as not loading
                // and the scroll view stays visible.
                notLoading = !ViewDataBinding.safeUnbox(isLoading);
            } else {
                isLoading = null;
                notLoading = false;
            }
            if ((dirtyFlags & 0x184L) != 0) {
                androidx.lifecycle.LiveData<Boolean> reviewViewModelSubmitEnabled;
                if (reviewViewModel != null) {
                    reviewViewModelSubmitEnabled = reviewViewModel.getSubmitEnabled();
                } else {
                    reviewViewModelSubmitEnabled = null;
                }
                updateLiveDataRegistration(2, reviewViewModelSubmitEnabled);
                // A null LiveData or value unboxes to false, which disables the submit button.
                submitEnabled = ViewDataBinding.safeUnbox(reviewViewModelSubmitEnabled != null ? reviewViewModelSubmitEnabled.getValue() : null);
            } else {
                submitEnabled = false;
            }
            long materialChanged = dirtyFlags & 0x188L;
            if (materialChanged != 0) {
                androidx.lifecycle.MutableLiveData<LearningMaterial> reviewViewModelLearningMaterialData;
                if (reviewViewModel != null) {
                    reviewViewModelLearningMaterialData = reviewViewModel.getLearningMaterialData();
                } else {
                    reviewViewModelLearningMaterialData = null;
                }
                updateLiveDataRegistration(3, reviewViewModelLearningMaterialData);
                LearningMaterial material;
                if (reviewViewModelLearningMaterialData != null) {
                    material = reviewViewModelLearningMaterialData.getValue();
                } else {
                    material = null;
                }
                List<String> authors;
                if (material != null) {
                    coverImageUrl = material.getMaterialImageUrl();
                    authors = material.getAuthors();
                    publisherName = material.getPublisher();
                    title = material.getMaterialTitle();
                } else {
                    title = null;
                    coverImageUrl = null;
                    authors = null;
                    publisherName = null;
                }
                // Null authors count as not empty. An empty list gives hasAuthors false, while
                // null or ["A"] gives true.
                boolean authorsEmpty = authors != null ? authors.isEmpty() : false;
                hasPublisherName = publisherName != null;
                // Marks on the local copy only whether the publisher name is non-null (0x400) or
                // null (0x200). The 0x400 bit gates the emptiness check later in this same pass.
                if (materialChanged != 0) {
                    if (hasPublisherName) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                hasAuthors = !authorsEmpty;
            } else {
                title = null;
                coverImageUrl = null;
                publisherName = null;
                hasAuthors = false;
                hasPublisherName = false;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                androidx.lifecycle.MutableLiveData<String> reviewViewModelEditTitle;
                if (reviewViewModel != null) {
                    reviewViewModelEditTitle = reviewViewModel.getEditTitle();
                } else {
                    reviewViewModelEditTitle = null;
                }
                updateLiveDataRegistration(5, reviewViewModelEditTitle);
                if (reviewViewModelEditTitle != null) {
                    editTitle = reviewViewModelEditTitle.getValue();
                } else {
                    editTitle = null;
                }
            } else {
                editTitle = null;
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                androidx.lifecycle.MutableLiveData<String> reviewViewModelEditBody;
                if (reviewViewModel != null) {
                    reviewViewModelEditBody = reviewViewModel.getEditBody();
                } else {
                    reviewViewModelEditBody = null;
                }
                updateLiveDataRegistration(6, reviewViewModelEditBody);
                if (reviewViewModelEditBody != null) {
                    editBody = reviewViewModelEditBody.getValue();
                } else {
                    editBody = null;
                }
            } else {
                editBody = null;
            }
        } else {
            editBody = null;
            learningMaterialNames = null;
            editTitle = null;
            publisherName = null;
            isLoading = null;
            title = null;
            coverImageUrl = null;
            submitEnabled = false;
            hasAuthors = false;
            notLoading = false;
            hasPublisherName = false;
        }
        // publisherName != null ? !publisherName.isEmpty() : false
        boolean publisherNameNotEmpty = (dirtyFlags & 0x400L) != 0 ? !(publisherName != null ? publisherName.isEmpty() : false) : false;
        long materialFlags = dirtyFlags & 0x188L;
        // The subtitle shows only when material bits are set and the publisher name is non-null
        // and non-empty. For example, "" sets 0x400 but makes publisherNameNotEmpty false, and
        // null sets 0x200; both hide the subtitle.
        boolean showPublisherName = materialFlags != 0 ? (hasPublisherName ? publisherNameNotEmpty : false) : false;
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setText(this.commentEditText, editBody);
        }
        // The text watchers and the fixed count take constant arguments, so they are applied only
        // on full invalidation rather than on every pass.
        if ((dirtyFlags & 0x100L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.commentEditText, null, null, null, this.bodyTextWatcher);
            this.thumbnail.setCount(5);
            TextViewBindingAdapter.setTextWatcher(this.inputEditText, null, null, null, this.titleTextWatcher);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, learningMaterialNames);
        }
        // titleText's visibility follows hasAuthors, while its text comes from
        // learningMaterialNames in the block above.
        if (materialFlags != 0) {
            ViewVisibilityKt.setVisibleIf(this.titleText, hasAuthors);
            this.thumbnail.setTitle(coverImageUrl);
            this.thumbnail.setSubtitle(title);
            TextViewBindingAdapter.setText(this.subtitleText, publisherName);
            ViewVisibilityKt.setVisibleIf(this.subtitleText, showPublisherName);
            TextViewBindingAdapter.setText(this.countText, title);
        }
        // The progress bar and scroll view get opposite states from the same loading value.
        if ((dirtyFlags & 0x182L) != 0) {
            ViewVisibilityKt.setVisibleIf(this.progressBar, isLoading);
            ViewVisibilityKt.setVisibleIf(this.scrollView, notLoading);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.submitButton.setEnabled(submitEnabled);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.inputEditText, editTitle);
        }
        // Runs on every pass, so pending changes in the included binding are applied together with
        // this one.
        ViewDataBinding.executeBindingsOn(this.thumbnail);
    }

    /**
     * Also counts work pending in the included thumbnail binding.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.thumbnail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces the flags with 0x100 instead of OR-ing, since 0x100 is in every mask, and
     * invalidates the thumbnail too, so both rebind fully.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x100L;
        }
        this.thumbnail.invalidateAll();
        requestRebind();
    }
}
