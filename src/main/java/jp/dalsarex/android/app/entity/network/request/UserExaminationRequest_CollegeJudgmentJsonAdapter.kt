/*
 * Converts a college judgment between JSON objects and UserExaminationRequest.CollegeJudgment,
 * using one Int adapter for all five fields. fromJson reads known keys in any order and skips
 * unknown ones. It records in a bit mask which fields arrived, then calls a synthetic constructor
 * that takes the five values, the mask and a marker, so absent fields get the class's own
 * defaults. That constructor is looked up by reflection on first use and cached in constructorRef,
 * and toJson always writes all five keys.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DuplicatedCode", "ImplicitNullableNothingType", "LocalVariableName", "LongLine", "ClassName",
    "FunctionName")
class UserExaminationRequest_CollegeJudgmentJsonAdapter (moshi: Moshi) : JsonAdapter<UserExaminationRequest.CollegeJudgment>() {
    /**
     * Key order here fixes the indexes selectName returns, from 0 for college_number to 4 for
     * desired_ranking, and the when branches below depend on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("college_number", "college_department_number", "fiscal_year", "judgment_key", "desired_ranking")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "college_number")

    /**
     * Volatile so a constructor cached by one thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<UserExaminationRequest.CollegeJudgment>? = null

    override fun fromJson(reader: JsonReader): UserExaminationRequest.CollegeJudgment {
        // These zero placeholders reach the constructor only when the matching mask bit stays set,
        // and in that case the constructor ignores them and uses its default.
        var collegeNumber: Int? = 0
        var collegeDepartmentNumber: Int? = 0
        var fiscalYear: Int? = 0
        var judgmentKey: Int? = 0
        var desiredRanking: Int? = 0
        // A cleared bit marks a property read from JSON; set bits fall back to constructor defaults.
        var mask0: Int = -1
        reader.beginObject()
        
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected here rather than treated as an absent key.
                    collegeNumber = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("college_number", "college_number", reader)
                    // Clearing bit 0 with -2 marks this field as read, and the other branches
                    // clear bits 1 to 4 with -3, -5, -9 and -17. For example, an object holding
                    // only fiscal_year leaves mask0 = -1 and -5 = -5, so only fiscal_year is taken
                    // from JSON.
                    mask0 = mask0 and -2
                }
                1 -> {
                    collegeDepartmentNumber = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("college_department_number", "college_department_number", reader)
                    mask0 = mask0 and -3
                }
                2 -> {
                    fiscalYear = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fiscal_year", "fiscal_year", reader)
                    mask0 = mask0 and -5
                }
                3 -> {
                    judgmentKey = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("judgment_key", "judgment_key", reader)
                    mask0 = mask0 and -9
                }
                4 -> {
                    desiredRanking = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("desired_ranking", "desired_ranking", reader)
                    mask0 = mask0 and -17
                }
                -1 -> {
                    // An unknown key is skipped together with its value so the loop lands on the
                    // next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        
        reader.endObject()
        // Reading the field once into a local keeps the null check and the later use on the same
        // reference.
        val localConstructorRef: Constructor<UserExaminationRequest.CollegeJudgment>? = constructorRef
        val constructor: Constructor<UserExaminationRequest.CollegeJudgment> = if (localConstructorRef == null) {
            // The six primitive ints are the five properties plus the mask, followed by the marker
            // type that selects the constructor that applies defaults.
            val newConstructor: Constructor<UserExaminationRequest.CollegeJudgment> = UserExaminationRequest.CollegeJudgment::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef = newConstructor
            newConstructor
        } else {
            localConstructorRef
        }
        
        val result: UserExaminationRequest.CollegeJudgment = constructor.newInstance(collegeNumber, collegeDepartmentNumber, fiscalYear, judgmentKey, desiredRanking, mask0, null)
        return result
    }

    override fun toJson(writer: JsonWriter, collegeJudgment: UserExaminationRequest.CollegeJudgment?) {
        // Null is refused here, so callers that need null output must wrap the adapter with
        // nullSafe().
        if (collegeJudgment == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        
        writer.beginObject()
        writer.name("college_number")
        intAdapter.toJson(writer, collegeJudgment.collegeNumber)
        writer.name("college_department_number")
        intAdapter.toJson(writer, collegeJudgment.collegeDepartmentNumber)
        writer.name("fiscal_year")
        intAdapter.toJson(writer, collegeJudgment.fiscalYear)
        writer.name("judgment_key")
        intAdapter.toJson(writer, collegeJudgment.judgmentKey)
        writer.name("desired_ranking")
        intAdapter.toJson(writer, collegeJudgment.desiredRanking)
        writer.endObject()
    }

    override fun toString(): String {
        val sb: StringBuilder = StringBuilder(60)
        sb.append("GeneratedJsonAdapter(")
        sb.append("UserExaminationRequest.CollegeJudgment")
        sb.append(')')
        return sb.toString()
    }
}
