/*
 * Supplies a list widget with rows built from Item values, each drawn by a
 * TextWithIconAndCountView that receives the whole Item through bindTo. Items are only ever
 * appended through addItems, which redraws the whole list.
 */
package jp.dalsarex.android.app.adapters;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.views.parts.TextWithIconAndCountView;

public class TextWithIconAndCountListAdapter extends BaseAdapter {

    /**
     * Plain row data; icon, count and suffix may be null and are passed on unchanged to the view's
     * bindTo.
     */
    public static class Item {
        public Integer iconResourceId;
        public String text;
        public Integer count;
        public String countSuffix;

        public Item(@DrawableRes @Nullable Integer iconResourceId, @NonNull String text, @Nullable Integer count, @Nullable String countSuffix) {
            this.iconResourceId = iconResourceId;
            this.text = text;
            this.count = count;
            this.countSuffix = countSuffix;
        }
    }

    LayoutInflater layoutInflater;
    List<Item> items;

    public TextWithIconAndCountListAdapter(@NonNull Context context) {
        layoutInflater = LayoutInflater.from(context);
        items = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Item getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an item's id changes if rows before it change.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextWithIconAndCountView view;
        if (convertView == null) {
            // The cast requires the root of part_text_with_icon_and_count to be a
            // TextWithIconAndCountView; a recycled view is reused as is and fully rebound below.
            view = (TextWithIconAndCountView) layoutInflater.inflate(R.layout.part_text_with_icon_and_count, parent, false);
        } else {
            view = (TextWithIconAndCountView) convertView;
        }
        view.bindTo(items.get(position));
        return view;
    }

    public void addItems(List<Item> items) {
        this.items.addAll(items);
        // BaseAdapter offers no range notifications, so the whole list is redrawn after each
        // append.
        notifyDataSetChanged();
    }
}
