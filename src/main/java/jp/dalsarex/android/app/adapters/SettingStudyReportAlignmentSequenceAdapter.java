/*
 * Lists report sections by their localized names, one SimpleHighlightViewHolder row per
 * StudyReportViewType, in an order the user can rearrange. setStudyReportViewTypes loads the
 * sequence. swap exchanges two entries and reports the move. getStudyReportViewTypes returns the
 * live list in its current order.
 */
package jp.dalsarex.android.app.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.enums.StudyReportViewType;
import jp.dalsarex.android.app.viewholders.SimpleHighlightViewHolder;

public class SettingStudyReportAlignmentSequenceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater layoutInflater;

    private Resources res;

    private List<StudyReportViewType> studyReportViewTypes;

    public SettingStudyReportAlignmentSequenceAdapter(Context context, Resources res
                                                      ) {
        layoutInflater = LayoutInflater.from(context);
        this.res = res;
        studyReportViewTypes = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder = null;

        // getItemViewType always returns ITEM's ordinal, 0, so every row uses the simple highlight
        // layout.
        switch (ViewType.values()[viewType]) {
            case ITEM:
                View itemView = layoutInflater.inflate(
                        R.layout.recycler_item_simple_highlight, parent, false);
                viewHolder = new SimpleHighlightViewHolder(itemView);
                break;
            default:
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        switch (ViewType.values()[holder.getItemViewType()]) {
            case ITEM: {
                final StudyReportViewType studyReportViewType = studyReportViewTypes.get(position);
                final SimpleHighlightViewHolder itemViewHolder = (SimpleHighlightViewHolder) holder;
                // The label is resolved through res each time a row is bound, not stored in the
                // list.
                itemViewHolder.bindTo(studyReportViewType.toLocalizedString(res));
                break;
            }
            default:
        }
    }

    @Override
    public int getItemCount() {
        return studyReportViewTypes.size();
    }

    @Override
    public int getItemViewType(int position) {
        return ViewType.ITEM.ordinal();
    }

    public enum ViewType {
        ITEM
    }

    public void setStudyReportViewTypes(List<StudyReportViewType> studyReportViewTypes) {
        // Clears and refills the same list rather than keeping the caller's list, so a reference
        // from getStudyReportViewTypes keeps tracking later changes.
        this.studyReportViewTypes.clear();
        this.studyReportViewTypes.addAll(studyReportViewTypes);
        notifyDataSetChanged();
    }

    public List<StudyReportViewType> getStudyReportViewTypes() {
        return studyReportViewTypes;
    }

    /**
     * Exchanges the two entries in place and reports a move. For example, swap(0, 1) on [A, B, C]
     * gives [B, A, C].
     */
    public void swap(int fromPosition, int toPosition) {

        Collections.swap(studyReportViewTypes, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
    }
}
