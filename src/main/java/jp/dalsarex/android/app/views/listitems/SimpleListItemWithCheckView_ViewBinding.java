/*
 * Fills SimpleListItemWithCheckView's textView and checkImageView from R.id.text_view and
 * R.id.check_image_view under the source view, and nulls both on unbind(). The target is held only
 * until unbind(), which rejects a second call with IllegalStateException.
 */
package jp.dalsarex.android.app.views.listitems;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;

public class SimpleListItemWithCheckView_ViewBinding implements Unbinder {
  private SimpleListItemWithCheckView target;

  @UiThread
  public SimpleListItemWithCheckView_ViewBinding(SimpleListItemWithCheckView target) {
    this(target, target);
  }

  @UiThread
  public SimpleListItemWithCheckView_ViewBinding(SimpleListItemWithCheckView target, View source) {
    this.target = target;

    // Lookups throw if a view is missing or is not the stated AppCompat type, so the layout must
    // use AppCompatTextView and AppCompatImageView for these ids.
    target.textView = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'textView'", AppCompatTextView.class);
    target.checkImageView = Utils.findRequiredViewAsType(source, R.id.check_image_view, "field 'checkImageView'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SimpleListItemWithCheckView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.checkImageView = null;
  }
}
