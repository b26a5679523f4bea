/*
 * Writes a PreferencesRepository straight into the BootReceiver's preferencesRepository field,
 * without any checks.
 */
package jp.dalsarex.android.app.ui.common.receiver;

import jp.dalsarex.android.app.repository.PreferencesRepository;

public final class BootReceiverInjector {
    public static void injectService(BootReceiver bootReceiver,
                                     PreferencesRepository preferencesRepository) {
        bootReceiver.preferencesRepository = preferencesRepository;
    }
}
