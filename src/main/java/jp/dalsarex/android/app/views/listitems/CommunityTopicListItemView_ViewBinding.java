/*
 * Finds the four text views of a CommunityTopicListItemView by id, stores them in its fields, and
 * clears them on unbind. ButterKnife.bind in that view creates it with the view as both target and
 * source.
 */
package jp.dalsarex.android.app.views.listitems;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;

public class CommunityTopicListItemView_ViewBinding implements Unbinder {
  private CommunityTopicListItemView target;

  @UiThread
  public CommunityTopicListItemView_ViewBinding(CommunityTopicListItemView target) {
    // The row acts as its own source view for the id lookups.
    this(target, target);
  }

  @UiThread
  public CommunityTopicListItemView_ViewBinding(CommunityTopicListItemView target, View source) {
    this.target = target;

    // Each lookup fails with a message naming the field if the id is absent or the view has
    // another type.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", AppCompatTextView.class);
    target.lastUpdateTextView = Utils.findRequiredViewAsType(source, R.id.last_update_text_view, "field 'lastUpdateTextView'", AppCompatTextView.class);
    target.contentTextView = Utils.findRequiredViewAsType(source, R.id.content_text_view, "field 'contentTextView'", AppCompatTextView.class);
    target.countTextView = Utils.findRequiredViewAsType(source, R.id.count_text_view, "field 'countTextView'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityTopicListItemView target = this.target;
    // unbind may run only once. Calling it again throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.lastUpdateTextView = null;
    target.contentTextView = null;
    target.countTextView = null;
  }
}
