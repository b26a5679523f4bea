/*
 * Reads and writes SettingsUpdateSexRequest as a JSON object with keys "sex" and "sex_visibility",
 * both required non-null strings. A single String adapter is shared by both keys because they have
 * the same type. Unknown keys are skipped. A null value or a missing key for either field throws
 * before the request is constructed.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SettingsUpdateSexRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<SettingsUpdateSexRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("sex", "sex_visibility")

    /**
     * Non-null String adapter, used for both sex and sex_visibility.
     */
    private val sexAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "sex")

    override fun toString(): String = "GeneratedJsonAdapter(SettingsUpdateSexRequest)"

    override fun fromJson(reader: JsonReader): SettingsUpdateSexRequest {
        var sex: String? = null
        var sexVisibility: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    sex = sexAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("sex", "sex", reader)
                }
                1 -> {
                    // Repeated keys are allowed, and the last value read wins because each
                    // occurrence overwrites the local.
                    sexVisibility = sexAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("sex_visibility", "sex_visibility", reader)
                }
            }
        }
        reader.endObject()
        // The missing checks run in argument order, so {} reports sex as missing before
        // sex_visibility.
        return SettingsUpdateSexRequest(
            sex = sex ?: throw Util.missingProperty("sex", "sex", reader),
            sexVisibility = sexVisibility ?:
            throw Util.missingProperty("sex_visibility", "sex_visibility", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SettingsUpdateSexRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sex")
        sexAdapter.toJson(writer, value.sex)
        writer.name("sex_visibility")
        sexAdapter.toJson(writer, value.sexVisibility)
        writer.endObject()
    }
}
