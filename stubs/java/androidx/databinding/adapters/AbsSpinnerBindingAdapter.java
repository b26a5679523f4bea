// Stand-in for androidx.databinding.adapters.AbsSpinnerBindingAdapter (databinding-adapters, not
// served): android:entries from a list, shown with the platform's simple spinner item layouts.
package androidx.databinding.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsSpinner;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import java.util.List;

public class AbsSpinnerBindingAdapter {
    /**
     * The library also has a setEntries overload that takes a CharSequence array for
     * android:entries, but this stub accepts only a List.
     */
    public static <T> void setEntries(AbsSpinner view, List<T> entries) {
        if (entries == null) {
            view.setAdapter(null);
            return;
        }
        SpinnerAdapter oldAdapter = view.getAdapter();
        if (oldAdapter instanceof ListAdapter) {
            ((ListAdapter) oldAdapter).setList(entries);
        } else {
            view.setAdapter(new ListAdapter(view.getContext(), entries));
        }
    }

    /** Shows each entry's text (toString) in android.R.layout.simple_spinner_item. */
    private static class ListAdapter extends BaseAdapter {
        private final LayoutInflater mInflater;
        private List<?> mList;

        ListAdapter(Context context, List<?> list) {
            mInflater = LayoutInflater.from(context);
            mList = list;
        }

        /**
         * Unlike the library's list adapter, this stub registers no callback when the list is an
         * ObservableList, so items added to or removed from the same list are not reported; only
         * passing a different list calls notifyDataSetChanged.
         */
        void setList(List<?> list) {
            if (mList == list) {
                return;
            }
            mList = list;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return getViewForResource(android.R.layout.simple_spinner_item, position, convertView, parent);
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            return getViewForResource(android.R.layout.simple_spinner_dropdown_item, position, convertView, parent);
        }

        private View getViewForResource(int resourceId, int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = mInflater.inflate(resourceId, parent, false);
            }
            Object value = mList.get(position);
            ((TextView) convertView).setText(value instanceof CharSequence ? (CharSequence) value : String.valueOf(value));
            return convertView;
        }
    }
}
