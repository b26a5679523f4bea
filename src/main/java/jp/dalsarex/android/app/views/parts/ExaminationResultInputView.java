package jp.dalsarex.android.app.views.parts;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.utils.DecimalDigitLimitFilter;

public class ExaminationResultInputView extends RelativeLayout {
  @BindView(R.id.title_text_view) AppCompatTextView titleTextView;
  @BindView(R.id.deviation_edit_text) AppCompatEditText deviationEditText;
  @BindView(R.id.point_edit_text) AppCompatEditText pointEditText;
  @BindView(R.id.allocation_of_marks_edit_text) AppCompatEditText allocationOfMarksEditText;
  /**
   * Resolved from resources at bind time; validateScore shows it as the point field's error.
   */
  @BindString(R.string.score_is_out_of_bounds) String scoreIsOutOfBoundsWarning;

  private boolean initialized = false;

  public ExaminationResultInputView(final Context context) {
    this(context, null);
  }

  public ExaminationResultInputView(final Context context, final AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ExaminationResultInputView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
    super(context, attrs, defStyleAttr);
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
    // setFilters replaces any filters declared in the layout. The filter here is built with the
    // arguments 99 and 9.
    deviationEditText.setFilters(new InputFilter[]{
        new DecimalDigitLimitFilter(99, 9)
    });
  }

  public void title(final String title) {
    // A title set before binding is dropped, not kept for later.
    if (initialized) {
      titleTextView.setText(title);
    }
  }

  /**
   * The point and allocation fields both get a filter with this max and 0 as the second argument.
   * Each call replaces the earlier filters, so calling it again with a new max swaps the limit.
   */
  public void maxPoint(final int max) {
    pointEditText.setFilters(new InputFilter[]{
        new DecimalDigitLimitFilter(max, 0)
    });
    allocationOfMarksEditText.setFilters(new InputFilter[]{
        new DecimalDigitLimitFilter(max, 0)
    });
  }

  public Double deviation() {
    Double deviation = null;
    // Empty or non-numeric text makes Double.valueOf throw, so the result is null; for example, ""
    // gives null and "52.5" gives 52.5.
    try {
      deviation = Double.valueOf(deviationEditText.getText().toString());
    } catch (Exception e) {
      // ignore exception
    }
    return deviation;
  }

  public void deviation(final double deviation) {
    // String.valueOf always writes a decimal part, so 55 becomes "55.0".
    deviationEditText.setText(String.valueOf(deviation));
  }

  public Integer point() {
    Integer point = null;
    try {
      // Integer parsing rejects "" and "12.5" alike, so both yield null.
      point = Integer.valueOf(pointEditText.getText().toString());
    } catch (Exception e) {
      // ignore exception
    }
    return point;
  }

  public void point(final int point) {
    pointEditText.setText(String.valueOf(point));
  }

  public Integer allocationOfMarks() {
    Integer allocationOfMarks = null;
    try {
      allocationOfMarks = Integer.valueOf(allocationOfMarksEditText.getText().toString());
    } catch (Exception e) {
      // ignore exception
    }
    return allocationOfMarks;
  }

  public void allocationOfMarks(final int allocationOfMarks) {
    allocationOfMarksEditText.setText(String.valueOf(allocationOfMarks));
  }

  @SuppressWarnings("unused") public boolean validateScore() {
    // A missing point counts as valid, because there is nothing to compare with the allocation.
    final Integer point = point();
    if (point == null) {
      return true;
    } else {
      final Integer allocation = allocationOfMarks();
      // For example, point 80 with allocation 100 passes. Point 120 with allocation 100 fails, and
      // so does any point when the allocation field is empty.
      final boolean valid = allocation != null && point <= allocation;

      if (!valid) {
        // Only the failing case touches the error; a passing check leaves the field's error as it
        // was.
        pointEditText.setError(scoreIsOutOfBoundsWarning);
      }
      return valid;
    }
  }

  /**
   * Holds the three field texts as raw strings, so partial or unparseable input survives a save
   * and restore unchanged.
   */
  static class SavedState extends BaseSavedState {
    String deviation;
    String point;
    String allocationOfMarks;

    SavedState(Parcelable superState) {
      super(superState);
    }

    private SavedState(Parcel in) {
      super(in);
      // The fields are read in the same order writeToParcel writes them. Changing one order
      // without the other would swap the values.
      deviation = in.readString();
      point = in.readString();
      allocationOfMarks = in.readString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
      super.writeToParcel(out, flags);
      out.writeString(deviation);
      out.writeString(point);
      out.writeString(allocationOfMarks);
    }

    /**
     * Parcelable requires this so the platform can rebuild a SavedState from a parcel.
     */
    public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
      public SavedState createFromParcel(Parcel in) {
        return new SavedState(in);
      }

      public SavedState[] newArray(int size) {
        return new SavedState[size];
      }
    };
  }

  /**
   * The rows' fields share ids, so only this view saves and restores them (through SavedState);
   * otherwise every row would be restored with the last row's texts.
   */
  @Override
  protected void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
    // dispatchFreezeSelfOnly stores only this view's own state under its id and does not ask the
    // children to save theirs.
    dispatchFreezeSelfOnly(container);
  }

  @Override
  protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
    dispatchThawSelfOnly(container);
  }

  @Override
  protected Parcelable onSaveInstanceState() {
    Parcelable superState = super.onSaveInstanceState();
    SavedState ss = new SavedState(superState);
    ss.deviation = deviationEditText.getText().toString();
    ss.point = pointEditText.getText().toString();
    ss.allocationOfMarks = allocationOfMarksEditText.getText().toString();
    return ss;
  }

  @Override
  protected void onRestoreInstanceState(Parcelable state) {
    // The cast assumes the state was produced by onSaveInstanceState above.
    SavedState ss = (SavedState) state;
    super.onRestoreInstanceState(ss.getSuperState());
    deviationEditText.setText(ss.deviation);
    pointEditText.setText(ss.point);
    allocationOfMarksEditText.setText(ss.allocationOfMarks);
    // Requests a new layout pass, because the restored texts can change the fields' sizes.
    requestLayout();
  }
}
