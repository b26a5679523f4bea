/*
 * Binding base class for the navigation drawer header layout. It holds references to a top
 * divider, left and right icon-and-label containers, a middle icon, the root ConstraintLayout and
 * a footer with its own icon, label and title. Its NavigationViewModel is supplied through
 * setViewModel and kept in mViewModel. The constructor also receives footerDivider but does not
 * store it.
 */
package jp.dalsarex.android.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.presentation.navigation.NavigationViewModel;

public abstract class NavigationDrawerHeaderBinding extends ViewDataBinding {
  public final View topDivider;

  public final LinearLayout leftContainer;

  public final LinearLayout rightContainer;

  public final ImageView leftIcon;

  public final TextView leftLabel;

  public final ImageView middleIcon;

  public final ConstraintLayout rootLayout;

  public final ImageView rightIcon;

  public final TextView rightLabel;

  public final TextView footerLabel;

  public final ImageView footerIcon;

  public final LinearLayout footerContainer;

  public final TextView footerTitle;

  /**
   * Holds the view model last given to setViewModel, so subclasses can read it when binding.
   */
  protected NavigationViewModel mViewModel;

  /**
   * Parameters arrive in layout order; footerDivider is accepted but has no field, so it cannot be
   * reached through this class.
   */
  protected NavigationDrawerHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View topDivider, LinearLayout leftContainer, LinearLayout rightContainer, ImageView leftIcon,
      TextView leftLabel, ImageView middleIcon, ConstraintLayout rootLayout, ImageView rightIcon,
      TextView rightLabel, TextView footerLabel, TextView footerDivider, ImageView footerIcon,
      LinearLayout footerContainer, TextView footerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topDivider = topDivider;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.leftIcon = leftIcon;
    this.leftLabel = leftLabel;
    this.middleIcon = middleIcon;
    this.rootLayout = rootLayout;
    this.rightIcon = rightIcon;
    this.rightLabel = rightLabel;
    this.footerLabel = footerLabel;
    this.footerIcon = footerIcon;
    this.footerContainer = footerContainer;
    this.footerTitle = footerTitle;
  }

  /**
   * Implemented by the concrete binding, which stores the view model and schedules a rebind.
   */
  public abstract void setViewModel(NavigationViewModel viewModel);
}
