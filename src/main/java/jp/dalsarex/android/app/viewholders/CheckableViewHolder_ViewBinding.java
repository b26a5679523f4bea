/*
 * Connects the five view fields of a CheckableViewHolder to views found by id in its item view,
 * and later clears them. The constructor does all the lookups at once. unbind releases the
 * references and drops the holder, so it can run only once.
 */
package jp.dalsarex.android.app.viewholders;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;

public class CheckableViewHolder_ViewBinding implements Unbinder {
  private CheckableViewHolder target;

  @UiThread
  public CheckableViewHolder_ViewBinding(CheckableViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted field name
    // identifies the field in that error.
    target.textView = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'textView'", AppCompatTextView.class);
    target.numberBadgeLayout = Utils.findRequiredViewAsType(source, R.id.number_badge_layout, "field 'numberBadgeLayout'", LinearLayout.class);
    target.numberBadgeTextView = Utils.findRequiredViewAsType(source, R.id.number_badge_text_view, "field 'numberBadgeTextView'", AppCompatTextView.class);
    target.numberBadgeSuffixTextView = Utils.findRequiredViewAsType(source, R.id.number_badge_suffix_text_view, "field 'numberBadgeSuffixTextView'", AppCompatTextView.class);
    target.checkImageView = Utils.findRequiredViewAsType(source, R.id.check_image_view, "field 'checkImageView'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckableViewHolder target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.numberBadgeLayout = null;
    target.numberBadgeTextView = null;
    target.numberBadgeSuffixTextView = null;
    target.checkImageView = null;
  }
}
