/*
 * Retrofit interface for fetching one page of articles, optionally limited to a single tag.
 */
package jp.dalsarex.android.app.api

import jp.dalsarex.android.app.entity.network.response.ArticlesResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * index returns a Call rather than suspending, so the caller must execute or enqueue it; a null
 * tagName leaves that parameter out of the request.
 */
interface ArticleService {
    /**
     * 記事一覧の取得
     *
     * @params tag_name タグが指定された場合はそのタグが貼られた記事だけを返します
     * @params page ページ数
     * @params per_page １ページに表示する数
     */
    @GET("articles/contents")
    fun index(
        @Query("tag_name") tagName: String? = null,
        @Query("page") page: Int = 1,
        @Query("per_page") perPage: Int = 20
    ): Call<ArticlesResponse>
}
