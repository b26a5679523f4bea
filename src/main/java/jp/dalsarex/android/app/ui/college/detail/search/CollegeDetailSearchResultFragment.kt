/*
 * Shows a paged list of colleges matching the search condition stored in the fragment arguments,
 * and opens a college's detail screen when a row is tapped. The condition is used twice: the
 * injected factory builds the view model from it, and it becomes the adapter's bind parameter.
 * Each PagingData the view model emits is submitted to the adapter. Paging load failures appear as
 * a Snackbar, and each tap is logged to analytics with the college id and the screen it came from.
 * createArguments stores the condition under the key "searchCondition", the same name as the
 * delegated property.
 */
package jp.dalsarex.android.app.ui.college.detail.search

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagingData
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.android.support.DaggerFragment
import java.io.IOException
import java.util.concurrent.TimeoutException
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.entity.network.CollegeDetail
import jp.dalsarex.android.app.college.search.SearchParameter as CollegeSearchCondition
import jp.dalsarex.android.app.ui.college.CollegeLayoutIds
import jp.dalsarex.android.app.ui.college.CollegePagedAdapter
import jp.dalsarex.android.app.ui.college.CollegeStrings
import jp.dalsarex.android.app.ui.college.binding.EmptyRecyclerBinding
import jp.dalsarex.android.app.ui.college.detail.CollegeDetailActivity
import jp.dalsarex.android.app.ui.common.FragmentArgumentDelegate
import jp.dalsarex.android.app.ui.common.ResourceIds
import jp.dalsarex.android.app.ui.common.extensions.FailureResultExtractor
import jp.dalsarex.android.app.ui.common.util.UserAnalytics

class CollegeDetailSearchResultFragment : DaggerFragment(CollegeLayoutIds.collegeDetailSearchResult) {

    private val searchCondition: CollegeSearchCondition by FragmentArgumentDelegate()

    /**
     * Creation is lazy, so `factory` and the arguments must be in place before the first read,
     * which happens in onViewCreated. Whatever modelClass is requested, the factory returns a
     * CollegeDetailSearchResultViewModel through an unchecked cast.
     */
    private val viewModel: CollegeDetailSearchResultViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                factory.create(searchCondition) as T
        }
    }

    /**
     * Must be assigned before onViewCreated runs; reading an unassigned lateinit property throws
     * UninitializedPropertyAccessException.
     */
    lateinit var factory: CollegeDetailSearchResultViewModel.Factory

    lateinit var analytics: FirebaseAnalytics

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = EmptyRecyclerBinding.bind(view)
        val bindParameter = searchCondition.toBindParameter()
        val adapter: CollegePagedAdapter =
            CollegePagedAdapter(bindParameter) { item: CollegeDetail ->
                val intent = CollegeDetailActivity.createIntent(requireContext(), item.id)
                startActivity(intent)
                // Logged after the detail screen is started; the id goes through
                // UserAnalytics.toLongOrZero before it is put in the bundle.
                analytics.logEvent(
                    getString(CollegeStrings.eventSelectCollege),
                    bundleOf(
                        getString(CollegeStrings.paramCollegeId) to with(UserAnalytics) { item.id.toLongOrZero() },
                        getString(CollegeStrings.paramFrom) to getString(CollegeStrings.valueCollegeDetailSearch)
                    )
                )
            }.apply {
                // Stops the RecyclerView from applying a saved scroll position while the adapter
                // has no items, so the position is not lost before the first page arrives.
                stateRestorationPolicy =
                    RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
                addLoadStateListener { loadState ->
                    FailureResultExtractor.getFailureResult(loadState)?.let { result ->
                        val failureStatus = FailureStatus(result.error)
                        // A non-empty message from the failure wins. Otherwise an IOException or
                        // TimeoutException maps to the network error string, and any other
                        // throwable, or none at all, maps to the generic error.
                        val message =
                            when {
                                failureStatus.message.isNotEmpty() -> failureStatus.message
                                failureStatus.throwable != null -> getString(
                                    when (failureStatus.throwable) {
                                        is IOException, is TimeoutException -> ResourceIds.errorNetwork
                                        else -> ResourceIds.error
                                    }
                                )
                                else -> getString(ResourceIds.error)
                            }
                        // The OK action has an empty body, so tapping it only dismisses the
                        // Snackbar.
                        Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG)
                            .setAction(android.R.string.ok) {}
                            .show()
                    }
                }
            }
        binding.recyclerView.apply {
            this.adapter = adapter
            setEmptyString(CollegeStrings.emptySearchResult)
        }

        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, while
        // the cached paging data in the view model survives.
        viewModel.collegeDetails.observe(viewLifecycleOwner) { item ->
            bindPagingData(adapter, item)
        }
    }

    private fun bindPagingData(
        adapter: CollegePagedAdapter,
        pagingData: PagingData<CollegeDetail>
    ) {
        // Bound to the view's lifecycle; each new PagingData submitted to the adapter replaces the
        // one it was presenting before.
        adapter.submitData(viewLifecycleOwner.lifecycle, pagingData)
    }

    companion object {
        fun createArguments(searchCondition: CollegeSearchCondition): Bundle =
            bundleOf("searchCondition" to searchCondition)
    }
}
