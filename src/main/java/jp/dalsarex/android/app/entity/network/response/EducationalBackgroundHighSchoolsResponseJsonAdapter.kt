/*
 * Converts between JSON objects and EducationalBackgroundHighSchoolsResponse as a Moshi
 * JsonAdapter. The constructor gets an Int adapter and a List adapter from the Moshi instance
 * once, and fromJson and toJson reuse them on every call. fromJson reads keys in any order into
 * nullable locals and builds the object only after the closing brace, so missing required counts
 * are reported there rather than mid-stream.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import jp.dalsarex.android.app.entity.network.EducationalBackgroundHighSchool

class EducationalBackgroundHighSchoolsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EducationalBackgroundHighSchoolsResponse>() {
    /**
     * The position of each name here is the number selectName returns in fromJson, so reordering
     * these strings means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("total_item", "total_page",
        "page", "high_schools")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "total_item")

    /**
     * The parameterized List type keeps the element type, so each entry is decoded by Moshi's
     * adapter for EducationalBackgroundHighSchool.
     */
    private val listOfEducationalBackgroundHighSchoolAdapter:
            JsonAdapter<List<EducationalBackgroundHighSchool>> = moshi.adapter(Types.newParameterizedType(List::class.java, EducationalBackgroundHighSchool::class.java), emptySet(), "highSchools")

    override fun toString(): String = buildString(62) {
        append("GeneratedJsonAdapter(").append("EducationalBackgroundHighSchoolsResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): EducationalBackgroundHighSchoolsResponse {
        var totalItem: Int? = null
        var totalPage: Int? = null
        var page: Int? = null
        // Starts as an empty list rather than null, so a response without high_schools still
        // builds; an explicit JSON null is rejected in branch 3.
        var highSchools: List<EducationalBackgroundHighSchool> = emptyList()

        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice overwrites the earlier value; names not in options return
            // -1.
            when (reader.selectName(options)) {
                0 -> totalItem = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total_item", "total_item", reader)
                1 -> totalPage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total_page", "total_page", reader)
                2 -> page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page", reader)
                3 -> highSchools = listOfEducationalBackgroundHighSchoolAdapter.fromJson(reader) ?: throw Util.unexpectedNull("highSchools", "high_schools", reader)
                -1 -> {
                    // Both skips are needed: skipName consumes the key and skipValue the whole
                    // value, nested or not, so the reader stays aligned for the next hasNext.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"total_item":5,"page":1} throws missingProperty for total_page, while omitting
        // only high_schools yields an empty highSchools list.
        return EducationalBackgroundHighSchoolsResponse(
            totalItem = totalItem ?: throw Util.missingProperty("total_item", "total_item", reader),
            totalPage = totalPage ?: throw Util.missingProperty("total_page", "total_page", reader),
            page = page ?: throw Util.missingProperty("page", "page", reader),
            highSchools = highSchools
        )
    }

    override fun toJson(writer: JsonWriter, value: EducationalBackgroundHighSchoolsResponse?) {
        // Null is rejected instead of written as JSON null; callers wanting nullable output must
        // wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total_item")
        intAdapter.toJson(writer, value.totalItem)
        writer.name("total_page")
        intAdapter.toJson(writer, value.totalPage)
        writer.name("page")
        intAdapter.toJson(writer, value.page)
        writer.name("high_schools")
        // All four keys are written every time, so an empty highSchools list is written as an
        // empty JSON array.
        listOfEducationalBackgroundHighSchoolAdapter.toJson(writer, value.highSchools)
        writer.endObject()
    }
}
