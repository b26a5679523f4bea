/*
 * Base binding for the premium plan screen. It keeps typed references to the screen's buttons,
 * tabs, pager, texts, icon, content group and recycler view, plus the view model that the
 * generated subclass reads when it refreshes visibility. Callers attach to an existing view with
 * bind, which asks the data binding registry for the binding of the PREMIUM_PLAN layout id.
 */
package jp.dalsarex.android.app.ui.premium.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dr1009.app.emptyrecyclerview.EmptyRecyclerView;
import com.google.android.material.tabs.TabLayout;

import jp.dalsarex.android.app.ui.premium.PremiumLayouts;
import jp.dalsarex.android.app.ui.premium.plan.PremiumAppealViewModel;

public abstract class PremiumAppealBinding extends ViewDataBinding {
  public final Button fifthButton;

  public final Button firstButton;

  public final TabLayout tabLayout;

  public final ViewPager2 viewPager;

  public final Button secondButton;

  public final Button thirdButton;

  public final Button fourthButton;

  public final TextView titleText;

  public final ImageView iconImage;

  public final Group contentGroup;

  public final TextView subtitleText;

  public final EmptyRecyclerView recyclerView;

  public final TextView messageText;

  public final Button sixthButton;

  public final Button seventhButton;

  /**
   * Holds the last value passed to setViewModel. While it is null, the subclass finds no plan
   * state and no button flag, so all three plan-driven views get false.
   */
  protected PremiumAppealViewModel viewModel;

  /**
   * The subclass supplies each view from its mapped bindings array. Arguments arrive in a
   * different order from the field declarations, so match them by name when editing.
   * _localFieldCount is the number of observed fields the subclass registers.
   */
  protected PremiumAppealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button firstButton, TabLayout tabLayout, ViewPager2 viewPager,
      TextView featuresHeader, Button secondButton, Button thirdButton, Button fourthButton,
      TextView titleText, ImageView iconImage, Group contentGroup, TextView subtitleText,
      TextView subFooterText, TextView footerText, Button fifthButton,
      EmptyRecyclerView recyclerView, TextView messageText, Button sixthButton,
      Button seventhButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fifthButton = fifthButton;
    this.firstButton = firstButton;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.fourthButton = fourthButton;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.contentGroup = contentGroup;
    this.subtitleText = subtitleText;
    this.recyclerView = recyclerView;
    this.messageText = messageText;
    this.sixthButton = sixthButton;
    this.seventhButton = seventhButton;
  }

  public abstract void setViewModel(PremiumAppealViewModel viewModel);

  /**
   * Looks up the binding registered for PremiumLayouts.PREMIUM_PLAN on the given view, using an
   * explicit binding component, and casts the result to this type.
   */
  @Deprecated
  public static PremiumAppealBinding bindWithComponent(View view, Object component) {
    return (PremiumAppealBinding) ViewDataBinding.bind(component, view, PremiumLayouts.PREMIUM_PLAN);
  }

  /**
   * Does the same lookup with the app-wide default component from DataBindingUtil.
   */
  public static PremiumAppealBinding bind(View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }
}
