/*
 * Reads and writes a SettingNotificationNetwork as a JSON object with nine required boolean keys
 * for mail and Android notification preferences. fromJson collects each key's value in a nullable
 * local, skips unknown keys and rejects an explicit null as soon as it is read. After the object
 * closes, any key that never appeared fails with a missing-property error. toJson writes all nine
 * keys in the same order as the options list.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SettingNotificationNetworkJsonAdapter(moshi: Moshi) :
        JsonAdapter<SettingNotificationNetwork>() {
    /**
     * The position of each name is the index that selectName returns and that the when branches in
     * fromJson match on, so this list and those branches must stay in the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("system_message_mail", "comment_mail", "message_mail", "like_android_notification", "comment_android_notification", "message_android_notification", "follow_android_notification", "follow_request_android_notification", "follow_request_accepted_android_notification")

    /**
     * One Boolean adapter serves all nine keys. Its null result is what the unexpectedNull checks
     * below guard against.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "system_message_mail")

    /**
     * Nulls in the locals mean "key not yet seen". No default is applied for any key, so a body
     * missing even one key fails.
     */
    override fun fromJson(reader: JsonReader): SettingNotificationNetwork {
        reader.beginObject()
        var systemMessageMail: Boolean? = null
        var commentMail: Boolean? = null
        var messageMail: Boolean? = null
        var likeAndroidNotification: Boolean? = null
        var commentAndroidNotification: Boolean? = null
        var messageAndroidNotification: Boolean? = null
        var followAndroidNotification: Boolean? = null
        var followRequestAndroidNotification: Boolean? = null
        var followRequestAcceptedAndroidNotification: Boolean? = null
        // A repeated key is read again and overwrites the earlier value. Unmatched keys return -1
        // and are skipped along with their values.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null fails right away with unexpectedNull, naming the key. This
                // happens before the object is fully consumed, unlike the missing-key checks after
                // endObject.
                0 -> systemMessageMail = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("system_message_mail", "system_message_mail", reader)
                1 -> commentMail = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("comment_mail", "comment_mail", reader)
                2 -> messageMail = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message_mail", "message_mail", reader)
                3 -> likeAndroidNotification = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("like_android_notification", "like_android_notification", reader)
                4 -> commentAndroidNotification = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("comment_android_notification", "comment_android_notification", reader)
                5 -> messageAndroidNotification = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message_android_notification", "message_android_notification", reader)
                6 -> followAndroidNotification = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("follow_android_notification", "follow_android_notification", reader)
                7 -> followRequestAndroidNotification = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("follow_request_android_notification", "follow_request_android_notification", reader)
                8 -> followRequestAcceptedAndroidNotification = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("follow_request_accepted_android_notification", "follow_request_accepted_android_notification", reader)
            }
        }
        reader.endObject()
        // Arguments are passed by position, so their order must match SettingNotificationNetwork's
        // constructor. The first absent key, checked in this order, decides which missingProperty
        // error is thrown.
        return SettingNotificationNetwork(
                systemMessageMail ?: throw Util.missingProperty("system_message_mail", "system_message_mail", reader),
                commentMail ?: throw Util.missingProperty("comment_mail", "comment_mail", reader),
                messageMail ?: throw Util.missingProperty("message_mail", "message_mail", reader),
                likeAndroidNotification ?: throw Util.missingProperty("like_android_notification", "like_android_notification", reader),
                commentAndroidNotification ?: throw Util.missingProperty("comment_android_notification", "comment_android_notification", reader),
                messageAndroidNotification ?: throw Util.missingProperty("message_android_notification", "message_android_notification", reader),
                followAndroidNotification ?: throw Util.missingProperty("follow_android_notification", "follow_android_notification", reader),
                followRequestAndroidNotification ?: throw Util.missingProperty("follow_request_android_notification", "follow_request_android_notification", reader),
                followRequestAcceptedAndroidNotification ?: throw Util.missingProperty("follow_request_accepted_android_notification", "follow_request_accepted_android_notification", reader)
        )
    }

    /**
     * Writes each of the nine booleans under its JSON key. A null SettingNotificationNetwork is
     * rejected, so nullable values need the adapter wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, network: SettingNotificationNetwork?) {
        if (network == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("system_message_mail")
        booleanAdapter.toJson(writer, network.systemMessageMail)
        writer.name("comment_mail")
        booleanAdapter.toJson(writer, network.commentMail)
        writer.name("message_mail")
        booleanAdapter.toJson(writer, network.messageMail)
        writer.name("like_android_notification")
        booleanAdapter.toJson(writer, network.likeAndroidNotification)
        writer.name("comment_android_notification")
        booleanAdapter.toJson(writer, network.commentAndroidNotification)
        writer.name("message_android_notification")
        booleanAdapter.toJson(writer, network.messageAndroidNotification)
        writer.name("follow_android_notification")
        booleanAdapter.toJson(writer, network.followAndroidNotification)
        writer.name("follow_request_android_notification")
        booleanAdapter.toJson(writer, network.followRequestAndroidNotification)
        writer.name("follow_request_accepted_android_notification")
        booleanAdapter.toJson(writer, network.followRequestAcceptedAndroidNotification)
        writer.endObject()
    }

    /**
     * Capacity 48 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 26
     * for "SettingNotificationNetwork" and 1 for the closing parenthesis.
     */
    override fun toString(): String = StringBuilder(48).apply {
        append("GeneratedJsonAdapter(").append("SettingNotificationNetwork").append(')')
    }.toString()
}
