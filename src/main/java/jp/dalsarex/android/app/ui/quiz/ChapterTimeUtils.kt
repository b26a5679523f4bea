/*
 * Turns a chapter's from/to strings into OffsetDateTime values and classifies the chapter against
 * the current clock.
 */
package jp.dalsarex.android.app.ui.quiz

import java.time.OffsetDateTime
import jp.dalsarex.android.app.entity.network.Chapter
import jp.dalsarex.android.app.entity.network.ChapterStatus

fun Chapter.parseStartTime(): OffsetDateTime = OffsetDateTime.parse(from)

fun Chapter.parseEndTime(): OffsetDateTime = OffsetDateTime.parse(to)

/**
 * Both bounds count as OPEN, because a time exactly at start or end is neither before nor after
 * it. Malformed strings throw from parse.
 */
fun Chapter.getChapterStatus(): ChapterStatus {
    val now = OffsetDateTime.now()
    return when {
        now.isBefore(parseStartTime()) -> ChapterStatus.BEFORE
        now.isAfter(parseEndTime()) -> ChapterStatus.AFTER
        else -> ChapterStatus.OPEN
    }
}
