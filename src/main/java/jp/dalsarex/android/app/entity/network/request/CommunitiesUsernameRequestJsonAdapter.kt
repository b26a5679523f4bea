/*
 * Reads and writes the single-field username request as a JSON object. Reading ignores other keys
 * and rejects a JSON null or a missing username. Both directions go through one String adapter
 * that is taken from the Moshi instance at construction.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CommunitiesUsernameRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommunitiesUsernameRequest>() {

    /**
     * selectName returns 0 for this name, which picks the first branch below, and -1 for any other
     * name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("username")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "username")

    override fun toString(): String = "GeneratedJsonAdapter(CommunitiesUsernameRequest)"

    override fun fromJson(reader: JsonReader): CommunitiesUsernameRequest {
        return reader.run {
            beginObject()
            var username: String? = null
            while (hasNext()) {
                when (selectName(options)) {
                    // If the key repeats, each read overwrites the earlier value, so the last one
                    // wins. An explicit null throws here.
                    0 -> username = stringAdapter.fromJson(this)
                        ?: throw Util.unexpectedNull("username", "username", this)
                    -1 -> {
                        // The unknown name is consumed and then its value, so the reader is in
                        // place for the next hasNext.
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()
            // username stays null only when the key never appeared, and that case throws instead
            // of building a request.
            return CommunitiesUsernameRequest(username ?: throw Util.missingProperty(
                "username", "username", this))
        }
    }

    override fun toJson(writer: JsonWriter, value: CommunitiesUsernameRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("username")
            stringAdapter.toJson(this, value.username)
            endObject()
        }
    }
}
