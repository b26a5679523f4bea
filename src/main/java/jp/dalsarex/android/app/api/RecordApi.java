package jp.dalsarex.android.app.api;

import jp.dalsarex.android.app.entity.network.UserRecordExisting;
import jp.dalsarex.android.app.entity.network.UserRecordSummary;
import jp.dalsarex.android.app.entity.network.response.UserRecordSeriesResponse;
import jp.dalsarex.android.app.entity.network.response.UserRecordsIndexResponse;

public interface RecordApi {

    /**
     * perPage and page are Integer, so either may be null.
     */
    @l.a0.f_2("me/records")
    Object listRecords(@l.a0.t("per_page") Integer perPage, @l.a0.t("page") Integer page, h.b0.d_2<? super UserRecordsIndexResponse> cont);

    /**
     * interval, aggregate, from and to are plain Strings. Nothing here checks their format, so the
     * caller must supply it.
     */
    @l.a0.f_2("me/records/series/{type}")
    Object getRecordSeries(@l.a0.s("type") String type, @l.a0.t("interval") String interval, @l.a0.t("aggregate") String aggregate, @l.a0.t("from") String from, @l.a0.t("to") String to, h.b0.d_2<? super UserRecordSeriesResponse> cont);

    @l.a0.f_2("me/records/summary")
    Object getRecordSummary(h.b0.d_2<? super UserRecordSummary> cont);

    @l.a0.f_2("me/records/existing")
    Object getExistingRecords(@l.a0.t("from") String from, @l.a0.t("to") String to, h.b0.d_2<? super UserRecordExisting> cont);
}
