package jp.dalsarex.android.app.views.listitems;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.Locale;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.enums.Job;
import jp.dalsarex.android.app.models.Block;
import jp.dalsarex.android.app.models.FriendRequest;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.BlocksRequest;
import jp.dalsarex.android.app.network.apis.BlocksService;
import jp.dalsarex.android.app.network.apis.FriendRequestsRequest;
import jp.dalsarex.android.app.network.apis.FriendRequestsResponse;
import jp.dalsarex.android.app.network.apis.FriendRequestsService;
import jp.dalsarex.android.app.utils.AlertDialogUtil;
import jp.dalsarex.android.app.utils.DurationFormatter;
import jp.dalsarex.android.app.utils.Joiner;
import jp.dalsarex.android.app.utils.Tracker;
import jp.dalsarex.android.app.views.parts.UserImageView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FriendRequestListItemView extends RelativeLayout {

  @BindString(R.string.format_friend_request) String stringFormatFriendRequest;
  @BindString(R.string.do_not_add) String stringDoNotAdd;
  @BindString(R.string.do_block) String stringDoBlock;
  @BindString(R.string.cancel) String stringCancel;

  @BindView(R.id.user_image_view) UserImageView userImageView;
  @BindView(R.id.nickname_text_view) TextView nicknameTextView;

  @BindView(R.id.job_icon_image_view) AppCompatImageView jobIconImageView;
  @BindView(R.id.job_text_view) AppCompatTextView jobTextView;
  @BindView(R.id.location_icon_image_view) AppCompatImageView locationIconImageView;
  @BindView(R.id.location_text_view) AppCompatTextView locationTextView;

  @BindView(R.id.goal_text_view) TextView goalTextView;

  @BindView(R.id.study_goal_layout) LinearLayout studyGoalLayout;
  @BindView(R.id.study_goal_text_view) TextView studyGoalTextView;

  @BindView(R.id.desired_department_layout) LinearLayout desiredDepartmentLayout;
  @BindView(R.id.desired_department_text_view) TextView desiredDepartmentTextView;

  @BindView(R.id.recent_record_seconds_layout) LinearLayout recentRecordSecondsLayout;
  @BindView(R.id.recent_record_seconds_text_view) AppCompatTextView recentRecordSecondsTextView;

  @BindView(R.id.accept_button) AppCompatButton acceptButton;
  @BindView(R.id.decline_button) AppCompatButton declineButton;

  private boolean initialized = false;
  private FriendRequest friendRequest;
  private String path;

  public FriendRequestListItemView(Context context) {
    this(context, null);
  }

  public FriendRequestListItemView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public FriendRequestListItemView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    init();
  }

  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    if (!initialized) {
      init();
    }
  }

  private void init() {
    initialized = true;
    ButterKnife.bind(this);
  }

  public void bindTo(FriendRequest friendRequest, String path) {
    this.friendRequest = friendRequest;
    this.path = path;

    userImageView.bindTo(friendRequest.username, friendRequest.userImageUrl);
    nicknameTextView.setText(friendRequest.nickname);
    if (friendRequest.jobCode != null && friendRequest.jobGrade != null) {
      final Job job = Job.getJob(friendRequest.jobCode, friendRequest.jobGrade);
      if (job != null) {
        jobIconImageView.setVisibility(View.VISIBLE);
        jobTextView.setVisibility(View.VISIBLE);
        jobTextView.setText(job.getLabel());
      }
    } else {
      jobIconImageView.setVisibility(View.GONE);
      jobTextView.setVisibility(View.GONE);
    }
    if (!TextUtils.isEmpty(friendRequest.location)) {
      locationIconImageView.setVisibility(VISIBLE);
      locationTextView.setVisibility(View.VISIBLE);
      locationTextView.setText(friendRequest.location);
    } else {
      locationIconImageView.setVisibility(View.GONE);
      locationTextView.setVisibility(View.GONE);
    }

    if (TextUtils.isEmpty(friendRequest.goal)) {
      goalTextView.setVisibility(View.GONE);
    } else {
      goalTextView.setVisibility(VISIBLE);
      goalTextView.setText(friendRequest.goal);
    }
    if (friendRequest.studyGoals == null || friendRequest.studyGoals.size() == 0) {
      studyGoalLayout.setVisibility(GONE);
    } else {
      studyGoalLayout.setVisibility(VISIBLE);
      studyGoalTextView.setText(Joiner.studyGoalJoiner(friendRequest.studyGoals, " "));
    }
    if (friendRequest.desiredDepartments == null || friendRequest.desiredDepartments.size() == 0) {
      desiredDepartmentLayout.setVisibility(GONE);
    } else {
      desiredDepartmentLayout.setVisibility(VISIBLE);
      desiredDepartmentTextView.setText(
          Joiner.desiredDepartmentLabelJoiner(friendRequest.desiredDepartments, " "));
    }
    if (friendRequest.recentRecordSeconds == null || friendRequest.recentRecordSeconds == 0) {
      recentRecordSecondsLayout.setVisibility(GONE);
    } else {
      recentRecordSecondsLayout.setVisibility(VISIBLE);
      recentRecordSecondsTextView.setText(
          DurationFormatter.format(getContext(), friendRequest.recentRecordSeconds));
    }
  }

  @OnClick(R.id.accept_button) void acceptButtonClickListener() {
    Tracker.tracking("FriendRequests/Action", "Type", "accept", "Path", path);

    FriendRequestsRequest friendRequestsRequest = new FriendRequestsRequest();
    friendRequestsRequest.username = friendRequest.username;
    NetworkManager.instance().service(FriendRequestsService.class).accept(friendRequestsRequest)
        .enqueue(new Callback<FriendRequestsResponse>() {
          @Override public void onResponse(Call<FriendRequestsResponse> call,
              Response<FriendRequestsResponse> response) {
            if (response.isSuccessful()) {
              acceptButton.setEnabled(false);
              declineButton.setEnabled(false);
            }
          }

          @Override public void onFailure(Call<FriendRequestsResponse> call, Throwable t) {
            // 通信には失敗しましたが、何もしません
          }
        });
  }

  @OnClick(R.id.decline_button) void declineButtonClickListener() {
    AlertDialogUtil.showAlertDialog(getContext(), null,
        String.format(Locale.getDefault(), stringFormatFriendRequest, friendRequest.nickname),
        stringDoNotAdd, new DialogInterface.OnClickListener() {
          @Override public void onClick(DialogInterface dialog, int which) {
            Tracker.tracking("FriendRequests/Action", "Type", "decline", "Path", path);

            FriendRequestsRequest friendRequestsRequest = new FriendRequestsRequest();
            friendRequestsRequest.username = friendRequest.username;
            NetworkManager.instance().service(FriendRequestsService.class).decline(friendRequestsRequest)
                .enqueue(new Callback<FriendRequestsResponse>() {
                  @Override public void onResponse(Call<FriendRequestsResponse> call,
                      Response<FriendRequestsResponse> response) {
                    if (response.isSuccessful()) {
                      acceptButton.setEnabled(false);
                      declineButton.setEnabled(false);
                    }
                  }

                  @Override public void onFailure(Call<FriendRequestsResponse> call, Throwable t) {
                    // 通信には失敗しましたが、何もしません
                  }
                });
          }
        }, stringDoBlock, new DialogInterface.OnClickListener() {
          @Override public void onClick(DialogInterface dialog, int which) {
            Tracker.tracking("FriendRequests/Action", "Type", "block", "Path", path);

            BlocksRequest blocksRequest = new BlocksRequest();
            blocksRequest.username = friendRequest.username;
            NetworkManager.instance().service(BlocksService.class).block(blocksRequest)
                .enqueue(new Callback<Block>() {
                  @Override public void onResponse(Call<Block> call, Response<Block> response) {
                    if (response.isSuccessful()) {
                      acceptButton.setEnabled(false);
                      declineButton.setEnabled(false);
                    }
                  }

                  @Override public void onFailure(Call<Block> call, Throwable t) {
                    // 通信には失敗しましたが、何もしません
                  }
                });
          }
        }, stringCancel, null, true);
  }
}
