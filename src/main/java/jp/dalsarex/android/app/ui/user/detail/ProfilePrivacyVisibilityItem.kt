/*
 * Shows one privacy-visibility row of a user's profile in a Groupie list. The layout's binding
 * receives the user and the profile field on each bind, and the row's stable id comes from the
 * field's name.
 */
package jp.dalsarex.android.app.ui.user.detail

import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import jp.dalsarex.android.app.entity.ProfileField
import jp.dalsarex.android.app.entity.network.User
import jp.dalsarex.android.app.ui.user.UserLayoutIds
import jp.dalsarex.android.app.ui.user.binding.UserNameBaseBinding

internal data class ProfilePrivacyVisibilityItem(
  private val user: User,
  private val privacyVisibility: ProfileField
) : BindableItem<UserNameBaseBinding>(privacyVisibility.name.hashCode().toLong()) {

  override fun getLayout(): Int = UserLayoutIds.itemProfilePrivacyVisibility

  override fun initializeViewBinding(view: View): UserNameBaseBinding {
    return UserNameBaseBinding.inflate(view)
  }

  override fun bind(viewBinding: UserNameBaseBinding, position: Int) {
    viewBinding.setUser(user)
    viewBinding.setItem(privacyVisibility)
    // Runs after both setters, so the layout is evaluated with the user and the item together
    // rather than with only one of them updated.
    viewBinding.executePendingBindings()
  }
}
