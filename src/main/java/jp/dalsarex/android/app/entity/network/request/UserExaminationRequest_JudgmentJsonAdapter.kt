/*
 * Reads and writes a UserExaminationRequest.Judgment as a JSON object of five integer fields. A
 * single Int adapter taken from Moshi handles every field, and every field is required. fromJson
 * fails on an explicit null or on a key that never appears, and it ignores keys it does not know.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserExaminationRequest_JudgmentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserExaminationRequest.Judgment>() {

    /**
     * Indexes 0 to 4 here must line up with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("college_number",
            "college_department_number",
            "fiscal_year",
            "judgment_key",
            "desired_ranking")

    /**
     * One Int adapter, looked up once, is shared by all five fields.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "college_number")

    /**
     * Each field starts as null so that a missing key can be detected after the loop.
     */
    override fun fromJson(reader: JsonReader): UserExaminationRequest.Judgment {
        var collegeNumber: Int? = null
        var collegeDepartmentNumber: Int? = null
        var fiscalYear: Int? = null
        var judgmentKey: Int? = null
        var desiredRanking: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    collegeNumber = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("college_number", "college_number", reader)
                }
                1 -> {
                    collegeDepartmentNumber = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("college_department_number", "college_department_number", reader)
                }
                2 -> {
                    fiscalYear = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("fiscal_year", "fiscal_year", reader)
                }
                3 -> {
                    judgmentKey = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("judgment_key", "judgment_key", reader)
                }
                4 -> {
                    desiredRanking = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("desired_ranking", "desired_ranking", reader)
                }
                -1 -> {
                    // Unrecognised keys are skipped along with their values, so extra fields do
                    // not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Any field still null means its key never appeared, and missingProperty throws with that
        // key's name. For example, an object without desired_ranking fails even when the other
        // four keys are present.
        return UserExaminationRequest.Judgment(
                collegeNumber = collegeNumber ?: throw Util.missingProperty("college_number", "college_number", reader),
                collegeDepartmentNumber = collegeDepartmentNumber ?: throw Util.missingProperty("college_department_number", "college_department_number", reader),
                fiscalYear = fiscalYear ?: throw Util.missingProperty("fiscal_year", "fiscal_year", reader),
                judgmentKey = judgmentKey ?: throw Util.missingProperty("judgment_key", "judgment_key", reader),
                desiredRanking = desiredRanking ?: throw Util.missingProperty("desired_ranking", "desired_ranking", reader))
    }

    /**
     * Gives a readable name for debugging; 53 is only the builder's starting capacity.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("UserExaminationRequest.Judgment").append(')')
    }

    /**
     * A null input is rejected, so nullSafe() is needed to write a null judgment.
     */
    override fun toJson(writer: JsonWriter, value_: UserExaminationRequest.Judgment?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Writes all five keys in the same order they are declared in options.
        writer.beginObject()
        writer.name("college_number")
        intAdapter.toJson(writer, value_.collegeNumber)

        writer.name("college_department_number")
        intAdapter.toJson(writer, value_.collegeDepartmentNumber)

        writer.name("fiscal_year")
        intAdapter.toJson(writer, value_.fiscalYear)

        writer.name("judgment_key")
        intAdapter.toJson(writer, value_.judgmentKey)

        writer.name("desired_ranking")
        intAdapter.toJson(writer, value_.desiredRanking)
        writer.endObject()
    }
}
