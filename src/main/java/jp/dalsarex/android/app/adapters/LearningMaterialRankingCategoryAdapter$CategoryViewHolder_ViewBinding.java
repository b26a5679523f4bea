/*
 * Connects a CategoryViewHolder to its row view. The constructor looks up the view with id
 * text_view inside source, stores it as a TextView in the holder's field, and unbind clears that
 * field again.
 */
package jp.dalsarex.android.app.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;

public class LearningMaterialRankingCategoryAdapter$CategoryViewHolder_ViewBinding implements Unbinder {
  private LearningMaterialRankingCategoryAdapter.CategoryViewHolder target;

  @UiThread
  public LearningMaterialRankingCategoryAdapter$CategoryViewHolder_ViewBinding(LearningMaterialRankingCategoryAdapter.CategoryViewHolder target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LearningMaterialRankingCategoryAdapter.CategoryViewHolder target = this.target;
    // unbind works only once: a second call finds target already nulled and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
