/*
 * Base binding type for a layout holding an app bar, a fragment container and a toolbar. It
 * exposes the toolbar as a public field and passes the binding component, root and observed-field
 * count on to ViewDataBinding.
 */
package jp.dalsarex.android.app.ui.quiz.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class QuizTopBindingBase extends ViewDataBinding {
  public final Toolbar toolbar;

  protected QuizTopBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, FragmentContainerView fragmentContainer, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }
}
