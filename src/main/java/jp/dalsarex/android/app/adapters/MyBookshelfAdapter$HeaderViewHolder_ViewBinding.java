/*
 * Connects a MyBookshelfAdapter.HeaderViewHolder to the views of its row. The constructor finds
 * the icon, category-name and add-text button views under source, stores them in the holder's
 * fields, and makes a button click call the holder's addTextButtonClickListener. unbind undoes
 * this and may run only once per binding; a second call throws IllegalStateException because
 * target is already null.
 */
package jp.dalsarex.android.app.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;

public class MyBookshelfAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private MyBookshelfAdapter.HeaderViewHolder target;

  /**
   * Kept apart from the holder's addTextButton field so that unbind can still remove the click
   * listener after that field has been nulled.
   */
  private View addTextButtonView;

  @UiThread
  public MyBookshelfAdapter$HeaderViewHolder_ViewBinding(final MyBookshelfAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text only names the field in that error message.
    target.iconImageView = Utils.findRequiredViewAsType(source, R.id.icon_image_view, "field 'iconImageView'", AppCompatImageView.class);
    target.categoryNameTextView = Utils.findRequiredViewAsType(source, R.id.category_name_text_view, "field 'categoryNameTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_text_button, "field 'addTextButton' and method 'addTextButtonClickListener'");
    target.addTextButton = Utils.castView(view, R.id.add_text_button, "field 'addTextButton'", ImageButton.class);
    addTextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addTextButtonClickListener();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBookshelfAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconImageView = null;
    target.categoryNameTextView = null;
    target.addTextButton = null;

    addTextButtonView.setOnClickListener(null);
    addTextButtonView = null;
  }
}
