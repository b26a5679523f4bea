/*
 * Lists a community's pending membership requests, with one trailing row for a progress indicator.
 * Callers add pages of users through addRequests and switch the indicator with setLoading. Each
 * request row sends a refuse or accept call to the communities service for the community key. On a
 * successful response it hands the user back through a listener that the adapter creates in its
 * constructor. That listener removes the row and reports the new count to the outer listener. A
 * failed call or a non-success response leaves the row in place.
 */
package jp.dalsarex.android.app.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.UserDetailActivity;
import jp.dalsarex.android.app.models.User;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.CommunitiesService;
import jp.dalsarex.android.app.network.apis.CommunitiesUsernameRequest;
import jp.dalsarex.android.app.utils.Tracker;
import jp.dalsarex.android.app.viewholders.ProgressViewHolder;
import jp.dalsarex.android.app.views.parts.UserDetailPartView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommunityMemberRequestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Request users in display order, so list index i is adapter position i and the progress row
     * sits at index size.
     */
    private List<User> requests;

    private LayoutInflater layoutInflater;
    private String communityKeyName;

    /**
     * May be null, so it is checked before each call.
     */
    private OnCommunityMemberRequestAdapterAdapterInteractionListener communityMemberRequestAdapterAdapterInteractionListener;
    /**
     * Read only when the progress row binds, which is why setLoading rebinds that row.
     */
    private boolean isLoading;

    public interface OnCommunityMemberRequestAdapterAdapterInteractionListener {
        void onChangeRequestCount(int requestCount);
    }

    public CommunityMemberRequestAdapter(Context context, String communityKeyName, OnCommunityMemberRequestAdapterAdapterInteractionListener listener) {
        layoutInflater = LayoutInflater.from(context);
        this.communityKeyName = communityKeyName;
        requests = new ArrayList<>();
        communityMemberRequestAdapterAdapterInteractionListener = listener;
        // One listener is shared by all rows. It looks up the user's current index instead of the
        // row's bound position, because earlier removals may have shifted the rows. For example,
        // with three requests, removing the one at index 1 notifies a removal at position 1 and
        // reports a count of 2.
        requestViewHolderInteractionListener = new RequestViewHolder.OnRequestViewHolderInteractionListener() {
            @Override
            public void onRequestViewHolderRemoveRequest(User request) {
                int position = requests.indexOf(request);
                requests.remove(position);
                notifyItemRemoved(position);
                if (communityMemberRequestAdapterAdapterInteractionListener != null) {
                    communityMemberRequestAdapterAdapterInteractionListener.onChangeRequestCount(requests.size());
                }
            }
        };
        isLoading = false;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // viewType is an ordinal returned by getItemViewType, so values()[viewType] gives back the
        // enum constant.
        switch (ViewType.values()[viewType]) {
            case REQUEST: {
                // attachToRoot is false because RecyclerView attaches rows itself, and parent only
                // supplies the layout params.
                View foreignApp = layoutInflater.inflate(R.layout.recycler_item_community_member_request, parent, false);
                holder = new RequestViewHolder(foreignApp, communityKeyName);
                break;
            }
            case PROGRESS_BAR:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_progress, parent, false);
                holder = new ProgressViewHolder(view);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (ViewType.values()[holder.getItemViewType()]) {
            case REQUEST: {
                RequestViewHolder requestViewHolder = (RequestViewHolder) holder;
                requestViewHolder.bindTo(requests.get(position), requestViewHolderInteractionListener);
                break;
            }
            case PROGRESS_BAR: {
                ProgressViewHolder progressViewHolder = (ProgressViewHolder) holder;
                // Rebinding this row after setLoading makes it show the current isLoading value.
                progressViewHolder.show(isLoading);
                break;
            }
        }
    }

    // one extra row at the end for the progress bar
    @Override
    public int getItemCount() {
        return requests.size() + 1;
    }

    public enum ViewType {
        REQUEST, PROGRESS_BAR
    }
    @Override
    public int getItemViewType(final int position) {
        // The last position is always the progress row. With two requests the count is 3, so
        // position 2 is PROGRESS_BAR and positions 0 and 1 are REQUEST. With no requests, position
        // 0 is the progress row.
        if (position == getItemCount() - 1) {
            return ViewType.PROGRESS_BAR.ordinal();
        } else {
            return ViewType.REQUEST.ordinal();
        }
    }

    /**
     * The inserted range starts at the old size, which was the progress row's position, so that
     * row moves to the end. With 5 existing requests and 3 new ones, positions 5 to 7 are inserted
     * and the progress row moves from 5 to 8. The outer listener is not told about this count
     * change.
     */
    public void addRequests(List<User> requests) {
        int beforeCount = this.requests.size();
        this.requests.addAll(requests);
        notifyItemRangeInserted(beforeCount, requests.size());
    }

    public void setLoading(boolean isLoading) {
        this.isLoading = isLoading;
        // getItemCount() - 1 is always the progress row.
        notifyItemChanged(getItemCount() - 1);
    }

    public static class RequestViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.user_detail_part_view)
        UserDetailPartView userDetailPartView;

        @BindString(R.string.community_remove_member_confirm_format)
        String StringCommunityRemoveMemberConfirmFormat;
        @BindString(R.string.community_remove_member)
        String stringCommunityRemoveMember;
        @BindString(R.string.cancel)
        String stringCancel;

        /**
         * Replaced on every bindTo, so a recycled holder's handlers act on the user it currently
         * shows.
         */
        private User user;
        private OnRequestViewHolderInteractionListener listener;
        /**
         * Set once at construction and sent as the target community in both refuse and accept
         * calls.
         */
        private String communityKeyName;


        public RequestViewHolder(View itemView, String communityKeyName) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.communityKeyName = communityKeyName;
        }

        public void bindTo(User user, OnRequestViewHolderInteractionListener listener) {
            userDetailPartView.bindUser(user);
            // The click reads this.user at click time, so it opens the detail screen for whichever
            // user the holder currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent memberDetailIntent = new Intent(itemView.getContext(), UserDetailActivity.class);
                    memberDetailIntent.putExtra("key_username", RequestViewHolder.this.user.username);
                    itemView.getContext().startActivity(memberDetailIntent);
                }
            });
            this.user = user;
            this.listener = listener;
        }

        @OnClick(R.id.refuse_button)
        void refuseButtonClickListener() {
            // The user is captured before the async call, so the callback removes the refused user
            // even if the holder is rebound to someone else before the response arrives.
            final User requestedUser = user;
            CommunitiesUsernameRequest communitiesUsernameRequest = new CommunitiesUsernameRequest();
            communitiesUsernameRequest.username = user.username;
            NetworkManager.instance().service(CommunitiesService.class)
                .memberRequestsRefuse(communityKeyName, communitiesUsernameRequest)
                .enqueue(new Callback<Void>() {
                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response) {
                        // Only a 2xx response removes the row, and failures are dropped with no
                        // change.
                        if (response.isSuccessful()) {
                            Tracker.tracking("CommunityMemberRequests/Action", "Type", "Refuse");
                            if (listener != null) {
                                listener.onRequestViewHolderRemoveRequest(requestedUser);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<Void> call, Throwable t) {
                    }
                });
        }

        @OnClick(R.id.accept_button)
        void acceptButtonClickListener() {
            // Works like refuse but calls the accept endpoint and tracks the type as Accept.
            final User requestedUser = user;
            CommunitiesUsernameRequest communitiesUsernameRequest = new CommunitiesUsernameRequest();
            communitiesUsernameRequest.username = user.username;
            NetworkManager.instance().service(CommunitiesService.class)
                .memberRequestsAccept(communityKeyName, communitiesUsernameRequest)
                .enqueue(new Callback<Void>() {
                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response) {
                        if (response.isSuccessful()) {
                            Tracker.tracking("CommunityMemberRequests/Action", "Type", "Accept");
                            if (listener != null) {
                                listener.onRequestViewHolderRemoveRequest(requestedUser);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<Void> call, Throwable t) {
                    }
                });
        }

        /**
         * The adapter implements this to drop the handled user and update the count.
         */
        public interface OnRequestViewHolderInteractionListener {
            void onRequestViewHolderRemoveRequest(User user);
        }

    }
    /**
     * Assigned in the constructor, before any holder can be bound.
     */
    private RequestViewHolder.OnRequestViewHolderInteractionListener requestViewHolderInteractionListener;
}
