/*
 * Shows three top-three rankings for one college overview: all users, friends, and learning
 * materials, each in its own card. Creating the view binds the layout through ButterKnife and then
 * starts three independent asynchronous requests, all keyed by the overview's study goal key. Each
 * successful response stores its list in a field and calls the matching bind method, which fills
 * up to three row slots and hides that card's loading mask. Rows open a user or material detail
 * screen, and each card's button opens the full ranking screen for its type. The unbinder field is
 * shared state that tells late callbacks whether the views still exist.
 */
package jp.dalsarex.android.app.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.util.List;

import jp.dalsarex.android.app.CollegeOverviewActivity;
import jp.dalsarex.android.app.CollegeOverviewRankingDetailActivity;
import jp.dalsarex.android.app.LearningMaterialDetailActivity;
import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.UserDetailActivity;
import jp.dalsarex.android.app.models.CollegeOverview;
import jp.dalsarex.android.app.models.RankingLearningMaterial;
import jp.dalsarex.android.app.models.RankingUser;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.CollegeOverviewsRankingLearningMaterialsResponse;
import jp.dalsarex.android.app.network.apis.CollegeOverviewsRankingUsersResponse;
import jp.dalsarex.android.app.network.apis.CollegeOverviewsService;
import jp.dalsarex.android.app.utils.Preferences;
import jp.dalsarex.android.app.views.parts.RankingLearningMaterialPartView;
import jp.dalsarex.android.app.views.parts.RankingUserPartView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CollegeOverviewRankingFragment extends Fragment {

    // Arguments
    private CollegeOverview collegeOverview;

    /**
     * These views are looked up by id when the layout is bound, so they are null before
     * onCreateView and again after onDestroyView; that is why every bind method checks the
     * unbinder first.
     */
    @BindView(R.id.top_message_text_view)
    AppCompatTextView topMessageTextView;
    @BindView(R.id.total_ranking_card_view)
    CardView totalRankingCardView;
    @BindView(R.id.total_ranking_loading_mask)
    RelativeLayout totalRankingLoadingMask;
    @BindView(R.id.friends_ranking_card_view)
    CardView friendsRankingCardView;
    @BindView(R.id.friends_ranking_loading_mask)
    RelativeLayout friendsRankingLoadingMask;
    @BindView(R.id.learning_material_ranking_card_view)
    CardView learningMaterialRankingCardView;
    @BindView(R.id.learning_material_ranking_loading_mask)
    RelativeLayout learningMaterialRankingLoadingMask;
    /**
     * Each card has three row slots held as parallel lists. The layout at index i is the clickable
     * container that gets hidden or shown, and the part view at the same index shows that row's
     * data, so both lists must keep the same order and length.
     */
    @BindViews({R.id.total_ranking_user_layout_1, R.id.total_ranking_user_layout_2, R.id.total_ranking_user_layout_3})
    List<FrameLayout> totalRankingUserLayouts;
    @BindViews({R.id.total_ranking_user_view_1, R.id.total_ranking_user_view_2, R.id.total_ranking_user_view_3})
    List<RankingUserPartView> totalRankingUserViews;
    @BindViews({R.id.friends_ranking_user_layout_1, R.id.friends_ranking_user_layout_2, R.id.friends_ranking_user_layout_3})
    List<FrameLayout> friendsRankingUserLayouts;
    @BindViews({R.id.friends_ranking_user_view_1, R.id.friends_ranking_user_view_2, R.id.friends_ranking_user_view_3})
    List<RankingUserPartView> friendsRankingUserViews;
    @BindViews({R.id.ranking_learning_material_layout_1, R.id.ranking_learning_material_layout_2, R.id.ranking_learning_material_layout_3})
    List<FrameLayout> rankingLearningMaterialLayouts;
    @BindViews({R.id.ranking_learning_material_view_1, R.id.ranking_learning_material_view_2, R.id.ranking_learning_material_view_3})
    List<RankingLearningMaterialPartView> rankingLearningMaterialViews;

    /**
     * These hold the latest successful responses and stay null until their request returns; each
     * list is read only by its own bind method.
     */
    private List<RankingUser> totalRankingUsers;
    private List<RankingUser> friendsRankingUsers;
    private List<RankingLearningMaterial> rankingLearningMaterials;

    /**
     * Each ranked user's name is compared with this saved username, and the result is passed as a
     * per-row flag to the part view.
     */
    private String myUsername;

    /**
     * This is non-null only while the view tree is bound, from onCreateView until onDestroyView;
     * the bind methods use it as the signal that views can be touched.
     */
    private Unbinder unbinder;

    public CollegeOverviewRankingFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The overview is read from the arguments bundle under the activity's COLLEGE_OVERVIEW
            // key. Every request and every button handler reads its study goal key, so the
            // fragment must be created with this argument.
            collegeOverview = (CollegeOverview)(getArguments().getSerializable(CollegeOverviewActivity.ArgKey.COLLEGE_OVERVIEW.toString()));
        }
        myUsername = Preferences.getUsername(getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_college_overview_ranking, container, false);
        // Binding must come before the text and the requests, because it fills the view fields and
        // the bind methods return early while unbinder is null.
        unbinder = ButterKnife.bind(this, view);

        topMessageTextView.setText(getString(R.string.college_overview_ranking_top_message, collegeOverview.name));

        // The three requests run concurrently and may complete in any order. Each one touches only
        // its own list and card, so their order here does not matter.
        getTotalRanking();
        getFriendsRanking();
        getLearningMaterialRanking();

        return view;
    }

    /**
     * Requests the all-users ranking for the study goal key. A successful response replaces
     * totalRankingUsers and redraws the card. An unsuccessful status or a failure changes nothing,
     * so the card keeps showing its loading mask.
     */
    private void getTotalRanking() {
        NetworkManager.instance().service(CollegeOverviewsService.class)
                .rankingsUsers(collegeOverview.studyGoal.key)
                .enqueue(new Callback<CollegeOverviewsRankingUsersResponse>() {
                    @Override
                    public void onResponse(Call<CollegeOverviewsRankingUsersResponse> call, Response<CollegeOverviewsRankingUsersResponse> response) {
                        if (response.isSuccessful()) {
                            totalRankingUsers = response.body().rankings;
                            bindTotalRanking();
                        }
                    }

                    @Override
                    public void onFailure(Call<CollegeOverviewsRankingUsersResponse> call, Throwable t) {
                        // Nothing to do.
                    }
                });
    }

    /**
     * Follows the same flow as getTotalRanking, but through the friends endpoint, filling
     * friendsRankingUsers and the friends card.
     */
    private void getFriendsRanking() {
        NetworkManager.instance().service(CollegeOverviewsService.class)
                .rankingsFriends(collegeOverview.studyGoal.key)
                .enqueue(new Callback<CollegeOverviewsRankingUsersResponse>() {
                    @Override
                    public void onResponse(Call<CollegeOverviewsRankingUsersResponse> call, Response<CollegeOverviewsRankingUsersResponse> response) {
                        if (response.isSuccessful()) {
                            friendsRankingUsers = response.body().rankings;
                            bindFriendsRanking();
                        }
                    }

                    @Override
                    public void onFailure(Call<CollegeOverviewsRankingUsersResponse> call, Throwable t) {
                        // Nothing to do.
                    }
                });
    }

    /**
     * Follows the same flow for the learning-material ranking, whose response carries
     * RankingLearningMaterial entries.
     */
    private void getLearningMaterialRanking() {
        NetworkManager.instance().service(CollegeOverviewsService.class)
                .rankingLearningMaterials(collegeOverview.studyGoal.key)
                .enqueue(new Callback<CollegeOverviewsRankingLearningMaterialsResponse>() {
                    @Override
                    public void onResponse(Call<CollegeOverviewsRankingLearningMaterialsResponse> call, Response<CollegeOverviewsRankingLearningMaterialsResponse> response) {
                        if (response.isSuccessful()) {
                            rankingLearningMaterials = response.body().rankings;
                            bindLearningMaterialRanking();
                        }
                    }

                    @Override
                    public void onFailure(Call<CollegeOverviewsRankingLearningMaterialsResponse> call, Throwable t) {
                        // Nothing to do.
                    }
                });
    }

    /**
     * Draws the all-users card from totalRankingUsers. A null or empty list hides the whole card
     * and leaves its mask as it was. Otherwise every slot is hidden first, so no slot from an
     * earlier bind stays visible, and then the first min(list size, slot count) entries are shown.
     */
    private void bindTotalRanking() {
        // A response can arrive after onDestroyView has cleared the view fields; returning here
        // keeps the method from touching them.
        if (unbinder == null) return;

        // Hide total ranking card view if total ranking users list is empty.
        if (totalRankingUsers == null || totalRankingUsers.size() == 0) {
            totalRankingCardView.setVisibility(View.GONE);
            return;
        }
        totalRankingCardView.setVisibility(View.VISIBLE);

        // Hide all ranking user view.
        for (FrameLayout view : totalRankingUserLayouts) {
            view.setVisibility(View.GONE);
        }

        // Min value size list and listViews.
        int length = Math.min(totalRankingUsers.size(), totalRankingUserLayouts.size());

        // For example, five users and three slots give length 3, so users 0 to 2 are shown. Two
        // users give length 2, so slot 3 stays hidden from the loop above.
        for(int i = 0; i < length; i++) {
            // The user is kept in a final local so each slot's click lambda holds its own user
            // rather than depending on the loop index later.
            final RankingUser rankingUser = totalRankingUsers.get(i);

            // bind ranking user
            totalRankingUserViews.get(i).bind(rankingUser, rankingUser.username.equals(myUsername));

            // user detail activity
            totalRankingUserLayouts.get(i).setOnClickListener(v -> toUserDetailActivity(rankingUser.username));

            // show user view.
            totalRankingUserLayouts.get(i).setVisibility(View.VISIBLE);

        }

        // hide loading mask.
        totalRankingLoadingMask.setVisibility(View.GONE);
    }

    /**
     * Applies the same steps as bindTotalRanking to friendsRankingUsers and the friends slots,
     * mask and card.
     */
    private void bindFriendsRanking() {
        if (unbinder == null) return;

        // Hide friends ranking card view if friends ranking users list is empty.
        if (friendsRankingUsers == null || friendsRankingUsers.size() == 0) {
            friendsRankingCardView.setVisibility(View.GONE);
            return;
        }
        friendsRankingCardView.setVisibility(View.VISIBLE);

        // Hide all ranking user view.
        for (FrameLayout view : friendsRankingUserLayouts) {
            view.setVisibility(View.GONE);
        }

        // Min value size list and listViews.
        int length = Math.min(friendsRankingUsers.size(), friendsRankingUserLayouts.size());

        for (int i = 0; i < length; i++) {
            final RankingUser rankingUser = friendsRankingUsers.get(i);

            // bind ranking user
            friendsRankingUserViews.get(i).bind(rankingUser, rankingUser.username.equals(myUsername));

            // user detail activity
            friendsRankingUserLayouts.get(i).setOnClickListener(v -> toUserDetailActivity(rankingUser.username));

            // show user view.
            friendsRankingUserLayouts.get(i).setVisibility(View.VISIBLE);
        }

        // hide loading mask.
        friendsRankingLoadingMask.setVisibility(View.GONE);
    }

    /**
     * Applies the same steps to the material card. Here the part view gets only the entry, with no
     * current-user flag, and a click opens the material's detail screen by its materialCode.
     */
    private void bindLearningMaterialRanking() {
        if (unbinder == null) return;

        // Hide learning material ranking card view if ranking learning materials list is empty.
        if (rankingLearningMaterials == null || rankingLearningMaterials.size() == 0) {
            learningMaterialRankingCardView.setVisibility(View.GONE);
            return;
        }
        learningMaterialRankingCardView.setVisibility(View.VISIBLE);

        // Hide all ranking learning material view.
        for (FrameLayout view : rankingLearningMaterialLayouts) {
            view.setVisibility(View.GONE);
        }

        // Min value size list and listViews.
        int length = Math.min(rankingLearningMaterials.size(), rankingLearningMaterialLayouts.size());

        for(int i = 0; i < length; i++) {
            final RankingLearningMaterial rankingLearningMaterial = rankingLearningMaterials.get(i);

            // bind ranking learning material
            rankingLearningMaterialViews.get(i).bind(rankingLearningMaterial);

            // learning material detail activity
            rankingLearningMaterialLayouts.get(i).setOnClickListener(v -> toLearningMaterialDetailActivity(rankingLearningMaterial.materialCode));

            // show learning material view.
            rankingLearningMaterialLayouts.get(i).setVisibility(View.VISIBLE);

        }

        // hide loading mask.
        learningMaterialRankingLoadingMask.setVisibility(View.GONE);
    }

    /**
     * Both navigation helpers build the intent through the target activity's createIntent, passing
     * one identifier, and start it with this fragment's context.
     */
    private void toUserDetailActivity(final String username) {
        Intent intent = UserDetailActivity.createIntent(getContext(), username);
        startActivity(intent);
    }

    private void toLearningMaterialDetailActivity(final String materialCode) {
        Intent intent = LearningMaterialDetailActivity.createIntent(getContext(), materialCode);
        startActivity(intent);
    }

    /**
     * The three button handlers each open the ranking detail screen with the same overview and
     * study goal key, differing only in the Type value: USER, FRIEND or LEARNING_MATERIAL. They
     * are attached by the view binding through the OnClick ids, not by a listener set in this
     * class.
     */
    @OnClick(R.id.total_ranking_more_button)
    void totalRankingMoreButtonClickListener() {
        Intent intent = CollegeOverviewRankingDetailActivity.createIntent(getContext(),
                collegeOverview, CollegeOverviewRankingDetailActivity.Type.USER,
                collegeOverview.studyGoal.key);
        startActivity(intent);
    }

    @OnClick(R.id.friends_ranking_more_button)
    void friendsRankingMoreButtonClickListener() {
        Intent intent = CollegeOverviewRankingDetailActivity.createIntent(getContext(),
                collegeOverview, CollegeOverviewRankingDetailActivity.Type.FRIEND,
                collegeOverview.studyGoal.key);
        startActivity(intent);
    }

    @OnClick(R.id.learning_material_ranking_more_button)
    void learningMaterialRankingMoreButtonClickListener() {
        Intent intent = CollegeOverviewRankingDetailActivity.createIntent(getContext(),
                collegeOverview, CollegeOverviewRankingDetailActivity.Type.LEARNING_MATERIAL,
                collegeOverview.studyGoal.key);
        startActivity(intent);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind clears every bound view field. Setting unbinder to null afterwards makes pending
        // callbacks skip drawing and keeps a second pass from unbinding again, which the binding
        // rejects with an exception.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
