package jp.dalsarex.android.app.api

import jp.dalsarex.android.app.entity.network.response.GenresIndexResponse
import retrofit2.http.GET

/**
 * 学習ジャンルに関するリクエスト定義。
 */
interface GenresApi {

    /**
     * 学習ジャンルの一覧を取得する。
     *
     * @return 学習ジャンル一覧
     */
    @GET("genres")
    suspend fun fetchGenres(

    ): GenresIndexResponse
}
