/*
 * Wires a GenreViewHolder to its row. The constructor finds the view with id text_view inside
 * source, typed as AppCompatTextView, and assigns it to the holder's textView. unbind drops that
 * reference so the holder no longer points at the view.
 */
package jp.dalsarex.android.app.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;

public class LearningMaterialRankingCategoryAdapter$GenreViewHolder_ViewBinding implements Unbinder {
  private LearningMaterialRankingCategoryAdapter.GenreViewHolder target;

  @UiThread
  public LearningMaterialRankingCategoryAdapter$GenreViewHolder_ViewBinding(LearningMaterialRankingCategoryAdapter.GenreViewHolder target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'textView'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LearningMaterialRankingCategoryAdapter.GenreViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the field, so any later unbind call fails the check above.
    this.target = null;

    target.textView = null;
  }
}
