/*
 * Feeds the friends tab list: one header row followed by one row per recommended user. The adapter
 * keeps the user list and a pending friend request count. addUsers, clearUsers and
 * setFriendRequestCount change that state and notify the list. The header holder shows the count
 * and starts the friend-related screens or a keyword search. The user holder shows a profile
 * summary and sends a friend request over the network, writing the server's status back into the
 * shared User object.
 */
package jp.dalsarex.android.app.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import jp.dalsarex.android.app.FriendRequestsActivity;
import jp.dalsarex.android.app.InviteFriendsActivity;
import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.StudyGoalRootActivity;
import jp.dalsarex.android.app.UserDetailActivity;
import jp.dalsarex.android.app.UsersActivity;
import jp.dalsarex.android.app.enums.FriendshipStatus;
import jp.dalsarex.android.app.enums.Job;
import jp.dalsarex.android.app.enums.StudyGoalSelectMode;
import jp.dalsarex.android.app.enums.TrackerType;
import jp.dalsarex.android.app.models.User;
import jp.dalsarex.android.app.models.queryparameters.UsersQueryParameters;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.FriendRequestsRequest;
import jp.dalsarex.android.app.network.apis.FriendRequestsResponse;
import jp.dalsarex.android.app.network.apis.FriendRequestsService;
import jp.dalsarex.android.app.utils.DurationFormatter;
import jp.dalsarex.android.app.utils.Joiner;
import jp.dalsarex.android.app.utils.Preferences;
import jp.dalsarex.android.app.utils.Tracker;
import jp.dalsarex.android.app.views.parts.UserImageView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeFriendsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Created from the constructor's context and reused for every row.
     */
    private LayoutInflater layoutInflater;
    /**
     * Holds the users for rows 1 onward; row n shows users.get(n - 1).
     */
    private List<User> users;
    /**
     * Starts at 0, which keeps the request card hidden until a count arrives.
     */
    private int friendRequestCount;

    public HomeFriendsAdapter(Context context) {
        layoutInflater = LayoutInflater.from(context);
        users = new ArrayList<>();
        friendRequestCount = 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;

        // The view type is an ordinal from getItemViewType, so the same enum order is used in both
        // places.
        switch (ViewType.values()[viewType]) {
            case HEADER:
                View headerView = layoutInflater.inflate(R.layout.recycler_item_connecting_header, parent, false);
                holder = new HeaderViewHolder(headerView);
                break;
            case RECOMMEND_USER:
                View recommendUserView = layoutInflater.inflate(R.layout.list_item_connecting_recommend_user, parent, false);
                holder = new RecommendUserViewHolder(recommendUserView);
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's own type decides the branch, so a header holder never reads from users.
        switch (ViewType.values()[holder.getItemViewType()]) {
            case HEADER:
                HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
                headerViewHolder.bindTo(friendRequestCount);
                break;
            case RECOMMEND_USER:
                // The header occupies position 0, so position 3 shows users.get(2).
                User user = users.get(position - 1);
                RecommendUserViewHolder recommendUserViewHolder = (RecommendUserViewHolder) holder;
                recommendUserViewHolder.bindTo(user);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // The extra item is the header; with no users the list still shows the header alone.
        return users.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the first position is the header; every other position is a user row.
        if (position == 0) {
            return ViewType.HEADER.ordinal();
        } else {
            return ViewType.RECOMMEND_USER.ordinal();
        }
    }

    public void addUsers(List<User> users) {
        // Appends to any users already held; call clearUsers first to replace them.
        this.users.addAll(users);
        // Refreshes the whole list, header included, since the shift of positions is not computed.
        notifyDataSetChanged();
    }

    public void clearUsers() {
        this.users.clear();
        notifyDataSetChanged();
    }

    public void setFriendRequestCount(int friendRequestCount) {
        this.friendRequestCount = friendRequestCount;
        // Only the header depends on the count, so only position 0 is rebound.
        notifyItemChanged(0);
    }

    public enum ViewType {
        HEADER, RECOMMEND_USER
    }

    /**
     * Header row with the friend request card, navigation rows and the keyword search box.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.friend_request_card_view)
        CardView friendRequestCardView;

        @BindView(R.id.friend_request_number_badge_text_view)
        AppCompatTextView friendRequestNumberBadgeTextView;

        @BindView(R.id.search_edit_text)
        AppCompatEditText searchEditText;

        /**
         * Used as a format pattern with the user's nickname as its argument.
         */
        @BindString(R.string.users_title_friend)
        String stringUsersTitleFriend;

        public HeaderViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        public void bindTo(int friendRequestCount) {
            // A count of 0 hides the whole card; any other value, for example 3, shows it with the
            // badge text "3".
            if (friendRequestCount == 0) {
                friendRequestCardView.setVisibility(View.GONE);
            } else {
                friendRequestNumberBadgeTextView.setText(String.valueOf(friendRequestCount));
                friendRequestCardView.setVisibility(View.VISIBLE);
            }

            // キーボードでのActionの選択
            searchEditText.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    boolean handled = false;
                    // Only the release of Enter is consumed; key downs and all other keys return
                    // false, so the EditText still handles them.
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        switch (keyCode) {
                            case KeyEvent.KEYCODE_ENTER:
                                // Unlike the search button, this path searches without checking
                                // for an empty keyword and sends no tracking event.
                                toSearchResultActivity();
                                handled = true;
                                break;
                        }
                    }
                    return handled;
                }
            });
        }

        @OnClick(R.id.my_friends_row)
        void myFriendsRowClickListener() {
            UsersQueryParameters parameters = new UsersQueryParameters();
            // Lists the friends of the user whose name is stored in preferences, with recent study
            // seconds included.
            parameters.setFriend(Preferences.getUsername(itemView.getContext()));
            parameters.setIncludeRecentRecordSeconds(true);

            Intent intent = new Intent(itemView.getContext(), UsersActivity.class);
            intent.putExtra("key_display_type", UsersActivity.DisplayType.MY_FRIEND);
            intent.putExtra("key_query_parameters", parameters);
            // The title is built at click time, so it uses the nickname stored at that moment.
            intent.putExtra("key_activity_title", String.format(stringUsersTitleFriend, Preferences.nickname(itemView.getContext())));
            itemView.getContext().startActivity(intent);
        }

        @OnClick(R.id.invite_friends_row)
        void inviteFriendsRowClickListener() {
            Intent intent = new Intent(itemView.getContext(), InviteFriendsActivity.class);
            itemView.getContext().startActivity(intent);
        }

        @OnClick(R.id.friend_request_row)
        void friendRequestRowClickListener() {
            Tracker.tracking("FriendRequests/Screen", "Path", "tab", TrackerType.ALL);

            Intent intent = new Intent(itemView.getContext(), FriendRequestsActivity.class);
            itemView.getContext().startActivity(intent);
        }

        @OnClick(R.id.search_by_study_goal_row)
        void searchByStudyGoalRowClickListener() {
            Tracker.tracking("FindFriendByStudygoal/Screen", TrackerType.ALL);

            // Opens the study goal screen in friend search mode with no preselection.
            Intent intent = StudyGoalRootActivity.createIntent(itemView.getContext(), StudyGoalSelectMode.SEARCH_FRIEND, null);
            itemView.getContext().startActivity(intent);
        }

        @OnClick(R.id.search_button)
        void searchButtonClickListener() {
            String keyword = searchEditText.getText().toString();

            // An empty box does nothing: no tracking event and no search screen.
            if (TextUtils.isEmpty(keyword)) {
                return;
            }

            // The text is read again rather than reusing keyword; both reads give the same string
            // here.
            Tracker.tracking("FindFriend/Search", "Word", searchEditText.getText().toString());
            toSearchResultActivity();
        }

        /**
         * Shared by the search button and the Enter key; the keyword is whatever the box holds at
         * call time.
         */
        private void toSearchResultActivity() {
            UsersQueryParameters parameters = new UsersQueryParameters();
            parameters.setKeyword(searchEditText.getText().toString());

            Intent intent = new Intent(itemView.getContext(), UsersActivity.class);
            intent.putExtra("key_activity_title", itemView.getContext().getString(R.string.search_friend_search_result));
            intent.putExtra("key_display_type", UsersActivity.DisplayType.DETAIL);
            intent.putExtra("key_query_parameters", parameters);
            itemView.getContext().startActivity(intent);
        }
    }

    /**
     * Row for one recommended user, with optional profile sections and a friend request button.
     */
    public static class RecommendUserViewHolder extends RecyclerView.ViewHolder {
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
         * Set on each bind; the click handlers read it at click time, so they act on the user
         * currently shown.
         */
        private User user;
        /**
         * Obtained once per holder at construction and reused for every request from this row.
         */
        private FriendRequestsService friendRequestsService;

        public RecommendUserViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            this.friendRequestsService = NetworkManager.instance().service(FriendRequestsService.class);
        }

        /**
         * Rows are recycled, so every section sets its visibility in both branches; otherwise a
         * view hidden or shown for an earlier user would stay that way.
         */
        public void bindTo(User user) {
            this.user = user;

            userImageView.bindTo(user.username, user.userImageUrl);

            nicknameTextView.setText(user.nickname);

            if (TextUtils.isEmpty(user.goal)) {
                goalTextView.setVisibility(View.GONE);
            } else {
                goalTextView.setVisibility(View.VISIBLE);
                goalTextView.setText(user.goal);
            }

            // A null list and an empty list are treated alike: the section is hidden.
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

            // The job is shown only when both code and grade are present and Job.getJob finds a
            // match; otherwise icon and text are both hidden.
            if (user.jobCode == null || user.jobGrade == null) {
                jobIconImageView.setVisibility(View.GONE);
                jobTextView.setVisibility(View.GONE);
            } else {
                Job job = Job.getJob(user.jobCode, user.jobGrade);
                if (job != null) {
                    jobIconImageView.setVisibility(View.VISIBLE);
                    jobTextView.setVisibility(View.VISIBLE);
                    jobTextView.setText(job.getLabel());
                } else {
                    jobIconImageView.setVisibility(View.GONE);
                    jobTextView.setVisibility(View.GONE);
                }
            }

            if (!TextUtils.isEmpty(user.location)) {
                locationIconImageView.setVisibility(View.VISIBLE);
                locationTextView.setVisibility(View.VISIBLE);
                locationTextView.setText(user.location);
            } else {
                locationIconImageView.setVisibility(View.GONE);
                locationTextView.setVisibility(View.GONE);
            }

            // The null check comes first because the comparison with 0 unboxes the value; a value
            // of 0 also hides the section.
            if (user.recentRecordSeconds == null || user.recentRecordSeconds == 0) {
                recentRecordSecondsLayout.setVisibility(View.GONE);
            } else {
                recentRecordSecondsLayout.setVisibility(View.VISIBLE);
                recentRecordSecondsTextView.setText(DurationFormatter.format(itemView.getContext(), user.recentRecordSeconds));
            }

            // Both buttons are hidden first, so statuses other than NO_RELATION and REQUESTING
            // show neither button.
            friendRequestButton.setVisibility(View.GONE);
            friendRequestDisableButton.setVisibility(View.GONE);
            if (user.friendshipStatus == FriendshipStatus.NO_RELATION) {
                friendRequestButton.setVisibility(View.VISIBLE);
            } else if (user.friendshipStatus == FriendshipStatus.REQUESTING) {
                friendRequestDisableButton.setVisibility(View.VISIBLE);
            }

            // A new listener is set on each bind, replacing the old one; the username is read when
            // the row is tapped.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(itemView.getContext(), UserDetailActivity.class);
                    intent.putExtra("key_username", RecommendUserViewHolder.this.user.username);
                    itemView.getContext().startActivity(intent);
                }
            });
        }

        @OnClick(R.id.friend_request_button)
        void friendRequestButtonClickListener() {
            // The tracking event is sent before the request, whatever its outcome.
            Tracker.tracking("RecommendUser/FriendRequest");

            // The user is captured now because the holder may be rebound to another user before
            // the response arrives.
            final User requestedUser = user;
            FriendRequestsRequest request = new FriendRequestsRequest();
            request.username = requestedUser.username;

            friendRequestsService.create(request).enqueue(new Callback<FriendRequestsResponse>() {
                @Override
                public void onResponse(Call<FriendRequestsResponse> call, Response<FriendRequestsResponse> response) {
                    if (response.isSuccessful()) {
                        // This writes into the same User object the adapter's list holds, so a
                        // later rebind of any row shows the new status.
                        requestedUser.friendshipStatus = response.body().friendshipStatus;
                        // Swaps the buttons directly instead of rebinding the row, while the row
                        // still shows the requested user.
                        if (user == requestedUser) {
                            friendRequestButton.setVisibility(View.GONE);
                            friendRequestDisableButton.setVisibility(View.VISIBLE);
                            itemView.invalidate();
                        }
                    }
                }

                @Override
                public void onFailure(Call<FriendRequestsResponse> call, Throwable t) {

                }
            });
        }
    }
}
