/*
 * Converts the organization list response to and from FsScheduleOrganizationIndexResponse, whose
 * organizations list defaults to empty. fromJson reads the list through a parameterized
 * List<FsScheduleOrganizationObject> adapter and tracks in mask0 whether the key appeared. If it
 * appeared, the ordinary constructor runs; otherwise Kotlin's defaults constructor, cached after
 * its first reflective lookup, supplies the empty list. toJson writes the list under the same key.
 */
package jp.dalsarex.android.app.entity.network.forschool.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [FsScheduleOrganizationIndexResponse]のためのJSONコンバーター
 */
class FsScheduleOrganizationIndexResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FsScheduleOrganizationIndexResponse>() {

    /**
     * Only index 0 exists, so every other key falls into the -1 branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "organizations"
    )

    private val listAdapter: JsonAdapter<List<FsScheduleOrganizationObject>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                FsScheduleOrganizationObject::class.java
            ),
            emptySet(),
            "organizations"
        )

    /**
     * Volatile so that other threads see a cached constructor; concurrent first calls may each
     * look it up, with the same outcome.
     */
    @Volatile
    private var constructorRef: Constructor<FsScheduleOrganizationIndexResponse>? = null

    /**
     * Returns either the list the JSON held or, when the key never appeared, the empty default; an
     * explicit JSON null is rejected, not defaulted.
     */
    override fun fromJson(reader: JsonReader): FsScheduleOrganizationIndexResponse {
        var organizations: List<FsScheduleOrganizationObject>? = null
        // Bit 0 is cleared once "organizations" has been read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    organizations =
                        listAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "organizations",
                            "organizations",
                            reader
                        )
                    // Clearing bit 0 turns -1 into -2; reading the key twice leaves it at -2.
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only reachable with organizations assigned, so the cast cannot meet null.
        if (mask0 == -2) {
            return FsScheduleOrganizationIndexResponse(
                organizations = organizations as List<FsScheduleOrganizationObject>
            )
        }
        // "organizations" was absent: let the synthetic defaults constructor fill in the default value.
        val localConstructor: Constructor<FsScheduleOrganizationIndexResponse> = this.constructorRef
            ?: FsScheduleOrganizationIndexResponse::class.java.getDeclaredConstructor(
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // mask0 is -1 here, which makes the defaults constructor ignore the null organizations
        // argument and use listOf(); the final null is the marker argument.
        return localConstructor.newInstance(organizations, mask0, null)
    }

    override fun toJson(writer: JsonWriter, response: FsScheduleOrganizationIndexResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("organizations")
        listAdapter.toJson(writer, response.organizations)
        writer.endObject()
    }

    /**
     * 57 = 21 prefix characters + 35 type-name characters + 1 parenthesis.
     */
    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("FsScheduleOrganizationIndexResponse").append(')')
    }
}
