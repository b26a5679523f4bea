/*
 * Connects the six view fields of a RankingUserPartView to the views with matching ids under a
 * source view, and releases them on unbind. When only the target is given, the target is also the
 * view that is searched.
 */
package jp.dalsarex.android.app.views.parts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;

public class RankingUserPartView_ViewBinding implements Unbinder {
  private RankingUserPartView target;

  @UiThread
  public RankingUserPartView_ViewBinding(RankingUserPartView target) {
    this(target, target);
  }

  @UiThread
  public RankingUserPartView_ViewBinding(RankingUserPartView target, View source) {
    // The target is stored so unbind can reach the same fields later.
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing or the view is not of the
    // expected class. The layout must therefore contain all six ids with these types.
    target.rankTextView =
        Utils.findRequiredViewAsType(source, R.id.rank_text_view, "field 'rankTextView'", AppCompatTextView.class);
    target.userImageView =
        Utils.findRequiredViewAsType(source, R.id.user_image_view, "field 'userImageView'", UserImageView.class);
    target.nicknameTextView =
        Utils.findRequiredViewAsType(source, R.id.nickname_text_view, "field 'nicknameTextView'", AppCompatTextView.class);
    target.jobTextView =
        Utils.findRequiredViewAsType(source, R.id.job_text_view, "field 'jobTextView'", AppCompatTextView.class);
    target.goalTextView =
        Utils.findRequiredViewAsType(source, R.id.goal_text_view, "field 'goalTextView'", AppCompatTextView.class);
    target.durationTextView =
        Utils.findRequiredViewAsType(source, R.id.duration_text_view, "field 'durationTextView'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankingUserPartView target = this.target;
    // Clearing the stored target before nulling the fields makes a repeated unbind fail with
    // IllegalStateException rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rankTextView = null;
    target.userImageView = null;
    target.nicknameTextView = null;
    target.jobTextView = null;
    target.goalTextView = null;
    target.durationTextView = null;
  }
}
