// Stand-in for Groupie: the view holder of one item's row; wires the adapter's click listeners.
package com.xwray.groupie;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public class GroupieViewHolder extends RecyclerView.ViewHolder {
    private Item item;

    public GroupieViewHolder(View rootView) {
        super(rootView);
    }

    public void bind(final Item item, final OnItemClickListener onItemClickListener,
            final OnItemLongClickListener onItemLongClickListener) {
        this.item = item;
        if (onItemClickListener != null && item.isClickable()) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    if (getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
                        onItemClickListener.onItemClick(GroupieViewHolder.this.item, v);
                    }
                }
            });
        }
        if (onItemLongClickListener != null && item.isLongClickable()) {
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override public boolean onLongClick(View v) {
                    return getBindingAdapterPosition() != RecyclerView.NO_POSITION
                            && onItemLongClickListener.onItemLongClick(GroupieViewHolder.this.item, v);
                }
            });
        }
    }

    public void unbind() {
        itemView.setOnClickListener(null);
        itemView.setOnLongClickListener(null);
        itemView.setClickable(false);
        itemView.setLongClickable(false);
        item = null;
    }

    public Item getItem() {
        return item;
    }

    public View getRoot() {
        return itemView;
    }
}
