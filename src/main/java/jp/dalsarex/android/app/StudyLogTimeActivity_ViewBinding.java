/*
 * Connects StudyLogTimeActivity's view fields and handler methods to its layout, using
 * ButterKnife, and later disconnects them. The constructor looks up each required view by id under
 * source, assigns it to the activity field, and installs listeners. Six spinners get an
 * OnItemSelectedListener that calls the activity's handler: four pass the selected position and
 * two pass nothing. Two date buttons get debounced click listeners. Every view that carries a
 * listener is also kept in a private field so that unbind can detach it. unbind clears the
 * fourteen activity fields and those listeners, and may run only once.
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
import jp.dalsarex.android.app.views.BarChartView;

public class StudyLogTimeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private StudyLogTimeActivity target;

  /**
   * Listener-bearing views, kept only so that unbind can remove their listeners.
   */
  private View typeSpinnerView;
  private View intervalSpinnerView;
  private View categorySpinnerView;
  private View learningMaterialSpinnerView;
  private View unitSpinnerView;
  private View unitLearningMaterialSpinnerView;
  private View dateLeftButtonView;
  private View dateRightButtonView;

  @UiThread
  public StudyLogTimeActivity_ViewBinding(StudyLogTimeActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyLogTimeActivity_ViewBinding(final StudyLogTimeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception if the id is missing or the view is of another type. The
    // quoted string names the field in that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.loadingMask = Utils.findRequiredViewAsType(source, R.id.loading_mask, "field 'loadingMask'", RelativeLayout.class);
    target.adDfpView = Utils.findRequiredViewAsType(source, R.id.ad_dfp_view, "field 'adDfpView'", AdDfpView.class);
    target.categorySpinnersLayout = Utils.findRequiredViewAsType(source, R.id.category_spinners_layout, "field 'categorySpinnersLayout'", LinearLayout.class);
    target.unitSpinnersLayout = Utils.findRequiredViewAsType(source, R.id.unit_spinners_layout, "field 'unitSpinnersLayout'", LinearLayout.class);
    // The lookup and the cast are split so that the uncast View can be stored for unbind as well
    // as assigned to the typed field.
    view = Utils.findRequiredView(source, R.id.type_spinner, "field 'typeSpinner' and method 'typeSpinnerItemSelectedListener'");
    target.typeSpinner = Utils.castView(view, R.id.type_spinner, "field 'typeSpinner'", Spinner.class);
    typeSpinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.typeSpinnerItemSelectedListener(p2);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    view = Utils.findRequiredView(source, R.id.interval_spinner, "field 'intervalSpinner' and method 'intervalSpinnerItemSelectedListener'");
    target.intervalSpinner = Utils.castView(view, R.id.interval_spinner, "field 'intervalSpinner'", Spinner.class);
    intervalSpinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.intervalSpinnerItemSelectedListener(p2);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.date_text_view, "field 'dateTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.category_spinner, "field 'categorySpinner' and method 'categorySpinnerItemSelectedListener'");
    target.categorySpinner = Utils.castView(view, R.id.category_spinner, "field 'categorySpinner'", Spinner.class);
    categorySpinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.categorySpinnerItemSelectedListener(p2);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    // Unlike the type, interval, category and unit spinners, this handler and the unit material
    // spinner's handler are called without the position, so the activity must read the selection
    // itself.
    view = Utils.findRequiredView(source, R.id.learning_material_spinner, "field 'learningMaterialSpinner' and method 'learningMaterialSpinnerItemSelectedListener'");
    target.learningMaterialSpinner = Utils.castView(view, R.id.learning_material_spinner, "field 'learningMaterialSpinner'", Spinner.class);
    learningMaterialSpinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.learningMaterialSpinnerItemSelectedListener();
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    view = Utils.findRequiredView(source, R.id.unit_spinner, "field 'unitSpinner' and method 'unitSpinnerItemSelectedListener'");
    target.unitSpinner = Utils.castView(view, R.id.unit_spinner, "field 'unitSpinner'", Spinner.class);
    unitSpinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.unitSpinnerItemSelectedListener(p2);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    view = Utils.findRequiredView(source, R.id.unit_learning_material_spinner, "field 'unitLearningMaterialSpinner' and method 'unitLearningMaterialSpinnerItemSelectedListener'");
    target.unitLearningMaterialSpinner = Utils.castView(view, R.id.unit_learning_material_spinner, "field 'unitLearningMaterialSpinner'", Spinner.class);
    unitLearningMaterialSpinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.unitLearningMaterialSpinnerItemSelectedListener();
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    target.barChartView = Utils.findRequiredViewAsType(source, R.id.bar_chart_view, "field 'barChartView'", BarChartView.class);
    target.tableLayout = Utils.findRequiredViewAsType(source, R.id.table_layout, "field 'tableLayout'", LinearLayout.class);
    // The date buttons have no activity field; they are bound only to click methods.
    // DebouncingOnClickListener drops rapid repeat clicks.
    view = Utils.findRequiredView(source, R.id.date_left_button, "method 'dateLeftButtonClickListener'");
    dateLeftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dateLeftButtonClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.date_right_button, "method 'dateRightButtonClickListener'");
    dateRightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dateRightButtonClickListener();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyLogTimeActivity target = this.target;
    // A second call to unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are released, so any later unbind call sees the
    // released state.
    this.target = null;

    target.toolbar = null;
    target.loadingMask = null;
    target.adDfpView = null;
    target.categorySpinnersLayout = null;
    target.unitSpinnersLayout = null;
    target.typeSpinner = null;
    target.intervalSpinner = null;
    target.dateTextView = null;
    target.categorySpinner = null;
    target.learningMaterialSpinner = null;
    target.unitSpinner = null;
    target.unitLearningMaterialSpinner = null;
    target.barChartView = null;
    target.tableLayout = null;

    ((AdapterView<?>) typeSpinnerView).setOnItemSelectedListener(null);
    typeSpinnerView = null;
    ((AdapterView<?>) intervalSpinnerView).setOnItemSelectedListener(null);
    intervalSpinnerView = null;
    ((AdapterView<?>) categorySpinnerView).setOnItemSelectedListener(null);
    categorySpinnerView = null;
    ((AdapterView<?>) learningMaterialSpinnerView).setOnItemSelectedListener(null);
    learningMaterialSpinnerView = null;
    ((AdapterView<?>) unitSpinnerView).setOnItemSelectedListener(null);
    unitSpinnerView = null;
    ((AdapterView<?>) unitLearningMaterialSpinnerView).setOnItemSelectedListener(null);
    unitLearningMaterialSpinnerView = null;
    dateLeftButtonView.setOnClickListener(null);
    dateLeftButtonView = null;
    dateRightButtonView.setOnClickListener(null);
    dateRightButtonView = null;
  }
}
