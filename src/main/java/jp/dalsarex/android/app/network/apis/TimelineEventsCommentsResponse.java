/*
 * Paged response of the comments on a timeline event: item total, page total, current page and the
 * list of StudyRecordComment models.
 */
package jp.dalsarex.android.app.network.apis;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import jp.dalsarex.android.app.models.StudyRecordComment;

public class TimelineEventsCommentsResponse {

    @SerializedName("total_item")
    public int totalItem;

    @SerializedName("total_page")
    public int totalPage;

    public int page;

    public List<StudyRecordComment> comments;
}
