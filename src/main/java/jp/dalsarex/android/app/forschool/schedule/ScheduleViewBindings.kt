package jp.dalsarex.android.app.forschool.schedule

import android.widget.TextView
import java.time.OffsetDateTime
import java.time.ZoneId
import jp.dalsarex.android.app.R
import jp.dalsarex.android.app.entity.network.forschool.FsSchedule
import jp.dalsarex.android.app.entity.network.forschool.FsScheduleProgress
import jp.dalsarex.android.app.entity.network.forschool.FsScheduleProgressRatio
import jp.dalsarex.android.app.format.TimeFormatter
import jp.dalsarex.android.app.ui.common.util.DurationFormatter
import kotlin.math.roundToInt

/*
 * Text helpers the for-school schedule bindings call (fs_list_item_schedule,
 * fs_fragment_schedule_detail, fs_list_item_schedule_progress). Every helper accepts null and then
 * clears the text.
 */

/**
 * The study plan attached to a schedule: its duration and amount joined by " / ", for example
 * "1h 30m / 20 pages". Either part is left out when it is zero or missing.
 */
fun bindScheduleMaterialPlan(view: TextView, schedule: FsSchedule?) {
    val plan = schedule?.materialSchedule
    if (plan == null) {
        view.text = null
        return
    }
    val context = view.context
    val parts = mutableListOf<String>()
    val seconds = plan.numberOfSeconds ?: 0
    if (seconds > 0) {
        parts += DurationFormatter.formatDuration(context, seconds.toLong())
    }
    val amount = plan.amount ?: 0
    if (amount > 0) {
        parts += context.getString(R.string.format_amount, amount.toString(), plan.learningMaterial.unit)
    }
    view.text = parts.joinToString(" / ")
}

/**
 * The time of a schedule in the device zone: "All day" for an all-day schedule, otherwise
 * "start - end" in the short time format.
 */
fun bindScheduleDateRange(view: TextView, schedule: FsSchedule?) {
    if (schedule == null) {
        view.text = null
        return
    }
    if (schedule.allday) {
        view.setText(R.string.fs_schedule_all_day)
        return
    }
    val zone = ZoneId.systemDefault()
    val text = runCatching {
        val start = OffsetDateTime.parse(schedule.startAt).atZoneSameInstant(zone)
        val end = OffsetDateTime.parse(schedule.endAt).atZoneSameInstant(zone)
        "${start.format(TimeFormatter.shortTimeFormatter)} - ${end.format(TimeFormatter.shortTimeFormatter)}"
    }.getOrNull()
    view.text = text
}

/**
 * The amount progress of a material: with [percent] false "result / plan unit", with [percent]
 * true the ratio as a whole percent (0.456 shows 45%).
 */
fun bindScheduleProgressValue(view: TextView, progress: FsScheduleProgress?, percent: Boolean) {
    val ratio = progress?.amount
    if (progress == null || ratio == null) {
        view.text = null
        return
    }
    view.text = if (percent) {
        percentText(view, ratio)
    } else {
        view.context.getString(
            R.string.fs_schedule_progress_amount,
            ratio.result.toString(),
            formatPlan(ratio.plan),
            progress.learningMaterial.unit
        )
    }
}

/**
 * The study-time progress of a material: with [percent] false "result / plan" as durations, with
 * [percent] true the ratio as a whole percent.
 */
fun bindScheduleProgressRatio(view: TextView, progress: FsScheduleProgress?, percent: Boolean) {
    val ratio = progress?.numberOfSeconds
    if (progress == null || ratio == null) {
        view.text = null
        return
    }
    view.text = if (percent) {
        percentText(view, ratio)
    } else {
        val context = view.context
        context.getString(
            R.string.fs_schedule_progress_time,
            DurationFormatter.formatDuration(context, ratio.result.toLong()),
            DurationFormatter.formatDuration(context, ratio.plan.roundToInt().toLong())
        )
    }
}

private fun percentText(view: TextView, ratio: FsScheduleProgressRatio): String =
    view.context.getString(R.string.fs_schedule_progress_percent, (ratio.ratio * 100).toInt())

/** A whole plan shows without decimals ("20"), a fractional one as is ("2.5"). */
private fun formatPlan(plan: Float): String =
    if (plan == plan.toLong().toFloat()) plan.toLong().toString() else plan.toString()
