package jp.dalsarex.android.app.api

import jp.dalsarex.android.app.entity.network.response.ImageEntriesCreateResponse
import okhttp3.RequestBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * 画像のアップロードに関するリクエスト定義。
 */
interface ImageEntriesApi {

    /**
     * 画像をアップロードする。
     *
     * @param image 画像ファイル
     * @return 画像エントリーの作成結果
     */
    @Multipart
    @POST("image_entries")
    suspend fun createImageEntry(
            @Part("image\"; filename=\"image") image: RequestBody?
    ): ImageEntriesCreateResponse
}
