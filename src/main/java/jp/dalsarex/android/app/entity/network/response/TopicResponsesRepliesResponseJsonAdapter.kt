/*
 * Converts TopicResponsesRepliesResponse to and from JSON objects with Moshi. fromJson matches
 * each key to its index in options, reads the value with the adapter for its type into a local
 * variable, and clears a bit in mask0 for each optional field it finds. After the object is
 * consumed, it builds the result through Kotlin's default-argument constructor, which it finds by
 * reflection once and caches in constructorRef. toJson writes the same twelve keys in a fixed
 * order.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import jp.dalsarex.android.app.entity.network.AttachedImage
import jp.dalsarex.android.app.entity.network.CommunityTopicResponse

class TopicResponsesRepliesResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<TopicResponsesRepliesResponse>() {
  @Volatile
  private var constructorRef: Constructor<TopicResponsesRepliesResponse>? = null

  /**
   * selectName returns the position of the matched name in this list, and the when branches 0–11
   * and mask bits 4–11 depend on that position. Reordering this list means changing both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("total_item",
      "total_page",
      "page",
      "response_id",
      "response_content",
      "author_username",
      "author_user_image_url",
      "author_nickname",
      "attached_images",
      "parent_response",
      "created_at",
      "replies")

  /**
   * One Int adapter is shared by all four integer fields.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "total_item")

  /**
   * Serves response_content, the three author fields and created_at. A JSON null passes through as
   * a Kotlin null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "responseContent")

  /**
   * A JSON null here throws. A missing attached_images key is allowed and leaves the constructor
   * default in place.
   */
  private val listOfAttachedImageAdapter: JsonAdapter<List<AttachedImage>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AttachedImage::class.java),
      emptySet(), "attachedImages")

  private val nullableCommunityTopicResponseAdapter: JsonAdapter<CommunityTopicResponse?> =
      moshi.adapter(CommunityTopicResponse::class.java, emptySet(), "parentResponse")

  private val listOfCommunityTopicResponseAdapter: JsonAdapter<List<CommunityTopicResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CommunityTopicResponse::class.java),
      emptySet(), "replies")

  override fun fromJson(reader: JsonReader): TopicResponsesRepliesResponse {
    var totalItem: Int? = null
    var totalPage: Int? = null
    var page: Int? = null
    var responseId: Int? = null
    var responseContent: String? = null
    var authorUsername: String? = null
    var authorUserImageUrl: String? = null
    var authorNickname: String? = null
    var attachedImages: List<AttachedImage>? = null
    var parentResponse: CommunityTopicResponse? = null
    var createdAt: String? = null
    var replies: List<CommunityTopicResponse>? = null
    // A cleared bit tells the constructor to use the read value instead of the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null throws at once. A missing key for the four integer fields is caught
        // later by missingProperty.
        0 -> totalItem = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total_item",
            "total_item", reader)
        1 -> totalPage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total_page",
            "total_page", reader)
        2 -> page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page", reader)
        3 -> responseId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("responseId",
            "response_id", reader)
        4 -> {
          // The bit is cleared even when the value read is null, so an explicit JSON null replaces
          // the constructor default.
          responseContent = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          authorUsername = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          authorUserImageUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          authorNickname = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          // Clearing bit 8 only happens after a non-null list, because a null list throws first.
          attachedImages = listOfAttachedImageAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("attachedImages", "attached_images", reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          parentResponse = nullableCommunityTopicResponseAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          createdAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          replies = listOfCommunityTopicResponseAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("replies", "replies", reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Extra keys are dropped, so fields unknown to this adapter do not fail parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The parameter list mirrors the twelve properties in declaration order, followed by the int
    // mask and the marker. If the data class changes its properties, this list must change too, or
    // getDeclaredConstructor throws NoSuchMethodException.
    val localConstructor: Constructor<TopicResponsesRepliesResponse> = this.constructorRef ?:
        TopicResponsesRepliesResponse::class.java.getDeclaredConstructor(
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            List::class.java,
            CommunityTopicResponse::class.java,
            String::class.java,
            List::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
    // The four required integers are checked here. An absent key throws an error naming both the
    // property and its JSON key. The marker argument is always null.
    return localConstructor.newInstance(
        totalItem ?: throw Util.missingProperty("total_item", "total_item", reader),
        totalPage ?: throw Util.missingProperty("total_page", "total_page", reader),
        page ?: throw Util.missingProperty("page", "page", reader),
        responseId ?: throw Util.missingProperty("responseId", "response_id", reader),
        responseContent,
        authorUsername,
        authorUserImageUrl,
        authorNickname,
        attachedImages,
        parentResponse,
        createdAt,
        replies,
        mask0,
        /* DefaultConstructorMarker */ null
    )
  }

  /**
   * Every key is written, even for null fields. Whether a null field actually appears in the
   * output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: TopicResponsesRepliesResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("total_item")
    intAdapter.toJson(writer, value.totalItem)
    writer.name("total_page")
    intAdapter.toJson(writer, value.totalPage)
    writer.name("page")
    intAdapter.toJson(writer, value.page)
    writer.name("response_id")
    intAdapter.toJson(writer, value.responseId)
    writer.name("response_content")
    nullableStringAdapter.toJson(writer, value.responseContent)
    writer.name("author_username")
    nullableStringAdapter.toJson(writer, value.authorUsername)
    writer.name("author_user_image_url")
    nullableStringAdapter.toJson(writer, value.authorUserImageUrl)
    writer.name("author_nickname")
    nullableStringAdapter.toJson(writer, value.authorNickname)
    writer.name("attached_images")
    listOfAttachedImageAdapter.toJson(writer, value.attachedImages)
    writer.name("parent_response")
    nullableCommunityTopicResponseAdapter.toJson(writer, value.parentResponse)
    writer.name("created_at")
    nullableStringAdapter.toJson(writer, value.createdAt)
    writer.name("replies")
    listOfCommunityTopicResponseAdapter.toJson(writer, value.replies)
    writer.endObject()
  }

  /**
   * This text identifies the target type in logs and error messages. The 51 only presizes the
   * builder.
   */
  override fun toString(): String {
    return buildString(51) {
      append("GeneratedJsonAdapter(")
      append("TopicResponsesRepliesResponse")
      append(')')
    }
  }
}
