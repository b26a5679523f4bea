/*
 * Connects a HeaderViewHolder to the views of its item layout and later lets go of them. The
 * constructor looks up the icon, category name and up/down buttons by id in the given root view
 * and stores them in the holder's fields. unbind clears those fields and the stored target, so it
 * may run only once for each binding.
 */
package jp.dalsarex.android.app.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;

public class BookshelfEditAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private BookshelfEditAdapter.HeaderViewHolder target;

  @UiThread
  public BookshelfEditAdapter$HeaderViewHolder_ViewBinding(BookshelfEditAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    target.iconImageView = Utils.findRequiredViewAsType(source, R.id.icon_image_view, "field 'iconImageView'", AppCompatImageView.class);
    target.categoryNameTextView = Utils.findRequiredViewAsType(source, R.id.category_name_text_view, "field 'categoryNameTextView'", TextView.class);
    target.upImageButton = Utils.findRequiredViewAsType(source, R.id.up_image_button, "field 'upImageButton'", AppCompatImageButton.class);
    target.downImageButton = Utils.findRequiredViewAsType(source, R.id.down_image_button, "field 'downImageButton'", AppCompatImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookshelfEditAdapter.HeaderViewHolder target = this.target;
    // A second unbind finds target already null and fails here rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconImageView = null;
    target.categoryNameTextView = null;
    target.upImageButton = null;
    target.downImageButton = null;
  }
}
