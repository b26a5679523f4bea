/*
 * Wires the ten view fields of a LearningMaterialPartView (the material image, the title, author
 * and publisher text, and the icon and count pairs for users, reviews and likes) to children found
 * under a source view, and clears them again in unbind. Each lookup uses
 * Utils.findRequiredViewAsType, which throws if the id is absent or the view has the wrong type,
 * and the quoted field description goes into that error. unbind works only once: it nulls target
 * before clearing the fields, so a second call throws IllegalStateException.
 */
package jp.dalsarex.android.app.views.parts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;

public class LearningMaterialPartView_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind; a null value here means the bindings have already been
   * cleared.
   */
  private LearningMaterialPartView target;

  @UiThread
  public LearningMaterialPartView_ViewBinding(LearningMaterialPartView target) {
    // Using the target as its own source means every id is searched among the part view's own
    // descendants.
    this(target, target);
  }

  @UiThread
  public LearningMaterialPartView_ViewBinding(LearningMaterialPartView target, View source) {
    this.target = target;

    target.learningMaterialImageView = Utils.findRequiredViewAsType(source, R.id.learning_material_image_view, "field 'learningMaterialImageView'", LearningMaterialImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", AppCompatTextView.class);
    target.authorTextView = Utils.findRequiredViewAsType(source, R.id.author_text_view, "field 'authorTextView'", AppCompatTextView.class);
    target.publisherTextView = Utils.findRequiredViewAsType(source, R.id.publisher_text_view, "field 'publisherTextView'", AppCompatTextView.class);
    target.userCountIconImageView = Utils.findRequiredViewAsType(source, R.id.user_count_icon_image_view, "field 'userCountIconImageView'", AppCompatImageView.class);
    target.userCountTextView = Utils.findRequiredViewAsType(source, R.id.user_count_text_view, "field 'userCountTextView'", AppCompatTextView.class);
    target.reviewCountIconImageView = Utils.findRequiredViewAsType(source, R.id.review_count_icon_image_view, "field 'reviewCountIconImageView'", AppCompatImageView.class);
    target.reviewCountTextView = Utils.findRequiredViewAsType(source, R.id.review_count_text_view, "field 'reviewCountTextView'", AppCompatTextView.class);
    target.likeCountIconImageView = Utils.findRequiredViewAsType(source, R.id.like_count_icon_image_view, "field 'likeCountIconImageView'", AppCompatImageView.class);
    target.likeCountTextView = Utils.findRequiredViewAsType(source, R.id.like_count_text_view, "field 'likeCountTextView'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LearningMaterialPartView target = this.target;
    // Checking and then clearing the stored target first makes a repeated unbind fail loudly
    // instead of silently clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the references held by the part view are reset; the child views themselves stay in
    // whatever hierarchy contains them.
    target.learningMaterialImageView = null;
    target.titleTextView = null;
    target.authorTextView = null;
    target.publisherTextView = null;
    target.userCountIconImageView = null;
    target.userCountTextView = null;
    target.reviewCountIconImageView = null;
    target.reviewCountTextView = null;
    target.likeCountIconImageView = null;
    target.likeCountTextView = null;
  }
}
