/*
 * Abstract data binding holder for a layout that shows three text views filled from an
 * Examination. The three views are fixed in the constructor. The concrete subclass implements
 * setExamination, which supplies the value kept in the protected field.
 */
package jp.dalsarex.android.app.ui.examination.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.entity.network.Examination;

public abstract class ExaminationSummaryBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  /**
   * Null until setExamination is called by the subclass's code path; subclasses read it during
   * their binding pass.
   */
  protected Examination examination;

  protected ExaminationSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstTextView, TextView secondTextView, TextView thirdTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
  }

  public abstract void setExamination(@Nullable Examination examination);
}
