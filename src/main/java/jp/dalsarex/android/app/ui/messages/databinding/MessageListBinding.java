/*
 * Inflates or binds the messages list layout and keeps its root ConstraintLayout and toolbar for
 * callers. inflate always inflates without attaching and then adds the root itself, so bind
 * receives the layout's own root view. bind checks the app bar, the fragment container and the
 * toolbar in that order, and throws with the resource name of the first one missing.
 */
package jp.dalsarex.android.app.ui.messages.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;

import jp.dalsarex.android.app.ui.messages.MessageMenuIds;
import jp.dalsarex.android.app.ui.messages.MessageResources;

public final class MessageListBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Toolbar toolbar;

  private MessageListBinding(ConstraintLayout rootView, AppBarLayout appBarLayout,
      FragmentContainerView messageListFrameLayout, Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MessageListBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  public static MessageListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(MessageResources.messageList, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MessageListBinding bind(View rootView) {
    int id;
    // A missing view breaks out of this block with id set to the ID that was searched for.
    missingId: {
      id = MessageMenuIds.appBarLayout;
      AppBarLayout appbarLayout = rootView.findViewById(id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = MessageMenuIds.messageListFrameLayout;
      FragmentContainerView messageListFrameLayout = rootView.findViewById(id);
      if (messageListFrameLayout == null) {
        break missingId;
      }

      id = MessageMenuIds.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new MessageListBinding((ConstraintLayout) rootView, appbarLayout, messageListFrameLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
