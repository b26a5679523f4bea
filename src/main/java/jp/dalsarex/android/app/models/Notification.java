/*
 * Models one notification and wraps the notifications API as RxJava observables. index loads a
 * page filtered by types, optionally summarized, and pairs the whole response with a has-more
 * flag. count reduces a count response to its total. The service is fetched from NetworkManager on
 * each call.
 */
package jp.dalsarex.android.app.models;

import android.support.v4.util.Pair;

import java.util.List;

import jp.dalsarex.android.app.enums.NotificationType;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.NotificationsCountResponse;
import jp.dalsarex.android.app.network.apis.NotificationsIndexResponse;
import jp.dalsarex.android.app.network.apis.NotificationsService;

import rx.Observable;
import rx.functions.Func1;

public class Notification {
    public int notificationId;
    public NotificationType type;
    /**
     * Payload whose filled fields depend on the notification; NotificationData.hasData tells
     * whether any of them is set.
     */
    public NotificationData data;
    public String timestamp;
    public boolean read;

    private static NotificationsService getNotificationsService() {
        return NetworkManager.instance().service(NotificationsService.class);
    }

    public static Observable<Pair<NotificationsIndexResponse, Boolean>> index(
            String types,
            Boolean enableSummarizeNotification,
            Integer perPage,
            Integer page
    ) {
        return getNotificationsService()
                .index(types, enableSummarizeNotification, perPage, page)
                .map(new Func1<NotificationsIndexResponse, Pair<NotificationsIndexResponse, Boolean>>() {
                    @Override
                    public Pair<NotificationsIndexResponse, Boolean> call(NotificationsIndexResponse notificationsIndexResponse) {
                        // The flag is true only when totalItem is nonzero and page differs from
                        // totalPage; for example, 40 items over 2 pages give true on page 1 and
                        // false on page 2.
                        return new Pair<>(
                                notificationsIndexResponse,
                                notificationsIndexResponse.totalItem != 0 &&
                                        notificationsIndexResponse.totalPage != notificationsIndexResponse.page
                        );
                    }
                });
    }

    public static Observable<Integer> count(List<String> filterNotificationType) {
        return getNotificationsService()
                .count(filterNotificationType)
                .map(new Func1<NotificationsCountResponse, Integer>() {
                    @Override
                    public Integer call(NotificationsCountResponse notificationsCountResponse) {
                        // Only totalNotification is kept; the rest of the count response is
                        // dropped.
                        return notificationsCountResponse.totalNotification;
                    }
                });
    }
}
