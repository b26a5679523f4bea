/*
 * Renders one user's profile row. bindTo copies a User into the child views, showing or hiding
 * each section by whether its data is present, and picks which friend-request button appears from
 * friendshipStatus. The child views are filled by ButterKnife.bind in init, which runs from
 * onFinishInflate or, if that did not run, from onAttachedToWindow, so bindTo must come after one
 * of them. The user stored by bindTo is read again when the active request button is tapped. That
 * tap sends a friend request and, on a successful reply, swaps in the disabled button if the row
 * still shows the same user.
 */
package jp.dalsarex.android.app.views.listitems;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.enums.FriendshipStatus;
import jp.dalsarex.android.app.enums.Job;
import jp.dalsarex.android.app.models.User;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.FriendRequestsRequest;
import jp.dalsarex.android.app.network.apis.FriendRequestsResponse;
import jp.dalsarex.android.app.network.apis.FriendRequestsService;
import jp.dalsarex.android.app.utils.DurationFormatter;
import jp.dalsarex.android.app.utils.Joiner;
import jp.dalsarex.android.app.views.parts.UserImageView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserListItemDetailView extends RelativeLayout {
    /**
     * Set by init so that onAttachedToWindow does not bind the views a second time after
     * onFinishInflate has already bound them.
     */
    private boolean initialized = false;

    @BindView(R.id.user_image_view)
    UserImageView userImageView;

    @BindView(R.id.nickname_text_view)
    TextView nicknameTextView;

    @BindView(R.id.job_icon_image_view)
    AppCompatImageView jobIconImageView;

    @BindView(R.id.job_text_view)
    AppCompatTextView jobTextView;

    @BindView(R.id.location_icon_image_view)
    AppCompatImageView locationIconImageView;

    @BindView(R.id.location_text_view)
    AppCompatTextView locationTextView;

    @BindView(R.id.goal_text_view)
    TextView goalTextView;

    @BindView(R.id.study_goal_layout)
    LinearLayout studyGoalLayout;

    @BindView(R.id.study_goal_text_view)
    TextView studyGoalTextView;

    @BindView(R.id.desired_department_layout)
    LinearLayout desiredDepartmentLayout;

    @BindView(R.id.desired_department_text_view)
    TextView desiredDepartmentTextView;

    @BindView(R.id.recent_record_seconds_layout)
    LinearLayout recentRecordSecondsLayout;

    @BindView(R.id.recent_record_seconds_text_view)
    AppCompatTextView recentRecordSecondsTextView;

    @BindView(R.id.friend_request_button)
    ImageButton friendRequestButton;

    @BindView(R.id.friend_request_disable_button)
    ImageButton friendRequestDisableButton;

    /**
     * User from the latest bindTo. The click handler sends its username and later compares against
     * it, because bindTo may have been called again before the reply arrives.
     */
    private User user;

    public UserListItemDetailView(Context context) {
        this(context, null);
    }

    public UserListItemDetailView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserListItemDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding happens here because the layout's child views exist only once inflation has
        // finished.
        init();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Binds only if onFinishInflate has not already done so.
        if (! initialized) {
            init();
        }
    }

    private void init () {
        initialized = true;
        ButterKnife.bind(this);
    }

    /**
     * Sections are switched between VISIBLE and GONE from the data, not only shown, so a row bound
     * again for another user does not keep the previous user's layout. user must not be null, and
     * the views must already be bound.
     */
    public void bindTo(final User user) {
        this.user = user;

        userImageView.bindTo(user.username, user.userImageUrl);
        nicknameTextView.setText(user.nickname);

        // The job lookup needs both code and grade. The icon and label are shown only when
        // Job.getJob finds a match.
        if (user.jobCode != null && user.jobGrade != null) {
            Job job = Job.getJob(user.jobCode, user.jobGrade);
            if (job != null) {
                jobIconImageView.setVisibility(VISIBLE);
                jobTextView.setVisibility(VISIBLE);
                jobTextView.setText(job.getLabel());
            }
        } else {
            jobIconImageView.setVisibility(GONE);
            jobTextView.setVisibility(GONE);
        }

        // TextUtils.isEmpty treats null and "" alike, so either one hides the location icon and
        // text together.
        if (! TextUtils.isEmpty(user.location)) {
            locationIconImageView.setVisibility(VISIBLE);
            locationTextView.setVisibility(VISIBLE);
            locationTextView.setText(user.location);
        } else {
            locationIconImageView.setVisibility(GONE);
            locationTextView.setVisibility(GONE);
        }

        if (TextUtils.isEmpty(user.goal)) {
            goalTextView.setVisibility(GONE);
        } else {
            goalTextView.setVisibility(VISIBLE);
            goalTextView.setText(user.goal);
        }

        // A null list and an empty list both hide the whole study-goal block. Otherwise Joiner
        // turns the list into one string, with a space as the separator.
        if (user.studyGoals == null || user.studyGoals.size() == 0) {
            studyGoalLayout.setVisibility(GONE);
        } else {
            studyGoalLayout.setVisibility(VISIBLE);
            studyGoalTextView.setText(Joiner.studyGoalJoiner(user.studyGoals, " "));
        }

        // Same rule as study goals: null or empty hides the block, and otherwise the department
        // labels are joined with a space.
        if (user.desiredDepartments == null || user.desiredDepartments.size() == 0) {
            desiredDepartmentLayout.setVisibility(GONE);
        } else {
            desiredDepartmentLayout.setVisibility(VISIBLE);
            desiredDepartmentTextView.setText(Joiner.desiredDepartmentLabelJoiner(user.desiredDepartments, " "));
        }

        // Null and zero seconds both hide the recent-record block. Any other value is formatted by
        // DurationFormatter using this view's context.
        if (user.recentRecordSeconds == null || user.recentRecordSeconds == 0) {
            recentRecordSecondsLayout.setVisibility(GONE);
        } else {
            recentRecordSecondsLayout.setVisibility(VISIBLE);
            recentRecordSecondsTextView.setText(DurationFormatter.format(getContext(), user.recentRecordSeconds));
        }

        // Both buttons are hidden first, so at most one ends up visible. NO_RELATION shows the
        // active request button and REQUESTING shows the disabled one. Any other status, null
        // included, shows neither.
        friendRequestButton.setVisibility(GONE);
        friendRequestDisableButton.setVisibility(GONE);
        if (user.friendshipStatus == FriendshipStatus.NO_RELATION) {
            friendRequestButton.setVisibility(VISIBLE);
        } else if (user.friendshipStatus == FriendshipStatus.REQUESTING) {
            friendRequestDisableButton.setVisibility(VISIBLE);
        }
    }

    @OnClick(R.id.friend_request_button)
    void friendRequestButtonClickListener() {
        FriendRequestsRequest params = new FriendRequestsRequest();
        params.username = this.user.username;
        final User requestedUser = this.user;
        Call<FriendRequestsResponse> call = NetworkManager.instance().service(FriendRequestsService.class).create(params);
        call.enqueue(new Callback<FriendRequestsResponse>() {
            @Override
            public void onResponse(Call<FriendRequestsResponse> call, Response<FriendRequestsResponse> response) {
                // A non-2xx reply leaves both the stored status and the buttons unchanged.
                if (response.isSuccessful()) {
                    // Stores the status the server returned. The button swap below happens
                    // whatever that status is, if the row still shows the requested user.
                    requestedUser.friendshipStatus = response.body().friendshipStatus;
                    // This is a reference comparison, so the swap applies only while the row still
                    // displays the very User object that was requested.
                    if (user == requestedUser) {
                        friendRequestButton.setVisibility(GONE);
                        friendRequestDisableButton.setVisibility(VISIBLE);
                        invalidate();
                    }
                }
            }

            @Override
            public void onFailure(Call<FriendRequestsResponse> call, Throwable t) {
                // no-op
            }
        });
    }
}
