/*
 * Resolves a Kotlin Lazy NavController. provideNavController delegates to resolveNavController,
 * whose getValue call initializes the controller on first access.
 */
package jp.dalsarex.android.app.ui.common.viewmodel;

import androidx.navigation.NavController;

public final class NavControllerProvider {
    public static final NavController provideNavController(kotlin.Lazy<NavController> navControllerLazy) {
        return resolveNavController(navControllerLazy);
    }

    private static final NavController resolveNavController(kotlin.Lazy<NavController> lazy) {
        return lazy.getValue();
    }
}
