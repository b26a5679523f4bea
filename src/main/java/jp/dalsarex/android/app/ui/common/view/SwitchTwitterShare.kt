/*
 * A ConstraintLayout that inflates a switch layout into itself. Click listeners go to an overlay
 * view rather than the switch, so callers get the tap, while setChecked sets the switch state
 * directly.
 */
package jp.dalsarex.android.app.ui.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.switchmaterial.SwitchMaterial
import jp.dalsarex.android.app.ui.common.LayoutIds
import jp.dalsarex.android.app.ui.common.ViewIds

class SwitchTwitterShare @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  private val layout = inflate(context, LayoutIds.view_switch_twitter_share, this)
  private val switchView: SwitchMaterial = layout.findViewById<SwitchMaterial>(ViewIds.switch_twitter_share)!!

  // Overlay that receives clicks instead of the switch itself
  private val maskView: View = layout.findViewById<View>(ViewIds.view_mask)!!

  fun setChecked(checked: Boolean?) {
    // A null value shows the switch as off.
    switchView.isChecked = checked ?: false
  }

  override fun setOnClickListener(listener: View.OnClickListener?) {
    maskView.setOnClickListener(listener)
  }
}
