package jp.dalsarex.android.app.api;

import jp.dalsarex.android.app.entity.network.StudyRecord;
import jp.dalsarex.android.app.entity.network.request.StudyRecordsRequest;
import jp.dalsarex.android.app.entity.network.request.StudyRecordsUpdateRequest;
import jp.dalsarex.android.app.entity.network.response.StudyRecordsDestroyResponse;
import jp.dalsarex.android.app.entity.network.response.StudyRecordsResponse;

public interface StudyRecordApi {

    @l.a0.o("study_records")
    Object createStudyRecord(@l.a0.a StudyRecordsRequest body, h.b0.d_2<? super StudyRecordsResponse> cont);

    @l.a0.b_2("study_records/{id}")
    Object deleteStudyRecord(@l.a0.s("id") int id, h.b0.d_2<? super StudyRecordsDestroyResponse> cont);

    /**
     * Three options are Boolean and two are Integer counts, and all may be null. Keep each value
     * on the parameter whose name it matches.
     */
    @l.a0.f_2("study_records/{id}")
    Object getStudyRecord(@l.a0.s("id") int id, @l.a0.t("include_timeline_event") Boolean includeTimelineEvent,
                      @l.a0.t("include_comments") Boolean includeComments, @l.a0.t("include_comment_count") Integer includeCommentCount,
                      @l.a0.t("include_like_users") Boolean includeLikeUsers, @l.a0.t("include_like_users_count") Integer includeLikeUsersCount,
                      h.b0.d_2<? super StudyRecord> cont);

    @l.a0.p("study_records/{id}")
    Object updateStudyRecord(@l.a0.s("id") int id, @l.a0.a StudyRecordsUpdateRequest body, h.b0.d_2<? super h.x> cont);

    /**
     * There are two placeholders, {id} then {image_id}, and each l.a0.s name must equal its own
     * placeholder.
     */
    @l.a0.b_2("study_records/{id}/image/{image_id}")
    Object deleteStudyRecordImage(@l.a0.s("id") int id, @l.a0.s("image_id") int imageId, h.b0.d_2<? super h.x> cont);

    /**
     * Keep the escaped quotes in the name. The string itself carries a filename attribute, image,
     * and removing them leaves only the name.
     */
    @l.a0.l_2
    @l.a0.o("study_records/{id}/image")
    Object uploadStudyRecordImage(@l.a0.s("id") int id, @l.a0.q("image\"; filename=\"image") i.f0 image, h.b0.d_2<? super Object> cont);
}
