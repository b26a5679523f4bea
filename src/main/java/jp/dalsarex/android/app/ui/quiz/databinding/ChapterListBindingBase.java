/*
 * Base binding for the fragment_chapter_list layout. It exposes the banner image, the chapter
 * RecyclerView and the title as public fields, and holds a QuizDetail variable whose setter
 * subclasses must supply. The static bind methods turn a view that is already inflated into this
 * binding through the data binding mapper.
 */
package jp.dalsarex.android.app.ui.quiz.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.dalsarex.android.app.entity.network.QuizDetail;
import jp.dalsarex.android.app.ui.quiz.ChapterLayoutIds;

public abstract class ChapterListBindingBase extends ViewDataBinding {
  public final ImageView bannerImage;

  public final RecyclerView chapterList;

  public final TextView title;

  /**
   * Returned by getQuizDetail; null until it is assigned.
   */
  protected QuizDetail quizDetail;

  protected ChapterListBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bannerImage, RecyclerView chapterList, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
    this.chapterList = chapterList;
    this.title = title;
  }

  public QuizDetail getQuizDetail() {
    return quizDetail;
  }

  public abstract void setQuizDetail(QuizDetail quizDetail);

  public static ChapterListBindingBase bind(View view) {
    // Uses whatever default component DataBindingUtil holds at the time of the call.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChapterListBindingBase bind(View view, Object component) {
    // In DataBinderMapperImpl this layout requires the root tag layout/fragment_chapter_list_0, or
    // an IllegalArgumentException is thrown. The result is cast to this base type.
    return (ChapterListBindingBase)ViewDataBinding.bind(component, view, ChapterLayoutIds.fragment_chapter_list);
  }
}
