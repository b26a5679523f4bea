/*
 * Binds jobs to a TextView through the jobs attribute: a null or empty list passes false to
 * setVisibleIf and leaves the old text in place, otherwise the space-joined labels fill the
 * target-job string and true is passed.
 */
package jp.dalsarex.android.app.ui.examination

import android.widget.TextView
import androidx.databinding.BindingAdapter
import jp.dalsarex.android.app.entity.network.Job
import jp.dalsarex.android.app.ui.common.extensions.setVisibleIf

@BindingAdapter("jobs")
fun setJobsText(view: TextView, jobs: List<Job>?) {
    val enabled = if (jobs.isNullOrEmpty()) {
        false
    } else {
        val jobTags = jobs.joinToString(" ") { it.label }
        view.text = view.context.getString(ExaminationStrings.examinationTargetJob, jobTags)
        true
    }
    view.setVisibleIf(enabled)
}
