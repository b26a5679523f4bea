package jp.dalsarex.android.app.api;

import java.util.List;

import jp.dalsarex.android.app.entity.network.request.CollegeDocumentsBuyRequest;
import jp.dalsarex.android.app.entity.network.response.CollegeDocumentsHistoryResponse;
import jp.dalsarex.android.app.entity.network.response.CollegeDocumentsPagingResponse;
import jp.dalsarex.android.app.entity.network.response.CollegeDocumentsResponse;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Same suspend-call shape as CollegeDetailApi: the trailing Continuation receives the decoded
 * result.
 */
public interface CollegeDocumentApi {
    @POST("college_documents/buy")
    Object buy(@Body CollegeDocumentsBuyRequest collegeDocumentsBuyRequest, Continuation<? super Unit> continuation);

    @GET("college_documents/history")
    Object history(@Query("per_page") Integer perPage, @Query("page") Integer page, Continuation<? super CollegeDocumentsHistoryResponse> continuation);

    /**
     * Each college number becomes its own college_numbers[] parameter. An empty list sends none,
     * and null omits it.
     */
    @GET("college_documents/requestable")
    Object requestable(@Query("college_numbers[]") List<Long> collegeNumbers, Continuation<? super CollegeDocumentsResponse> continuation);

    /**
     * searchByCollegeId, searchByCondition and searchByKeyword share one GET and differ only in
     * the query parameters they add.
     */
    @GET("college_documents/search")
    Object searchByCollegeId(@Query("college_id") long collegeId, @Query("per_page") int perPage, @Query("page") Integer page, Continuation<? super CollegeDocumentsPagingResponse> continuation);

    /**
     * Here the parameter order is prefectures, divisions, categories, which differs from
     * CollegeDetailApi.searchByCondition. Positional callers must follow this order.
     */
    @GET("college_documents/search")
    Object searchByCondition(@Query("prefecture[]") List<Integer> prefectures, @Query("division[]") List<Integer> divisions, @Query("category[]") List<Integer> categories, @Query("per_page") int perPage, @Query("page") Integer page, Continuation<? super CollegeDocumentsPagingResponse> continuation);

    /**
     * Each key becomes a repeated key[] parameter, sent together with the single type value.
     */
    @GET("college_documents/recommend")
    Object recommend(@Query("key[]") List<String> keys, @Query("type") String type, Continuation<? super CollegeDocumentsResponse> continuation);

    @GET("college_documents/search")
    Object searchByKeyword(@Query("keyword") String keyword, @Query("per_page") int perPage, @Query("page") Integer page, Continuation<? super CollegeDocumentsPagingResponse> continuation);

    // Default-argument bridges: a set bit in mask means that argument was omitted by the caller.
    public static final class CollegeDocumentApiDefaults {
        /**
         * collegeId is bit 1 and required. perPage is bit 2 and defaults to 20. page has no
         * default, and null omits it.
         */
        public static Object searchByCollegeId(CollegeDocumentApi collegeDocumentApi, long collegeId, int perPage, Integer page, Continuation continuation, int mask, Object superCall) {
            if (superCall == null) {
                if ((mask & 2) != 0) {
                    perPage = 20;
                }
                return collegeDocumentApi.searchByCollegeId(collegeId, perPage, page, continuation);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: searchByCollegeId");
        }

        /**
         * The three lists hold bits 1, 2 and 4, so perPage is bit 8. When omitted it defaults to
         * 20, and the lists pass through unchanged.
         */
        public static Object searchByCondition(CollegeDocumentApi collegeDocumentApi, List prefectures, List divisions, List categories, int perPage, Integer page, Continuation continuation, int mask, Object superCall) {
            if (superCall == null) {
                if ((mask & 8) != 0) {
                    perPage = 20;
                }
                return collegeDocumentApi.searchByCondition(prefectures, divisions, categories, perPage, page, continuation);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: searchByCondition");
        }

        /**
         * perPage is bit 2 and defaults to 20. keyword and page are forwarded as given.
         */
        public static Object searchByKeyword(CollegeDocumentApi collegeDocumentApi, String keyword, int perPage, Integer page, Continuation continuation, int mask, Object superCall) {
            if (superCall == null) {
                if ((mask & 2) != 0) {
                    perPage = 20;
                }
                return collegeDocumentApi.searchByKeyword(keyword, perPage, page, continuation);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: searchByKeyword");
        }
    }
}
