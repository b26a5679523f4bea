package jp.dalsarex.android.app.api;

import jp.dalsarex.android.app.entity.network.request.AuthClientAuthRequest;
import jp.dalsarex.android.app.entity.network.response.AuthClientAuthResponse;

/**
 * Only call is client_auth, sending an AuthClientAuthRequest body.
 */
public interface AuthApi {

    @l.a0.o("client_auth")
    Object authenticateClient(@l.a0.a AuthClientAuthRequest body, h.b0.d_2<? super AuthClientAuthResponse> cont);
}
