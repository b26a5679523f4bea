/*
 * Shows a paged list of friends' study challenges for one cweek value in a RecyclerView.
 * onCreateView reads cweek from the arguments, wires the list through setupRecyclerView and asks
 * initializeData for the first page. Later pages are fetched from the scroll listener when
 * needsToUpdate agrees. Each request sets the adapter's isLoading flag, which adds a progress row
 * at the end. stopLoading then either restores the plain list or, when no rows have arrived,
 * replaces it with a single message row. The adapter and currentPage are held by the fragment, so
 * they outlive a rebuilt view.
 */
package jp.dalsarex.android.app.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.StudyChallengeActivity;
import jp.dalsarex.android.app.models.StudyChallenge;
import jp.dalsarex.android.app.models.User;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.MeStudyChallengesFriendsResponse;
import jp.dalsarex.android.app.network.apis.MeStudyChallengesService;
import jp.dalsarex.android.app.viewholders.ProgressViewHolder;
import jp.dalsarex.android.app.viewholders.StudyChallengeFriendViewHolder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StudyChallengeFriendFragment extends Fragment {

    /**
     * Page size sent with each request; currentPage is the 1-based page that the next request asks
     * for, and it advances only after a successful response.
     */
    private final int ITEMS_PER_PAGE = 20;
    private int currentPage = 1;

    /**
     * Argument key for cweek; newInstance() stores 0, which is the value that makes the adapter
     * enable row clicks and use the string-resource message.
     */
    public static final String KEY_CWEEK = "key_cweek";

    private RecyclerView recyclerView;
    private StudyChallengeRecyclerViewAdapter adapter;

    private int cweek;

    public static StudyChallengeFriendFragment newInstance() {
        return newInstance(0);
    }

    public static StudyChallengeFriendFragment newInstance(int cweek) {
        StudyChallengeFriendFragment fragment = new StudyChallengeFriendFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_CWEEK, cweek);
        fragment.setArguments(args);
        return fragment;
    }

    public StudyChallengeFriendFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // Without arguments cweek keeps its field value, which is 0 on a fresh instance.
            cweek = args.getInt(KEY_CWEEK);
        }
        View view = inflater.inflate(R.layout.fragment_study_challenge_list, container, false);
        // Set the adapter
        RecyclerView rv = (RecyclerView) view.findViewById(R.id.recyclerview);
        // The adapter must exist before initializeData runs, because fetchStudyChallenges calls
        // adapter.startLoading straight away.
        setupRecyclerView(rv);
        initializeData();
        return view;
    }

    public void initializeData() {
        // currentPage stays at 1 until the first successful page, so a rebuilt view whose kept
        // adapter already holds pages makes no request. After a failed first request it stays 1,
        // and the next view creation tries again.
        if (currentPage == 1) {
            fetchStudyChallenges();
        }
    }

    public void fetchStudyChallenges() {
        // The adapter is marked as loading before the request is enqueued, so needsToUpdate turns
        // down further scroll-triggered calls until stopLoading runs in either callback.
        startLoading();
        final MeStudyChallengesService service = NetworkManager.instance().service(MeStudyChallengesService.class);

        Callback<MeStudyChallengesFriendsResponse> callback = new Callback<MeStudyChallengesFriendsResponse>() {
            @Override
            public void onResponse(Call<MeStudyChallengesFriendsResponse> call, Response<MeStudyChallengesFriendsResponse> response) {
                // Non-2xx responses add nothing and leave currentPage unchanged, so the next
                // trigger asks for the same page again.
                if (response.isSuccessful()) {
                    MeStudyChallengesFriendsResponse studyChallengeResponse = response.body();
                    // A null friends list adds no rows in addItems but still advances currentPage.
                    adapter.addItems(studyChallengeResponse.friends);
                    currentPage++;
                }
                stopLoading();
            }

            @Override
            public void onFailure(Call<MeStudyChallengesFriendsResponse> call, Throwable t) {
                stopLoading();
            }
        };
        // Asks for ITEMS_PER_PAGE rows of page currentPage for the stored cweek; for example, the
        // call after two successful pages requests page 3 with 20 items.
        service.friends(ITEMS_PER_PAGE, currentPage, cweek).enqueue(callback);
    }

    private void setupRecyclerView(RecyclerView rv) {
        recyclerView = rv;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        // The adapter is created once per fragment instance and attached to each new RecyclerView,
        // so rows that are already loaded survive a rebuilt view.
        if (adapter == null) {
            adapter = new StudyChallengeRecyclerViewAdapter(getActivity(), cweek);
        }
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls (dy > 0) can start a load.
                if (dy > 0 && needsToUpdate(recyclerView)) {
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

    /**
     * True when no page is loading and the last visible position is at or past itemCount - 5. For
     * example, with 40 rows, it fires once position 35 or later becomes the last visible one.
     */
    private boolean needsToUpdate(RecyclerView recyclerView) {
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        return !adapter.isLoading
                && linearLayoutManager.findLastVisibleItemPosition() >= (adapter.getItemCount() - 5);
    }

    /**
     * The ordinals of these constants are the int view types that getItemViewType returns.
     * onCreateViewHolder and onBindViewHolder turn them back into constants with values(), so all
     * three depend on the same enum order.
     */
    private enum ViewType {
        STUDY_CHALLENGE_FRIEND,
        PROGRESS_BAR,
        NO_AVAILABLE_FRIENDS
    }

    /**
     * Holds the loaded StudyChallenge rows plus at most one extra row at a time. That row is a
     * progress row while loading, or a message row when the last load left the list empty.
     * getItemCount counts the extra row and getItemViewType picks its type.
     */
    public static class StudyChallengeRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private List<StudyChallenge> mValues;
        private Context context;
        private boolean isLoading = false;
        /**
         * Set only by stopLoading, to whether the list was empty at that moment; startLoading
         * leaves it unchanged.
         */
        private boolean noFriends = false;
        /**
         * A value of 0 enables click-through to StudyChallengeActivity and selects the resource
         * message; any other value disables clicks and shows a fixed literal message.
         */
        private int cweek;

        public StudyChallengeRecyclerViewAdapter(Context context, int cweek) {
            this.context = context;
            mValues = new ArrayList<>();
            this.cweek = cweek;
        }

        public int addItems(List<StudyChallenge> items) {
            int count = 0;
            if (items != null) {
                mValues.addAll(items);
                // The inserted range starts at the old size; with 20 rows held and 20 new ones,
                // positions 20 to 39 are announced.
                notifyItemRangeInserted(mValues.size() - items.size(), items.size());
                count = items.size();
            }
            // Returns how many rows were added, or 0 for a null list.
            return count;
        }

        public void startLoading() {
            isLoading = true;
            // A full refresh is used because getItemCount grows by one for the progress row.
            notifyDataSetChanged();
        }

        public void stopLoading() {
            isLoading = false;
            // An empty list after any finished load, including a failed one, switches the adapter
            // to the single message row.
            if (mValues.size() == 0) {
                noFriends = true;
            } else {
                noFriends = false;
            }
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder = null;
            // viewType is a ViewType ordinal produced by getItemViewType; all three constants have
            // a case, and the default branch returns a null holder.
            switch (ViewType.values()[viewType]) {
                case STUDY_CHALLENGE_FRIEND: {
                    View friendView = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.list_item_study_challenge, parent, false);
                    holder = new StudyChallengeFriendViewHolder(friendView);
                    break;
                }
                case PROGRESS_BAR: {
                    View progressView = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.recycler_item_progress, parent, false);
                    holder = new ProgressViewHolder(progressView);
                    break;
                }
                case NO_AVAILABLE_FRIENDS: {
                    View noFriendsView = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.list_item_simple, parent, false);
                    holder = new NoFriendsHasStudyChallengeViewHolder(noFriendsView);
                    break;
                }
                default:
                    break;
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            // PROGRESS_BAR rows have no case here because nothing is bound into them.
            switch (ViewType.values()[holder.getItemViewType()]) {
                case STUDY_CHALLENGE_FRIEND:
                    final StudyChallengeFriendViewHolder friendViewHolder = (StudyChallengeFriendViewHolder) holder;
                    // position indexes mValues directly, because the only extra row either sits
                    // after the last item or replaces the whole list.
                    friendViewHolder.bindTo(mValues.get(position));
                    final User user = friendViewHolder.getStudyChallenge().user;
                    // A row opens StudyChallengeActivity only when its challenge has a user and
                    // cweek is 0; the user's username and nickname are passed as intent extras.
                    if (user != null && cweek == 0) {
                        friendViewHolder.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Context context = v.getContext();
                                Intent intent = new Intent(context, StudyChallengeActivity.class);
                                intent.putExtra("key_username", user.username);
                                intent.putExtra("key_nickname", user.nickname);
                                context.startActivity(intent);
                            }
                        });
                    }
                    break;
                case NO_AVAILABLE_FRIENDS:
                    NoFriendsHasStudyChallengeViewHolder noFriendsViewHolder = (NoFriendsHasStudyChallengeViewHolder) holder;
                    if (cweek == 0) {
                        // When cweek is 0 the message comes from a string resource; any other
                        // value shows a fixed literal text.
                        noFriendsViewHolder.setText(context.getResources().getString(R.string.no_friends_has_study_challenge));
                    } else {
                        noFriendsViewHolder.setText("友だちの先週の結果はありません");
                    }
                    break;
            }

        }

        @Override
        public int getItemViewType(int position) {
            // noFriends is checked before isLoading. When both are set, getItemCount is 0 + 1 = 1,
            // and that single row is a message row with no progress row.
            if (noFriends) {
                return ViewType.NO_AVAILABLE_FRIENDS.ordinal();
            } else if (isLoading && position == getItemCount() - 1) {
                return ViewType.PROGRESS_BAR.ordinal();
            } else {
                return ViewType.STUDY_CHALLENGE_FRIEND.ordinal();
            }
        }


        @Override
        public int getItemCount() {
            // Example: 40 rows while loading gives 41, with the progress row at position 40; an
            // empty list with noFriends set gives 1.
            int count = mValues.size();
            if (isLoading || noFriends) {
                return ++count;
            } else {
                return count;
            }
        }

    }

    /**
     * Row for the empty-list message; ButterKnife.bind fills textView from R.id.text_view through
     * its _ViewBinding class.
     */
    public static class NoFriendsHasStudyChallengeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_view) TextView textView;

        public NoFriendsHasStudyChallengeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setText(String text) {
            textView.setText(text);
        }
    }
}
