/*
 * Copies the view ids of the image viewer layout from the module's R class into named constants,
 * one per view, in camelCase forms of their resource names.
 */
package jp.dalsarex.android.app.ui.image;

/**
 * View ids of the image viewer layout that ImageChoiceBinding binds.
 */
public final class ImageChoiceViewIds {
    /**
     * The private constructor blocks instantiation; the class only holds static constants.
     */
    private ImageChoiceViewIds() {
    }

    public static final int appBarLayout = R.id.app_bar_layout;
    public static final int contentLayout = R.id.content_layout;
    public static final int iconView = R.id.icon_view;
    public static final int photoView = R.id.photo_view;
    public static final int subtitleText = R.id.subtitle_text;
    public static final int titleText = R.id.title_text;
    public static final int toolbar = R.id.toolbar;
}
