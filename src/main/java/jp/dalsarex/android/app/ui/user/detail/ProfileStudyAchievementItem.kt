/*
 * Shows one study achievement as a labelled card in a Groupie list. The card is bound to an
 * existing view, and its stable id is the achievement's id.
 */
package jp.dalsarex.android.app.ui.user.detail

import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import jp.dalsarex.android.app.entity.network.StudyAchievement
import jp.dalsarex.android.app.ui.common.extensions.getAchievementLabel
import jp.dalsarex.android.app.ui.user.UserLayoutIds
import jp.dalsarex.android.app.ui.user.binding.UserCardBinding

internal data class ProfileStudyAchievementItem(
  private val studyAchievement: StudyAchievement
) : BindableItem<UserCardBinding>(studyAchievement.id.toLong()) {

  override fun getLayout(): Int = UserLayoutIds.itemProfileStudyAchievement

  override fun initializeViewBinding(view: View): UserCardBinding {
    return UserCardBinding.bind(view)
  }

  override fun bind(viewBinding: UserCardBinding, position: Int) {
    // The label is recomputed on each bind from the root view's context, so it always reflects the
    // achievement currently assigned to this recycled view.
    viewBinding.label.text = studyAchievement.getAchievementLabel(viewBinding.root.context)
  }
}
