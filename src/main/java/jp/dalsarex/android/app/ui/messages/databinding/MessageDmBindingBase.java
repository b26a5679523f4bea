/*
 * Holds the DM layout binding's action button, toolbar and web view, plus the DmViewModel that the
 * subclass binds from. The references are fixed at construction. setViewModel is left to the
 * subclass, which stores the view model and requests a rebind.
 */
package jp.dalsarex.android.app.ui.messages.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import jp.dalsarex.android.app.ui.messages.dm.DmViewModel;

public abstract class MessageDmBindingBase extends ViewDataBinding {
  protected MessageDmBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, Button actionButton, Toolbar toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  public final Button actionButton;

  public final Toolbar toolbar;

  public final WebView webView;

  protected DmViewModel viewModel;

  public abstract void setViewModel(DmViewModel viewModel);
}
