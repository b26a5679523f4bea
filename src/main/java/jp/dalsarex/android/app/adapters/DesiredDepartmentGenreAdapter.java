/*
 * Supplies DesiredDepartmentGenre rows to a list widget, each showing a genre's label and
 * description. Items keep insertion order, addAll appends and refreshes, and positions double as
 * item ids.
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
import jp.dalsarex.android.app.models.DesiredDepartmentGenre;
import jp.dalsarex.android.app.views.listitems.DesiredDepartmentGenreListItemView;

public class DesiredDepartmentGenreAdapter extends BaseAdapter {

    private LayoutInflater layoutInflater;
    private List<DesiredDepartmentGenre> genres;

    public DesiredDepartmentGenreAdapter(Context context) {
        layoutInflater = LayoutInflater.from(context);
        genres = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return genres.size();
    }

    @Override
    public DesiredDepartmentGenre getItem(int position) {
        return genres.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are list positions, so an id names the same genre only while items are appended and
        // never reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DesiredDepartmentGenreListItemView itemView;
        // Inflates a row only when the widget has none to recycle; the cast relies on the layout's
        // root being a DesiredDepartmentGenreListItemView.
        if (convertView == null) {
            itemView = (DesiredDepartmentGenreListItemView) layoutInflater.inflate(R.layout.list_item_desired_department_genre, parent, false);
        } else {
            itemView = (DesiredDepartmentGenreListItemView) convertView;
        }
        itemView.bindTo(getItem(position).label, getItem(position).description);
        return itemView;
    }


    /**
     * Appends without clearing, so calling twice with the same list shows each genre twice.
     */
    public void addAll(List<DesiredDepartmentGenre> genres) {
        this.genres.addAll(genres);
        notifyDataSetChanged();
    }

}
