/*
 * Wires InviteFriendsActivity to its layout. The constructor looks up the toolbar and ad view into
 * the activity's fields and puts a click listener on each of the five invite rows. Each listener
 * forwards the tap to the matching handler method on the activity. The row views are kept so that
 * unbind can remove their listeners. unbind may succeed only once: it clears the activity's fields
 * and listeners and then drops its own references.
 */
package jp.dalsarex.android.app;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.views.AdDfpView;

public class InviteFriendsActivity_ViewBinding implements Unbinder {
  private InviteFriendsActivity target;

  private View lineRowView;

  private View mailRowView;

  private View twitterRowView;

  private View smsRowView;

  private View qrCodeRowView;

  @UiThread
  public InviteFriendsActivity_ViewBinding(InviteFriendsActivity target) {
    // Searches the whole window decor view, so the activity's content view must already be set
    // when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteFriendsActivity_ViewBinding(final InviteFriendsActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing under source or the view has another type, and
    // the quoted string names the member in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.adDfpView = Utils.findRequiredViewAsType(source, R.id.ad_dfp_view, "field 'adDfpView'", AdDfpView.class);
    view = Utils.findRequiredView(source, R.id.line_row, "method 'lineButtonClickListener'");
    lineRowView = view;
    // The debouncing base filters rapid repeated taps before they reach the activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lineButtonClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.mail_row, "method 'mailButtonClickListener'");
    mailRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mailButtonClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.twitter_row, "method 'twitterButtonClickListener'");
    twitterRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.twitterButtonClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.sms_row, "method 'smsButtonClickListener'");
    smsRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.smsButtonClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.qr_code_row, "method 'qrCodeButtonClickListener'");
    qrCodeRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qrCodeButtonClickListener();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteFriendsActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.adDfpView = null;

    // Each listener is removed before its reference is dropped, because after that this object can
    // no longer reach the view to detach it.
    lineRowView.setOnClickListener(null);
    lineRowView = null;
    mailRowView.setOnClickListener(null);
    mailRowView = null;
    twitterRowView.setOnClickListener(null);
    twitterRowView = null;
    smsRowView.setOnClickListener(null);
    smsRowView = null;
    qrCodeRowView.setOnClickListener(null);
    qrCodeRowView = null;
  }
}
