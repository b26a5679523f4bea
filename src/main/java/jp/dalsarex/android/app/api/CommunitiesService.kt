package jp.dalsarex.android.app.api

import jp.dalsarex.android.app.entity.network.Community
import jp.dalsarex.android.app.entity.network.request.CommunitiesRequest
import jp.dalsarex.android.app.entity.network.request.CommunitiesUsernameRequest
import jp.dalsarex.android.app.entity.network.request.CommunitiesUsernamesRequest
import jp.dalsarex.android.app.entity.network.response.CommunitiesCreateResponse
import jp.dalsarex.android.app.entity.network.response.CommunitiesIndexResponse
import jp.dalsarex.android.app.entity.network.response.CommunitiesMemberRequestsIndexResponse
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Multipart
import retrofit2.http.PartMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface CommunitiesService {
    /**
     * コミュニティ一覧の取得
     *
     * @param user ユーザー名
     * @param owner オーナー名
     * @param material 教材ID
     * @param keyword キーワード
     * @param order 並び順
     * @param communityType タイプ名
     * @param page ページング開始位置
     * @param perPage 1ページに表示する数
     */
    @GET("communities")
    fun communities(
        @Query("user")
        user: String,
        @Query("owner")
        owner: String,
        @Query("material")
        material: String,
        @Query("keyword")
        keyword: String,
        @Query("order")
        order: String,
        @Query("community_type")
        communityType: String,
        @Query("page")
        page: Int?,
        @Query("per_page")
        perPage: Int? = 20
    ): Call<CommunitiesIndexResponse>

    /**
     * コミュニティ一覧の取得
     *
     * @param user ユーザー名
     * @param owner オーナー名
     * @param material 教材ID
     * @param keyword キーワード
     * @param order 並び順
     * @param communityType タイプ名
     * @param perPage 1ページに表示する数
     * @param page ページング開始位置
     */
    @GET("communities")
    suspend fun index(
        @Query("user")
        user: String,
        @Query("owner")
        owner: String,
        @Query("material")
        material: String,
        @Query("keyword")
        keyword: String,
        @Query("order")
        order: String,
        @Query("community_type")
        communityType: String,
        @Query("per_page")
        perPage: Int?,
        @Query("page")
        page: Int?
    ): CommunitiesIndexResponse

    /**
     * コミュニティの詳細取得
     *
     * @param communityKeyName コミュニティキーネーム
     */
    @GET("communities/{communityKeyName}")
    suspend fun show(
        @Path("communityKeyName")
        communityKeyName: String
    ): Community

    /**
     * コミュニティの作成
     *
     * @param request
     */
    @POST("communities")
    suspend fun create(
        @Body request: CommunitiesRequest
    ): CommunitiesCreateResponse

    /**
     * コミュニティの更新
     *
     * @param communityKeyName コミュニティキー名
     * @param request リクエスト処理
     */
    @PUT("communities/{communityKeyName}")
    suspend fun update(
        @Path("communityKeyName")
        communityKeyName: String,
        @Body request: CommunitiesRequest
    )

    /**
     * コミュニティの削除
     *
     * @param communityKeyName コミュニティキー名
     */
    @DELETE("communities/{communityKeyName}")
    suspend fun destroy(
        @Path("communityKeyName")
        communityKeyName: String
    )

    /**
     * コミュニティ参加申請一覧の取得
     *
     * @param communityKeyName コミュニティキー名
     * @param perPage 1ページに表示する数
     * @param page ページング開始位置
     */
    @GET("communities/{communityKeyName}/member_requests")
    suspend fun memberRequestsIndex(
        @Path("communityKeyName")
        communityKeyName: String,
        @Query("per_page")
        perPage: Int?,
        @Query("page")
        page: Int?
    ): CommunitiesMemberRequestsIndexResponse

    /**
     * コミュニティ画像の更新
     *
     * @param communityKeyName コミュニティキー名
     * @param images 画像
     */
    @Multipart
    @POST("communities/{communityKeyName}/update_image")
    suspend fun updateImage(
        @Path("communityKeyName")
        communityKeyName: String,
        @PartMap
        images: Map<String, @JvmSuppressWildcards RequestBody>
    )

    /**
     * ユーザーのコミュニティ参加申請
     *
     * @param communityKeyName コミュニティキー名
     */
    @POST("communities/{communityKeyName}/member_requests")
    suspend fun memberRequestsCreate(
        @Path("communityKeyName")
        communityKeyName: String
    )

    /**
     * ユーザーがコミュニティに直接参加
     *
     * @param communityKeyName
     */
    @POST("communities/{communityKeyName}/join")
    suspend fun join(
        @Path("communityKeyName")
        communityKeyName: String
    )

    /**
     * ユーザーがコミュニティから抜ける
     *
     * @param communityKeyName コミュニティキー名
     */
    @POST("communities/{communityKeyName}/leave")
    suspend fun leave(
        @Path("communityKeyName")
        communityKeyName: String
    )

    /**
     * コミュニティ参加申請をキャンセル
     *
     * @param communityKeyName コミュニティキー名
     */
    @DELETE("communities/{communityKeyName}/member_requests/cancel")
    suspend fun memberRequestsCancel(
        @Path("communityKeyName")
        communityKeyName: String
    )

    /**
     * ユーザーの永久追放
     *
     * @param communityKeyName コミュニティキー名
     * @param request ユーザーネーム
     */
    @HTTP(
        method = "DELETE",
        path = "communities/{communityKeyName}/ban",
        hasBody = true
    )
    suspend fun ban(
        @Path("communityKeyName")
        communityKeyName: String,
        @Body request: CommunitiesUsernameRequest
    )

    /**
     * ユーザーの承認
     *
     * @param communityKeyName コミュニティキー名
     * @param request ユーザーネーム
     */
    @POST("communities/{communityKeyName}/member_requests/accept")
    suspend fun memberRequestsAccept(
        @Path("communityKeyName")
        communityKeyName: String,
        @Body request: CommunitiesUsernameRequest
    )

    /**
     * ユーザーの承認拒否
     *
     * @param communityKeyName コミュニティキー名
     * @param request ユーザーネーム
     */
    @HTTP(
        method = "DELETE",
        path = "communities/{communityKeyName}/member_requests/refuse",
        hasBody = true
    )
    suspend fun memberRequestsRefuse(
        @Path("communityKeyName")
        communityKeyName: String,
        @Body request: CommunitiesUsernameRequest
    )

    /**
     * コミュニティの投稿許可・拒否
     *
     * @param communityKeyName コミュニティキー名
     * @param request ユーザーネーム
     */
    @POST("communities/{communityKeyName}/posting")
    suspend fun posting(
        @Path("communityKeyName")
        communityKeyName: String,
        @Body request: CommunitiesUsernamesRequest
    )
}
