/*
 * Binds the recommended-user row holder to its layout view. The constructor fills fifteen view
 * fields on the holder from required ids. The friend request button is both stored as a holder
 * field and given a debounced listener that calls the holder's request method. Only that button
 * keeps a separate reference in this object, because it is the one view whose listener unbind must
 * remove. unbind may run once; it nulls every holder field and detaches the listener, and a second
 * call throws.
 */
package jp.dalsarex.android.app.adapters;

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

public class HomeFriendsAdapter$RecommendUserViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is what the guard in unbind checks.
   */
  private HomeFriendsAdapter.RecommendUserViewHolder target;

  /**
   * Kept apart from the holder's own field because unbind nulls that field before it removes the
   * listener.
   */
  private View friendRequestButtonView;

  @UiThread
  public HomeFriendsAdapter$RecommendUserViewHolder_ViewBinding(final HomeFriendsAdapter.RecommendUserViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Any missing id or mismatched type throws here with the quoted field name, so the layout must
    // contain every view listed below.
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
    // One lookup serves both the field and the click binding, so the description names both;
    // castView then requires the view to be an ImageButton.
    view = Utils.findRequiredView(source, R.id.friend_request_button, "field 'friendRequestButton' and method 'friendRequestButtonClickListener'");
    target.friendRequestButton = Utils.castView(view, R.id.friend_request_button, "field 'friendRequestButton'", ImageButton.class);
    friendRequestButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.friendRequestButtonClickListener();
      }
    });
    // The disabled button is looked up but gets no listener, so taps on it call nothing.
    target.friendRequestDisableButton = Utils.findRequiredViewAsType(source, R.id.friend_request_disable_button, "field 'friendRequestDisableButton'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFriendsAdapter.RecommendUserViewHolder target = this.target;
    // A second unbind fails here before any field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    // Detaching the listener removes the path from the button back to the holder through the
    // anonymous listener.
    friendRequestButtonView.setOnClickListener(null);
    friendRequestButtonView = null;
  }
}
