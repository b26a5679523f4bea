/*
 * Holds one shared PagingConfig with page size 20, prefetch distance 20 and placeholders disabled,
 * available to any pager that calls getConfig.
 */
package jp.dalsarex.android.app.paging;

import androidx.paging.PagingConfig;

public final class PagingConfigProvider {

    public static final PagingConfigProvider INSTANCE = new PagingConfigProvider();
    public static final PagingConfig config = new PagingConfig(20, 20, false);

    private PagingConfigProvider() {
    }

    public static PagingConfig getConfig() {
        return config;
    }
}
