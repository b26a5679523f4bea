/*
 * Fills the four view fields of a RankingLearningMaterialPartView by looking up their ids under a
 * source view, and clears them again on unbind. The one-argument constructor uses the target
 * itself as the source, which is the form ButterKnife.bind(this) in the view relies on.
 */
package jp.dalsarex.android.app.views.parts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;

public class RankingLearningMaterialPartView_ViewBinding implements Unbinder {
  private RankingLearningMaterialPartView target;

  @UiThread
  public RankingLearningMaterialPartView_ViewBinding(RankingLearningMaterialPartView target) {
    this(target, target);
  }

  @UiThread
  public RankingLearningMaterialPartView_ViewBinding(RankingLearningMaterialPartView target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted field name when the id is absent or the view
    // has another class, so a layout mismatch shows up at bind time rather than as a later null.
    target.rankTextView =
        Utils.findRequiredViewAsType(source, R.id.rank_text_view, "field 'rankTextView'", AppCompatTextView.class);
    target.learningMaterialImageView =
        Utils.findRequiredViewAsType(source, R.id.learning_material_image_view, "field 'learningMaterialImageView'", LearningMaterialImageView.class);
    target.titleTextView =
        Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", AppCompatTextView.class);
    target.countTextView =
        Utils.findRequiredViewAsType(source, R.id.count_text_view, "field 'countTextView'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankingLearningMaterialPartView target = this.target;
    // The target reference is the only state here; clearing it first makes a second unbind throw
    // instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rankTextView = null;
    target.learningMaterialImageView = null;
    target.titleTextView = null;
    target.countTextView = null;
  }
}
