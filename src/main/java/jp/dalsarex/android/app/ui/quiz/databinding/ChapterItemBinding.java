/*
 * Base binding for one chapter row. It keeps the four row views that a subclass passes in, plus
 * the Chapter variable that the subclass binds to them. The subclass's setChapter stores the value
 * and refreshes the views, and getChapter returns the last value stored.
 */
package jp.dalsarex.android.app.ui.quiz.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.entity.network.Chapter;

/**
 * Base binding of list_item_chapter: one chapter row with its title, open status, deadline label
 * and open icon.
 */
public abstract class ChapterItemBinding extends ViewDataBinding {
  public final TextView deadlineText;

  public final ImageView openIcon;

  public final TextView statusText;

  public final TextView titleText;

  /**
   * Only the subclass's setChapter writes this field. It is null until then.
   */
  protected Chapter chapter;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observable fields a subclass may
   * track.
   */
  protected ChapterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deadlineText, ImageView openIcon, TextView statusText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deadlineText = deadlineText;
    this.openIcon = openIcon;
    this.statusText = statusText;
    this.titleText = titleText;
  }

  public Chapter getChapter() {
    return chapter;
  }

  public abstract void setChapter(Chapter chapter);
}
