/*
 * Holds the layout resource id that ImageChoiceBinding.inflate() inflates.
 */
package jp.dalsarex.android.app.ui.image;

public final class ImageChoiceLayouts {
    public static final int layoutId = jp.dalsarex.android.app.R.layout.activity_image_viewer;
}
