/*
 * Shows a user's study records in a RecyclerView, newest first, with a date header row ahead of
 * each day's records and an optional spinner row at the end. addAll turns each UserRecord into a
 * LOG item and, the first time a day is seen, a DATE item; both go into a SortedList whose
 * callback forwards each insertion, removal, move and change to the adapter's notify methods. Each
 * row's view type is a ViewType ordinal, which onCreateViewHolder maps back to a layout and
 * holder, and onBindViewHolder fills that holder from the sorted item. While isLoading is set, one
 * extra trailing position exists that has no sorted item behind it.
 */
package jp.dalsarex.android.app.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.util.SortedList;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.models.UserRecord;
import jp.dalsarex.android.app.utils.AmountFormatter;
import jp.dalsarex.android.app.utils.DateFormatter;
import jp.dalsarex.android.app.utils.DurationFormatter;
import jp.dalsarex.android.app.viewholders.ProgressViewHolder;
import jp.dalsarex.android.app.views.parts.LearningMaterialImageView;

public class StudyLogListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Ordinals of these constants are the view-type integers handed to RecyclerView and decoded
     * again with values().
     */
    public enum ViewType {
        LOG,
        DATE,
        PROGRESS_BAR,
    }

    /**
     * One row of the list: addAll creates DATE items that carry only a date and LOG items that
     * carry the record plus its parsed date, which may be null.
     */
    public class StudyLogListItem {

        private ViewType viewType;
        private Date date;
        private UserRecord userRecord;

        public StudyLogListItem(ViewType viewType, Date date, UserRecord userRecord) {
            this.viewType = viewType;
            this.date = date;
            this.userRecord = userRecord;
        }

        public ViewType getViewType() {
            return viewType;
        }

        public Date getDate() {
            return date;
        }

        public UserRecord getUserRecord() {
            return userRecord;
        }
    }

    /**
     * Receives the record of the LOG row the user tapped.
     */
    public interface OnStudyLogListAdapterInteractionListener {
        void onClick(UserRecord userRecord);
    }

    @NonNull
    private LayoutInflater layoutInflater;
    @NonNull
    private OnStudyLogListAdapterInteractionListener listener;
    /**
     * Holds the DATE and LOG items in display order; its indexes equal adapter positions, apart
     * from the trailing spinner row.
     */
    @NonNull
    private SortedList<StudyLogListItem> userRecordSortedList;
    /**
     * Day keys that already have a DATE item, so each key gets a single header across repeated
     * addAll calls until clear.
     */
    private List<String> showDateList;
    /**
     * When true, getItemCount reports one extra row at the end, which is drawn as a spinner.
     */
    private boolean isLoading;

    public StudyLogListAdapter(@NonNull Context context,
                               @NonNull OnStudyLogListAdapterInteractionListener listener) {

        layoutInflater = LayoutInflater.from(context);
        this.listener = listener;
        userRecordSortedList = new SortedList<>(StudyLogListItem.class, new SortedList.Callback<StudyLogListItem>() {

            @Override
            public int compare(StudyLogListItem o1, StudyLogListItem o2) {
                // An item without a date compares equal to any other item, so where it lands
                // depends on SortedList's binary search.
                if (o1.getDate() == null || o2.getDate() == null) {
                    return 0;
                }
                // The arguments are swapped to sort descending, later first: a DATE item stamped
                // 23:59:59 sorts ahead of a LOG item at 14:30 on the same day, and both sort ahead
                // of items from the day before.
                return o2.getDate().compareTo(o1.getDate());
            }

            @Override
            public void onInserted(int position, int count) {
                // Each SortedList change is forwarded as the matching fine-grained notification so
                // RecyclerView can animate it; during a batch these are combined and delivered at
                // endBatchedUpdates.
                StudyLogListAdapter.this.notifyItemRangeInserted(position, count);
            }

            @Override
            public void onRemoved(int position, int count) {
                StudyLogListAdapter.this.notifyItemRangeRemoved(position, count);
            }

            @Override
            public void onMoved(int fromPosition, int toPosition) {
                StudyLogListAdapter.this.notifyItemMoved(fromPosition, toPosition);
            }

            @Override
            public void onChanged(int position, int count) {
                StudyLogListAdapter.this.notifyItemRangeChanged(position, count);
            }

            @Override
            public boolean areContentsTheSame(StudyLogListItem oldItem, StudyLogListItem newItem) {
                // Items of different kinds never match. LOG items match when their recordIds are
                // equal, DATE items when both dates are non-null and equal, and spinner or
                // null-date cases return false.
                if (oldItem.getViewType() != newItem.getViewType()) {
                    return false;
                }

                switch (oldItem.getViewType()) {
                    case LOG:
                        return ! (oldItem.getUserRecord().recordId != newItem.getUserRecord().recordId);
                    case DATE:
                        if (oldItem.getDate() == null || newItem.getDate() == null) {
                            return false;
                        }
                        return oldItem.getDate().equals(newItem.getDate());
                    default:
                        return false;
                }
            }

            @Override
            public boolean areItemsTheSame(StudyLogListItem item1, StudyLogListItem item2) {
                // This follows the same rules as areContentsTheSame, so when SortedList finds a
                // matching item among those that compare equal, it replaces that item in place
                // without sending a change notification.
                if (item1.getViewType() != item2.getViewType()) {
                    return false;
                }
                switch (item1.getViewType()) {
                    case LOG:
                        return ! (item1.getUserRecord().recordId != item2.getUserRecord().recordId);
                    case DATE:
                        if (item1.getDate() == null || item2.getDate() == null) {
                            return false;
                        }
                        return item1.getDate().equals(item2.getDate());
                    default:
                        return false;
                }
            }
        });
        showDateList = new ArrayList<>();
        isLoading = false;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the ordinal that getItemViewType returned for this position.
        switch (ViewType.values()[viewType]) {
            case LOG:
                View view = layoutInflater.inflate(R.layout.list_item_study_log, parent, false);
                return new StudyLogViewHolder(view);
            case DATE:
                View dateView = layoutInflater.inflate(R.layout.list_item_study_log_date, parent, false);
                return new StudyLogDateViewHolder(dateView);
            case PROGRESS_BAR:
                View progressBar = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.recycler_item_progress, parent, false);
                return new ProgressViewHolder(progressBar);
        }
        // Reached only if the switch has no case for the decoded type; each of the three ViewType
        // constants has one above.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The spinner position has no item in the sorted list, so the method must return before
        // get(position), which would be out of range there.
        if (ViewType.values()[holder.getItemViewType()] == ViewType.PROGRESS_BAR) {
            return;
        }

        StudyLogListItem item = userRecordSortedList.get(position);
        switch (ViewType.values()[holder.getItemViewType()]) {
            case LOG:
                final UserRecord userRecord = item.getUserRecord();
                StudyLogViewHolder studyLogViewHolder = (StudyLogViewHolder) holder;
                studyLogViewHolder.bindTo(userRecord);
                // The listener is set again on every bind because holders are recycled; it
                // captures the record bound at this position.
                studyLogViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onClick(userRecord);
                    }
                });
                break;
            case DATE:
                StudyLogDateViewHolder studyLogDateViewHolder = (StudyLogDateViewHolder) holder;
                studyLogDateViewHolder.bindTo(item.getDate());
                break;
        }
    }

    @Override
    public int getItemCount() {
        // For example, 5 sorted items with isLoading true give 6 rows, and the last of them is the
        // spinner.
        int userRecordCount = userRecordSortedList.size();
        if (isLoading) {
            userRecordCount++;
        }
        return userRecordCount;
    }

    @Override
    public int getItemViewType(int position) {
        // This check must come first, because while loading the last position equals the sorted
        // list's size, one past its last index.
        if (isLoading && position == getItemCount() - 1) {
            return ViewType.PROGRESS_BAR.ordinal();
        }
        return userRecordSortedList.get(position).getViewType().ordinal();
    }

    public void addAll(@NonNull List<UserRecord> userRecords) {
        // Batching collects the notifications from the adds below and delivers them together when
        // endBatchedUpdates runs.
        userRecordSortedList.beginBatchedUpdates();
        for (UserRecord userRecord : userRecords) {
            // A record whose datetime does not parse gets no header and is added below as a LOG
            // item with a null date.
            Date date = DateFormatter.getDate(userRecord.recordDatetime);
            if (date != null) {
                // The first ten characters of the raw datetime act as the day key; recordDatetime
                // must be at least ten characters long here, or substring throws.
                String dateString = userRecord.recordDatetime.substring(0, 10);

                if (! (showDateList.contains(dateString))) {
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(date);
                    cal.set(Calendar.HOUR_OF_DAY, 23);
                    cal.set(Calendar.MINUTE, 59);
                    cal.set(Calendar.SECOND, 59);
                    cal.set(Calendar.MILLISECOND, 59);
                    // 降順に並ぶので、日付ヘッダーがその日の記録より前に来るよう一日の終わりの時刻にする
                    userRecordSortedList.add(new StudyLogListItem(ViewType.DATE, cal.getTime(), null));
                    showDateList.add(dateString);
                }
            }
            // Every record is added, including those with a null date, after its day's header when
            // one was created above.
            userRecordSortedList.add(new StudyLogListItem(ViewType.LOG, date, userRecord));
        }
        userRecordSortedList.endBatchedUpdates();
    }

    public void clear() {
        // showDateList must be emptied as well, or the next addAll would skip headers for days
        // seen before.
        userRecordSortedList.clear();
        showDateList.clear();
        notifyDataSetChanged();
    }

    public void setLoading(boolean isLoading) {
        // A full refresh is used because the row count grows or shrinks by one at the end.
        this.isLoading = isLoading;
        notifyDataSetChanged();
    }

    /**
     * Row for one record; ButterKnife.bind fills the four view fields from the row layout.
     */
    public static class StudyLogViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.study_log_list_image_view)
        LearningMaterialImageView studyLogListImageView;
        @BindView(R.id.study_log_list_title_text_view)
        AppCompatTextView studyLogListTitleTextView;
        @BindView(R.id.study_log_list_duration_text_view)
        AppCompatTextView studyLogListDurationTextView;
        @BindView(R.id.study_log_list_amount_text_view)
        AppCompatTextView studyLogListAmountTextView;

        public StudyLogViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindTo(UserRecord userRecord) {
            studyLogListImageView.bindTo(null, userRecord.materialImageUrl);
            // Falls back to the no_learning_material string when the title is null or empty.
            studyLogListTitleTextView.setText(TextUtils.isEmpty(userRecord.materialTitle)
                    ? itemView.getContext().getString(R.string.no_learning_material) : userRecord.materialTitle);
            // A zero duration leaves the text empty instead of formatting a zero length of time.
            if(userRecord.duration == 0){
                studyLogListDurationTextView.setText("");
            }
            else {
                studyLogListDurationTextView.setText(DurationFormatter.toSpannableStringBuilder(
                        itemView.getContext(), userRecord.duration));
            }
            String amountText = AmountFormatter.format(itemView.getContext(),
                    userRecord.amount, userRecord.startPosition,
                    userRecord.endPosition, userRecord.unit);
            // A null amount text hides the view with GONE so that it takes no space; the VISIBLE
            // branch restores it on recycled rows.
            if (amountText == null) {
                studyLogListAmountTextView.setVisibility(View.GONE);
            } else {
                studyLogListAmountTextView.setVisibility(View.VISIBLE);
                studyLogListAmountTextView.setText(amountText);
            }
        }
    }

    public static class StudyLogDateViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_view)
        TextView textView;

        public StudyLogDateViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindTo(Date date) {
            // Formats the date with the pattern string held in format_display_date.
            String dateString = DateFormatter
                    .format(date, itemView.getContext().getString(R.string.format_display_date));
            textView.setText(dateString);
        }
    }
}
