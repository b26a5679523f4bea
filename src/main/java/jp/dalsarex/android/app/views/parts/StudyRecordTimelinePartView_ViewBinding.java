/*
 * Binds the seven child views of a StudyRecordTimelinePartView by id into its fields and sets them
 * back to null on unbind. ButterKnife.bind(this) in the view's onFinishInflate leads here, with
 * the view as both target and source. Unbinding is allowed once per instance.
 */
package jp.dalsarex.android.app.views.parts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;

public class StudyRecordTimelinePartView_ViewBinding implements Unbinder {
  private StudyRecordTimelinePartView target;

  @UiThread
  public StudyRecordTimelinePartView_ViewBinding(StudyRecordTimelinePartView target) {
    // The target also serves as the root in which its children are searched.
    this(target, target);
  }

  @UiThread
  public StudyRecordTimelinePartView_ViewBinding(StudyRecordTimelinePartView target, View source) {
    this.target = target;

    // Each required lookup throws when the id is missing under source or the view has another
    // class. LearningMaterialImageView comes from this same package.
    target.learningMaterialImageView = Utils.findRequiredViewAsType(source, R.id.learning_material_image_view, "field 'learningMaterialImageView'", LearningMaterialImageView.class);
    target.learningMaterialTitleTextView = Utils.findRequiredViewAsType(source, R.id.learning_material_title_text_view, "field 'learningMaterialTitleTextView'", AppCompatTextView.class);
    // The divider is kept as a plain View, so its class is not checked.
    target.learningMaterialDivider = Utils.findRequiredView(source, R.id.learning_material_divider, "field 'learningMaterialDivider'");
    target.durationIconImageView = Utils.findRequiredViewAsType(source, R.id.duration_icon_image_view, "field 'durationIconImageView'", AppCompatImageView.class);
    target.durationTextView = Utils.findRequiredViewAsType(source, R.id.duration_text_view, "field 'durationTextView'", AppCompatTextView.class);
    target.amountIconImageView = Utils.findRequiredViewAsType(source, R.id.amount_icon_image_view, "field 'amountIconImageView'", AppCompatImageView.class);
    target.amountTextView = Utils.findRequiredViewAsType(source, R.id.amount_text_view, "field 'amountTextView'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyRecordTimelinePartView target = this.target;
    // Calling unbind a second time throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.learningMaterialImageView = null;
    target.learningMaterialTitleTextView = null;
    target.learningMaterialDivider = null;
    target.durationIconImageView = null;
    target.durationTextView = null;
    target.amountIconImageView = null;
    target.amountTextView = null;
  }
}
