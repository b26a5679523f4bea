/*
 * Feeds a RecyclerView with a list of tags, each shown as a checkable row, followed by one
 * trailing row that shows or hides a progress indicator. Callers append pages of tags with addTags
 * and switch the indicator with setLoading. The checked state of each row comes from whether its
 * tag name is in the selectedTags list passed to the constructor. Tapping a row flips its checked
 * state and, if a listener was given, reports the tag to it as selected or unselected.
 */
package jp.dalsarex.android.app.adapters;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.models.UserTag;
import jp.dalsarex.android.app.viewholders.CheckableViewHolder;
import jp.dalsarex.android.app.viewholders.ProgressViewHolder;

public class TagSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Ordinals double as the RecyclerView view type ints: getItemViewType returns ordinal(), and
     * onCreateViewHolder and onBindViewHolder map back with values()[...], so both directions stay
     * consistent if the constants are reordered.
     */
    private enum ViewType {
        TAG, PROGRESS_BAR
    }

    public interface OnTagSelectInteractionListener {
        void onSelectTag(UserTag tag);
        void onUnSelectTag(UserTag tag);
    }

    private LayoutInflater layoutInflater;
    private boolean showCount;
    private String countSuffix;
    private boolean multipleSelect;
    private List<UserTag> tags;
    /**
     * Names of tags shown as checked when a row is bound; the list passed in is kept as is and
     * searched with contains() on every bind.
     */
    private List<String> selectedTags;
    private OnTagSelectInteractionListener listener;

    /**
     * Whether the trailing progress row shows its indicator; the row itself is always present,
     * whatever this flag says.
     */
    private boolean isLoading;

    public TagSelectAdapter(@NonNull Context context, boolean showCount, @Nullable String countSuffix, boolean multipleSelect, @NonNull List<String> selectedTags, @Nullable OnTagSelectInteractionListener listener) {
        layoutInflater = LayoutInflater.from(context);
        this.showCount = showCount;
        // A null or empty suffix is normalized to an empty string, so bindTo never receives null
        // for it.
        if (!TextUtils.isEmpty(countSuffix)) {
            this.countSuffix = countSuffix;
        } else {
            this.countSuffix = "";
        }
        this.multipleSelect = multipleSelect;
        tags = new ArrayList<>();
        this.selectedTags = selectedTags;
        this.listener = listener;

        isLoading = false;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // viewType is an ordinal produced by getItemViewType.
        switch (ViewType.values()[viewType]) {
            case TAG:
                viewHolder = new CheckableViewHolder(layoutInflater.inflate(R.layout.recycler_item_checkable, parent, false));
                break;
            case PROGRESS_BAR:
                viewHolder = new ProgressViewHolder(layoutInflater.inflate(R.layout.recycler_item_progress, parent, false));
                break;
            default:
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (ViewType.values()[holder.getItemViewType()]) {
            case TAG:
                // Only positions before the last one reach this case, so position indexes tags
                // directly.
                final UserTag tag = tags.get(position);
                CheckableViewHolder checkableViewHolder = (CheckableViewHolder) holder;
                // The checked state is recomputed from selectedTags on each bind rather than kept
                // from the holder's previous state, so a recycled holder does not carry over
                // another tag's check mark.
                checkableViewHolder.bindTo(tag.tagName, showCount, tag.userCount, countSuffix, selectedTags.contains(tag.tagName));
                // A new listener is set on every bind, replacing the one left from whatever tag
                // this recycled holder showed before; tag is captured per bind.
                checkableViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Toggling first means isChecked() below reports the new state: a row that
                        // was unchecked leads to onSelectTag, one that was checked to
                        // onUnSelectTag.
                        checkableViewHolder.toggle();
                        if (listener != null) {
                            if (checkableViewHolder.isChecked()) {
                                listener.onSelectTag(tag);
                            } else {
                                listener.onUnSelectTag(tag);
                            }
                        }
                    }
                });
                break;
            case PROGRESS_BAR:
                ProgressViewHolder progressViewHolder = (ProgressViewHolder) holder;
                progressViewHolder.show(isLoading);
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        // With 3 tags the count is 4 and position 3 is the progress row; an empty tag list still
        // yields 1.
        return tags.size() + 1; // progress bar
    }

    @Override
    public int getItemViewType(int position) {
        return position == getItemCount() - 1 ? ViewType.PROGRESS_BAR.ordinal() : ViewType.TAG.ordinal();
    }

    public void addTags(List<UserTag> tags) {
        this.tags.addAll(tags);
        // Runs after addAll, so the start is the old size: with 5 tags and 3 added, the size
        // becomes 8 and rows 5 to 7 are reported as inserted, just ahead of the progress row,
        // which moves down.
        notifyItemRangeInserted(this.tags.size() - tags.size(), tags.size());
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
        // Only the last row is rebound, which calls show(isLoading) on its ProgressViewHolder.
        notifyItemChanged(getItemCount() - 1); // progress row
    }
}
