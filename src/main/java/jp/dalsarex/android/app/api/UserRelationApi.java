package jp.dalsarex.android.app.api;

import jp.dalsarex.android.app.entity.network.request.FavoriteRequest;
import jp.dalsarex.android.app.entity.network.request.MuteRequest;
import jp.dalsarex.android.app.entity.network.response.UsersIndexResponse;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface UserRelationApi {
    /**
     * fav and unfav take the same request type, and mute and unmute likewise.
     */
    @POST("fav")
    Object favorite(@Body FavoriteRequest favoriteRequest, Continuation<? super Unit> continuation);

    @POST("mute")
    Object mute(@Body MuteRequest muteRequest, Continuation<? super Unit> continuation);

    @POST("unfav")
    Object unfavorite(@Body FavoriteRequest favoriteRequest, Continuation<? super Unit> continuation);

    @POST("unmute")
    Object unmute(@Body MuteRequest muteRequest, Continuation<? super Unit> continuation);

    /**
     * per_page is a primitive and always sent. A null page is left out of the query.
     */
    @GET("me/fav-users")
    Object getFavoriteUsers(@Query("page") Integer page, @Query("per_page") int perPage, Continuation<? super UsersIndexResponse> continuation);

    @GET("me/muted-users")
    Object getMutedUsers(@Query("page") Integer page, @Query("per_page") int perPage, Continuation<? super UsersIndexResponse> continuation);

    public static final class Defaults {
        // Fills in the default page and page size for the bits set in mask.
        public static Object favoriteUsers$default(UserRelationApi api, Integer page, int perPage, Continuation continuation, int mask, Object superCall) {
            if (superCall == null) {
                // Bit 1 makes page null, so it is omitted from the query. Bit 2 sets the page size
                // to 50. Mask 3 sends only per_page=50.
                return api.getFavoriteUsers((mask & 1) != 0 ? null : page, (mask & 2) != 0 ? 50 : perPage, continuation);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: favoriteUsers");
        }

        public static Object mutedUsers$default(UserRelationApi api, Integer page, int perPage, Continuation continuation, int mask, Object superCall) {
            if (superCall == null) {
                // Same mask bits and defaults as favoriteUsers$default.
                return api.getMutedUsers((mask & 1) != 0 ? null : page, (mask & 2) != 0 ? 50 : perPage, continuation);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: mutedUsers");
        }
    }
}
