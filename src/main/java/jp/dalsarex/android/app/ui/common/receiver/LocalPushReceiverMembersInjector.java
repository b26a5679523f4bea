/*
 * A Dagger Android member injector for LocalPushReceiver, paired with a nested factory interface
 * that produces it.
 */
package jp.dalsarex.android.app.ui.common.receiver;

import dagger.android.AndroidInjector;

public interface LocalPushReceiverMembersInjector extends AndroidInjector<LocalPushReceiver> {
    /** Factory interface for creating {@link LocalPushReceiverMembersInjector}. */
    interface Factory extends AndroidInjector.Factory<LocalPushReceiver> {}
}
