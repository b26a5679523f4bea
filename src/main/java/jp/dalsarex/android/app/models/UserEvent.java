/*
 * Sends one user event to the server without waiting for the result: post copies its five
 * arguments into a request body, gets the events service from the shared network manager and
 * enqueues the call, so it returns before the request completes.
 */
package jp.dalsarex.android.app.models;

import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.UserEventsPostRequest;
import jp.dalsarex.android.app.network.apis.UserEventsService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserEvent {
    public static void post(String consumerKey, String consumerSecret, String eventCategory, String username, String metadata) {
        UserEventsPostRequest requestData = new UserEventsPostRequest();
        requestData.consumerKey = consumerKey;
        requestData.consumerSecret = consumerSecret;
        requestData.eventCategory = eventCategory;
        requestData.username = username;
        requestData.metadata = metadata;

        // Both callbacks are empty, so the caller never learns of success, an error status or a
        // network failure.
        NetworkManager.instance().service(UserEventsService.class)
                .post(requestData)
                .enqueue(new Callback<Response<Void>>() {
                    @Override
                    public void onResponse(Call<Response<Void>> call, Response<Response<Void>> response) {
                        // do nothing
                    }

                    @Override
                    public void onFailure(Call<Response<Void>> call, Throwable t) {
                        // do nothing
                    }
                });
    }
}
