/*
 * Fills a learning material review share part from a LearningMaterialReview.
 * setLearningMaterialReview stores it, marks bit 0x2 and requests a rebind; executeBindings then
 * reads the review, its author and its learning material, turns three counts into strings, and
 * writes everything to the views held by LearningMaterialReviewBinding. The two groups are shown
 * only when the review is non-null, and the subtitle only when it is null. The included
 * learning_material_thumbnail binding is a child: it is observed as local field 0, invalidated,
 * given the lifecycle owner and executed inside this pass. mDirtyFlags is guarded by synchronizing
 * on this.
 */
package jp.dalsarex.android.app.ui.common.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import jp.dalsarex.android.app.entity.network.LearningMaterialReview;
import jp.dalsarex.android.app.entity.network.ReviewAuthor;
import jp.dalsarex.android.app.entity.network.ReviewLearningMaterial;
import jp.dalsarex.android.app.ui.common.extensions.ImageViewLoadKt;
import jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt;

public class TimelineItemSharePartBindingImpl extends LearningMaterialReviewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots; the root at slot 0 includes learning_material_thumbnail, whose binding
        // goes to slot 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"learning_material_thumbnail"},
            new int[] {12},
            new int[] {jp.dalsarex.android.app.ui.common.LayoutIds.learning_material_thumbnail});
        // Three views are found by id alone, in slots 13 to 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(jp.dalsarex.android.app.ui.common.ViewIds.review_label, 13);
        sViewsWithIds.put(jp.dalsarex.android.app.ui.common.ViewIds.content_barrier, 14);
        sViewsWithIds.put(jp.dalsarex.android.app.ui.common.ViewIds.header_barrier, 15);
    }
    // 0x1: thumbnail binding changed, 0x2: learningMaterialReview set, 0x4: everything invalidated
    private long mDirtyFlags = -1L;
    /**
     * Root ConstraintLayout, held here because the base class has no field for it.
     */
    private final ConstraintLayout rootLayout;

    public TimelineItemSharePartBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private TimelineItemSharePartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 lets the thumbnail binding be observed as field 0; the casts follow
        // the argument order of the base constructor.
        super(bindingComponent, root, 1
            , (Barrier) bindings[15]
            , (ImageView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (LearningMaterialThumbnailBinding) bindings[12]
            , (Group) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (Barrier) bindings[14]
            , (Group) bindings[1]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            );
        this.image.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        // Registers the thumbnail binding as a child of this one.
        setContainedBinding(this.shareItemBinding);
        this.detailGroup.setTag(null);
        this.authorName.setTag(null);
        this.authorNameLabel.setTag(null);
        this.publishedDate.setTag(null);
        this.reviewCount.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.reviewGroup.setTag(null);
        this.ratingText.setTag(null);
        this.shareText.setTag(null);
        setRootTag(root);
        // Full first pass, including the constant thumbnail count.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending work counts, because this pass runs it.
        if (shareItemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // Invalidates the child too, so its views are rewritten in the next pass.
        this.shareItemBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the child binding uses the same lifecycle as this one.
        this.shareItemBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLearningMaterialThumbnail((LearningMaterialThumbnailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLearningMaterialThumbnail(LearningMaterialThumbnailBinding LearningMaterialThumbnail, int fieldId) {
        // Only the all-fields notification sets 0x1; other ids return false. Bit 0x1 misses the
        // 0x6 mask below, so it only leads to the child's pass.
        if (fieldId == jp.dalsarex.android.app.ui.common.BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (jp.dalsarex.android.app.ui.common.BindingVariables.learningMaterialReview == variableId) {
            setLearningMaterialReview((LearningMaterialReview) variable);
        }
        else {
            // Unknown ids are not stored, and false reports that.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLearningMaterialReview(LearningMaterialReview LearningMaterialReview) {
        // Stored before the flag, so the pass that sees 0x2 reads it; several calls before that
        // pass trigger a single rebind.
        this.mLearningMaterialReview = LearningMaterialReview;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(jp.dalsarex.android.app.ui.common.BindingVariables.learningMaterialReview);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so setter calls during the pass schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LearningMaterialReview learningMaterialReview = this.mLearningMaterialReview;
        ReviewAuthor learningMaterialReviewAuthor = null;
        ReviewLearningMaterial learningMaterialReviewLearningMaterial = null;
        String learningMaterialReviewTitle = null;
        String learningMaterialReviewBody = null;
        String authorNameNickname = null;
        String authorImageImageUrl = null;
        String learningMaterialReviewLearningMaterialImageUrl = null;
        String learningMaterialReviewLearningMaterialTitle = null;
        int learningMaterialReviewReviewCountInt = 0;
        int learningMaterialReviewShelvedUserCount = 0;
        int learningMaterialReviewTotalLikeCount = 0;
        String reviewCountCountString = null;
        String stringValueOfShelvedUserCount = null;
        String stringValueOfTotalLikeCount = null;
        boolean learningMaterialReviewIsNull = false;
        boolean learningMaterialReviewIsNotNull = false;

        // 0x6 is 0x2 | 0x4: a new review or a full invalidation. A thumbnail-only change (0x1)
        // skips both blocks.
        if ((dirtyFlags & 0x6L) != 0) {
                // A null review leaves author and material null, so the nested reads below are
                // skipped too.
                if (learningMaterialReview != null) {
                    learningMaterialReviewAuthor = learningMaterialReview.getAuthor();
                    learningMaterialReviewTitle = learningMaterialReview.getTitle();
                    learningMaterialReviewBody = learningMaterialReview.getBody();
                    learningMaterialReviewLearningMaterial = learningMaterialReview.getLearningMaterial();
                }


                // Both null tests are kept for the visibility calls below.
                learningMaterialReviewIsNull = (learningMaterialReview) == (null);
                learningMaterialReviewIsNotNull = (learningMaterialReview) != (null);


                // Author and material are checked separately, since either can be null inside a
                // non-null review.
                if (learningMaterialReviewAuthor != null) {
                    authorNameNickname = learningMaterialReviewAuthor.getNickname();
                    authorImageImageUrl = learningMaterialReviewAuthor.getUserImageUrl();
                }
                if (learningMaterialReviewLearningMaterial != null) {
                    learningMaterialReviewLearningMaterialImageUrl = learningMaterialReviewLearningMaterial.getMaterialImageUrl();
                    learningMaterialReviewReviewCountInt = learningMaterialReviewLearningMaterial.getLearningMaterialReviewCount();
                    learningMaterialReviewShelvedUserCount = learningMaterialReviewLearningMaterial.getShelvedUserCount();
                    learningMaterialReviewTotalLikeCount = learningMaterialReviewLearningMaterial.getLearningMaterialReviewTotalLikeCount();
                    learningMaterialReviewLearningMaterialTitle = learningMaterialReviewLearningMaterial.getMaterialTitle();
                }
                // Counts default to 0, so a missing material shows "0" in each count text; a
                // material with 12 reviews gives "12".
                reviewCountCountString = String.valueOf(learningMaterialReviewReviewCountInt);
                stringValueOfShelvedUserCount = String.valueOf(learningMaterialReviewShelvedUserCount);
                stringValueOfTotalLikeCount = String.valueOf(learningMaterialReviewTotalLikeCount);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // The author image loads from the author's URL, with the default_user_image drawable
            // resolved from the image view's context and passed along.
            ImageViewLoadKt.loadRoundedImage(this.image, authorImageImageUrl, AppCompatResources.getDrawable(this.image.getContext(), jp.dalsarex.android.app.ui.common.DrawableIds.default_user_image));
            TextViewBindingAdapter.setText(this.title, authorNameNickname);
            // The subtitle is shown only when there is no review, the opposite of the two groups
            // below.
            ViewVisibilityKt.setVisibleIf(this.subtitle, learningMaterialReviewIsNull);

            this.shareItemBinding.setTitle(learningMaterialReviewLearningMaterialImageUrl);
            this.shareItemBinding.setSubtitle(learningMaterialReviewLearningMaterialTitle);
            // detailGroup and reviewGroup are both shown only for a non-null review.
            ViewVisibilityKt.setVisibleIf(this.detailGroup, learningMaterialReviewIsNotNull);
            TextViewBindingAdapter.setText(this.authorName, stringValueOfTotalLikeCount);
            TextViewBindingAdapter.setText(this.authorNameLabel, reviewCountCountString);
            TextViewBindingAdapter.setText(this.publishedDate, learningMaterialReviewLearningMaterialTitle);
            TextViewBindingAdapter.setText(this.reviewCount, stringValueOfShelvedUserCount);
            ViewVisibilityKt.setVisibleIf(this.reviewGroup, learningMaterialReviewIsNotNull);
            TextViewBindingAdapter.setText(this.ratingText, learningMaterialReviewBody);
            TextViewBindingAdapter.setText(this.shareText, learningMaterialReviewTitle);
        }
        // The count 5 does not depend on the review, so it is pushed only on full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.shareItemBinding.setCount(5);
        }
        // Runs the child's pending bindings after its setters, so the thumbnail updates in this
        // pass.
        ViewDataBinding.executeBindingsOn(this.shareItemBinding);
    }
}
