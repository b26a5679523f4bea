/*
 * Converts between JSON objects and MeStudyChallengeRewardsUpdateRequest, which carries one
 * required comment string. fromJson skips unknown keys, keeps comment in a local and builds the
 * object after endObject; toJson writes the single key.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MeStudyChallengeRewardsUpdateRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MeStudyChallengeRewardsUpdateRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("comment")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "comment")

    override fun fromJson(reader: JsonReader): MeStudyChallengeRewardsUpdateRequest {
        var comment: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws here, while a missing comment throws only after
                    // the loop; a repeated comment key keeps the last value.
                    comment = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("comment",
                            "comment", reader)

                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MeStudyChallengeRewardsUpdateRequest(
                comment ?: throw Util.missingProperty("comment", "comment", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MeStudyChallengeRewardsUpdateRequest?) {
        // Null input throws here; nullSafe() makes null write as JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("comment")
        stringAdapter.toJson(writer, value_.comment)

        writer.endObject()
    }

    override fun toString(): String {
        // 58 = 21 for the prefix + 36 for the class name + 1 for ')'.
        return buildString(58) {
            append("GeneratedJsonAdapter(").append("MeStudyChallengeRewardsUpdateRequest")
                    .append(')')
        }
    }
}
