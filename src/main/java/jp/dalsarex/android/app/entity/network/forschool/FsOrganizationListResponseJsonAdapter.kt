/*
 * Reads and writes FsOrganizationListResponse as a JSON object holding one array, organizations,
 * whose elements go through the FsStudyPlanOrganization adapter that Moshi supplies. fromJson
 * notes in a bit mask whether the key was seen and hands that mask to a cached reflected
 * constructor, so a missing key yields the class default of an empty list. toJson always writes
 * the key, even for an empty list.
 */
package jp.dalsarex.android.app.entity.network.forschool

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FsOrganizationListResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FsOrganizationListResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("organizations")

    /**
     * Built from a parameterized List type so Moshi resolves an adapter for the element type.
     */
    private val listOfFsStudyPlanOrganizationAdapter: JsonAdapter<List<FsStudyPlanOrganization>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, FsStudyPlanOrganization::class.java),
        emptySet(), "organizations")

    @Volatile
    private var constructorRef: Constructor<FsOrganizationListResponse>? = null

    override fun fromJson(reader: JsonReader): FsOrganizationListResponse {
        var localOrganizations: List<FsStudyPlanOrganization>? = null
        reader.beginObject()
        // Bit 0 cleared means organizations was read; left set, the constructor substitutes
        // emptyList(). An explicit JSON null is rejected instead.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    localOrganizations = listOfFsStudyPlanOrganizationAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("organizations", "organizations", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Cached after the first reflective lookup of the constructor that takes the list, the
        // mask and the marker.
        val localConstructor: Constructor<FsOrganizationListResponse> =
                this.constructorRef ?: FsOrganizationListResponse::class.java.getDeclaredConstructor(
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
        return localConstructor.newInstance(localOrganizations, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: FsOrganizationListResponse?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("organizations")
        listOfFsStudyPlanOrganizationAdapter.toJson(writer, value_.organizations)
        writer.endObject()
    }

    /**
     * A capacity of 48 is 21 characters for the prefix, 26 for the type name and 1 for the closing
     * bracket.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("FsOrganizationListResponse").append(')')
    }
}
