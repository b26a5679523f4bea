package jp.dalsarex.android.app.views.parts;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.dalsarex.android.app.R;

public class ExaminationResultSingleLineView extends RelativeLayout {
  @BindView(R.id.title_text_view) AppCompatTextView titleTextView;
  @BindView(R.id.point_text_view) AppCompatTextView pointTextView;
  @BindView(R.id.divider_text_view) AppCompatTextView dividerTextView;
  @BindView(R.id.allocation_of_marks_text_view) AppCompatTextView allocationOfMarksTextView;
  @BindView(R.id.deviation_text_view) AppCompatTextView deviationTextView;

  private boolean initialized = false;

  public ExaminationResultSingleLineView(final Context context) {
    this(context, null);
  }

  public ExaminationResultSingleLineView(final Context context, final AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ExaminationResultSingleLineView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public void emphasize(final boolean deviationEmphasized) {
    // True shows only the deviation. False shows the point, divider and allocation, and hides the
    // deviation with GONE so it takes no space.
    if (deviationEmphasized) {
      deviationTextView.setVisibility(VISIBLE);
      pointTextView.setVisibility(GONE);
      dividerTextView.setVisibility(GONE);
      allocationOfMarksTextView.setVisibility(GONE);
    } else {
      deviationTextView.setVisibility(GONE);
      pointTextView.setVisibility(VISIBLE);
      dividerTextView.setVisibility(VISIBLE);
      allocationOfMarksTextView.setVisibility(VISIBLE);
    }
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    init();
  }

  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    if (!initialized) {
      init();
    }
  }

  private void init() {
    initialized = true;
    ButterKnife.bind(this);
  }

  public void title(final String title) {
    titleTextView.setText(title);
  }

  public void deviation(final Double deviation) {
    if (deviation == null) {
      // INVISIBLE, unlike GONE, keeps the view's space in the layout when the value is missing.
      deviationTextView.setVisibility(INVISIBLE);
    } else {
      deviationTextView.setVisibility(VISIBLE);
      // String.valueOf prints the double as is, so 55.0 appears as "55.0".
      deviationTextView.setText(String.valueOf(deviation));
    }
  }

  public void point(final Integer point) {
    if (point == null) {
      // As with the deviation, a missing point keeps its space, but the divider stays as it was.
      pointTextView.setVisibility(INVISIBLE);
    } else {
      pointTextView.setVisibility(VISIBLE);
      pointTextView.setText(String.valueOf(point));
    }
  }

  public void allocationOfMarks(final Integer allocationOfMarks) {
    if (allocationOfMarks == null) {
      allocationOfMarksTextView.setVisibility(INVISIBLE);
    } else {
      allocationOfMarksTextView.setVisibility(VISIBLE);
      // For example, 100 appears as "100"; a non-null value here undoes an earlier emphasize(true)
      // for this view.
      allocationOfMarksTextView.setText(String.valueOf(allocationOfMarks));
    }
  }
}
