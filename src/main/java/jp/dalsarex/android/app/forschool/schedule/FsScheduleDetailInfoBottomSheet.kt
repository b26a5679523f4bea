/*
 * Shows a label and a value from the navigation arguments in a bottom sheet. The sheet opens at up
 * to 80% of the screen height and cannot be swiped away to hidden.
 */
package jp.dalsarex.android.app.forschool.schedule

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import jp.dalsarex.android.app.R
import jp.dalsarex.android.app.databinding.ScheduleDetailInfoBinding

class FsScheduleDetailInfoBottomSheet : BottomSheetDialogFragment() {
    private val navArgs: ScheduleDetailInfoBottomSheetArgs by navArgs()
    /**
     * For example, a screen 2000 px tall gives 1600. The value is lazy because resources are only
     * available once the fragment is attached.
     */
    private val maxHeight by lazy { (resources.displayMetrics.heightPixels * 0.8).toInt() }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            // The sheet cannot be hidden, and its peek height equals maxHeight, so it opens at
            // full size rather than collapsed.
            behavior.isHideable = false
            behavior.peekHeight = maxHeight
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fs_dialog_schedule_detail_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = ScheduleDetailInfoBinding.bind(view)
        // Both values come straight from the navigation arguments, so the sheet shows whatever the
        // caller passed, including an empty string.
        binding.setValue(navArgs.value)
        binding.setLabel(navArgs.label)
    }
}
