/*
 * Binds StudyGoalSecondListItemView's label text view, badge layout and badge text view from a
 * source view's children, and clears all three on unbind(). The one-argument constructor searches
 * inside the target itself, so its layout must be inflated first.
 */
package jp.dalsarex.android.app.views.listitems;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;

public class StudyGoalSecondListItemView_ViewBinding implements Unbinder {
  private StudyGoalSecondListItemView target;

  @UiThread
  public StudyGoalSecondListItemView_ViewBinding(StudyGoalSecondListItemView target) {
    this(target, target);
  }

  @UiThread
  public StudyGoalSecondListItemView_ViewBinding(StudyGoalSecondListItemView target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'textView'", AppCompatTextView.class);
    // The badge container must be a LinearLayout in the layout XML; any other type makes this
    // lookup throw.
    target.numberBadgeLayout = Utils.findRequiredViewAsType(source, R.id.number_badge_layout, "field 'numberBadgeLayout'", LinearLayout.class);
    target.numberBadgeTextView = Utils.findRequiredViewAsType(source, R.id.number_badge_text_view, "field 'numberBadgeTextView'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind() finds the target already null and throws IllegalStateException.
    StudyGoalSecondListItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.numberBadgeLayout = null;
    target.numberBadgeTextView = null;
  }
}
