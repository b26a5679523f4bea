/*
 * Declares the FAQ group row binding. Three views are kept as public fields, alongside a group
 * title and an expanded flag whose setters the concrete binding implements. bind finds the
 * concrete binding through the mapper entry for list_faq_group.
 */
package jp.dalsarex.android.app.ui.help.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.ui.help.LayoutResources;

public abstract class ListFaqGroupBinding extends ViewDataBinding {
  public final ImageView icon;

  public final ImageView expandIcon;

  public final TextView label;

  protected String groupTitle;

  /**
   * Defaults to false until setExpanded is called.
   */
  protected boolean expanded;

  protected ListFaqGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, Barrier indicatorBarrier, ImageView expandIcon, TextView label) {
    // indicatorBarrier is accepted but not stored, so callers can reach only icon, expandIcon and
    // label.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.expandIcon = expandIcon;
    this.label = label;
  }

  public abstract void setGroupTitle(String groupTitle);

  public abstract void setExpanded(boolean expanded);

  public static ListFaqGroupBinding bind(View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListFaqGroupBinding bind(View root, Object component) {
    // The root's tag must match the list_faq_group layout, or the mapper throws
    // IllegalArgumentException.
    return (ListFaqGroupBinding)bind(component, root, LayoutResources.list_faq_group);
  }
}
