/*
 * Reads and writes ForceUpdateResponse as a JSON object with Moshi, and both fields are required.
 * fromJson collects the two keys in any order and skips unknown ones. It then calls the
 * constructor directly, because neither parameter has a default and no mask or reflection is
 * needed. toJson emits both keys in fixed order through the same two adapters.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ForceUpdateResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ForceUpdateResponse>() {
    /**
     * Position in this list is the index selectName returns: 0 for app_version and 1 for
     * is_deferrable.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("app_version", "is_deferrable")
    private val appVersionAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "appVersion")
    private val isDeferrableAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "isDeferrable")

    override fun toString(): String = "GeneratedJsonAdapter(ForceUpdateResponse)"

    override fun fromJson(reader: JsonReader): ForceUpdateResponse = reader.run {
        beginObject()
        var appVersion: String? = null
        var isDeferrable: Boolean? = null
        while (hasNext()) {
            when (selectName(options)) {
                -1 -> {
                    skipName()
                    skipValue()
                }
                0 -> {
                    appVersion = appVersionAdapter.fromJson(this)
                    // A key that is present with a null value fails at once, and the error names
                    // both the Kotlin property and the JSON key.
                    appVersion
                            ?: throw Util.unexpectedNull("appVersion", "app_version", this)
                }
                1 -> {
                    isDeferrable = isDeferrableAdapter.fromJson(this)
                    isDeferrable
                            ?: throw Util.unexpectedNull("isDeferrable", "is_deferrable", this)
                }
            }
        }
        endObject()
        // A missing key leaves its local null and fails here; for example {"app_version":"1.0"}
        // throws missingProperty for isDeferrable.
        ForceUpdateResponse(
                appVersion = appVersion
                        ?: throw Util.missingProperty("appVersion", "app_version", this),
                isDeferrable = isDeferrable
                        ?: throw Util.missingProperty("isDeferrable", "is_deferrable", this)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ForceUpdateResponse?): Unit = writer.run {
        // Null input throws instead of writing JSON null; callers who need null support wrap the
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        beginObject()
        name("app_version")
        appVersionAdapter.toJson(this, value_.appVersion)

        name("is_deferrable")
        isDeferrableAdapter.toJson(this, value_.isDeferrable)

        endObject()
    }
}
