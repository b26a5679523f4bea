package jp.dalsarex.android.app.api;

import jp.dalsarex.android.app.entity.network.response.ArticlesResponse;
import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ArticlesApi {
    /**
     * page and per_page are primitives and always sent, while tag_name is dropped when null.
     */
    @GET("articles/contents")
    Object listArticles(@Query("tag_name") String tagName, @Query("page") int page, @Query("per_page") int perPage, Continuation<? super ArticlesResponse> continuation);

    public static final class Defaults {
        // Fills in the default tag, page and page size for the bits set in mask.
        public static Object index$default(ArticlesApi api, String tagName, int page, int perPage, Continuation continuation, int mask, Object superCall) {
            if (superCall == null) {
                // Mask bits 1, 2 and 4 default the tag, page and page size to null, 1 and 20. Mask
                // 6 gives page 1 with 20 per page.
                return api.listArticles((mask & 1) != 0 ? null : tagName, (mask & 2) != 0 ? 1 : page, (mask & 4) != 0 ? 20 : perPage, continuation);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: index");
        }
    }
}
