/*
 * Base binding for the comment-edit screen. It keeps the container, submit button and toolbar
 * views as public fields and declares a QuizResultEditViewModel variable. The constructor receives
 * views already found in the layout; subclasses implement setViewModel and the view updates that
 * follow it.
 */
package jp.dalsarex.android.app.ui.quiz.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import jp.dalsarex.android.app.ui.quiz.QuizResultEditViewModel;

public abstract class QuizCommentEditBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final Button submitButton;

  public final Toolbar toolbar;

  /**
   * Assigned by QuizCommentEditBindingImpl.setViewModel; null until then.
   */
  protected QuizResultEditViewModel viewModel;

  protected QuizCommentEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, LinearLayout container, Button submitButton, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.submitButton = submitButton;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(QuizResultEditViewModel viewModel);
}
