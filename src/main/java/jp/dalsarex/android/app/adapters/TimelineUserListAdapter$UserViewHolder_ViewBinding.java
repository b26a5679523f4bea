/*
 * Connects a TimelineUserListAdapter.UserViewHolder to the views inside its row layout, and later
 * disconnects it. The constructor looks up each view by id under source, casts it to the field's
 * type and stores it in the holder; the description strings are used in the error ButterKnife
 * raises when a required view is missing or has the wrong type. It also routes clicks on the
 * friend-request button to the holder's friendRequestButtonClickListener. unbind reverses all of
 * this and can succeed only once per binding.
 */
package jp.dalsarex.android.app.adapters;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.views.parts.UserImageView;

public class TimelineUserListAdapter$UserViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private TimelineUserListAdapter.UserViewHolder target;

  /**
   * Kept separately so unbind can still remove the click listener after the holder's own field has
   * been cleared.
   */
  private View friendRequestButtonView;

  @UiThread
  public TimelineUserListAdapter$UserViewHolder_ViewBinding(
      final TimelineUserListAdapter.UserViewHolder target, View source) {
    this.target = target;

    View view;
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
    // This view backs both a field and a click method, so it is looked up once, cast for the field
    // and also kept here for unbinding.
    view = Utils.findRequiredView(source, R.id.friend_request_button, "field 'friendRequestButton' and method 'friendRequestButtonClickListener'");
    target.friendRequestButton = Utils.castView(view, R.id.friend_request_button, "field 'friendRequestButton'", ImageButton.class);
    friendRequestButtonView = view;
    // DebouncingOnClickListener suppresses repeat clicks arriving in quick succession, so a rapid
    // double tap does not start two friend requests.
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
    TimelineUserListAdapter.UserViewHolder target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding counts as released; the rest of the method works on
    // the local copy.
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
    target.friendRequestButton = null;
    target.friendRequestDisableButton = null;

    // Removing the listener drops the button's reference to the anonymous listener, which itself
    // holds the holder through the captured target.
    friendRequestButtonView.setOnClickListener(null);
    friendRequestButtonView = null;
  }
}
