/*
 * Shows one community's detail screen, found by the key name passed in the launching intent, and
 * lets the user act on it. Each time the screen resumes, getData starts four requests at once
 * (community, topic count, first topics, first members) and stores their results in fields. bindTo
 * then fills the header, three topic rows and three member rows from those fields, and
 * buttonControl chooses which action buttons to show. A separate call decides whether the pending
 * member-requests button appears. Join and leave reload everything through getData, while join
 * request and cancel only flip the cached requesting flag and rerun buttonControl; most click
 * handlers dereference the community field, which is null until the first load succeeds.
 */
package jp.dalsarex.android.app;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.Pair;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import jp.dalsarex.android.app.enums.AdDfp;
import jp.dalsarex.android.app.enums.CommunityJoinPermission;
import jp.dalsarex.android.app.enums.TrackerType;
import jp.dalsarex.android.app.models.Community;
import jp.dalsarex.android.app.models.CommunityTopic;
import jp.dalsarex.android.app.models.User;
import jp.dalsarex.android.app.models.queryparameters.UsersQueryParameters;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.CommunitiesMemberRequestsIndex;
import jp.dalsarex.android.app.network.apis.CommunitiesService;
import jp.dalsarex.android.app.utils.AlertDialogUtil;
import jp.dalsarex.android.app.utils.DateFormatter;
import jp.dalsarex.android.app.utils.Preferences;
import jp.dalsarex.android.app.utils.Tracker;
import jp.dalsarex.android.app.views.AdDfpView;
import jp.dalsarex.android.app.views.parts.CommunityImageView;
import jp.dalsarex.android.app.views.parts.UserImageView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func4;
import rx.schedulers.Schedulers;

/**
 * Screen state lives in the plain fields below, and getData overwrites them on each reload.
 */
public class CommunityDetailActivity extends AppCompatActivity {

    /**
     * Intent extra key under which the caller passes the community key name; onCreate reads it
     * once, and every request on this screen uses that value.
     */
    public static final String KEY_COMMUNITY_KEY_NAME = "community_key_name";

    private String communityKeyName;
    /**
     * Set by the zip function in getData and replaced on every reload; it stays null until the
     * first load completes, and the load error handler uses that null to decide whether to close
     * the screen.
     */
    private Community community;
    /**
     * Total topic count from its own request, used in the topic section title; topics holds the
     * first page, requested with a size of four.
     */
    private int topicCount;
    private List<CommunityTopic> topics;
    /**
     * First page of members, fetched with the current user excluded; at most the first three are
     * shown.
     */
    private List<User> members;

    private ActionBar actionBar;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.toolbar_title_text_view) AppCompatTextView communityName;
    @BindView(R.id.toolbar_icon_image_view) AppCompatImageView officialIcon;
    @BindView(R.id.loading_mask) RelativeLayout loadingMask;
    @BindView(R.id.bottom_join_button) AppCompatButton bottomJoinButton;
    @BindView(R.id.bottom_join_request_button) AppCompatButton bottomJoinRequestButton;

    @BindView(R.id.image_view) CommunityImageView imageView;
    @BindView(R.id.since_date_text_view) AppCompatTextView sinceDateTextView;
    @BindView(R.id.manager_image_view) UserImageView managerImageView;
    @BindView(R.id.manager_text_view) AppCompatTextView managerTextView;
    @BindView(R.id.name_text_view) AppCompatTextView nameTextView;
    @BindView(R.id.hidden_icon_image_view) AppCompatImageView hiddenIconImageView;
    @BindView(R.id.hidden_message_text_view) AppCompatTextView hiddenMessageTextView;
    @BindView(R.id.community_status_text_view) AppCompatTextView communityStatusTextView;
    @BindView(R.id.detail_text_view) AppCompatTextView detailTextView;
    @BindView(R.id.empty_topic_text_view) AppCompatTextView emptyTopicTextView;
    @BindView(R.id.topic_title_text_view) AppCompatTextView topicTitleTextView;
    /**
     * The three topic rows are addressed by the same index across these four lists, so row i's
     * layout, date, title and reply count must stay in matching order.
     */
    @BindViews({R.id.topic_layout_1, R.id.topic_layout_2, R.id.topic_layout_3})
    List<RelativeLayout> topicLayouts;
    @BindViews({R.id.topic_date_text_view_1, R.id.topic_date_text_view_2, R.id.topic_date_text_view_3})
    List<AppCompatTextView> topicDateTextViews;
    @BindViews({R.id.topic_title_text_view_1, R.id.topic_title_text_view_2, R.id.topic_title_text_view_3})
    List<AppCompatTextView> topicTitleTextViews;
    @BindViews({R.id.topic_count_text_view_1, R.id.topic_count_text_view_2, R.id.topic_count_text_view_3})
    List<AppCompatTextView> topicCountTextViews;
    @BindView(R.id.more_topic_button) AppCompatButton moreTopicButton;
    @BindView(R.id.empty_member_text_view) AppCompatTextView emptyMemberTextView;
    @BindView(R.id.member_title_text_view) AppCompatTextView memberTitleTextView;
    /**
     * As with topics, index i of the layout, image and nickname lists must refer to the same
     * member row.
     */
    @BindViews({R.id.member_layout_1, R.id.member_layout_2, R.id.member_layout_3})
    List<RelativeLayout> memberLayouts;
    @BindViews({R.id.member_image_view_1, R.id.member_image_view_2, R.id.member_image_view_3})
    List<UserImageView> memberImageViews;
    @BindViews({R.id.member_nickname_text_view_1, R.id.member_nickname_text_view_2, R.id.member_nickname_text_view_3})
    List<AppCompatTextView> memberNicknameTextViews;
    @BindView(R.id.more_member_button) AppCompatButton moreMemberButton;
    @BindView(R.id.member_timeline_button) AppCompatButton memberTimelineButton;
    @BindView(R.id.edit_button) AppCompatButton editButton;
    @BindView(R.id.delete_button) AppCompatButton deleteButton;
    @BindView(R.id.join_button) AppCompatButton joinButton;
    @BindView(R.id.nothing_button) AppCompatButton nothingButton;
    @BindView(R.id.join_request_button) AppCompatButton joinRequestButton;
    @BindView(R.id.create_topic_button) AppCompatButton createTopicButton;
    @BindView(R.id.join_request_cancel_button) AppCompatButton joinRequestCancelButton;
    @BindView(R.id.member_requests_button) AppCompatButton memberRequestsButton;
    @BindView(R.id.leave_button) AppCompatButton leaveButton;
    @BindView(R.id.ad_dfp_view) AdDfpView adDfpView;
    @BindView(R.id.manage_member_button) AppCompatButton manageMemberButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_detail);
        // Binding must follow setContentView, because the annotated views are looked up in the
        // inflated layout, and it must come before any use of those fields.
        ButterKnife.bind(this);

        Tracker.tracking("Community/Screen", TrackerType.ALL);

        adDfpView.setAd(AdDfp.COMMUNITY_DETAIL);
        // The mask starts hidden; getData, called from onResume, shows it while loading.
        loadingMask.setVisibility(View.GONE);
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            // A generic title shows until bindTo replaces it with the community name.
            communityName.setText(R.string.title_activity_active_communities);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        Intent intent = getIntent();
        communityKeyName = intent.getStringExtra(KEY_COMMUNITY_KEY_NAME);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the screen after the user returns from edit, topic
        // creation or member management, without those screens passing results back.
        getData();
    }

    private void getData() {
        // The mask stays up until onCompleted, or until the user dismisses the error dialog.
        loadingMask.setVisibility(View.VISIBLE);
        UsersQueryParameters usersQueryParameters = new UsersQueryParameters();
        usersQueryParameters.setIncludeBiography(true);
        usersQueryParameters.setIncludeBookshelf(false);
        usersQueryParameters.setIncludeRecentRecordSeconds(false);
        // Excluding the current user limits the list to other people; four members are requested
        // although only three rows exist.
        usersQueryParameters.setExcludeMe(true);
        usersQueryParameters.setBookshelfCount(null);
        usersQueryParameters.setFriend(null);
        usersQueryParameters.setUsing(null);
        usersQueryParameters.setCommunity(communityKeyName);
        usersQueryParameters.setStudyGoal(null);
        usersQueryParameters.setTag(null);
        usersQueryParameters.setKeyword(null);
        usersQueryParameters.setOrder(null);
        usersQueryParameters.setPage(1);
        usersQueryParameters.setPerPage(4);
        // zip waits until each of the four sources has emitted once, then calls the function with
        // all four results, so bindTo sees results from a single load; a failure in any source
        // goes to onError. Four topics are requested for three rows, so bindTo can tell from a
        // size of four that more exist.
        Observable.zip(Community.show(communityKeyName),
                CommunityTopic.count(communityKeyName),
                CommunityTopic.index(communityKeyName, 4, 1),
                User.index(usersQueryParameters),
                new Func4<Community, Integer, Pair<List<CommunityTopic>, Boolean>, Pair<List<User>, Boolean>, Void>() {
                    @Override
                    public Void call(Community community, Integer integer, Pair<List<CommunityTopic>, Boolean> listBooleanPair, Pair<List<User>, Boolean> listBooleanPair2) {
                        // The zip function only stores results in fields and returns nothing;
                        // views are touched later in onNext, which observeOn delivers on the main
                        // thread.
                        CommunityDetailActivity.this.community = community;
                        CommunityDetailActivity.this.topicCount = integer;
                        CommunityDetailActivity.this.topics = listBooleanPair.first;
                        CommunityDetailActivity.this.members = listBooleanPair2.first;
                        return null;
                    }
                }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Void>() {
                    @Override
                    public void onCompleted() {
                        // On completion the mask is hidden after onNext has bound the data.
                        loadingMask.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The mask stays visible until the user taps OK. If earlier data exists,
                        // the mask is then hidden and the old values remain on screen.
                        AlertDialogUtil.showNetworkErrorAlertDialog(CommunityDetailActivity.this, "OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Nothing bound yet leaves nothing to show, so the screen closes.
                                if (community == null) {
                                    finish();
                                } else {
                                    loadingMask.setVisibility(View.GONE);
                                }
                            }
                        });
                    }

                    @Override
                    public void onNext(Void aVoid) {
                        // Runs for the zipped emission on the main thread, before onCompleted
                        // hides the mask.
                        bindTo();
                    }
                });

        // バックグランドで実行
        NetworkManager.instance().service(CommunitiesService.class)
                .memberRequestsIndex(communityKeyName, 1, 1)
                .enqueue(new Callback<CommunitiesMemberRequestsIndex>() {
                    @Override
                    public void onResponse(Call<CommunitiesMemberRequestsIndex> call, Response<CommunitiesMemberRequestsIndex> response) {
                        // Only the total count is read. Any pending request shows the button,
                        // while an error status, a failed call or a zero total hides it. Retrofit
                        // delivers these callbacks on the Android main thread, so the view can be
                        // changed directly.
                        if(response.isSuccessful() && response.body().totalItem > 0) {
                            memberRequestsButton.setVisibility(View.VISIBLE);
                        } else {
                            memberRequestsButton.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(Call<CommunitiesMemberRequestsIndex> call, Throwable t) {
                        memberRequestsButton.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Copies the loaded fields into views and requires community to be non-null. Most views get
     * both their visible and hidden states set here, so a reload after join or leave overwrites
     * what the previous bind left.
     */
    private void bindTo() {
        if (actionBar != null) {
            // The toolbar title view is updated only when the support action bar exists, matching
            // the check in onCreate.
            communityName.setText(community.communityName);
            if (community.isOfficial()) {
                officialIcon.setImageResource(R.drawable.ic_organization_badge_college_18dp);
                officialIcon.setVisibility(View.VISIBLE);
            }
        }

        imageView.bindTo(community.communityImageUrl);
        sinceDateTextView.setText(DateFormatter.format(
                community.createdAt,
                getString(R.string.format_display_short_date_month_day)));

        // When the admin has disabled profile viewing, null is passed in place of the username
        // while the image URL is still passed; a null admin object keeps the username.
        managerImageView.bindTo(community.admin != null
                && community.admin.disableProfileView
                ? null : community.adminUsername, community.adminUserImageUrl);
        managerTextView.setText(community.adminNickname);
        nameTextView.setText(community.communityName);

        if (community.isHidden) {
            hiddenIconImageView.setVisibility(View.VISIBLE);
            hiddenMessageTextView.setVisibility(View.VISIBLE);
        } else {
            hiddenIconImageView.setVisibility(View.GONE);
            hiddenMessageTextView.setVisibility(View.GONE);
        }

        // A null permission leaves the status text as it was; the default branch covers any other
        // constant.
        if (community.joinPermission != null) {
            switch (community.joinPermission) {
                case ANYONE:
                    communityStatusTextView.setText(getString(R.string.community_join_permission_anyone));
                    break;
                case REQUEST:
                    communityStatusTextView.setText(getString(R.string.community_join_permission_request));
                    break;
                case NOTHING:
                    communityStatusTextView.setText(getString(R.string.community_join_permission_nothing));
                    break;
                default:
                    break;
            }
        }

        // A null or empty front message hides the detail text rather than showing an empty block.
        if (TextUtils.isEmpty(community.frontMessage)) {
            detailTextView.setVisibility(View.GONE);
        } else {
            detailTextView.setVisibility(View.VISIBLE);
            detailTextView.setText(community.frontMessage);
        }

        // All three rows and the empty message are hidden first, so a reload with fewer topics
        // clears rows left over from the previous bind.
        emptyTopicTextView.setVisibility(View.GONE);
        // The title shows topicCount from the separate count request, not the size of the fetched
        // page.
        topicTitleTextView.setText(String.format(
                getString(R.string.format_community_detail_topic_title), topicCount));
        for (int i = 0; i < topicLayouts.size(); i++) {
            topicLayouts.get(i).setVisibility(View.GONE);
        }
        if (topics == null || topics.size() == 0) {
            // With no topics, the empty message appears only when the user is not joining.
            if(!community.joining) emptyTopicTextView.setVisibility(View.VISIBLE);
        } else {
            // Rows fill up to the smaller of the list size and the three layouts. For example, two
            // topics show rows one and two and leave row three hidden, while four topics fill all
            // three rows and the fourth counts only in the size test below.
            for (int i = 0; i < topics.size() && i < topicLayouts.size(); i++) {
                topicLayouts.get(i).setVisibility(View.VISIBLE);
                topicDateTextViews.get(i).setText(DateFormatter.format(
                        topics.get(i).lastUpdate,
                        getString(R.string.format_display_short_date_month_day)));
                topicTitleTextViews.get(i).setText(topics.get(i).topicTitle);
                topicCountTextViews.get(i).setText(String.valueOf(topics.get(i).responseCount));
                // The index is copied to a final local for the listener; toCommunityTopicActivity
                // reads topics when the row is clicked, so it uses whatever list the latest load
                // stored.
                final int index = i;
                topicLayouts.get(i).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toCommunityTopicActivity(index);
                    }
                });
            }
            // Because four topics were requested, a size above three means at least one more
            // exists.
            if (topics.size() > 3) {
                moreTopicButton.setVisibility(View.VISIBLE);
            }
        }

        emptyMemberTextView.setVisibility(View.GONE);
        // The member title uses the community's memberCount, not the length of the fetched page.
        memberTitleTextView.setText(String.format(
                getString(R.string.format_community_detail_member_title), community.memberCount));
        for (int i = 0; i < memberLayouts.size(); i++) {
            memberLayouts.get(i).setVisibility(View.GONE);
        }
        if (members == null || members.size() == 0) {
            emptyMemberTextView.setVisibility(View.VISIBLE);
        } else {
            for (int i = 0; i < members.size() && i < memberLayouts.size(); i++) {
                memberLayouts.get(i).setVisibility(View.VISIBLE);
                memberImageViews.get(i).bindTo(members.get(i).username, members.get(i).userImageUrl);
                memberNicknameTextViews.get(i).setText(members.get(i).nickname);
                final int index = i;
                memberLayouts.get(i).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // members is read when the row is tapped, not when the listener was
                        // attached.
                        toUserDetailActivity(members.get(index).username);
                    }
                });
            }
            // These two buttons follow memberCount rather than the fetched list: with a
            // memberCount of 5 both appear, with 2 only the timeline button does. They are reached
            // only when at least one other member was fetched.
            if(community.memberCount > 0) {
                memberTimelineButton.setVisibility(View.VISIBLE);
            }
            if (community.memberCount > 3) {
                moreMemberButton.setVisibility(View.VISIBLE);
            }
        }

        buttonControl();
    }

    /**
     * Recomputes every action button from the cached community and the stored username, with no
     * network call. This lets the join-request and cancel callbacks refresh the buttons just by
     * changing community.requesting and calling it again.
     */
    private void buttonControl() {
        String myUsername = Preferences.getUsername(this);

        // 全部非表示にして、絞り込む
        editButton.setVisibility(View.GONE);
        deleteButton.setVisibility(View.GONE);

        leaveButton.setVisibility(View.GONE);
        joinRequestCancelButton.setVisibility(View.GONE);
        joinRequestButton.setVisibility(View.GONE);
        bottomJoinRequestButton.setVisibility(View.GONE);
        joinButton.setVisibility(View.GONE);
        nothingButton.setVisibility(View.GONE);
        bottomJoinButton.setVisibility(View.GONE);
        createTopicButton.setVisibility(View.GONE);
        manageMemberButton.setVisibility(View.GONE);

        // The admin gets edit and delete. Member management appears only for the REQUEST or
        // NOTHING permission, so the admin of an ANYONE community sees no manage button.
        if (community.adminUsername.equals(myUsername)) {
            editButton.setVisibility(View.VISIBLE);
            deleteButton.setVisibility(View.VISIBLE);
            if(community.joinPermission != null &&
                    ((community.joinPermission == CommunityJoinPermission.REQUEST
                            || community.joinPermission == CommunityJoinPermission.NOTHING))) {
                manageMemberButton.setVisibility(View.VISIBLE);
            }
        }
        // The admin never sees the leave button, even when leavePermission and joining are both
        // true.
        if (community.leavePermission && community.joining && !community.adminUsername.equals(myUsername)) {
            leaveButton.setVisibility(View.VISIBLE);
        }
        // requesting is a Boolean that may be null, so null counts as false here and in the join
        // check below.
        if (community.requesting != null && community.requesting) {
            // リクエスト解除可能
            joinRequestCancelButton.setVisibility(View.VISIBLE);
        }
        if (community.joining && community.canCreateTopic) {
            // 会話投稿可能
            createTopicButton.setVisibility(View.VISIBLE);
        }
        // Join choices appear only for a user who is not joining and has no pending request. For
        // example, REQUEST shows both request buttons, NOTHING shows only nothingButton, and
        // ANYONE or a null permission shows both join buttons.
        if (!community.joining && (community.requesting == null || !community.requesting)) {
            if (community.joinPermission != null &&
                    community.joinPermission == CommunityJoinPermission.REQUEST) {
                joinRequestButton.setVisibility(View.VISIBLE);
                bottomJoinRequestButton.setVisibility(View.VISIBLE);
            } else if (community.joinPermission != null &&
                    community.joinPermission == CommunityJoinPermission.NOTHING) {
                nothingButton.setVisibility(View.VISIBLE);
            } else {
                joinButton.setVisibility(View.VISIBLE);
                bottomJoinButton.setVisibility(View.VISIBLE);
            }
        }
    }

    @OnClick(R.id.manager_text_view)
    void managerTextViewClickListener() {
        // The label opens the admin's profile unless the admin disabled profile viewing, matching
        // the null username given to managerImageView in bindTo.
        if (community.admin == null || !community.admin.disableProfileView) {
            toUserDetailActivity(community.adminUsername);
        }
    }

    @OnClick(R.id.more_topic_button)
    void moreTopicButtonClickListener() {
        // Passes the community's flags, so the topic list receives permissions without loading the
        // community again; the admin flag compares adminUsername with the stored username.
        Intent intent = new Intent(this, CommunityTopicsActivity.class);
        // パラメータの追加
        intent.putExtra("key_community_key_name", communityKeyName);
        intent.putExtra("key_is_community_admin", community.adminUsername.equals(Preferences.getUsername(this)));
        intent.putExtra("key_is_joining", community.joining);
        intent.putExtra("key_can_create_topic", community.canCreateTopic);
        intent.putExtra("key_can_response", community.canResponse);
        intent.putExtra("key_activity_title", String.format(getString(R.string.format_community_topics_title), community.communityName));
        startActivity(intent);
    }

    @OnClick(R.id.create_topic_button)
    void createTopicButtonClickListener() {
        Intent intent = new Intent(this, CommunityTopicCreateActivity.class);
        // The community key name goes under the extra named key_community_id.
        intent.putExtra("key_community_id", communityKeyName);
        startActivity(intent);
    }

    @OnClick(R.id.member_timeline_button)
    void memberTimelineButtonClickListener() {
        Tracker.tracking("CommunityTimeline/Screen");
        // The timeline title is formatted with the community name through getString's format
        // arguments.
        Intent intent = TimelineActivity.createIntentCommunity(this,
                getString(R.string.format_community_timeline_title, community.communityName),
                communityKeyName);
        startActivity(intent);
    }

    @OnClick(R.id.more_member_button)
    void moreMemberButtonClickListener() {
        // Only the community filter is set here, unlike the detailed parameters in getData; the
        // users screen receives the whole parameter object as an extra.
        UsersQueryParameters usersQueryParameters = new UsersQueryParameters();
        usersQueryParameters.setCommunity(communityKeyName);
        Intent intent = new Intent(this, UsersActivity.class);
        intent.putExtra("key_query_parameters", usersQueryParameters);
        intent.putExtra("key_display_type", UsersActivity.DisplayType.DETAIL);
        intent.putExtra("key_activity_title", String.format(getString(R.string.format_community_members_title), community.communityName));
        startActivity(intent);
    }

    @OnClick(R.id.manage_member_button)
    void manageMemberButtonClickListener() {
        Intent intent = new Intent(this, CommunityMemberManagementActivity.class);
        // This uses communityKeyName from the loaded model, not the field read from the intent.
        intent.putExtra(CommunityMemberManagementActivity.ExtraKeys.COMMUNITY_KEY_NAME.toString(), community.communityKeyName);
        startActivity(intent);
    }

    /**
     * Shared by the inline and bottom join buttons. On success the mask stays up and getData
     * reloads, which redraws the buttons from fresh server state; the value passed to onNext is
     * ignored.
     */
    @OnClick({R.id.join_button, R.id.bottom_join_button})
    void joinButtonClickListener() {
        Tracker.tracking("Community/Join", TrackerType.ALL);
        loadingMask.setVisibility(View.VISIBLE);
        Community.join(communityKeyName).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onCompleted() {
                        getData();
                    }

                    @Override
                    public void onError(Throwable e) {
                        AlertDialogUtil.showNetworkErrorAlertDialog(CommunityDetailActivity.this, "OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                loadingMask.setVisibility(View.GONE);
                            }
                        });
                    }

                    @Override
                    public void onNext(Object o) {

                    }
                });
    }

    @OnClick(R.id.member_requests_button)
    void memberRequestsButtonClickListener() {
        Intent intent = new Intent(this, CommunityMemberRequestsActivity.class);
        intent.putExtra(CommunityMemberRequestsActivity.ExtraKeys.COMMUNITY_KEY_NAME.toString(), communityKeyName);
        startActivity(intent);
    }

    /**
     * Shared by both request buttons. The cached requesting flag changes only when the user taps
     * OK in the success dialog, so the buttons stay as they were until then, while the mask is
     * hidden right after the dialog appears. A non-success status or a failed call only hides the
     * mask and shows no message.
     */
    @OnClick({R.id.join_request_button, R.id.bottom_join_request_button})
    void joinRequestButtonClickListener() {
        Tracker.tracking("Community/JoinRequest", TrackerType.ALL);
        loadingMask.setVisibility(View.VISIBLE);
        NetworkManager.instance().service(CommunitiesService.class)
                .memberRequestsCreate(communityKeyName)
                .enqueue(new Callback<Void>() {
                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response) {
                        if(response.isSuccessful()) {
                            AlertDialogUtil.showAlertDialog(CommunityDetailActivity.this, null, "リクエストしました", "OK", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Setting requesting to true makes buttonControl hide the
                                    // request buttons and show the cancel button, with no reload.
                                    community.requesting = true;
                                    buttonControl();
                                }
                            }, null, null);
                        }
                        loadingMask.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailure(Call<Void> call, Throwable t) {
                        loadingMask.setVisibility(View.GONE);
                    }
                });
    }

    @OnClick(R.id.join_request_cancel_button)
    void joinRequestCancelButtonClickListener() {
        loadingMask.setVisibility(View.VISIBLE);
        NetworkManager.instance().service(CommunitiesService.class)
                .memberRequestsCancel(communityKeyName)
                .enqueue(new Callback<Void>() {
                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response) {
                        if(response.isSuccessful()) {
                            // Clearing requesting lets buttonControl show the join-request choices
                            // again locally, with no reload.
                            community.requesting = false;
                            buttonControl();
                        }
                        loadingMask.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailure(Call<Void> call, Throwable t) {
                        loadingMask.setVisibility(View.GONE);
                    }
                });
    }

    @OnClick(R.id.leave_button)
    void leaveButtonClickListener() {
        Tracker.tracking("Community/Leave");
        // No mask is shown while the leave call runs; getData shows it after success and then
        // recomputes everything, and the error dialog hides the mask when dismissed.
        Community.leave(communityKeyName).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onCompleted() {
                        getData();
                    }

                    @Override
                    public void onError(Throwable e) {
                        AlertDialogUtil.showNetworkErrorAlertDialog(CommunityDetailActivity.this, "OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                loadingMask.setVisibility(View.GONE);
                            }
                        });
                    }

                    @Override
                    public void onNext(Object o) {

                    }
                });
    }

    @OnClick(R.id.edit_button)
    void editButtonClickListener() {
        Intent intent = new Intent(this, CommunityEditActivity.class);
        // Passes the whole loaded community model; the reload in onResume refreshes this screen
        // when the user returns.
        intent.putExtra("key_community", community);
        startActivity(intent);
    }

    @OnClick(R.id.delete_button)
    void deleteButtonClickListener() {
        // Deletion runs only from the confirm button, since the cancel choice has a null listener.
        // On success the screen finishes, because the community no longer exists; on failure the
        // mask is hidden once the error dialog is dismissed.
        AlertDialogUtil.showAlertDialog(this, null, getString(R.string.community_edit_delete_confirm),
                getString(R.string.do_delete), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Tracker.tracking("Community/Remove");
                        loadingMask.setVisibility(View.VISIBLE);
                        Community.destroy(communityKeyName).subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Observer<Object>() {
                                    @Override
                                    public void onCompleted() {
                                        finish();
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        AlertDialogUtil.showNetworkErrorAlertDialog(CommunityDetailActivity.this, "OK", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                loadingMask.setVisibility(View.GONE);
                                            }
                                        });
                                    }

                                    @Override
                                    public void onNext(Object o) {

                                    }
                                });
                    }
                }, getString(R.string.cancel), null);
    }

    /**
     * Shared by the manager label and the member rows; only the username is passed.
     */
    private void toUserDetailActivity(String username) {
        Intent intent = new Intent(this, UserDetailActivity.class);
        intent.putExtra("key_username", username);
        startActivity(intent);
    }

    private void toCommunityTopicActivity(int i) {
        // i indexes the current topics field, matching the row positions set in bindTo.
        CommunityTopic topic = topics.get(i);
        Intent intent = new Intent(this, CommunityTopicActivity.class);
        intent.putExtra("key_community_key_name", communityKeyName);
        intent.putExtra("key_is_community_admin", community.adminUsername.equals(Preferences.getUsername(this)));
        intent.putExtra("key_topic", topic);
        intent.putExtra("key_is_joining", community.joining);
        intent.putExtra("key_can_response", community.canResponse);
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home, the up arrow enabled in onCreate, behaves like back; any other item returns false,
        // so default handling applies.
        boolean result = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            default:
                result = false;
                break;
        }
        return result;
    }
}
