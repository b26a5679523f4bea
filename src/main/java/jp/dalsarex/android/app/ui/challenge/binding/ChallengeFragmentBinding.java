/*
 * Abstract data binding base for a comment-entry layout. It keeps the container, submit button and
 * toolbar as public views and holds a CommentInputViewModel for a subclass to bind; the
 * AppBarLayout argument is accepted but not kept. ChallengeCommentInputBinding extends it and
 * implements setViewModel().
 */
package jp.dalsarex.android.app.ui.challenge.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import jp.dalsarex.android.app.ui.challenge.CommentInputViewModel;

public abstract class ChallengeFragmentBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final Button submitButton;

  public final Toolbar toolbar;

  protected CommentInputViewModel viewModel;

  protected ChallengeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout layout, LinearLayout container, Button submitButton, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.submitButton = submitButton;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(CommentInputViewModel viewModel);
}
