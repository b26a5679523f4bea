/*
 * Abstract data-binding holder for the review_buttons layout. It exposes the positive and negative
 * buttons and the included action-bar binding as final fields, and keeps the ReviewShareViewModel
 * that a subclass stores through setItemViewModel. Callers get an instance from bind, which looks
 * the layout up through the data-binding registry and casts the result to this type.
 */
package jp.dalsarex.android.app.ui.learningmaterial.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.ui.common.binding2.LearningMaterialReviewBinding;
import jp.dalsarex.android.app.ui.learningmaterial.LayoutIds;
import jp.dalsarex.android.app.ui.learningmaterial.review.ReviewShareViewModel;

public abstract class ReviewButtonsBinding extends ViewDataBinding {

  public final Button positiveButton;

  public final Button negativeButton;

  public final LearningMaterialReviewBinding actionBarInclude;

  protected ReviewShareViewModel itemViewModel;

  protected ReviewButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button positiveButton, Button negativeButton, LearningMaterialReviewBinding actionBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.actionBarInclude = actionBar;
  }

  public abstract void setItemViewModel(ReviewShareViewModel itemViewModel);

  /**
   * Uses the default component registered with DataBindingUtil, for callers that have no custom
   * component to pass.
   */
  public static ReviewButtonsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewButtonsBinding bind(View view, Object bindingComponent) {
    return (ReviewButtonsBinding) ViewDataBinding.bind(bindingComponent, view, LayoutIds.review_buttons);
  }

  /**
   * Returns whatever a subclass last stored; the field starts as null.
   */
  public ReviewShareViewModel getItemViewModel() {
    return itemViewModel;
  }
}
