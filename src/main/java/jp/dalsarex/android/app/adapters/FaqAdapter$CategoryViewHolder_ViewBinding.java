/*
 * Binds the category row's text view to its holder: the constructor finds the view with id
 * text_view under the row and stores it in the holder's field, and unbind nulls that field.
 */
package jp.dalsarex.android.app.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;

public class FaqAdapter$CategoryViewHolder_ViewBinding implements Unbinder {
  private FaqAdapter.CategoryViewHolder target;

  @UiThread
  public FaqAdapter$CategoryViewHolder_ViewBinding(FaqAdapter.CategoryViewHolder target,
      View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'textView'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaqAdapter.CategoryViewHolder target = this.target;
    // Clearing target right after this check makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
