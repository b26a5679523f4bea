/*
 * Converts CollegeDocumentRequestHistory to and from a JSON object keyed college_document and
 * requested_at, passing each value to an adapter taken from the Moshi instance at construction.
 * While reading, fromJson records in a bit mask which keys appeared. When both keys appeared it
 * calls the two-argument constructor directly. Otherwise it looks up the default-argument
 * constructor by reflection, so absent fields take their declared defaults. That reflected
 * constructor is cached in a volatile field shared by all later calls.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CollegeDocumentRequestHistoryJsonAdapter(
        moshi: Moshi
) : JsonAdapter<CollegeDocumentRequestHistory>(
) {
    private val options: JsonReader.Options = JsonReader.Options.of("college_document", "requested_at")
    private val nullableCollegeDocumentAdapter: JsonAdapter<CollegeDocument?> =
            moshi.adapter(CollegeDocument::class.java, emptySet(), "college_document")
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "requested_at")

    @Volatile
    private var constructorRef: Constructor<CollegeDocumentRequestHistory>? = null

    override fun fromJson(
            reader: JsonReader
    ): CollegeDocumentRequestHistory {
        var collegeDocument: CollegeDocument? = null
        var requestedAt: String? = null
        // Starts with every bit set: bit 0 is cleared once college_document is read and bit 1 once
        // requested_at is read, so a cleared bit means the value came from the JSON.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a name not listed there.
            mask0 = when (reader.selectName(options)) {
                0 -> {
                    collegeDocument = nullableCollegeDocumentAdapter.fromJson(reader)
                    mask0 and 0x0000_0001.inv()
                }
                1 -> {
                    requestedAt = nullableStringAdapter.fromJson(reader)
                    mask0 and 0x0000_0002.inv()
                }
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // payload do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                    mask0
                }
                else -> mask0
            }
        }
        reader.endObject()

        // Every property with a default was read, so the primary constructor can be used.
        if (mask0 == 0xfffffffc.toInt()) {
            return CollegeDocumentRequestHistory(collegeDocument, requestedAt)
        }

        // Example: {"requested_at":"x"} leaves mask0 = 0xfffffffd, so this path runs and the
        // still-set bit 0 makes the constructor use the default for collegeDocument. Concurrent
        // first calls may each look up the constructor and store the same one.
        val localConstructor = constructorRef ?: CollegeDocumentRequestHistory::class.java.getDeclaredConstructor(
                CollegeDocument::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
        ).apply { constructorRef = this }
        // The mask selects which parameters get defaults; the trailing null fills the marker
        // parameter.
        return localConstructor.newInstance(collegeDocument, requestedAt, mask0, null)
    }

    override fun toJson(
            writer: JsonWriter,
            value_: CollegeDocumentRequestHistory?
    ) {
        // A null root value throws instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are always written, in the same order as options.
        writer.beginObject()
        writer.name("college_document")
        nullableCollegeDocumentAdapter.toJson(writer, value_.collegeDocument)
        writer.name("requested_at")
        nullableStringAdapter.toJson(writer, value_.requestedAt)
        writer.endObject()
    }

    override fun toString(
    ): String {
        return "GeneratedJsonAdapter(CollegeDocumentRequestHistory)"
    }

}
