/*
 * Reads and writes FaqResponse, an object whose only key is groups, with each element handled by
 * the FaqGroup adapter from moshi. When groups is absent, fromJson uses the class's empty-list
 * default through the cached reflective constructor; an explicit null throws.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FaqResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FaqResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("groups")

    private val groupsAdapter: JsonAdapter<List<FaqGroup>> = moshi.adapter(Types.newParameterizedType(List::class.java, FaqGroup::class.java), emptySet(), "groups")

    @Volatile
    private var constructorRef: Constructor<FaqResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(FaqResponse)"

    override fun fromJson(reader: JsonReader): FaqResponse {
        var groups: List<FaqGroup>? = null
        // Only bit 0 is used, for groups.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    groups = groupsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groups", "groups", reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 is -1 with bit 0 cleared, so groups was read and is non-null. For {}, or an object
        // with only unknown keys, mask0 stays -1 and the result gets the empty default.
        if (mask0 == -2) {
            return FaqResponse(
                groups = groups as List<FaqGroup>
            )
        }
        // A key left out of the JSON takes the default declared in the class.
        val localConstructor: Constructor<FaqResponse> = this.constructorRef
            ?: FaqResponse::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // The set bit 0 in mask0 tells the constructor to use the default for groups.
        return localConstructor.newInstance(
            groups,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: FaqResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("groups")
        groupsAdapter.toJson(writer, value.groups)
        writer.endObject()
    }
}
