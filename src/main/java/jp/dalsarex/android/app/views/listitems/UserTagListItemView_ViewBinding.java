/*
 * Fills the two text fields of the tag row from its layout by id, and clears them again in unbind.
 */
package jp.dalsarex.android.app.views.listitems;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;

public class UserTagListItemView_ViewBinding implements Unbinder {
  private UserTagListItemView target;

  @UiThread
  public UserTagListItemView_ViewBinding(UserTagListItemView target) {
    this(target, target);
  }

  @UiThread
  public UserTagListItemView_ViewBinding(UserTagListItemView target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'textView'", AppCompatTextView.class);
    target.numberBadgeTextView = Utils.findRequiredViewAsType(source, R.id.number_badge_text_view, "field 'numberBadgeTextView'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserTagListItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.numberBadgeTextView = null;
  }
}
