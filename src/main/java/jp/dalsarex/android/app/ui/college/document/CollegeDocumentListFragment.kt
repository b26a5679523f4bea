/*
 * Fetches a documents response when the action button is tapped, stores what comes back in the
 * activity-scoped CollegeDocumentViewModel, and navigates based on whether any recommended
 * documents were returned. Tapping a row toggles that document's selection through the view model,
 * up to 20 selected documents. The scroll listener asks the view model to fetch again. The
 * recycler view shows documentItems and stays subscribed for the view's lifetime, so it refreshes
 * whenever the view model publishes a new list.
 */
package jp.dalsarex.android.app.ui.college.document

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import jp.dalsarex.android.app.ui.college.R
import jp.dalsarex.android.app.ui.college.binding.DocumentActionBinding as CollegeDocumentActionBinding
import jp.dalsarex.android.app.ui.common.view.InfiniteScrollListener
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException

class CollegeDocumentListFragment : DaggerFragment(R.layout.fragment_college_document_list) {
    /**
     * Dagger fills this in during fragment injection, which happens before onViewCreated, and the
     * viewModel delegate reads it lazily.
     */
    @Inject
    lateinit var factory: ViewModelFactory<CollegeDocumentViewModel>

    /**
     * The view model is scoped to the host activity, so other fragments of the same activity that
     * request this type share this instance and the state written here.
     */
    private val viewModel by activityViewModels<CollegeDocumentViewModel> { factory }

    /**
     * RECOMMEND means the response contained documents; REQUEST means the list was empty or null,
     * or the fetch failed.
     */
    enum class DisplayMode { RECOMMEND, REQUEST }

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(CollegeDocumentActionBinding.bind(view)) {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@CollegeDocumentListFragment.viewModel)

            actionButton.setOnClickListener {
                // The coroutine runs in the view lifecycle scope, so an unfinished fetch is
                // cancelled when the view is destroyed.
                viewLifecycleOwner.lifecycleScope.launch {
                    // This flag is true while the fetch and navigation run and is reset to false
                    // at the end of this block.
                    this@CollegeDocumentListFragment.viewModel.isShippingEditable.value = true
                    val mode = runCatching {
                        this@CollegeDocumentListFragment.viewModel.fetchDocumentsResponse()
                    }.fold(
                        onSuccess = { response ->
                            if (!response.collegeDocuments.isNullOrEmpty()) {
                                // おすすめの資料がある場合は、おすすめの資料画面に遷移
                                this@CollegeDocumentListFragment.viewModel.searchKeywordState.value =
                                    response.campaignText ?: ""
                                // If campaignText is null, the keyword state is set to an empty
                                // string.
                                this@CollegeDocumentListFragment.viewModel.pagedDocuments.value =
                                    response.collegeDocuments
                                DisplayMode.RECOMMEND
                            } else {
                                this@CollegeDocumentListFragment.viewModel.setDocumentSelection()
                                DisplayMode.REQUEST
                            }
                        },
                        onFailure = { if (it is CancellationException) throw it; DisplayMode.REQUEST }
                    )

                    when (mode) {
                        DisplayMode.RECOMMEND -> {
                            // A RECOMMEND result navigates using createRequestAction.
                            findNavController().navigate(
                                CollegeDocumentRequestNavigation.createRequestAction()
                            )
                        }

                        DisplayMode.REQUEST -> {
                            // This runs on every REQUEST result, including a failed fetch where
                            // the success branch never called it.
                            this@CollegeDocumentListFragment.viewModel.setDocumentSelection()
                            findNavController().navigate(
                                CollegeDocumentRequestNavigation.createHistoryAction()
                            )
                        }
                    }

                    this@CollegeDocumentListFragment.viewModel.isShippingEditable.value = false
                }
            }

            val adapter = ShippingAddressAdapter { item ->
                if (this@CollegeDocumentListFragment.viewModel.selectedDocumentCount >= 20 && !item.isSelected) {
                    Snackbar.make(
                        root,
                        getString(R.string.college_document_max_volume, 20),
                        Snackbar.LENGTH_LONG
                    ).show()
                } else {
                    this@CollegeDocumentListFragment.viewModel.toggleDocumentSelection(item)
                }
            }
            actionRecyclerView.adapter = adapter
            actionRecyclerView.setEmptyString(R.string.college_document_empty)
            // Each time the listener fires its callback, it triggers retryFetchDocuments.
            actionRecyclerView.addOnScrollListener(InfiniteScrollListener {
                this@CollegeDocumentListFragment.viewModel.retryFetchDocuments()
            })

            // Every list the view model emits is handed straight to the adapter's submitList.
            this@CollegeDocumentListFragment.viewModel.documentItems.observe(
                viewLifecycleOwner,
                Observer(adapter::submitList)
            )
        }
    }
}
