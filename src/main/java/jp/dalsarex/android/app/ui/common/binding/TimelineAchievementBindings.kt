/*
 * Binding adapters for timeline posts. Two of them set the comment count and the like button
 * label. The third formats a timestamp relative to today. A null ShareReviewData leaves the view
 * untouched.
 */
package jp.dalsarex.android.app.ui.common.binding

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.databinding.BindingAdapter
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneId
import jp.dalsarex.android.app.entity.network.timeline.ShareReviewData
import jp.dalsarex.android.app.entity.network.timeline.TimelineAchievement
import jp.dalsarex.android.app.format.TimeFormatter
import jp.dalsarex.android.app.ui.common.ResourceIds

object TimelineAchievementBindings {
    @JvmStatic
    @BindingAdapter("bindAchievementCount")
    fun bindAchievementCount(view: TextView, achievement: ShareReviewData?) {
        achievement ?: return
        // A count of zero or less shows a label string instead of a number, for example 3 shows
        // "3" and 0 shows the comment label.
        if (achievement.commentCount > 0) {
            view.text = achievement.commentCount.toString()
        } else {
            view.setText(ResourceIds.commentLabel)
        }
        view.invalidate()
    }

    @JvmStatic
    @BindingAdapter("bindAchievementButton")
    fun bindAchievementButton(button: Button, achievement: ShareReviewData?) {
        achievement ?: return
        if (achievement.likeCount > 0) {
            button.text = achievement.likeCount.toString()
        } else {
            // Achievements get their own like label, and every other ShareReviewData gets the
            // generic one.
            val titleId = if (achievement is TimelineAchievement) {
                ResourceIds.achievementLikeLabel
            } else {
                ResourceIds.likeLabel
            }
            button.setText(titleId)
        }
        button.invalidate()
    }

    @JvmStatic
    @BindingAdapter("bindDateTime")
    fun bindDateTime(view: TextView, text: String?) {
        if (text.isNullOrEmpty()) {
            view.visibility = View.GONE
        } else {
            // The text must be ISO-8601 with an offset, or parse throws DateTimeParseException.
            val offsetDateTime = OffsetDateTime.parse(text)
            // Today's entries show only the time, older ones the full date and time
            view.text = offsetDateTime.atZoneSameInstant(ZoneId.systemDefault())
                .format(
                    if (LocalDate.from(offsetDateTime).isEqual(LocalDate.now())) {
                        TimeFormatter.shortTimeFormatter
                    } else {
                        TimeFormatter.dateTimeFormatter
                    }
                )
            view.visibility = View.VISIBLE
        }
    }
}
