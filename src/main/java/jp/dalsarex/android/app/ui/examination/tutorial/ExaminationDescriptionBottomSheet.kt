/*
 * Shows one of three fixed description images in a bottom sheet that opens almost at full height.
 * Callers choose the image through the companion factories, which store the chosen enum in the
 * fragment arguments under "descriptionType". The descriptionType property is obtained through
 * FragmentArgumentDelegate. Once the view exists, onViewCreated sets the matching drawable and
 * uses the matching string as the image's content description.
 */
package jp.dalsarex.android.app.ui.examination.tutorial

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import jp.dalsarex.android.app.ui.common.FragmentArgumentDelegate
import jp.dalsarex.android.app.ui.common.putBundleValue
import jp.dalsarex.android.app.ui.examination.R
import jp.dalsarex.android.app.ui.examination.binding.ExaminationImageBinding

class ExaminationDescriptionBottomSheet : BottomSheetDialogFragment() {

    companion object {
        /**
         * Private, so the three factories below are the only way to create the sheet with an
         * argument. Bundle(1) is sized for its single entry.
         */
        private fun newInstance(type: ExaminationDescriptionType): ExaminationDescriptionBottomSheet =
            ExaminationDescriptionBottomSheet().apply {
                arguments = Bundle(1).apply {
                    putBundleValue("descriptionType", type)
                }
            }

        fun createTypeA(): ExaminationDescriptionBottomSheet = newInstance(ExaminationDescriptionType.TYPE_A)

        fun createTypeB(): ExaminationDescriptionBottomSheet = newInstance(ExaminationDescriptionType.TYPE_B)

        fun createTypeC(): ExaminationDescriptionBottomSheet = newInstance(ExaminationDescriptionType.TYPE_C)
    }

    private val descriptionType: ExaminationDescriptionType by FragmentArgumentDelegate()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            // 90% of the screen height, truncated by toInt; for example, a 1999 px display gives
            // 1799.1, which becomes a peek height of 1799 px, so the sheet first appears nearly
            // expanded.
            val height = (resources.displayMetrics.heightPixels * 0.9).toInt()
            behavior.peekHeight = height
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(jp.dalsarex.android.app.ui.examination.ExaminationLayouts.examination_image, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = ExaminationImageBinding.bind(view)
        // The when is an expression: each branch sets the image and ends with its string, which
        // becomes the content description below. Because it is exhaustive over the enum, adding a
        // constant without a branch fails to compile, and each new branch needs both a drawable
        // and a string.
        when (descriptionType) {
            ExaminationDescriptionType.TYPE_A -> {
                binding.imageView.setImageResource(R.drawable.examination_description_a)
                getString(R.string.examination_description_a)
            }
            ExaminationDescriptionType.TYPE_B -> {
                binding.imageView.setImageResource(R.drawable.examination_description_b)
                getString(R.string.examination_description_b)
            }
            ExaminationDescriptionType.TYPE_C -> {
                binding.imageView.setImageResource(R.drawable.examination_description_c)
                getString(R.string.examination_description_c)
            }
        }.let {
            binding.imageView.contentDescription = it
        }
    }

    /**
     * Private, so only the companion factories can choose a type.
     */
    private enum class ExaminationDescriptionType {
        TYPE_A,
        TYPE_B,
        TYPE_C
    }
}
