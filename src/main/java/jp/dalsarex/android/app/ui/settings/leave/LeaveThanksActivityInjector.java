/*
 * Writes a DialogNavigator into a LeaveThanksActivity's dialogNavigator field, overwriting any
 * earlier value.
 */
package jp.dalsarex.android.app.ui.settings.leave;

import jp.dalsarex.android.app.navigation.DialogNavigator;

public final class LeaveThanksActivityInjector {
    public static void setNavigator(LeaveThanksActivity instance, DialogNavigator navigator) {
        instance.dialogNavigator = navigator;
    }
}
