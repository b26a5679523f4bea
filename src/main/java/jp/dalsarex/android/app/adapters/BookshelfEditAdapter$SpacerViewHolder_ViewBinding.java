/*
 * Looks up the Space view of a SpacerViewHolder by its id, failing at once if it is missing or is
 * not a Space, and clears it on unbind; once target is null, a repeated unbind throws.
 */
package jp.dalsarex.android.app.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.Space;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;

public class BookshelfEditAdapter$SpacerViewHolder_ViewBinding implements Unbinder {
  private BookshelfEditAdapter.SpacerViewHolder target;

  @UiThread
  public BookshelfEditAdapter$SpacerViewHolder_ViewBinding(BookshelfEditAdapter.SpacerViewHolder target,
      View source) {
    this.target = target;

    target.space = Utils.findRequiredViewAsType(source, R.id.space, "field 'space'", Space.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookshelfEditAdapter.SpacerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.space = null;
  }
}
