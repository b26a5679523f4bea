package jp.dalsarex.android.app.ui.common;

/**
 * Error messages of the ui.common module shared by the screens.
 */
public final class CommonStrings {
    public static final int error = R.string.error;
    public static final int errorNetwork = R.string.error_network;

    private CommonStrings() {
    }
}
