/*
 * Tracks which external providers are linked to the account and wraps the API calls that list,
 * link and unlink them. Each static method gets the service from the NetworkManager singleton and
 * returns an rx Observable. index maps the list response through the constructor, which reduces it
 * to four connection flags. connect and disconnect pass their responses through unchanged, so
 * success is an emitted item and any failure surfaces as onError.
 */
package jp.dalsarex.android.app.models;

import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.ExternalServicesConnectRequest;
import jp.dalsarex.android.app.network.apis.ExternalServicesIndexResponse;
import jp.dalsarex.android.app.network.apis.ExternalServicesService;

import rx.Observable;
import rx.functions.Func1;

public class ExternalService {

    public boolean connectedFacebook;

    public boolean connectedTwitter;

    public boolean connectedLine;

    public boolean connectedGoogle;

    /* サービス一覧を取得 */
    public static Observable<ExternalService> index() {
        return getExternalServicesService()
                .observableIndex()
                .map(new Func1<ExternalServicesIndexResponse, ExternalService>() {
                    @Override
                    public ExternalService call(ExternalServicesIndexResponse externalServicesIndexResponse) {
                        return new ExternalService(externalServicesIndexResponse);
                    }
                });
    }

    /* サービスを連携 */
    public static Observable<Object> connect(
            String externalServiceName,
            String providerAccessToken,
            String providerTokenSecret,
            String providerRefreshToken,
            String providerUserId,
            Long expireTime,
            String displayName,
            String profileUrl,
            String imageUrl
    ) {
        // All provider credentials and profile fields go into the request body, while the provider
        // name goes to observableConnect as a separate argument. Each value is assigned as given,
        // nulls included.
        ExternalServicesConnectRequest request = new ExternalServicesConnectRequest();
        request.providerAccessToken = providerAccessToken;
        request.providerTokenSecret = providerTokenSecret;
        request.providerRefreshToken = providerRefreshToken;
        request.providerUserId = providerUserId;
        request.expireTime = expireTime;
        request.displayName = displayName;
        request.profileUrl = profileUrl;
        request.imageUrl = imageUrl;

        // The provider name selects which service to link, and the request carries the credentials
        // for it.
        return getExternalServicesService()
                .observableConnect(
                        externalServiceName,
                        request
                ).map(new Func1<Object, Object>() {
                    @Override
                    public Object call(Object o) {
                        // エラーがなければ成功のみ返す
                        return o;
                    }
                });
    }

    /* サービスの連携を解除 */
    public static Observable<Object> disconnect(String externalServiceName) {
        // Same shape as connect: the provider name alone identifies what to unlink, and the
        // emitted value is not transformed.
        return getExternalServicesService()
                .disconnect(externalServiceName)
                .map(new Func1<Object, Object>() {
                    @Override
                    public Object call(Object o) {
                        // エラーがなければ成功のみ返す
                        return o;
                    }
                });
    }

    private static ExternalServicesService getExternalServicesService() {
        return NetworkManager.instance().service(ExternalServicesService.class);
    }

    /**
     * A provider block can be missing from the response, and a missing block leaves its flag at
     * the default false. Example: a response with only twitter present and connected yields
     * connectedTwitter true and the other three false. externalServices itself is dereferenced
     * without a check, so it must be non-null.
     */
    public ExternalService(ExternalServicesIndexResponse external) {
        if (external.externalServices.facebook != null) {
            connectedFacebook = external.externalServices.facebook.connected;
        }

        if (external.externalServices.twitter != null) {
            connectedTwitter = external.externalServices.twitter.connected;
        }

        if (external.externalServices.line != null) {
            connectedLine = external.externalServices.line.connected;
        }

        if (external.externalServices.google != null) {
            connectedGoogle = external.externalServices.google.connected;
        }
    }
}
