/*
 * Connects the study-challenge holder to its item views. Nine view fields are filled by id, and
 * click handlers are set on the empty-state layout and on the more button, both calling into the
 * holder. The empty layout is both a field and a click target, while the more button is only a
 * click target. unbind clears the nine fields and then detaches both listeners through the views
 * saved here.
 */
package jp.dalsarex.android.app.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.views.StudyChallengeSimpleGaugeView;

public class StudyReportAdapter$StudyReportStudyChallengeViewHolder_ViewBinding implements Unbinder {
  private StudyReportAdapter.StudyReportStudyChallengeViewHolder target;

  /**
   * Saved so unbind can detach the click handler after the holder's studyChallengeEmptyLayout
   * field has been cleared.
   */
  private View studyChallengeEmptyLayoutView;

  private View moreChallengeButtonView;

  @UiThread
  public StudyReportAdapter$StudyReportStudyChallengeViewHolder_ViewBinding(StudyReportAdapter.StudyReportStudyChallengeViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.studyChallengeLayout = Utils.findRequiredViewAsType(source, R.id.study_challenge_layout, "field 'studyChallengeLayout'", RelativeLayout.class);
    target.studyChallengeSimpleGaugeView = Utils.findRequiredViewAsType(source, R.id.study_challenge_simple_gauge_view, "field 'studyChallengeSimpleGaugeView'", StudyChallengeSimpleGaugeView.class);
    target.studyChallengeChallengeTextView = Utils.findRequiredViewAsType(source, R.id.study_challenge_challenge_text_view, "field 'studyChallengeChallengeTextView'", AppCompatTextView.class);
    target.studyChallengeRealTextView = Utils.findRequiredViewAsType(source, R.id.study_challenge_real_text_view, "field 'studyChallengeRealTextView'", AppCompatTextView.class);
    target.studyChallengeCommentTextView = Utils.findRequiredViewAsType(source, R.id.study_challenge_comment_text_view, "field 'studyChallengeCommentTextView'", AppCompatTextView.class);
    // Fetched untyped first because one view serves as both a field and a click target; castView
    // then checks that it is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.study_challenge_empty_layout, "field 'studyChallengeEmptyLayout' and method 'studyChallengeEmptyLayoutClickListener'");
    target.studyChallengeEmptyLayout = Utils.castView(view, R.id.study_challenge_empty_layout, "field 'studyChallengeEmptyLayout'", RelativeLayout.class);
    studyChallengeEmptyLayoutView = view;
    // Holds the constructor's target parameter, so the holder stays reachable through this
    // listener until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.studyChallengeEmptyLayoutClickListener();
      }
    });
    target.studyChallengeEmptySimpleGaugeView = Utils.findRequiredViewAsType(source, R.id.study_challenge_empty_simple_gauge_view, "field 'studyChallengeEmptySimpleGaugeView'", StudyChallengeSimpleGaugeView.class);
    target.studyChallengeOtherEmptyMessageTextView = Utils.findRequiredViewAsType(source, R.id.study_challenge_other_empty_message_text_view, "field 'studyChallengeOtherEmptyMessageTextView'", AppCompatTextView.class);
    target.studyChallengeLoadingMask = Utils.findRequiredViewAsType(source, R.id.study_challenge_loading_mask, "field 'studyChallengeLoadingMask'", RelativeLayout.class);
    // Bound for clicks only; the holder declares no field for this button.
    view = Utils.findRequiredView(source, R.id.more_challenge_button, "method 'moreChallengeButtonListener'");
    moreChallengeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreChallengeButtonListener();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyReportAdapter.StudyReportStudyChallengeViewHolder target = this.target;
    // The target is swapped to null before any field is cleared, so a second call fails fast with
    // an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.studyChallengeLayout = null;
    target.studyChallengeSimpleGaugeView = null;
    target.studyChallengeChallengeTextView = null;
    target.studyChallengeRealTextView = null;
    target.studyChallengeCommentTextView = null;
    target.studyChallengeEmptyLayout = null;
    target.studyChallengeEmptySimpleGaugeView = null;
    target.studyChallengeOtherEmptyMessageTextView = null;
    target.studyChallengeLoadingMask = null;

    // Both listeners are removed last through the saved views, since the holder field for the
    // empty layout is already null.
    studyChallengeEmptyLayoutView.setOnClickListener(null);
    studyChallengeEmptyLayoutView = null;
    moreChallengeButtonView.setOnClickListener(null);
    moreChallengeButtonView = null;
  }
}
