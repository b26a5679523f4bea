package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * トピックのレスポンス
 */
@JsonClass(generateAdapter = true)
data class CommunityTopic(
    @Json(name = "topic_id")
    val topicId: Int,

    @Json(name = "topic_title")
    val topicTitle: String? = null,

    @Json(name = "topic_content")
    val topicContent: String? = null,

    @Json(name = "author_username")
    val authorUsername: String? = null,

    @Json(name = "author_user_image_url")
    val authorUserImageUrl: String? = null,

    @Json(name = "author_nickname")
    val authorNickname: String? = null,

    @Json(name = "response_count")
    val responseCount: Int? = null,

    @Json(name = "created_at")
    val createdAt: String? = null,

    @Json(name = "last_update")
    val lastUpdate: String? = null,

    val author: User? = null
) : Serializable
