/*
 * Holds the tab layout and view pager of the fragment_home_report layout as public fields filled
 * by a subclass through the protected constructor. The static bind methods attach a binding to an
 * already inflated view.
 */
package jp.dalsarex.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.R;

public abstract class FragmentHomeReportBinding extends ViewDataBinding  {

    // views
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    protected FragmentHomeReportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.tabs.TabLayout tabLayout
        , androidx.viewpager2.widget.ViewPager2 viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentHomeReportBinding bind(@NonNull View view) {
        // Delegates with the default component set through DataBindingUtil, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds the view using the given binding component.
     */
    @Deprecated
    @NonNull
    public static FragmentHomeReportBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // ViewDataBinding.bind returns the binding for the given layout id, and the cast assumes
        // the view was inflated from fragment_home_report.
        return (FragmentHomeReportBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_home_report);
    }

}
