package jp.dalsarex.android.app.ui.image;

public final class ImageChoiceLayouts {
    public static final int layoutId;

    static {
        // Used by ImageChoiceBinding.inflate, and bind requires this layout's root to be a
        // RelativeLayout.
        layoutId = 2131492927;
    }
}
