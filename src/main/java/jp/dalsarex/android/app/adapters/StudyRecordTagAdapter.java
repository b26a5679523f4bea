/*
 * Lists a study record's tags in two sections, suggested tags first and then chosen tags, each
 * headed by a header row that is left out when its list is empty. Tapping a suggested tag moves it
 * into the chosen list, and tapping a chosen tag removes it; both actions then refresh the whole
 * list. getItemCount, getItemViewType and onBindViewHolder all work out the section and list index
 * from the position and the suggested count, so the lists and the rows stay in step only through a
 * refresh after each change. The chosen list passed to the constructor is kept and changed
 * directly, and getInputTags returns that same list.
 */
package jp.dalsarex.android.app.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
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

public class StudyRecordTagAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private enum ViewType {
        HEADER,
        TAG,
    }

    /**
     * The section a row belongs to, which decides both the header text and what a tap does.
     */
    private enum ItemType {
        INPUT,
        SUGGESTED,
    }

    @NonNull
    private LayoutInflater layoutInflater;
    @NonNull
    private List<String> inputTags;
    private List<String> suggestedTags;

    public StudyRecordTagAdapter(Context context, @NonNull List<String> tags) {
        layoutInflater = LayoutInflater.from(context);
        inputTags = tags;
        suggestedTags = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (ViewType.values()[viewType]) {
            case HEADER:
                holder = new HeaderViewHolder(layoutInflater.inflate(R.layout.list_item_simple, parent, false));
                break;
            case TAG:
                holder = new TagViewHolder(layoutInflater.inflate(R.layout.list_item_study_record_tag, parent, false));
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemType itemType;
        // With n suggested tags, positions 0 to n hold the suggested header and the suggested
        // tags, and position n+1 onward belongs to the chosen section; with no suggestions, every
        // position is in the chosen section.
        if (suggestedTags.size() == 0 || position > suggestedTags.size()) {
            itemType = ItemType.INPUT;
        } else {
            itemType = ItemType.SUGGESTED;
        }

        switch (ViewType.values()[holder.getItemViewType()]) {
            case HEADER:
                HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
                headerViewHolder.bindTo(itemType);
                break;
            case TAG:
                String tag;
                switch (itemType) {
                    case SUGGESTED:
                        tag = suggestedTags.get(position - 1);
                        break;
                    case INPUT:
                        // Skips the headers before this row. With 3 suggestions, position 5 gives
                        // 5-1-3-1 = 0, the first chosen tag; with no suggestions, only the single
                        // header is skipped.
                        int pos = position - 1 - suggestedTags.size();
                        if (suggestedTags.size() != 0) {
                            --pos;
                        }
                        tag = inputTags.get(pos);
                        break;
                    default:
                        tag = "";
                        break;
                }
                TagViewHolder tagViewHolder = (TagViewHolder) holder;
                tagViewHolder.bindTo(tag);
                final ItemType clickType = itemType;
                final String tagText = tag;
                // The listener captures this bind's tag text and section; removing by text removes
                // the first equal string in the list.
                tagViewHolder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (clickType) {
                            case SUGGESTED:
                                suggestedTags.remove(tagText);
                                inputTags.add(tagText);
                                break;
                            case INPUT:
                                inputTags.remove(tagText);
                                break;
                        }
                        // A full refresh is needed because a tap shifts both sections and may add
                        // or drop a header row.
                        notifyDataSetChanged();
                    }
                });
                break;
        }
    }

    @Override
    public int getItemCount() {

        // One row per tag plus one header for each non-empty list; for example, 2 chosen and 3
        // suggested tags give 7 rows.
        int count = inputTags.size() + suggestedTags.size();
        if (inputTags.size() != 0) {
            ++count;
        }
        if (suggestedTags.size() != 0) {
            ++count;
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always a header: the suggested header when there are suggestions,
        // otherwise the chosen header.
        if (position == 0) {
            return ViewType.HEADER.ordinal();
        }
        if (suggestedTags.size() != 0) {
            // The chosen header follows the last suggested tag, at position n+1.
            if (position == suggestedTags.size() + 1) {
                return ViewType.HEADER.ordinal();
            }
        }
        return ViewType.TAG.ordinal();
    }

    public void addInputedTag(String tag) {
        // A tag that is already chosen is ignored, so adding it again here creates no duplicate
        // row.
        if (!inputTags.contains(tag)) {
            inputTags.add(tag);
            notifyDataSetChanged();
        }
    }

    public List<String> getInputTags() {
        return inputTags;
    }

    /**
     * The previous suggestions are discarded, and tags that are already chosen are skipped so that
     * no tag shows in both sections.
     */
    public void setSuggestedTags(@NonNull List<String> tags) {
        suggestedTags.clear();
        for (String tag : tags) {
            if (!inputTags.contains(tag)) {
                suggestedTags.add(tag);
            }
        }
        notifyDataSetChanged();
    }

    public static class TagViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_view)
        TextView textView;

        public TagViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindTo(String tag) {
            textView.setText(tag);
        }

        public void setOnClickListener(View.OnClickListener listener) {
            itemView.setOnClickListener(listener);
        }
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_view)
        TextView textView;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindTo(ItemType itemType) {

            // The header text depends on which section this header row opens.
            switch (itemType) {
                case SUGGESTED:
                    textView.setText(itemView.getContext().getString(R.string.study_record_tag_suggest));
                    break;
                case INPUT:
                    textView.setText(itemView.getContext().getString(R.string.study_record_tag_use));
                    break;
            }
        }
    }
}
