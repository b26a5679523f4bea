/*
 * Feeds a RecyclerView with a selectable list of college documents. An optional announcement row
 * can sit at the top, and an optional progress row followed by an optional spacer can sit at the
 * bottom. getItemCount and getItemViewType work out each row's kind from the three flags and the
 * document count, and onBindViewHolder subtracts the announcement offset to find the document.
 * Tapping a row toggles it in the selected list, up to an optional maximum, and reports the whole
 * list to the listener after each tap. Callers append pages with addCollegeDocuments, and switch
 * the progress and spacer rows or replace the selection through setters that refresh the list.
 */
package jp.dalsarex.android.app.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.models.CollegeDocument;
import jp.dalsarex.android.app.utils.AlertDialogUtil;
import jp.dalsarex.android.app.viewholders.BottomSpaceViewHolder;
import jp.dalsarex.android.app.viewholders.ProgressViewHolder;
import jp.dalsarex.android.app.viewholders.TextMessageViewHolder;
import jp.dalsarex.android.app.views.parts.CollegeDocumentPartView;

public class CollegeDocumentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater layoutInflater;
    private Context context;
    /**
     * Documents in display order. Row positions map onto this list after skipping the announcement
     * row when it is shown.
     */
    private List<CollegeDocument> collegeDocuments;
    /**
     * When a list is passed in, this holds that same list object, so taps add to and remove from
     * the caller's list. Without one it starts empty.
     */
    private List<CollegeDocument> selectedCollegeDocuments;
    private boolean displayTopAnnounce;
    private String topAnnounceString;
    private boolean needBottomSpace;
    /**
     * Null means there is no limit on how many documents can be selected.
     */
    private Integer maxSelectCount;
    private boolean loading;

    private OnCollegeDocumentListAdapterInteractionListener listener;

    public interface OnCollegeDocumentListAdapterInteractionListener {
        void onChangedSelectedCollegeDocuments(List<CollegeDocument> selectedCollegeDocuments);
    }

    private enum ViewType {
        TOP_ANNOUNCE,
        COLLEGE_DOCUMENT,
        BOTTOM_SPACE,
        PROGRESS_BAR,
    }

    public CollegeDocumentListAdapter(@NonNull Context context,
                                      @Nullable String topAnnounceString,
                                      @Nullable List<CollegeDocument> selectedCollegeDocuments,
                                      @Nullable OnCollegeDocumentListAdapterInteractionListener listener,
                                      @Nullable Integer maxSelectCount,
                                      boolean needBottomSpace) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
        this.collegeDocuments = new ArrayList<>();
        if (selectedCollegeDocuments != null) {
            this.selectedCollegeDocuments = selectedCollegeDocuments;
        } else {
            this.selectedCollegeDocuments = new ArrayList<>();
        }

        // Empty or null text turns the announcement row off entirely, so it adds nothing to the
        // count or the position offset.
        if (TextUtils.isEmpty(topAnnounceString)) {
            this.displayTopAnnounce = false;
        } else {
            this.displayTopAnnounce = true;
            this.topAnnounceString = topAnnounceString;
        }

        this.listener = listener;

        this.maxSelectCount = maxSelectCount;
        this.needBottomSpace = needBottomSpace;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // Turns the int back into the enum by ordinal, which works because getItemViewType returns
        // only ordinals of this same enum.
        switch (ViewType.values()[viewType]) {
            case TOP_ANNOUNCE: {
                View view = layoutInflater.inflate(R.layout.recycler_item_text_message, parent, false);
                viewHolder = new TextMessageViewHolder(view);
                break;
            }
            case COLLEGE_DOCUMENT: {
                View view = layoutInflater.inflate(R.layout.recycler_item_college_document, parent, false);
                viewHolder = new CollegeDocumentViewHolder(view);
                break;
            }
            case BOTTOM_SPACE: {
                View view = layoutInflater.inflate(R.layout.recycler_item_bottom_space, parent, false);
                viewHolder = new BottomSpaceViewHolder(view, 128);
                break;
            }
            case PROGRESS_BAR: {
                View v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.recycler_item_progress, parent, false);
                viewHolder = new ProgressViewHolder(v);
                break;
            }
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch(ViewType.values()[holder.getItemViewType()]) {
            case TOP_ANNOUNCE: {
                TextMessageViewHolder viewHolder = (TextMessageViewHolder)holder;
                viewHolder.bind(this.topAnnounceString);
                break;
            }
            case COLLEGE_DOCUMENT: {
                // Shifts past the announcement row. For example, with the announcement shown,
                // position 3 reads document index 2.
                int targetPosition = this.displayTopAnnounce ? position - 1 : position;

                CollegeDocument collegeDocument = collegeDocuments.get(targetPosition);
                final CollegeDocumentViewHolder viewHolder =
                        (CollegeDocumentViewHolder) holder;
                viewHolder.bind(collegeDocument, selectedCollegeDocuments.contains(collegeDocument));

                // Requested documents get no click handler. Clearing it matters because holders
                // are reused, and a handler from an earlier row would otherwise stay attached.
                if (collegeDocument.requested) {
                    viewHolder.itemView.setOnClickListener(null);
                } else {
                    final CollegeDocument targetCollegeDocument = collegeDocument;
                    viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Reads the current state from the view rather than from the list, so
                            // it relies on bind having just set the view's selected state from the
                            // list.
                            if (viewHolder.collegeDocumentView.selected()) {
                                selectedCollegeDocuments.remove(targetCollegeDocument);
                                viewHolder.collegeDocumentView.selected(false);
                            } else {
                                // At the limit the tap only shows an alert. With a maximum of 3
                                // and 3 already selected, tapping a fourth leaves the list
                                // unchanged, yet the listener below still runs.
                                if (maxSelectCount != null && selectedCollegeDocuments.size() == maxSelectCount) {
                                    AlertDialogUtil.showAlertDialog(context,
                                            null,
                                            context.getString(R.string.college_document_count_limit_alert_message, maxSelectCount),
                                            context.getString(android.R.string.ok),
                                            null,
                                            null,
                                            null);
                                } else {
                                    selectedCollegeDocuments.add(targetCollegeDocument);
                                    viewHolder.collegeDocumentView.selected(true);
                                }
                            }
                            // Fires after every tap on an unrequested row, including a removal or
                            // a refused addition, and passes the live selection list.
                            if (listener != null) {
                                listener.onChangedSelectedCollegeDocuments(selectedCollegeDocuments);
                            }
                        }
                    });
                }
                break;
            }
            case BOTTOM_SPACE:
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Adds up the announce row, the bottom spacer, the progress row and the documents.
        int count = 0;
        if (this.displayTopAnnounce) {
            count += 1;
        }
        if (this.loading) {
            count += 1;
        }
        if (this.needBottomSpace) {
            count += 1;
        }
        count += collegeDocuments.size();
        return count;
    }

    /**
     * Checks run in this order: top row, bottom row, then the row before the bottom. With the
     * announcement, loading and spacer all on and 5 documents, the count is 8: position 0 is the
     * announcement, 1 to 5 are documents, 6 is progress and 7 is the spacer.
     */
    @Override
    public int getItemViewType(int position) {
        if (this.displayTopAnnounce && position == 0) {
            return ViewType.TOP_ANNOUNCE.ordinal();
        } else if (this.needBottomSpace && position == this.getItemCount() - 1) {
            return ViewType.BOTTOM_SPACE.ordinal();
        } else if (this.loading &&
                ((this.needBottomSpace && position == this.getItemCount() - 2) ||
                (!this.needBottomSpace && position == this.getItemCount() - 1))) {
            return ViewType.PROGRESS_BAR.ordinal();
        }
        return ViewType.COLLEGE_DOCUMENT.ordinal();
    }

    /**
     * Appends to the end and notifies only the new range. For example, with 10 documents, adding 5
     * notifies from 10 for 5 items. That start index moves down by one when the announce row is shown.
     */
    public void addCollegeDocuments(List<CollegeDocument> collegeDocuments) {
        this.collegeDocuments.addAll(collegeDocuments);
        this.notifyItemRangeInserted(this.collegeDocuments.size() - collegeDocuments.size()
                + (this.displayTopAnnounce ? 1 : 0), collegeDocuments.size());
    }

    /**
     * Replaces the selection with the given list object and rebinds every row so the checked
     * states follow it.
     */
    public void selectedCollegeDocuments(List<CollegeDocument> collegeDocuments) {
        this.selectedCollegeDocuments = collegeDocuments;
        this.notifyDataSetChanged();
    }

    public void needBottomSpace(boolean need) {
        this.needBottomSpace = need;
        this.notifyDataSetChanged();
    }

    /**
     * Adds or removes the progress row. The full refresh rebinds every row, since both the count
     * and the position of the last rows change.
     */
    public void loading(boolean loading) {
        this.loading = loading;
        this.notifyDataSetChanged();
    }

    /**
     * Row holder for one document. Its part view is also read by the click handler to check and
     * set the selected state.
     */
    public static class CollegeDocumentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.college_document_view)
        CollegeDocumentPartView collegeDocumentView;

        public CollegeDocumentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Passes true as the third argument for every document row, while the history list passes
         * false.
         */
        public void bind(@NonNull CollegeDocument collegeDocument, boolean selected) {
            collegeDocumentView.bind(collegeDocument, selected, true);
        }
    }
}
