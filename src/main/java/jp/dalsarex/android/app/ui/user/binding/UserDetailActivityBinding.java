/*
 * Abstract binding for the user detail screen. It keeps final public references to the header,
 * name and subtitle texts, follow counts, follow button, several images, tab layout, chip group,
 * toolbar and view pager. It also holds two bindable values, the current tab index and a
 * UserViewModel, whose setters a subclass supplies so that setting either can refresh the views.
 * getCurrentTab reads the stored index directly, without touching any view.
 */
package jp.dalsarex.android.app.ui.user.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.tabs.TabLayout;

import jp.dalsarex.android.app.ui.user.detail.UserViewModel;

public abstract class UserDetailActivityBinding extends ViewDataBinding {
  public final LinearLayout userInfoLayout;

  public final ImageView headerImage;

  public final TextView nameText;

  public final FrameLayout headerFrame;

  public final TextView subtitleText;

  public final LinearLayout actionsLayout;

  public final TextView followingCountText;

  public final TextView followerCountText;

  public final Button followButton;

  public final ImageView coverImage;

  public final TextView recordCountText;

  public final ImageView badgeImage;

  public final TextView levelText;

  public final TabLayout tabLayout;

  public final Toolbar toolbar;

  public final ChipGroup chipGroup;

  public final ImageView shareImage;

  public final ViewPager2 viewPager;

  /**
   * Protected so the subclass setter can store the new index before requesting a rebind;
   * getCurrentTab returns whatever was last stored.
   */
  protected int currentTab;

  /**
   * Holds the view model that the subclass reads while binding; it is assigned through
   * setViewModel.
   */
  protected UserViewModel viewModel;

  /**
   * Each view that is kept is assigned once here, and the fields are final, so a binding keeps the
   * same view objects for its whole life.
   */
  protected UserDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout,
      LinearLayout userInfoLayout, ImageView headerImage, TextView nameText,
      FrameLayout headerFrame, TextView subtitleText, LinearLayout actionsLayout,
      ContentLoadingProgressBar loadingBar, TextView followingCountText,
      TextView followerCountText, Button followButton, ImageView coverImage,
      TextView recordCountText, ImageView badgeImage, TextView levelText, TabLayout tabLayout,
      Toolbar toolbar, ChipGroup chipGroup, ImageView shareImage, ViewPager2 viewPager) {
    // The local field count is forwarded so the base class can size the table of values it
    // observes for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.userInfoLayout = userInfoLayout;
    this.headerImage = headerImage;
    this.nameText = nameText;
    this.headerFrame = headerFrame;
    this.subtitleText = subtitleText;
    this.actionsLayout = actionsLayout;
    this.followingCountText = followingCountText;
    this.followerCountText = followerCountText;
    this.followButton = followButton;
    this.coverImage = coverImage;
    this.recordCountText = recordCountText;
    this.badgeImage = badgeImage;
    this.levelText = levelText;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.chipGroup = chipGroup;
    this.shareImage = shareImage;
    this.viewPager = viewPager;
  }

  public int getCurrentTab() {
    return this.currentTab;
  }

  /**
   * Abstract so the subclass can store the index, mark its dirty state and request a rebind, as
   * the other setters in this package do.
   */
  public abstract void setCurrentTab(int currentTab);

  /**
   * Same contract as setCurrentTab: the subclass stores the model and schedules a rebind that
   * reads from it.
   */
  public abstract void setViewModel(UserViewModel viewModel);
}
