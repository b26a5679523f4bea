/*
 * Binds PassReportSearchFragment's view fields to the inflated layout. The constructor finds the
 * three views by id, checking each is present and of the right type, and reads the pill margin in
 * pixels. unbind clears the view fields once and refuses a second call.
 */
package jp.dalsarex.android.app.fragments;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;

public class PassReportSearchFragment_ViewBinding implements Unbinder {
  private PassReportSearchFragment target;

  @UiThread
  public PassReportSearchFragment_ViewBinding(PassReportSearchFragment target, View source) {
    this.target = target;

    target.loadingMask = Utils.findRequiredViewAsType(source, R.id.loading_mask, "field 'loadingMask'", RelativeLayout.class);
    target.studyGoalsHorizontalScrollView = Utils.findRequiredViewAsType(source, R.id.study_goals_horizontal_scroll_view, "field 'studyGoalsHorizontalScrollView'", HorizontalScrollView.class);
    target.studyGoalsLayout = Utils.findRequiredViewAsType(source, R.id.study_goals_layout, "field 'studyGoalsLayout'", LinearLayout.class);
    Context context = source.getContext();
    // Converts the dimension resource to whole pixels.
    target.pillTabMargin = context.getResources().getDimensionPixelSize(
    	      R.dimen.pill_tab_margin);
  }

  @Override
  @CallSuper
  public void unbind() {
    PassReportSearchFragment target = this.target;
    // A second unbind throws, which is why the fragment nulls its unbinder after one call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingMask = null;
    target.studyGoalsHorizontalScrollView = null;
    target.studyGoalsLayout = null;
  }
}
