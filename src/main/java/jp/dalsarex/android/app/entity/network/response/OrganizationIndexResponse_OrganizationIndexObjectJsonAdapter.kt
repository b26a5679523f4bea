/*
 * Converts a JSON object with a single required organization key into an OrganizationIndexObject,
 * passing the nested value to Moshi's adapter for Organization. The parameter has no default, so
 * fromJson needs no bit mask or reflection: it collects the value and calls the constructor
 * directly. Any other keys are skipped.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import jp.dalsarex.android.app.entity.network.Organization

class OrganizationIndexResponse_OrganizationIndexObjectJsonAdapter(moshi: Moshi) :
    JsonAdapter<OrganizationIndexResponse.OrganizationIndexObject>() {
    private val options: JsonReader.Options = JsonReader.Options.of("organization")
    private val organizationAdapter: JsonAdapter<Organization> =
        moshi.adapter(Organization::class.java, emptySet(), "organization")

    override fun fromJson(reader: JsonReader): OrganizationIndexResponse.OrganizationIndexObject {
        var organization: Organization? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws here; if the key repeats, the last value is kept.
                0 -> organization = organizationAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("organization", "organization", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key throws only after the whole object is consumed, and the error names the
        // missing property.
        return OrganizationIndexResponse.OrganizationIndexObject(
            organization ?: throw Util.missingProperty("organization", "organization", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: OrganizationIndexResponse.OrganizationIndexObject?) {
        // A null value is refused, so callers that need to write null must wrap this adapter with
        // nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("organization")
        organizationAdapter.toJson(writer, value.organization)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(71) {
            append("GeneratedJsonAdapter(")
                .append("OrganizationIndexResponse.OrganizationIndexObject")
                .append(')')
        }
    }
}
