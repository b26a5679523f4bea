/*
 * Assigns a TitleViewHolder's textView from the view with id text_view in the source view,
 * throwing if that view is absent. unbind clears the field and the held holder.
 */
package jp.dalsarex.android.app.viewholders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;

public class TitleViewHolder_ViewBinding implements Unbinder {
  private TitleViewHolder target;

  @UiThread
  public TitleViewHolder_ViewBinding(TitleViewHolder target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'textView'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TitleViewHolder target = this.target;
    // A repeat call fails here, because the first unbind set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
