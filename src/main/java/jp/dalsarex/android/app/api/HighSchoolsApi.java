package jp.dalsarex.android.app.api;

import jp.dalsarex.android.app.entity.network.response.HighSchoolsIndexResponse;

/**
 * 高校に関するリクエスト定義。
 */
public interface HighSchoolsApi {

    /**
     * 高校の一覧を取得する。
     *
     * @return 高校一覧
     */
    @l.a0.f_2("high_schools")
    Object fetchHighSchools(
            @l.a0.t("location") Integer location,
            h.b0.d_2<? super HighSchoolsIndexResponse> continuation
    );
}
