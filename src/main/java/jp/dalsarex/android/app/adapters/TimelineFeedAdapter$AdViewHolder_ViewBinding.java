/*
 * Looks up the four views an ad row needs inside the inflated row and stores them on an
 * AdViewHolder, then nulls them again on unbind. The constructor is the only place the fields are
 * set. Unbind may run once; a second call finds target already null and throws.
 */
package jp.dalsarex.android.app.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;

public class TimelineFeedAdapter$AdViewHolder_ViewBinding implements Unbinder {
  private TimelineFeedAdapter.AdViewHolder target;

  @UiThread
  public TimelineFeedAdapter$AdViewHolder_ViewBinding(TimelineFeedAdapter.AdViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of another class fails here with the
    // quoted field name in the message, instead of failing later in bind.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
    target.fiveFooter = Utils.findRequiredViewAsType(source, R.id.five_footer, "field 'fiveFooter'", RelativeLayout.class);
    target.fiveButton = Utils.findRequiredViewAsType(source, R.id.five_button, "field 'fiveButton'", AppCompatButton.class);
    target.fiveTextView = Utils.findRequiredViewAsType(source, R.id.five_text_view, "field 'fiveTextView'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimelineFeedAdapter.AdViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.fiveFooter = null;
    target.fiveButton = null;
    target.fiveTextView = null;
  }
}
