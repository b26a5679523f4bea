/*
 * Draws one month as a grid: a row of weekday names, then one row per week with each date, a grey
 * circle behind today's date and a green tick on dates listed in checks. setData must run first;
 * it fixes the month, the first weekday, the number of week rows and how many leading cells stay
 * blank, and builds weekday labels in the default locale. onDraw splits the canvas into seven
 * columns and weekCount + 1 rows, and draws nothing of its own until setData has set the calendar.
 */
package jp.dalsarex.android.app.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * カレンダーの中身部分を描画するカスタムビュー。
 */
public class CalendarInnerView extends View {
    private float density;
    private Paint paint;
    private Path path;
    private Rect rect;
    /**
     * Captured once when the view is built; today's marking compares the drawn month and year
     * against it.
     */
    private Calendar today;
    private Calendar calendar;
    /**
     * Day-of-month numbers to tick; it is queried for every drawn date, so it must not be null
     * once setData has run.
     */
    private List<Integer> checks;

    private List<String> dows;

    private int weekCount;
    /**
     * Empty cells before day 1 in the first week row.
     */
    private int firstBlankCount;

    /**
     * {@link View}の{@link Context}を指定してインスタンスを生成する。
     *
     * @param context viewのcontext
     */
    public CalendarInnerView(Context context) {
        this(context, null);
    }

    /**
     * {@link View}の{@link Context}とattributeを指定してインスタンスを生成する。
     *
     * @param context ビューのcontext
     * @param attrs XMLにてこのviewに指定された属性。
     */
    public CalendarInnerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 指定されたcontext、attributeとデフォルトスタイルを元にインスタンスを生成するコンストラクタ。
     *
     * @param context ビューのcontext
     * @param attrs XMLにてこのviewに指定された属性。
     * @param defStyleAttr この値がnon zeroの場合、テーマでデフォルトのスタイルとして
     *                     この属性の値を参照します。
     */
    public CalendarInnerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = getContext().getResources().getDisplayMetrics().density;
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextSize(10 * density);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setStrokeWidth(5.0f);
        paint.setStrokeCap(Paint.Cap.SQUARE);
        paint.setStrokeJoin(Paint.Join.MITER);
        path = new Path();
        rect = new Rect();
        today = Calendar.getInstance();
    }

    @Override
    protected void onDraw(Canvas canvas) {

        if (calendar != null) {

            int width = canvas.getWidth();
            int height = canvas.getHeight();

            // Integer division happens before conversion to float, so remainder pixels go unused:
            // a 1000 px canvas gives 142 px columns.
            float widthPerColumn = width / 7;
            // One extra row for the weekday header; height 600 with weekCount 5 gives 100 px rows.
            float heightPerColumn = height / (weekCount + 1);

            // 曜日を表示
            paint.setColor(Color.BLACK);
            for (int i = 0; i < 7; i++) {
                float x = widthPerColumn * i + widthPerColumn / 2;
                // drawText puts the baseline at this y, the vertical middle of the header row.
                float y = heightPerColumn / 2;
                canvas.drawText(dows.get(i), x, y, paint);
            }

            // 日付数字の描画
            int date = 1;
            // Local day-of-month of today; this.today is still used for the month and year checks
            // below.
            int today = this.today.get(Calendar.DAY_OF_MONTH);
            int lastDate = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            for (int row = 0; row < weekCount; row++) {

                for (int col = 0; col < 7; col++) {

                    // カレンダーの範囲外の空白
                    if (row == 0 && col < firstBlankCount) {
                        continue;
                    }

                    float x = widthPerColumn * col + widthPerColumn / 2;
                    // Baseline at the middle of canvas row row + 1, because the first canvas row
                    // is the header; with 100 px rows the first week sits at y = 150.
                    float y = heightPerColumn * (2 + row) - heightPerColumn / 2;

                    String date_str = String.valueOf(date);

                    // 今日をマーキング
                    if ((date == today) && (calendar.get(Calendar.MONTH) == this.today.get(Calendar.MONTH)) && (calendar.get(Calendar.YEAR) == this.today.get(Calendar.YEAR))) {
                        paint.getTextBounds(date_str, 0, date_str.length(), rect);
                        float radius = (float) (Math.min(heightPerColumn, widthPerColumn) * 0.4);
                        paint.setColor(Color.LTGRAY);
                        // The text y is a baseline, so the circle's centre is lifted by half the
                        // text height to sit behind the digits.
                        canvas.drawCircle(x, y - rect.height() / 2, radius, paint);
                    }

                    paint.setColor(Color.BLACK);
                    canvas.drawText(date_str, x, y, paint);

                    // (あればその日に)チェック
                    if (checks.contains(date)) {
                        paint.getTextBounds(date_str, 0, date_str.length(), rect);

                        // The tick joins three points: its left arm is half of lineWidth and its
                        // right arm the full lineWidth, both at 45 degrees, and the mark is
                        // shifted down by a third of the text height.
                        float lineWidth = (float) (Math.min(heightPerColumn, widthPerColumn) * 0.5);
                        float r1_x = (float) (x - Math.cos(Math.PI / 4) * lineWidth / 2);
                        float r1_y = (float) (y - Math.sin(Math.PI / 4) * lineWidth / 2 + rect.height() / 3);
                        float r2_x = x;
                        float r2_y = y + rect.height() / 3;
                        float r3_x = (float) (x + Math.cos(Math.PI / 4) * lineWidth);
                        float r3_y = (float) (y - Math.sin(Math.PI / 4) * lineWidth + rect.height() / 3);

                        path.reset();
                        path.moveTo(r1_x, r1_y);
                        path.lineTo(r2_x, r2_y);
                        path.lineTo(r3_x, r3_y);

                        paint.setStyle(Paint.Style.STROKE);
                        paint.setColor(Color.argb(200, 0, 255, 0));
                        canvas.drawPath(path, paint);
                        // Restores FILL so later text and the today circle are drawn filled.
                        paint.setStyle(Paint.Style.FILL);
                    }

                    date++;

                    // Ends the row once the month's last date has been drawn.
                    if (date > lastDate) {
                        break;
                    }
                }
            }
        }

        super.onDraw(canvas);
    }

    /**
     * calendarのデータを指定する
     *
     * @param year 西暦
     * @param month 月
     * @param fstDayOfWeek 週の最初の曜日
     * @param checks チェックを付ける日付のリスト
     */
    public void setData(int year, int month, int fstDayOfWeek, List<Integer> checks) {

        calendar = Calendar.getInstance();
        // month goes straight to Calendar.set, so it is zero-based (0 is January).
        calendar.set(year, month, 1);
        calendar.setFirstDayOfWeek(fstDayOfWeek);
        // With one minimal day, the week holding day 1 counts as the first week, so the
        // WEEK_OF_MONTH maximum below equals the number of week rows to draw.
        calendar.setMinimalDaysInFirstWeek(1);
        this.checks = checks;

        weekCount = calendar.getActualMaximum(Calendar.WEEK_OF_MONTH);
        // Distance from the first weekday to day 1's weekday, wrapped into 0..6. Example: day 1 on
        // Wednesday (4) with weeks starting Monday (2) gives 2 blanks; day 1 on Sunday (1) with
        // weeks starting Saturday (7) gives -6 + 7 = 1.
        firstBlankCount = calendar.get(Calendar.DAY_OF_WEEK) - fstDayOfWeek;
        if (firstBlankCount < 0) {
            firstBlankCount += 7;
        }

        // 曜日の表示順をカレンダー通りに調節
        Calendar cal = Calendar.getInstance();
        // Moves the current date to the chosen first weekday of its week; seven daily steps then
        // give the labels in display order.
        cal.set(Calendar.DAY_OF_WEEK, fstDayOfWeek);
        SimpleDateFormat sdf = new SimpleDateFormat("E", Locale.getDefault()); // 曜日を表す文字列を取り出すインスタンス

        dows = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            String strWeek = sdf.format(cal.getTime());
            dows.add(strWeek);

            cal.add(Calendar.DATE, 1);
        }
    }
}
