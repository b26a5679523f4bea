/*
 * Converts the JSON object holding an organizations list into an OrganizationIndexResponse and
 * back, through Moshi. fromJson reads only the organizations key, handing the whole list to the
 * list adapter, and records in mask0 whether the key appeared. If it did, the plain constructor is
 * called. If not, a defaults constructor that is found by reflection and cached in constructorRef
 * supplies the declared default for the list.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OrganizationIndexResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OrganizationIndexResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("organizations")
    /**
     * Each element is converted by whatever adapter Moshi resolves for OrganizationIndexObject.
     */
    private val listOfOrganizationIndexObjectAdapter: JsonAdapter<List<OrganizationIndexResponse.OrganizationIndexObject>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                OrganizationIndexResponse.OrganizationIndexObject::class.java
            ), emptySet(), "organizations"
        )

    /**
     * Cached after the first lookup so later calls skip reflection; volatile so other threads see
     * the stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<OrganizationIndexResponse>? = null

    override fun fromJson(reader: JsonReader): OrganizationIndexResponse {
        var organizations: List<OrganizationIndexResponse.OrganizationIndexObject>? = null
        // A cleared bit marks a parameter with a default value that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null throws here, so a cleared bit 0 means a non-null list.
                    organizations = listOfOrganizationIndexObjectAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("organizations", "organizations", reader)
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
        // -2 is -1 with only bit 0 cleared, meaning the key was read; an empty JSON object leaves
        // the mask at -1 and takes the reflective path.
        if (mask0 == -2) {
            return OrganizationIndexResponse(
                organizations as List<OrganizationIndexResponse.OrganizationIndexObject>
            )
        }
        val localConstructor: Constructor<OrganizationIndexResponse> = this.constructorRef
            ?: OrganizationIndexResponse::class.java.getDeclaredConstructor(
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // organizations is still null here; because bit 0 of the mask is set, the constructor uses
        // its default for the list instead.
        return localConstructor.newInstance(
            organizations,
            mask0,
            /* DefaultConstructorMarker */ null
        )
    }

    override fun toJson(writer: JsonWriter, value: OrganizationIndexResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("organizations")
        listOfOrganizationIndexObjectAdapter.toJson(writer, value.organizations)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(47) {
            append("GeneratedJsonAdapter(").append("OrganizationIndexResponse").append(')')
        }
    }
}
