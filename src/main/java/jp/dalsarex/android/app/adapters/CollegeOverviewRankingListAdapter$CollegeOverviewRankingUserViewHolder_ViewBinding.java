/*
 * Binds the ranking-user holder's part view to its row child in the constructor. unbind clears
 * that field together with the holder reference.
 */
package jp.dalsarex.android.app.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.views.parts.RankingUserPartView;

public class CollegeOverviewRankingListAdapter$CollegeOverviewRankingUserViewHolder_ViewBinding implements Unbinder {
  private CollegeOverviewRankingListAdapter.CollegeOverviewRankingUserViewHolder target;

  @UiThread
  public CollegeOverviewRankingListAdapter$CollegeOverviewRankingUserViewHolder_ViewBinding(CollegeOverviewRankingListAdapter.CollegeOverviewRankingUserViewHolder target, View source) {
    this.target = target;

    target.rankingUserView = Utils.findRequiredViewAsType(source, R.id.ranking_user_view, "field 'rankingUserView'", RankingUserPartView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollegeOverviewRankingListAdapter.CollegeOverviewRankingUserViewHolder target = this.target;
    // Calling unbind twice throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rankingUserView = null;
  }
}
