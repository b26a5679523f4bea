/*
 * A bottom sheet for choosing desired departments, sized to 90% of the screen height. It reads the
 * preselected names from its arguments and builds CollegeListViewModel with them through the
 * injected factory. Each emitted department list is shown in an adapter whose checkboxes read and
 * write the selection in the view model. Saving posts the selected key names as a fragment result
 * and closes the sheet; cancelling closes it without posting. An error event shows a toast and
 * closes the sheet.
 */
package jp.dalsarex.android.app.ui.college

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import jp.dalsarex.android.app.ui.college.binding.CollegeListProgressBaseBinding
import jp.dalsarex.android.app.ui.common.FragmentArgumentDelegate
import jp.dalsarex.android.app.ui.common.adapter.DesiredDepartmentAdapter
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy

class SelectDepartmentsBottomSheet : BottomSheetDialogFragment(), HasAndroidInjector {

    companion object {
        /**
         * Packs the preselected names into a bundle under the key "initSelectedList".
         */
        fun createArgs(selectedList: List<String>) = bundleOf(
            "initSelectedList" to selectedList
        )

        /**
         * Used by the result listener to read the result of onSaveClicked. A missing key gives an
         * empty list, and null elements are dropped.
         */
        fun readSelectedList(bundle: Bundle): List<String> =
            (bundle.getStringArray("key_bundle_selected_list") ?: arrayOf()).filterNotNull()
    }

    @Inject
    lateinit var factory: CollegeListViewModel.PresenterFactory

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    private val initSelectedList by FragmentArgumentDelegate<List<String>>()

    /**
     * The view model is created lazily on first access. The anonymous factory ignores modelClass
     * and always returns the injected factory's instance built from initSelectedList, so it serves
     * only this view model type.
     */
    private val viewModel: CollegeListViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                factory.create(initSelectedList) as T
        }
    }

    /**
     * This is lazy because resources need an attached context; for example, a screen 2000 px high
     * gives 1800.
     */
    private val dialogHeight: Int by lazy { (resources.displayMetrics.heightPixels * 0.9).toInt() }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onAttach(context: Context) {
        // Injection has to happen before the view model is first accessed, because its factory
        // uses the injected factory.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = BottomSheetDialog(requireContext(), theme).apply {
        // With fit-to-contents turned off and the peek height set to dialogHeight, the sheet opens
        // at 90% of the screen height rather than at the height of its content.
        behavior.isFitToContents = false
        behavior.peekHeight = dialogHeight
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.dialog_select_departments, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The sheet container is also forced to dialogHeight; the dialog already exists here
        // because onCreateDialog runs before the view is created.
        dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.layoutParams?.height =
            dialogHeight
        CollegeListProgressBaseBinding.bind(view).apply {
            setViewModel(this@SelectDepartmentsBottomSheet.viewModel)
            lifecycleOwner = viewLifecycleOwner
            emptyText.setText(CollegeStrings.title)
            actionButton.setOnClickListener(this@SelectDepartmentsBottomSheet::onSaveClicked)
            reloadButton.setOnClickListener(this@SelectDepartmentsBottomSheet::onCancelClicked)
            // Every emission installs a new adapter; the selection itself lives in the view model,
            // so checked states survive a rebind.
            this@SelectDepartmentsBottomSheet.viewModel.departments.observe(viewLifecycleOwner) { bindDepartments(this, it) }
            this@SelectDepartmentsBottomSheet.viewModel.errors.observe(viewLifecycleOwner, this@SelectDepartmentsBottomSheet::onErrorResult)
        }
    }

    private fun onSaveClicked(view: View) {
        // The request key and the bundle key must match what the listener and readSelectedList
        // read.
        setFragmentResult(
            "key_request_selected_department",
            bundleOf("key_bundle_selected_list" to viewModel.selectedKeyNames())
        )
        dismiss()
    }

    private fun onCancelClicked(view: View) {
        dismiss()
    }

    private fun bindDepartments(binding: CollegeListProgressBaseBinding, departments: List<jp.dalsarex.android.app.entity.CollegeDepartmentGenre>) {
        binding.recyclerView.adapter = DesiredDepartmentAdapter(
            list = departments,
            isSelected = viewModel::isSelected,
            onCheckChanged = viewModel::setSelected
        )
    }

    private fun onErrorResult(event: Lazy<Throwable>) {
        // If getValueOnce returns null, the method returns early with no toast and no dismiss.
        event.getValueOnce() ?: return
        Toast.makeText(context, CollegeStrings.errorMessage, Toast.LENGTH_LONG).show()
        dismiss()
    }
}
