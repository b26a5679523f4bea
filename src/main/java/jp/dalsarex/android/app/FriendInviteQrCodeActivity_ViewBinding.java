/*
 * Binds the toolbar and QR code image of the FriendInviteQrCodeActivity layout to that activity's
 * fields and routes the read button's clicks to readQrCodeButtonClickListener; unbind clears these
 * again. A missing id fails when binding rather than leaving a null field.
 */
package jp.dalsarex.android.app;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FriendInviteQrCodeActivity_ViewBinding implements Unbinder {
  private FriendInviteQrCodeActivity target;

  private View readQrCodeButtonView;

  @UiThread
  public FriendInviteQrCodeActivity_ViewBinding(FriendInviteQrCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FriendInviteQrCodeActivity_ViewBinding(final FriendInviteQrCodeActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.qrCodeImageView = Utils.findRequiredViewAsType(source, R.id.qr_code_image_view, "field 'qrCodeImageView'", AppCompatImageView.class);
    // The button gets no activity field, so it is kept here for unbind, and its debounced listener
    // ignores a click that follows the previous one too quickly.
    view = Utils.findRequiredView(source, R.id.read_qr_code_button, "method 'readQrCodeButtonClickListener'");
    readQrCodeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.readQrCodeButtonClickListener();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendInviteQrCodeActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.qrCodeImageView = null;

    readQrCodeButtonView.setOnClickListener(null);
    readQrCodeButtonView = null;
  }
}
