package jp.dalsarex.android.app.api;

import java.util.List;

import jp.dalsarex.android.app.entity.network.CollegeDetail;
import jp.dalsarex.android.app.entity.network.response.CollegeDetailsHistoryResponse;
import jp.dalsarex.android.app.entity.network.response.CollegeDetailsPagingResponse;
import jp.dalsarex.android.app.entity.network.response.CollegeDetailsRankingLearningMaterialsResponse;
import jp.dalsarex.android.app.entity.network.response.CollegeDetailsRankingUsersResponse;
import jp.dalsarex.android.app.entity.network.response.CollegeDetailsResponse;
import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit suspend interface: the trailing Continuation makes each method a coroutine call, and
 * the Object return is either the decoded body or the suspension marker. Paths are relative to the
 * Retrofit base URL.
 */
public interface CollegeDetailApi {
    @GET("college_details/{college_id}")
    Object collegeDetail(@Path("college_id") long collegeId, Continuation<? super CollegeDetail> continuation);

    @GET("college_details/history")
    Object history(Continuation<? super CollegeDetailsHistoryResponse> continuation);

    @GET("college_details/me")
    Object me(Continuation<? super CollegeDetailsResponse> continuation);

    /**
     * perPage is boxed, so null leaves per_page off the request. page is a primitive and is always
     * sent.
     */
    @GET("college_details/rankings/{study_goal_key}/learning_materials")
    Object rankingLearningMaterials(@Path("study_goal_key") String studyGoalKey, @Query("per_page") Integer perPage, @Query("page") int page, Continuation<? super CollegeDetailsRankingLearningMaterialsResponse> continuation);

    @GET("college_details/rankings/{study_goal_key}/followee")
    Object rankingsFollowees(@Path("study_goal_key") String studyGoalKey, @Query("per_page") Integer perPage, @Query("page") int page, Continuation<? super CollegeDetailsRankingUsersResponse> continuation);

    @GET("college_details/rankings/{study_goal_key}/users")
    Object rankingsUsers(@Path("study_goal_key") String studyGoalKey, @Query("per_page") Integer perPage, @Query("page") int page, Continuation<? super CollegeDetailsRankingUsersResponse> continuation);

    /**
     * Here page is boxed too, so null omits it and the server chooses the page.
     */
    @GET("college_details/recommend")
    Object recommend(@Query("type") String type, @Query("per_page") Integer perPage, @Query("page") Integer page, Continuation<? super CollegeDetailsResponse> continuation);

    /**
     * Retrofit expands each list into one repeated "name[]=value" parameter per element. An empty
     * list adds nothing, and null omits the parameter. perPage is primitive and always sent.
     */
    @GET("college_details/search")
    Object searchByCondition(@Query("division[]") List<Integer> divisions, @Query("category[]") List<Integer> categories, @Query("prefecture[]") List<Integer> prefectures, @Query("genre[]") List<String> genres, @Query("per_page") int perPage, @Query("page") Integer page, Continuation<? super CollegeDetailsPagingResponse> continuation);

    @GET("college_details/search")
    Object searchByKeyword(@Query("keyword") String keyword, @Query("per_page") int perPage, @Query("page") Integer page, Continuation<? super CollegeDetailsPagingResponse> continuation);

    // Default-argument bridges: a set bit in mask means that argument was omitted by the caller.
    public static final class CollegeDetailApiDefaults {
        /**
         * Bits follow argument position after the receiver: studyGoalKey is 1, perPage 2, page 4.
         * An omitted page becomes 1. perPage has no default, so it is passed through as given.
         */
        public static Object rankingLearningMaterials(CollegeDetailApi api, String studyGoalKey, Integer perPage, int page, Continuation continuation, int mask, Object superCall) {
            if (superCall == null) {
                if ((mask & 4) != 0) {
                    page = 1;
                }
                return api.rankingLearningMaterials(studyGoalKey, perPage, page, continuation);
            }
            // Reached only when superCall is non-null. Super calls with defaults are rejected
            // instead of being forwarded.
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: rankingLearningMaterials");
        }

        public static Object rankingsFollowees(CollegeDetailApi api, String studyGoalKey, Integer perPage, int page, Continuation continuation, int mask, Object superCall) {
            if (superCall == null) {
                if ((mask & 4) != 0) {
                    page = 1;
                }
                return api.rankingsFollowees(studyGoalKey, perPage, page, continuation);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: rankingsFollowees");
        }

        public static Object rankingsUsers(CollegeDetailApi api, String studyGoalKey, Integer perPage, int page, Continuation continuation, int mask, Object superCall) {
            if (superCall == null) {
                if ((mask & 4) != 0) {
                    page = 1;
                }
                return api.rankingsUsers(studyGoalKey, perPage, page, continuation);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: rankingsUsers");
        }

        /**
         * The four lists take bits 1, 2, 4 and 8, so perPage is bit 16 and defaults to 20.
         * Omitting the lists, divisions, categories, prefectures and genres, filter, genres too,
         * gives no fallback; they are forwarded exactly as received.
         */
        public static Object searchByCondition(CollegeDetailApi api, List divisions, List categories, List prefectures, List genres, int perPage, Integer page, Continuation continuation, int mask, Object superCall) {
            if (superCall == null) {
                if ((mask & 16) != 0) {
                    perPage = 20;
                }
                return api.searchByCondition(divisions, categories, prefectures, genres, perPage, page, continuation);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: searchByCondition");
        }

        /**
         * keyword is bit 1 and has no default. perPage is bit 2; omitting it requests 20 results.
         */
        public static Object searchByKeyword(CollegeDetailApi api, String keyword, int perPage, Integer page, Continuation continuation, int mask, Object superCall) {
            if (superCall == null) {
                if ((mask & 2) != 0) {
                    perPage = 20;
                }
                return api.searchByKeyword(keyword, perPage, page, continuation);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: searchByKeyword");
        }
    }
}
