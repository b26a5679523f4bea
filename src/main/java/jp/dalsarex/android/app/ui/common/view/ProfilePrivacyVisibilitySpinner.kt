/*
 * A spinner listing every ConnectionPolicy value in enum order, each row showing an icon, a
 * coloured label and a spoken description. The inner adapter is set in init and builds both the
 * closed view and the drop-down rows through one bindView. privacyVisibility converts between the
 * selected position and the enum value by index, which works because the adapter holds values() in
 * the same order.
 */
package jp.dalsarex.android.app.ui.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.content.ContextCompat
import jp.dalsarex.android.app.entity.ConnectionPolicy
import jp.dalsarex.android.app.ui.common.LayoutIds
import jp.dalsarex.android.app.ui.common.StringIds
import jp.dalsarex.android.app.ui.common.ViewIds
import jp.dalsarex.android.app.ui.common.extensions.resolveBackgroundRes
import jp.dalsarex.android.app.ui.common.extensions.resolveIconRes
import jp.dalsarex.android.app.ui.common.extensions.resolveLabelRes
import jp.dalsarex.android.app.ui.common.extensions.resolveSummaryRes

class ProfilePrivacyVisibilitySpinner @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = StringIds.secondValue
) : AppCompatSpinner(context, attrs, defStyleAttr) {

  init {
    adapter = PrivacyVisibilityAdapter(context)
  }

  var privacyVisibility: ConnectionPolicy
    get() = ConnectionPolicy.values()[selectedItemPosition]
    set(value) {
      // A non-null enum constant always appears in values(), so indexOf finds a valid position
      // here.
      val position = ConnectionPolicy.values().indexOf(value)
      setSelection(position)
    }

  inner class PrivacyVisibilityAdapter(context: Context) : ArrayAdapter<ConnectionPolicy>(
    context, LayoutIds.item_privacy_visibility, ConnectionPolicy.values()
  ) {

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
      return bindView(convertView, getItem(position), parent)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
      return bindView(convertView, getItem(position), parent)
    }

    private fun bindView(view: View?, information: ConnectionPolicy?, container: ViewGroup): View {
      var result = view

      // A recycled row is reused as it is; a new one is inflated without attaching, because the
      // spinner adds it to the parent itself.
      if (result == null) {
        result = LayoutInflater.from(context).inflate(LayoutIds.item_privacy_visibility, container, false)
      }

      val label = result.findViewById<TextView>(ViewIds.privacy_visibility_label)!!

      // A missing item still returns a row, but with the label hidden.
      if (information == null) {
        label.visibility = View.GONE
        return result
      }

      label.setCompoundDrawablesWithIntrinsicBounds(information.resolveBackgroundRes(), 0, 0, 0)
      // Index 0 is the start drawable set just above; the safe call covers the case where no
      // drawable was set. The icon tint and the text colour come from the same resource, so they
      // match.
      label.compoundDrawables[0]?.setTint(ContextCompat.getColor(context, information.resolveIconRes()))

      label.contentDescription = context.getString(information.resolveSummaryRes())
      label.setText(information.resolveLabelRes())
      label.setTextColor(ContextCompat.getColor(context, information.resolveIconRes()))
      label.visibility = View.VISIBLE

      return result
    }
  }
}
