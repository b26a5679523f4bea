/*
 * Static setters that write dependencies straight into DalsarexMessagingService's fields, one
 * field per setter, so those fields cannot be private. The setters do no checks, and since each
 * writes only its own field they can run in any order, as long as they run before the service
 * reads the values.
 */
package jp.dalsarex.android.app.fcm;

import dagger.android.DispatchingAndroidInjector;

import jp.dalsarex.android.app.repository.PreferencesRepository;
import jp.dalsarex.android.app.workmanager.WorkCommandEnqueuer;

public final class MessagingServiceInjector {
    public static void injectAndroidInjector(DalsarexMessagingService dalsarexMessagingService, DispatchingAndroidInjector<Object> androidInjector) {
        dalsarexMessagingService.androidInjector = androidInjector;
    }

    /**
     * Sets preferencesRepository. Like the other setters, it writes the
     * field directly and keeps the value as passed, null included.
     */
    public static void injectPreferencesRepository(DalsarexMessagingService dalsarexMessagingService, PreferencesRepository preferencesRepository) {
        dalsarexMessagingService.preferencesRepository = preferencesRepository;
    }

    public static void injectWorkManagerRequest(DalsarexMessagingService dalsarexMessagingService, WorkCommandEnqueuer workScheduler) {
        dalsarexMessagingService.workManagerRequest = workScheduler;
    }
}
