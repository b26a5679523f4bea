/*
 * Abstract data-binding base for a layout with an app bar, a fragment container and a toolbar. Of
 * the three views its constructor receives, only the toolbar is kept in a public field.
 */
package jp.dalsarex.android.app.ui.walkthrough.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ScreenToolbarBinding extends ViewDataBinding {
  public final Toolbar toolbar;

  protected ScreenToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, FragmentContainerView fragmentContainer, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }
}
