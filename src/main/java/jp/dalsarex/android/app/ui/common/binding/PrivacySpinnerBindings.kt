/*
 * Two-way data binding between a ProfilePrivacyVisibilitySpinner and a ConnectionPolicy. The first
 * adapter pushes the bound value into the spinner. The second reports selections back so data
 * binding can update the bound property.
 */
package jp.dalsarex.android.app.ui.common.binding

import android.view.View
import android.widget.AdapterView
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingListener
import jp.dalsarex.android.app.entity.ConnectionPolicy
import jp.dalsarex.android.app.ui.common.view.ProfilePrivacyVisibilitySpinner

object PrivacySpinnerBindings {
    @JvmStatic
    @BindingAdapter("bindPrivacyVisibility")
    fun bindPrivacyVisibility(spinner: ProfilePrivacyVisibilitySpinner, privacyVisibility: ConnectionPolicy?) {
        // Null or the value already shown leaves the current selection unchanged, so the
        // selection listener's write-back does not set it again.
        privacyVisibility?.takeIf { it != spinner.privacyVisibility }?.let { spinner.privacyVisibility = it }
    }

    /**
     * The "AttrChanged" suffix pairs this adapter with bindPrivacyVisibility for two-way binding.
     */
    @JvmStatic
    @BindingAdapter("bindPrivacyVisibilityAttrChanged")
    fun bindItemSelectedListener(spinner: ProfilePrivacyVisibilitySpinner, listener: InverseBindingListener?) {
        // Assigning replaces any selection listener already set. Any selection, including one made
        // from code, calls onChange.
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) { }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                listener?.onChange()
            }
        }
    }
}
