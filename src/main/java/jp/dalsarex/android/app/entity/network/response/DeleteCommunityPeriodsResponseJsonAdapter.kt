/*
 * Converts between JSON objects and DeleteCommunityPeriodsResponse, reusing one Moshi string
 * adapter for both fields. Reading matches each key against a fixed options table and fills two
 * nullable locals. The object is built only after the closing brace, so key order in the input
 * does not matter. Writing emits both keys in a fixed order.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeleteCommunityPeriodsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<DeleteCommunityPeriodsResponse>() {
    /**
     * Indices follow this order, 0 for period_create_new and 1 for period_open, which the when
     * branches below rely on.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("period_create_new", "period_open")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "period_create_new")

    override fun fromJson(reader: JsonReader): DeleteCommunityPeriodsResponse {
        var periodCreateNew: String? = null
        var periodOpen: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected at once, unlike an absent key, which is only
                // caught after the loop.
                0 -> periodCreateNew = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "period_create_new", "period_create_new", reader
                )
                1 -> periodOpen = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "period_open", "period_open", reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key seen more than once keeps its last value, and a key never seen throws
        // missingProperty here.
        return DeleteCommunityPeriodsResponse(
            periodCreateNew
                ?: throw Util.missingProperty("period_create_new", "period_create_new", reader),
            periodOpen
                ?: throw Util.missingProperty("period_open", "period_open", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DeleteCommunityPeriodsResponse?) {
        // Null is rejected rather than written as JSON null, and wrapping this adapter with
        // nullSafe() allows it.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("period_create_new")
        stringAdapter.toJson(writer, value.periodCreateNew)
        writer.name("period_open")
        stringAdapter.toJson(writer, value.periodOpen)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(DeleteCommunityPeriodsResponse)"
}
