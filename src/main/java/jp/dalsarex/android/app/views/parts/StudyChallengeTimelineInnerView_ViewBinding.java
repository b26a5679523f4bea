/*
 * Looks up each child view by id under a source view and stores it in the matching field of a
 * StudyChallengeTimelineInnerView, then clears those fields again on unbind. Calling
 * ButterKnife.bind on the view reaches the two-argument constructor, with the view as both target
 * and source. An instance holds one target until unbind and cannot be unbound twice.
 */
package jp.dalsarex.android.app.views.parts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.views.StudyChallengeSimpleGaugeView;

public class StudyChallengeTimelineInnerView_ViewBinding implements Unbinder {
  private StudyChallengeTimelineInnerView target;

  @UiThread
  public StudyChallengeTimelineInnerView_ViewBinding(StudyChallengeTimelineInnerView target) {
    // Uses the target itself as the root in which its children are searched.
    this(target, target);
  }

  @UiThread
  public StudyChallengeTimelineInnerView_ViewBinding(StudyChallengeTimelineInnerView target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is absent under source or the view found has another type,
    // and the message names the field.
    target.simpleGaugeView = Utils.findRequiredViewAsType(source, R.id.simple_gauge_view, "field 'simpleGaugeView'", StudyChallengeSimpleGaugeView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", AppCompatTextView.class);
    target.ratioTextView = Utils.findRequiredViewAsType(source, R.id.ratio_text_view, "field 'ratioTextView'", AppCompatTextView.class);
    target.clearTextView = Utils.findRequiredViewAsType(source, R.id.clear_text_view, "field 'clearTextView'", AppCompatTextView.class);
    target.limitBreakTextView = Utils.findRequiredViewAsType(source, R.id.limit_break_text_view, "field 'limitBreakTextView'", AppCompatTextView.class);
    // The divider is stored as a plain View, so only its presence is checked, not its class.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.challengeTitleTextView = Utils.findRequiredViewAsType(source, R.id.challenge_title_text_view, "field 'challengeTitleTextView'", AppCompatTextView.class);
    target.challengeTextView = Utils.findRequiredViewAsType(source, R.id.challenge_text_view, "field 'challengeTextView'", AppCompatTextView.class);
    target.realTitleTextView = Utils.findRequiredViewAsType(source, R.id.real_title_text_view, "field 'realTitleTextView'", AppCompatTextView.class);
    target.realTextView = Utils.findRequiredViewAsType(source, R.id.real_text_view, "field 'realTextView'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyChallengeTimelineInnerView target = this.target;
    // A second unbind throws because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the view's references to its children, so a setData call after this
    // would hit null fields.
    target.simpleGaugeView = null;
    target.titleTextView = null;
    target.ratioTextView = null;
    target.clearTextView = null;
    target.limitBreakTextView = null;
    target.divider = null;
    target.challengeTitleTextView = null;
    target.challengeTextView = null;
    target.realTitleTextView = null;
    target.realTextView = null;
  }
}
