/*
 * Converts StartSignupForSchoolRequest objects to and from JSON objects holding the three string
 * keys "for_school_code", "consumer_key" and "consumer_secret". fromJson walks the object once,
 * matches each name against options and reads every value through a single shared String adapter.
 * It builds the request only after endObject. toJson writes the three keys in the same fixed
 * order, and all three keys are required and non-null in both directions.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StartSignupForSchoolRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<StartSignupForSchoolRequest>() {
    /**
     * This order fixes the when indices 0 to 2 below. Reordering the names without the branches
     * would store values in the wrong variables.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("for_school_code", "consumer_key",
        "consumer_secret")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "for_school_code")

    override fun fromJson(reader: JsonReader): StartSignupForSchoolRequest {
        reader.beginObject()
        var forSchoolCode: String? = null
        var consumerKey: String? = null
        var consumerSecret: String? = null
        while (reader.hasNext()) {
            // selectName gives the index of the name in options, or -1 for a name not listed,
            // whose name and entire value are then skipped.
            when (reader.selectName(options)) {
                // A key present with a JSON null value is rejected here at once, unlike a missing
                // key, which is only caught when the request is built.
                0 -> forSchoolCode = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("for_school_code", "for_school_code", reader)
                1 -> consumerKey = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("consumer_key", "consumer_key", reader)
                2 -> consumerSecret = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("consumer_secret", "consumer_secret", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StartSignupForSchoolRequest(
                forSchoolCode = forSchoolCode ?: throw Util.missingProperty("for_school_code", "for_school_code", reader),
                consumerKey = consumerKey ?: throw Util.missingProperty("consumer_key", "consumer_key", reader),
                consumerSecret = consumerSecret ?: throw Util.missingProperty("consumer_secret", "consumer_secret", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: StartSignupForSchoolRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("for_school_code")
        stringAdapter.toJson(writer, value.forSchoolCode)
        writer.name("consumer_key")
        stringAdapter.toJson(writer, value.consumerKey)
        writer.name("consumer_secret")
        stringAdapter.toJson(writer, value.consumerSecret)
        writer.endObject()
    }

    override fun toString(): String {
        // 49 is the exact length of the result: 21 + 27 + 1 characters.
        return buildString(49) {
            append("GeneratedJsonAdapter(").append("StartSignupForSchoolRequest").append(')') }
    }
}
