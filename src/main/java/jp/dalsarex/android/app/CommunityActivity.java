/*
 * Shows a community hub screen. On every resume it fetches three community lists in parallel: one
 * filtered by the stored username, the newest, and the most popular. It waits for all three, then
 * fills fixed sets of pre-laid-out slots on the main thread. The loading mask and create button
 * are hidden before each fetch and restored when the combined request completes or fails. Search,
 * the "more" buttons and each slot open other activities through Intents; search and "more" pass a
 * query-parameter object and a title to a shared results screen. The username read in onCreate is
 * shared by the filtered fetch and its "more" button.
 */
package jp.dalsarex.android.app;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.util.Pair;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import jp.dalsarex.android.app.enums.AdDfp;
import jp.dalsarex.android.app.enums.TrackerType;
import jp.dalsarex.android.app.models.Community;
import jp.dalsarex.android.app.models.queryparameters.CommunitiesQueryParameters;
import jp.dalsarex.android.app.utils.Preferences;
import jp.dalsarex.android.app.utils.Tracker;
import jp.dalsarex.android.app.views.AdDfpView;
import jp.dalsarex.android.app.views.parts.CommunityImageView;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func3;
import rx.schedulers.Schedulers;

/**
 * Activity holding the views bound by ButterKnife, the username read at creation, and the
 * load-and-bind cycle run from onResume.
 */
public class CommunityActivity extends AppCompatActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.edit_text)
    AppCompatEditText editText;
    @BindView(R.id.loading_mask)
    RelativeLayout loadingMask;
    @BindView(R.id.create_floating_action_button)
    FloatingActionButton createFloatingActionButton;
    @BindView(R.id.ad_dfp_view)
    AdDfpView adDfpView;

    @BindString(R.string.search_result)
    String searchResultString;

    /**
     * Ten reusable slots for the user-filtered list. Element i of this list and of the image,
     * name, owner and badge lists below all belong to the same slot, so the lists must keep the
     * same length and order. A result longer than ten would make get(i) throw
     * IndexOutOfBoundsException.
     */
    @BindViews({R.id.entry_community_layout_1,
            R.id.entry_community_layout_2,
            R.id.entry_community_layout_3,
            R.id.entry_community_layout_4,
            R.id.entry_community_layout_5,
            R.id.entry_community_layout_6,
            R.id.entry_community_layout_7,
            R.id.entry_community_layout_8,
            R.id.entry_community_layout_9,
            R.id.entry_community_layout_10})
    List<FrameLayout> entryCommunityLayouts;
    @BindView(R.id.entry_community_card_view)
    CardView entryCommunityCardView;
    @BindView(R.id.entry_community_header_layout)
    RelativeLayout entryCommunityHeaderLayout;
    @BindView(R.id.entry_community_more_button)
    AppCompatButton entryCommunityMoreButton;
    @BindString(R.string.community_entry_community)
    String communityEntryCommunityString;

    /**
     * Parallel to entryCommunityLayouts: index i here is the image of slot i.
     */
    @BindViews({R.id.entry_community_image_view_1,
            R.id.entry_community_image_view_2,
            R.id.entry_community_image_view_3,
            R.id.entry_community_image_view_4,
            R.id.entry_community_image_view_5,
            R.id.entry_community_image_view_6,
            R.id.entry_community_image_view_7,
            R.id.entry_community_image_view_8,
            R.id.entry_community_image_view_9,
            R.id.entry_community_image_view_10,})
    List<CommunityImageView> entryCommunityImageViews;
    @BindViews({R.id.entry_community_name_text_view_1,
            R.id.entry_community_name_text_view_2,
            R.id.entry_community_name_text_view_3,
            R.id.entry_community_name_text_view_4,
            R.id.entry_community_name_text_view_5,
            R.id.entry_community_name_text_view_6,
            R.id.entry_community_name_text_view_7,
            R.id.entry_community_name_text_view_8,
            R.id.entry_community_name_text_view_9,
            R.id.entry_community_name_text_view_10,})
    List<AppCompatTextView> entryCommunityNameTextViews;
    @BindViews({R.id.entry_community_owner_text_view_1,
            R.id.entry_community_owner_text_view_2,
            R.id.entry_community_owner_text_view_3,
            R.id.entry_community_owner_text_view_4,
            R.id.entry_community_owner_text_view_5,
            R.id.entry_community_owner_text_view_6,
            R.id.entry_community_owner_text_view_7,
            R.id.entry_community_owner_text_view_8,
            R.id.entry_community_owner_text_view_9,
            R.id.entry_community_owner_text_view_10,})
    List<AppCompatTextView> entryCommunityOwnerTextViews;
    /**
     * Badge per slot; shown only for owned communities with pending requests, see
     * bindEntryCommunity.
     */
    @BindViews({R.id.pending_request_count_badge_text_view_1,
            R.id.pending_request_count_badge_text_view_2,
            R.id.pending_request_count_badge_text_view_3,
            R.id.pending_request_count_badge_text_view_4,
            R.id.pending_request_count_badge_text_view_5,
            R.id.pending_request_count_badge_text_view_6,
            R.id.pending_request_count_badge_text_view_7,
            R.id.pending_request_count_badge_text_view_8,
            R.id.pending_request_count_badge_text_view_9,
            R.id.pending_request_count_badge_text_view_10})
    List<AppCompatTextView> pendingRequestCountBadgeTextViews;

    /**
     * Three slots for the newest communities, matching the perPage of 3 requested in onResume; the
     * image, name and front-message lists below are parallel to it.
     */
    @BindViews({R.id.new_community_layout_1,
            R.id.new_community_layout_2,
            R.id.new_community_layout_3})
    List<FrameLayout> newCommunityLayouts;
    @BindString(R.string.community_new_community)
    String communityNewCommunityString;
    @BindViews({R.id.new_community_image_view_1,
            R.id.new_community_image_view_2,
            R.id.new_community_image_view_3})
    List<CommunityImageView> newCommunityImageViews;
    @BindViews({R.id.new_community_name_text_view_1,
            R.id.new_community_name_text_view_2,
            R.id.new_community_name_text_view_3})
    List<AppCompatTextView> newCommunityNameTextViews;
    @BindViews({R.id.new_community_front_text_view_1,
            R.id.new_community_front_text_view_2,
            R.id.new_community_front_text_view_3})
    List<AppCompatTextView> newCommunityFrontTextViews;

    /**
     * Three slots for popular communities, parallel to the three lists that follow and matching
     * perPage 3.
     */
    @BindViews({R.id.popular_community_layout_1,
            R.id.popular_community_layout_2,
            R.id.popular_community_layout_3})
    List<FrameLayout> popularCommunityLayouts;
    @BindString(R.string.community_popular_community)
    String communityPopularCommunityString;
    @BindViews({R.id.popular_community_image_view_1,
            R.id.popular_community_image_view_2,
            R.id.popular_community_image_view_3})
    List<CommunityImageView> popularCommunityImageViews;
    @BindViews({R.id.popular_community_name_text_view_1,
            R.id.popular_community_name_text_view_2,
            R.id.popular_community_name_text_view_3})
    List<AppCompatTextView> popularCommunityNameTextViews;
    @BindViews({R.id.popular_community_front_text_view_1,
            R.id.popular_community_front_text_view_2,
            R.id.popular_community_front_text_view_3})
    List<AppCompatTextView> popularCommunityFrontTextViews;

    /**
     * Format string taking the community name and member count. The bind methods style the count
     * by assuming exactly one character between the name and the count and one character after it.
     * For output "Cats(12)", the span runs from 5 (name length 4 plus 1) to 7 (length 8 minus 1),
     * covering "12".
     */
    @BindString(R.string.community_name_with_member_count)
    String communityNameWithMemberCountString;

    /**
     * Decrypted from preferences in onCreate; an empty string when nothing is stored, and passed
     * as the user filter for the first list and its "more" button.
     */
    private String username;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Tracker.tracking("CommunityTop/Screen", TrackerType.ALL);
        setContentView(R.layout.activity_community);
        // Binding must follow setContentView so the annotated views exist; before this line every
        // bound field is null.
        ButterKnife.bind(this);

        // Runs only when an ad actually loaded: the ad view is shown and the create button is
        // lifted above it.
        adDfpView.setOnAdLoadedListener(new AdDfpView.OnAdLoadedListener() {
            @Override
            public void onAdLoaded(boolean hasAd) {
                if (!hasAd) {
                    return;
                }
                adDfpView.setVisibility(View.VISIBLE);
                // create 広告の分上げる
                RelativeLayout.LayoutParams lp = ((RelativeLayout.LayoutParams) createFloatingActionButton.getLayoutParams());
                // Converts 66dp to pixels with the screen density; at density 2.0 the margin is
                // 132 px. The cast above requires the button's parent to be a RelativeLayout.
                lp.bottomMargin = (int) (66 * getResources().getDisplayMetrics().density);
                createFloatingActionButton.setLayoutParams(lp);
            }
        });
        // The listener is registered before setAd, so it is already in place when the ad for this
        // placement is requested.
        adDfpView.setAd(AdDfp.COMMUNITY_INTRO_SEARCH);

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar can return null, so title and up-navigation are set only when a bar
        // exists; the up arrow is handled in onOptionsItemSelected.
        if (null != actionBar) {
            actionBar.setTitle(R.string.title_activity_community);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        Preferences preferences = new Preferences(this);
        // Read once per creation, so a change to the stored username takes effect only when the
        // activity is recreated.
        username = preferences.getDecryptString("username", "");

        editText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                boolean handled = false;
                // Reacting only to ACTION_UP of Enter submits once per key press instead of twice
                // for down and up. Any other key returns false, so the EditText keeps its normal
                // handling.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_ENTER) {
                    submitSearch();
                    handled = true;
                }
                return handled;
            }
        });
    }

    @Override
    protected void onResume() {
        // Loading happens here rather than in onCreate, so the lists refresh each time the screen
        // returns to the foreground, for example after the create screen is closed.
        super.onResume();

        // The button stays hidden and the mask covers the content until the combined request ends;
        // both terminal callbacks undo this.
        createFloatingActionButton.setVisibility(View.GONE);
        loadingMask.setVisibility(View.VISIBLE);

        // Ordered by last_update and filtered by username, ten per page to match the ten entry
        // slots.
        CommunitiesQueryParameters entryParameters = new CommunitiesQueryParameters();
        entryParameters.setOrder("last_update");
        entryParameters.setUser(username);
        entryParameters.setPerPage(10);
        entryParameters.setPage(1);
        // No user filter; three per page to match the three new-community slots.
        CommunitiesQueryParameters newParameters = new CommunitiesQueryParameters();
        newParameters.setOrder("last_update");
        newParameters.setPerPage(3);
        newParameters.setPage(1);
        // Ordered by popularity, three per page to match the three popular slots.
        CommunitiesQueryParameters popularParameters = new CommunitiesQueryParameters();
        popularParameters.setOrder("popularity");
        popularParameters.setPerPage(3);
        popularParameters.setPage(1);

        // Each index call emits a pair of a community list and a Boolean. Only the first pair's
        // Boolean is used, as the flag that shows the entry "more" button.
        Observable<Pair<List<Community>, Boolean>> entryCommunitiesObservable = Community.index(entryParameters);
        Observable<Pair<List<Community>, Boolean>> newCommunitiesObservable = Community.index(newParameters);
        Observable<Pair<List<Community>, Boolean>> popularCommunitiesObservable = Community.index(popularParameters);

        // zip waits for one item from each source and packs them into a list in the fixed order
        // entry, new, popular; onNext reads them back by index 0, 1 and 2, so the order must stay
        // in step. The work is subscribed on a new thread and observed on the main thread because
        // the callbacks touch views. An error from any source ends the zip with no binding.
        Observable.zip(entryCommunitiesObservable, newCommunitiesObservable, popularCommunitiesObservable, new Func3<Pair<List<Community>, Boolean>, Pair<List<Community>, Boolean>, Pair<List<Community>, Boolean>, List<Pair<List<Community>, Boolean>>>() {
            @Override
            public List<Pair<List<Community>, Boolean>> call(Pair<List<Community>, Boolean> entryListBooleanPair, Pair<List<Community>, Boolean> newListBooleanPair, Pair<List<Community>, Boolean> popularListBooleanPair) {
                List<Pair<List<Community>, Boolean>> communities = new ArrayList<>();
                communities.add(entryListBooleanPair);
                communities.add(newListBooleanPair);
                communities.add(popularListBooleanPair);
                return communities;
            }
        })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<Pair<List<Community>, Boolean>>>() {
                    @Override
                    public void onCompleted() {
                        // Both onCompleted and onError restore the mask and button; the mask is
                        // not reset in onNext.
                        loadingMask.setVisibility(View.GONE);
                        createFloatingActionButton.show();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure nothing is bound, so the slots keep whatever state they had
                        // from a previous load.
                        loadingMask.setVisibility(View.GONE);
                        createFloatingActionButton.show();
                    }

                    @Override
                    public void onNext(List<Pair<List<Community>, Boolean>> communities) {
                        // Binds each section from its pair; the Boolean of the new and popular
                        // pairs is ignored.
                        bindEntryCommunity(communities.get(0).first, communities.get(0).second);
                        bindNewCommunity(communities.get(1).first);
                        bindPopularCommunity(communities.get(2).first);
                    }
                });
    }

    /**
     * An empty list hides the whole section. Otherwise all ten slots are hidden first, so slots
     * filled by an earlier, longer result do not stay visible. If the last load had 5 communities
     * and this one has 3, slots 4 and 5 end up hidden.
     */
    private void bindEntryCommunity(List<Community> communities, boolean needMore) {
        if (communities.size() == 0) {
            entryCommunityHeaderLayout.setVisibility(View.GONE);
            entryCommunityCardView.setVisibility(View.GONE);
        } else {
            entryCommunityHeaderLayout.setVisibility(View.VISIBLE);
            entryCommunityCardView.setVisibility(View.VISIBLE);
            // The "more" button appears only when the fetch reported further results.
            if (needMore) {
                entryCommunityMoreButton.setVisibility(View.VISIBLE);
            } else {
                entryCommunityMoreButton.setVisibility(View.GONE);
            }
            for (int i = 0; i < entryCommunityLayouts.size(); i++) {
                entryCommunityLayouts.get(i).setVisibility(View.GONE);
            }
            for (int i = 0; i < communities.size(); i++) {
                final Community community = communities.get(i);
                entryCommunityLayouts.get(i).setVisibility(View.VISIBLE);
                entryCommunityImageViews.get(i).bindTo(community.communityImageUrl);

                // Styles only the member count in the formatted title, using the index arithmetic
                // described at communityNameWithMemberCountString.
                TextAppearanceSpan textAppearanceSpan = new TextAppearanceSpan(this, R.style.CommunityTitleMemberCount);
                SpannableStringBuilder sb = new SpannableStringBuilder(String.format(communityNameWithMemberCountString, community.communityName, community.memberCount));
                sb.setSpan(textAppearanceSpan, community.communityName.length() + 1, sb.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                entryCommunityNameTextViews.get(i).setText(sb);

                // Reset to hidden before the owner check because slots are reused across resumes
                // and could still show an earlier owner label.
                entryCommunityOwnerTextViews.get(i).setVisibility(View.GONE);
                if (community.isOwner) {
                    entryCommunityOwnerTextViews.get(i).setVisibility(View.VISIBLE);
                }

                // 申請があれば表示
                if (community.isOwner && null != community.pendingRequestCount && community.pendingRequestCount != 0) {
                    pendingRequestCountBadgeTextViews.get(i).setVisibility(View.VISIBLE);
                    pendingRequestCountBadgeTextViews.get(i).setText(String.valueOf(community.pendingRequestCount));
                } else {
                    pendingRequestCountBadgeTextViews.get(i).setVisibility(View.GONE);
                }

                // The final local community is captured, so each slot opens the detail screen for
                // its own communityKeyName.
                entryCommunityLayouts.get(i).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(CommunityActivity.this, CommunityDetailActivity.class);
                        intent.putExtra("community_key_name", community.communityKeyName);
                        startActivity(intent);
                    }
                });
            }
        }
    }

    /**
     * Fills slots 0 to size minus 1 with image, styled title, front message and click target.
     * Unlike the entry section it changes no visibility and has no empty-list branch; more than
     * three items would overrun the three slot lists.
     */
    private void bindNewCommunity(List<Community> newCommunities) {
        for (int i = 0; i < newCommunities.size(); i++) {
            final Community community = newCommunities.get(i);
            newCommunityImageViews.get(i).bindTo(community.communityImageUrl);

            TextAppearanceSpan textAppearanceSpan = new TextAppearanceSpan(this, R.style.CommunityTitleMemberCount);
            SpannableStringBuilder sb = new SpannableStringBuilder(String.format(communityNameWithMemberCountString, community.communityName, community.memberCount));
            sb.setSpan(textAppearanceSpan, community.communityName.length() + 1, sb.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            newCommunityNameTextViews.get(i).setText(sb);

            // The front message is shown as given, with no empty or null handling here.
            newCommunityFrontTextViews.get(i).setText(community.frontMessage);

            newCommunityLayouts.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(CommunityActivity.this, CommunityDetailActivity.class);
                    intent.putExtra("community_key_name", community.communityKeyName);
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * Same binding as bindNewCommunity, applied to the popular slots in popularity order.
     */
    private void bindPopularCommunity(List<Community> popularCommunities) {
        for (int i = 0; i < popularCommunities.size(); i++) {
            final Community community = popularCommunities.get(i);
            popularCommunityImageViews.get(i).bindTo(community.communityImageUrl);

            TextAppearanceSpan textAppearanceSpan = new TextAppearanceSpan(this, R.style.CommunityTitleMemberCount);
            SpannableStringBuilder sb = new SpannableStringBuilder(String.format(communityNameWithMemberCountString, community.communityName, community.memberCount));
            sb.setSpan(textAppearanceSpan, community.communityName.length() + 1, sb.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            popularCommunityNameTextViews.get(i).setText(sb);

            popularCommunityFrontTextViews.get(i).setText(community.frontMessage);

            popularCommunityLayouts.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(CommunityActivity.this, CommunityDetailActivity.class);
                    intent.putExtra("community_key_name", community.communityKeyName);
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * The search button and the Enter key both route through submitSearch, so the empty-keyword
     * check lives in one place.
     */
    @OnClick(R.id.search_button)
    void searchButtonClickListener() {
        submitSearch();
    }

    @OnClick(R.id.entry_community_more_button)
    void entryCommunityMoreButtonClickListener() {
        // Repeats the first list's user filter and order but leaves page and perPage unset, so the
        // results screen is not capped at ten.
        CommunitiesQueryParameters parameters = new CommunitiesQueryParameters();
        parameters.setUser(username);
        parameters.setOrder("last_update");
        toSearchResultActivity(parameters, communityEntryCommunityString);
    }

    @OnClick(R.id.new_community_more_button)
    void newCommunityMoreButtonClickListener() {
        // Sends a screen tracking event before navigating, using the one-argument tracking call
        // rather than the TrackerType form used in onCreate.
        Tracker.tracking("NewCommunities/Screen");
        CommunitiesQueryParameters parameters = new CommunitiesQueryParameters();
        parameters.setOrder("last_update");
        toSearchResultActivity(parameters, communityNewCommunityString);
    }

    @OnClick(R.id.popular_community_more_button)
    void popularCommunityMoreButtonClickListener() {
        // Same pattern as the new-community button, with popularity order and its own tracking
        // name.
        Tracker.tracking("PopularCommunities/Screen");
        CommunitiesQueryParameters parameters = new CommunitiesQueryParameters();
        parameters.setOrder("popularity");
        toSearchResultActivity(parameters, communityPopularCommunityString);
    }

    private void submitSearch() {
        String searchKeyword = editText.getText().toString();
        // Empty text does nothing; whitespace-only text is not empty and is still searched.
        if (TextUtils.isEmpty(searchKeyword)) {
            return;
        }
        CommunitiesQueryParameters parameters = new CommunitiesQueryParameters();
        // Only the keyword is set; order and paging are left to the parameters' defaults.
        parameters.setKeyword(searchKeyword);
        toSearchResultActivity(parameters, searchResultString);
    }

    /**
     * The activity argument is the title shown by the results screen. The parameters object
     * travels as an Intent extra, so it must be a type putExtra accepts, such as Serializable or
     * Parcelable.
     */
    private void toSearchResultActivity(CommunitiesQueryParameters parameters, String activity) {
        Intent intent = new Intent(this, CommunitiesActivity.class);
        intent.putExtra(CommunitiesActivity.KEY_ACTIVITY_TITLE, activity);
        intent.putExtra(CommunitiesActivity.KEY_QUERY_PARAMETERS, parameters);
        startActivity(intent);
    }

    @OnClick(R.id.create_floating_action_button)
    void createFloatingActionButtonClickListener() {
        // Opens the creation screen; on return, onResume reloads all three lists.
        Intent intent = new Intent(CommunityActivity.this, CommunityCreateActivity.class);
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The superclass gets the first chance at the item. Only when it declines does the home
        // (up) arrow act as back, returning true; other unhandled ids return false.
        boolean ret = super.onOptionsItemSelected(item);
        if (!ret) {
            switch (item.getItemId()) {
                case android.R.id.home:
                    onBackPressed();
                    return true;
                default:
                    return ret;
            }
        }
        return false;
    }
}
