/*
 * Maps CommunitiesTopicsCreateResponseRequest through Moshi, with parent_response_id as a nullable
 * Int and response_content as a required String. Because parentResponseId has a default, fromJson
 * records in a bit mask whether its key appeared. It then builds the object through Kotlin's
 * synthetic default-argument constructor, which is located by reflection on first use and then
 * cached. toJson writes both keys in order through their adapters.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CommunitiesTopicsCreateResponseRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<CommunitiesTopicsCreateResponseRequest>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("parent_response_id", "response_content")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(
        Int::class.javaObjectType, emptySet(), "parent_response_id"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(), "response_content"
    )

    /**
     * This is written once per adapter after the first lookup. If two first calls run at the same
     * time, the lookup may happen twice, which only repeats the work.
     */
    @Volatile
    private var constructorRef: Constructor<CommunitiesTopicsCreateResponseRequest>? = null

    override fun toString(): String =
        "GeneratedJsonAdapter(CommunitiesTopicsCreateResponseRequest)"

    override fun fromJson(reader: JsonReader): CommunitiesTopicsCreateResponseRequest {
        var parentResponseId: Int? = null
        var responseContent: String? = null
        // Every bit starts set, meaning "use the default"; only the bits for keys that are
        // actually read get cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    parentResponseId = nullableIntAdapter.fromJson(reader)
                    // 0xfffffffe clears bit 0, the first parameter, turning -1 into -2. An
                    // explicit parent_response_id, even JSON null, therefore replaces the default.
                    // An absent key leaves bit 0 set, so the default applies.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> responseContent = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "response_content", "response_content", reader
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val localConstructor:
                Constructor<CommunitiesTopicsCreateResponseRequest>? = constructorRef
        // The signature is the two properties followed by the int mask and the
        // DefaultConstructorMarker type. It must track the data class's parameter list.
        val constructorToUse: Constructor<CommunitiesTopicsCreateResponseRequest> = localConstructor ?:
                CommunitiesTopicsCreateResponseRequest::class.java.getDeclaredConstructor(
                Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        // The final null fills the marker slot. responseContent has no default, so if it is absent
        // the call throws before construction.
        return constructorToUse.newInstance(parentResponseId,
            responseContent ?: throw Util.missingProperty(
                    "response_content", "response_content", reader
                ), mask0, null)
    }

    override fun toJson(writer: JsonWriter, request: CommunitiesTopicsCreateResponseRequest?) {
        if (request == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("parent_response_id")
        nullableIntAdapter.toJson(writer, request.parentResponseId)
        writer.name("response_content")
        stringAdapter.toJson(writer, request.responseContent)
        writer.endObject()
    }
}
