/*
 * Supplies FirebaseMessaging with no inputs. Both get() and the static provideFirebaseMessaging go
 * through FirebaseModule.INSTANCE and fail on a null result, and create() always returns one
 * shared factory.
 */
package jp.dalsarex.android.app.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import com.google.firebase.messaging.FirebaseMessaging;

public final class FirebaseMessagingFactory implements Factory<FirebaseMessaging> {
    @Override
    public FirebaseMessaging get() {
        return provideFirebaseMessaging();
    }

    public static FirebaseMessagingFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static FirebaseMessaging provideFirebaseMessaging() {
        FirebaseMessaging messaging = FirebaseModule.INSTANCE.provideFirebaseMessaging();
        Preconditions.checkNotNullFromProvides(messaging);
        return messaging;
    }

    /**
     * The holder is initialized by the JVM only when create() first reads INSTANCE, so the factory
     * is built lazily and only once.
     */
    private static final class InstanceHolder {
        private static final FirebaseMessagingFactory INSTANCE = new FirebaseMessagingFactory();
    }
}
