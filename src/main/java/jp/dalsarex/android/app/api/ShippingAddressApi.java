package jp.dalsarex.android.app.api;

import jp.dalsarex.android.app.entity.network.ShippingAddress;

/**
 * All four calls share the path "user_destinations" and none takes an id, so the record is named
 * by the path alone.
 */
public interface ShippingAddressApi {
    @l.a0.o("user_destinations")
    Object createShippingAddress(@l.a0.a ShippingAddress shippingAddress, h.b0.d_2<? super h.x> continuation);

    @l.a0.b_2("user_destinations")
    Object deleteShippingAddress(h.b0.d_2<? super h.x> continuation);

    /**
     * Only the read wraps its ShippingAddress in l.t.
     */
    @l.a0.f_2("user_destinations")
    Object getShippingAddress(h.b0.d_2<? super l.t<ShippingAddress>> continuation);

    @l.a0.p("user_destinations")
    Object updateShippingAddress(@l.a0.a ShippingAddress shippingAddress, h.b0.d_2<? super h.x> continuation);
}
