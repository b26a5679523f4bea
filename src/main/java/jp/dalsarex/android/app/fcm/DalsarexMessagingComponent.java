package jp.dalsarex.android.app.fcm;

import dagger.android.AndroidInjector;

/**
 * DalsarexMessagingService のインジェクションのための Interface
 */
public interface DalsarexMessagingComponent extends AndroidInjector<DalsarexMessagingService> {
    /**
     * The type argument must be DalsarexMessagingService, the same as the outer interface.
     */
    interface Builder extends AndroidInjector.Factory<DalsarexMessagingService> {
    }
}
