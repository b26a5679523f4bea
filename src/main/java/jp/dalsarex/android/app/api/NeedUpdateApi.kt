package jp.dalsarex.android.app.api

import jp.dalsarex.android.app.entity.network.NeedUpdate
import retrofit2.http.GET

/**
 * アプリの更新に関するリクエスト定義。
 */
interface NeedUpdateApi {

    /**
     * アプリの更新が必要かどうかを取得する。
     *
     * @return アプリの更新が必要かどうか
     */
    @GET("launch_events/need_update")
    suspend fun fetchNeedUpdate(): NeedUpdate
}
