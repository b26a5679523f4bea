/*
 * Feeds a list view with examinations, showing each one's name and schedule text in a reusable
 * row. The adapter keeps its own list, and callers replace its contents through setExaminations,
 * which then asks the list to redraw.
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
import jp.dalsarex.android.app.models.Examination;
import jp.dalsarex.android.app.views.listitems.SimpleWithSubTextListItemView;

public class ExaminationListAdapter extends BaseAdapter {

    private LayoutInflater layoutInflater;
    private List<Examination> examinations;

    public ExaminationListAdapter(Context context) {
        layoutInflater = LayoutInflater.from(context);
        examinations = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return examinations.size();
    }

    @Override
    public Examination getItem(int position) {
        return examinations.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id stays valid only until the list is replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SimpleWithSubTextListItemView listItemView;
        // A null convertView means no row can be reused, so a new one is inflated without
        // attaching it to the parent; otherwise the recycled row is bound again.
        if (convertView == null) {
            listItemView = (SimpleWithSubTextListItemView) layoutInflater.inflate(R.layout.list_item_simple_with_sub_text, parent, false);
        } else {
            listItemView = (SimpleWithSubTextListItemView) convertView;
        }

        listItemView.bindTo(getItem(position).name, getItem(position).scheduleStr);

        return listItemView;
    }

    public void setExaminations(List<Examination> examinations) {
        // Clears and refills the adapter's own list instead of keeping the caller's list object.
        this.examinations.clear();
        this.examinations.addAll(examinations);
        this.notifyDataSetChanged();
    }
}
