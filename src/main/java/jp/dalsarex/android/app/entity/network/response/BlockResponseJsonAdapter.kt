/*
 * Reads and writes BlockResponse as a JSON object with the optional key user_relationship_id.
 * fromJson records in bit 0 of mask0 whether the key appeared. If it did not, fromJson calls the
 * Kotlin default-argument constructor through a cached reflective handle so the declared default
 * applies.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class BlockResponseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<BlockResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("user_relationship_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
            String::class.java, emptySet(), "userRelationshipId")

    @Volatile
    private var constructorRef: Constructor<BlockResponse>? = null

    override fun fromJson(reader: JsonReader): BlockResponse {
        var mask0 = -1
        var userRelationshipId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is kept and still clears bit 0, because the field is nullable.
                    userRelationshipId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A present key gives mask0 == -2 and uses the direct constructor. {} leaves mask0 at -1
        // and takes the reflective path.
        return if (mask0 == 0x00000001.inv()) {
            BlockResponse(
                    userRelationshipId = userRelationshipId
            )
        } else {
            val localConstructor: Constructor<BlockResponse> =
                    this.constructorRef ?: BlockResponse::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The arguments are the field value, the mask telling which defaults to apply, and
            // null for the DefaultConstructorMarker slot.
            localConstructor.newInstance(userRelationshipId, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: BlockResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_relationship_id")
        stringAdapter.toJson(writer, value.userRelationshipId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "BlockResponse" + ")"
}
