/*
 * Toggles the like on the record currently bound to a timeline row and updates the row once the
 * request finishes.
 */
package jp.dalsarex.android.app.presentation.user

import android.view.View
import androidx.lifecycle.lifecycleScope
import jp.dalsarex.android.app.shared.ui.databinding.TimelineRecordBinding
import kotlinx.coroutines.launch

internal class LikeClickListener(
    private val view: TimelineRecordBinding,
    private val activity: UserDetailActivity,
    list: List<*>
) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.lifecycleScope.launch {
            // The bound item is read inside the coroutine, so a row with no item does nothing.
            val record = view.timelineItem ?: return@launch

            // The old like state is passed in and the call suspends. For example, likeIt=false and
            // count 4 become likeIt=true and count 5 on success.
            val requestSucceeded = activity.viewModel
                .toggleLike(record.likeIt, record.id, record.likeCount)
            if (requestSucceeded) {
                val liked = record.likeIt
                val likeCount = record.likeCount
                val likeIt = !liked
                view.timelineItem = record.copy(
                    likeCount = likeCount + if (likeIt) 1 else -1,
                    likeIt = likeIt
                )
            } else {
                // 失敗時は UI を復元する
                view.timelineItem = record
            }
            view.executePendingBindings()
        }
    }
}
