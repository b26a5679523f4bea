/*
 * Abstract binding for a toolbar container layout that exposes only the toolbar. The app bar and
 * fragment container are passed to the constructor but are not stored, so callers reach them only
 * through the view tree.
 */
package jp.dalsarex.android.app.ui.learningmaterial.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarLayoutBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
  protected ToolbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appBarLayout, androidx.fragment.app.FragmentContainerView fragmentContainer, androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }
}
