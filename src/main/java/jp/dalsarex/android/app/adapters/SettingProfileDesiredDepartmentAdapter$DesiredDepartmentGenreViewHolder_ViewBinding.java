/*
 * Connects a SettingProfileDesiredDepartmentAdapter.DesiredDepartmentGenreViewHolder to its header
 * row by setting its textView from the row's text_view child. unbind clears the field and the
 * stored target, and it works only once.
 */
package jp.dalsarex.android.app.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;

public class SettingProfileDesiredDepartmentAdapter$DesiredDepartmentGenreViewHolder_ViewBinding implements Unbinder {
  private SettingProfileDesiredDepartmentAdapter.DesiredDepartmentGenreViewHolder target;

  @UiThread
  public SettingProfileDesiredDepartmentAdapter$DesiredDepartmentGenreViewHolder_ViewBinding(
      SettingProfileDesiredDepartmentAdapter.DesiredDepartmentGenreViewHolder target,
      View source) {
    this.target = target;

    // Throws an IllegalStateException naming field 'textView' when the inflated title layout lacks
    // text_view or it is not an AppCompatTextView, so a broken layout fails at holder creation
    // rather than later at bind time.
    target.textView = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'textView'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingProfileDesiredDepartmentAdapter.DesiredDepartmentGenreViewHolder target = this.target;
    // A null target means bindings were already released. Throwing here keeps a double unbind from
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
