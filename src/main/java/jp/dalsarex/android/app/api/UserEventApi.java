package jp.dalsarex.android.app.api;

public interface UserEventApi {
    /**
     * Takes only the continuation, so no caller data reaches "user_events".
     */
    @l.a0.o("user_events")
    Object postUserEvent(h.b0.d_2<? super h.x> continuation);
}
