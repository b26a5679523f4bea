/*
 * Shows the list of premium features in an expanded bottom sheet. The entries come from navigation
 * arguments, are sorted by their sort value and go to a ListAdapter that binds each ProExplain
 * into a data-bound row. onCreateDialog opens the sheet expanded, onViewCreated sets its height
 * and fills the list, and each resume logs a screen view.
 */
package jp.dalsarex.android.app.ui.premium.plan

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import jp.dalsarex.android.app.billing.entity.ProExplain
import jp.dalsarex.android.app.ui.common.util.TypedBindingViewHolder
import jp.dalsarex.android.app.ui.common.util.UserAnalytics
import jp.dalsarex.android.app.ui.common.util.inflate2
import jp.dalsarex.android.app.ui.premium.R
import jp.dalsarex.android.app.ui.premium.binding.PremiumListBinding
import jp.dalsarex.android.app.ui.premium.binding.ProExplainBinding

class PremiumFeatureListBottomSheet : BottomSheetDialogFragment(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var analytics: FirebaseAnalytics

    /**
     * Holds the Safe Args arguments of this destination, and its explains.pro_explain list
     * supplies the rows.
     */
    private val viewModel by navArgs<PremiumFeatureListBottomSheetArgs>()

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_premium_feature_list, container, false)
    }

    override fun onResume() {
        super.onResume()
        with(UserAnalytics) { analytics.logScreenView(getString(R.string.premium_feature_bottom_sheet_title)) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The sheet view is looked up in the dialog by id and given 80% of the display height, so
        // a 2400 px screen gives 1920 px. If the dialog or the view is missing, the ?. chain does
        // nothing.
        dialog
            ?.findViewById<View>(R.id.premium_feature_list_design_bottom_sheet)
            ?.layoutParams
            ?.apply { height = (resources.displayMetrics.heightPixels * 0.8).toInt() }

        val binding = PremiumListBinding.bind(view)
        val adapter = FeatureAdapter()
        binding.recyclerView.adapter = adapter
        // The entries are sorted ascending by sort before submission, so sorts 3, 1, 2 appear as
        // 1, 2, 3. The adapter receives the new sorted list.
        adapter.submitList(viewModel.explains.pro_explain.sortedWith(ProExplainSortComparator()))
    }

    private class FeatureAdapter :
        ListAdapter<ProExplain, TypedBindingViewHolder<ProExplainBinding>>(object : DiffUtil.ItemCallback<ProExplain>() {
            /**
             * Rows count as the same entry when their names match and as unchanged when the whole
             * objects are equal, which lets DiffUtil decide whether to move, rebind or replace a
             * row.
             */
            override fun areItemsTheSame(oldItem: ProExplain, newItem: ProExplain): Boolean = oldItem.name == newItem.name
            override fun areContentsTheSame(oldItem: ProExplain, newItem: ProExplain): Boolean = oldItem == newItem
        }) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypedBindingViewHolder<ProExplainBinding> {
            return TypedBindingViewHolder(parent.inflate2(R.layout.list_item_premium_feature))
        }

        override fun onBindViewHolder(holder: TypedBindingViewHolder<ProExplainBinding>, position: Int) {
            val explain = getItem(position)
            // With no binding the row stays unbound. executePendingBindings applies the values at
            // once, so a recycled row does not briefly show its previous entry.
            holder.binding?.let {
                it.setExplain(explain)
                it.executePendingBindings()
            }
        }
    }

    private class ProExplainSortComparator<T> : Comparator<T> {
        override fun compare(p0: T, p1: T): Int {
            // Both arguments are cast to ProExplain, and compareValues orders them by sort
            // ascending.
            return compareValues((p0 as ProExplain).sort, (p1 as ProExplain).sort)
        }
    }
}
