package jp.dalsarex.android.app.api;

import jp.dalsarex.android.app.entity.network.response.GenresIndexResponse;

/**
 * 学習ジャンルに関するリクエスト定義。
 */
public interface GenresApi {

    /**
     * 学習ジャンルの一覧を取得する。
     *
     * @return 学習ジャンル一覧
     */
    @l.a0.f_2("genres")
    Object fetchGenres(
            h.b0.d_2<? super GenresIndexResponse> continuation
    );
}
