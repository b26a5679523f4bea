/*
 * Lists recommended documents from the activity-scoped CollegeDocumentViewModel and lets the user
 * select up to 20 of them. The list comes from pagedDocumentItems, and the button records the
 * selection with setDocumentSelection before going to the detail screen.
 */
package jp.dalsarex.android.app.ui.college.document

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import jp.dalsarex.android.app.ui.college.R
import jp.dalsarex.android.app.ui.college.binding.CollegeLayoutBinding
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory

class CollegeDocumentRecommendFragment : DaggerFragment(R.layout.fragment_college_document_recommend) {
    @Inject
    lateinit var factory: ViewModelFactory<CollegeDocumentViewModel>

    private val viewModel by activityViewModels<CollegeDocumentViewModel> { factory }

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = CollegeLayoutBinding.bind(view)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setDocument(viewModel)

        val adapter = ShippingAddressAdapter { item ->
            if (viewModel.selectedDocumentCount >= 20 && !item.isSelected) {
                val snackbar = Snackbar.make(
                    binding.root,
                    getString(R.string.college_document_max_volume, 20),
                    Snackbar.LENGTH_LONG
                )
                snackbar.show()
            } else {
                viewModel.toggleDocumentSelection(item)
            }
        }
        binding.recyclerView.adapter = adapter
        binding.actionButton.setOnClickListener {
            // This runs before navigate, so the shared view model already holds the selection when
            // the detail destination opens.
            viewModel.setDocumentSelection()
            findNavController().navigate(
                CollegeDocumentDetailNavigation.createDetailAction()
            )
        }

        viewModel.pagedDocumentItems.observe(
            viewLifecycleOwner,
            Observer(adapter::submitList)
        )
    }
}
