package jp.dalsarex.android.app.api;

import jp.dalsarex.android.app.entity.network.response.StudyUnitsIndexResponse;

/**
 * Only call. username may be null.
 */
public interface StudyUnitsApi {

    @l.a0.f_2("study_units")
    Object listStudyUnits(@l.a0.t("username") String username, h.b0.d_2<? super StudyUnitsIndexResponse> cont);
}
