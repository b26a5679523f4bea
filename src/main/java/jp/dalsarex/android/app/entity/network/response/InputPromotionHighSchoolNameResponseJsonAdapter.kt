/*
 * Reads and writes InputPromotionHighSchoolNameResponse as a JSON object with the keys
 * start_datetime, end_datetime and target_job_grade. fromJson accepts the keys in any order, skips
 * unknown ones, rejects an explicit JSON null for any of the three, and tracks which keys appeared
 * in a bit mask. When all three appear it calls the normal constructor. Otherwise the
 * default-argument constructor fills each absent field with the data class default, an empty
 * string or an empty list. toJson always writes all three keys.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InputPromotionHighSchoolNameResponseJsonAdapter(moshi: Moshi) : JsonAdapter<InputPromotionHighSchoolNameResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("start_datetime", "end_datetime", "target_job_grade")

    /**
     * One String adapter serves both datetime keys; the strings are kept exactly as they arrive,
     * and parsing into OffsetDateTime happens only in the data class's own properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "start_datetime")

    /**
     * Int::class.javaObjectType gives java.lang.Integer, the boxed type that a List element must
     * have in a reflected parameterized type.
     */
    private val targetJobGradeAdapter: JsonAdapter<List<Int>> = moshi.adapter<List<Int>>(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "target_job_grade")

    @Volatile
    private var constructorRef: Constructor<InputPromotionHighSchoolNameResponse>? = null

    override fun fromJson(reader: JsonReader): InputPromotionHighSchoolNameResponse {
        var startDatetime: String? = null
        var endDatetime: String? = null
        var targetJobGrade: List<Int>? = null
        // Bits 0, 1 and 2 map to the three keys in options order; clearing all three leaves -1 &
        // ~7 = -8.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    startDatetime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("start_datetime", "start_datetime", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    endDatetime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("end_datetime", "end_datetime", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    targetJobGrade = targetJobGradeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("target_job_grade", "target_job_grade", reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: a body with only start_datetime leaves mask0 at -2, so bits 1 and 2 stay set
        // and the else branch builds the object with end_datetime "" and an empty
        // target_job_grade. When mask0 is -8, every local was assigned a non-null value, so the
        // casts hold.
        return if (mask0 == -8) {
            // All parameters present, use the constructor to build the instance.
            InputPromotionHighSchoolNameResponse(startDatetime as String, endDatetime as String, targetJobGrade as List<Int>)
        } else {
            // Some parameters are absent, use the synthetic constructor with default arguments.
            val constructor: Constructor<InputPromotionHighSchoolNameResponse> = constructorRef ?: InputPromotionHighSchoolNameResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            constructor.newInstance(startDatetime, endDatetime, targetJobGrade, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: InputPromotionHighSchoolNameResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("start_datetime")
        stringAdapter.toJson(writer, value_.startDatetime)
        writer.name("end_datetime")
        stringAdapter.toJson(writer, value_.endDatetime)
        writer.name("target_job_grade")
        targetJobGradeAdapter.toJson(writer, value_.targetJobGrade)
        writer.endObject()
    }

    override fun toString(): String = StringBuilder(58).append("GeneratedJsonAdapter(").append("InputPromotionHighSchoolNameResponse").append(')').toString()
}
