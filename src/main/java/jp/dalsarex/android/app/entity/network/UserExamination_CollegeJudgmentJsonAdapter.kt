/*
 * Converts UserExamination.CollegeJudgment to and from JSON with the keys desired_ranking,
 * college, college_department and judgment. fromJson collects the four values and requires
 * college, college_department and judgment, while desired_ranking is treated as defaulted. If
 * desired_ranking is present the primary constructor is called; otherwise a cached
 * default-argument constructor supplies its declared default. toJson writes all four keys in that
 * order.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserExamination_CollegeJudgmentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserExamination.CollegeJudgment>() {
    /**
     * Positions 0–3 are the branch numbers handled by the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("desired_ranking", "college",
        "college_department", "judgment")
    /**
     * Built for the primitive int type, which matches the primitive int slot used for
     * desiredRanking in the constructor lookup below.
     */
    private val desiredRankingAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "desiredRanking")
    private val collegeAdapter: JsonAdapter<College> =
        moshi.adapter(College::class.java, emptySet(), "college")
    private val collegeDepartmentAdapter: JsonAdapter<CollegeDepartment> =
        moshi.adapter(CollegeDepartment::class.java, emptySet(), "collegeDepartment")
    private val judgmentAdapter: JsonAdapter<ExaminationJudgment> =
        moshi.adapter(ExaminationJudgment::class.java, emptySet(), "judgment")

    @Volatile
    private var constructorRef: Constructor<UserExamination.CollegeJudgment>? = null

    override fun fromJson(reader: JsonReader): UserExamination.CollegeJudgment? {
        // Starts at 0 rather than null because the reflective path passes it into a primitive int
        // parameter, which cannot take null. When the key is absent, bit 0 stays set and the
        // constructor replaces this 0 with the declared default.
        var desiredRanking: Int? = 0
        var college: College? = null
        var collegeDepartment: CollegeDepartment? = null
        var judgment: ExaminationJudgment? = null
        // Each bit cleared marks a defaulted parameter that was present in the JSON
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    desiredRanking = this.desiredRankingAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("desiredRanking", "desired_ranking",
                                    reader)
                    // desired_ranking is parameter 0, so it clears bit 0.
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                // None of the three object fields has a mask bit: a JSON null throws here, and an
                // absent key throws missingProperty after the loop.
                1 -> college = collegeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("college", "college",
                        reader)
                2 -> collegeDepartment = collegeDepartmentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("collegeDepartment", "college_department",
                        reader)
                3 -> judgment = judgmentAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("judgment",
                            "judgment", reader)
            }
        }
        reader.endObject()
        // All defaulted parameters were present, so the primary constructor can be used
        if (mask == 0xFFFFFFFE.toInt()) {
            // Taken when bit 0 was cleared, meaning desired_ranking appeared; each required value
            // is still checked for absence as it is passed.
            return UserExamination.CollegeJudgment(
                    desiredRanking = desiredRanking as Int,
                    college = college
                            ?: throw Util.missingProperty("college", "college", reader),
                    collegeDepartment = collegeDepartment ?: throw Util.missingProperty("collegeDepartment", "college_department", reader),
                    judgment = judgment ?: throw Util.missingProperty("judgment", "judgment", reader))
        } else {
            // Reached only when desired_ranking was absent, since bit 0 is the only one that can
            // change and mask is therefore still -1.
            var constructor = this.constructorRef
            if (constructor == null) {
                // The reflective lookup for the four properties plus the int mask and
                // DefaultConstructorMarker runs only while constructorRef is empty.
                constructor = UserExamination.CollegeJudgment::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, College::class.java, CollegeDepartment::class.java, ExaminationJudgment::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructor
            }
            // Passes the initial 0 with mask -1, so the declared desiredRanking default is used;
            // the required fields are checked before the call, and the final null fills the marker
            // slot.
            return constructor.newInstance(desiredRanking, college ?: throw Util.missingProperty("college", "college", reader), collegeDepartment ?: throw Util.missingProperty("collegeDepartment", "college_department", reader), judgment ?: throw Util.missingProperty("judgment", "judgment", reader), mask, null)
        }
    }

    /**
     * A null value throws here instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: UserExamination.CollegeJudgment?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("desired_ranking")
            this.desiredRankingAdapter.toJson(writer, value.desiredRanking)
            writer.name("college")
            this.collegeAdapter.toJson(writer, value.college)
            writer.name("college_department")
            this.collegeDepartmentAdapter.toJson(writer, value.collegeDepartment)
            writer.name("judgment")
            this.judgmentAdapter.toJson(writer, value.judgment)
            writer.endObject()
            return
        }
    }

    override fun toString() = "GeneratedJsonAdapter(UserExamination.CollegeJudgment)"
}
