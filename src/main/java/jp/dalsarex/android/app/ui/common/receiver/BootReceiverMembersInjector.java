package jp.dalsarex.android.app.ui.common.receiver;

import dagger.android.AndroidInjector;

/**
 * Lets dagger.android inject BootReceiver's fields. Its Factory creates the injector for a given
 * receiver.
 */
public interface BootReceiverMembersInjector extends AndroidInjector<BootReceiver> {
    /** Factory interface for creating {@link BootReceiverMembersInjector}. */
    interface Factory extends AndroidInjector.Factory<BootReceiver> {}
}
