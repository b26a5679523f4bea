/*
 * Converts FsStudyPlanOrganization to and from a JSON object with one key, organization. fromJson
 * scans the object's keys once, hands the organization value to an Organization adapter obtained
 * from Moshi, and skips every other key. toJson always writes that key and passes the property,
 * which may be null, to the same adapter.
 */
package jp.dalsarex.android.app.entity.network.forschool

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import jp.dalsarex.android.app.entity.network.Organization

/**
 * @see [FsStudyPlanOrganization]
 */
class FsStudyPlanOrganizationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FsStudyPlanOrganization>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("organization")

    private val nullableOrganizationAdapter: JsonAdapter<Organization?> =
        moshi.adapter(
            Organization::class.java,
            emptySet(),
            "organization",
        )

    override fun fromJson(reader: JsonReader): FsStudyPlanOrganization {
        // Stays null when the key is absent, so {} decodes to FsStudyPlanOrganization(null).
        var organization: Organization? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> organization = nullableOrganizationAdapter.fromJson(reader)
                -1 -> {
                    // For an unknown key, the name and its whole value, nested objects included,
                    // are discarded, so extra fields do not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FsStudyPlanOrganization(
            organization = organization,
        )
    }

    override fun toJson(writer: JsonWriter, value: FsStudyPlanOrganization?) {
        // A null value is rejected instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("organization")
        nullableOrganizationAdapter.toJson(writer, value.organization)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(45) {
            append("GeneratedJsonAdapter(").append("FsStudyPlanOrganization").append(')')
        }
    }
}
