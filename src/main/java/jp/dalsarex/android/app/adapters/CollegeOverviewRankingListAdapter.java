/*
 * Feeds a RecyclerView one of two ranking lists, chosen by the Type given at construction. One is
 * ranked users, optionally followed by a last row with the viewer's own rank. The other is ranked
 * learning materials. Callers append pages through addRankingUsers or addRankingLearningMaterials,
 * which extend the backing list and announce the inserted range. getItemViewType picks a ViewType
 * per position, onCreateViewHolder inflates the matching row layout, and onBindViewHolder fills it
 * from a list or from myRank. Tapping a user or material row opens its detail screen.
 */
package jp.dalsarex.android.app.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import jp.dalsarex.android.app.LearningMaterialDetailActivity;
import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.UserDetailActivity;
import jp.dalsarex.android.app.models.RankingLearningMaterial;
import jp.dalsarex.android.app.models.RankingUser;
import jp.dalsarex.android.app.network.apis.CollegeOverviewsRankingUsersResponse;
import jp.dalsarex.android.app.utils.DurationFormatter;
import jp.dalsarex.android.app.views.parts.RankingLearningMaterialPartView;
import jp.dalsarex.android.app.views.parts.RankingUserPartView;

public class CollegeOverviewRankingListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater layoutInflater;
    /**
     * Fixed at construction; it decides which list getItemCount and getItemViewType read, so the
     * other list is never read.
     */
    private Type type;
    /**
     * Compared with each user's username so the viewer's own entry in the ranking can be marked.
     */
    private String myUsername;
    private List<RankingUser> rankingUsers;
    private List<RankingLearningMaterial> rankingLearningMaterials;
    /**
     * Null until a page arrives with an own rank; while set, it adds one extra row after all
     * ranking users.
     */
    private CollegeOverviewsRankingUsersResponse.MyRank myRank;

    public CollegeOverviewRankingListAdapter(@NonNull Context context, @NonNull Type type, @NonNull String myUsername) {
        layoutInflater = LayoutInflater.from(context);
        this.type = type;
        this.myUsername = myUsername;
        rankingUsers = new ArrayList<>();
        rankingLearningMaterials = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;

        // The int view type is a ViewType ordinal from getItemViewType, turned back into the enum
        // here; each of the three cases assigns holder.
        switch (ViewType.values()[viewType]) {
            case USER:
                View userItemView = layoutInflater.inflate(R.layout.recycler_item_college_overview_ranking_user, parent, false);
                holder = new CollegeOverviewRankingUserViewHolder(userItemView);
                break;
            case USER_MY_RANK:
                View userMyRankItemView = layoutInflater.inflate(R.layout.recycler_item_college_overview_ranking_user_my_rank, parent, false);
                holder = new CollegeOverviewRankingUserMyRankViewHolder(userMyRankItemView);
                break;
            case LEARNING_MATERIAL:
                View learningMaterialItemView = layoutInflater.inflate(R.layout.recycler_item_college_overview_ranking_learning_material, parent, false);
                holder = new CollegeOverviewRankingLearningMaterialViewHolder(learningMaterialItemView);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (ViewType.values()[holder.getItemViewType()]) {
            case USER:
                // For a USER row, position is a direct index into rankingUsers. Only the own-rank
                // row, at index rankingUsers.size(), lies past the list, and getItemViewType
                // routes it to USER_MY_RANK instead.
                RankingUser rankingUser = rankingUsers.get(position);
                CollegeOverviewRankingUserViewHolder collegeOverviewRankingUserViewHolder = (CollegeOverviewRankingUserViewHolder) holder;
                collegeOverviewRankingUserViewHolder.bind(rankingUser, rankingUser.username.equals(myUsername));
                break;
            case USER_MY_RANK:
                CollegeOverviewRankingUserMyRankViewHolder collegeOverviewRankingUserMyRankViewHolder = (CollegeOverviewRankingUserMyRankViewHolder) holder;
                // The own-rank row draws from the single myRank field, not from a list.
                collegeOverviewRankingUserMyRankViewHolder.bind(myRank);
                break;
            case LEARNING_MATERIAL:
                CollegeOverviewRankingLearningMaterialViewHolder collegeOverviewRankingLearningMaterialViewHolder = (CollegeOverviewRankingLearningMaterialViewHolder) holder;
                collegeOverviewRankingLearningMaterialViewHolder.bind(rankingLearningMaterials.get(position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        int viewType = 0;

        switch (type) {
            // Example: with 3 users and a myRank, getItemCount is 4, so position 3 becomes
            // USER_MY_RANK and positions 0 to 2 become USER.
            case USER:
                // The own rank row follows the ranking users as the last item
                viewType = myRank != null && getItemCount() - 1 == position ? ViewType.USER_MY_RANK.ordinal() : ViewType.USER.ordinal();
                break;
            case LEARNING_MATERIAL:
                viewType = ViewType.LEARNING_MATERIAL.ordinal();
        }

        return viewType;
    }

    @Override
    public int getItemCount() {
        int count = 0;

        // Only the list that matches type is counted.
        switch (type) {
            case USER:
                count += rankingUsers.size();
                if (myRank != null) ++count;
                break;
            case LEARNING_MATERIAL:
                count += rankingLearningMaterials.size();
        }

        return count;
    }

    public void addRankingUsers(List<RankingUser> addedRankingUsers, @Nullable CollegeOverviewsRankingUsersResponse.MyRank myRank) {
        // Insertion starts at the old user count, which is where the own-rank row stood if it
        // existed. Example: with 2 users and no rank, adding 3 with a rank gives start 2 and count
        // 4. Adding 2 more with a rank then gives start 5 and count 2, which pushes the rank row
        // from 5 to 7.
        int positionStart = rankingUsers.size();
        int count = addedRankingUsers.size();
        // An own rank row that already exists is moved down, not inserted again.
        if (myRank != null && this.myRank == null) ++count;
        rankingUsers.addAll(addedRankingUsers);
        // Each call replaces the stored own rank with the one passed, null included, and
        // getItemCount reads the new value.
        this.myRank = myRank;
        notifyItemRangeInserted(positionStart, count);
    }

    public void addRankingLearningMaterials(List<RankingLearningMaterial> addedRankingLearningMaterials) {
        rankingLearningMaterials.addAll(addedRankingLearningMaterials);
        // The start position is the size before addAll, recovered by subtracting the added count;
        // for example, 10 items after adding 4 gives start 6.
        notifyItemRangeInserted(rankingLearningMaterials.size() - addedRankingLearningMaterials.size(), addedRankingLearningMaterials.size());
    }

    public static class CollegeOverviewRankingUserViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ranking_user_view)
        RankingUserPartView rankingUserView;

        public CollegeOverviewRankingUserViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(RankingUser rankingUser, boolean mine) {
            rankingUserView.bind(rankingUser, mine);
            // A new listener is set on every bind, replacing the one left from the holder's
            // previous row. The lambda captures this row's user, so a tap opens that user's detail
            // screen.
            itemView.setOnClickListener(view -> {
                Intent intent = UserDetailActivity.createIntent(itemView.getContext(), rankingUser.username);
                itemView.getContext().startActivity(intent);
            });
        }
    }

    public static class CollegeOverviewRankingUserMyRankViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rank_text_view)
        AppCompatTextView rankTextView;
        @BindView(R.id.duration_text_view)
        AppCompatTextView durationTextView;

        public CollegeOverviewRankingUserMyRankViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(CollegeOverviewsRankingUsersResponse.MyRank myRank) {
            // The rank is shown as its decimal number, and the duration as the styled text that
            // DurationFormatter builds.
            rankTextView.setText(String.valueOf(myRank.rank));
            durationTextView.setText(DurationFormatter.toSpannableStringBuilder(itemView.getContext(), myRank.duration, true));
        }
    }

    public static class CollegeOverviewRankingLearningMaterialViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ranking_learning_material_view)
        RankingLearningMaterialPartView rankingLearningMaterialView;

        public CollegeOverviewRankingLearningMaterialViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(RankingLearningMaterial rankingLearningMaterial) {
            rankingLearningMaterialView.bind(rankingLearningMaterial);
            // As with users, the listener is reset on each bind and opens the detail screen for
            // this material's code.
            itemView.setOnClickListener(view -> {
                Intent intent = LearningMaterialDetailActivity.createIntent(itemView.getContext(), rankingLearningMaterial.materialCode);
                itemView.getContext().startActivity(intent);
            });
        }
    }

    /**
     * Ordinals serve as the RecyclerView view-type ints and are mapped back with values(), so both
     * directions stay consistent whatever the declared order.
     */
    private enum ViewType {
        USER, USER_MY_RANK, LEARNING_MATERIAL
    }

    /**
     * Picks which list an adapter shows; it is set once in the constructor and never changed.
     */
    public enum Type {
        USER, LEARNING_MATERIAL
    }
}
