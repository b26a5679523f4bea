/*
 * An ArrayAdapter of strings whose filter never narrows anything. performFiltering hands back the
 * full stored list whatever the query, and publishResults ignores the result. The shown items
 * therefore change only through setStrings, which replaces both the stored copy and the adapter's
 * own contents.
 */
package jp.dalsarex.android.app.adapters;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

public class NoFilteringStringArrayAdapter extends ArrayAdapter<String> {

    private List<String> strings = new ArrayList<>();

    public NoFilteringStringArrayAdapter(Context context, int resource) {
        super(context, resource);
    }

    private Filter filter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            FilterResults results = new FilterResults();
            results.values = strings;
            results.count = strings.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
        }
    };

    @Override
    public Filter getFilter() {
        return filter;
    }

    public void setStrings(List<String> strings) {
        // Clears the previous internal copy before taking a copy of the new one.
        this.strings.clear();
        // A fresh ArrayList copy, so later edits to the caller's list do not reach the filter
        // results.
        this.strings = new ArrayList<>(strings);
        clear();
        addAll(strings);
    }
}
