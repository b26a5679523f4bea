/*
 * Reads the size and density of the device's default display into a fresh DisplayMetrics. When no
 * window manager is available, it falls back to the resources' metrics.
 */
package jp.dalsarex.android.app.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * 端末の画面情報を取得する Util
 */
public class DisplayMetricsUtils {

    private DisplayMetricsUtils() {
    }

    /**
     * The metrics of the default display (size in pixels and density).
     */
    public static DisplayMetrics getDisplayMetrics(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            windowManager.getDefaultDisplay().getMetrics(metrics);
        } else {
            // setTo copies the values, so a caller can change the returned object without touching
            // the resources' own metrics.
            metrics.setTo(context.getResources().getDisplayMetrics());
        }
        return metrics;
    }
}
