package jp.dalsarex.android.app.ui.common;

/**
 * A compile-time constant; users embed the literal value rather than reading this field.
 */
public final class DrawableIds2 {
    public static final int value = 2131361816;
}
