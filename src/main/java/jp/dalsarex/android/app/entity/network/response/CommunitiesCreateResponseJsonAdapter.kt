/*
 * Reads and writes CommunitiesCreateResponse as a JSON object with one required community_key_name
 * string. fromJson skips any other keys and calls the constructor directly. The field has no
 * default, so no mask or reflection is needed.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DuplicatedCode", "ImplicitNullableNothingType", "LocalVariableName", "LongLine", "ClassName",
    "FunctionName")
class CommunitiesCreateResponseJsonAdapter (moshi: Moshi) : JsonAdapter<CommunitiesCreateResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("community_key_name")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "community_key_name")

    override fun fromJson(reader: JsonReader): CommunitiesCreateResponse {
        // Stays null until the key is read, which lets the check after the loop detect a missing
        // key.
        var communityKeyName: String? = null
        reader.beginObject()
        
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null fails at once with unexpectedNull, while a repeated key simply
                    // overwrites the earlier value.
                    communityKeyName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("community_key_name", "community_key_name", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        
        reader.endObject()
        // A missing key fails with missingProperty only after the whole object has been consumed.
        if (communityKeyName == null) {
            throw Util.missingProperty("community_key_name", "community_key_name", reader)
        } else {
            val communitiesCreateResponse: CommunitiesCreateResponse = CommunitiesCreateResponse(communityKeyName)
            return communitiesCreateResponse
        }
    }

    override fun toJson(writer: JsonWriter, communitiesCreateResponse: CommunitiesCreateResponse?) {
        // Null values throw, so wrap the adapter with nullSafe() to accept them.
        if (communitiesCreateResponse == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        
        writer.beginObject()
        writer.name("community_key_name")
        stringAdapter.toJson(writer, communitiesCreateResponse.communityKeyName)
        writer.endObject()
    }

    override fun toString(): String {
        val sb: StringBuilder = StringBuilder(47)
        sb.append("GeneratedJsonAdapter(")
        sb.append("CommunitiesCreateResponse")
        sb.append(')')
        return sb.toString()
    }
}
