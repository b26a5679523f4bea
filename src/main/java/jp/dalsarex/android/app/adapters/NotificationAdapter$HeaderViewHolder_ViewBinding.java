/*
 * Wires a header row's holder to its layout. The constructor looks up the title text and the more
 * button and stores both on the holder. It routes clicks on the button to the holder's
 * moreButtonClickListener through a listener that filters rapid repeat clicks. The button view is
 * also kept in its own field so that unbind can detach the listener after it clears the holder's
 * fields.
 */
package jp.dalsarex.android.app.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;

public class NotificationAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private NotificationAdapter.HeaderViewHolder target;

  private View moreButtonView;

  @UiThread
  public NotificationAdapter$HeaderViewHolder_ViewBinding(
      final NotificationAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'textView'", AppCompatTextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.more_button, "field 'moreButton' and method 'moreButtonClickListener'");
    target.moreButton = Utils.castView(view, R.id.more_button, "field 'moreButton'", AppCompatButton.class);
    // Kept here because unbind nulls the holder's moreButton before it removes the listener, so it
    // needs its own reference to the view.
    moreButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreButtonClickListener();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationAdapter.HeaderViewHolder target = this.target;
    // Guards against a second unbind: target is dropped just below, so a repeat call finds null
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.moreButton = null;

    moreButtonView.setOnClickListener(null);
    moreButtonView = null;
  }
}
