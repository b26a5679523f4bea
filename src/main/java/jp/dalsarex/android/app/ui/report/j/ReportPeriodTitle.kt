/*
 * Gives each RankingPeriod its title string resource, which StudyLogAllocationActivity uses to
 * label its pager tabs.
 */
package jp.dalsarex.android.app.ui.report.j

import jp.dalsarex.android.app.entity.RankingPeriod
import jp.dalsarex.android.app.ui.report.R

fun RankingPeriod.periodTitleRes(): Int = when (this) {
  RankingPeriod.MONTHLY -> R.string.monthly
  RankingPeriod.WEEKLY -> R.string.weekly
  RankingPeriod.DAILY -> R.string.daily
}
