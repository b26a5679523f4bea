/*
 * Shows groups of selectable items as chips, one RecyclerView row per group, and keeps a single
 * list of the selected items. The constructor builds one change listener that every
 * GroupViewHolder shares; chip toggles and the per-row select-all button report through it, and it
 * adds or removes items in the selected list while also forwarding single-chip toggles to the
 * optional outside listener. Each bind rebuilds the row's chips and checks those already in the
 * selected list, so selections survive row recycling. selectedItems() exposes the same live list.
 */
package jp.dalsarex.android.app.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.models.GroupedItemGroup;
import jp.dalsarex.android.app.models.GroupedItemItem;
import jp.dalsarex.android.app.utils.FlowLayout;
import jp.dalsarex.android.app.views.parts.CheckableChip;

public class GroupedItemListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public enum ViewType {
        GROUP
    }

    private List<GroupedItemGroup> groups;

    /**
     * Holds the caller's list object when one is given, so selections made here also change that
     * list; membership uses equals of GroupedItemItem.
     */
    private List<GroupedItemItem> selectedItems;

    /**
     * Decides whether each row shows its select-all button.
     */
    private boolean needAllSelect;

    private LayoutInflater layoutInflater;

    private GroupViewHolder.OnGroupViewSelectedItemChangedListener selectedItemChangedListener;

    public GroupedItemListAdapter(@NonNull Context context, @NonNull List<GroupedItemGroup> groups, @Nullable List<GroupedItemItem> selectedItems, boolean needAllSelect) {
        this(context, groups, selectedItems, needAllSelect, null);
    }

    public GroupedItemListAdapter(@NonNull Context context, @NonNull List<GroupedItemGroup> groups, @Nullable List<GroupedItemItem> selectedItems, boolean needAllSelect, @Nullable final OnGroupedItemListClickListener listener) {
        layoutInflater = LayoutInflater.from(context);
        this.groups = groups;
        if (selectedItems == null) {
            this.selectedItems = new ArrayList<>();
        } else {
            this.selectedItems = selectedItems;
        }
        this.needAllSelect = needAllSelect;

        // Built once and passed to every holder, so all rows update the same selectedItems.
        selectedItemChangedListener = new GroupViewHolder.OnGroupViewSelectedItemChangedListener() {
            @Override
            public void onGroupViewSelectedItemCheckedChanged(GroupedItemItem item, boolean checked) {
                // The outside listener hears about each single toggle, checked or unchecked,
                // before the selection list changes.
                if (listener != null) {
                    listener.onGroupedItemListItemClick(item);
                }

                if (checked) {
                    // The contains checks keep the list free of duplicates and make unchecking an
                    // absent item a no-op.
                    if (!GroupedItemListAdapter.this.selectedItems.contains(item)) {
                        GroupedItemListAdapter.this.selectedItems.add(item);
                    }
                } else {
                    if (GroupedItemListAdapter.this.selectedItems.contains(item)) {
                        GroupedItemListAdapter.this.selectedItems.remove(item);
                    }
                }
            }

            @Override
            public void onGroupViewAllSelectedItemCheckedChanged(List<GroupedItemItem> items, boolean checked) {
                // Only adds items: the checked flag is not read and the outside listener is not
                // told, so a select-all shows up only through selectedItems().
                for (GroupedItemItem item : items) {
                    if (!GroupedItemListAdapter.this.selectedItems.contains(item)) {
                        GroupedItemListAdapter.this.selectedItems.add(item);
                    }
                }
            }
        };
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // GROUP is the only type, ordinal 0, matching getItemViewType; the null return is for any
        // other value.
        switch (ViewType.values()[viewType]) {
            case GROUP:
                View groupView = layoutInflater.inflate(R.layout.recycler_item_grouped_item_group, parent, false);
                return new GroupViewHolder(groupView, layoutInflater, selectedItemChangedListener);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (ViewType.values()[holder.getItemViewType()]) {
            case GROUP:
                GroupViewHolder groupViewHolder = (GroupViewHolder) holder;
                groupViewHolder.bind(groups.get(position), selectedItems, needAllSelect);
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return ViewType.GROUP.ordinal();
    }

    @Override
    public int getItemCount() {
        // A null groups list counts as empty.
        return groups == null ? 0 : groups.size();
    }

    /**
     * Returns the live list, not a copy; later toggles keep changing it.
     */
    public List<GroupedItemItem> selectedItems() {
        return selectedItems;
    }

    public interface OnGroupedItemListClickListener {
        void onGroupedItemListItemClick(GroupedItemItem groupedItemItem);
    }

    public static class GroupViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title_text_view) AppCompatTextView titleTextView;

        @BindView(R.id.all_select_button) AppCompatButton allSelectButton;

        @BindView(R.id.chip_container_layout) FlowLayout chipContainerLayout;

        /**
         * Remembered so the select-all handler knows which items to report.
         */
        private GroupedItemGroup group;

        private LayoutInflater layoutInflater;

        private OnGroupViewSelectedItemChangedListener listener;

        public GroupViewHolder(View itemView, LayoutInflater layoutInflater, final OnGroupViewSelectedItemChangedListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            this.layoutInflater = layoutInflater;
            this.listener = listener;
        }

        public void bind(GroupedItemGroup group, List<GroupedItemItem> selectedItems, boolean needAllSelect) {
            this.group = group;

            titleTextView.setText(group.groupName);

            // Holders are recycled across groups, so chips from the previous bind are removed
            // before the new group's chips are added.
            chipContainerLayout.removeAllViews();
            for (final GroupedItemItem item : group.items) {
                CheckableChip checkableChip = (CheckableChip) layoutInflater.inflate(R.layout.checkable_chip, chipContainerLayout, false);
                checkableChip.setData(false, item.label(), false, true);
                // The initial check state is set before the interaction listener is attached, so
                // no callback registered here can report this setup as a user change.
                if (selectedItems.contains(item)) {
                    checkableChip.setChecked(true);
                }
                checkableChip.setOnCheckableChipInteractionListener(new CheckableChip.OnCheckableChipInteractionListener() {
                    @Override
                    public void onCheckableChipChangedChecked(boolean checked) {
                        if (listener != null) {
                            listener.onGroupViewSelectedItemCheckedChanged(item, checked);
                        }
                    }

                    @Override
                    public void onDeleteButtonClick() {
                    }
                });
                chipContainerLayout.addView(checkableChip);
            }

            if (!needAllSelect) {
                allSelectButton.setVisibility(View.GONE);
            } else {
                allSelectButton.setVisibility(View.VISIBLE);
            }
        }

        @OnClick(R.id.all_select_button)
        void allSelectButtonClickListener() {
            // Every child is a CheckableChip because bind adds nothing else to this container.
            int count = chipContainerLayout.getChildCount();
            for (int i = 0; i < count; i++) {
                CheckableChip checkableChip = (CheckableChip) chipContainerLayout.getChildAt(i);
                checkableChip.setChecked(true);
            }
            if (listener != null) {
                // Reports the group's full item list, whether or not some items were already
                // selected; the adapter's handler skips those already present.
                listener.onGroupViewAllSelectedItemCheckedChanged(group.items, true);
            }
        }

        /**
         * Implemented once by the adapter; the first method reports one chip's toggle, the second
         * a select-all for a whole group.
         */
        public interface OnGroupViewSelectedItemChangedListener {
            void onGroupViewSelectedItemCheckedChanged(GroupedItemItem groupedItemItem, boolean checked);

            void onGroupViewAllSelectedItemCheckedChanged(List<GroupedItemItem> groupedItemItems, boolean checked);
        }
    }
}
