/*
 * Finds the study-challenge share screen's views in a source view, assigns them to the activity's
 * fields, and connects three clickable views to the activity's handler methods. The one-argument
 * constructor passes the window's decor view to the two-argument one. That constructor runs every
 * lookup at once, so a missing id or a wrong view type stops construction with an exception. Three
 * private View fields keep the clickable views so that unbind, which may run only once, can remove
 * their listeners after it nulls the activity's fields.
 */
package jp.dalsarex.android.app;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.views.parts.StudyChallengeTimelineInnerView;

public class TimelineShareStudyChallengeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and a null here means the bindings are already gone.
   */
  private TimelineShareStudyChallengeActivity target;

  /**
   * Kept apart from the activity's typed fields because unbind nulls those first and still needs
   * these views to remove their listeners.
   */
  private View twitterShareCheckBoxView;
  private View shareButtonView;
  private View notShareButtonView;

  @UiThread
  public TimelineShareStudyChallengeActivity_ViewBinding(TimelineShareStudyChallengeActivity target) {
    // Lookups run against the decor view straight away, so the activity's content view must be set
    // before this constructor is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TimelineShareStudyChallengeActivity_ViewBinding(final TimelineShareStudyChallengeActivity target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.loadingMask = Utils.findRequiredViewAsType(source, R.id.loading_mask, "field 'loadingMask'", RelativeLayout.class);
    target.headBoldTextView = Utils.findRequiredViewAsType(source, R.id.head_bold_text_view, "field 'headBoldTextView'", AppCompatTextView.class);
    target.headTextView = Utils.findRequiredViewAsType(source, R.id.head_text_view, "field 'headTextView'", AppCompatTextView.class);
    target.headNotificationTextView = Utils.findRequiredViewAsType(source, R.id.head_notification_text_view, "field 'headNotificationTextView'", AppCompatTextView.class);
    target.studyChallengeTimelineInnerView = Utils.findRequiredViewAsType(source, R.id.study_challenge_timeline_inner_view, "field 'studyChallengeTimelineInnerView'", StudyChallengeTimelineInnerView.class);
    target.commentCardView = Utils.findRequiredViewAsType(source, R.id.comment_card_view, "field 'commentCardView'", CardView.class);
    target.commentEditText = Utils.findRequiredViewAsType(source, R.id.comment_edit_text, "field 'commentEditText'", AppCompatEditText.class);
    // The view is fetched untyped so the same object can be cast into the field and also given a
    // listener. The description names both the field and the method for error messages.
    View view = Utils.findRequiredView(source, R.id.twitter_share_check_box, "field 'twitterShareCheckBox' and method 'twitterShareCheckBoxClickListener'");
    target.twitterShareCheckBox = Utils.castView(view, R.id.twitter_share_check_box, "field 'twitterShareCheckBox'", AppCompatCheckBox.class);
    twitterShareCheckBoxView = view;
    // The debouncing listener drops a click that comes too soon after another, so a quick double
    // tap calls twitterShareCheckBoxClickListener once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.twitterShareCheckBoxClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_button, "field 'shareButton' and method 'shareButtonClickListener'");
    target.shareButton = Utils.castView(view, R.id.share_button, "field 'shareButton'", AppCompatButton.class);
    shareButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareButtonClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.not_share_button, "field 'notShareButton' and method 'notShareButtonClickListener'");
    target.notShareButton = Utils.castView(view, R.id.not_share_button, "field 'notShareButton'", AppCompatButton.class);
    notShareButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.notShareButtonClickListener();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taking a local copy and nulling this.target first makes a second call throw here, rather
    // than fail later on references that are already null.
    TimelineShareStudyChallengeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.loadingMask = null;
    target.headBoldTextView = null;
    target.headTextView = null;
    target.headNotificationTextView = null;
    target.studyChallengeTimelineInnerView = null;
    target.commentCardView = null;
    target.commentEditText = null;
    target.twitterShareCheckBox = null;
    target.shareButton = null;
    target.notShareButton = null;

    // Each anonymous listener captured target, so removing it drops the activity reference held by
    // these views.
    twitterShareCheckBoxView.setOnClickListener(null);
    twitterShareCheckBoxView = null;
    shareButtonView.setOnClickListener(null);
    shareButtonView = null;
    notShareButtonView.setOnClickListener(null);
    notShareButtonView = null;
  }
}
