/*
 * Declares the view references that the navigation drawer's data binding exposes: text views, a
 * switch, an image, two recycler views, the drawer layout and three bindings of included layouts.
 * Each is held in a final public field. A subclass maps the layout and passes every reference to
 * the one constructor. It then receives a NavigationViewModel through setViewModel, which is kept
 * in mViewModel for the binding expressions to read.
 */
package jp.dalsarex.android.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import jp.dalsarex.android.app.presentation.navigation.NavigationViewModel;

/**
 * View holder for the navigation drawer. menuAdapter, headerView and navigationView hold bindings
 * of included layouts (NavigationDrawerHeaderBinding, ActivityHomeBinding, NavigationHouseAdBinding) rather than views,
 * so their views are reached through those bindings.
 */
public abstract class NavigationDrawerBinding extends ViewDataBinding {
  @NonNull
  public final TextView userNameText;

  @NonNull
  public final TextView userEmailText;

  @NonNull
  public final SwitchMaterial notifySwitch;

  /**
   * In the subclass shown this is slot 0 of the mapped bindings, the root of the layout.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final View overlayView;

  @NonNull
  public final RecyclerView topRecyclerView;

  @NonNull
  public final NavigationDrawerHeaderBinding menuAdapter;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final ActivityHomeBinding headerView;

  @NonNull
  public final NavigationHouseAdBinding navigationView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final LinearLayout menuContainer;

  @NonNull
  public final TextView menuTitleText;

  @NonNull
  public final RecyclerView bottomRecyclerView;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView hintText;

  /**
   * Null until a setViewModel implementation stores a model, so anything reading it must handle
   * null, as the click and binding code in the subclass does.
   */
  protected NavigationViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it; a
   * subclass using local field ids 0 to 6 must pass 7.
   */
  protected NavigationDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView userNameText, TextView userEmailText, SwitchMaterial notifySwitch,
      DrawerLayout drawerLayout, View overlayView, RecyclerView topRecyclerView,
      NavigationDrawerHeaderBinding menuAdapter, TextView versionText, ActivityHomeBinding headerView,
      NavigationHouseAdBinding navigationView, NavigationView navigation, ImageView avatarImage,
      LinearLayout menuContainer, TextView menuTitleText, RecyclerView bottomRecyclerView,
      TextView footerText, TextView statusText, TextView labelText, TextView hintText) {
    // Java requires this call first, so the root and binding component are set up before any field
    // below is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are final, so these references are fixed once construction ends and cannot be
    // swapped later.
    this.userNameText = userNameText;
    this.userEmailText = userEmailText;
    this.notifySwitch = notifySwitch;
    this.drawerLayout = drawerLayout;
    this.overlayView = overlayView;
    this.topRecyclerView = topRecyclerView;
    this.menuAdapter = menuAdapter;
    this.versionText = versionText;
    this.headerView = headerView;
    this.navigationView = navigationView;
    this.avatarImage = avatarImage;
    this.menuContainer = menuContainer;
    this.menuTitleText = menuTitleText;
    this.bottomRecyclerView = bottomRecyclerView;
    this.footerText = footerText;
    this.statusText = statusText;
    this.labelText = labelText;
    this.hintText = hintText;
  }

  /**
   * Takes the model that the layout's expressions read from; null is allowed.
   */
  public abstract void setViewModel(@Nullable NavigationViewModel viewModel);
}
