/*
 * Fills two separate fields of a SettingSocialMediaActivity. setEventSource stores the view-model
 * factory in viewModelFactory, and setNavigator stores a ResultNavigator in walkthroughRouter, so
 * either may run first.
 */
package jp.dalsarex.android.app.ui.settings.login;

import jp.dalsarex.android.app.navigation.ResultNavigator;
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;

public final class SettingSocialMediaActivityInjector {
    public static void setEventSource(SettingSocialMediaActivity instance, ViewModelFactory<SettingSocialMediaViewModel> eventSource) {
        instance.viewModelFactory = eventSource;
    }

    public static void setNavigator(SettingSocialMediaActivity instance, ResultNavigator navigator) {
        instance.walkthroughRouter = navigator;
    }
}
