/*
 * Connects a StudyGoalViewHolder's textView and deleteButton fields to views found by id inside an
 * item layout, and clears them on unbind. Each lookup casts the view to the field's type and
 * throws if the view is missing or has another type.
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

public class SettingStudyGoalAdapter$StudyGoalViewHolder_ViewBinding implements Unbinder {
  private SettingStudyGoalAdapter.StudyGoalViewHolder target;

  @UiThread
  public SettingStudyGoalAdapter$StudyGoalViewHolder_ViewBinding(
      SettingStudyGoalAdapter.StudyGoalViewHolder target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'textView'", AppCompatTextView.class);
    target.deleteButton = Utils.findRequiredViewAsType(source, R.id.delete_button, "field 'deleteButton'", AppCompatImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingStudyGoalAdapter.StudyGoalViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // With target cleared here, a second unbind call throws above.
    this.target = null;

    target.textView = null;
    target.deleteButton = null;
  }
}
