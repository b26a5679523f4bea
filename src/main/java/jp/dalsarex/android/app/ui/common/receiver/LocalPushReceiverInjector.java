/*
 * Three static setters, each writing one dependency straight into a LocalPushReceiver field. The
 * AccountNavigator goes into homeRouter, the ActivityChecker into localPushHelper and the
 * PreferencesRepository into preferencesRepository. Each touches a distinct field, so they can run
 * in any order.
 */
package jp.dalsarex.android.app.ui.common.receiver;

import jp.dalsarex.android.app.navigation.AccountNavigator;
import jp.dalsarex.android.app.repository.PreferencesRepository;
import jp.dalsarex.android.app.ui.common.util.ActivityChecker;

public final class LocalPushReceiverInjector {
    public static void injectNotifier(LocalPushReceiver localPushReceiver,
                                      AccountNavigator router) {
        localPushReceiver.homeRouter = router;
    }

    public static void injectActivityChecker(LocalPushReceiver localPushReceiver,
                                             ActivityChecker activityChecker) {
        localPushReceiver.localPushHelper = activityChecker;
    }

    public static void injectRepository(LocalPushReceiver localPushReceiver,
                                        PreferencesRepository preferencesRepository) {
        localPushReceiver.preferencesRepository = preferencesRepository;
    }
}
