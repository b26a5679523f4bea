/*
 * Abstract binding for the shared learning-material part. It exposes the image, title, subtitle,
 * detail and review groups, author, date, count, rating and share text views, plus a nested
 * thumbnail binding, as public fields. It keeps the bound LearningMaterialReview in
 * mLearningMaterialReview. Subclasses supply setLearningMaterialReview, through which a containing
 * binding pushes the review in. The static inflate methods build the view hierarchy from the
 * shared part layout and return it as this type.
 */
package jp.dalsarex.android.app.ui.common.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LearningMaterialReviewBinding extends ViewDataBinding {
    // views
    @NonNull
    public final androidx.constraintlayout.widget.Group detailGroup;
    @NonNull
    public final android.widget.ImageView image;
    // variables
    @Nullable
    protected jp.dalsarex.android.app.entity.network.LearningMaterialReview mLearningMaterialReview;
    /**
     * Nested binding for the thumbnail part, passed in already built by the subclass constructor.
     */
    @NonNull
    public final jp.dalsarex.android.app.ui.common.binding2.LearningMaterialThumbnailBinding shareItemBinding;
    @NonNull
    public final android.widget.TextView subtitle;
    @NonNull
    public final android.widget.TextView title;

    protected LearningMaterialReviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier detailBarrier
        , android.widget.ImageView image
        , android.widget.TextView title
        , android.widget.TextView subtitle
        , android.widget.TextView subtitleLabel
        , jp.dalsarex.android.app.ui.common.binding2.LearningMaterialThumbnailBinding shareItemBinding
        , androidx.constraintlayout.widget.Group detailGroup
        , android.widget.TextView authorName
        , android.widget.TextView authorNameLabel
        , android.widget.TextView publishedDate
        , android.widget.TextView reviewCount
        , androidx.constraintlayout.widget.Barrier reviewBarrier
        , androidx.constraintlayout.widget.Group reviewGroup
        , android.widget.TextView ratingText
        , android.widget.TextView shareText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
        this.shareItemBinding = shareItemBinding;
        this.detailGroup = detailGroup;
        this.authorName = authorName;
        this.authorNameLabel = authorNameLabel;
        this.publishedDate = publishedDate;
        this.reviewCount = reviewCount;
        this.reviewGroup = reviewGroup;
        this.ratingText = ratingText;
        this.shareText = shareText;
    }
    // getter and abstract setter
    @Nullable
    public jp.dalsarex.android.app.entity.network.LearningMaterialReview getLearningMaterialReview() {
        // Returns mLearningMaterialReview as a subclass last stored it. It is null until one has
        // been stored.
        return mLearningMaterialReview;
    }
    public abstract void setLearningMaterialReview(@Nullable jp.dalsarex.android.app.entity.network.LearningMaterialReview LearningMaterialReview);
    @NonNull
    public final android.widget.TextView authorName;
    @NonNull
    public final android.widget.TextView authorNameLabel;
    @NonNull
    public final android.widget.TextView publishedDate;
    @NonNull
    public final android.widget.TextView ratingText;
    @NonNull
    public final android.widget.TextView reviewCount;
    @NonNull
    public final androidx.constraintlayout.widget.Group reviewGroup;
    @NonNull
    public final android.widget.TextView shareText;
    //inflate and bind methods
    @NonNull
    public static LearningMaterialReviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the component set as default on DataBindingUtil, so its binding adapters apply to
        // the inflated views.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true the inflated view is added to root. The result is cast to this type,
     * so the layout must yield a LearningMaterialReviewBinding or a ClassCastException is thrown.
     */
    @Deprecated
    @NonNull
    public static LearningMaterialReviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates TIMELINE_ITEM_SHARE_PART, the same layout that TimelineShareReviewBindingImpl
        // includes at slot 12 and casts to this type.
        return (LearningMaterialReviewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, jp.dalsarex.android.app.ui.common.LayoutIds.TIMELINE_ITEM_SHARE_PART, root, attachToRoot, bindingComponent);
    }

}
