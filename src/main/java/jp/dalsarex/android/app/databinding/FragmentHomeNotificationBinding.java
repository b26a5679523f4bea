/*
 * Abstract binding for the fragment_home_notification layout that exposes its tab strip and
 * ViewPager2 as final fields. The static bind overloads attach it to a view that is already
 * inflated.
 */
package jp.dalsarex.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import jp.dalsarex.android.app.R;

public abstract class FragmentHomeNotificationBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  protected FragmentHomeNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public static FragmentHomeNotificationBinding bind(@NonNull View view) {
    // Delegates to the two-argument form with the default binding component, so callers need not
    // supply one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeNotificationBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentHomeNotificationBinding)bind(bindingComponent, view, R.layout.fragment_home_notification);
  }
}
