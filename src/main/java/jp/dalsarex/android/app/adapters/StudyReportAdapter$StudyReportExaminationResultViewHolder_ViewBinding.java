/*
 * Connects the examination-result holder to its inflated item. It fills five view fields by id,
 * and it attaches click handlers to the more-results button and the empty-state image, each of
 * which calls back into the holder. unbind reverses both steps: it clears the holder's fields and
 * then removes the two listeners registered here.
 */
package jp.dalsarex.android.app.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.views.charts.LineChartView;

public class StudyReportAdapter$StudyReportExaminationResultViewHolder_ViewBinding implements Unbinder {
  private StudyReportAdapter.StudyReportExaminationResultViewHolder target;

  /**
   * Kept apart from the holder's field so that unbind can still reach the button after the
   * holder's fields have been nulled.
   */
  private View moreExaminationResultButtonView;

  private View examinationEmptyImageView;

  @UiThread
  public StudyReportAdapter$StudyReportExaminationResultViewHolder_ViewBinding(StudyReportAdapter.StudyReportExaminationResultViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.examination_title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.examinationResultCardView = Utils.findRequiredViewAsType(source, R.id.examination_result_card_view, "field 'examinationResultCardView'", CardView.class);
    // Looked up as a plain View first because the same view both fills a typed field and receives
    // a listener; castView then checks that it really is an AppCompatButton.
    view = Utils.findRequiredView(source, R.id.more_examination_result_button, "field 'moreExaminationResultButton' and method 'moreExaminationResultButtonClickListener'");
    target.moreExaminationResultButton = Utils.castView(view, R.id.more_examination_result_button, "field 'moreExaminationResultButton'", AppCompatButton.class);
    moreExaminationResultButtonView = view;
    // The listener captures the constructor's target parameter, not this.target, so nulling
    // this.target in unbind does not stop it; removing the listener there is what releases the
    // holder. The debouncing base class collapses rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreExaminationResultButtonClickListener();
      }
    });
    target.lineChartView = Utils.findRequiredViewAsType(source, R.id.line_chart_view, "field 'lineChartView'", LineChartView.class);
    // Same untyped lookup as the button: the empty-state image is both a field and a click target.
    view = Utils.findRequiredView(source, R.id.examination_empty_image_view, "field 'examinationEmptyImageView' and method 'examinationEmptyImageViewClickListener'");
    target.examinationEmptyImageView = Utils.castView(view, R.id.examination_empty_image_view, "field 'examinationEmptyImageView'", AppCompatImageView.class);
    examinationEmptyImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.examinationEmptyImageViewClickListener();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyReportAdapter.StudyReportExaminationResultViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLayout = null;
    target.examinationResultCardView = null;
    target.moreExaminationResultButton = null;
    target.lineChartView = null;
    target.examinationEmptyImageView = null;

    // Listeners are removed last through the saved views, because the holder's own fields were
    // nulled just above.
    moreExaminationResultButtonView.setOnClickListener(null);
    moreExaminationResultButtonView = null;
    examinationEmptyImageView.setOnClickListener(null);
    examinationEmptyImageView = null;
  }
}
