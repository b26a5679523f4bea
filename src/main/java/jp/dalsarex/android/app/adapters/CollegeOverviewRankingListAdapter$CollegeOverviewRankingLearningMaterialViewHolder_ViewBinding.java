/*
 * Connects the learning-material holder's part view to its child in the row layout, then releases
 * it later. The constructor finds that child in the given source view and casts it. unbind clears
 * both the stored holder and its field.
 */
package jp.dalsarex.android.app.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.views.parts.RankingLearningMaterialPartView;

public class CollegeOverviewRankingListAdapter$CollegeOverviewRankingLearningMaterialViewHolder_ViewBinding implements Unbinder {
  private CollegeOverviewRankingListAdapter.CollegeOverviewRankingLearningMaterialViewHolder target;

  @UiThread
  public CollegeOverviewRankingListAdapter$CollegeOverviewRankingLearningMaterialViewHolder_ViewBinding(CollegeOverviewRankingListAdapter.CollegeOverviewRankingLearningMaterialViewHolder target,
      View source) {
    this.target = target;

    // The lookup fails when no view with this id exists under source, and the quoted field name
    // goes into that error.
    target.rankingLearningMaterialView = Utils.findRequiredViewAsType(source, R.id.ranking_learning_material_view, "field 'rankingLearningMaterialView'", RankingLearningMaterialPartView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollegeOverviewRankingListAdapter.CollegeOverviewRankingLearningMaterialViewHolder target = this.target;
    // The first unbind sets target to null, so a second call finds it empty and throws; each
    // binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rankingLearningMaterialView = null;
  }
}
