/*
 * Feeds a BaseAdapter-backed list with college overview rows. It starts empty and grows through
 * addAll, which appends the items and notifies the list to redraw. Every row gets the same display
 * type, deviation-range flag and optional highlight points, all fixed at construction and passed
 * to each item view's bind.
 */
package jp.dalsarex.android.app.adapters;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.models.CollegeOverview;
import jp.dalsarex.android.app.views.listitems.CollegeOverviewListItemView;
import jp.dalsarex.android.app.views.parts.CollegeOverviewPartView;

public class CollegeOverviewListAdapter extends BaseAdapter {
    private LayoutInflater layoutInflater;
    private List<CollegeOverview> collegeOverviews;
    private CollegeOverviewPartView.Type type;
    private boolean needDeviationsRange;
    private List<CollegeOverviewPartView.HighlightPoint> highlightPoints;

    public CollegeOverviewListAdapter(Context context, CollegeOverviewPartView.Type type, boolean needDeviationsRange, @Nullable List<CollegeOverviewPartView.HighlightPoint> highlightPoints) {
        this.layoutInflater = LayoutInflater.from(context);
        this.type = type;
        this.needDeviationsRange = needDeviationsRange;
        this.highlightPoints = highlightPoints;
        this.collegeOverviews = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return collegeOverviews.size();
    }

    @Override
    public CollegeOverview getItem(int position) {
        return collegeOverviews.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id. Because addAll only appends, an item keeps its id once
        // it has been added.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CollegeOverviewListItemView itemView;
        // A recycled view is reused through a cast, which assumes each view handed back was
        // inflated from this adapter's layout as a CollegeOverviewListItemView. Bind then
        // overwrites its contents.
        if (convertView == null) {
            itemView = (CollegeOverviewListItemView) layoutInflater.inflate(R.layout.list_item_college_overview, parent, false);
        } else {
            itemView = (CollegeOverviewListItemView) convertView;
        }
        itemView.bind(collegeOverviews.get(position), type, needDeviationsRange, highlightPoints);
        return itemView;
    }

    public void addAll(List<CollegeOverview> collegeOverviews) {
        // Appends to the current items instead of replacing them. notifyDataSetChanged makes the
        // list call getCount and getView again.
        this.collegeOverviews.addAll(collegeOverviews);
        notifyDataSetChanged();
    }
}
