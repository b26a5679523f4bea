/*
 * Connects UserDetailPartView's thirteen @BindView fields to its child views. ButterKnife.bind
 * constructs this binder, which looks up each child by id under the source view, checks its type
 * and assigns it to the matching field. unbind later sets every one of those fields back to null.
 * The binder holds its target until unbind, and unbind may run only once.
 */
package jp.dalsarex.android.app.views.parts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;

public class UserDetailPartView_ViewBinding implements Unbinder {
  private UserDetailPartView target;

  /**
   * Uses the view itself as the root of the search, as ButterKnife.bind(view) does.
   */
  @UiThread
  public UserDetailPartView_ViewBinding(UserDetailPartView target) {
    this(target, target);
  }

  @UiThread
  public UserDetailPartView_ViewBinding(UserDetailPartView target, View source) {
    this.target = target;

    target.userImageView = Utils.findRequiredViewAsType(source, R.id.user_image_view, "field 'userImageView'", UserImageView.class);
    target.nicknameTextView = Utils.findRequiredViewAsType(source, R.id.nickname_text_view, "field 'nicknameTextView'", TextView.class);
    target.goalTextView = Utils.findRequiredViewAsType(source, R.id.goal_text_view, "field 'goalTextView'", TextView.class);
    target.studyGoalLayout = Utils.findRequiredViewAsType(source, R.id.study_goal_layout, "field 'studyGoalLayout'", LinearLayout.class);
    target.studyGoalTextView = Utils.findRequiredViewAsType(source, R.id.study_goal_text_view, "field 'studyGoalTextView'", TextView.class);
    target.desiredDepartmentLayout = Utils.findRequiredViewAsType(source, R.id.desired_department_layout, "field 'desiredDepartmentLayout'", LinearLayout.class);
    target.desiredDepartmentTextView = Utils.findRequiredViewAsType(source, R.id.desired_department_text_view, "field 'desiredDepartmentTextView'", TextView.class);
    target.jobIconImageView = Utils.findRequiredViewAsType(source, R.id.job_icon_image_view, "field 'jobIconImageView'", AppCompatImageView.class);
    target.jobTextView = Utils.findRequiredViewAsType(source, R.id.job_text_view, "field 'jobTextView'", AppCompatTextView.class);
    target.locationIconImageView = Utils.findRequiredViewAsType(source, R.id.location_icon_image_view, "field 'locationIconImageView'", AppCompatImageView.class);
    target.locationTextView = Utils.findRequiredViewAsType(source, R.id.location_text_view, "field 'locationTextView'", AppCompatTextView.class);
    target.recentRecordSecondsLayout = Utils.findRequiredViewAsType(source, R.id.recent_record_seconds_layout, "field 'recentRecordSecondsLayout'", LinearLayout.class);
    target.recentRecordSecondsTextView = Utils.findRequiredViewAsType(source, R.id.recent_record_seconds_text_view, "field 'recentRecordSecondsTextView'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserDetailPartView target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are released, so the binder drops its hold on the
    // view first.
    this.target = null;

    target.userImageView = null;
    target.nicknameTextView = null;
    target.goalTextView = null;
    target.studyGoalLayout = null;
    target.studyGoalTextView = null;
    target.desiredDepartmentLayout = null;
    target.desiredDepartmentTextView = null;
    target.jobIconImageView = null;
    target.jobTextView = null;
    target.locationIconImageView = null;
    target.locationTextView = null;
    target.recentRecordSecondsLayout = null;
    target.recentRecordSecondsTextView = null;
  }
}
