/*
 * Converts a single notification between JSON and Notification. id, type and created_at are
 * required strings, while content, organization_key, read_at and updated_at are optional and go
 * through an adapter typed String?. fromJson collects the values in local variables and checks the
 * required ones only after the object closes. No defaults constructor is involved, so any optional
 * key that is absent becomes null. toJson writes all seven keys in a fixed order.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NotificationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Notification>() {
    /**
     * selectName returns 0 to 6 in this order, and the when branches below must match it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "content",
            "created_at", "organization_key", "read_at", "updated_at")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    /**
     * This is the same String type as stringAdapter, but typed String?, so fromJson results for
     * optional keys are stored without a null check.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "content")

    override fun toString(): String = "GeneratedJsonAdapter(${"Notification"})"

    override fun fromJson(reader: JsonReader): Notification {
        var id: String? = null
        var type: String? = null
        var content: String? = null
        var createdAt: String? = null
        var organizationKey: String? = null
        var readAt: String? = null
        var updatedAt: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // For id, type and created_at, a JSON null throws JsonDataException
                    // immediately. A missing key is caught later, when the Notification is built.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                }
                1 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                            "type", reader)
                }
                2 -> {
                    // Optional keys accept null. If a key is repeated, the last value wins.
                    content = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    createdAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "created_at", "created_at", reader)
                }
                4 -> {
                    organizationKey = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    readAt = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    updatedAt = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // For example, an object with id and type but no created_at finishes the loop and then
        // throws JsonDataException from missingProperty. An object without read_at is built with
        // readAt = null.
        return Notification(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                content = content,
                createdAt = createdAt ?: throw Util.missingProperty("created_at", "created_at", reader),
                organizationKey = organizationKey,
                readAt = readAt,
                updatedAt = updatedAt
        )
    }

    override fun toJson(writer: JsonWriter, value: Notification?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("content")
        nullableStringAdapter.toJson(writer, value.content)
        writer.name("created_at")
        stringAdapter.toJson(writer, value.createdAt)
        writer.name("organization_key")
        nullableStringAdapter.toJson(writer, value.organizationKey)
        writer.name("read_at")
        nullableStringAdapter.toJson(writer, value.readAt)
        writer.name("updated_at")
        nullableStringAdapter.toJson(writer, value.updatedAt)
        writer.endObject()
    }
}
