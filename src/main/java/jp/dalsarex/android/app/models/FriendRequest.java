/*
 * Profile summary of a user who sent a friend request, with static calls to the friend-requests
 * API through the NetworkManager singleton. Boxed fields such as jobCode, locationCode and
 * recentRecordSeconds can be null.
 */
package jp.dalsarex.android.app.models;

import androidx.core.util.Pair;

import java.util.List;

import jp.dalsarex.android.app.enums.Frequency;
import jp.dalsarex.android.app.enums.FriendPolicy;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.FriendRequestsService;

import rx.Observable;

public class FriendRequest {

    public String userImageUrl;
    public String userPageUrl;
    public String username;
    public String nickname;
    public String job;
    public Integer jobCode;
    public Integer jobGrade;
    public String location;
    public Integer locationCode;
    public String goal;
    public Frequency frequency;
    public FriendPolicy friendPolicy;
    public boolean feedIsVisible;
    public List<StudyGoal> studyGoals;
    public List<DesiredDepartment> desiredDepartments;
    public Integer recentRecordSeconds;

    private static FriendRequestsService getFriendRequestsService() {
        return NetworkManager.instance().service(FriendRequestsService.class);
    }

    /**
     * Requests page 1 with one item per page and reads only totalItem, so the pending total is
     * obtained without downloading the list.
     */
    public static Observable<Integer> count() {
        return getFriendRequestsService()
                .observableIndex(1, 1)
                .map(response -> response.totalItem);
    }

    // モデルの配列と、次のページがあるかどうかを返す
    public static Observable<Pair<List<FriendRequest>, Boolean>> index(
            Integer perPage,
            Integer page
    ) {
        // The Boolean is false when totalItem is 0 or when page equals totalPage. Example: page 2
        // with totalPage 3 gives true, and page 3 with totalPage 3 gives false.
        return getFriendRequestsService()
                .observableIndex(
                        perPage,
                        page
                ).map(response -> new Pair<>(response.friendRequests,
                        response.totalItem != 0 && response.totalPage != response.page));
    }

}
