package jp.dalsarex.android.app.api;

import jp.dalsarex.android.app.entity.network.ExaminationVisibilityNetwork;
import jp.dalsarex.android.app.entity.network.UserExamination;
import jp.dalsarex.android.app.entity.network.request.UserExaminationRequest;
import jp.dalsarex.android.app.entity.network.response.UserExaminationsIndexResponse;

/**
 * Examinations are addressed by a String keyName, not a numeric id. Create and update share the
 * UserExaminationRequest body type.
 */
public interface ExaminationApi {

    @l.a0.o("me/examinations")
    Object createExamination(@l.a0.a UserExaminationRequest body, h.b0.d_2<? super h.x> cont);

    /**
     * perPage and page are Integer, so either may be null.
     */
    @l.a0.f_2("me/examinations")
    Object listExaminations(@l.a0.t("per_page") Integer perPage, @l.a0.t("page") Integer page, h.b0.d_2<? super UserExaminationsIndexResponse> cont);

    @l.a0.f_2("me/examinations/{keyName}")
    Object getExamination(@l.a0.s("keyName") String keyName, h.b0.d_2<? super UserExamination> cont);

    @l.a0.b_2("me/examinations/{keyName}")
    Object deleteExamination(@l.a0.s("keyName") String keyName, h.b0.d_2<? super h.x> cont);

    @l.a0.p("me/examinations/{keyName}")
    Object updateExamination(@l.a0.s("keyName") String keyName, @l.a0.a UserExaminationRequest body, h.b0.d_2<? super h.x> cont);

    /**
     * Visibility is read and written with the same ExaminationVisibilityNetwork type.
     */
    @l.a0.f_2("me/visibilities/examinations")
    Object getExaminationVisibility(h.b0.d_2<? super ExaminationVisibilityNetwork> cont);

    @l.a0.o("me/visibilities/examinations")
    Object updateExaminationVisibility(@l.a0.a ExaminationVisibilityNetwork body, h.b0.d_2<? super h.x> cont);
}
