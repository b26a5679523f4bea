/*
 * Lists request history in a RecyclerView backed by the activity-scoped CollegeDocumentViewModel.
 * The view is bound with the view model, the adapter receives each requestHistories list, and
 * scrolling makes InfiniteScrollListener ask the view model to fetch again through
 * retryFetchHistory.
 */
package jp.dalsarex.android.app.ui.college.document

import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import dagger.android.support.DaggerFragment
import jp.dalsarex.android.app.ui.college.CollegeLayoutIds
import jp.dalsarex.android.app.ui.college.binding.DocumentListBinding
import jp.dalsarex.android.app.ui.common.view.InfiniteScrollListener
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory
import javax.inject.Inject

class CollegeDocumentHistoryFragment : DaggerFragment(CollegeLayoutIds.fragment_college_document_history) {

    @Inject
    lateinit var factory: ViewModelFactory<CollegeDocumentViewModel>

    /**
     * Uses the activity's store, so this is the same instance the host activity created and
     * seeded.
     */
    private val viewModel: CollegeDocumentViewModel by createViewModelLazy(
        viewModelClass = CollegeDocumentViewModel::class,
        storeProducer = FragmentViewModelStoreProvider(this),
        factoryProducer = { factory }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DocumentListBinding.bind(view).let {
            // The binding and the observer both use viewLifecycleOwner, so updates stop when the
            // view is destroyed and no extra observer is left behind when the view is recreated.
            it.lifecycleOwner = viewLifecycleOwner
            it.setViewModel(viewModel)
            val adapter = CollegeDocumentRequestHistoryAdapter(true)
            it.recyclerView.adapter = adapter
            it.recyclerView.addOnScrollListener(InfiniteScrollListener(3) {
                viewModel.retryFetchHistory()
            })
            viewModel.requestHistories.observe(viewLifecycleOwner, adapter::submitList)
        }
    }
}
