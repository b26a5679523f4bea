/*
 * Connects a UserListItemDetailView to the children of its layout. The constructor looks up each
 * required view by id, casts it to the field's type and stores it on the target, then routes
 * clicks on the active friend-request button to friendRequestButtonClickListener. unbind reverses
 * this by nulling those fields and removing the listener, and it may run only once. The
 * one-argument constructor searches the target view itself for its children.
 */
package jp.dalsarex.android.app.views.listitems;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.views.parts.UserImageView;

public class UserListItemDetailView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a second unbind call is detected.
   */
  private UserListItemDetailView target;

  /**
   * Kept separately so that unbind can still remove the click listener after the target's fields
   * have been cleared.
   */
  private View friendRequestButtonView;

  @UiThread
  public UserListItemDetailView_ViewBinding(UserListItemDetailView target) {
    this(target, target);
  }

  @UiThread
  public UserListItemDetailView_ViewBinding(final UserListItemDetailView target, View source) {
    this.target = target;

    View view;
    target.userImageView = Utils.findRequiredViewAsType(source, R.id.user_image_view, "field 'userImageView'", UserImageView.class);
    target.nicknameTextView = Utils.findRequiredViewAsType(source, R.id.nickname_text_view, "field 'nicknameTextView'", TextView.class);
    target.jobIconImageView = Utils.findRequiredViewAsType(source, R.id.job_icon_image_view, "field 'jobIconImageView'", AppCompatImageView.class);
    target.jobTextView = Utils.findRequiredViewAsType(source, R.id.job_text_view, "field 'jobTextView'", AppCompatTextView.class);
    target.locationIconImageView = Utils.findRequiredViewAsType(source, R.id.location_icon_image_view, "field 'locationIconImageView'", AppCompatImageView.class);
    target.locationTextView = Utils.findRequiredViewAsType(source, R.id.location_text_view, "field 'locationTextView'", AppCompatTextView.class);
    target.goalTextView = Utils.findRequiredViewAsType(source, R.id.goal_text_view, "field 'goalTextView'", TextView.class);
    target.studyGoalLayout = Utils.findRequiredViewAsType(source, R.id.study_goal_layout, "field 'studyGoalLayout'", LinearLayout.class);
    target.studyGoalTextView = Utils.findRequiredViewAsType(source, R.id.study_goal_text_view, "field 'studyGoalTextView'", TextView.class);
    target.desiredDepartmentLayout = Utils.findRequiredViewAsType(source, R.id.desired_department_layout, "field 'desiredDepartmentLayout'", LinearLayout.class);
    target.desiredDepartmentTextView = Utils.findRequiredViewAsType(source, R.id.desired_department_text_view, "field 'desiredDepartmentTextView'", TextView.class);
    target.recentRecordSecondsLayout = Utils.findRequiredViewAsType(source, R.id.recent_record_seconds_layout, "field 'recentRecordSecondsLayout'", LinearLayout.class);
    target.recentRecordSecondsTextView = Utils.findRequiredViewAsType(source, R.id.recent_record_seconds_text_view, "field 'recentRecordSecondsTextView'", AppCompatTextView.class);
    // The friend-request button is both a field and a click source, so it is looked up once and
    // then cast separately for the field.
    view = Utils.findRequiredView(source, R.id.friend_request_button, "field 'friendRequestButton' and method 'friendRequestButtonClickListener'");
    target.friendRequestButton = Utils.castView(view, R.id.friend_request_button, "field 'friendRequestButton'", ImageButton.class);
    friendRequestButtonView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, which keeps a fast
    // double tap from calling the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.friendRequestButtonClickListener();
      }
    });
    target.friendRequestDisableButton = Utils.findRequiredViewAsType(source, R.id.friend_request_disable_button, "field 'friendRequestDisableButton'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserListItemDetailView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userImageView = null;
    target.nicknameTextView = null;
    target.jobIconImageView = null;
    target.jobTextView = null;
    target.locationIconImageView = null;
    target.locationTextView = null;
    target.goalTextView = null;
    target.studyGoalLayout = null;
    target.studyGoalTextView = null;
    target.desiredDepartmentLayout = null;
    target.desiredDepartmentTextView = null;
    target.recentRecordSecondsLayout = null;
    target.recentRecordSecondsTextView = null;
    target.friendRequestButton = null;
    target.friendRequestDisableButton = null;

    // The button itself outlives the binding, so its listener is removed here to stop clicks from
    // reaching the target.
    friendRequestButtonView.setOnClickListener(null);
    friendRequestButtonView = null;
  }
}
