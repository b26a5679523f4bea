/*
 * Declares the Retrofit call that fetches the latest what's-new entry.
 */
package jp.dalsarex.android.app.network.apis;

import retrofit2.Call;
import retrofit2.http.GET;

public interface WhatsNewsService {
    @GET("whats_news")
    Call<WhatsNewsIndexResponse> index();
}
