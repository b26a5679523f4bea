/*
 * Resolves the five child views of a TextWithIconAndCountView by id and assigns them to its
 * fields, then releases them on unbind, which may run only once.
 */
package jp.dalsarex.android.app.views.parts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;

public class TextWithIconAndCountView_ViewBinding implements Unbinder {
  private TextWithIconAndCountView target;

  @UiThread
  public TextWithIconAndCountView_ViewBinding(TextWithIconAndCountView target) {
    // The view searches its own subtree for its children.
    this(target, target);
  }

  @UiThread
  public TextWithIconAndCountView_ViewBinding(TextWithIconAndCountView target, View source) {
    this.target = target;

    target.iconImageView = Utils.findRequiredViewAsType(source, R.id.icon_image_view, "field 'iconImageView'", AppCompatImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'textView'", AppCompatTextView.class);
    // countLayout is checked to be a LinearLayout, the container that is hidden as a whole when no
    // count parts exist.
    target.countLayout = Utils.findRequiredViewAsType(source, R.id.count_layout, "field 'countLayout'", LinearLayout.class);
    target.countTextView = Utils.findRequiredViewAsType(source, R.id.count_text_view, "field 'countTextView'", AppCompatTextView.class);
    target.countSuffixTextView = Utils.findRequiredViewAsType(source, R.id.count_suffix_text_view, "field 'countSuffixTextView'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TextWithIconAndCountView target = this.target;
    // A second unbind is rejected because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconImageView = null;
    target.textView = null;
    target.countLayout = null;
    target.countTextView = null;
    target.countSuffixTextView = null;
  }
}
