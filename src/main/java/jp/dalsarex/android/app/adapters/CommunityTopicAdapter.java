/*
 * Drives a RecyclerView for one community topic. Position 0 is always a header row showing the
 * topic, the next positions are its responses in list order, and a progress row is appended after
 * them while loading is set. Each position maps to a ViewType ordinal, which selects the holder to
 * create and the data to bind; the progress row gets no binding. Callers feed responses through
 * addAll, clear them with removeAll and toggle the progress row with setLoading, each redrawing
 * the whole list.
 */
package jp.dalsarex.android.app.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import jp.dalsarex.android.app.ImageViewerActivity;
import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.events.CommunityTopicEvent;
import jp.dalsarex.android.app.models.CommunityTopic;
import jp.dalsarex.android.app.models.CommunityTopicResponse;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.CommunitiesTopicsService;
import jp.dalsarex.android.app.utils.AlertDialogUtil;
import jp.dalsarex.android.app.utils.DateFormatter;
import jp.dalsarex.android.app.utils.RxBusProvider;
import jp.dalsarex.android.app.viewholders.ProgressViewHolder;
import jp.dalsarex.android.app.views.parts.UserImageView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommunityTopicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Ordinals double as the int view types returned by getItemViewType and decoded again in
     * onCreateViewHolder and onBindViewHolder, so all three rely on this one enum.
     */
    enum ViewType {
        HEADER, RESPONSE, PROGRESS_BAR
    }

    private LayoutInflater layoutInflater;
    private String communityId;
    private CommunityTopic topic;
    /**
     * Responses in display order; index i appears at adapter position i + 1 because the header
     * takes position 0.
     */
    private List<CommunityTopicResponse> responeses;
    /**
     * When true, one extra progress row occupies the last position.
     */
    private boolean isLoading;
    private String username;
    /**
     * Handed to every response holder at creation; when false, response rows hide their reply-to
     * button.
     */
    private boolean isJoining;
    private boolean isCommunityAdmin;
    /**
     * A single instance shared by all response holders; it lets a holder drop its row from this
     * adapter's list after a successful delete.
     */
    private OnRemoveResponseListener listener;

    public CommunityTopicAdapter(Context context, String communityId, CommunityTopic topic, String username, boolean isJoining, boolean isCommunityAdmin) {
        layoutInflater = LayoutInflater.from(context);
        this.communityId = communityId;
        this.topic = topic;
        this.username = username;
        this.isJoining = isJoining;
        this.isCommunityAdmin = isCommunityAdmin;
        isLoading = false;
        responeses = new ArrayList<>();

        // Finds the deleted response by id with a linear scan and removes the first match.
        // Example: with response ids [7, 9, 12] and id 9, position is 1, the list becomes [7, 12]
        // and adapter position 2 is reported removed. An id not in the list leaves everything
        // untouched.
        listener = new OnRemoveResponseListener() {
            @Override
            public void onRemove(int responseId) {
                int position = -1;
                for (int i = 0; i < responeses.size(); i++) {
                    if (responeses.get(i).responseId.equals(responseId)) {
                        position = i;
                        break;
                    }
                }

                if (position >= 0) {
                    responeses.remove(position);
                    // Offset by one for the header row so the removal animation targets the right
                    // row.
                    notifyItemRemoved(position + 1);
                }
            }
        };
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The int comes from getItemViewType, so it is always a valid ViewType ordinal.
        switch (ViewType.values()[viewType]) {
            case HEADER: {
                View view = layoutInflater.inflate(R.layout.recycler_item_community_topic_header, parent, false);
                // Header holders capture the community and topic ids at creation for the topic
                // delete request.
                return new HeaderViewHolder(view, communityId, topic.topicId);
            }
            case RESPONSE: {
                View view = layoutInflater.inflate(R.layout.recycler_item_community_topic_response, parent, false);
                return new ResponseViewHolder(view, isJoining, listener);
            }
            case PROGRESS_BAR: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_progress, parent, false);
                return new ProgressViewHolder(view);
            }
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Progress rows match no case and are left as inflated.
        switch (ViewType.values()[holder.getItemViewType()]) {
            case HEADER: {
                HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
                headerViewHolder.bindTo(topic, username, isCommunityAdmin);
                break;
            }
            case RESPONSE: {
                // Subtracts one for the header: adapter position 1 reads the first response.
                CommunityTopicResponse response = responeses.get(position - 1);
                ResponseViewHolder responseViewHolder = (ResponseViewHolder) holder;
                responseViewHolder.bindTo(communityId, topic.topicId, response, username, isCommunityAdmin);
                break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // Header plus responses plus an optional progress row; 4 responses while loading give 6.
        int count = 0;
        count++; // Header
        count += responeses.size();
        if (isLoading) {
            count++;
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // The progress check comes first so the last row is the progress row even with no
        // responses: empty list while loading gives count 2, position 0 header, position 1
        // progress. With 3 responses while loading, 0 is the header, 1 to 3 are responses and 4 is
        // progress.
        return
            isLoading && position == getItemCount() - 1 ? ViewType.PROGRESS_BAR.ordinal()
            : position == 0 ? ViewType.HEADER.ordinal()
            : ViewType.RESPONSE.ordinal();
    }

    /**
     * Appends after the existing responses, so successive pages keep earlier items, then redraws
     * the whole list rather than only the new range.
     */
    public void addAll(List<CommunityTopicResponse> responeses) {
        this.responeses.addAll(responeses);
        notifyDataSetChanged();
    }

    /**
     * Clears only the responses; the header row and the loading flag stay.
     */
    public void removeAll() {
        responeses.clear();
        notifyDataSetChanged();
    }

    public void setLoading(boolean isLoading) {
        this.isLoading = isLoading;
        notifyDataSetChanged();
    }

    /**
     * Responses report a completed delete by responseId through this.
     */
    private interface OnRemoveResponseListener {
        void onRemove(int responseId);
    }

    /**
     * Shows the topic and offers a topic delete to its author or to a community admin.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        private String communityId;
        private int topicId;

        @BindView(R.id.title_text_view) TextView titleTextView;
        @BindView(R.id.author_image_view) UserImageView authorImageView;
        @BindView(R.id.author_nickname_text_view) TextView authorNicknameTextView;
        @BindView(R.id.since_date_text_view) TextView sinceDateTextView;
        @BindView(R.id.detail_text_view) TextView detailTextView;
        @BindView(R.id.delete_button) AppCompatButton deleteButton;
        @BindString(R.string.community_topic_delete_confirm) String stringCommunityTopicDeleteConfirm;
        @BindString(R.string.do_delete) String stringDoDelete;
        @BindString(R.string.cancel) String stringCancel;

        public HeaderViewHolder(View itemView, String communityId, int topicId) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            this.communityId = communityId;
            this.topicId = topicId;
        }

        /**
         * Asks for confirmation, then sends the topic delete request asynchronously. A successful
         * status posts a DELETE CommunityTopicEvent with no id or nickname on the RxBus, leaving
         * any screen change to its subscribers; an unsuccessful status or a transport failure
         * shows a network error dialog. The header row itself is not removed here.
         */
        @OnClick(R.id.delete_button)
        void deleteButtonClickListener() {
            AlertDialogUtil.showAlertDialog(itemView.getContext(),
                null,
                stringCommunityTopicDeleteConfirm,
                stringDoDelete, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        NetworkManager.instance().service(CommunitiesTopicsService.class)
                            .destroy(communityId, topicId)
                            .enqueue(new Callback<Void>() {
                                @Override
                                public void onResponse(Call<Void> call, Response<Void> response) {
                                    if (response.isSuccessful()) {
                                        RxBusProvider.bus().send(new CommunityTopicEvent(CommunityTopicEvent.EventType.DELETE, null, null));
                                    } else {
                                        AlertDialogUtil.showNetworkErrorAlertDialog(itemView.getContext(), "OK", null);
                                    }
                                }
                                @Override
                                public void onFailure(Call<Void> call, Throwable t) {
                                    AlertDialogUtil.showNetworkErrorAlertDialog(itemView.getContext(), "OK", null);
                                }
                            });
                    }
                },
                stringCancel, null);
        }

        public void bindTo(CommunityTopic topic, String username, boolean isCommunityAdmin) {
            titleTextView.setText(topic.topicTitle);
            // The username is passed to the image view only when no author object is attached or
            // the author has not disabled profile viewing; otherwise null goes in beside the image
            // URL.
            authorImageView.bindTo(topic.author == null || !topic.author.disableProfileView ? topic.authorUsername : null, topic.authorUserImageUrl);
            authorNicknameTextView.setText(topic.authorNickname);
            // The display pattern is read from a string resource on every bind.
            sinceDateTextView.setText(DateFormatter.format(topic.createdAt, itemView.getContext().getString(R.string.format_display_date)));
            detailTextView.setText(topic.topicContent);
            // Both branches set visibility, so a rebind with another user or role never keeps the
            // previous state.
            if (isCommunityAdmin || (topic.authorUsername != null && topic.authorUsername.equals(username))) {
                deleteButton.setVisibility(View.VISIBLE);
            } else {
                deleteButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows one response with its optional image and reply-from link, sends reply events, and
     * handles deleting the response.
     */
    public static class ResponseViewHolder extends RecyclerView.ViewHolder {

        /**
         * Set by bindTo; the click handlers read it, so they act on the response most recently
         * bound to this row.
         */
        private CommunityTopicResponse response;
        private OnRemoveResponseListener listener;
        private boolean isJoining;

        @BindView(R.id.sequence_text_view) TextView sequenceTextView;
        @BindView(R.id.date_time_text_view) TextView dateTimeTextView;
        @BindView(R.id.author_image_view) UserImageView authorImageView;
        @BindView(R.id.author_nickname_text_view) TextView authorNicknameTextView;
        @BindView(R.id.reply_from_button) Button replyFromButton;
        @BindView(R.id.comment_text_view) TextView commentTextView;
        @BindView(R.id.reply_to_button) Button replyToButton;
        @BindView(R.id.response_image_view) AppCompatImageView responseImageView;
        @BindString(R.string.comment_delete) String stringCommentDelete;
        @BindString(R.string.do_delete) String stringDoDelete;
        @BindString(R.string.cancel) String stringCancel;

        public ResponseViewHolder(View itemView, boolean isJoining, OnRemoveResponseListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.isJoining = isJoining;
            this.listener = listener;
        }

        /**
         * Opens only the first attached image; the view is visible only when bindTo found at least
         * one image, which is what makes get(0) reachable.
         */
        @OnClick(R.id.response_image_view)
        void responseImageViewClickListener() {
            Intent intent = new Intent(itemView.getContext(), ImageViewerActivity.class);
            intent.putExtra("key_user_image_url", response.authorUserImageUrl);
            intent.putExtra("key_user_nickname", response.authorNickname);
            intent.putExtra("key_image_caption", response.responseContent);
            intent.putExtra("key_image_url", response.attachedImages.get(0).imageUrl);
            itemView.getContext().startActivity(intent);
        }

        @OnClick(R.id.reply_from_button)
        void replyFromButtonClickListener() {
            // Reachable only while parentResponse is set, since bindTo hides this button
            // otherwise; the event carries the parent response's id and nickname, not this
            // response's.
            RxBusProvider.bus().send(new CommunityTopicEvent(CommunityTopicEvent.EventType.REPLY_FROM, response.parentResponse.responseId, response.parentResponse.authorNickname));
        }

        @OnClick(R.id.reply_to_button)
        void replyToButtonClickListener() {
            // Carries this response's own id and nickname as the reply target.
            RxBusProvider.bus().send(new CommunityTopicEvent(CommunityTopicEvent.EventType.REPLY_TO, response.responseId, response.authorNickname));
        }

        /**
         * Refreshes every view from the given response and replaces the row's click listener,
         * which captures these arguments for the delete flow.
         */
        public void bindTo(final String communityId, final int topicId, final CommunityTopicResponse response, final String username, final boolean isCommunityAdmin) {
            this.response = response;
            this.authorImageView.bindTo(response.author == null || !response.author.disableProfileView ? response.authorUsername : null, response.authorUserImageUrl);
            this.authorNicknameTextView.setText(response.authorNickname);
            this.sequenceTextView.setText(String.valueOf(response.sequence));
            this.dateTimeTextView.setText(DateFormatter.format(response.createdAt, itemView.getContext().getString(R.string.format_display_detail_date)));
            this.commentTextView.setText(response.responseContent);
            if (response.attachedImages != null && response.attachedImages.size() > 0) {
                responseImageView.setVisibility(View.VISIBLE);
                Picasso.with(itemView.getContext()).load(response.attachedImages.get(0).imageUrl).into(responseImageView);
            } else {
                responseImageView.setVisibility(View.GONE);
            }

            if (response.parentResponse != null) {
                replyFromButton.setVisibility(View.VISIBLE);
                replyFromButton.setText(response.parentResponse.authorNickname);
            } else {
                replyFromButton.setVisibility(View.GONE);
            }

            // isJoining is fixed per holder at creation, so a button hidden here stays correct on
            // every later rebind of this holder.
            if (!this.isJoining) {
                replyToButton.setVisibility(View.GONE);
            }
            // Tapping the row deletes the response after confirmation, but only for a community
            // admin or the response's author; for anyone else the tap does nothing.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isCommunityAdmin || (response.authorUsername != null && response.authorUsername.equals(username))) {
                        // The id is copied out because inside the Retrofit callback the name
                        // response refers to the HTTP response, not this item.
                        final int responseId = response.responseId;
                        AlertDialogUtil.showAlertDialog((Activity) itemView.getContext(), null, stringCommentDelete,
                            stringDoDelete, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    NetworkManager.instance().service(CommunitiesTopicsService.class)
                                        .destroyTopicResponses(communityId, topicId, responseId)
                                        .enqueue(new Callback<Void>() {
                                            @Override
                                            public void onResponse(Call<Void> call, Response<Void> response) {
                                                // Only a successful status removes the row, through
                                                // the shared listener; an unsuccessful status or a
                                                // failure leaves the list as it is and shows
                                                // nothing.
                                                if (response.isSuccessful()) {
                                                    if (listener != null) {
                                                        listener.onRemove(responseId);
                                                    }
                                                }
                                            }
                                            @Override
                                            public void onFailure(Call<Void> call, Throwable t) {
                                            }
                                        });
                                }
                            },
                            stringCancel, null);
                    }
                }
            });
        }
    }
}
