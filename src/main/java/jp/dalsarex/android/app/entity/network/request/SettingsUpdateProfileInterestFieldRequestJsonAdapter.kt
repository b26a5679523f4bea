/*
 * Converts the interest-field update request to and from a JSON object with two required keys: a
 * string array and a visibility string. Reading accepts the keys in any order and skips unknown
 * ones. It throws on an explicit null, or when either key is missing after the object ends.
 * Writing emits both keys, list first, and refuses a null request.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SettingsUpdateProfileInterestFieldRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SettingsUpdateProfileInterestFieldRequest>() {

    /**
     * Option indices 0 and 1 map to the two branches in fromJson, so the order here must match
     * them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("interest_fields", "interest_fields_visibility")

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), setOf(), "interest_fields")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "interest_fields_visibility")

    override fun toString(): String = "GeneratedJsonAdapter(SettingsUpdateProfileInterestFieldRequest)"

    override fun fromJson(reader: JsonReader): SettingsUpdateProfileInterestFieldRequest {
        return reader.run {
            beginObject()
            var interestFields: List<String>? = null
            var interestFieldsVisibility: String? = null
            while (hasNext()) {
                when(selectName(options)) {
                    // A repeated key replaces the earlier value, and an empty array is accepted.
                    0 -> interestFields = listOfStringAdapter.fromJson(this) ?: throw Util.unexpectedNull("interest_fields", "interest_fields", this)
                    1 -> interestFieldsVisibility = stringAdapter.fromJson(this)
                        ?: throw Util.unexpectedNull("interest_fields_visibility", "interest_fields_visibility", this)
                    -1 -> {
                        // Unknown keys are consumed name first and then value, so the reader stays
                        // in place for the next hasNext.
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()
            // The list check runs first, so when both keys are absent the error names
            // interest_fields.
            return SettingsUpdateProfileInterestFieldRequest(
                interestFields ?: throw Util.missingProperty("interest_fields", "interest_fields", this),
                interestFieldsVisibility
                    ?: throw Util.missingProperty("interest_fields_visibility", "interest_fields_visibility", this)
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: SettingsUpdateProfileInterestFieldRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("interest_fields")
            listOfStringAdapter.toJson(this, value.interestFields)
            name("interest_fields_visibility")
            // The visibility value is written as given, and no allowed values are checked here.
            stringAdapter.toJson(this, value.interestFieldsVisibility)
            endObject()
        }
    }
}
