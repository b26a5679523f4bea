/*
 * Shows a study goal as a card whose label is always set. The card becomes clickable only when the
 * goal has a college detail id, and a click hands that id to the caller's callback.
 */
package jp.dalsarex.android.app.ui.user.detail

import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import jp.dalsarex.android.app.entity.network.StudyGoal
import jp.dalsarex.android.app.ui.user.UserLayoutIds
import jp.dalsarex.android.app.ui.user.binding.CardViewBinding

internal data class ProfileStudyGoalItem(
  private val studyGoal: StudyGoal,
  private val onClick: (id: Long) -> Unit
) : BindableItem<CardViewBinding>(studyGoal.key.hashCode().toLong()) {

  override fun getLayout(): Int = UserLayoutIds.itemProfileStudyGoal

  override fun initializeViewBinding(view: View): CardViewBinding {
    return CardViewBinding.bind(view)
  }

  override fun bind(viewBinding: CardViewBinding, position: Int) {
    viewBinding.label.text = studyGoal.label
    // Recycled views may still carry a listener from an earlier goal. A null id clears that
    // listener, and the view is then marked non-clickable, because setting a listener makes a view
    // clickable.
    val id = studyGoal.collegeDetailId ?: run {
      viewBinding.root.setOnClickListener(null)
      viewBinding.root.isClickable = false
      return
    }
    with(viewBinding) {
      // The listener captures the non-null id read during this bind.
      root.setOnClickListener {
        onClick(id)
      }
    }
  }
}
