/*
 * Feeds a RecyclerView with a chat conversation. addAll turns each Message into a
 * MessageConversationItem tagged with a ViewType, adding a midnight date item the first time a
 * calendar day is seen, and setHeadContent adds one item dated so that it sorts after every
 * later-dated item. All items live in a SortedList whose callback orders them newest date first,
 * breaks date ties by sequence number and forwards every insert, remove, move and change to the
 * adapter's notify methods. getItemViewType hands out the ViewType ordinal, which
 * onCreateViewHolder and onBindViewHolder turn back into the enum to pick one of the nested view
 * holders. Three holders share an AddStudyGoalListener that records each goal saved on the server
 * in addedStudyGoals and refreshes the whole list, so other rows showing the same goal render it
 * as already added.
 */
package jp.dalsarex.android.app.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v7.util.SortedList;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.models.Message;
import jp.dalsarex.android.app.models.MessageConversationItem;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.MeService;
import jp.dalsarex.android.app.network.apis.MessagesService;
import jp.dalsarex.android.app.utils.DateFormatter;
import jp.dalsarex.android.app.utils.Tracker;
import jp.dalsarex.android.app.utils.UrlUtils;
import jp.dalsarex.android.app.views.parts.UserImageView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MessageConversationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Sole source of rows: getItemCount, getItemViewType and onBindViewHolder all read it by
     * position, and its callback issues the adapter's notify calls. Changes made through it reach
     * the RecyclerView without separate notify calls.
     */
    private SortedList<MessageConversationItem> messageSortedList;
    private LayoutInflater layoutInflater;
    /**
     * Compared with Message.username in addAll to choose OUT or IMAGE_OUT for the user's own
     * messages. A null value here makes every message count as incoming, because equals(null)
     * returns false.
     */
    private String myUsername;
    /**
     * Day keys that already have a DATE item, each the first 10 characters of a message timestamp.
     * addAll checks it before inserting a header so that each day gets one header, and clear
     * empties it so headers are added again after a reload.
     */
    private List<String> showDateList;
    /**
     * When true, incoming rows pass null instead of the username to UserImageView. It is read only
     * at bind time.
     */
    private boolean disableProfileView;
    /**
     * Study goal keys saved successfully while this adapter lives. Bind methods treat a key found
     * here like isAlreadySet and show the disabled "added" button. clear leaves this list as it
     * is.
     */
    private List<String> addedStudyGoals;
    /**
     * Passed to every holder that can show the add-goal button. When false, the button is hidden
     * whatever the attachment holds.
     */
    private boolean needMessageStudyGoalButton;
    private AddStudyGoalListener listener;
    /**
     * Screen width in pixels, read once in the constructor. Holders size images, text bubbles and
     * buttons from it, mostly at 70 percent.
     */
    private int widthPixels;

    /**
     * Row kinds. getItemViewType returns the ordinal, and both onCreateViewHolder and
     * onBindViewHolder index values() with it, so an int view type only means something under this
     * enum's current order. DELETED shares OUT's layout and holder.
     */
    public enum ViewType {
        DATE,
        IN,
        OUT,
        DELETED,
        ADD_STUDY_GOAL_BUTTON_ONLY,
        BANNER,
        IMAGE_IN,
        IMAGE_OUT,
        HEAD_CONTENT,
    }

    public MessageConversationAdapter(Context context, String myUsername, boolean disableProfileView, boolean needMessageStudyGoalButton) {
        super();
        this.widthPixels = context.getResources().getDisplayMetrics().widthPixels;
        this.layoutInflater = LayoutInflater.from(context);
        this.myUsername = myUsername;
        this.showDateList = new ArrayList<>();
        this.disableProfileView = disableProfileView;
        this.needMessageStudyGoalButton = needMessageStudyGoalButton;
        this.addedStudyGoals = new ArrayList<>();
        // Given to the holders that have an add-goal button. After a successful PUT a holder calls
        // it with the goal key, and the full refresh makes every bound row re-check
        // addedStudyGoals, not just the row that was tapped.
        this.listener = key -> {
            addedStudyGoals.add(key);
            MessageConversationAdapter.this.notifyDataSetChanged();
        };
        this.messageSortedList = new SortedList<>(MessageConversationItem.class, new SortedList.Callback<MessageConversationItem>() {
            // Orders by date descending, so newer items get lower positions, and equal dates fall
            // back to sequenceNo ascending. Example: a message at 10:00 sorts before one at 09:00
            // the same day, and both sort before that day's DATE item stamped 00:00. A message
            // stamped exactly 00:00 ties with the header, and its smaller sequenceNo keeps it
            // ahead of the header's Integer.MAX_VALUE. If either date is null, the pair is
            // reported as equal.
            @Override
            public int compare(MessageConversationItem o1, MessageConversationItem o2) {
                if (o1.date != null && o2.date != null) {
                    return o2.date.compareTo(o1.date) == 0 ? o1.sequenceNo.compareTo(o2.sequenceNo) : o2.date.compareTo(o1.date);
                } else {
                    return 0;
                }
            }

            @Override
            public void onInserted(int position, int count) {
                MessageConversationAdapter.this.notifyItemRangeInserted(position, count);
            }

            @Override
            public void onRemoved(int position, int count) {
                MessageConversationAdapter.this.notifyItemRangeRemoved(position, count);
            }

            @Override
            public void onMoved(int fromPosition, int toPosition) {
                MessageConversationAdapter.this.notifyItemMoved(fromPosition, toPosition);
            }

            @Override
            public void onChanged(int position, int count) {
                MessageConversationAdapter.this.notifyItemRangeChanged(position, count);
            }

            // Decides whether SortedList reports a change for an item it already holds. DATE items
            // compare Date references with ==, and text-like rows compare content only. Every
            // other type, including images, banners and the head content, always counts as
            // changed.
            @Override
            public boolean areContentsTheSame(MessageConversationItem oldItem, MessageConversationItem newItem) {
                if (oldItem.viewType != newItem.viewType) {
                    return false;
                }

                switch (oldItem.viewType) {
                    case DATE:
                        return  oldItem.date == newItem.date;
                    case IN:
                    case OUT:
                    case DELETED:
                        return oldItem.message.content.equals(newItem.message.content);
                }

                return false;
            }

            // Identity test that SortedList uses when an added item compares equal to one already
            // present; a match lets the new item replace the old one rather than sit beside it.
            // Text-like rows match on both content and timestamp, and any two HEAD_CONTENT items
            // match. IMAGE, BANNER and ADD_STUDY_GOAL_BUTTON_ONLY rows never match, so each add of
            // them inserts a new row.
            @Override
            public boolean areItemsTheSame(MessageConversationItem item1, MessageConversationItem item2) {
                if (item1.viewType != item2.viewType) {
                    return false;
                }

                switch (item1.viewType) {
                    case DATE:
                        return item1.date == item2.date;
                    case IN:
                    case OUT:
                    case DELETED:
                        return item1.message.content.equals(item2.message.content) && item1.message.timestamp.equals(item2.message.timestamp);
                    case HEAD_CONTENT:
                        return true;

                }
                return false;
            }
        });
    }

    /**
     * Every ViewType has a case here, so holder is not null for any ordinal from getItemViewType.
     * Holders that can add a study goal receive the shared listener, and holders that size their
     * views receive the screen width.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (ViewType.values()[viewType]) {
            case DATE: {
                View view = layoutInflater.inflate(R.layout.list_item_message_date, parent, false);
                holder = new MessageDateViewHolder(view);
                break;
            }
            case IN: {
                View view = layoutInflater.inflate(R.layout.list_item_message_in, parent, false);
                holder = new MessageInViewHolder(view, widthPixels);
                break;
            }
            case OUT:
            case DELETED: {
                View view = layoutInflater.inflate(R.layout.list_item_message_out, parent, false);
                holder = new MessageOutViewHolder(view, widthPixels);
                break;
            }
            case HEAD_CONTENT:{
                View view = layoutInflater.inflate(R.layout.recycler_item_message_head_content, parent, false);
                holder = new MessageHeadContentViewHolder(view);
                break;
            }
            case ADD_STUDY_GOAL_BUTTON_ONLY:{
                View view = layoutInflater.inflate(R.layout.recycler_item_message_add_study_goal_button_only, parent, false);
                holder = new MessageAddStudyGoalButtonOnlyViewHolder(view, listener, widthPixels);
                break;
            }
            case IMAGE_IN:{
                View view = layoutInflater.inflate(R.layout.recycler_item_message_image_in, parent, false);
                holder = new MessageImageInViewHolder(view, listener, widthPixels);
                break;
            }
            case IMAGE_OUT:{
                View view = layoutInflater.inflate(R.layout.recycler_item_message_image_out, parent, false);
                holder = new MessageImageOutViewHolder(view, widthPixels);
                break;
            }
            case BANNER: {
                View view = layoutInflater.inflate(R.layout.recycler_item_message_banner, parent, false);
                holder = new MessageBannerViewHolder(view, listener);
                break;
            }
        }

        return holder;
    }

    /**
     * The cast follows the view type, which matches the holder created for that type in
     * onCreateViewHolder. DATE rows carry a null message and use only the date. HEAD_CONTENT reads
     * message.content, so the head item's synthetic Message must hold the text.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MessageConversationItem conversationItem = messageSortedList.get(position);
        switch (ViewType.values()[holder.getItemViewType()]) {
            case DATE: {
                MessageConversationAdapter.MessageDateViewHolder messageDateViewHolder = (MessageConversationAdapter.MessageDateViewHolder) holder;
                messageDateViewHolder.bindTo(conversationItem.date);
                break;
            }
            case IN: {
                MessageConversationAdapter.MessageInViewHolder messageInViewHolder = (MessageConversationAdapter.MessageInViewHolder) holder;
                messageInViewHolder.bindTo(conversationItem.message, disableProfileView);
                break;
            }
            case OUT:
            case DELETED: {
                MessageConversationAdapter.MessageOutViewHolder messageOutViewHolder = (MessageConversationAdapter.MessageOutViewHolder) holder;
                messageOutViewHolder.bindTo(conversationItem.message);
                break;
            }
            case HEAD_CONTENT: {
                MessageConversationAdapter.MessageHeadContentViewHolder messageHeadContentViewHolder = (MessageConversationAdapter.MessageHeadContentViewHolder) holder;
                messageHeadContentViewHolder.bindTo(conversationItem.message.content);
                break;
            }
            case ADD_STUDY_GOAL_BUTTON_ONLY: {
                MessageConversationAdapter.MessageAddStudyGoalButtonOnlyViewHolder messageAddStudyGoalButtonOnlyViewHolder = (MessageConversationAdapter.MessageAddStudyGoalButtonOnlyViewHolder) holder;
                messageAddStudyGoalButtonOnlyViewHolder.bindTo(conversationItem.message, addedStudyGoals, needMessageStudyGoalButton);
                break;
            }
            case IMAGE_IN: {
                MessageConversationAdapter.MessageImageInViewHolder messageImageInViewHolder = (MessageConversationAdapter.MessageImageInViewHolder) holder;
                messageImageInViewHolder.bindTo(conversationItem.message, disableProfileView, addedStudyGoals, needMessageStudyGoalButton);
                break;
            }
            case IMAGE_OUT: {
                MessageConversationAdapter.MessageImageOutViewHolder messageImageOutViewHolder = (MessageConversationAdapter.MessageImageOutViewHolder) holder;
                messageImageOutViewHolder.bindTo(conversationItem.message);
                break;
            }
            // The banner gets the full screen width, while the image holders apply their 70
            // percent factor in their own constructors.
            case BANNER: {
                MessageBannerViewHolder messageBannerViewHolder = (MessageBannerViewHolder) holder;
                messageBannerViewHolder.bindTo(conversationItem.message, addedStudyGoals, widthPixels, needMessageStudyGoalButton);
            }
        }
    }

    @Override
    public int getItemCount() {
        return messageSortedList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return messageSortedList.get(position).viewType.ordinal();
    }

    /**
     * Batched updates make SortedList hold back its callbacks and report merged ranges once, at
     * endBatchedUpdates, instead of one notify per add. For each message a day header may be added
     * first, then the message row. The input order matters only through the sequenceNo each item
     * receives.
     */
    public void addAll(List<Message> messages) {
        messageSortedList.beginBatchedUpdates();

        for (Message message : messages) {
            // A null date skips the header step, and the message row is then added with a null
            // date, which compare treats as equal to anything.
            Date date = DateFormatter.getDate(message.timestamp);

            if (date != null) {
                // The first 10 characters serve as the day key, so the timestamp must be at least
                // that long or substring throws. Headers are deduplicated by this string, while
                // the header's Date comes from the parsed value cut back to midnight in the
                // default time zone.
                String dateString = message.timestamp.substring(0, 10);
                if (!showDateList.contains(dateString)) {
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(date);
                    cal.set(Calendar.HOUR_OF_DAY, 0);
                    cal.set(Calendar.MINUTE, 0);
                    cal.set(Calendar.SECOND, 0);
                    cal.set(Calendar.MILLISECOND, 0);
                    // Integer.MAX_VALUE as sequenceNo puts the header after every message that has
                    // its exact date.
                    messageSortedList.add(new MessageConversationItem(cal.getTime(), null, ViewType.DATE, Integer.MAX_VALUE));
                    showDateList.add(dateString);
                }
            }

            // IN is the fallback. It is also kept for any attachment type the switch below does
            // not match.
            ViewType viewType = ViewType.IN;

            // 運営による削除の場合は削除扱いとする
            if (message.deletedByAdmin) {
                viewType = ViewType.DELETED;

            } else if (message.dmAttachment != null && message.dmAttachment.attachmentType != null) {
                // IMAGE splits on the sender like plain text does. BANNER and NONE ignore the
                // sender, and NONE rows show only the add-goal button.
                switch (message.dmAttachment.attachmentType) {
                    case IMAGE:
                        viewType = message.username.equals(myUsername) ? ViewType.IMAGE_OUT : ViewType.IMAGE_IN;
                        break;
                    case BANNER:
                        viewType = ViewType.BANNER;
                        break;
                    case NONE:
                        viewType = ViewType.ADD_STUDY_GOAL_BUTTON_ONLY;
                        break;
                }
            } else {
                viewType = message.username.equals(myUsername) ? ViewType.OUT : ViewType.IN;
            }

            // sequenceNo is the list size plus one at the moment of the add, so it grows with each
            // insertion, within a call and across calls. Example: in an empty list, a message on a
            // new day first adds its header (size becomes 1) and then gets sequenceNo 2; a second
            // message that day gets 3.
            messageSortedList.add(new MessageConversationItem(date, message, viewType, messageSortedList.size() + 1));
        }
        messageSortedList.endBatchedUpdates();
    }

    /**
     * Clears the rows and the day keys together so that the next addAll re-creates the headers.
     * SortedList reports the removal through onRemoved. The head content item goes too and has to
     * be set again.
     */
    public void clear() {
        this.messageSortedList.clear();
        this.showDateList.clear();
    }

    /**
     * Only stores the flag, with no notify call, so visible rows keep their current binding until
     * they are bound again.
     */
    public void setDisableProfileView(boolean disableProfileView) {
        this.disableProfileView = disableProfileView;
    }

    /**
     * Builds a synthetic Message holding only the text and dates it in 2000 (Calendar month 1 is
     * February), which places it after every later-dated item in the descending order. set(year,
     * month, day) leaves the time of day as it was at the call. Integer.MIN_VALUE would put it
     * first among items with exactly the same date.
     */
    public void setHeadContent(String headContent) {
        Calendar cal = Calendar.getInstance();
        cal.set(2000, 1, 1);
        Message message = new Message();
        message.content = headContent;
        messageSortedList.add(new MessageConversationItem(cal.getTime(), message, ViewType.HEAD_CONTENT, Integer.MIN_VALUE));
    }

    /**
     * Head row. Its text comes from the content of the item's synthetic Message.
     */
    public static class MessageHeadContentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.content_text_view)
        AppCompatTextView contentTextView;

        public MessageHeadContentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindTo(String headContent){
            contentTextView.setText(headContent);
        }
    }

    /**
     * Banner row: an image that opens the attachment link, a time label and an optional add-goal
     * button. message is kept from bindTo for the click handlers, so they act on whatever message
     * the holder was last bound to.
     */
    public static class MessageBannerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.add_study_goal_button)
        AppCompatButton addStudyGoalButton;
        @BindView(R.id.time_text_view)
        AppCompatTextView timeTextView;
        @BindView(R.id.image_view)
        AppCompatImageView imageView;
        private AddStudyGoalListener listener;
        private Message message;

        public MessageBannerViewHolder(View view, AddStudyGoalListener listener) {
            super(view);
            ButterKnife.bind(this, view);
            this.listener = listener;
        }

        /**
         * The image is loaded at the screen width with a target height of 0, which Picasso treats
         * as keeping the aspect ratio.
         */
        public void bindTo(Message mes, List<String> addedStudyGoals, int widthPixels, boolean needMessageStudyGoalButton) {
            message = mes;

            // ImageView
            Picasso.with(itemView.getContext())
                    .load(UrlUtils.toResizerUrl(message.dmAttachment.imageUrl, widthPixels, 1280))
                    .resize(widthPixels, 0)
                    .into(imageView);

            // A tap reports the click to the server only when refKey is set, and the result of
            // that report is ignored. The link is then opened with ACTION_VIEW in either case,
            // without waiting for the network call.
            imageView.setOnClickListener(view -> {
                if (message.dmAttachment.refKey != null) {
                    Tracker.tracking("Message/BannerClick");
                    NetworkManager.instance().service(MessagesService.class).clickLink(message.dmAttachment.refKey).enqueue(new Callback<Void>() {
                        @Override
                        public void onResponse(Call<Void> call, Response<Void> response) {
                        }

                        @Override
                        public void onFailure(Call<Void> call, Throwable t) {
                        }
                    });
                }
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(message.dmAttachment.linkUrl));
                itemView.getContext().startActivity(intent);
            });

            // TimeTextView
            timeTextView.setText(
                    DateFormatter.format(message.timestamp, itemView.getContext().getString(R.string.format_time)));

            // The button is shown only for a goal with no children, and only when the adapter
            // allows it. It is enabled unless the server marks the goal as already set or this
            // adapter has added it locally. Both branches set enabled state, colour and text,
            // because a recycled holder may still carry the other state.
            if (message.dmAttachment != null && message.dmAttachment.studyGoal != null
                    && !message.dmAttachment.studyGoal.hasChild && needMessageStudyGoalButton) {
                addStudyGoalButton.setVisibility(View.VISIBLE);

                if (!message.dmAttachment.studyGoal.isAlreadySet && !addedStudyGoals.contains(message.dmAttachment.studyGoal.key)) {
                    addStudyGoalButton.setEnabled(true);
                    addStudyGoalButton.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.text_color_accent_87));
                    addStudyGoalButton.setText(
                            String.format(
                                    itemView.getContext().getString(R.string.setting_study_goal_add_one_study_goal_button_format),
                                    message.dmAttachment.studyGoal.label));
                } else {
                    addStudyGoalButton.setEnabled(false);
                    addStudyGoalButton.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.text_color_black_38));
                    addStudyGoalButton.setText(
                            String.format(
                                    itemView.getContext().getString(R.string.setting_study_goal_added_study_goal_button_format),
                                    message.dmAttachment.studyGoal.label));
                }
            } else {
                addStudyGoalButton.setVisibility(View.GONE);
            }
        }

        /**
         * Sends the PUT with the goal's key and refKey. Only a successful response switches the
         * button to its disabled "added" state and tells the listener. A failure or an error
         * status leaves the button enabled, so it can be pressed again.
         */
        @OnClick(R.id.add_study_goal_button)
        void addStudyGoalButtonClickListener() {
            Tracker.tracking("Message/AddStudyGoal", "StudyGoalCode", message.dmAttachment.studyGoal.key);
            NetworkManager.instance().service(MeService.class).putStudyGoal(message.dmAttachment.studyGoal.key, message.dmAttachment.studyGoal.refKey).enqueue(new Callback<Void>() {
                @Override
                public void onResponse(Call<Void> call, Response<Void> response) {
                    if (response.isSuccessful()) {
                        MessageBannerViewHolder.this.addStudyGoalButton.setEnabled(false);
                        MessageBannerViewHolder.this.addStudyGoalButton.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.text_color_black_38));
                        MessageBannerViewHolder.this.addStudyGoalButton.setText(
                                String.format(
                                        itemView.getContext().getString(R.string.setting_study_goal_added_study_goal_button_format),
                                        message.dmAttachment.studyGoal.label));
                        if (listener != null) {
                            listener.addStudyGoal(message.dmAttachment.studyGoal.key);
                        }
                    }
                }

                @Override
                public void onFailure(Call<Void> call, Throwable t) {

                }
            });
        }
    }

    /**
     * Incoming image row with avatar, time label and optional add-goal button. The constructor
     * fixes the image and button widths at 70 percent of the screen; for example, 1080 px becomes
     * 756.
     */
    public static class MessageImageInViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.user_image_view)
        UserImageView userImageView;
        @BindView(R.id.time_text_view)
        AppCompatTextView timeTextView;
        @BindView(R.id.image_view)
        AppCompatImageView imageView;
        @BindView(R.id.add_study_goal_button)
        AppCompatButton addStudyGoalButton;
        private Message message;
        private int widthPixels;
        private AddStudyGoalListener listener;

        public MessageImageInViewHolder(View view, AddStudyGoalListener listener, int widthPixels) {
            super(view);
            ButterKnife.bind(this, view);
            this.listener = listener;
            // The scaled width is kept for bindTo, which uses it for both the resizer URL and the
            // Picasso resize, so the request matches the view width.
            this.widthPixels = (int) Math.round(widthPixels * 0.7);

            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            layoutParams.width = this.widthPixels;
            imageView.setLayoutParams(layoutParams);

            ViewGroup.LayoutParams layoutParams_button = addStudyGoalButton.getLayoutParams();
            layoutParams_button.width = this.widthPixels;
            addStudyGoalButton.setLayoutParams(layoutParams_button);

        }

        /**
         * Same button rule as the banner row: visible for a goal with no children when the adapter
         * allows it, and enabled unless the goal is already set on the server or recorded in
         * addedStudyGoals.
         */
        public void bindTo(Message message, boolean disableProfileView, List<String> addedStudyGoals, boolean needMessageStudyGoalButton) {
            this.message = message;

            // UserImageView
            userImageView.bindTo(disableProfileView ? null : message.username, message.userImageUrl);

            Picasso.with(itemView.getContext())
                    .load(UrlUtils.toResizerUrl(message.dmAttachment.imageUrl, widthPixels, 1280))
                    .resize(widthPixels, 0)
                    .into(imageView);

            // TimeTextView
            timeTextView.setText(DateFormatter.format(message.timestamp, itemView.getContext().getString(R.string.format_time)));

            if (message.dmAttachment != null && message.dmAttachment.studyGoal != null
                    && !message.dmAttachment.studyGoal.hasChild && needMessageStudyGoalButton) {
                addStudyGoalButton.setVisibility(View.VISIBLE);

                if (!message.dmAttachment.studyGoal.isAlreadySet && !addedStudyGoals.contains(message.dmAttachment.studyGoal.key)) {
                    addStudyGoalButton.setEnabled(true);
                    addStudyGoalButton.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.text_color_accent_87));
                    addStudyGoalButton.setText(
                            String.format(
                                    itemView.getContext().getString(R.string.setting_study_goal_add_one_study_goal_button_format),
                                    message.dmAttachment.studyGoal.label));
                } else {
                    addStudyGoalButton.setEnabled(false);
                    addStudyGoalButton.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.text_color_black_38));
                    addStudyGoalButton.setText(
                            String.format(
                                    itemView.getContext().getString(R.string.setting_study_goal_added_study_goal_button_format),
                                    message.dmAttachment.studyGoal.label));
                }
            } else {
                addStudyGoalButton.setVisibility(View.GONE);
            }
        }

        /**
         * Same flow as the banner click: a PUT, then on success the button is disabled and
         * relabelled and the listener is told. A failed call changes nothing.
         */
        @OnClick(R.id.add_study_goal_button)
        void addStudyGoalButtonClickListener() {
            Tracker.tracking("Message/AddStudyGoal", "StudyGoalCode", message.dmAttachment.studyGoal.key);
            NetworkManager.instance().service(MeService.class).putStudyGoal(message.dmAttachment.studyGoal.key, message.dmAttachment.studyGoal.refKey).enqueue(new Callback<Void>() {
                @Override
                public void onResponse(Call<Void> call, Response<Void> response) {
                    if (response.isSuccessful()) {
                        MessageImageInViewHolder.this.addStudyGoalButton.setEnabled(false);
                        MessageImageInViewHolder.this.addStudyGoalButton.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.text_color_black_38));
                        MessageImageInViewHolder.this.addStudyGoalButton.setText(
                                String.format(
                                        itemView.getContext().getString(R.string.setting_study_goal_added_study_goal_button_format),
                                        message.dmAttachment.studyGoal.label));
                        if (listener != null) {
                            listener.addStudyGoal(message.dmAttachment.studyGoal.key);
                        }
                    }
                }

                @Override
                public void onFailure(Call<Void> call, Throwable t) {
                }
            });
        }
    }

    /**
     * Outgoing image row with no avatar and no add-goal button, so it takes no listener. Its image
     * width is scaled to 70 percent, as for incoming images.
     */
    public static class MessageImageOutViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.time_text_view)
        AppCompatTextView timeTextView;
        @BindView(R.id.image_view)
        AppCompatImageView imageView;
        private int widthPixels;

        public MessageImageOutViewHolder(View view, int widthPixels) {
            super(view);
            ButterKnife.bind(this, view);
            this.widthPixels = (int) Math.round(widthPixels * 0.7);

            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            layoutParams.width = this.widthPixels;
            imageView.setLayoutParams(layoutParams);
        }

        public void bindTo(Message message) {
            Picasso.with(itemView.getContext())
                    .load(UrlUtils.toResizerUrl(message.dmAttachment.imageUrl, widthPixels, 1280))
                    .resize(widthPixels, 0)
                    .into(imageView);
            timeTextView.setText(DateFormatter.format(message.timestamp, itemView.getContext().getString(R.string.format_time)));
        }
    }

    /**
     * Row for attachments of type NONE, showing only the add-goal button at 70 percent of the
     * screen width. When the button's conditions fail, the button is hidden.
     */
    public static class MessageAddStudyGoalButtonOnlyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.add_study_goal_button)
        AppCompatButton addStudyGoalButton;
        private AddStudyGoalListener listener;
        private Message message;

        public MessageAddStudyGoalButtonOnlyViewHolder(View view, AddStudyGoalListener listener, int widthPixels) {
            super(view);
            ButterKnife.bind(this, view);
            this.listener = listener;

            ViewGroup.LayoutParams layoutParams_button = addStudyGoalButton.getLayoutParams();
            layoutParams_button.width = (int) Math.round(widthPixels * 0.7);
            addStudyGoalButton.setLayoutParams(layoutParams_button);

        }

        /**
         * Stores the message for the click handler, then applies the same visible and enabled rule
         * as the other add-goal rows.
         */
        public void bindTo(Message message, List<String> addedStudyGoals, boolean needMessageStudyGoalButton) {
            this.message = message;

            if (message.dmAttachment != null && message.dmAttachment.studyGoal != null
                    && !message.dmAttachment.studyGoal.hasChild && needMessageStudyGoalButton) {
                addStudyGoalButton.setVisibility(View.VISIBLE);

                if (!message.dmAttachment.studyGoal.isAlreadySet && !addedStudyGoals.contains(message.dmAttachment.studyGoal.key)) {
                    addStudyGoalButton.setEnabled(true);
                    addStudyGoalButton.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.text_color_accent_87));
                    addStudyGoalButton.setText(
                            String.format(
                                    itemView.getContext().getString(R.string.setting_study_goal_add_one_study_goal_button_format),
                                    message.dmAttachment.studyGoal.label));
                } else {
                    addStudyGoalButton.setEnabled(false);
                    addStudyGoalButton.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.text_color_black_38));
                    addStudyGoalButton.setText(
                            String.format(
                                    itemView.getContext().getString(R.string.setting_study_goal_added_study_goal_button_format),
                                    message.dmAttachment.studyGoal.label));
                }
            } else {
                addStudyGoalButton.setVisibility(View.GONE);
            }
        }

        /**
         * PUT the goal, and on a successful response disable and relabel the button and tell the
         * listener so the other rows refresh.
         */
        @OnClick(R.id.add_study_goal_button)
        void addStudyGoalButtonClickListener() {
            Tracker.tracking("Message/AddStudyGoal", "StudyGoalCode", message.dmAttachment.studyGoal.key);
            NetworkManager.instance().service(MeService.class).putStudyGoal(message.dmAttachment.studyGoal.key, message.dmAttachment.studyGoal.refKey).enqueue(new Callback<Void>() {
                @Override
                public void onResponse(Call<Void> call, Response<Void> response) {
                    if (response.isSuccessful()) {
                        MessageAddStudyGoalButtonOnlyViewHolder.this.addStudyGoalButton.setEnabled(false);
                        MessageAddStudyGoalButtonOnlyViewHolder.this.addStudyGoalButton.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.text_color_black_38));
                        MessageAddStudyGoalButtonOnlyViewHolder.this.addStudyGoalButton.setText(
                                String.format(
                                        itemView.getContext().getString(R.string.setting_study_goal_added_study_goal_button_format),
                                        message.dmAttachment.studyGoal.label));
                        if (listener != null) {
                            listener.addStudyGoal(message.dmAttachment.studyGoal.key);
                        }
                    }
                }

                @Override
                public void onFailure(Call<Void> call, Throwable t) {
                }
            });
        }
    }

    /**
     * Used for both OUT and DELETED rows. Each shows message.content and the time, with the text
     * width capped at 70 percent of the screen.
     */
    public static class MessageOutViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.content_text_view)
        TextView contentTextView;
        @BindView(R.id.time_text_view)
        TextView timeTextView;

        public MessageOutViewHolder(View view, int widthPixels) {
            super(view);
            ButterKnife.bind(this, view);

            contentTextView.setMaxWidth((int) Math.round(widthPixels * 0.7));
        }

        public void bindTo(Message message) {
            contentTextView.setText(message.content);
            timeTextView.setText(DateFormatter.format(message.timestamp, itemView.getContext().getString(R.string.format_time)));
        }
    }

    /**
     * Incoming text row. disableProfileView decides whether UserImageView receives the username or
     * null, along with the image URL.
     */
    public static class MessageInViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.user_image_view)
        UserImageView userImageView;
        @BindView(R.id.content_text_view)
        TextView contentTextView;
        @BindView(R.id.time_text_view)
        TextView timeTextView;

        public MessageInViewHolder(View view, int widthPixels) {
            super(view);
            ButterKnife.bind(this, view);

            contentTextView.setMaxWidth((int) Math.round(widthPixels * 0.7));
        }

        /**
         * Rebinds all three views each time, so a recycled holder shows nothing left over from a
         * previous message.
         */
        public void bindTo(Message message, boolean disableProfileView) {
            userImageView.bindTo(disableProfileView ? null : message.username, message.userImageUrl);
            contentTextView.setText(message.content);
            timeTextView.setText(DateFormatter.format(message.timestamp, itemView.getContext().getString(R.string.format_time)));
        }
    }

    /**
     * Renders the day header's Date, which addAll set to midnight, using the format_display_date
     * string resource.
     */
    public static class MessageDateViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.date_text_view)
        TextView dateTextView;

        public MessageDateViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bindTo(Date date) {
            String dateString = DateFormatter.format(
                    date,
                    itemView.getContext().getString(R.string.format_display_date));

            dateTextView.setText(dateString);
        }
    }

    /**
     * Callback from a holder to the adapter once a goal has been saved on the server. The
     * adapter's constructor supplies the implementation that each holder receives.
     */
    interface AddStudyGoalListener {
        void addStudyGoal(String key);
    }
}
