/*
 * Tag on study records with a name and a count, plus a helper that queries the tag service and
 * unwraps the tag list from its response.
 */
package jp.dalsarex.android.app.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.StudyRecordTagsIndexResponse;
import jp.dalsarex.android.app.network.apis.StudyRecordTagsService;

import rx.Observable;
import rx.functions.Func1;

public class StudyRecordTag implements Serializable {
    @SerializedName(value = "tag_name")
    public String tagName;
    public int count;

    /**
     * Sets only tagName, so instances built here keep count at 0.
     */
    public StudyRecordTag(String tagName) {
        this.tagName = tagName;
    }

    private static StudyRecordTagsService getStudyRecordTagsService() {
        return NetworkManager.instance().service(StudyRecordTagsService.class);
    }

    /**
     * query, perPage and page go straight to the service; the emitted list is the response's
     * studyRecordTags field.
     */
    public static Observable<List<StudyRecordTag>> index(String query, Integer perPage, Integer page) {
        return getStudyRecordTagsService().observableIndex(query, perPage, page)
                .map(new Func1<StudyRecordTagsIndexResponse, List<StudyRecordTag>>() {
                    @Override
                    public List<StudyRecordTag> call(StudyRecordTagsIndexResponse response) {
                        return response.studyRecordTags;
                    }
                });
    }
}
