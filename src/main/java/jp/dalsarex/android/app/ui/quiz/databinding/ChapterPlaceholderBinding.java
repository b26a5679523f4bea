/*
 * Base binding for the chapter placeholder layout. It keeps the layout's ProgressBar and a
 * QuizViewModel variable that the subclass binds to it. bind(View) takes the default
 * DataBindingUtil component and delegates to bind(View, Object). That method has ViewDataBinding
 * pick the binding for the fragment_chapter_placeholder layout id and casts the result to this
 * type.
 */
package jp.dalsarex.android.app.ui.quiz.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.ui.quiz.ChapterLayoutIds;
import jp.dalsarex.android.app.ui.quiz.QuizViewModel;

/**
 * Base binding of fragment_chapter_placeholder: a progress bar shown while the quiz detail loads.
 */
public abstract class ChapterPlaceholderBinding extends ViewDataBinding {
  public final ProgressBar progressBar;

  /**
   * Only the subclass's setViewModel writes this field. getViewModel returns null until then.
   */
  protected QuizViewModel viewModel;

  protected ChapterPlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  public QuizViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(QuizViewModel viewModel);

  public static ChapterPlaceholderBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChapterPlaceholderBinding bind(View view, Object component) {
    return (ChapterPlaceholderBinding)ViewDataBinding.bind(component, view, ChapterLayoutIds.fragment_chapter_placeholder);
  }
}
