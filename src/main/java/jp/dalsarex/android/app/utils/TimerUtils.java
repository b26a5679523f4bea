/*
 * Drives a stopwatch whose state is kept entirely in Preferences. Start, stop and restart times
 * are stored as wall-clock milliseconds, and StopwatchService is only started or stopped around
 * that state. startTimer, stopTimer and stackedTime work as a set: a stop records the stop time, a
 * restart adds the paused span to a running stoppedTime total, and elapsed time subtracts the
 * start time and that total. Because the values are persisted, checkTimerService restarts the
 * service whenever the stored state is not NONE.
 */
package jp.dalsarex.android.app.utils;

import android.content.Context;
import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.crashlytics.android.Crashlytics;

import jp.dalsarex.android.app.enums.TimerState;
import jp.dalsarex.android.app.models.BookshelfLearningMaterial;
import jp.dalsarex.android.app.services.StopwatchService;

public class TimerUtils {
    private TimerUtils() {}


    /**
     * サービスが起動しているか調べる。
     * 起動しているのであれば継続、止まっているのであれば起動する。
     */
    public static void checkTimerService(@NonNull Context context) {
        // 前回サービス起動中ならばサービスを起動
        if (Preferences.timerState(context) != TimerState.NONE) {
            // Passing null keeps the learning material already stored in Preferences.
            TimerUtils.startTimerService(context, null);
        }
    }

    /**
     * サービスを起動する。
     * 一度起動さえしてしまえばその後のタイマー関係は TimerUtils の関数を使えば解決する。
     * bookshelfLearningMaterial に null が渡された場合は現在のものを維持する。
     */
    public static void startTimerService(@NonNull Context context, @Nullable BookshelfLearningMaterial bookshelfLearningMaterial) {
        // すでに起動しているかチェック
        if (!StopwatchService.isRunning(context)) {
            // startService is only sent when the service is not running. The material below is
            // stored whether or not the service was started here.
            context.startService(new Intent(context, StopwatchService.class));
        }
        if (bookshelfLearningMaterial != null) {
            Preferences.timerBookshelfLearningMaterial(context, bookshelfLearningMaterial);
        }
    }

    /**
     * サービスを停止する。
     * 計測中の時間もリセットする。
     */
    public static void stopTimerService(@NonNull Context context) {
        // The stored timer values are cleared before the service is stopped.
        Preferences.timerReset(context);
        context.stopService(new Intent(context, StopwatchService.class));
    }

    /**
     * 今からタイマーをスタートさせる。
     * ついでに前のがストップの場合はリスタートになる。
     */
    public static void startTimer(@NonNull Context context) {
        TimerState timerState = timerState(context);
        // ストップしたか
        if (timerState == TimerState.STOP) {
            // Resuming from STOP adds the time since stopTime to the accumulated paused time. For
            // example, stoppedTime 0, stopped at 5000 and resumed at 8000 gives stoppedTime 3000.
            long stoppedTime = Preferences.timerStoppedTime(context);
            long stopTime = Preferences.timerStopTime(context);
            stoppedTime += System.currentTimeMillis() - stopTime;
            Preferences.timerRestart(context, stoppedTime);
        } else {
            // Any state other than STOP, including NONE and MOVE, records the current time as the
            // start time.
            long nowTime = System.currentTimeMillis();
            Preferences.timerStart(context, nowTime);
        }
    }

    /**
     * ストップさせる。
     */
    public static void stopTimer(@NonNull Context context) {
        long nowTime = System.currentTimeMillis();
        Preferences.timerStop(context, nowTime);
    }

    /**
     * ストップウォッチの時間をリセットする。
     */
    public static void timeReset(@NonNull Context context) {
        Preferences.timerTimeReset(context);
    }

    /**
     * 現在計測しているミリ秒数を返す。
     * タイマーが動いているときは今の時間、そうじゃないときは止まったときの値を基準にしてタイマーを出す。
     */
    public static long stackedTime(@NonNull Context context) {
        long startTime = Preferences.timerStartTime(context);
        long stopTime = Preferences.timerStopTime(context);
        long stoppedTime = Preferences.timerStoppedTime(context);
        if (timerState(context) == TimerState.MOVE) {
            // While running, elapsed time is now minus start minus paused time. With start 1000,
            // stoppedTime 3000 and now 10000, this gives 6000 ms.
            return System.currentTimeMillis() - startTime - stoppedTime;
        }
        // When not running, stopTime takes the place of now, so the value stays fixed at the
        // moment of the last stop.
        return stopTime - startTime - stoppedTime;
    }

    /**
     * @return bookshelfLearningMaterial のデータを返す。
     * データが上手く取り出せなかった場合は null を返す。
     */
    public static BookshelfLearningMaterial bookshelfLearningMaterial(@NonNull Context context) {
        BookshelfLearningMaterial bookshelfLearningMaterial = null;
        try {
            bookshelfLearningMaterial = Preferences.timerBookshelfLearningMaterial(context);
        } catch (Exception ex) {
            // Any exception while reading the stored material is logged to Crashlytics, and null
            // is returned instead of the exception being passed on.
            Crashlytics.logException(ex);
        }
        return bookshelfLearningMaterial;
    }

    /**
     * 現在のステータスを返す。
     */
    public static TimerState timerState(@NonNull Context context) {
        return Preferences.timerState(context);
    }
}
