/*
 * Binding adapters for the title and subtitle of a study achievement. Both hide their TextView
 * when the achievement or its studyGoal is null.
 */
package jp.dalsarex.android.app.ui.common.binding

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import jp.dalsarex.android.app.entity.network.StudyAchievement
import jp.dalsarex.android.app.ui.common.ResourceIds
import jp.dalsarex.android.app.ui.common.extensions.getAchievementLabel

object StudyAchievementBindings {
    @JvmStatic
    @BindingAdapter("bindAchievementTitle")
    fun bindAchievementTitle(textView: TextView, achievement: StudyAchievement?) {
        val visibility = if (achievement?.studyGoal == null) {
            View.GONE
        } else {
            textView.text = achievement.getAchievementLabel(textView.context)
            View.VISIBLE
        }
        textView.setVisibility(visibility)
    }

    @JvmStatic
    @BindingAdapter("bindAchievementSubtitle")
    fun bindAchievementSubtitle(textView: TextView, achievement: StudyAchievement?) {
        // The subtitle depends on the goal key. Keys starting with "college" show the exam type
        // name. Any other key shows the score through the format resource.
        if (achievement?.studyGoal == null) {
            textView.visibility = View.GONE
            return
        }

        if (achievement.studyGoal!!.key.startsWith("college")) {
            achievement.examType?.let {
                textView.text = it.name
                textView.visibility = View.VISIBLE
                return
            }
        } else {
            val score = achievement.score
            if (score.isNullOrEmpty().not()) {
                textView.text = textView.context.getString(ResourceIds.achievementScoreFormat, score)
                textView.visibility = View.VISIBLE
                return
            }
        }
        // Reached when a college goal has no examType, or another goal has a null or empty score.
        textView.visibility = View.GONE
    }
}
