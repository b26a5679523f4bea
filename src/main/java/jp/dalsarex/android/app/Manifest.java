package jp.dalsarex.android.app;

/**
 * マニフェスト.
 */
public final class Manifest {

    /**
     * 権限定数.
     */
    public static final class permission {
        // CHECKSTYLE IGNORE ConstantNameCheck FOR NEXT 1 LINE
        public static final String C2D_MESSAGE = "jp.dalsarex.android.app.permission.C2D_MESSAGE";
    }
}
