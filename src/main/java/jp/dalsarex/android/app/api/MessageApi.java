package jp.dalsarex.android.app.api;

import jp.dalsarex.android.app.entity.network.request.MessagesCreateRequest;
import jp.dalsarex.android.app.entity.network.request.MessagesImageRequest;
import jp.dalsarex.android.app.entity.network.response.MessagesIndexResponse;
import jp.dalsarex.android.app.entity.network.response.MessagesShowResponse;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MessageApi {
    /**
     * The fixed dm=true query in the template is sent on every call, alongside any generated
     * parameters.
     */
    @POST("messages/{ref_key}/click_link?dm=true")
    Object clickLink(@Path("ref_key") String refKey, Continuation<? super Unit> continuation);

    @POST("messages/image")
    Object createImage(@Body MessagesImageRequest messagesImageRequest, Continuation<? super Unit> continuation);

    @POST("messages")
    Object createMessage(@Body MessagesCreateRequest messagesCreateRequest, Continuation<? super Unit> continuation);

    /**
     * Uses the same GET as show(). Both take page before perPage, the reverse of the order in the
     * college APIs.
     */
    @GET("messages/{username}")
    Object conversation(@Path("username") String username, @Query("page") int page, @Query("per_page") int perPage, Continuation<? super MessagesShowResponse> continuation);

    @GET("messages")
    Object index(@Query("page") int page, @Query("per_page") int perPage, Continuation<? super MessagesIndexResponse> continuation);

    // Default-argument bridges: a set bit in mask means that argument was omitted by the caller.
    public static final class MessageApiDefaults {
        /**
         * username is bit 1 and has no default. page is bit 2 and defaults to 1; perPage is bit 4
         * and defaults to 20. Example: omitting both gives mask 6.
         */
        public static Object conversation(MessageApi messageApi, String username, int page, int perPage, Continuation continuation, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: conversation");
            }
            if ((mask & 2) != 0) {
                page = 1;
            }
            if ((mask & 4) != 0) {
                perPage = 20;
            }
            return messageApi.conversation(username, page, perPage, continuation);
        }

        /**
         * No path argument comes first, so page is bit 1 and perPage bit 2. Omitting both, mask 3,
         * fetches page 1 with 20 entries.
         */
        public static Object index(MessageApi messageApi, int page, int perPage, Continuation continuation, int mask, Object superCall) {
            if (superCall == null) {
                if ((mask & 1) != 0) {
                    page = 1;
                }
                if ((mask & 2) != 0) {
                    perPage = 20;
                }
                return messageApi.index(page, perPage, continuation);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: index");
        }

        public static Object show(MessageApi messageApi, String username, int page, int perPage, Continuation continuation, int mask, Object superCall) {
            if (superCall == null) {
                if ((mask & 2) != 0) {
                    page = 1;
                }
                if ((mask & 4) != 0) {
                    perPage = 20;
                }
                return messageApi.show(username, page, perPage, continuation);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: show");
        }
    }

    @PUT("messages/{username}/read")
    Object markAllRead(@Path("username") String username, Continuation<? super Unit> continuation);

    @PUT("messages/{username}/read/{ref_key}")
    Object markRead(@Path("username") String username, @Path("ref_key") String refKey, Continuation<? super Unit> continuation);

    /**
     * Same endpoint as markRead, with the static ignore=true query always added.
     */
    @PUT("messages/{username}/read/{ref_key}?ignore=true")
    Object markReadIgnored(@Path("username") String username, @Path("ref_key") String refKey, Continuation<? super Unit> continuation);

    @GET("messages/{username}")
    Object show(@Path("username") String username, @Query("page") int page, @Query("per_page") int perPage, Continuation<? super MessagesShowResponse> continuation);
}
