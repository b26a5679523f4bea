/*
 * Fills a review row from a LearningMaterialReview: the title text, a rounded author image with a
 * placeholder, and the body. It observes no LiveData, so only setReview (bit 0x1) or invalidateAll
 * (bit 0x2) dirties it, and each pass re-reads every field of the current review.
 */
package jp.dalsarex.android.app.ui.learningmaterial.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import jp.dalsarex.android.app.ui.learningmaterial.BR;

public class ReviewItemBindingImpl extends LearningMaterialReviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view in this layout is bound, so no id lookup table is needed. The 4-slot array
        // holds the root plus the three bound views.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ReviewItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ReviewItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no LiveData observer slots, which is why onFieldChange always returns false.
        // View indices: image 1, countText 2, titleText 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.thumbnailImage.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; bit 0x2 alone satisfies the 0x3 mask, so the next pass
                // rewrites all three views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.review == variableId) {
            setReview((jp.dalsarex.android.app.entity.network.LearningMaterialReview) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReview(@Nullable jp.dalsarex.android.app.entity.network.LearningMaterialReview Review) {
        // Stores the review in the field declared by the parent binding; bit 0x1 then makes the
        // next pass re-read it.
        this.review = Review;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.review);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ReviewBody = null;
        java.lang.String ReviewAuthorUserImageUrl = null;
        jp.dalsarex.android.app.entity.network.ReviewAuthor ReviewAuthor = null;
        jp.dalsarex.android.app.entity.network.LearningMaterialReview Review = review;
        java.lang.String ReviewTitle = null;

        // 0x3 matches either the review bit or the invalidate-all bit. Both kinds of change lead
        // to the same full refresh.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null review, title, body and author stay null, so both texts are set to
                // null and the image call gets a null URL.
                if (Review != null) {
                    // read Review.body
                    ReviewBody = Review.getBody();
                    // read Review.author
                    ReviewAuthor = Review.getAuthor();
                    // read Review.title
                    ReviewTitle = Review.getTitle();
                }


                // A review without an author likewise passes a null image URL.
                if (ReviewAuthor != null) {
                    // read Review.author.userImageUrl
                    ReviewAuthorUserImageUrl = ReviewAuthor.getUserImageUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, ReviewTitle);
            android.widget.ImageView thumbnailImage = this.thumbnailImage;
            // Loads the author's image rounded into the thumbnail. The placeholder drawable is
            // resolved through AppCompatResources from the view's own context on each pass.
            jp.dalsarex.android.app.ui.common.extensions.ImageViewLoadKt.loadRoundedImage(thumbnailImage, ReviewAuthorUserImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(thumbnailImage.getContext(), jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialDrawables.user_image_placeholder));
            // The review body is written into countText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, ReviewBody);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Review
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
