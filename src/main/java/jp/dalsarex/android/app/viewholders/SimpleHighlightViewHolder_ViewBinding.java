/*
 * Fills and clears the single textView field of a SimpleHighlightViewHolder. The constructor looks
 * the view up by id in the source view, and unbind nulls that field along with the stored holder.
 */
package jp.dalsarex.android.app.viewholders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;

public class SimpleHighlightViewHolder_ViewBinding implements Unbinder {
  private SimpleHighlightViewHolder target;

  @UiThread
  public SimpleHighlightViewHolder_ViewBinding(SimpleHighlightViewHolder target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'textView'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SimpleHighlightViewHolder target = this.target;
    // This guards against a second unbind, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
