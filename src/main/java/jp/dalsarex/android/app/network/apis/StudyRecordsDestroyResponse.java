/*
 * Response to deleting a study record, carrying a record id under the record_id key.
 */
package jp.dalsarex.android.app.network.apis;

import com.google.gson.annotations.SerializedName;

/**
 * StudyRecordsDestroyResponse.
 */
public class StudyRecordsDestroyResponse {

    @SerializedName("record_id")
    public int recordId;

}
