/*
 * Builds the target-job line for an examination by joining job labels with single spaces into a
 * string resource, and binds it to a TextView through the summary attribute, where a null summary
 * gives empty text and hides the view.
 */
package jp.dalsarex.android.app.ui.examination

import android.content.Context
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import jp.dalsarex.android.app.entity.network.UserExamination

fun UserExamination.toTargetJobText(context: Context): String =
    context.getString(
        ExaminationStrings.examinationTargetJob,
        jobs.joinToString(" ") { it.label },
    )

@BindingAdapter("summary")
fun TextView.bindTargetJob(summary: UserExamination?) {
    val text = summary?.toTargetJobText(context) ?: ""
    setText(text)
    isVisible = text.isNotEmpty()
}
