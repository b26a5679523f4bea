/*
 * Gives each StudyMetric its title string resource; the when lists every constant, with no else
 * branch.
 */
package jp.dalsarex.android.app.ui.report.j

import jp.dalsarex.android.app.entity.StudyMetric
import jp.dalsarex.android.app.ui.report.R

fun StudyMetric.metricTitleRes(): Int = when (this) {
  StudyMetric.DURATION -> R.string.duration
  StudyMetric.AMOUNT -> R.string.amount
}
