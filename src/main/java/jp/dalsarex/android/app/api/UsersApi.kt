package jp.dalsarex.android.app.api

import jp.dalsarex.android.app.entity.network.User
import jp.dalsarex.android.app.entity.network.response.UsersIndexResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit service for user listings. Every list query goes to the same "users" endpoint, and the
 * filter parameter that is set picks the listing.
 */
interface UsersApi {
  /**
   * Retrofit leaves null Integer filters and a null page out of the query string. The two booleans
   * are always sent, as true or false.
   */
  @GET("users")
  suspend fun searchByKeyWord(
    @Query("keyword") keyword: String?,
    @Query("job_code") jobCode: Int?,
    @Query("job_grade") jobGrade: Int?,
    @Query("location_code") locationCode: Int?,
    @Query("include_biography") includeBiography: Boolean,
    @Query("include_recent_record_seconds") includeRecentRecordSeconds: Boolean,
    @Query("page") page: Int? = null,
    @Query("per_page") perPage: Int = 20
  ): UsersIndexResponse

  @GET("users")
  suspend fun searchByStudyGoal(
    @Query("study_goal") studyGoal: String?,
    @Query("job_code") jobCode: Int?,
    @Query("job_grade") jobGrade: Int?,
    @Query("location_code") locationCode: Int?,
    @Query("include_biography") includeBiography: Boolean,
    @Query("include_recent_record_seconds") includeRecentRecordSeconds: Boolean,
    @Query("page") page: Int? = null,
    @Query("per_page") perPage: Int = 20
  ): UsersIndexResponse

  /**
   * This search takes no job or location filters, so its default-argument mask bits sit lower than
   * in the keyword and goal searches.
   */
  @GET("users")
  suspend fun searchByUsingMaterial(
    @Query("using") usingMaterialName: String?,
    @Query("include_biography") includeBiography: Boolean,
    @Query("include_recent_record_seconds") includeRecentRecordSeconds: Boolean,
    @Query("page") page: Int? = null,
    @Query("per_page") perPage: Int = 20
  ): UsersIndexResponse

  @GET("users")
  suspend fun searchByTag(
    @Query("tag") tagName: String?,
    @Query("include_biography") includeBiography: Boolean,
    @Query("include_recent_record_seconds") includeRecentRecordSeconds: Boolean,
    @Query("page") page: Int? = null,
    @Query("per_page") perPage: Int = 20
  ): UsersIndexResponse

  /**
   * Here page and per_page come before include_recent_record_seconds, and the mask bits in
   * follower$default follow this order.
   */
  @GET("users")
  suspend fun follower(
    @Query("follower") username: String?,
    @Query("page") page: Int? = null,
    @Query("per_page") perPage: Int = 50,
    @Query("include_recent_record_seconds") includeRecentRecordSeconds: Boolean = true
  ): UsersIndexResponse

  @GET("users")
  suspend fun follow(
    @Query("followee") username: String?,
    @Query("page") page: Int? = null,
    @Query("per_page") perPage: Int = 50,
    @Query("include_recent_record_seconds") includeRecentRecordSeconds: Boolean = true
  ): UsersIndexResponse

  /**
   * This listing and the request and block listings below send no include_recent_record_seconds
   * flag.
   */
  @GET("users")
  suspend fun followEachOther(
    @Query("following_each_other") username: String?,
    @Query("page") page: Int? = null,
    @Query("per_page") perPage: Int = 50
  ): UsersIndexResponse

  @GET("users")
  suspend fun followRequest(
    @Query("follow_request_sender") username: String?,
    @Query("page") page: Int? = null,
    @Query("per_page") perPage: Int = 50
  ): UsersIndexResponse

  @GET("users")
  suspend fun followerRequest(
    @Query("follow_request_receiver") username: String?,
    @Query("page") page: Int? = null,
    @Query("per_page") perPage: Int = 50
  ): UsersIndexResponse

  @GET("users")
  suspend fun block(
    @Query("blocked_by") username: String?,
    @Query("page") page: Int? = null,
    @Query("per_page") perPage: Int = 50
  ): UsersIndexResponse

  /**
   * Retrofit URL-encodes the username before putting it into the path.
   */
  @GET("users/{username}")
  suspend fun getUser(
    @Path("username") username: String?
  ): User

  /**
   * Takes no paging or filter arguments.
   */
  @GET("recommended_users")
  suspend fun getRecommendedUsers(

  ): UsersIndexResponse
}
