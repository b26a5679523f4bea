/*
 * Paged response for study record tags. The tag list, item total and page total map to snake_case
 * keys, while page keeps its field name.
 */
package jp.dalsarex.android.app.network.apis;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import jp.dalsarex.android.app.models.StudyRecordTag;

public class StudyRecordTagsIndexResponse {

    @SerializedName("study_record_tags")
    public List<StudyRecordTag> studyRecordTags;

    @SerializedName("total_item")
    public int totalItem;

    @SerializedName("total_page")
    public int totalPage;

    public int page;
}
