/*
 * Carries one response of a topic together with its paged replies. It inherits the paging contract
 * from PagedResponse by overriding totalPage and page. The keys total_item, total_page, page and
 * response_id have no defaults and are required. Every other field may be absent and then takes
 * null or an empty list.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import jp.dalsarex.android.app.entity.network.AttachedImage
import jp.dalsarex.android.app.entity.network.CommunityTopicResponse

@JsonClass(generateAdapter = true)
data class TopicResponsesRepliesResponse(
  @Json(name = "total_item") val totalItem: Int,
  @Json(name = "total_page") override val totalPage: Int,
  override val page: Int,
  @Json(name = "response_id") val responseId: Int,
  @Json(name = "response_content") val responseContent: String? = null,
  @Json(name = "author_username") val authorUsername: String? = null,
  @Json(name = "author_user_image_url") val authorUserImageUrl: String? = null,
  @Json(name = "author_nickname") val authorNickname: String? = null,
  @Json(name = "attached_images") val attachedImages: List<AttachedImage> = emptyList(),
  @Json(name = "parent_response") val parentResponse: CommunityTopicResponse? = null,
  @Json(name = "created_at") val createdAt: String? = null,
  val replies: List<CommunityTopicResponse> = emptyList(),
) : PagedResponse()
