/*
 * Binding base class for an external-auth activity layout. It keeps direct references to a
 * toolbar, two text views, two buttons and three image views, all handed in through the
 * constructor. Its view model, set through setUser, is held in mUser. The app bar layout is
 * accepted by the constructor but not kept as a field.
 */
package jp.dalsarex.android.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import jp.dalsarex.android.app.auth.AuthExternalViewModel;

public abstract class ActivityAuthExternalBinding extends ViewDataBinding {
  public final TextView titleView;

  public final Button primaryButton;

  public final ImageView logoView;

  public final Button secondaryButton;

  public final TextView subtitleView;

  public final ImageView iconView;

  public final ImageView badgeView;

  public final Toolbar toolbar;

  /**
   * Holds the view model last given to setUser, so subclasses can read it when binding.
   */
  protected AuthExternalViewModel mUser;

  protected ActivityAuthExternalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, TextView titleView, Button primaryButton, ImageView logoView,
      Button secondaryButton, TextView subtitleView, ImageView iconView, ImageView badgeView,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.primaryButton = primaryButton;
    this.logoView = logoView;
    this.secondaryButton = secondaryButton;
    this.subtitleView = subtitleView;
    this.iconView = iconView;
    this.badgeView = badgeView;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by the concrete binding, which stores the view model and schedules a rebind.
   */
  public abstract void setUser(AuthExternalViewModel user);
}
