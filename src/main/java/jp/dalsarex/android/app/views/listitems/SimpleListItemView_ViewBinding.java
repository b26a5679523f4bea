/*
 * Binds SimpleListItemView's textView to the R.id.text_view child of a source view and clears it
 * again on unbind(). The one-argument constructor searches the target itself. unbind() throws
 * IllegalStateException on a second call, since the first call nulls the stored target.
 */
package jp.dalsarex.android.app.views.listitems;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;

public class SimpleListItemView_ViewBinding implements Unbinder {
  private SimpleListItemView target;

  @UiThread
  public SimpleListItemView_ViewBinding(SimpleListItemView target) {
    this(target, target);
  }

  @UiThread
  public SimpleListItemView_ViewBinding(SimpleListItemView target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SimpleListItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
