package jp.dalsarex.android.app.fcm;

/**
 * DalsarexMessagingService のインジェクションのための Interface
 */
public interface DalsarexMessagingComponent extends f.a.b_2<DalsarexMessagingService> {
    /**
     * The type argument must be DalsarexMessagingService, the same as the outer interface.
     */
    interface Builder extends f.a.b_2.a<DalsarexMessagingService> {
    }
}
