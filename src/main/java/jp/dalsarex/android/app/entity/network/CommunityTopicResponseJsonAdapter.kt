/*
 * Converts between JSON objects and CommunityTopicResponse using the same scheme as the topic
 * adapter. fromJson maps each of eleven keys to an index, reads the value with a delegate adapter
 * and clears that index's bit in a mask. It then calls the cached synthetic defaults constructor
 * with the values, the mask and a null marker. parent_response is read with an adapter for this
 * same type, so a chain of parent responses is parsed by nested calls, one per level. toJson
 * writes the eleven keys back in options order.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("RedundantVisibilityModifier")
public class CommunityTopicResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CommunityTopicResponse>() {
    /**
     * Each name's position is both the branch index in fromJson and the mask bit that branch
     * clears, so the two must stay in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("response_id",
        "response_content", "sequence", "author_username", "author_user_image_url",
        "author_nickname", "attached_images", "parent_response", "created_at", "author",
        "is_deleted")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "responseId")

    /**
     * The field name only labels the lookup; this one adapter then serves all five nullable string
     * keys.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "responseContent")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "sequence")

    /**
     * Types.newParameterizedType keeps the element type so that Moshi picks an adapter that reads
     * each array element as an AttachedImage.
     */
    private val nullableListOfAttachedImageAdapter: JsonAdapter<List<AttachedImage>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AttachedImage::class.java),
        emptySet(), "attachedImages")

    /**
     * Reads the nested parent_response object, which has the same shape as the outer one, so the
     * nesting depth follows the input.
     */
    private val nullableCommunityTopicResponseAdapter: JsonAdapter<CommunityTopicResponse?> =
        moshi.adapter(CommunityTopicResponse::class.java, emptySet(), "parentResponse")

    private val nullableUserAdapter: JsonAdapter<User?> = moshi.adapter(User::class.java,
        emptySet(), "author")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isDeleted")

    @Volatile
    private var constructorRef: Constructor<CommunityTopicResponse>? = null

    override fun fromJson(reader: JsonReader): CommunityTopicResponse {
        var responseId: Int? = null
        var responseContent: String? = null
        var sequence: Int? = null
        var authorUsername: String? = null
        var authorUserImageUrl: String? = null
        var authorNickname: String? = null
        var attachedImages: List<AttachedImage>? = null
        var parentResponse: CommunityTopicResponse? = null
        var createdAt: String? = null
        var author: User? = null
        var isDeleted: Boolean? = null
        // Bit n stays set while the nth key is absent, which tells the constructor to use that
        // parameter's default. For a body with only response_id and is_deleted, the mask ends as
        // 0xfffffbff. Every default here is null, so an absent key and an explicit null give the
        // same property value.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when(reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped with their whole value.
                    reader.skipName()
                    reader.skipValue()
                }
                // response_id must be present and non-null: a JSON null fails here, while a
                // missing key fails at construction.
                0 -> responseId = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("responseId", "response_id", reader)
                1 -> {
                    responseContent = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    sequence = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    authorUsername = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    authorUserImageUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    authorNickname = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    // A null attached_images array stays null rather than becoming an empty list.
                    attachedImages = nullableListOfAttachedImageAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    // The parent may itself carry a parent_response, which is read the same way.
                    parentResponse = nullableCommunityTopicResponseAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    author = nullableUserAdapter.fromJson(reader)
                    mask = mask and 0xfffffdff.toInt()
                }
                10 -> {
                    isDeleted = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xfffffbff.toInt()
                }
            }
        }
        // The constructor is then taken from constructorRef or looked up by its exact parameter
        // list: the eleven property types in order, with List raw because generics are erased at
        // runtime, followed by the Int mask and the marker class.
        reader.endObject()
        // Reflectively invoke the synthetic defaults constructor
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<CommunityTopicResponse> = this.constructorRef ?:
            CommunityTopicResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
            String::class.java, Int::class.javaObjectType, String::class.java, String::class.java,
            String::class.java, List::class.java, CommunityTopicResponse::class.java, String::class.java,
            User::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Values are passed in declaration order followed by the mask and the null marker; a
        // missing response_id throws here.
        return localConstructor.newInstance(
            responseId ?:
                    throw Util.missingProperty("responseId", "response_id", reader),
            responseContent, sequence, authorUsername, authorUserImageUrl, authorNickname,
            attachedImages, parentResponse, createdAt, author, isDeleted, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: CommunityTopicResponse?) {
        // A null top-level value is rejected, whereas nested values such as parentResponse may be
        // null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name is followed by its value, written through the delegate for its type;
        // parentResponse is written by nested calls.
        writer.beginObject()
        writer.name("response_id")
        intAdapter.toJson(writer, value.responseId)
        writer.name("response_content")
        nullableStringAdapter.toJson(writer, value.responseContent)
        writer.name("sequence")
        nullableIntAdapter.toJson(writer, value.sequence)
        writer.name("author_username")
        nullableStringAdapter.toJson(writer, value.authorUsername)
        writer.name("author_user_image_url")
        nullableStringAdapter.toJson(writer, value.authorUserImageUrl)
        writer.name("author_nickname")
        nullableStringAdapter.toJson(writer, value.authorNickname)
        writer.name("attached_images")
        nullableListOfAttachedImageAdapter.toJson(writer, value.attachedImages)
        writer.name("parent_response")
        nullableCommunityTopicResponseAdapter.toJson(writer, value.parentResponse)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value.createdAt)
        writer.name("author")
        nullableUserAdapter.toJson(writer, value.author)
        writer.name("is_deleted")
        nullableBooleanAdapter.toJson(writer, value.isDeleted)
        writer.endObject()
    }

    /**
     * The capacity 44 equals the result's length: 21 prefix characters, 22 for the class name and
     * 1 for the parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("CommunityTopicResponse").append(')')
    }
}
