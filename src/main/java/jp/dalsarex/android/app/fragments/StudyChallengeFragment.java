/*
 * Lists study challenge histories in pages of 20, for a given username or, when none is given,
 * through MeStudyChallengesService. onCreateView reads the username, builds the list in
 * setupRecyclerView and calls initializeData, which fetches only while currentPage is still 1.
 * Each fetch first adds the adapter's trailing progress row, then calls the matching service. The
 * callback appends the page, advances currentPage, switches between the list and the empty view,
 * and removes the progress row again. A scroll listener starts the next fetch as the list nears
 * its end.
 */
package jp.dalsarex.android.app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.models.StudyChallenge;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.MeStudyChallengesHistoriesResponse;
import jp.dalsarex.android.app.network.apis.MeStudyChallengesService;
import jp.dalsarex.android.app.network.apis.StudyChallengeService;
import jp.dalsarex.android.app.viewholders.ProgressViewHolder;
import jp.dalsarex.android.app.viewholders.StudyChallengeViewHolder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StudyChallengeFragment extends Fragment {

    private StudyChallengeRecyclerViewAdapter adapter;
    private RecyclerView recyclerView;
    private NestedScrollView emptyView;

    /**
     * Argument key read in onCreateView; an absent or empty value sends requests to
     * fetchMyHistories.
     */
    public static final String KEY_USERNAME = "key_username";

    private String username;

    public static StudyChallengeFragment newInstance() {
        return new StudyChallengeFragment();
    }

    public static StudyChallengeFragment newInstance(String username) {
        StudyChallengeFragment fragment = new StudyChallengeFragment();
        Bundle args = new Bundle();
        args.putString(KEY_USERNAME, username);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The ordinal is the view type int handed to RecyclerView, and values()[viewType] maps it back
     * to the constant.
     */
    private enum ViewType {
        STUDY_CHALLENGE, PROGRESS_BAR
    }

    /**
     * Holds the loaded rows and, while isLoading is set, one extra progress row after them.
     */
    public class StudyChallengeRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private List<StudyChallenge> mValues;
        /**
         * Also read directly by the fragment's scroll listener, so no second fetch starts while
         * one is pending.
         */
        private boolean isLoading;

        public StudyChallengeRecyclerViewAdapter(Context context) {
            mValues = new ArrayList<>();
            isLoading = false;
        }

        /**
         * Inserted range starts at the old size. With 20 existing rows and 20 new ones, it
         * notifies 20 rows inserted at position 20. A null list adds nothing and returns 0.
         */
        public int addItems(List<StudyChallenge> items) {
            if (items == null) {
                return 0;
            }
            this.mValues.addAll(items);
            notifyItemRangeInserted(mValues.size() - items.size(), items.size());
            return items.size();
        }

        /**
         * notifyDataSetChanged is used because both the item count and the type of the last row
         * change when the progress row appears or goes; stopLoading does the same.
         */
        public void startLoading() {
            isLoading = true;

            notifyDataSetChanged();
        }

        public void stopLoading() {
            isLoading = false;

            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Stays null only for a view type outside the enum, which getItemViewType never
            // returns.
            RecyclerView.ViewHolder holder = null;
            View view;
            LayoutInflater inflater;
            switch (ViewType.values()[viewType]) {
                case STUDY_CHALLENGE:
                    inflater = LayoutInflater.from(parent.getContext());
                    view = inflater.inflate(R.layout.list_item_study_challenge, parent, false);
                    holder = new StudyChallengeViewHolder(view);
                    break;
                case PROGRESS_BAR:
                    inflater = LayoutInflater.from(parent.getContext());
                    view = inflater.inflate(R.layout.recycler_item_progress, parent, false);
                    holder = new ProgressViewHolder(view);
                    break;
            }

            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Progress rows need no binding; only challenge rows read mValues, and their positions
            // always fall inside it.
            switch (ViewType.values()[holder.getItemViewType()]) {
                case STUDY_CHALLENGE:
                    StudyChallengeViewHolder studyChallengeViewHolder = (StudyChallengeViewHolder) holder;
                    studyChallengeViewHolder.bindTo(mValues.get(position));
                    break;
                case PROGRESS_BAR:
                    break;
            }
        }

        @Override
        public int getItemViewType(int position) {
            // With 20 rows loaded and isLoading set, getItemCount is 21 and only position 20 is
            // the progress row.
            return isLoading && (position == getItemCount() - 1) ?
                    ViewType.PROGRESS_BAR.ordinal() :
                    ViewType.STUDY_CHALLENGE.ordinal();
        }

        @Override
        public int getItemCount() {
            int count = mValues.size();
            if (isLoading) {
                count++;
            }

            return count;
        }

    }

    public StudyChallengeFragment() {
    }


    /**
     * Next page to request, starting at 1. It is a field that onCreateView does not reset, so a
     * recreated view continues from the same page.
     */
    private int currentPage = 1;
    /**
     * Page size sent with both kinds of history request.
     */
    private final int ITEMS_PER_PAGE = 20;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Read on each view creation rather than in onCreate.
        Bundle args = getArguments();
        if (args != null) {
            this.username = args.getString(KEY_USERNAME);
        }

        View view = inflater.inflate(R.layout.fragment_study_challenge_list, container, false);
        emptyView = (NestedScrollView) view.findViewById(R.id.empty_view);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
        // Must run before initializeData, because fetchStudyChallenges calls startLoading on the
        // adapter created here.
        setupRecyclerView((RecyclerView) recyclerView);

        initializeData();

        return view;
    }

    public void initializeData() {
        // currentPage also stays 1 after an empty first page, so a recreated view requests it
        // again.
        if (currentPage == 1) {
            fetchStudyChallenges();
        }
    }


    public void fetchStudyChallenges() {
        // The progress row is added before the request, so the scroll listener's isLoading check
        // blocks a duplicate fetch.
        startLoading();

        // TextUtils.isEmpty treats null and "" alike, so both newInstance() and newInstance("") go
        // to fetchMyHistories.
        if (!TextUtils.isEmpty(username)) {
            fetchHistoriesByUsername(username);
        } else {
            fetchMyHistories();
        }
    }

    private void fetchHistoriesByUsername(String username) {
        StudyChallengeService service = NetworkManager.instance().service(StudyChallengeService.class);
        Callback<MeStudyChallengesHistoriesResponse> callback = new Callback<MeStudyChallengesHistoriesResponse>() {
            @Override
            public void onResponse(Call<MeStudyChallengesHistoriesResponse> call, Response<MeStudyChallengesHistoriesResponse> response) {
                // A non-2xx status skips the page: currentPage stays the same and stopLoading
                // still removes the progress row, so scrolling can request it again.
                if (response.isSuccessful()) {
                    MeStudyChallengesHistoriesResponse studyChallengeResponse = response.body();
                    // The empty view is shown only when page 1 returns an empty or null list. An
                    // empty or null later page still increments currentPage.
                    if ((studyChallengeResponse.histories == null || studyChallengeResponse.histories.size() == 0) && currentPage == 1) {
                        emptyView.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    } else {
                        emptyView.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);

                        adapter.addItems(studyChallengeResponse.histories);

                        currentPage++;
                    }
                }
                stopLoading();
            }

            @Override
            public void onFailure(Call<MeStudyChallengesHistoriesResponse> call, Throwable t) {
                stopLoading();
            }
        };

        // currentPage is read when the request is built, and only advances when the response
        // arrives.
        service.histories(username, ITEMS_PER_PAGE, currentPage).enqueue(callback);
    }

    private void fetchMyHistories() {
        MeStudyChallengesService service = NetworkManager.instance().service(MeStudyChallengesService.class);
        Callback<MeStudyChallengesHistoriesResponse> callback = new Callback<MeStudyChallengesHistoriesResponse>() {
            @Override
            public void onResponse(Call<MeStudyChallengesHistoriesResponse> call, Response<MeStudyChallengesHistoriesResponse> response) {
                if (response.isSuccessful()) {
                    MeStudyChallengesHistoriesResponse studyChallengeResponse = response.body();
                    // Same handling as fetchHistoriesByUsername; only the request differs,
                    // carrying no username.
                    if ((studyChallengeResponse.histories == null || studyChallengeResponse.histories.size() == 0) && currentPage == 1) {
                        emptyView.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    } else {
                        emptyView.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);

                        adapter.addItems(studyChallengeResponse.histories);

                        currentPage++;
                    }
                }
                stopLoading();
            }

            @Override
            public void onFailure(Call<MeStudyChallengesHistoriesResponse> call, Throwable t) {
                stopLoading();
            }
        };

        service.histories(ITEMS_PER_PAGE, currentPage).enqueue(callback);
    }

    private void setupRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.recyclerView.getContext()));

        // A recreated view keeps the adapter, so the pages already loaded stay shown; initializeData
        // fetches again only while nothing has loaded.
        if (adapter == null) {
            adapter = new StudyChallengeRecyclerViewAdapter(getActivity());
        }
        this.recyclerView.setAdapter(adapter);

        this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // With 20 rows and no page loading, getItemCount is 20, so the fetch fires only
                // when the last visible index is exactly 15; a scroll that jumps from below 15 to
                // past it does not fire.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Load the next page when nearing the end of the list, unless a page is still
                // loading: its progress row moves the trigger one row down.
                if (!adapter.isLoading && adapter.getItemCount() - 5 == layoutManager.findLastVisibleItemPosition()) {
                    fetchStudyChallenges();
                }
            }
        });
    }

    private void startLoading() {
        adapter.startLoading();
    }

    private void stopLoading() {
        adapter.stopLoading();
    }
}
