/*
 * Wraps the like endpoints of timeline events as RxJava observables and turns each network
 * response into a Like. index pages through the users who liked an event and pairs each page with
 * a has-more flag. like and unlike each send one change and build a Like from the single-user
 * response. All three fetch the service from NetworkManager on each call and share no state.
 */
package jp.dalsarex.android.app.models;

import android.support.v4.util.Pair;

import java.util.Collections;
import java.util.List;

import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.TimelineEventsLikeResponse;
import jp.dalsarex.android.app.network.apis.TimelineEventsLikesResponse;
import jp.dalsarex.android.app.network.apis.TimelineEventsLikesService;

import rx.Observable;
import rx.functions.Func1;

public class Like {
    public Integer eventId;
    public Integer likeCount;
    public boolean ifYouLike;
    public List<LikeUser> users;

    /**
     * Copies the page of liking users from a list response as is, so users is whatever list the
     * response holds.
     */
    public Like(TimelineEventsLikesResponse response) {
        eventId = response.eventId;
        likeCount = response.likeCount;
        ifYouLike = response.ifYouLike;
        users = response.users;
    }

    public Like(TimelineEventsLikeResponse response) {
        eventId = response.eventId;
        likeCount = response.likeCount;
        ifYouLike = response.ifYouLike;
        // singletonList gives a fixed one-element list, so users built from a like or unlike
        // response cannot be added to or removed from.
        users = Collections.singletonList(response.user);
    }

    private static TimelineEventsLikesService getTimelineEventsLikesService() {
        return NetworkManager.instance().service(TimelineEventsLikesService.class);
    }

    public static Observable<Pair<Like, Boolean>> index(
            int eventId,
            Integer perPage,
            Integer page
    ) {
        return getTimelineEventsLikesService().observableIndex(eventId, perPage, page)
                .map(new Func1<TimelineEventsLikesResponse, Pair<Like, Boolean>>() {
                    @Override
                    public Pair<Like, Boolean> call(TimelineEventsLikesResponse timelineEventsLikesResponse) {
                        // The flag is true only when there are items and this page is not the
                        // last. For example, totalItem 25 and totalPage 3 give true on page 1 and
                        // false on page 3, and totalItem 0 gives false on any page.
                        return new Pair<>(
                                new Like(timelineEventsLikesResponse),
                                timelineEventsLikesResponse.totalItem != 0 &&
                                        timelineEventsLikesResponse.totalPage != timelineEventsLikesResponse.page
                        );
                    }
                });
    }

    public static Observable<Like> like(int eventId) {
        return getTimelineEventsLikesService().observableLike(eventId)
                .map(new Func1<TimelineEventsLikeResponse, Like>() {
                    @Override
                    public Like call(TimelineEventsLikeResponse timelineEventsLikeResponse) {
                        return new Like(timelineEventsLikeResponse);
                    }
                });
    }

    public static Observable<Like> unlike(int eventId) {
        return getTimelineEventsLikesService().observableWithdraw(eventId)
                .map(new Func1<TimelineEventsLikeResponse, Like>() {
                    @Override
                    public Like call(TimelineEventsLikeResponse timelineEventsLikeResponse) {
                        return new Like(timelineEventsLikeResponse);
                    }
                });
    }
}
