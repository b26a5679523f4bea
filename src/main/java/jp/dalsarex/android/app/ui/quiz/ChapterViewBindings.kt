/*
 * Binding helpers that style chapter rows from getChapterStatus. Each helper reads the clock on
 * its own, so a row's look can change between rebinds.
 */
package jp.dalsarex.android.app.ui.quiz

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import java.time.OffsetDateTime
import jp.dalsarex.android.app.entity.network.Chapter
import jp.dalsarex.android.app.entity.network.ChapterStatus
import jp.dalsarex.android.app.format.TimeFormatter

/**
 * A null chapter hides the whole row. Non-OPEN rows become unclickable and get the closed
 * background color.
 */
fun bindChapterVisibility(view: ViewGroup, chapter: Chapter?) {
    if (chapter == null) {
        view.visibility = ViewGroup.GONE
        return
    }
    view.visibility = ViewGroup.VISIBLE
    when (chapter.getChapterStatus()) {
        ChapterStatus.OPEN -> view.isClickable = true
        else -> {
            view.isClickable = false
            view.setBackgroundColor(
                ResourcesCompat.getColor(
                    view.context.resources,
                    R.color.chapter_closed,
                    null,
                )
            )
        }
    }
}

fun bindChapterStatusText(view: TextView, chapter: Chapter?) {
    chapter ?: return
    // The OPEN branch shows the start date in short form, followed by the open label.
    view.text = when (chapter.getChapterStatus()) {
        ChapterStatus.BEFORE -> view.context.getString(R.string.quiz_before_open)
        ChapterStatus.AFTER -> view.context.getString(R.string.quiz_closed)
        ChapterStatus.OPEN -> {
            chapter.parseStartTime().format(TimeFormatter.shortDateFormatter) +
                " " + view.context.getString(R.string.quiz_open)
        }
    }
}

/**
 * Returns INVISIBLE rather than GONE, so the label keeps its space in the layout.
 */
fun bindChapterDeadlineLabel(view: TextView, chapter: Chapter?) {
    if (chapter == null) {
        view.visibility = TextView.INVISIBLE
        return
    }
    val now = OffsetDateTime.now()
    val startTime = chapter.parseStartTime()
    // The window is measured from the start time, not the end. For a chapter that starts on day 1
    // at 10:00, the label shows until day 4 at 10:00, but only while the status is still OPEN.
    if (chapter.getChapterStatus() == ChapterStatus.OPEN && now.isBefore(startTime.plusDays(3))) {
        view.visibility = TextView.VISIBLE
        view.text = view.context.getString(R.string.quiz_deadline_soon) + " "
    } else {
        view.visibility = TextView.INVISIBLE
    }
}

fun bindChapterOpenIcon(view: ImageView, chapter: Chapter?) {
    // A null chapter is treated the same as a non-open one.
    view.visibility = if (chapter != null && chapter.getChapterStatus() == ChapterStatus.OPEN) {
        ImageView.VISIBLE
    } else {
        ImageView.GONE
    }
}
