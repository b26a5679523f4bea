/*
 * Connects a SettingProfileDesiredDepartmentAdapter.DesiredDepartmentViewHolder to its row by
 * setting textView and checkImageView from the row's children, then releases them on unbind. The
 * constructor has to find both views before the holder is used, and unbind may be called only
 * once.
 */
package jp.dalsarex.android.app.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;

public class SettingProfileDesiredDepartmentAdapter$DesiredDepartmentViewHolder_ViewBinding implements Unbinder {
  private SettingProfileDesiredDepartmentAdapter.DesiredDepartmentViewHolder target;

  @UiThread
  public SettingProfileDesiredDepartmentAdapter$DesiredDepartmentViewHolder_ViewBinding(
      SettingProfileDesiredDepartmentAdapter.DesiredDepartmentViewHolder target, View source) {
    this.target = target;

    // Both views are required. A missing id or a view of a different class throws right away, and
    // the message names the field given as the third argument.
    target.textView = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'textView'", AppCompatTextView.class);
    target.checkImageView = Utils.findRequiredViewAsType(source, R.id.check_image_view, "field 'checkImageView'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingProfileDesiredDepartmentAdapter.DesiredDepartmentViewHolder target = this.target;
    // The target is read into a local variable before the field is nulled, so this call can still
    // clear the holder while any repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.checkImageView = null;
  }
}
