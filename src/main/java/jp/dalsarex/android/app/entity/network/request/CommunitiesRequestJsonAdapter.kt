/*
 * Reads and writes CommunitiesRequest as JSON through Moshi: three required string keys plus an
 * optional wanted_member boolean. Because wantedMember has a default value, fromJson cannot just
 * call the primary constructor. It records in a bit mask which optional keys appeared and passes
 * that mask to Kotlin's synthetic default-argument constructor, which is found once by reflection
 * and cached. toJson writes the four keys in declaration order through their adapters.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CommunitiesRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommunitiesRequest>() {

    /**
     * The order of these names fixes the selectName indices 0 to 3 used in fromJson; -1 means an
     * unknown key.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("community_name", "front_message", "join_permission", "wanted_member")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(), "community_name"
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(
        Boolean::class.javaObjectType, emptySet(), "wanted_member"
    )

    @Volatile
    private var constructorRef: Constructor<CommunitiesRequest>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CommunitiesRequest)"

    override fun fromJson(reader: JsonReader): CommunitiesRequest {
        var communityName: String? = null
        var frontMessage: String? = null
        var joinPermission: String? = null
        var wantedMember: Boolean? = null
        // The bit mask follows Kotlin's default-argument convention, where a set bit tells the
        // synthetic constructor to use that parameter's default. Starting at -1 marks every
        // parameter as defaulted until its key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> communityName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "community_name", "community_name", reader
                )
                1 -> frontMessage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "front_message", "front_message", reader
                )
                2 -> joinPermission = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "join_permission", "join_permission", reader
                )
                3 -> {
                    wantedMember = nullableBooleanAdapter.fromJson(reader)
                    // 0xfffffff7 clears bit 3, which belongs to the fourth parameter,
                    // wantedMember, so a present key, even with a JSON null, overrides the
                    // default. For example, -1 and 0xfffffff7 gives 0xfffffff7. Bits 0 to 2 stay
                    // set, but those parameters have no defaults.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val localConstructor: Constructor<CommunitiesRequest>? = constructorRef
        // These parameter types must match the synthetic constructor exactly: the four properties,
        // an int mask, then the marker type. Any change to the data class's properties requires
        // the same change to this list.
        val constructorToUse: Constructor<CommunitiesRequest> = localConstructor ?:
                CommunitiesRequest::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java,
                Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        // A missing required string throws before newInstance runs. The trailing null fills the
        // marker parameter.
        return constructorToUse.newInstance(
            communityName ?: throw Util.missingProperty("community_name", "community_name", reader),
            frontMessage ?: throw Util.missingProperty("front_message", "front_message", reader),
            joinPermission ?: throw Util.missingProperty("join_permission", "join_permission", reader),
            wantedMember,
            mask0,
            null)
    }

    override fun toJson(writer: JsonWriter, request: CommunitiesRequest?) {
        if (request == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("community_name")
        stringAdapter.toJson(writer, request.communityName)
        writer.name("front_message")
        stringAdapter.toJson(writer, request.frontMessage)
        writer.name("join_permission")
        stringAdapter.toJson(writer, request.joinPermission)
        writer.name("wanted_member")
        nullableBooleanAdapter.toJson(writer, request.wantedMember)
        writer.endObject()
    }
}
