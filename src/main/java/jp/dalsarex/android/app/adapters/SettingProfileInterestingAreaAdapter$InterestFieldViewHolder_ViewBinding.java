/*
 * Connects a SettingProfileInterestingAreaAdapter.InterestFieldViewHolder to its row by setting
 * textView and deleteButton from the row's children. unbind releases both fields and the stored
 * target, and a second call throws.
 */
package jp.dalsarex.android.app.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;

public class SettingProfileInterestingAreaAdapter$InterestFieldViewHolder_ViewBinding implements Unbinder {
  private SettingProfileInterestingAreaAdapter.InterestFieldViewHolder target;

  @UiThread
  public SettingProfileInterestingAreaAdapter$InterestFieldViewHolder_ViewBinding(
      SettingProfileInterestingAreaAdapter.InterestFieldViewHolder target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'textView'", AppCompatTextView.class);
    // Both views are required, and a missing id or wrong view class throws at construction. The
    // adapter later attaches its delete click handler to the button set here.
    target.deleteButton = Utils.findRequiredViewAsType(source, R.id.delete_button, "field 'deleteButton'", AppCompatImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingProfileInterestingAreaAdapter.InterestFieldViewHolder target = this.target;
    // The target becomes null after the first unbind, so later calls throw instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.deleteButton = null;
  }
}
