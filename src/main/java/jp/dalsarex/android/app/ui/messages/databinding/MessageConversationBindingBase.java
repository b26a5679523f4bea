/*
 * Declares the views and the view model that the conversation layout's binding exposes, plus
 * static bind methods that attach a binding to a view that is already inflated. The concrete
 * subclass supplies setViewModel and all binding logic. This class only stores the view references
 * handed to its constructor, which stay fixed for the binding's life.
 */
package jp.dalsarex.android.app.ui.messages.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.dalsarex.android.app.ui.messages.MessageResources;
import jp.dalsarex.android.app.ui.messages.conversation.MessageConversationViewModel;

public abstract class MessageConversationBindingBase extends ViewDataBinding {
  protected MessageConversationBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount, Button sendButton, ImageView imageButton, EditText messageInput,
      LinearLayout messageInputLayout, RecyclerView messageList, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sendButton = sendButton;
    this.imageButton = imageButton;
    this.messageInput = messageInput;
    this.messageList = messageList;
    this.refreshLayout = refreshLayout;
  }

  public final Button sendButton;

  public final ImageView imageButton;

  public final EditText messageInput;

  public final RecyclerView messageList;

  public final SwipeRefreshLayout refreshLayout;

  protected MessageConversationViewModel viewModel;

  public abstract void setViewModel(MessageConversationViewModel viewModel);

  /**
   * Uses the default DataBindingComponent registered through DataBindingUtil.
   */
  public static MessageConversationBindingBase bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageConversationBindingBase bind(View view, Object component) {
    // The cast assumes the view was inflated from the messageConversation layout, whose binding
    // class extends this one.
    return (MessageConversationBindingBase)ViewDataBinding.bind(component, view, MessageResources.messageConversation);
  }
}
