/*
 * Turns one appeal record into a Groupie list row. bind pushes the appeal into the data-bound
 * layout. Only when a video id is present does it hand the thumbnail view to bindVideoThumbnail,
 * along with the caller's prepared and click callbacks and a load-state callback that writes back
 * into the same binding. Equality covers the appeal and both callbacks.
 */
package jp.dalsarex.android.app.ui.college.detail.information

import android.view.View
import com.google.android.youtube.player.YouTubeThumbnailLoader
import com.xwray.groupie.viewbinding.BindableItem
import jp.dalsarex.android.app.entity.network.CollegeDetailAppeal
import jp.dalsarex.android.app.ui.college.R
import jp.dalsarex.android.app.ui.college.binding.CollegeAppealBaseBinding
import jp.dalsarex.android.app.ui.college.l0.bindVideoThumbnail

class CollegeDetailAppealItem(
    private val appeal: CollegeDetailAppeal,
    private val onThumbnailPrepared: (YouTubeThumbnailLoader?) -> Unit,
    private val onThumbnailClicked: (youtubeId: String, collegeDetailId: Long) -> Unit
) : BindableItem<CollegeAppealBaseBinding>(appeal.id.toLong()) {

    override fun bind(viewBinding: CollegeAppealBaseBinding, position: Int) {
        viewBinding.setAppeal(appeal)
        // executePendingBindings makes the layout reflect the appeal now rather than on a later
        // frame, before any thumbnail work starts.
        viewBinding.executePendingBindings()

        val videoId = appeal.youtubeId
        // A null or "" id returns here and leaves the thumbnail view untouched, so for appeals
        // without a video only the layout bindings apply.
        if (videoId.isNullOrEmpty()) {
            return
        }

        viewBinding.youtubeThumbnail.bindVideoThumbnail(
                videoId,
                onThumbnailPrepared,
                { onThumbnailClicked(videoId, appeal.collegeDetailId) },
                {
                    // Each load state reported for the thumbnail is stored on the binding and
                    // flushed at once.
                    viewBinding.setLoadState(it)
                    viewBinding.executePendingBindings()
                }
        )
    }

    override fun initializeViewBinding(view: View): CollegeAppealBaseBinding = CollegeAppealBaseBinding.bind(view)

    override fun getLayout(): Int = R.layout.list_item_college_detail_appeal

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CollegeDetailAppealItem) return false

        if (appeal != other.appeal) return false
        // Kotlin lambdas keep reference equality, so two items built with fresh callback instances
        // compare unequal even for the same appeal.
        if (onThumbnailPrepared != other.onThumbnailPrepared) return false
        if (onThumbnailClicked != other.onThumbnailClicked) return false

        return true
    }

    override fun hashCode(): Int {
        var result = appeal.hashCode()
        result = 31 * result + onThumbnailPrepared.hashCode()
        result = 31 * result + onThumbnailClicked.hashCode()
        return result
    }

    override fun toString(): String =
            "CollegeDetailAppealItem(appeal=$appeal, onThumbnailPrepared=$onThumbnailPrepared, onThumbnailClicked=$onThumbnailClicked)"
}
