/*
 * Holds the whole examination result being entered and converts it for sending and for display.
 * toRequest turns it into a request carrying every subject score but only the judgements with a
 * college and department chosen. The other to… methods and buildTotalPoint split it into header,
 * date, memo and total-score pieces. judgementList starts as five empty slots ordered 1 to 5.
 */
package jp.dalsarex.android.app.ui.examination.result.input

import jp.dalsarex.android.app.entity.network.request.UserExaminationRequest

data class InputBaseItem(
    val keyName: String,
    val organizerName: String,
    val examinationTitle: String,
    val examinationTarget: String,
    val examinationDate: String,
    val totalDeviation: Double?,
    val totalPoint: Int?,
    val totalAllotmentOfMarks: Int?,
    val pointList: List<PointStructure> = emptyList(),
    val judgementList: List<JudgementStructure> = (1..5).map { JudgementStructure(order = it) },
    val memo: String = ""
) {

    // Filtered judgements keep their own order, so gaps can appear: if only slots 1 and 3 are
    // judged, the request carries orders 1 and 3.
    fun toRequest(): UserExaminationRequest = UserExaminationRequest(
        keyName,
        examinationDate,
        totalPoint,
        totalAllotmentOfMarks,
        totalDeviation,
        memo,
        pointList.map { structure ->
            UserExaminationRequest.Subject(
                structure.keyName,
                structure.point,
                structure.allotmentOfMarks,
                structure.deviation
            )
        },
        judgementList.filter { it.isJudged }.map { structure ->
            UserExaminationRequest.Judgment(
                structure.collegeNumber,
                structure.collegeDepartmentNumber,
                structure.fiscalYear,
                structure.judgmentKey,
                structure.order
            )
        }
    )

    // True when every judgement before the given position has been filled in
    fun isValidUpTo(upTo: Int): Boolean = when (upTo) {
        1 -> true
        // Checks indices 0 to upTo-2; for example, upTo 3 needs indices 0 and 1 judged.
        // judgementList needs at least upTo-1 entries, or indexing throws.
        2, 3, 4, 5 -> {
            (0 until upTo - 1)
                .filter { !judgementList[it].isJudged }
                .isEmpty()
        }
        else -> {
            // Positions outside 1 to 5 are never valid.
            false
        }
    }

    fun toHeader(): BasicDataStructure = BasicDataStructure(
        organizerName,
        examinationTitle,
        examinationTarget
    )

    fun toDate(): DateStructure = DateStructure(examinationDate)

    fun toMemo(): MemoStructure = MemoStructure(memo)

    // The total row always uses the key name "total", and the caller supplies its display title.
    fun buildTotalPoint(title: String): PointStructure = PointStructure(
        "total",
        title,
        totalDeviation,
        totalPoint,
        totalAllotmentOfMarks
    )
}
