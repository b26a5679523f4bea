/*
 * Exposes the message user list layout binding's frame layout and EmptyRecyclerView, with static
 * bind methods that attach the binding to a view that is already inflated. The concrete binding
 * class passes the located views to this constructor, which keeps them for the binding's life.
 */
package jp.dalsarex.android.app.ui.messages.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dr1009.app.emptyrecyclerview.EmptyRecyclerView;

import jp.dalsarex.android.app.ui.messages.MessageResources;

public abstract class MessageUserListBindingBase extends ViewDataBinding {
  protected MessageUserListBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, EmptyRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.recyclerView = recyclerView;
  }

  public final FrameLayout frameLayout;

  public final EmptyRecyclerView recyclerView;

  public static MessageUserListBindingBase bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageUserListBindingBase bind(View view, Object component) {
    // The cast assumes the view was inflated from the messageUserList layout.
    return (MessageUserListBindingBase)ViewDataBinding.bind(component, view, MessageResources.messageUserList);
  }
}
