/*
 * Abstract data binding base for a review row. The subclass constructor hands in every view, and
 * each is kept as a public final field; the included thumbnail layout arrives as its own binding
 * object rather than as a view. The row's data is one LearningMaterialReview held in a protected
 * field, which subclass code writes from setReview and getReview reads back. bind and
 * bindWithComponent attach this type to an already inflated learning_material_review view, with
 * bind supplying DataBindingUtil's default component.
 */
package jp.dalsarex.android.app.ui.learningmaterial.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import jp.dalsarex.android.app.entity.network.LearningMaterialReview;
import jp.dalsarex.android.app.ui.common.binding2.LearningMaterialThumbnailBinding;
import jp.dalsarex.android.app.ui.learningmaterial.LayoutIds;

/**
 * Base binding for learning_material_review. It exposes the review views and the review variable
 * set through setReview.
 */
public abstract class RecyclerItemLearningMaterialReviewBinding extends ViewDataBinding {

    public final TextView authorView;

    public final TextView categoryView;

    public final TextView commentView;

    public final TextView dateView;

    public final TextView extraView;

    public final TextView footerView;

    public final TextView labelView;

    public final MaterialButton likeButton;

    public final TextView pagesView;

    /**
     * This is an included LearningMaterialThumbnailBinding, not a view, so it keeps its own flags
     * and bindings.
     */
    public final LearningMaterialThumbnailBinding ratingView;

    public final ConstraintLayout reviewLayout;

    public final MaterialButton shareButton;

    public final TextView statusView;

    public final TextView subtitleView;

    public final TextView summaryView;

    public final ImageView thumbnailView;

    public final TextView timeView;

    public final TextView titleView;

    /**
     * Written by setReview in the concrete binding and read when bindings execute.
     */
    protected LearningMaterialReview review;

    /**
     * Arguments are positional, and their order differs from the field declarations. A subclass
     * that swaps two TextView arguments still compiles but fills the wrong fields.
     */
    protected RecyclerItemLearningMaterialReviewBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout authorLayout, TextView authorView, TextView categoryView,
            TextView commentView, LearningMaterialThumbnailBinding ratingView,
            ConstraintLayout reviewLayout, TextView pagesView, TextView timeView,
            TextView titleView, TextView statusView, MaterialButton likeButton,
            MaterialButton shareButton, TextView footerView, ImageView thumbnailView,
            TextView subtitleView, TextView summaryView, TextView extraView, TextView labelView,
            TextView dateView) {
        // localFieldCount goes straight to ViewDataBinding, which sizes its table of observed
        // local fields from it, so it has to cover every field id the subclass registers.
        super(bindingComponent, root, localFieldCount);
        this.authorView = authorView;
        this.categoryView = categoryView;
        this.commentView = commentView;
        this.ratingView = ratingView;
        this.reviewLayout = reviewLayout;
        this.pagesView = pagesView;
        this.timeView = timeView;
        this.titleView = titleView;
        this.statusView = statusView;
        this.likeButton = likeButton;
        this.shareButton = shareButton;
        this.footerView = footerView;
        this.thumbnailView = thumbnailView;
        this.subtitleView = subtitleView;
        this.summaryView = summaryView;
        this.extraView = extraView;
        this.labelView = labelView;
        this.dateView = dateView;
    }

    /**
     * Forwards to bindWithComponent, so both entry points share one cast and one layout id.
     */
    public static RecyclerItemLearningMaterialReviewBinding bind(View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerItemLearningMaterialReviewBinding bindWithComponent(View view,
            Object bindingComponent) {
        // Binds an already inflated learning_material_review view and casts the result to this
        // type.
        return (RecyclerItemLearningMaterialReviewBinding) ViewDataBinding.bind(bindingComponent, view,
                LayoutIds.learning_material_review);
    }

    /**
     * Implementations store the review and schedule a rebind of the views that depend on it.
     */
    public abstract void setReview(
            LearningMaterialReview review);

  /**
   * Returns the field as last written; it stays null until something stores a review.
   */
  public LearningMaterialReview getReview() {
    return review;
  }
}
