/*
 * Exposes one constant, viewId, which holds a drawable resource id.
 */
package jp.dalsarex.android.app.ui.image;

public final class ImageChoiceIds {
    public static final int viewId;

    static {
        viewId = R.drawable.ic_home_as_up;
    }
}
