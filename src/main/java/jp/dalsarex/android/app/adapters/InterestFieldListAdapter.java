/*
 * Supplies interest fields to a ListView as simple one-line rows. Rows are inflated when no
 * recycled view is offered and are otherwise reused, and each shows the field's name. addAll
 * appends items and refreshes the list.
 */
package jp.dalsarex.android.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.models.InterestField;
import jp.dalsarex.android.app.views.listitems.SimpleListItemView;

public class InterestFieldListAdapter extends BaseAdapter {
    private LayoutInflater layoutInflater;
    private List<InterestField> interestFields;

    public InterestFieldListAdapter(Context context) {
        layoutInflater = LayoutInflater.from(context);
        interestFields = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return interestFields.size();
    }

    @Override
    public InterestField getItem(int position) {
        return interestFields.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable across changes to the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SimpleListItemView itemView;
        // Recycled rows are reused; the layout's root must be a SimpleListItemView, or the cast
        // fails.
        if (convertView == null) {
            itemView = (SimpleListItemView)layoutInflater.inflate(R.layout.list_item_simple_highlight, parent, false);
        } else {
            itemView = (SimpleListItemView)convertView;
        }

        itemView.bindTo(interestFields.get(position).name);
        return itemView;
    }

    /**
     * Appends to the current items rather than replacing them, then redraws every row.
     */
    public void addAll(List<InterestField> interestFields) {
        this.interestFields.addAll(interestFields);
        notifyDataSetChanged();
    }
}
