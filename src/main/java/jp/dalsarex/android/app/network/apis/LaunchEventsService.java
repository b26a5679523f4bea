/*
 * Fetches launch_events/need_update with a bodyless GET and decodes the reply into a NeedUpdate
 * model.
 */
package jp.dalsarex.android.app.network.apis;

import jp.dalsarex.android.app.models.NeedUpdate;

import retrofit2.Call;
import retrofit2.http.GET;

public interface LaunchEventsService {

    @GET("launch_events/need_update")
    Call<NeedUpdate> needUpdate();

}
