/*
 * Shows college document request history as one row per request date, each listing the documents
 * requested on that date. An optional progress row can follow the last date. addRequestHistories
 * groups incoming records by their request date string into two structures: requestDates, which
 * fixes row order, and historyMap, which holds each date's documents. onBindViewHolder reads both
 * by position, clear empties both, and loading adds or removes the trailing progress row from the
 * count.
 */
package jp.dalsarex.android.app.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.models.CollegeDocument;
import jp.dalsarex.android.app.models.CollegeDocumentRequestHistory;
import jp.dalsarex.android.app.utils.DateFormatter;
import jp.dalsarex.android.app.viewholders.ProgressViewHolder;
import jp.dalsarex.android.app.views.parts.CollegeDocumentPartView;

public class CollegeDocumentRequestHistoryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater layoutInflater;
    /**
     * Distinct request dates in first-seen order. Each entry is also a key of historyMap, so the
     * two must change together.
     */
    private List<String> requestDates;
    private Map<String, List<CollegeDocument>> historyMap;
    private boolean loading;

    private enum ViewType {
        HISTORY,
        PROGRESS_BAR
    }

    public CollegeDocumentRequestHistoryListAdapter(@NonNull Context context) {
        this.layoutInflater = LayoutInflater.from(context);
        this.requestDates = new ArrayList<>();
        this.historyMap = new HashMap<>();
        this.loading = false;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        switch (ViewType.values()[viewType]) {
            case HISTORY: {
                View view = layoutInflater.inflate(R.layout.recycler_item_college_document_request_history, parent, false);
                viewHolder = new HistoryViewHolder(view);
                break;
            }
            case PROGRESS_BAR: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.recycler_item_progress, parent, false);
                viewHolder = new ProgressViewHolder(view);
                break;
            }
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (ViewType.values()[holder.getItemViewType()]) {
            case HISTORY:
                // History rows only occupy positions below the date count, so this index stays
                // within requestDates.
                String requestDate = this.requestDates.get(position);
                List<CollegeDocument> collegeDocuments = this.historyMap.get(requestDate);
                HistoryViewHolder viewHolder = (HistoryViewHolder)holder;
                viewHolder.bind(this.layoutInflater, requestDate, collegeDocuments);
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        int count = this.requestDates.size();
        if (this.loading) {
            count++;
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // The progress row sits just past the last date. With 4 dates and loading on, position 4
        // is the progress row.
        if (this.loading && this.requestDates.size() == position) {
            return ViewType.PROGRESS_BAR.ordinal();
        }
        return ViewType.HISTORY.ordinal();
    }

    public void addRequestHistories(List<CollegeDocumentRequestHistory> histories) {
        for (CollegeDocumentRequestHistory history : histories) {
            // Records with the same date string join one group, also across calls. Histories (A,
            // d1), (B, d1), (C, d2) give dates [d1, d2], with d1 holding A and B. A later page
            // with another d2 record adds it to that existing group.
            if (!this.requestDates.contains(history.requestedAt)) {
                this.requestDates.add(history.requestedAt);
                this.historyMap.put(history.requestedAt, new ArrayList<CollegeDocument>());
            }
            this.historyMap.get(history.requestedAt).add(history.collegeDoc);
        }
        // Uses a full refresh because new records can both add rows and grow rows already shown.
        this.notifyDataSetChanged();
    }

    public void clear() {
        this.requestDates.clear();
        this.historyMap.clear();
        this.notifyDataSetChanged();
    }

    /**
     * Only sets the flag. The progress row appears or disappears the next time the list is
     * refreshed.
     */
    public void loading(boolean loading) {
        this.loading = loading;
    }

    public static class HistoryViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.request_date_text_view)
        AppCompatTextView requestDateTextView;
        @BindView(R.id.college_documents_container)
        LinearLayout collegeDocumentsContainer;

        public HistoryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(LayoutInflater inflater, String requestDate, List<CollegeDocument> collegeDocuments) {
            // Turns the stored date string into display form, using the pattern from the
            // format_display_detail_date string resource.
            this.requestDateTextView.setText(
                    DateFormatter.format(requestDate, itemView.getContext().getString(R.string.format_display_detail_date)));

            // Holders are reused, so the container is emptied first. Otherwise the previous date's
            // document views would stay above the new ones.
            this.collegeDocumentsContainer.removeAllViews();
            for (CollegeDocument document : collegeDocuments) {
                // Inflated against the container without attaching, so it gets the container's
                // layout params. It is then added by hand in list order.
                CollegeDocumentPartView view =
                        (CollegeDocumentPartView) inflater.inflate(R.layout.part_college_document, this.collegeDocumentsContainer, false);
                view.bind(document, false, false);
                this.collegeDocumentsContainer.addView(view);
            }
        }
    }
}
