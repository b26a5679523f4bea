package jp.dalsarex.android.app.paging;

import c.v.s0;

/**
 * Holds one shared paging config, so every caller reads the same instance.
 */
public final class PagingConfigProvider {

    public static final PagingConfigProvider INSTANCE = new PagingConfigProvider();
    /**
     * Built once when the class loads; getConfig never builds a new one.
     */
    private static final s0 config = new s0(20, 0, false, 0, 0, 0, 58, null);

    private PagingConfigProvider() {
    }

    public final s0 getConfig() {
        return config;
    }
}
