package jp.dalsarex.android.app.api;

import jp.dalsarex.android.app.entity.network.ExaminationDetail;
import jp.dalsarex.android.app.entity.network.response.ExaminationsIndexResponse;

public interface ExaminationApi2 {
    @l.a0.f_2("examinations")
    Object getExaminations(h.b0.d_2<? super ExaminationsIndexResponse> continuation);

    /**
     * id is a String here, filling "{id}" in "examinations/{id}".
     */
    @l.a0.f_2("examinations/{id}")
    Object getExamination(@l.a0.s("id") String id, h.b0.d_2<? super ExaminationDetail> continuation);
}
