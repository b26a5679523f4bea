/*
 * Connects a SelectableListAdapter.ItemViewHolder to its row view by setting its textView and
 * checkImageView fields from the row's children. The constructor finds both views once, and unbind
 * clears them along with the stored target. A second unbind throws.
 */
package jp.dalsarex.android.app.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;

public class SelectableListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private SelectableListAdapter.ItemViewHolder target;

  @UiThread
  public SelectableListAdapter$ItemViewHolder_ViewBinding(SelectableListAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Both lookups are required: if either id is missing or has another view type, construction
    // throws, and the message names the field string passed here.
    target.textView = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'textView'", AppCompatTextView.class);
    target.checkImageView = Utils.findRequiredViewAsType(source, R.id.check_image_view, "field 'checkImageView'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectableListAdapter.ItemViewHolder target = this.target;
    // Keeping the target in a local variable before nulling the field lets the rest of this method
    // clear the holder while any later call sees null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.checkImageView = null;
  }
}
