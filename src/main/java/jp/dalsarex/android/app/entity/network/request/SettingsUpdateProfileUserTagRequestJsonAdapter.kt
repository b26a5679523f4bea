/*
 * Moshi adapter for SettingsUpdateProfileUserTagRequest, whose JSON form is an object with a
 * single required "tags" array of UserTag values. Reading leaves each element to the UserTag
 * adapter Moshi supplies and skips other keys. It fails when tags is null or absent. Writing emits
 * the list under the same key.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import jp.dalsarex.android.app.entity.network.UserTag

class SettingsUpdateProfileUserTagRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<SettingsUpdateProfileUserTagRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("tags")

    /**
     * Parameterized List<UserTag> type, so element conversion is left to whatever adapter Moshi
     * has for UserTag.
     */
    private val tagsAdapter: JsonAdapter<List<UserTag>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, UserTag::class.java),
            emptySet(),
            "tags")

    override fun toString(): String =
        "GeneratedJsonAdapter(SettingsUpdateProfileUserTagRequest)"

    override fun fromJson(reader: JsonReader): SettingsUpdateProfileUserTagRequest {
        var tags: List<UserTag>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null throws here, and a missing key throws when the result is built,
                    // so the request never holds a null list.
                    tags = tagsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("tags",
                            "tags",
                            reader)
                }
            }
        }
        reader.endObject()
        // An empty array is accepted and yields an empty list. Only absence of the key triggers
        // missingProperty.
        return SettingsUpdateProfileUserTagRequest(
            tags = tags ?: throw Util.missingProperty("tags",
                "tags",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SettingsUpdateProfileUserTagRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tags")
        tagsAdapter.toJson(writer, value.tags)
        writer.endObject()
    }
}
