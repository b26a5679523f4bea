/*
 * Connects StudyGoalRootListItemView's iconImageView and labelTextView to the R.id.icon_image_view
 * and R.id.label_text_view children of a source view, and nulls them on unbind(). Each required
 * lookup throws if its view is missing or has another type, and names the field in the error.
 */
package jp.dalsarex.android.app.views.listitems;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;

public class StudyGoalRootListItemView_ViewBinding implements Unbinder {
  private StudyGoalRootListItemView target;

  @UiThread
  public StudyGoalRootListItemView_ViewBinding(StudyGoalRootListItemView target) {
    this(target, target);
  }

  @UiThread
  public StudyGoalRootListItemView_ViewBinding(StudyGoalRootListItemView target, View source) {
    this.target = target;

    target.iconImageView = Utils.findRequiredViewAsType(source, R.id.icon_image_view, "field 'iconImageView'", AppCompatImageView.class);
    target.labelTextView = Utils.findRequiredViewAsType(source, R.id.label_text_view, "field 'labelTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and then clearing this.target makes the call one-shot: a repeat finds
    // null and throws.
    StudyGoalRootListItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconImageView = null;
    target.labelTextView = null;
  }
}
