/*
 * Puts two API services behind one set of suspend calls for follow, block, follow-request and spam
 * actions. Actions go to the follow service and user lists to the user service. Each method makes
 * one call and adds no state, caching or error handling, so failures reach the caller unchanged.
 */
package jp.dalsarex.android.app.repository

import jp.dalsarex.android.app.api.SpamAndFollowApi
import jp.dalsarex.android.app.api.UsersApi
import jp.dalsarex.android.app.entity.network.request.FollowRequest
import jp.dalsarex.android.app.entity.network.request.SpamReportRequest
import jp.dalsarex.android.app.entity.network.response.BlockResponse
import jp.dalsarex.android.app.entity.network.response.FollowResponse
import jp.dalsarex.android.app.entity.network.response.UsersIndexResponse
import retrofit2.Response

class FollowRepository(
    private val followService: SpamAndFollowApi,
    private val userService: UsersApi
) {
    /**
     * Block and follow both send a FollowRequest that carries only the target user id.
     */
    suspend fun blockUser(userId: String): BlockResponse {
        return followService.createBlock(FollowRequest(userId))
    }

    suspend fun rejectFollowRequest(userId: String) {
        followService.declineFollowRequest(userId)
    }

    /**
     * Each list method forwards a nullable page straight to the service, and the API decides what
     * null means.
     */
    suspend fun fetchFollowingUsers(userId: String, page: Int?): UsersIndexResponse {
        return userService.follow(userId, page)
    }

    /**
     * Unlike the other methods, this returns the whole Retrofit Response, so the caller must check
     * the status and read the body itself.
     */
    suspend fun followUser(userId: String): Response<FollowResponse> {
        return followService.createFollow(FollowRequest(userId))
    }

    suspend fun fetchFollowerUsers(userId: String, page: Int?): UsersIndexResponse {
        return userService.follower(userId, page)
    }

    suspend fun fetchBlockedUsers(userId: String, page: Int?): UsersIndexResponse {
        return userService.block(userId, page)
    }

    suspend fun fetchSuggestedUsers(userId: String, page: Int?): UsersIndexResponse {
        return userService.followEachOther(userId, page)
    }

    suspend fun fetchFollowRequestUsers(userId: String, page: Int?): UsersIndexResponse {
        return userService.followerRequest(userId, page)
    }

    suspend fun fetchSentFollowRequestUsers(userId: String, page: Int?): UsersIndexResponse {
        return userService.followRequest(userId, page)
    }

    /**
     * Reduces the service response to its reportable flag.
     */
    suspend fun isSpamReportable(userId: String): Boolean {
        return followService.checkSpamReportable(userId).reportable
    }

    suspend fun unfollowUser(userId: String) {
        followService.deleteFollow(userId)
    }

    /**
     * Makes the same deleteFollow call as unfollowUser, passing the follower's id.
     */
    suspend fun removeFollower(userId: String) {
        followService.deleteFollow(userId)
    }

    suspend fun unblockUser(userId: String) {
        followService.deleteBlock(userId)
    }

    suspend fun reportSpam(reason: String, spamUsername: String) {
        followService.reportSpam(SpamReportRequest(reason, spamUsername))
    }

    suspend fun deleteFollowRequest(userId: String) {
        followService.cancelFollowRequest(userId)
    }

    suspend fun acceptFollowRequest(userId: String) {
        followService.acceptFollowRequest(userId)
    }
}
