package jp.dalsarex.android.app.ui.image;

public final class ImageChoiceStyles {
    /** Title of the image viewer's toolbar. */
    public static final int styleId = jp.dalsarex.android.app.R.string.image_viewer_title;
}
