/*
 * A user record as the users APIs send it, plus one static call for recommended users. Gson sets
 * the public fields from JSON, and a field without @SerializedName uses its own field name as the
 * key. getRecommendedUsers gets the service from NetworkManager and returns that service's
 * Observable as it is, for the caller to subscribe to.
 */
package jp.dalsarex.android.app.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import jp.dalsarex.android.app.enums.FriendshipStatus;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.RecommendedUsersService;
import jp.dalsarex.android.app.network.apis.UsersIndexResponse;

import rx.Observable;

/**
 * A user as the users APIs return it. Annotated fields are read from the listed snake_case JSON keys.
 */
public class User implements Serializable {
    public String username;
    public String nickname;

    @SerializedName("user_image_url")
    public String userImageUrl;

    public String goal;

    public String location;

    /**
     * The boxed Integer and Long fields stay null when their key is missing from the JSON, so
     * readers must check for null before unboxing.
     */
    @SerializedName("job_code")
    public Integer jobCode;

    @SerializedName("job_grade")
    public Integer jobGrade;

    @SerializedName("study_goals")
    public List<StudyGoal> studyGoals;

    @SerializedName("desired_departments")
    public List<DesiredDepartment> desiredDepartments;

    @SerializedName("recent_record_seconds")
    public Long recentRecordSeconds;

    @SerializedName("friendship_status")
    public FriendshipStatus friendshipStatus;

    private static RecommendedUsersService getRecommendedUsersService() {
        // Looked up again on every call instead of being kept in a field.
        return NetworkManager.instance().service(RecommendedUsersService.class);
    }

    /**
     * おすすめユーザーを取得する。A null key asks for recommendations without a study goal.
     */
    public static Observable<UsersIndexResponse> getRecommendedUsers(String key) {
        return getRecommendedUsersService().get(key);
    }
}
