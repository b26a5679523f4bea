/*
 * Converts the usernames request to and from a JSON object with one array field. The array itself
 * is handled by a List<String> adapter built from Moshi's parameterized type. Reading ignores
 * unknown keys and fails on a null or absent array, and writing fails on a null request.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CommunitiesUsernamesRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CommunitiesUsernamesRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("usernames")

    /**
     * The parameterized type makes Moshi supply a list adapter that knows its elements are
     * strings, not a raw List one.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), setOf(), "usernames")

    override fun toString(): String = "GeneratedJsonAdapter(CommunitiesUsernamesRequest)"

    override fun fromJson(reader: JsonReader): CommunitiesUsernamesRequest {
        return reader.run {
            beginObject()
            var username: List<String>? = null
            while (hasNext()) {
                // An empty array is accepted and yields an empty list. Only a null value throws
                // here.
                when(selectName(options)) {
                    0 -> username = listOfStringAdapter.fromJson(this) ?: throw Util.unexpectedNull("usernames", "usernames", this)
                    -1 -> {
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()
            // Throws when the usernames key was never seen in the object.
            return CommunitiesUsernamesRequest(username ?: throw Util.missingProperty("usernames", "usernames", this))
        }
    }

    override fun toJson(writer: JsonWriter, value: CommunitiesUsernamesRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("usernames")
            // The list adapter writes the whole JSON array, including an empty one.
            listOfStringAdapter.toJson(this, value.usernames)
            endObject()
        }
    }
}
