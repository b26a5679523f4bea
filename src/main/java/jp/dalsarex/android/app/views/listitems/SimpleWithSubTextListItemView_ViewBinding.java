/*
 * Looks up SimpleWithSubTextListItemView's two AppCompatTextView children by R.id.text_view and
 * R.id.sub_text_view under a source view and stores them on the target; unbind() nulls them. With
 * the one-argument constructor the target is its own source.
 */
package jp.dalsarex.android.app.views.listitems;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;

public class SimpleWithSubTextListItemView_ViewBinding implements Unbinder {
  private SimpleWithSubTextListItemView target;

  @UiThread
  public SimpleWithSubTextListItemView_ViewBinding(SimpleWithSubTextListItemView target) {
    this(target, target);
  }

  @UiThread
  public SimpleWithSubTextListItemView_ViewBinding(SimpleWithSubTextListItemView target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'textView'", AppCompatTextView.class);
    target.subTextView = Utils.findRequiredViewAsType(source, R.id.sub_text_view, "field 'subTextView'", AppCompatTextView.class);
  }

  /**
   * Single use: the first call clears this.target before touching the fields, so any later call
   * throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    SimpleWithSubTextListItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.subTextView = null;
  }
}
