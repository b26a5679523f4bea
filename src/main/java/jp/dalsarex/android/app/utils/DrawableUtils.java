/*
 * Loads a drawable by resource id through the AppCompat drawable manager instead of calling the
 * framework loader directly.
 */
package jp.dalsarex.android.app.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.appcompat.widget.AppCompatDrawableManager;

/**
 * DrawableUtils
 */
public class DrawableUtils {
    /**
     * Constructor
     */
    private DrawableUtils() {
        // NOP
    }

    /**
     * drawable
     */
    public static Drawable drawable(Context context, int drawableId) {
        return AppCompatDrawableManager.get().getDrawable(context, drawableId);
    }
}
