package jp.dalsarex.android.app.ui.user.detail

import android.view.View
import e.i.a.p.a
import jp.dalsarex.android.app.ui.common.extensions.setVisibleIf
import jp.dalsarex.android.app.ui.user.UserLayoutIds
import jp.dalsarex.android.app.ui.user.binding.ActionButtonsBinding

/**
 * The value passed to a is the string resource id, so two subtitles with the same title share it.
 */
internal data class ProfileSubtitleItem(
  private val textResId: Int,
  private val isButtonVisible: Boolean = false,
  private val onClick: () -> Unit = {}
) : a<ActionButtonsBinding>(textResId.toLong()) {

  override fun i(): Int = UserLayoutIds.itemProfileSubtitle

  override fun x(view: View): ActionButtonsBinding {
    return ActionButtonsBinding.bind(view)
  }

  override fun t(viewBinding: ActionButtonsBinding, position: Int) {
    viewBinding.actionText.setText(textResId)
    val editButton = viewBinding.editButton
    // The listener below is set whether or not the button is shown.
    setVisibleIf(editButton, isButtonVisible)
    with(viewBinding) {
      editButton.setOnClickListener { onClick() }
    }
  }
}
