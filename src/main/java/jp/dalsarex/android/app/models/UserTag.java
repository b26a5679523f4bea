/*
 * Serializable tag with a user count, built either from JSON or from a StudyRecordTag. index
 * fetches one page from the tags service and maps it to the tag list plus a flag that is true when
 * items exist and the current page differs from totalPage.
 */
package jp.dalsarex.android.app.models;

import androidx.core.util.Pair;

import java.io.Serializable;
import java.util.List;

import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.TagsResponse;
import jp.dalsarex.android.app.network.apis.TagsService;

import rx.Observable;
import rx.functions.Func1;

public class UserTag implements Serializable {
    public String tagName;

    public Integer userCount;

    public UserTag() {

    }

    /**
     * Copies the name, and the source's count becomes userCount.
     */
    public UserTag(StudyRecordTag studyRecordTag) {
        tagName = studyRecordTag.tagName;
        userCount = studyRecordTag.count;
    }

    private static TagsService getTagsService() {
        return NetworkManager.instance().service(TagsService.class);
    }

    public static Observable<Pair<List<UserTag>, Boolean>> index(Integer perPage, Integer page) {
        return getTagsService().observableIndex(perPage, page)
                .map(new Func1<TagsResponse, Pair<List<UserTag>, Boolean>>() {
                    @Override
                    public Pair<List<UserTag>, Boolean> call(TagsResponse response) {
                        return new Pair<>(response.tags, response.totalItem != 0 && response.totalPage != response.page);
                    }
                });
    }
}
