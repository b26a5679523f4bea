/*
 * Shows users in a RecyclerView as detailed cards, with a progress row at the end while a load is
 * running. Callers append pages with addUsers, empty the list with clearUsers and switch loading
 * with setLoading; the progress row exists only while isLoading is true, so the item count and the
 * type of the last position change with that flag. Each UserViewHolder fills its card from a User,
 * hiding sections whose data is empty, opens the user's detail screen on tap, and sends a friend
 * request when its request button is pressed, updating the shared User object when the server
 * answers.
 */
package jp.dalsarex.android.app.adapters;

import android.content.Context;
import android.content.Intent;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.entity.network.SchoolGrade;
import jp.dalsarex.android.app.enums.FriendshipStatus;
import jp.dalsarex.android.app.models.User;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.ui.user.detail.UserDetailActivity;
import jp.dalsarex.android.app.network.apis.FriendRequestsRequest;
import jp.dalsarex.android.app.network.apis.FriendRequestsResponse;
import jp.dalsarex.android.app.network.apis.FriendRequestsService;
import jp.dalsarex.android.app.utils.DurationFormatter;
import jp.dalsarex.android.app.utils.Joiner;
import jp.dalsarex.android.app.utils.Tracker;
import jp.dalsarex.android.app.viewholders.ProgressViewHolder;
import jp.dalsarex.android.app.views.parts.UserImageView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TimelineUserListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Ordinals serve as the view type ints in both directions, through ordinal() in
     * getItemViewType and values()[...] in the create and bind methods.
     */
    private enum ViewType {
        USER, PROGRESS_BAR
    }

    private LayoutInflater layoutInflater;
    private List<User> users;
    private boolean isLoading;

    public TimelineUserListAdapter(Context context) {
        layoutInflater = LayoutInflater.from(context);
        users = new ArrayList<>();
        isLoading = false;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        switch (ViewType.values()[viewType]) {
            case USER:
                View view = layoutInflater.inflate(R.layout.list_item_connecting_recommend_user, parent, false);
                viewHolder = new UserViewHolder(view);
                break;
            case PROGRESS_BAR:
                View progressLayout = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_progress, parent,false);
                viewHolder = new ProgressViewHolder(progressLayout);
                break;
            default:
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        switch (ViewType.values()[holder.getItemViewType()]) {
            case USER:
                // A USER row is always at a position below users.size(), because only the final
                // row while loading is a progress row.
                User user = users.get(position);
                UserViewHolder userViewHolder = (UserViewHolder) holder;
                userViewHolder.bindTo(user);
                break;
            // Progress rows are left as inflated; nothing is bound to them here.
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        // With 10 users the count is 10, or 11 while loading, and position 10 is then the progress
        // row.
        int count = users.size();
        if (isLoading) count++; // progress row
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // Checking isLoading first keeps the last user row typed USER when no progress row exists.
        return isLoading && position == getItemCount() - 1
                ? ViewType.PROGRESS_BAR.ordinal()
                : ViewType.USER.ordinal();
    }

    public void addUsers(List<User> users) {
        int start = this.users.size();
        this.users.addAll(users);
        // start is read before addAll, so the new rows are reported at the old end, ahead of any
        // progress row, which stays last.
        notifyItemRangeInserted(start, users.size());
    }

    public void clearUsers() {
        int count = users.size();
        users.clear();
        // count is taken before clear so the removal covers every former user row; a progress row,
        // if shown, remains and becomes position 0.
        notifyItemRangeRemoved(0, count);
    }

    public void setLoading(boolean isLoading) {
        this.isLoading = isLoading;
        // Adding or removing the progress row changes both the count and the type of the last
        // position, so everything is refreshed rather than a single row.
        notifyDataSetChanged();
    }

    /**
     * Holds one user card. Its view fields stay non-private because the binding class assigns them
     * directly when ButterKnife.bind runs in the constructor.
     */
    public static class UserViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.user_image_view)
        UserImageView userImageView;
        @BindView(R.id.nickname_text_view)
        TextView nicknameTextView;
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

        @BindView(R.id.job_icon_image_view)
        AppCompatImageView jobIconImageView;
        @BindView(R.id.job_text_view)
        AppCompatTextView jobTextView;

        @BindView(R.id.location_icon_image_view)
        AppCompatImageView locationIconImageView;
        @BindView(R.id.location_text_view)
        AppCompatTextView locationTextView;

        @BindView(R.id.recent_record_seconds_layout)
        LinearLayout recentRecordSecondsLayout;
        @BindView(R.id.recent_record_seconds_text_view)
        AppCompatTextView recentRecordSecondsTextView;

        @BindView(R.id.friend_request_button)
        ImageButton friendRequestButton;
        @BindView(R.id.friend_request_disable_button)
        ImageButton friendRequestDisableButton;
        /**
         * User currently shown; replaced on every bindTo and compared in the friend request
         * callback to tell whether this holder has since been rebound to someone else.
         */
        private User user;

        private FriendRequestsService friendRequestsService;


        public UserViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The service is obtained once per holder at creation, not on each bind.
            friendRequestsService = NetworkManager.instance().service(FriendRequestsService.class);
        }

        public void bindTo(User user) {
            this.user = user;

            userImageView.bindTo(user.username, user.userImageUrl);
            nicknameTextView.setText(user.nickname);
            // Every optional section below sets visibility in both branches, because a recycled
            // holder still carries the visibility it had for the previous user.
            if (TextUtils.isEmpty(user.goal)) {
                goalTextView.setVisibility(View.GONE);
            } else {
                goalTextView.setVisibility(View.VISIBLE);
                goalTextView.setText(user.goal);
            }

            if (user.studyGoals == null || user.studyGoals.size() == 0) {
                studyGoalLayout.setVisibility(View.GONE);
            } else {
                studyGoalLayout.setVisibility(View.VISIBLE);
                studyGoalTextView.setText(Joiner.studyGoalJoiner(user.studyGoals, " "));
            }

            if (user.desiredDepartments == null || user.desiredDepartments.size() == 0) {
                desiredDepartmentLayout.setVisibility(View.GONE);
            } else {
                desiredDepartmentLayout.setVisibility(View.VISIBLE);
                desiredDepartmentTextView.setText(Joiner.desiredDepartmentLabelJoiner(user.desiredDepartments, " "));
            }

            // The job label needs both code and grade; even with both present it stays hidden when
            // fromGradeAndYear finds no match and returns null.
            if (user.jobCode == null || user.jobGrade == null) {
                jobIconImageView.setVisibility(View.GONE);
                jobTextView.setVisibility(View.GONE);
            } else {
                SchoolGrade job = SchoolGrade.Companion.fromGradeAndYear(user.jobCode, user.jobGrade);
                if (job != null) {
                    jobIconImageView.setVisibility(View.VISIBLE);
                    jobTextView.setVisibility(View.VISIBLE);
                    jobTextView.setText(job.getLabel());
                } else {
                    jobIconImageView.setVisibility(View.GONE);
                    jobTextView.setVisibility(View.GONE);
                }
            }

            if (TextUtils.isEmpty(user.location)) {
                locationIconImageView.setVisibility(View.GONE);
                locationTextView.setVisibility(View.GONE);
            } else {
                locationIconImageView.setVisibility(View.VISIBLE);
                locationTextView.setVisibility(View.VISIBLE);
                locationTextView.setText(user.location);
            }

            // Zero seconds is treated like null and hides the section.
            if (user.recentRecordSeconds == null || user.recentRecordSeconds == 0) {
                recentRecordSecondsLayout.setVisibility(View.GONE);
            } else {
                recentRecordSecondsLayout.setVisibility(View.VISIBLE);
                recentRecordSecondsTextView.setText(DurationFormatter.format(itemView.getContext(), user.recentRecordSeconds));
            }

            // Both buttons start hidden; NO_RELATION shows the active request button, REQUESTING
            // the disabled one, and any other status shows neither.
            friendRequestButton.setVisibility(View.GONE);
            friendRequestDisableButton.setVisibility(View.GONE);
            if (user.friendshipStatus == FriendshipStatus.NO_RELATION) {
                friendRequestButton.setVisibility(View.VISIBLE);
            } else if (user.friendshipStatus == FriendshipStatus.REQUESTING) {
                friendRequestDisableButton.setVisibility(View.VISIBLE);
            }

            // A new listener per bind captures this bind's user parameter and opens that user's
            // detail screen by username.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = UserDetailActivity.Companion.createIntent(itemView.getContext(), user.username);
                    itemView.getContext().startActivity(intent);
                }
            });
        }

        @OnClick(R.id.friend_request_button)
        void friendRequestButtonClickListener() {
            // Tracked on every press, before the request is sent and whatever its outcome.
            Tracker.tracking("Timeline/FriendRequest");

            FriendRequestsRequest friendRequestsRequest = new FriendRequestsRequest();
            // Captured now because a later bindTo may replace the user field before the response
            // arrives.
            final User requestedUser = user;
            friendRequestsRequest.username = requestedUser.username;
            friendRequestsService.create(friendRequestsRequest).enqueue(new Callback<FriendRequestsResponse>() {
                @Override
                public void onResponse(Call<FriendRequestsResponse> call, Response<FriendRequestsResponse> response) {
                    if (response.isSuccessful()) {
                        // On success, the requested user's status is updated, and the buttons too
                        // if this holder still shows that user, without notifying the adapter.
                        requestedUser.friendshipStatus = response.body().friendshipStatus;
                        // Reference comparison: if the holder now shows another user, only the
                        // original User object is updated and the visible buttons are left
                        // untouched.
                        if (user == requestedUser) {
                            friendRequestButton.setVisibility(View.GONE);
                            friendRequestDisableButton.setVisibility(View.VISIBLE);
                            itemView.invalidate();
                        }
                    }
                }

                @Override
                public void onFailure(Call<FriendRequestsResponse> call, Throwable t) {}
            });
        }
    }
}
