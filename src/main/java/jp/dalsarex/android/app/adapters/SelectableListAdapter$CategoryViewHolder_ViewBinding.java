/*
 * Connects a SelectableListAdapter.CategoryViewHolder to its row view by setting the holder's
 * textView from the row's text_view child. unbind then clears that field and the stored target,
 * and it can run only once after the constructor.
 */
package jp.dalsarex.android.app.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;

public class SelectableListAdapter$CategoryViewHolder_ViewBinding implements Unbinder {
  private SelectableListAdapter.CategoryViewHolder target;

  @UiThread
  public SelectableListAdapter$CategoryViewHolder_ViewBinding(
      SelectableListAdapter.CategoryViewHolder target, View source) {
    this.target = target;

    // Throws an IllegalStateException naming field 'textView' if the row has no view with this id
    // or the view is not an AppCompatTextView, so a layout without text_view fails as soon as the
    // holder is created.
    target.textView = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'textView'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectableListAdapter.CategoryViewHolder target = this.target;
    // target was set to null by an earlier unbind, so a second call throws here instead of
    // clearing the holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
