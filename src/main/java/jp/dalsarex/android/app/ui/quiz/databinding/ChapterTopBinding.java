/*
 * Declares the view fields and view-model accessors of the fragment_chapter_top binding, and
 * leaves setViewModel and the rebind logic to a concrete subclass. The constructor receives views
 * that have already been found, and bind() gets the binding for an inflated view by passing the
 * layout id to the data binding library.
 */
package jp.dalsarex.android.app.ui.quiz.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.ui.quiz.ChapterLayoutIds;
import jp.dalsarex.android.app.ui.quiz.QuizViewModel;

/**
 * Base binding of fragment_chapter_top: the quiz title, its description, the follow description
 * and the start button, bound to a QuizViewModel.
 */
public abstract class ChapterTopBinding extends ViewDataBinding {
  public final TextView descriptionText;

  public final TextView followDescriptionText;

  public final Button startButton;

  public final TextView titleText;

  /**
   * This field is set only through setViewModel in a subclass, so getViewModel returns null until
   * that has run.
   */
  protected QuizViewModel viewModel;

  protected ChapterTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descriptionText, TextView followDescriptionText, Button startButton,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionText = descriptionText;
    this.followDescriptionText = followDescriptionText;
    this.startButton = startButton;
    this.titleText = titleText;
  }

  public QuizViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(QuizViewModel viewModel);

  public static ChapterTopBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChapterTopBinding bind(View view, Object component) {
    return (ChapterTopBinding)ViewDataBinding.bind(component, view, ChapterLayoutIds.fragment_chapter_top);
  }
}
