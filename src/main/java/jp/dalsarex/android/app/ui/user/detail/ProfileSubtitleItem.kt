/*
 * Shows a section subtitle from a string resource, with an optional action button. Visibility and
 * the click callback are reapplied on each bind, so a recycled view never keeps the button state
 * of another subtitle.
 */
package jp.dalsarex.android.app.ui.user.detail

import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import jp.dalsarex.android.app.ui.common.extensions.setVisibleIf
import jp.dalsarex.android.app.ui.user.UserLayoutIds
import jp.dalsarex.android.app.ui.user.binding.ActionButtonsBinding

internal data class ProfileSubtitleItem(
  private val textResId: Int,
  private val isButtonVisible: Boolean = false,
  private val onClick: () -> Unit = {}
) : BindableItem<ActionButtonsBinding>(textResId.toLong()) {

  override fun getLayout(): Int = UserLayoutIds.itemProfileSubtitle

  override fun initializeViewBinding(view: View): ActionButtonsBinding {
    return ActionButtonsBinding.bind(view)
  }

  override fun bind(viewBinding: ActionButtonsBinding, position: Int) {
    viewBinding.actionText.setText(textResId)
    val editButton = viewBinding.actionButton
    // Visibility is set on each bind in both directions, because a recycled view may have shown
    // the button for an earlier item.
    editButton.setVisibleIf(isButtonVisible)
    with(viewBinding) {
      // The listener is attached even when the button is hidden. By default it calls a no-op.
      editButton.setOnClickListener { onClick() }
    }
  }
}
