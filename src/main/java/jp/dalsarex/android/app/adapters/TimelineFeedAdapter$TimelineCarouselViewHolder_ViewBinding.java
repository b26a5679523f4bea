/*
 * Looks up the title, the horizontal scroll view and its inner container for a
 * TimelineCarouselViewHolder, and nulls all three on unbind. A second unbind throws because target
 * is cleared first.
 */
package jp.dalsarex.android.app.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;

public class TimelineFeedAdapter$TimelineCarouselViewHolder_ViewBinding implements Unbinder {
  private TimelineFeedAdapter.TimelineCarouselViewHolder target;

  @UiThread
  public TimelineFeedAdapter$TimelineCarouselViewHolder_ViewBinding(TimelineFeedAdapter.TimelineCarouselViewHolder target,
      View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", AppCompatTextView.class);
    // Both the scroll view and its inner container are kept because the holder resets the scroll
    // offset and empties the container before each bind.
    target.carouselHorizontalScrollView = Utils.findRequiredViewAsType(source, R.id.carousel_horizontal_scroll_view, "field 'carouselHorizontalScrollView'", HorizontalScrollView.class);
    target.carouselContainer = Utils.findRequiredViewAsType(source, R.id.carousel_container, "field 'carouselContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimelineFeedAdapter.TimelineCarouselViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.carouselHorizontalScrollView = null;
    target.carouselContainer = null;
  }
}
