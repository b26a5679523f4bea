/*
 * Connects the gauge and progress view fields of a StudyChallengeFriendViewHolder to views found
 * by id in its item view. The constructor does the lookups once. unbind nulls both fields and the
 * stored holder; after that the holder's views are null, so a later bindTo would throw.
 */
package jp.dalsarex.android.app.viewholders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.views.StudyChallengeSimpleGaugeView;
import jp.dalsarex.android.app.views.parts.StudyChallengeProgressView;

public class StudyChallengeFriendViewHolder_ViewBinding implements Unbinder {
  private StudyChallengeFriendViewHolder target;

  @UiThread
  public StudyChallengeFriendViewHolder_ViewBinding(StudyChallengeFriendViewHolder target,
      View source) {
    this.target = target;

    // Either lookup throws if its id is absent from the source view or the view has another type.
    target.studyChallengeProgressView = Utils.findRequiredViewAsType(source, R.id.study_challenge_progress_view, "field 'studyChallengeProgressView'", StudyChallengeProgressView.class);
    target.studyChallengeSimpleGaugeView = Utils.findRequiredViewAsType(source, R.id.study_challenge_simple_gauge_view, "field 'studyChallengeSimpleGaugeView'", StudyChallengeSimpleGaugeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyChallengeFriendViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.studyChallengeProgressView = null;
    target.studyChallengeSimpleGaugeView = null;
  }
}
