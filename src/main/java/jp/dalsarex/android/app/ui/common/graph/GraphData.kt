/*
 * Turns a list of exam results into graph input: one line series for the overall total plus one
 * per subject key, x-axis labels, and y-axis bounds. Labels and series all read the same 20-entry
 * slice, so their values line up index by index. reverseScore picks deviation mode or percentage
 * mode, and it is read again on each getter call. The axis bounds, however, are computed from
 * every exam.
 */
package jp.dalsarex.android.app.ui.common.graph

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import jp.dalsarex.android.app.entity.network.UserExamination
import jp.dalsarex.android.app.format.TimeFormatter
import jp.dalsarex.android.app.ui.common.ColorIds
import java.time.LocalDate
import kotlin.math.abs

/**
 * グラフに渡すデータ
 */
class GraphData(
    private val exams: List<UserExamination>,
) {
    companion object {
        private const val TOTAL_KEY = "total"
    }

    /**
     * Changing this switches the bounds, spread and the values of series built afterwards, with no
     * rebuild of other state.
     */
    var reverseScore: Boolean = true

    val axisStep: Float = 10.0f

    /**
     * Keeps the last 20 entries of exams and reverses their order; x labels and every series take
     * this order and length.
     */
    private val recentExams = exams.takeLast(20).reversed()

    /**
     * The total key always comes first; subject keys follow in sequence order. The set keeps the
     * first occurrence of each key, so a subject found in several exams appears once.
     */
    val subjectKeys: Set<String> = setOf(TOTAL_KEY) +
        exams.flatMap { it.subjects }
            .sortedBy { it.sequence }
            .map { it.keyName }

    // 80 / 20 は常に軸の範囲に含める
    val upperBound: Float
        get() = if (reverseScore) {
            // The appended 80.0 keeps the top at 80 or above; if the largest value is 83, the top
            // is ceiled to 90.
            AxisRounding.ceilToStep(exams.map { it.maximumScore(80.0) } + 80.0, 10).toFloat()
        } else {
            100.0f
        }

    val lowerBound: Float
        get() =
            if (reverseScore) {
                // The appended 20.0 keeps the bottom at 20 or below; if the smallest value is
                // 17.2, it truncates to 17 and floors to 10.
                AxisRounding.floorToStep(exams.map { it.maximumScore(20.0) } + 20.0, 10).toFloat()
            } else {
                0.0f
            }

    val spread: Float
        get() =
            if (reverseScore) {
                // Both bounds are recomputed on each read; bounds of 90 and 10 give 80.
                abs(upperBound - lowerBound)
            } else {
                100.0f
            }

    /**
     * The total key takes whole-exam scores and other keys take per-subject scores, in the same
     * order as subjectKeys.
     */
    fun buildSeries(): List<LineSeries> {
        return subjectKeys.map { key ->
            val values = if (key == TOTAL_KEY) getTotalScores() else getScoresFor(key)
            // Only the color is used here; the label half of the pair is discarded.
            val (_, hex) = getSubjectLabelAndColor(key)
            LineSeries(
                subjectKey = key,
                lineColor = hex,
                values = values,
            )
        }
    }

    /**
     * Returns the short name and rgb of the first exam whose subject has both; otherwise it falls
     * back to a fixed pair, with gray as the color for subject keys.
     */
    fun getSubjectLabelAndColor(subjectKey: String): Pair<String, String> {
        for (exam in exams) {
            val subject = exam.findSubject(subjectKey)
            if (subject?.shortName != null && subject.rgb != null) {
                return Pair(subject.shortName, subject.rgb!!)
            }
        }
        return if (subjectKey == TOTAL_KEY) {
            Pair("", "")
        } else {
            Pair("", "gray")
        }
    }

    /**
     * Each label has three lines: the month-day date, the organizer name, and the first three
     * characters of the exam name. LocalDate.parse needs ISO yyyy-MM-dd text and throws
     * DateTimeParseException on anything else.
     */
    fun getXLabels(): List<String> =
        recentExams.map { exam ->
            val dateText = formatDate(exam.examinedOn)
            val organizer = exam.organizer.name
            val subjectNamePrefix = exam.name.take(3)
            "$dateText\n$organizer\n$subjectNamePrefix"
        }

    /**
     * Yields null for an exam that lacks the subject, so positions stay aligned with the x labels.
     */
    private fun getScoresFor(subjectKey: String): List<Double?> {
        return recentExams.map { exam ->
            val subject = exam.findSubject(subjectKey)
            if (reverseScore) {
                subject?.deviation
            } else {
                subject?.percentage
            }
        }
    }

    private fun getTotalScores(): List<Double?> {
        return recentExams.map { exam ->
            if (reverseScore) {
                exam.deviation
            } else {
                // Percentage is point over allocation; for example, 45 of 60 gives 75.0. It is
                // null when either value is missing or the allocation is 0.
                if (exam.point == null || exam.allocationOfMarks == null) {
                    null
                } else if (exam.allocationOfMarks != 0) {
                    (exam.point!! / exam.allocationOfMarks!!.toDouble()) * 100.0
                } else {
                    null
                }
            }
        }
    }

    private fun formatDate(dateText: String): String =
        TimeFormatter.monthDayFormatter.format(LocalDate.parse(dateText))

    /**
     * 1系列分（科目ごとの線）のポイントデータ。
     */
    class LineSeries(
        val subjectKey: String,
        private val lineColor: String,
        val values: List<Double?>,
    ) {
        // A leading # is added when absent. The gray fallback becomes #gray, which parseColor
        // rejects with IllegalArgumentException, so the default axis label color is used.
        fun getColor(context: Context): Int {
            return try {
                Color.parseColor(if (lineColor.startsWith("#")) lineColor else "#$lineColor")
            } catch (exception: IllegalArgumentException) {
                ContextCompat.getColor(context, ColorIds.defaultGraphAxisLabelColor)
            }
        }
    }
}
