/*
 * Finds the empty-message text view in the row and assigns it to an
 * EmptyMessageTimelineViewHolder; unbind nulls it and marks this binding as spent.
 */
package jp.dalsarex.android.app.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;

public class TimelineFeedAdapter$EmptyMessageTimelineViewHolder_ViewBinding implements Unbinder {
  private TimelineFeedAdapter.EmptyMessageTimelineViewHolder target;

  @UiThread
  public TimelineFeedAdapter$EmptyMessageTimelineViewHolder_ViewBinding(TimelineFeedAdapter.EmptyMessageTimelineViewHolder target,
      View source) {
    this.target = target;

    // This runs inside ButterKnife.bind in the holder's constructor, which then writes the custom
    // message into this field.
    target.emptyMessageTextView = Utils.findRequiredViewAsType(source, R.id.empty_message_text_view, "field 'emptyMessageTextView'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimelineFeedAdapter.EmptyMessageTimelineViewHolder target = this.target;
    // Nulling target first makes a repeat unbind throw rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyMessageTextView = null;
  }
}
