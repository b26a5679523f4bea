package jp.dalsarex.android.app.ui.college

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import jp.dalsarex.android.app.ui.college.binding.CollegeListBinding
import jp.dalsarex.android.app.ui.common.FragmentArgumentDelegate

/**
 * Bottom sheet for picking prefectures grouped by region, with the starting selection taken from
 * its arguments and held in `SelectPrefecturesViewModel`. The list adapter reads and changes that
 * selection through the two lambdas. The secondary button publishes the sorted ids as a fragment
 * result and closes the sheet, while the primary button closes it without a result. Callers build
 * arguments with `createArgs` and decode the result with `readSelectedList`.
 */
class SelectPrefecturesBottomSheet : BottomSheetDialogFragment() {
    /**
     * `createArgs` stores the list under this property's name.
     */
    private val initSelectedList: List<Int> by FragmentArgumentDelegate()

    // 90% of the screen height
    private val maxHeight by lazy { (resources.displayMetrics.heightPixels * 0.9).toInt() }
    /**
     * The factory runs only when no model is stored yet, so after a rotation the edited selection
     * is kept rather than reset to the arguments.
     */
    private val viewModel: SelectPrefecturesViewModel by viewModels {
        ViewModelFactory(initSelectedList)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            behavior.isHideable = false
            // Not hideable, and the peek height equals the full height, so the sheet opens fully
            // and cannot be swiped away.
            behavior.peekHeight = maxHeight
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(CollegeLayoutIds.selectPrefectures, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The container is also sized to `maxHeight`, so the list fills the sheet even when it has
        // few rows.
        dialog?.findViewById<View>(CollegeViewIds.bottomSheet)?.layoutParams?.height = maxHeight

        CollegeListBinding.bind(view).apply {
            messageText.setText(CollegeStrings.selectPrefectureMessage)
            secondaryButton.setOnClickListener {
                // The bundle key must match the one `readSelectedList` reads, and the value is an
                // `IntArray` to suit `getIntArray`.
                setFragmentResult(
                    "key_request_selected_prefecture",
                    bundleOf("key_bundle_selected_list" to viewModel.selectedPrefectureIds())
                )
                dismiss()
            }
            primaryButton.setOnClickListener { dismiss() }
            recyclerView.adapter = PrefectureFilterAdapter(
                viewModel.regions,
                { prefectureId ->
                    viewModel.isSelected(prefectureId)
                },
                { prefectureId, isSelected ->
                    viewModel.setSelected(prefectureId, isSelected)
                }
            )
        }
    }

    /**
     * Always builds `SelectPrefecturesViewModel`; `viewModels` above requests only that type.
     */
    private class ViewModelFactory(private val initSelectedList: List<Int>) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = SelectPrefecturesViewModel(
            initSelectedList
        ) as T
    }

    companion object {
        fun createArgs(selectedList: List<Int>): Bundle {
            return bundleOf(SelectPrefecturesBottomSheet::initSelectedList.name to selectedList)
        }

        fun readSelectedList(bundle: Bundle): List<Int> {
            // Gives an empty list when the bundle has no such array.
            return bundle.getIntArray("key_bundle_selected_list")?.toList() ?: emptyList()
        }
    }
}
