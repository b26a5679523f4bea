/*
 * Hooks the sort button in the sort-button row to the holder's click handler and removes that
 * handler on unbind. The holder has no view fields, so the only thing stored here is the raw
 * button view.
 */
package jp.dalsarex.android.app.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;

public class StudyReportAdapter$StudyReportSortButtonViewHolder_ViewBinding implements Unbinder {
  private StudyReportAdapter.StudyReportSortButtonViewHolder target;

  private View sortButtonView;

  @UiThread
  public StudyReportAdapter$StudyReportSortButtonViewHolder_ViewBinding(StudyReportAdapter.StudyReportSortButtonViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Throws an exception naming the method if the row has no sort_button.
    view = Utils.findRequiredView(source, R.id.sort_button, "method 'sortButtonClickListener'");
    sortButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sortButtonClickListener();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyReportAdapter.StudyReportSortButtonViewHolder target = this.target;
    // Throws on a second call, since target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    sortButtonView.setOnClickListener(null);
    sortButtonView = null;
  }
}
