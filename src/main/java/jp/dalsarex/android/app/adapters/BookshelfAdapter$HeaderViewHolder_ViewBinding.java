/*
 * Connects a BookshelfAdapter.HeaderViewHolder to its layout. The constructor finds the icon,
 * category name and add button views in source by id and assigns them to the holder's fields, and
 * unbind nulls them again. findRequiredViewAsType throws when a view is missing or has another
 * type. unbind may run only once per binding.
 */
package jp.dalsarex.android.app.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;

public class BookshelfAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private BookshelfAdapter.HeaderViewHolder target;

  @UiThread
  public BookshelfAdapter$HeaderViewHolder_ViewBinding(BookshelfAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    target.iconImageView = Utils.findRequiredViewAsType(source, R.id.icon_image_view, "field 'iconImageView'", AppCompatImageView.class);
    target.categoryNameTextView = Utils.findRequiredViewAsType(source, R.id.category_name_text_view, "field 'categoryNameTextView'", TextView.class);
    target.addTextButton = Utils.findRequiredViewAsType(source, R.id.add_text_button, "field 'addTextButton'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookshelfAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what makes the null check above reject a second unbind.
    this.target = null;

    target.iconImageView = null;
    target.categoryNameTextView = null;
    target.addTextButton = null;
  }
}
