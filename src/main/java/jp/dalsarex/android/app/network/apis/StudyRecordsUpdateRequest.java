/*
 * Request body for updating a study record. Unlike the create body, duration is a boxed Integer
 * and there are no social flags or token, so any unset field can be left out of the JSON.
 */
package jp.dalsarex.android.app.network.apis;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StudyRecordsUpdateRequest {

    @SerializedName("record_date")
    public String recordDate;
    @SerializedName("record_start")
    public String recordStart;
    @SerializedName("start_position")
    public Integer startPosition;
    @SerializedName("end_position")
    public Integer endPosition;
    public Integer duration;
    public Integer amount;
    public String comment;
    public List<String> tags;

}
