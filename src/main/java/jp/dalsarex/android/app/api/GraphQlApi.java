package jp.dalsarex.android.app.api;

import jp.dalsarex.android.app.entity.network.GraphQLBody;
import jp.dalsarex.android.app.entity.network.NotificationResponse;
import jp.dalsarex.android.app.entity.network.UnreadNotificationResponse;
import jp.dalsarex.android.app.entity.network.WhatsNewResponse;
import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * All three calls post to the same graphql path. The query in the body must match the response
 * type the caller expects.
 */
public interface GraphQlApi {
    @POST("graphql")
    Object getNotifications(@Body GraphQLBody graphQLBody, Continuation<? super NotificationResponse> continuation);

    @POST("graphql")
    Object getUnreadNotifications(@Body GraphQLBody graphQLBody, Continuation<? super UnreadNotificationResponse> continuation);

    @POST("graphql")
    Object getWhatsNew(@Body GraphQLBody graphQLBody, Continuation<? super WhatsNewResponse> continuation);
}
