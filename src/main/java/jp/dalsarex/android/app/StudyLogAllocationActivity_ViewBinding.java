/*
 * Connects a StudyLogAllocationActivity to its layout. The constructor finds each required view,
 * stores it in the activity's matching field, and routes the interval and category spinners'
 * selections and the two date buttons' clicks to the activity's handler methods. A required view
 * that is missing, or of the wrong type, makes the lookup throw. unbind clears those fields and
 * detaches each listener, and a second call throws.
 */
package jp.dalsarex.android.app;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.views.AdDfpView;
import jp.dalsarex.android.app.views.PieChartView;

public class StudyLogAllocationActivity_ViewBinding implements Unbinder {
  private StudyLogAllocationActivity target;

  /**
   * The four views that carry listeners are kept so unbind can detach them.
   */
  private View intervalSpinnerView;
  private View categorySpinnerView;
  private View dateLeftButtonView;
  private View dateRightButtonView;

  @UiThread
  public StudyLogAllocationActivity_ViewBinding(StudyLogAllocationActivity target) {
    // Searches from the window's decor view, covering the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyLogAllocationActivity_ViewBinding(final StudyLogAllocationActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.loadingMask = Utils.findRequiredViewAsType(source, R.id.loading_mask, "field 'loadingMask'", RelativeLayout.class);
    target.adDfpView = Utils.findRequiredViewAsType(source, R.id.ad_dfp_view, "field 'adDfpView'", AdDfpView.class);
    // The spinner is looked up once and used both as the intervalSpinner field and as the host for
    // the selection listener.
    view = Utils.findRequiredView(source, R.id.interval_spinner, "field 'intervalSpinner' and method 'intervalSpinnerItemSelectedListener'");
    target.intervalSpinner = Utils.castView(view, R.id.interval_spinner, "field 'intervalSpinner'", Spinner.class);
    intervalSpinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Passes the selected position, which the activity maps to an interval.
        target.intervalSpinnerItemSelectedListener(i);
      }

      // The activity is not told when a selection is cleared, so it keeps its last interval.
      @Override
      public void onNothingSelected(AdapterView<?> adapterView) {
      }
    });
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.date_text_view, "field 'dateTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.category_spinner, "field 'categorySpinner' and method 'categorySpinnerItemSelectedListener'");
    target.categorySpinner = Utils.castView(view, R.id.category_spinner, "field 'categorySpinner'", Spinner.class);
    categorySpinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // The position is dropped here because the activity reads the selection from the spinner
        // itself.
        target.categorySpinnerItemSelectedListener();
      }

      @Override
      public void onNothingSelected(AdapterView<?> adapterView) {
      }
    });
    target.pieChartView = Utils.findRequiredViewAsType(source, R.id.pie_chart_view, "field 'pieChartView'", PieChartView.class);
    target.tableLayout = Utils.findRequiredViewAsType(source, R.id.table_layout, "field 'tableLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.date_left_button, "method 'dateLeftButtonClickListener'");
    dateLeftButtonView = view;
    // Debouncing ignores clicks that arrive in quick succession, so a double tap does not shift
    // the date twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.dateLeftButtonClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.date_right_button, "method 'dateRightButtonClickListener'");
    dateRightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.dateRightButtonClickListener();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyLogAllocationActivity target = this.target;
    // Fails on repeated calls, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views. The listeners are detached
    // below so the views no longer hold the activity through their anonymous classes.
    target.toolbar = null;
    target.loadingMask = null;
    target.adDfpView = null;
    target.intervalSpinner = null;
    target.dateTextView = null;
    target.categorySpinner = null;
    target.pieChartView = null;
    target.tableLayout = null;

    ((AdapterView<?>) intervalSpinnerView).setOnItemSelectedListener(null);
    intervalSpinnerView = null;
    ((AdapterView<?>) categorySpinnerView).setOnItemSelectedListener(null);
    categorySpinnerView = null;
    dateLeftButtonView.setOnClickListener(null);
    dateLeftButtonView = null;
    dateRightButtonView.setOnClickListener(null);
    dateRightButtonView = null;
  }
}
