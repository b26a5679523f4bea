/*
 * Draws a subject label as a rounded toggle whose look follows an on/off state and a hex color
 * string. Views are bound and screen density is read either after inflation or on first attach.
 * Each draw strokes a rounded rectangle around the label in the color, then fills that rectangle:
 * colored with white text when on, white with colored text when off.
 */
package jp.dalsarex.android.app.views.parts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.utils.DisplayMetricsUtils;

public class LineChartToggleButtonView extends RelativeLayout {

  @BindView(R.id.subject_name) AppCompatTextView subjectName;

  /**
   * Plain pixels, not scaled by density: the rectangle extends 15 px beyond the label on the left
   * and right.
   */
  private static int OVAL_MARGIN = 15;

  private String subjectKey;
  private String rgb;
  private boolean toggledOn = false;
  private float density;
  private boolean initialized;

  public LineChartToggleButtonView(Context context) {
    this(context, null);
  }

  public LineChartToggleButtonView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public LineChartToggleButtonView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // ViewGroups skip onDraw by default; without this call the outline and fill would not be
    // drawn.
    setWillNotDraw(false);
  }

  public boolean isToggledOn() {
    return toggledOn;
  }

  public void toggle() {
    toggledOn = !toggledOn;
    invalidate();
  }

  public String getSubjectKey() {
    return subjectKey;
  }

  public void setSubjectKey(String subjectKey) {
    this.subjectKey = subjectKey;
  }

  public void setSubjectName(String code) {
    subjectName.setText(code);
  }

  public void setRgb(String rgb) {
    // rgb must be non-null. A value without a leading # gets one, so FF8800 and #FF8800 are stored
    // alike.
    this.rgb = rgb.startsWith("#") ? rgb : "#".concat(rgb);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    init();
  }

  @Override
  protected void onAttachedToWindow () {
    super.onAttachedToWindow();

    // Covers views built in code, where onFinishInflate does not run. A view already bound during
    // inflation is not bound again.
    if (!initialized) {
      init();
    }
  }

  private void init() {

    initialized = true;

    ButterKnife.bind(this);
    density = DisplayMetricsUtils.getDisplayMetrics(getContext()).density;
  }

  @Override
  public void onDraw(Canvas canvas) {

    Paint paint = new Paint();
    paint.setAntiAlias(true);
    paint.setStyle(Paint.Style.STROKE);
    // Stroke width and corner radius are in dp: at density 2.0 the stroke is 10 px wide and the
    // corners have a 16 px radius.
    paint.setStrokeWidth(5.0f * density);
    paint.setColor(getColor());

    canvas.drawRoundRect(getOval(), 8 * density, 8 * density, paint);

    // The fill is drawn after the stroke over the same rectangle, so it covers the inner half of
    // the centered stroke.
    paint(canvas);
  }

  private void paint(Canvas canvas) {

    Paint paint = new Paint();
    paint.setAntiAlias(true);
    paint.setStyle(Paint.Style.FILL);

    if (!initialized) {
      return;
    }

    if (toggledOn) {
      subjectName.setTextColor(Color.WHITE);
      paint.setColor(getColor());
    } else {
      subjectName.setTextColor(getColor());
      paint.setColor(Color.WHITE);
    }

    canvas.drawRoundRect(getOval(), 8 * density, 8 * density, paint);
  }

  private RectF getOval() {
    return new RectF(
        subjectName.getLeft() - OVAL_MARGIN,
        subjectName.getTop(),
        subjectName.getRight() + OVAL_MARGIN,
        subjectName.getBottom()
    );
  }

  private int getColor() {
    int c;
    try {
      c = Color.parseColor(rgb);
    } catch (IllegalArgumentException e) {
      Log.e("illegal color", rgb);
      c = Color.rgb(100, 100, 100);
    }

    return c;
  }
}
