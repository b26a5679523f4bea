/*
 * Abstract base that exposes the back and next buttons, a TabLayout and a ViewPager2 of a
 * tab-pager layout as public final fields, each assigned once in the constructor. A subclass
 * resolves these views from the inflated layout and runs the rebind cycle.
 */
package jp.dalsarex.android.app.ui.walkthrough.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBaseBinding extends ViewDataBinding {
  public final Button backButton;

  public final Button nextButton;

  public final TabLayout tabLayout;

  public final ViewPager2 pager;

  protected TabPagerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button backButton, Button nextButton, TabLayout tabLayout, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.nextButton = nextButton;
    this.tabLayout = tabLayout;
    this.pager = pager;
  }
}
