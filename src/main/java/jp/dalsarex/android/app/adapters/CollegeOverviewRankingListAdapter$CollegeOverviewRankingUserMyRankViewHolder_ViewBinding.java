/*
 * Attaches the own-rank holder's rank and duration text views to their children in the row layout
 * and detaches them later. The constructor looks up both views in the source view. unbind clears
 * the holder reference and both fields.
 */
package jp.dalsarex.android.app.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;

public class CollegeOverviewRankingListAdapter$CollegeOverviewRankingUserMyRankViewHolder_ViewBinding implements Unbinder {
  private CollegeOverviewRankingListAdapter.CollegeOverviewRankingUserMyRankViewHolder target;

  @UiThread
  public CollegeOverviewRankingListAdapter$CollegeOverviewRankingUserMyRankViewHolder_ViewBinding(CollegeOverviewRankingListAdapter.CollegeOverviewRankingUserMyRankViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails if no view with that id exists under source, and the quoted string names
    // the field in the error.
    target.rankTextView = Utils.findRequiredViewAsType(source, R.id.rank_text_view, "field 'rankTextView'", AppCompatTextView.class);
    target.durationTextView = Utils.findRequiredViewAsType(source, R.id.duration_text_view, "field 'durationTextView'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollegeOverviewRankingListAdapter.CollegeOverviewRankingUserMyRankViewHolder target = this.target;
    // A repeated unbind finds target already null and throws, because the first call cleared it on
    // the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rankTextView = null;
    target.durationTextView = null;
  }
}
