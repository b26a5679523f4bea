/*
 * Uploads an image entry as a multipart POST; each key of the part map becomes a part name, and
 * its RequestBody is sent as that part's content.
 */
package jp.dalsarex.android.app.network.apis;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

public interface ImageEntriesService {

    @Multipart
    @POST("image_entries")
    Call<ImageEntriesCreateResponse> create(@PartMap Map<String, RequestBody> data);

}
