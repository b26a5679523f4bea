/*
 * Shows a user's tags as a group of chips, one chip per tag. Each bind clears the group, then
 * inflates, labels and adds a chip for every tag. Tapping a chip passes that tag's name to the
 * caller's callback.
 */
package jp.dalsarex.android.app.ui.user.detail

import android.view.View
import com.google.android.material.chip.Chip
import com.xwray.groupie.viewbinding.BindableItem
import jp.dalsarex.android.app.entity.network.UserTag
import jp.dalsarex.android.app.ui.common.LayoutIds
import jp.dalsarex.android.app.ui.common.util.inflate2
import jp.dalsarex.android.app.ui.user.UserLayoutIds
import jp.dalsarex.android.app.ui.user.binding.ChipsBinding

internal data class ProfileUserTagItem(
  private val userTags: List<UserTag>,
  private val onClick: (tagName: String) -> Unit
) : BindableItem<ChipsBinding>(userTags.hashCode().toLong()) {

  override fun getLayout(): Int = UserLayoutIds.itemProfileUserTag

  override fun initializeViewBinding(view: View): ChipsBinding {
    return ChipsBinding.bind(view)
  }

  override fun bind(viewBinding: ChipsBinding, position: Int) {
    with(viewBinding) {
      // The group is emptied first because the view may be recycled, and without this the chips
      // from earlier binds would pile up.
      chipGroup.removeAllViews()
    }
    userTags.forEach { userTag ->
      (viewBinding.chipGroup.inflate2(LayoutIds.userTagChip) as Chip).apply {
        text = userTag.getTagNameOrEmpty()
        // The click passes the same text the chip shows, which may be empty when the tag has no
        // name.
        setOnClickListener { onClick(userTag.getTagNameOrEmpty()) }
        viewBinding.chipGroup.addView(this)
      }
    }
  }
}
