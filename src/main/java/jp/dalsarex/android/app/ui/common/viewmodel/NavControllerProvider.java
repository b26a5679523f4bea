package jp.dalsarex.android.app.ui.common.viewmodel;

import androidx.navigation.i_2;

public final class NavControllerProvider {
    /**
     * Forces the given kotlin.Lazy, so its initializer runs on the first call.
     */
    public static final i_2 provideNavController(kotlin.Lazy<i_2> navControllerLazy) {
        return resolveNavController(navControllerLazy);
    }

    private static final i_2 resolveNavController(kotlin.Lazy<i_2> lazy) {
        return lazy.getValue();
    }
}
