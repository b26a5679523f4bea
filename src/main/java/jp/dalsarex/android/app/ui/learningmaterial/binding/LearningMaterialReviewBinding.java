/*
 * Abstract base for a review item binding. It exposes the title, thumbnail and count views and
 * holds the LearningMaterialReview being shown, which subclasses store and bind through setReview.
 */
package jp.dalsarex.android.app.ui.learningmaterial.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.entity.network.LearningMaterialReview;

abstract public class LearningMaterialReviewBinding extends ViewDataBinding {

    protected LearningMaterialReview review;

    public final TextView countText;
    public final ImageView thumbnailImage;
    public final TextView titleText;
    protected LearningMaterialReviewBinding(Object item, View root, int fieldUid, TextView titleText, ImageView thumbnailImage, TextView countText) {
        super(item, root, fieldUid
        );

        this.titleText = titleText;
        this.thumbnailImage = thumbnailImage;
        this.countText = countText;
    }
    abstract public void setReview(@Nullable LearningMaterialReview review);

  /**
   * Returns the review last stored by a subclass's setReview, or null before one is stored.
   */
  public LearningMaterialReview getReview() {
    return review;
  }
}
