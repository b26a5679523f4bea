package jp.dalsarex.android.app.api;

import jp.dalsarex.android.app.entity.network.EventCountdown;
import jp.dalsarex.android.app.entity.network.request.CountdownEventsPostRequest;
import jp.dalsarex.android.app.entity.network.response.CountdownEventsIndexResponse;

public interface CountdownEventApi {
    /**
     * id is a boxed Long; its annotation name must keep matching the "{id}" placeholder in each
     * path below.
     */
    @l.a0.b_2("countdown_events/{id}")
    Object deleteCountdownEvent(@l.a0.s("id") Long id, h.b0.d_2<? super h.x> continuation);

    @l.a0.f_2("countdown_events")
    Object getCountdownEvents(h.b0.d_2<? super CountdownEventsIndexResponse> continuation);

    @l.a0.f_2("countdown_events/{id}")
    Object getCountdownEvent(@l.a0.s("id") Long id, h.b0.d_2<? super EventCountdown> continuation);

    /**
     * inReminding is a primitive boolean, so "in_reminding" can never be left null.
     */
    @l.a0.f_2("countdown_events/featured")
    Object getFeaturedCountdownEvents(@l.a0.t("in_reminding") boolean inReminding, h.b0.d_2<? super l.t<EventCountdown>> continuation);

    /**
     * Create and update share CountdownEventsPostRequest as their request type, so a change to it
     * affects both.
     */
    @l.a0.o("countdown_events")
    Object postCountdownEvent(@l.a0.a CountdownEventsPostRequest request, h.b0.d_2<? super h.x> continuation);

    @l.a0.p("countdown_events/{id}")
    Object updateCountdownEvent(@l.a0.s("id") Long id, @l.a0.a CountdownEventsPostRequest request, h.b0.d_2<? super h.x> continuation);
}
