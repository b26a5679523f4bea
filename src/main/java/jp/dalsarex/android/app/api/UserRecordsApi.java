package jp.dalsarex.android.app.api;

import jp.dalsarex.android.app.entity.network.UserRecordSummary;
import jp.dalsarex.android.app.entity.network.response.UserRecordSeriesResponse;
import jp.dalsarex.android.app.entity.network.response.UserRecordTotalResponse;
import jp.dalsarex.android.app.entity.network.response.UserRecordsIndexResponse;

public interface UserRecordsApi {

    // Fills in per_page (20) and page (1) for the arguments flagged in mask.
    final class DefaultImpls {
        /**
         * Mask bits follow parameter order: username 1, material 2, category 4, categoryName 8,
         * perPage 16, page 32. Mask 48 yields perPage 20 and page 1, others as passed.
         */
        public static Object records$default(UserRecordsApi userRecordsApi, String username, String material, Integer category, String categoryName, int perPage, int page, h.b0.d_2 continuation, int mask, Object handler) {
            // Defaults are applied only when handler is null; any other handler throws below.
            if (handler == null) {
                if ((mask & 16) != 0) {
                    perPage = 20;
                }
                // Captured after the perPage default, so the value handed on is 20 whenever bit 16
                // is set.
                int resolvedPerPage = perPage;
                if ((mask & 32) != 0) {
                    page = 1;
                }
                // Forwards to getRecordList, not getRecords; both share the path
                // "users/{username}/records" and the same parameters.
                return userRecordsApi.getRecordList(username, material, category, categoryName, resolvedPerPage, page, continuation);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: records");
        }
    }

    @l.a0.f_2("users/{username}/records/summary")
    Object getRecordSummary(@l.a0.s("username") String username, h.b0.d_2<? super UserRecordSummary> continuation);

    @l.a0.f_2("users/{username}/records/series/{logType}")
    Object getRecordSeries(@l.a0.s("username") String username, @l.a0.s("logType") String logType, @l.a0.t("interval") String interval, @l.a0.t("aggregate") String aggregate, @l.a0.t("from") String from, @l.a0.t("to") String to, @l.a0.t("material") String material, @l.a0.t("category_name") String categoryName, @l.a0.t("unit") String unit, h.b0.d_2<? super UserRecordSeriesResponse> continuation);

    /**
     * Unlike getRecordSeries, the total takes no material or unit argument.
     */
    @l.a0.f_2("users/{username}/records/total/time")
    Object getTotalTime(@l.a0.s("username") String username, @l.a0.t("interval") String interval, @l.a0.t("aggregate") String aggregate, @l.a0.t("from") String from, @l.a0.t("to") String to, @l.a0.t("category_name") String categoryName, h.b0.d_2<? super UserRecordTotalResponse> continuation);

    @l.a0.f_2("users/{username}/records")
    Object getRecords(@l.a0.s("username") String username, @l.a0.t("material") String material, @l.a0.t("category") Integer category, @l.a0.t("category_name") String categoryName, @l.a0.t("per_page") int perPage, @l.a0.t("page") int page, h.b0.d_2<? super UserRecordsIndexResponse> continuation);

    @l.a0.f_2("users/{username}/records")
    Object getRecordList(@l.a0.s("username") String username, @l.a0.t("material") String material, @l.a0.t("category") Integer category, @l.a0.t("category_name") String categoryName, @l.a0.t("per_page") int perPage, @l.a0.t("page") int page, h.b0.d_2<? super UserRecordsIndexResponse> continuation);
}
