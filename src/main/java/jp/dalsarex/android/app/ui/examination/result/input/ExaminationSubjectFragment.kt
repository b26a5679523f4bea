/*
 * Shows a bottom sheet for editing the deviation, point and allotment of marks of one subject,
 * picked by the subjectKey nav argument. The stored score comes from the shared result-input view
 * model and seeds a fragment-scoped ExaminationScoreInputViewModel, whose fields are strings. An
 * observer keeps the deviation text in a fixed format. The button parses the fields, checks the
 * point against the allotment, and either writes the score back to the shared view model and
 * closes, or shows a Snackbar. Dagger injects the fragment in onAttach, and the fragment hands out
 * its own injector to child fragments.
 */
package jp.dalsarex.android.app.ui.examination.result.input

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import jp.dalsarex.android.app.ui.common.util.setIfDifferent
import jp.dalsarex.android.app.ui.examination.R
import jp.dalsarex.android.app.ui.examination.binding.ButtonTextBaseBinding as ExaminationSubjectBinding
import java.util.regex.Pattern
import javax.inject.Inject

class ExaminationSubjectFragment :
    BottomSheetDialogFragment(),
    HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var navGraphFactory: ExaminationResultInputViewModel.Factory

    private val args by navArgs<ExaminationSubjectFragmentArgs>()

    private val viewModel by navGraphViewModels<ExaminationResultInputViewModel>(R.id.examination_result_input_nav_graph) {
        navGraphFactory.createViewModel(it)
    }

    override fun androidInjector() = androidInjector

    /**
     * This is lazy, so initPoint first runs when onViewCreated binds it, once args and the shared
     * view model can be read. create runs only when this fragment's store has no instance yet, so
     * an instance that survives recreation keeps its edits and is not reset to the stored score.
     */
    private val initPointViewModel by viewModels<ExaminationScoreInputViewModel> {
        InitialPointViewModelFactory(initPoint())
    }

    /**
     * A score with an empty title is shown under the "total" string resource instead.
     */
    private fun initPoint(): PointStructure {
        var point = viewModel.getSubjectScore(args.subjectKey)
        if (point.title.isEmpty()) {
            point = point.copy(title = getString(R.string.examination_result_input_total))
        }
        return point
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The fragment's own theme is passed so the dialog is styled the same way.
        val dialog = BottomSheetDialog(requireContext(), theme)
        // Fragment をスワイプで消さないため
        dialog.behavior.isHideable = false
        dialog.setOnShowListener {
            // Fill screen when first opened
            val frameLayout = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            frameLayout?.let { BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED }
        }
        return dialog
    }

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach so the injected fields are set before restored
        // child fragments ask for injection through androidInjector.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_examination_subject_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = ExaminationSubjectBinding.bind(view)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(initPointViewModel)

        // The pattern accepts at most two digits, then an optional dot and at most one digit: "7",
        // "55." and "55.5" match, while "123" and "5.55" do not.
        val pattern = Pattern.compile("^\\d{0,2}((\\.)|(\\.\\d?))?$")
        // This holds the last deviation text that passed the check, for the observer to restore.
        // It lives only as long as this view.
        var currentDeviation = ""
        initPointViewModel.deviation.observe(viewLifecycleOwner) { newValue ->
            if (newValue.isNullOrEmpty()) {
                // Cleared text is always allowed and becomes the new value to fall back to.
                currentDeviation = ""
                return@observe
            }
            // Restore the last accepted value when the input does not match the deviation format
            if (!pattern.matcher(newValue).matches()) {
                initPointViewModel.deviation.setIfDifferent(currentDeviation)
            }
            currentDeviation = newValue
        }

        binding.button.setOnClickListener {
            val deviation = initPointViewModel.deviation.value.let { if (it.isNullOrEmpty()) null else it.toDoubleOrNull() }
            val point = initPointViewModel.point.value.let { if (it.isNullOrEmpty()) null else it.toInt() }
            val allotmentOfMarks = initPointViewModel.allotmentOfMarks.value.let { if (it.isNullOrEmpty()) null else it.toInt() }
            // The score is accepted when both point and allotment are empty, or when the point is
            // no greater than the allotment, with a missing value counted as 0. So 80/100 and
            // empty/100 pass, while 80/empty fails because 80 > 0.
            if ((point == null && allotmentOfMarks == null) || (point ?: 0) <= (allotmentOfMarks ?: 0)) {
                viewModel.updateSubjectScore(args.subjectKey, deviation, point, allotmentOfMarks)
                findNavController().navigateUp()
            } else {
                Snackbar.make(binding.root, R.string.examination_invalid_value_error, Snackbar.LENGTH_LONG).show()
            }
        }
    }

    /**
     * The factory turns each nullable number into text, and null becomes "" so that the field
     * starts blank.
     */
    private class InitialPointViewModelFactory(
        private val initPoint: PointStructure,
    ) : ViewModelProvider.Factory {
        /**
         * The cast is unchecked because create ignores modelClass and always builds an
         * ExaminationScoreInputViewModel.
         */
        @Suppress("unchecked_cast")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ExaminationScoreInputViewModel(
                title = initPoint.title,
                initDeviation = initPoint.deviation?.toString() ?: "",
                initPoint = initPoint.point?.toString() ?: "",
                initAllotmentOfMarks = initPoint.allotmentOfMarks?.toString() ?: "",
            ) as T
        }
    }
}
