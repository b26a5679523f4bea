/*
 * Converts one organization list element to and from FsScheduleOrganizationObject; the element is
 * a JSON object that wraps a required organization. The inner value goes through an
 * FsScheduleOrganization adapter resolved once from Moshi, fromJson validates it after the object
 * closes, and toJson writes it back under the same key.
 */
package jp.dalsarex.android.app.entity.network.forschool.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import jp.dalsarex.android.app.entity.network.forschool.FsScheduleOrganization

/**
 * organization has no default here, so unlike the list responses this adapter needs no mask or
 * constructor lookup: a missing key is simply an error.
 */
class FsScheduleOrganizationObjectJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FsScheduleOrganizationObject>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "organization"
    )

    private val organizationAdapter: JsonAdapter<FsScheduleOrganization> =
        moshi.adapter(
            FsScheduleOrganization::class.java,
            emptySet(),
            "organization"
        )

    override fun fromJson(reader: JsonReader): FsScheduleOrganizationObject {
        var organization: FsScheduleOrganization? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for organization fails immediately, naming the key; an absent
                    // key fails at construction below.
                    organization =
                        organizationAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "organization",
                            "organization",
                            reader
                        )
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unmatched name is not consumed by selectName, so it is skipped before
                    // its value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FsScheduleOrganizationObject(
            organization = organization
                ?: throw Util.missingProperty("organization", "organization", reader)
        )
    }

    /**
     * A null element is rejected; nullable use requires wrapping this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, organizationObject: FsScheduleOrganizationObject?) {
        if (organizationObject == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("organization")
        organizationAdapter.toJson(writer, organizationObject.organization)
        writer.endObject()
    }

    /**
     * 50 is 21 prefix characters, 28 for the type name and one parenthesis.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("FsScheduleOrganizationObject").append(')')
    }
}
