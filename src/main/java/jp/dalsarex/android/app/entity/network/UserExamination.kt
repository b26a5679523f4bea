/*
 * Holds one user's examination result as decoded by Moshi from JSON with snake_case keys, plus
 * nested per-subject scores and college judgments. Display texts and the first-choice judgment are
 * computed once, at construction, from the constructor values. minimumScore and maximumScore fold
 * the overall and subject deviations into a caller's starting value, so a range can be widened
 * across several examinations.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class UserExamination(
    @Json(name = "key_name")
    val keyName: String,
    val name: String = "",
    @Json(name = "examined_on")
    val examinedOn: String = "",
    val point: Int? = null,
    @Json(name = "allocation_of_marks")
    val allocationOfMarks: Int? = null,
    val deviation: Double? = null,
    val note: String = "",
    val organizer: ExaminationOrganizer,
    val subjects: List<Subject> = listOf(),
    @Json(name = "college_judgments")
    val collegeJudgments: List<CollegeJudgment> = listOf(),
    val jobs: List<Job> = listOf(),
) : Serializable {
    val pointText: String = point?.toString() ?: ""

    val allocationOfMarksText: String = allocationOfMarks?.toString() ?: ""

    /**
     * With point null and allocationOfMarks 100 this reads " / 100".
     */
    val pointsDisplay: String = "$pointText / $allocationOfMarksText"

    val deviationText: String = deviation?.toString() ?: ""

    /**
     * Uses the judgment whose desiredRanking is 1, or null when none has it.
     */
    val firstChoice: CollegeJudgment? =
        CollegeJudgment.findByRanking(collegeJudgments, 1)

    /**
     * A null overall deviation is dropped; a subject decoded without deviation carries 0.0 and
     * counts. Example: initial 50.0, deviation 48.5, subjects 55.0 and 42.0 give 42.0.
     */
    fun minimumScore(initial: Double): Double {
        return listOfNotNull(
            initial,
            deviation,
            *subjects.map { it.deviation }.toTypedArray(),
        ).minOfOrNull { it } ?: initial
    }

    /**
     * Same candidates as minimumScore; the example above gives 55.0.
     */
    fun maximumScore(initial: Double): Double {
        return listOfNotNull(
            initial,
            deviation,
            *subjects.map { it.deviation }.toTypedArray(),
        ).maxOfOrNull { it } ?: initial
    }

    fun findSubject(keyName: String): Subject? =
        subjects.firstOrNull { it.keyName == keyName }

    @JsonClass(generateAdapter = true)
    data class Subject(
        @Json(name = "key_name")
        val keyName: String,
        val name: String,
        @Json(name = "allocation_of_marks")
        val allocationOfMarks: Int = 0,
        val point: Int = 0,
        val deviation: Double = 0.0,
        @Json(name = "short_name")
        val shortName: String = "",
        val rgb: String? = null,
        val sequence: Int = 0,
    ) : Serializable {
        /**
         * 点数と配点から割合を計算する際に、配点が0だとエラーが出ないようにするセーフティ
         */
        val safeAllocation: Double
            get() = if (allocationOfMarks > 0) allocationOfMarks.toDouble() else 1.0

        val pointAsDouble: Double
            get() = point.toDouble()

        /**
         * A zero allocation yields null rather than a ratio; 72 of 80 gives 90.0.
         */
        val percentage: Double? =
            if (allocationOfMarks != 0) pointAsDouble / safeAllocation * 100 else null

        val deviationText: String = deviation.toString()

        val pointsDisplay: String = "$point / $allocationOfMarks"
    }

    @JsonClass(generateAdapter = true)
    data class CollegeJudgment(
        @Json(name = "desired_ranking")
        val desiredRanking: Int = 0,
        val college: College,
        @Json(name = "college_department")
        val collegeDepartment: CollegeDepartment,
        val judgment: ExaminationJudgment,
    ) : Serializable {
        companion object {
            fun findByRanking(
                list: List<CollegeJudgment>?,
                desiredRanking: Int,
            ): CollegeJudgment? {
                // A null list yields null; among equal rankings the earliest in the list wins.
                return list?.firstOrNull { it.desiredRanking == desiredRanking }
            }
        }

        val label: String = "${college.name} ${collegeDepartment.name}"
    }
}
