/*
 * Describes one user record as Gson parses it, with SerializedName mapping the snake_case JSON
 * keys, and offers static queries against the records service. Each query gets the service from
 * the shared network manager and returns its Observable. Only index changes the result, turning a
 * page response into the record list plus a flag that tells whether another page follows.
 */
package jp.dalsarex.android.app.models;

import androidx.core.util.Pair;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import jp.dalsarex.android.app.enums.LogType;
import jp.dalsarex.android.app.enums.RecordsAggregate;
import jp.dalsarex.android.app.enums.RecordsInterval;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.UserRecordsIndexResponse;
import jp.dalsarex.android.app.network.apis.UserRecordsService;

import rx.Observable;
import rx.functions.Func1;

public class UserRecord {
    @SerializedName("record_id")
    public int recordId;

    public int duration;
    public int amount;
    public String unit;

    @SerializedName("record_date")
    public String recordDate;
    @SerializedName("record_datetime")
    public String recordDatetime;
    @SerializedName("record_start")
    public String recordStart;

    @SerializedName("record_comment")
    public String recordComment;

    /**
     * Boxed, so a position missing from the JSON stays null instead of becoming zero.
     */
    @SerializedName("start_position")
    public Integer startPosition;
    @SerializedName("end_position")
    public Integer endPosition;

    @SerializedName("material_code")
    public String materialCode;
    @SerializedName("material_type")
    public String materialType;
    @SerializedName("material_title")
    public String materialTitle;
    @SerializedName("material_image_url")
    public String materialImageUrl;
    @SerializedName("material_page_url")
    public String materialPageUrl;

    /**
     * Looked up again on each call instead of being kept in a field.
     */
    private static UserRecordsService getUserRecordsService() {
        return NetworkManager.instance().service(UserRecordsService.class);
    }

    /**
     * Filter and paging arguments go to the service unchanged; the second value of the emitted
     * pair is the has-more flag computed below.
     */
    public static Observable<Pair<List<UserRecord>, Boolean>> index(String username, String material, Integer category,
                                String categoryName,
                                Integer perPage, Integer page) {
        return getUserRecordsService().observableIndex(
                username, material, category,
                categoryName,
                perPage, page)
                .map(new Func1<UserRecordsIndexResponse, Pair<List<UserRecord>, Boolean>>() {
                    @Override
                    public Pair<List<UserRecord>, Boolean> call(UserRecordsIndexResponse response) {
                        // More pages exist when there are items and the current page is not the
                        // last. Example: totalPage 3 with page 2 gives true, with page 3 false,
                        // and totalItem 0 gives false whatever the page numbers.
                        return new Pair<>(response.records, response.totalItem != 0 && response.totalPage != response.page);
                    }
                });
    }

    /**
     * Returns the service's summary stream without mapping it.
     */
    public static Observable<UserRecordSummary> summary(String username) {
        return getUserRecordsService().observableSummary(username);
    }

    /**
     * Forwards every argument in the same order to observableTotal; the emitted value is not
     * changed here.
     */
    public static Observable<UserRecordTotal> total(String username, LogType logType, RecordsInterval interval,
                                                    RecordsAggregate aggregate, String from, String to, Integer itemCount,
                                                    String material, String categoryName, String unit) {
        return getUserRecordsService().observableTotal(
                username, logType, interval,
                aggregate, from, to, itemCount,
                material, categoryName, unit);
    }

    /**
     * Takes the same arguments as total and forwards them to observableSeries, whose result holds
     * a value per date instead of one total per item.
     */
    public static Observable<UserRecordSeries> series(String username, LogType logType, RecordsInterval interval,
                                                      RecordsAggregate aggregate, String from, String to,
                                                      Integer itemCount,
                                                      String material, String categoryName, String unit) {
        return getUserRecordsService().observableSeries(
                username, logType, interval,
                aggregate, from, to, itemCount,
                material, categoryName, unit);
    }
}
