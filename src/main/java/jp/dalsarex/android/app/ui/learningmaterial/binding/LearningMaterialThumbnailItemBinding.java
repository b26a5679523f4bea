/*
 * Binds one LearningMaterial to a list item made of text views, a thumbnail image and an included
 * progress layout. setMaterial sets bit 2, invalidateAll sets bit 4, and a change in the included
 * binding sets bit 1. executeBindings reads the material once and derives count strings, thumbnail
 * visibility and author and publisher visibility. It writes them to the views only when bit 2 or 4
 * is set. The included binding is brought up to date on every pass, and its count is set to 3 only
 * on a full rebind.
 */
package jp.dalsarex.android.app.ui.learningmaterial.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.dalsarex.android.app.entity.network.LearningMaterial;
import jp.dalsarex.android.app.ui.common.binding2.LearningMaterialThumbnailBinding;
import jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt;
import jp.dalsarex.android.app.ui.learningmaterial.BR;

public class LearningMaterialThumbnailItemBinding extends LearningMaterialItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Allocates nine slots. Slot 0, the root, includes the learning_material_thumbnail layout,
        // and that layout's binding lands in slot 8. No view here is located by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"learning_material_thumbnail"}, new int[] {8}, new int[] {jp.dalsarex.android.app.ui.common.LayoutIds.learning_material_thumbnail});
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;
    public LearningMaterialThumbnailItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LearningMaterialThumbnailItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[7]
            , (TextView) bindings[2]
            , (LearningMaterialThumbnailBinding) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            );
        this.thumbnailView.setTag(null);
        this.titleView.setTag(null);
        // Registers the included binding as a child, so its changes arrive in onFieldChange as
        // local field 0.
        setContainedBinding(this.progressView);
        this.subtitleView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.authorView.setTag(null);
        this.dateView.setTag(null);
        this.countView.setTag(null);
        this.statusView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so the item is not reported settled
        // while the progress layout still has changes to apply.
        if (progressView.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4L;
        }
        // Invalidating the child as well makes a full rebind refresh the progress layout, not only
        // this item's views.
        progressView.invalidateAll();
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeThumbnailViewModel((LearningMaterialThumbnailBinding) object, fieldId);
        }
        return false;
    }


    private boolean onChangeThumbnailViewModel(LearningMaterialThumbnailBinding ThumbnailViewModel, int fieldId) {
        // A whole-value change sets only bit 1. Bit 1 lies outside both the 0x6 and 0x4 masks, so
        // such a pass rebinds only the included layout.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.learningMaterial == variableId) {
            setMaterial((LearningMaterial) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMaterial(@Nullable LearningMaterial LearningMaterial) {
        this.material = LearningMaterial;
        synchronized(this) {
                // Bit 2 lies inside the 0x6 mask, so the next pass recomputes every text and
                // visibility from the new material.
                mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.learningMaterial);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LearningMaterial learningMaterial = material;
        // The 0x6 mask is nonzero after setMaterial or invalidateAll. When only bit 1 is set,
        // every value takes the else branch below and no view in this item is written.
        long learningMaterialDirtyFlags = dirtyFlags & 0x6L;
        String learningMaterialAuthor = null;
        boolean learningMaterialHasPublisher;
        int learningMaterialOViewINVISIBLEViewVISIBLE;
        String shelvedUserCountText;
        String reviewCountText;
        String learningMaterialTitle;
        String learningMaterialPublisher;
        String likeCountText;
        boolean learningMaterialHasAuthor;

        if (learningMaterialDirtyFlags != 0) {
            int learningMaterialReviewCount;
            int learningMaterialShelvedUserCount;
            int learningMaterialLikeCount;
            boolean learningMaterialStudying;
            if (learningMaterial != null) {
                learningMaterialReviewCount = learningMaterial.getLearningMaterialReviewCount();
                learningMaterialShelvedUserCount = learningMaterial.getShelvedUserCount();
                learningMaterialTitle = learningMaterial.getMaterialTitle();
                learningMaterialAuthor = learningMaterial.getAuthor();
                learningMaterialPublisher = learningMaterial.getPublisher();
                learningMaterialLikeCount = learningMaterial.getLearningMaterialReviewTotalLikeCount();
                learningMaterialStudying = learningMaterial.getStudying();
            } else {
                // A null material gives null texts, not studying, and zero counts, so each count
                // view shows "0".
                learningMaterialTitle = null;
                learningMaterialAuthor = null;
                learningMaterialPublisher = null;
                learningMaterialStudying = false;
                learningMaterialReviewCount = 0;
                learningMaterialShelvedUserCount = 0;
                learningMaterialLikeCount = 0;
            }
            if (learningMaterialDirtyFlags != 0) {
                if (learningMaterialStudying) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // The int counts become strings directly, so a review count of 12 shows as "12".
            reviewCountText = String.valueOf(learningMaterialReviewCount);
            shelvedUserCountText = String.valueOf(learningMaterialShelvedUserCount);
            // These checks test only for null; an empty string is handled by the isEmpty test
            // further down.
            learningMaterialHasAuthor = learningMaterialAuthor != null;
            learningMaterialHasPublisher = learningMaterialPublisher != null;
            likeCountText = String.valueOf(learningMaterialLikeCount);
            // A studying material hides the thumbnail with INVISIBLE, which keeps its space in the
            // layout. Otherwise it is VISIBLE.
            learningMaterialOViewINVISIBLEViewVISIBLE = learningMaterialStudying ? View.INVISIBLE : View.VISIBLE;
            if ((dirtyFlags & 0x6L) != 0) {
                // Bit 0x100 records a non-null author and 0x80 a null one. Only 0x100 feeds the
                // visibility test below.
                if (learningMaterialHasAuthor) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                // Bit 0x10 records a non-null publisher and 0x8 a null one. Only 0x10 is read
                // below.
                if (learningMaterialHasPublisher) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        } else {
            learningMaterialPublisher = null;
            likeCountText = null;
            reviewCountText = null;
            learningMaterialTitle = null;
            shelvedUserCountText = null;
            learningMaterialOViewINVISIBLEViewVISIBLE = 0;
            learningMaterialHasAuthor = false;
            learningMaterialHasPublisher = false;
        }

        // visible only when the text is present and not empty
        boolean learningMaterialAuthorVisible = (dirtyFlags & 0x100L) != 0 ? !(learningMaterialAuthor != null ? learningMaterialAuthor.isEmpty() : false) : false;
        // Worked example: a publisher of "" has bit 0x10 set, but isEmpty is true, so it is
        // hidden. A publisher of "A" is shown. A null publisher sets 0x8 instead and is hidden.
        boolean learningMaterialPublisherVisible = (dirtyFlags & 0x10L) != 0 ? !(learningMaterialPublisher != null ? learningMaterialPublisher.isEmpty() : false) : false;
        long bindDirtyFlags = dirtyFlags & 0x6L;
        // On a material or full rebind, the has-author and has-publisher checks are applied again.
        // Outside those passes, both flags end false but no view is written.
        if (bindDirtyFlags != 0) {
            if (!learningMaterialHasPublisher) {
                learningMaterialPublisherVisible = false;
            }
            if (!learningMaterialHasAuthor) {
                learningMaterialAuthorVisible = false;
            }
        } else {
            learningMaterialPublisherVisible = false;
            learningMaterialAuthorVisible = false;
        }
        // Each text view that gets a nullable string also gets its visibility from that same
        // string: titleView from the author and authorView from the publisher. A text and its flag
        // therefore always change in the same pass.
        if (bindDirtyFlags != 0) {
            this.thumbnailView.setVisibility(learningMaterialOViewINVISIBLEViewVISIBLE);
            TextViewBindingAdapter.setText(this.titleView, learningMaterialAuthor);
            ViewVisibilityKt.setVisibleIf(this.titleView, learningMaterialAuthorVisible);
            TextViewBindingAdapter.setText(this.subtitleView, likeCountText);
            TextViewBindingAdapter.setText(this.authorView, learningMaterialPublisher);
            ViewVisibilityKt.setVisibleIf(this.authorView, learningMaterialPublisherVisible);
            TextViewBindingAdapter.setText(this.dateView, reviewCountText);
            TextViewBindingAdapter.setText(this.countView, learningMaterialTitle);
            TextViewBindingAdapter.setText(this.statusView, shelvedUserCountText);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The count is set only on a full invalidate, so setMaterial alone never reapplies it.
            this.progressView.setCount(3);
        }
        // Runs the included binding's pending work now, on every pass, so the progress layout
        // never lags behind this item's views.
        ViewDataBinding.executeBindingsOn(progressView);
    }
}
