/*
 * Reads and writes UpdatePasswordRequest as a JSON object with old_password and new_password keys.
 * Both are required and non-null, so fromJson fills two locals in one pass and calls the
 * constructor directly. toJson writes both keys in a fixed order.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdatePasswordRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UpdatePasswordRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("old_password", "new_password")

    /**
     * One string adapter serves both keys.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "old_password")

    override fun fromJson(reader: JsonReader): UpdatePasswordRequest {
        reader.beginObject()
        var oldPassword: String? = null
        var newPassword: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null fails at once; a repeated key keeps the last value.
                    oldPassword = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("old_password", "old_password", reader)
                }
                1 -> {
                    newPassword = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("new_password", "new_password", reader)
                }
            }
        }
        reader.endObject()
        // A key that never appears leaves its local null, which throws a missing-property error;
        // old_password is checked first.
        return UpdatePasswordRequest(
                oldPassword = oldPassword ?: throw Util.missingProperty("old_password", "old_password", reader),
                newPassword = newPassword ?: throw Util.missingProperty("new_password", "new_password", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdatePasswordRequest?) {
        if (value_ == null) {
            // Null is refused; wrap the adapter with nullSafe to write null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("old_password")
        stringAdapter.toJson(writer, value_.oldPassword)
        writer.name("new_password")
        stringAdapter.toJson(writer, value_.newPassword)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(UpdatePasswordRequest)"
    }
}
