/*
 * Shows a bottom sheet for editing a memo that is shared with the other screens of the examination
 * result input flow. The ExaminationResultInputViewModel is scoped to the nav graph's back stack
 * entry, so the memo set here is seen by every fragment in that graph. Injection in onAttach has
 * to run before the view model is created, because its factory is an injected field. Saving writes
 * the edited text to the view model and closes the sheet.
 */
package jp.dalsarex.android.app.ui.examination.result.input

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.IdRes
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import jp.dalsarex.android.app.ui.examination.R
import jp.dalsarex.android.app.ui.examination.binding.ButtonEditTextBinding

/**
 * Implements HasAndroidInjector so fragments inside this dialog can be injected through it.
 */
class ExaminationMemoFragment : BottomSheetDialogFragment(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector() = androidInjector

    @Inject
    lateinit var factory: ExaminationResultInputViewModel.Factory

    @IdRes
    private val navGraphId: Int = R.id.examination_result_input_nav_graph

    /**
     * Lazy because the NavController and its back stack entry are not available until the fragment
     * is attached.
     */
    private val backStackEntry by lazy {
        findNavController().getBackStackEntry(navGraphId)
    }

    // The view model lives in the nav graph's back stack entry and gets its SavedStateHandle from there.
    private val viewModel by createViewModelLazy(
        ExaminationResultInputViewModel::class,
        { backStackEntry.viewModelStore },
        {
            // When the graph entry has no arguments, an empty Bundle is used as the default
            // arguments.
            object : AbstractSavedStateViewModelFactory(backStackEntry, backStackEntry.arguments ?: Bundle()) {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(
                    key: String,
                    modelClass: Class<T>,
                    handle: SavedStateHandle
                ): T = factory.createViewModel(handle) as T
            }
        }
    )

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so factory is set before anything can create the
        // view model.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).also {
            // Not hideable, so the sheet cannot be dragged away and closes only through the
            // button.
            it.behavior.isHideable = false
            // Expands the sheet once it is shown, so the edit text and button are fully visible
            // rather than at the peek height.
            it.setOnShowListener { _ ->
                val sheet = it.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                sheet?.let { frameLayout ->
                    BottomSheetBehavior.from(frameLayout).state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_memo, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = ButtonEditTextBinding.bind(view)
        // The edit text starts with the view model's name value.
        val memo = viewModel.name
        binding.editText.setText(memo)
        // Saves the text before navigating up, so the shared view model holds the memo when the
        // sheet closes.
        binding.button.setOnClickListener {
            viewModel.setMemo(binding.editText.text.toString())
            findNavController().navigateUp()
        }
    }
}
