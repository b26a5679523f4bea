/*
 * Converts between JSON objects and Message values using Moshi. fromJson reads the object once,
 * matching each key against options by position and storing its value in a local. For each
 * defaulted parameter it reads, it clears the bit in mask0 at that parameter's index. After the
 * object closes, a mask showing every defaulted parameter as present leads to a direct constructor
 * call. Otherwise the cached reflective constructor receives the mask, so absent parameters take
 * their declared defaults. toJson writes all seventeen keys back in the same order through the
 * same child adapters.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MessageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Message>() {

    /**
     * Key order matters: selectName returns the index into this list, and that index picks the
     * when branch in fromJson. For defaulted parameters the index is also the bit position cleared
     * in mask0, for example read at index 8 clears 0x0100.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("username", "nickname",
        "user_image_url", "content", "disable_reply", "disable_profile_view",
        "allow_send_image_message", "timestamp", "read", "replied", "deleted_by_admin", "user_organizations",
        "badge_type", "dm_attachment", "promotion", "user_relationship_status", "target_user_relationship_status")

    /**
     * Shared by every required string key, so a JSON null under any of them is rejected in
     * fromJson rather than stored.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "username")

    /**
     * This nullable string adapter is reused for badge_type and both relationship status keys as
     * well as user_image_url, so an explicit JSON null is accepted and stored for each of them.
     */
    private val userImageUrlAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "userImageUrl")

    /**
     * Reads all six boolean keys; fromJson throws on a JSON null because each result is checked
     * with the elvis operator.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "disableReply")

    /**
     * Built from a parameterized List of UserOrganization, so each element is decoded by the
     * adapter Moshi supplies for UserOrganization.
     */
    private val userOrganizationsAdapter: JsonAdapter<List<UserOrganization>> = moshi.adapter(Types.newParameterizedType(List::class.java, UserOrganization::class.java),
        emptySet(), "userOrganizations")

    private val dmAttachmentAdapter: JsonAdapter<Message.DmAttachment?> = moshi.adapter(
        Message.DmAttachment::class.java, emptySet(), "dmAttachment")

    private val promotionAdapter: JsonAdapter<Message.Promotion?> = moshi.adapter(
        Message.Promotion::class.java, emptySet(), "promotion")

    /**
     * Caches the reflective defaults constructor after the first lookup. Volatile makes a stored
     * value visible to other threads; two racing threads may each look it up, and either result is
     * kept.
     */
    @Volatile
    private var constructorRef: Constructor<Message>? = null

    /**
     * Label identifying which type this adapter handles when it is printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(Message)"
    }

    override fun fromJson(reader: JsonReader): Message {
        // These false values are only placeholders: if a key is absent its mask bit stays set, and
        // the constructor uses the declared default instead.
        var disableReply_ = false
        var disableProfileView_ = false
        var allowSendImageMessage_ = false
        var read_ = false
        var replied_ = false
        var deletedByAdmin_ = false
        // Null here means the key has not been seen yet; the required ones are checked after the
        // loop.
        var username_: String? = null
        var nickname_: String? = null
        var userImageUrl_: String? = null
        var content_: String? = null
        var timestamp_: String? = null
        var userOrganizations_: List<UserOrganization>? = null
        var badgeType_: String? = null
        var dmAttachment_: Message.DmAttachment? = null
        var promotion_: Message.Promotion? = null
        var userRelationshipStatus_: String? = null
        var targetUserRelationshipStatus_: String? = null

        // Starts with all 32 bits set. Each defaulted parameter found in the JSON clears bit (1
        // shl its parameter index), while required parameters never touch the mask.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are skipped together with their whole value, so extra fields do
                    // not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
                // A later duplicate key overwrites an earlier value. A null is refused here and
                // throws unexpectedNull, while an absent key is reported only after the loop as a
                // missing property.
                0 -> username_ = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username", "username", reader)
                1 -> nickname_ = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nickname", "nickname", reader)
                2 -> {
                    userImageUrl_ = this.userImageUrlAdapter.fromJson(reader)
                    // Bit 2 matches userImageUrl's parameter position. Clearing it even for an
                    // explicit null means that null replaces the declared default.
                    mask0 = mask0 and 0x0004.inv()
                }
                3 -> content_ = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "content", reader)
                4 -> {
                    disableReply_ = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("disableReply", "disable_reply", reader)
                    mask0 = mask0 and 0x0010.inv()
                }
                5 -> {
                    disableProfileView_ = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("disableProfileView", "disable_profile_view", reader)
                    mask0 = mask0 and 0x0020.inv()
                }
                6 -> {
                    allowSendImageMessage_ = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allowSendImageMessage", "allow_send_image_message", reader)
                    mask0 = mask0 and 0x0040.inv()
                }
                7 -> timestamp_ = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp", "timestamp", reader)
                8 -> {
                    read_ = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("read", "read", reader)
                    mask0 = mask0 and 0x0100.inv()
                }
                9 -> {
                    replied_ = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("replied", "replied", reader)
                    mask0 = mask0 and 0x0200.inv()
                }
                10 -> {
                    deletedByAdmin_ = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deletedByAdmin", "deleted_by_admin", reader)
                    mask0 = mask0 and 0x0400.inv()
                }
                11 -> {
                    // Unlike the other defaulted fields, a null list throws here, so bit 0x800 is
                    // cleared only after a non-null list was read.
                    userOrganizations_ = this.userOrganizationsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userOrganizations", "user_organizations", reader)
                    mask0 = mask0 and 0x0800.inv()
                }
                12 -> {
                    badgeType_ = this.userImageUrlAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    dmAttachment_ = this.dmAttachmentAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    promotion_ = this.promotionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    userRelationshipStatus_ = this.userImageUrlAdapter.fromJson(reader)
                    // -0x8001 is the inverse of 0x8000, so this clears bit 15 for
                    // userRelationshipStatus; -0x10001 below clears bit 16 the same way.
                    mask0 = mask0 and -0x8001
                }
                16 -> {
                    targetUserRelationshipStatus_ = this.userImageUrlAdapter.fromJson(reader)
                    mask0 = mask0 and -0x10001
                }
            }
        }
        reader.endObject()
        // -0x1ff75 is the inverse of 0x1ff74, the union of the thirteen defaulted-parameter bits,
        // so equality means every defaulted key was read. This also lets the userOrganizations_
        // cast below succeed. Example: JSON missing only promotion leaves 0x4000 set, the check
        // fails, and the reflective path runs with that mask.
        if (mask0 == -0x1ff75) {
            // All parameters present, primary constructor will be invoked directly.
            return Message(
                username = username_ ?: throw Util.missingProperty("username", "username", reader),
                nickname = nickname_ ?: throw Util.missingProperty("nickname", "nickname", reader),
                userImageUrl = userImageUrl_,
                content = content_ ?: throw Util.missingProperty("content", "content", reader),
                disableReply = disableReply_,
                disableProfileView = disableProfileView_,
                allowSendImageMessage = allowSendImageMessage_,
                timestamp = timestamp_ ?: throw Util.missingProperty("timestamp", "timestamp", reader),
                read = read_,
                replied = replied_,
                deletedByAdmin = deletedByAdmin_,
                userOrganizations = userOrganizations_ as List<UserOrganization>,
                badgeType = badgeType_,
                dmAttachment = dmAttachment_,
                promotion = promotion_,
                userRelationshipStatus = userRelationshipStatus_,
                targetUserRelationshipStatus = targetUserRelationshipStatus_
            )
        }

        // Reflective invocation. Some parameters use declared defaults.
        var localConstructor: Constructor<Message>? = this.constructorRef ?: Message::class
            .java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, List::class.java, String::class.java, Message.DmAttachment::class.java, Message.Promotion::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
        // The constructor looked up above is the defaults variant: the seventeen declared
        // parameter types followed by an Int mask and a marker. It is non-null here because it was
        // either cached or just found. Required strings are checked first, so a missing username
        // throws missingProperty before reflection runs. Each set bit in mask0 makes the
        // constructor ignore the passed placeholder and use the declared default.
        return localConstructor!!.newInstance(
            username_ ?: throw Util.missingProperty("username", "username", reader), nickname_ ?: throw Util.missingProperty("nickname", "nickname", reader),
            userImageUrl_, content_ ?: throw Util.missingProperty("content", "content", reader), disableReply_,
            disableProfileView_, allowSendImageMessage_, timestamp_ ?: throw Util.missingProperty("timestamp", "timestamp", reader), read_,
            replied_, deletedByAdmin_, userOrganizations_, badgeType_, dmAttachment_, promotion_,
            userRelationshipStatus_, targetUserRelationshipStatus_, mask0, /* DefaultConstructorMarker */ null
        )
    }

    /**
     * Writes every key in the order listed in options. Nullable properties go through the nullable
     * adapter, so whether a null appears in the output depends on the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value_: Message?) {
        // A null Message is refused rather than written; callers that need null support wrap this
        // adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("username")
        this.stringAdapter.toJson(writer, value_.username)
        writer.name("nickname")
        this.stringAdapter.toJson(writer, value_.nickname)
        writer.name("user_image_url")
        this.userImageUrlAdapter.toJson(writer, value_.userImageUrl)
        writer.name("content")
        this.stringAdapter.toJson(writer, value_.content)
        writer.name("disable_reply")
        this.booleanAdapter.toJson(writer, value_.disableReply)
        writer.name("disable_profile_view")
        this.booleanAdapter.toJson(writer, value_.disableProfileView)
        writer.name("allow_send_image_message")
        this.booleanAdapter.toJson(writer, value_.allowSendImageMessage)
        writer.name("timestamp")
        this.stringAdapter.toJson(writer, value_.timestamp)
        writer.name("read")
        this.booleanAdapter.toJson(writer, value_.read)
        writer.name("replied")
        this.booleanAdapter.toJson(writer, value_.replied)
        writer.name("deleted_by_admin")
        this.booleanAdapter.toJson(writer, value_.deletedByAdmin)
        writer.name("user_organizations")
        this.userOrganizationsAdapter.toJson(writer, value_.userOrganizations)
        writer.name("badge_type")
        this.userImageUrlAdapter.toJson(writer, value_.badgeType)
        writer.name("dm_attachment")
        this.dmAttachmentAdapter.toJson(writer, value_.dmAttachment)
        writer.name("promotion")
        this.promotionAdapter.toJson(writer, value_.promotion)
        writer.name("user_relationship_status")
        this.userImageUrlAdapter.toJson(writer, value_.userRelationshipStatus)
        writer.name("target_user_relationship_status")
        this.userImageUrlAdapter.toJson(writer, value_.targetUserRelationshipStatus)
        writer.endObject()
    }
}
