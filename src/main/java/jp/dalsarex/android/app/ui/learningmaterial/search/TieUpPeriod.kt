/*
 * Checks whether the current time lies strictly between a tie-up's parsed start and end offset
 * date-times. An instant exactly equal to either bound counts as outside, and an unparsable
 * timestamp throws.
 */
package jp.dalsarex.android.app.ui.learningmaterial.search

import java.time.OffsetDateTime
import jp.dalsarex.android.app.entity.network.response.TieUpCompanyData

/**
 * 現在時刻が開始日時と終了日時の間にあるかを判定する.
 * @return Boolean trueは該当, falseは非該当.
 */
fun TieUpCompanyData.isWithinPeriod(): Boolean {
    val startAt = OffsetDateTime.parse(startedAt)
    val endAt = OffsetDateTime.parse(endedAt)
    val now = OffsetDateTime.now()
    return now.isAfter(startAt) && now.isBefore(endAt)
}
