/*
 * Builds a ViewPager adapter from tabs registered with add, each a fragment class, optional
 * arguments and a title. Pages appear in the order they were added. getItem creates a new fragment
 * for a position, and getPageTitle returns that tab's title.
 */
package jp.dalsarex.android.app.adapters;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class SimpleFragmentStatePagerAdapter extends FragmentStatePagerAdapter {

    private Context context;
    private List<Tab> tabs;

    public SimpleFragmentStatePagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
        tabs = new ArrayList<Tab>();
    }

    /**
     * Call this before the adapter is shown or before notifying it, since getCount reads the list
     * directly.
     */
    public void add(@NonNull Class<? extends Fragment> fragment, @Nullable Bundle args,
                    @NonNull String title) {
        tabs.add(new Tab(fragment, args, title));
    }

    @Override
    public Fragment getItem(int position) {
        Tab tab = tabs.get(position);
        // Fragment.instantiate builds the page by reflection from the class name, so the fragment
        // class needs a public no-argument constructor; tab.args, which may be null, becomes the
        // fragment's arguments.
        return android.support.v4.app.Fragment.
                instantiate(context, tab.fragment.getName(), tab.args);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        Tab tab = tabs.get(position);
        return tab.title;
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    // Pages are recreated whenever the data set changes
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    private static class Tab {

        public Class<? extends Fragment> fragment;
        public Bundle args;
        public String title;

        Tab(Class<? extends Fragment> fragment, Bundle args, String title) {
            this.fragment = fragment;
            this.args = args;
            this.title = title;
        }
    }
}
