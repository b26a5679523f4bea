/*
 * Abstract binding for a house-ad layout that exposes the ad frame and its outer LinearLayout and
 * holds the boolean visibility flag the subclass binds.
 */
package jp.dalsarex.android.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class NavigationHouseAdBinding extends ViewDataBinding {
  public final FrameLayout adContainer;

  public final LinearLayout container;

  /**
   * Defaults to false until setVisible runs.
   */
  protected boolean mVisible;

  protected NavigationHouseAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.container = container;
  }

  public abstract void setVisible(boolean visible);
}
