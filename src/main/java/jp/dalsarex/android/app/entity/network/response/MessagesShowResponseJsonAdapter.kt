/*
 * Converts the JSON body that carries paging counts, the other user's profile fields and flags,
 * organizations and messages into a MessagesShowResponse and back, using Moshi. fromJson walks the
 * object key by key. It matches each name to an index through options, hands the value to a shared
 * child adapter, and clears one bit of mask0 for every defaulted parameter it reads. After the
 * object closes, the mask chooses between the plain constructor and a defaults constructor, which
 * is looked up by reflection once and cached in constructorRef. toJson writes all fourteen keys in
 * a fixed order.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import jp.dalsarex.android.app.entity.network.Message
import jp.dalsarex.android.app.entity.network.UserOrganization

class MessagesShowResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MessagesShowResponse>() {
    /**
     * The position of each name here is the index selectName returns in fromJson, and for
     * defaulted parameters it is also the mask bit that case clears, so inserting or reordering a
     * name shifts every case below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "total_item", "total_page", "page", "username", "user_image_url", "nickname",
        "disable_reply", "disable_profile_view", "allow_send_image_message", "user_organizations", "badge_type",
        "messages", "user_relationship_status", "target_user_relationship_status"
    )
    /**
     * One Int adapter serves total_item, total_page and page; the name argument only labels error
     * messages.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "total_item")
    /**
     * Shared by the six string keys; fromJson stores its result without a null check, so a JSON
     * null leaves those fields null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "username")
    /**
     * Serves the three flag keys; fromJson rejects a JSON null for any of them instead of falling
     * back to false.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "disableReply")
    private val listOfUserOrganizationAdapter: JsonAdapter<List<UserOrganization>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, UserOrganization::class.java), emptySet(), "userOrganizations")
    private val listOfMessageAdapter: JsonAdapter<List<Message>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Message::class.java), emptySet(), "messages")

    /**
     * Filled on the first call that needs the defaults constructor and reused afterwards; volatile
     * so a reference stored by one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<MessagesShowResponse>? = null

    override fun fromJson(reader: JsonReader): MessagesShowResponse {
        // Nullable holders let fromJson tell an absent key from a read one; the three Int values
        // have no default and must be non-null before construction.
        var totalItem: Int? = null
        var totalPage: Int? = null
        var page: Int? = null
        var username: String? = null
        var userImageUrl: String? = null
        var nickname: String? = null
        // False here is only a placeholder: if the key is absent its mask bit stays set, and the
        // defaults constructor then uses the declared default instead of this value.
        var disableReply = false
        var disableProfileView = false
        var allowSendImageMessage = false
        var userOrganizations: List<UserOrganization>? = null
        var badgeType: String? = null
        var messages: List<Message>? = null
        var userRelationshipStatus: String? = null
        var targetUserRelationshipStatus: String? = null
        // A cleared bit marks a parameter with a default value that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the index into options, or -1 for any other name; a key that
            // appears twice is read twice and the later value wins.
            when (reader.selectName(options)) {
                // The paging numbers clear no mask bit because they have no default; a JSON null
                // throws at once, and an absent key is caught after the loop.
                0 -> totalItem = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("total_item", "total_item", reader)
                1 -> totalPage = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("total_page", "total_page", reader)
                2 -> page = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("page", "page", reader)
                3 -> {
                    username = stringAdapter.fromJson(reader)
                    // Clearing bit 3 tells the defaults constructor to keep the value read here,
                    // even when the JSON value was null.
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    userImageUrl = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    nickname = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    disableReply = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("disableReply", "disable_reply", reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    disableProfileView = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("disableProfileView", "disable_profile_view", reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    allowSendImageMessage = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("allowSendImageMessage", "allow_send_image_message", reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    // A null list is rejected here, so a cleared bit 9 means a non-null list.
                    userOrganizations = listOfUserOrganizationAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("userOrganizations", "user_organizations", reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    badgeType = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    messages = listOfMessageAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("messages", "messages", reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    userRelationshipStatus = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    targetUserRelationshipStatus = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject must follow the loop so the reader leaves this object before any
        // missing-property error is raised.
        reader.endObject()
        // All parameters with default values were present
        if (mask0 == 0xffffc007.toInt()) {
            // 0xffffc007 is -1 with bits 3 through 13 cleared, which is what eleven present
            // defaulted keys produce. The lists can be cast to non-null because their bits were
            // cleared only after passing the null check. If nickname is missing, bit 5 stays set,
            // the mask is 0xffffc027, and control falls through to the reflective path.
            return MessagesShowResponse(
                totalItem ?: throw Util.missingProperty("total_item", "total_item", reader),
                totalPage ?: throw Util.missingProperty("total_page", "total_page", reader),
                page ?: throw Util.missingProperty("page", "page", reader),
                username,
                userImageUrl,
                nickname,
                disableReply,
                disableProfileView,
                allowSendImageMessage,
                userOrganizations as List<UserOrganization>,
                badgeType,
                messages as List<Message>,
                userRelationshipStatus,
                targetUserRelationshipStatus
            )
        }
        // The looked-up signature is the fourteen parameters followed by an Int mask and a marker
        // argument. If two threads make their first call together, both may look it up, and each
        // stores an equal constructor.
        val localConstructor: Constructor<MessagesShowResponse> = this.constructorRef
            ?: MessagesShowResponse::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                List::class.java,
                String::class.java,
                List::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // mask0 makes every parameter whose bit is still set take its declared default, replacing
        // the placeholder nulls and false values. The three paging numbers are checked first and
        // throw if absent.
        return localConstructor.newInstance(
            totalItem ?: throw Util.missingProperty("total_item", "total_item", reader),
            totalPage ?: throw Util.missingProperty("total_page", "total_page", reader),
            page ?: throw Util.missingProperty("page", "page", reader),
            username,
            userImageUrl,
            nickname,
            disableReply,
            disableProfileView,
            allowSendImageMessage,
            userOrganizations,
            badgeType,
            messages,
            userRelationshipStatus,
            targetUserRelationshipStatus,
            mask0,
            /* DefaultConstructorMarker */ null
        )
    }

    /**
     * Writes every key in constructor order whatever its value, so a field filled by a default on
     * input is written out with that default.
     */
    override fun toJson(writer: JsonWriter, value: MessagesShowResponse?) {
        // A null value is refused, so callers that need to write null must wrap this adapter with
        // nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total_item")
        intAdapter.toJson(writer, value.totalItem)
        writer.name("total_page")
        intAdapter.toJson(writer, value.totalPage)
        writer.name("page")
        intAdapter.toJson(writer, value.page)
        writer.name("username")
        stringAdapter.toJson(writer, value.username)
        writer.name("user_image_url")
        stringAdapter.toJson(writer, value.userImageUrl)
        writer.name("nickname")
        stringAdapter.toJson(writer, value.nickname)
        writer.name("disable_reply")
        booleanAdapter.toJson(writer, value.disableReply)
        writer.name("disable_profile_view")
        booleanAdapter.toJson(writer, value.disableProfileView)
        writer.name("allow_send_image_message")
        booleanAdapter.toJson(writer, value.allowSendImageMessage)
        writer.name("user_organizations")
        listOfUserOrganizationAdapter.toJson(writer, value.userOrganizations)
        writer.name("badge_type")
        stringAdapter.toJson(writer, value.badgeType)
        writer.name("messages")
        listOfMessageAdapter.toJson(writer, value.messages)
        writer.name("user_relationship_status")
        stringAdapter.toJson(writer, value.userRelationshipStatus)
        writer.name("target_user_relationship_status")
        stringAdapter.toJson(writer, value.targetUserRelationshipStatus)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the target type; the capacity argument only presizes the
     * builder.
     */
    override fun toString(): String {
        return buildString(42) {
            append("GeneratedJsonAdapter(").append("MessagesShowResponse").append(')')
        }
    }
}
