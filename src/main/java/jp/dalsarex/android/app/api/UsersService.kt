/*
 * Searches and lists users through the shared users endpoint, with one method per relationship
 * listing that puts the given username under a single filter key. It also looks up one user by
 * name and fetches recommended users. The relationship methods default to 50 per page and a null
 * page, which leaves the page parameter out. Only followEachOther returns a Call, and every other
 * method suspends.
 */
package jp.dalsarex.android.app.api

import jp.dalsarex.android.app.entity.network.User
import jp.dalsarex.android.app.entity.network.response.UsersIndexResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface UsersService {
    /**
     * Each filter is nullable and omitted when null, so callers pass null for every filter they do
     * not use. Boolean values are sent as the strings true or false.
     */
    @GET("users")
    suspend fun index(
        @Query("include_biography") includeBiography: Boolean?,
        @Query("include_bookshelf") includeBookshelf: Boolean?,
        @Query("include_recent_record_seconds") includeRecentRecordSeconds: Boolean?,
        @Query("exclude_me") excludeMe: Boolean?,
        @Query("bookshelf_count") bookshelfCount: Int?,
        @Query("friend") friend: String?,
        @Query("using") using: String?,
        @Query("community") community: String?,
        @Query("study_goal") studyGoal: String?,
        @Query("tag") tag: String?,
        @Query("keyword") keyword: String?,
        @Query("order") order: String?,
        @Query("per_page") perPage: Int?,
        @Query("page") page: Int?
    ): UsersIndexResponse

    @GET("users/{username}")
    suspend fun user(@Path("username") username: String): User

    /**
     * follow sends name under the followee key, while follower below sends it under the follower
     * key. Both include recent record seconds unless the caller passes false.
     */
    @GET("users")
    suspend fun follow(
        @Query("followee") name: String,
        @Query("page") page: Int? = null,
        @Query("per_page") limit: Int = 50,
        @Query("include_recent_record_seconds") includeRecentRecordSecond: Boolean = true
    ): UsersIndexResponse

    @GET("users")
    suspend fun follower(
        @Query("follower") name: String,
        @Query("page") page: Int? = null,
        @Query("per_page") limit: Int = 50,
        @Query("include_recent_record_seconds") includeRecentRecordSecond: Boolean = true
    ): UsersIndexResponse

    @GET("users")
    fun followEachOther(
        @Query("following_each_other") name: String,
        @Query("page") page: Int? = null,
        @Query("per_page") limit: Int = 50
    ): Call<UsersIndexResponse>

    @GET("users")
    suspend fun block(
        @Query("blocked_by") name: String,
        @Query("page") page: Int? = null,
        @Query("per_page") limit: Int = 50
    ): UsersIndexResponse

    @GET("users")
    suspend fun followRequest(
        @Query("follow_request_sender") name: String,
        @Query("page") page: Int? = null,
        @Query("per_page") limit: Int = 50
    ): UsersIndexResponse

    @GET("users")
    suspend fun followerRequest(
        @Query("follow_request_receiver") name: String,
        @Query("page") page: Int? = null,
        @Query("per_page") limit: Int = 50
    ): UsersIndexResponse

    @GET("recommended_users")
    suspend fun recommendedUsers(): UsersIndexResponse
}
