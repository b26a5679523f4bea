package jp.dalsarex.android.app.api;

import jp.dalsarex.android.app.entity.network.UserExamination;
import jp.dalsarex.android.app.entity.network.response.UserExaminationsIndexResponse;

public interface UserExaminationsApi {
    @l.a0.f_2("users/{username}/examinations")
    Object getUserExaminations(@l.a0.s("username") String username, h.b0.d_2<? super UserExaminationsIndexResponse> continuation);

    /**
     * Both username and id are Strings; each annotation name must keep matching its placeholder in
     * the path.
     */
    @l.a0.f_2("users/{username}/examinations/{id}")
    Object getUserExamination(@l.a0.s("username") String username, @l.a0.s("id") String id, h.b0.d_2<? super UserExamination> continuation);
}
