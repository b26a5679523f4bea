/*
 * Binds the six view fields of a StudyChallengeProgressView to the views with matching ids under a
 * source view, and nulls them on unbind. With the single-argument constructor, the target view is
 * searched for its own children. This is the form used when the view calls ButterKnife.bind(this).
 */
package jp.dalsarex.android.app.views.parts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;

public class StudyChallengeProgressView_ViewBinding implements Unbinder {
  private StudyChallengeProgressView target;

  @UiThread
  public StudyChallengeProgressView_ViewBinding(StudyChallengeProgressView target) {
    this(target, target);
  }

  @UiThread
  public StudyChallengeProgressView_ViewBinding(StudyChallengeProgressView target, View source) {
    // The target is kept so unbind can clear the same fields.
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, when an id is missing or its view
    // has a different class. The avatar slot must be a UserImageView and the others
    // AppCompatTextViews.
    target.timeRangeView =
        Utils.findRequiredViewAsType(source, R.id.time_range_view, "field 'timeRangeView'", AppCompatTextView.class);
    target.userImageView =
        Utils.findRequiredViewAsType(source, R.id.user_image_view, "field 'userImageView'", UserImageView.class);
    target.nicknameView =
        Utils.findRequiredViewAsType(source, R.id.nickname_view, "field 'nicknameView'", AppCompatTextView.class);
    target.targetAmount =
        Utils.findRequiredViewAsType(source, R.id.target_amount, "field 'targetAmount'", AppCompatTextView.class);
    target.achievedAmount =
        Utils.findRequiredViewAsType(source, R.id.achieved_amount, "field 'achievedAmount'", AppCompatTextView.class);
    target.achievedLabel =
        Utils.findRequiredViewAsType(source, R.id.achieved_label, "field 'achievedLabel'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyChallengeProgressView target = this.target;
    // A null target means unbind already ran, so a second call throws IllegalStateException before
    // any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeRangeView = null;
    target.userImageView = null;
    target.nicknameView = null;
    target.targetAmount = null;
    target.achievedAmount = null;
    target.achievedLabel = null;
  }
}
