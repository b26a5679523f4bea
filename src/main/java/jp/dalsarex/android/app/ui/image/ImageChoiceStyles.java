package jp.dalsarex.android.app.ui.image;

public final class ImageChoiceStyles {
    public static final int styleId;

    static {
        // Assigned once in the static initializer and never changed afterwards.
        styleId = 2131887630;
    }
}
