package jp.dalsarex.android.app.views.listitems;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.views.parts.UserImageView;

public class FriendRequestListItemView_ViewBinding implements Unbinder {
  private FriendRequestListItemView target;

  private View acceptButtonView;
  private View declineButtonView;

  @UiThread
  public FriendRequestListItemView_ViewBinding(FriendRequestListItemView target) {
    this(target, target);
  }

  @UiThread
  public FriendRequestListItemView_ViewBinding(final FriendRequestListItemView target,
      View source) {
    this.target = target;

    View view;
    target.userImageView = Utils.findRequiredViewAsType(source, R.id.user_image_view,
        "field 'userImageView'", UserImageView.class);
    target.nicknameTextView = Utils.findRequiredViewAsType(source, R.id.nickname_text_view,
        "field 'nicknameTextView'", TextView.class);
    target.jobIconImageView = Utils.findRequiredViewAsType(source, R.id.job_icon_image_view,
        "field 'jobIconImageView'", AppCompatImageView.class);
    target.jobTextView = Utils.findRequiredViewAsType(source, R.id.job_text_view, "field 'jobTextView'",
        AppCompatTextView.class);
    target.locationIconImageView = Utils.findRequiredViewAsType(source, R.id.location_icon_image_view,
        "field 'locationIconImageView'", AppCompatImageView.class);
    target.locationTextView = Utils.findRequiredViewAsType(source, R.id.location_text_view,
        "field 'locationTextView'", AppCompatTextView.class);
    target.goalTextView = Utils.findRequiredViewAsType(source, R.id.goal_text_view, "field 'goalTextView'",
        TextView.class);
    target.studyGoalLayout = Utils.findRequiredViewAsType(source, R.id.study_goal_layout,
        "field 'studyGoalLayout'", LinearLayout.class);
    target.studyGoalTextView = Utils.findRequiredViewAsType(source, R.id.study_goal_text_view,
        "field 'studyGoalTextView'", TextView.class);
    target.desiredDepartmentLayout = Utils.findRequiredViewAsType(source, R.id.desired_department_layout,
        "field 'desiredDepartmentLayout'", LinearLayout.class);
    target.desiredDepartmentTextView = Utils.findRequiredViewAsType(source, R.id.desired_department_text_view,
        "field 'desiredDepartmentTextView'", TextView.class);
    target.recentRecordSecondsLayout = Utils.findRequiredViewAsType(source, R.id.recent_record_seconds_layout,
        "field 'recentRecordSecondsLayout'", LinearLayout.class);
    target.recentRecordSecondsTextView = Utils.findRequiredViewAsType(source, R.id.recent_record_seconds_text_view,
        "field 'recentRecordSecondsTextView'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.accept_button, "field 'acceptButton' and method 'acceptButtonClickListener'");
    target.acceptButton = Utils.castView(view, R.id.accept_button, "field 'acceptButton'", AppCompatButton.class);
    acceptButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.acceptButtonClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.decline_button, "field 'declineButton' and method 'declineButtonClickListener'");
    target.declineButton = Utils.castView(view, R.id.decline_button, "field 'declineButton'", AppCompatButton.class);
    declineButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.declineButtonClickListener();
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    target.stringFormatFriendRequest = res.getString(R.string.format_friend_request);
    target.stringDoNotAdd = res.getString(R.string.do_not_add);
    target.stringDoBlock = res.getString(R.string.do_block);
    target.stringCancel = res.getString(R.string.cancel);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendRequestListItemView target = this.target;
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
    target.acceptButton = null;
    target.declineButton = null;

    acceptButtonView.setOnClickListener(null);
    acceptButtonView = null;
    declineButtonView.setOnClickListener(null);
    declineButtonView = null;
  }
}
