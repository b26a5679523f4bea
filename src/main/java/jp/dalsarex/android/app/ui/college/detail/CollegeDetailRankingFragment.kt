/*
 * Shows a college's ranking for one study goal as a Groupie list driven by a fragment-scoped
 * CollegeDetailRankingViewModel built from the collegeName and studyGoalKey arguments. The items
 * LiveData is passed straight to the adapter's update, which diffs the new list against the
 * current one. Load errors arrive wrapped in an event object and are shown once as a Snackbar. A
 * single item click handler routes user rows to a profile page and material rows to a material
 * page through the injected navigators.
 */
package jp.dalsarex.android.app.ui.college.detail

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import dagger.android.support.DaggerFragment
import java.io.IOException
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.navigation.AccountPageNavigator
import jp.dalsarex.android.app.navigation.BookshelfNavigator
import jp.dalsarex.android.app.ui.college.R
import jp.dalsarex.android.app.ui.college.binding.CollegeRecyclerBinding
import jp.dalsarex.android.app.ui.common.FragmentArgumentDelegate
import jp.dalsarex.android.app.ui.common.R as CommonR
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy as Event

class CollegeDetailRankingFragment : DaggerFragment(R.layout.fragment_college_detail_ranking) {

    private val collegeName: String by FragmentArgumentDelegate<String>()
    private val studyGoalKey: String by FragmentArgumentDelegate<String>()

    @Inject
    internal lateinit var learningMaterialRouter: BookshelfNavigator

    @Inject
    internal lateinit var userDetailRouter: AccountPageNavigator

    @Inject
    internal lateinit var factory: CollegeDetailRankingViewModel.Factory

    /**
     * Scoped to this fragment, so the instance survives configuration changes but is not shared
     * with other fragments.
     */
    private val viewModel: CollegeDetailRankingViewModel by viewModels {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return factory.create(collegeName, studyGoalKey) as T
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = CollegeRecyclerBinding.bindView(view)
        binding.lifecycleOwner = viewLifecycleOwner

        val adapter = GroupAdapter<GroupieViewHolder>()
        // Saved scroll position is held back until the adapter has items, so it is restored after
        // the list loads rather than against an empty list.
        adapter.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        adapter.setOnItemClickListener(::onItemClick)
        binding.recyclerView.adapter = adapter

        viewModel.items.observe(viewLifecycleOwner, adapter::update)
        viewModel.errorLiveData.observe(viewLifecycleOwner) { error ->
            showLoadError(binding, error)
        }
    }

    /**
     * Dispatches on the row type; rows of any other type, and rows whose username or materialCode
     * is null, do nothing.
     */
    private fun onItemClick(item: Item<*>, view: View) {
        if (item is CollegeDetailRankingUserBindable) {
            val username = item.user.username ?: return
            userDetailRouter.openProfile(view.context, username)
            return
        }
        if (item is CollegeDetailRankingMaterialBindable) {
            val code = item.material.materialCode ?: return
            learningMaterialRouter.openMaterial(view.context, code)
        }
    }

    private fun showLoadError(
        binding: CollegeRecyclerBinding,
        error: Event<FailureStatus>
    ) {
        // A null from getValueOnce skips the snackbar entirely.
        val failure = error.getValueOnce() ?: return
        // A non-empty message wins; otherwise the throwable picks the text, e.g. an empty message
        // with a SocketTimeoutException, which is an IOException, gives the network error string.
        val text = when {
            failure.message.isNotEmpty() -> failure.message
            failure.throwable != null -> when (failure.throwable) {
                is IOException, is TimeoutException -> {
                    getString(CommonR.string.error_network)
                }

                else -> {
                    getString(CommonR.string.error)
                }
            }

            else -> {
                getString(CommonR.string.error)
            }
        }
        Snackbar.make(binding.root, text, Snackbar.LENGTH_LONG).apply {
            // The empty action still shows an OK button, and tapping it dismisses the Snackbar.
            setAction(android.R.string.ok) { }
            show()
        }
    }

    companion object {
        /**
         * The argument keys match the property names read by the argument delegates above.
         */
        fun newInstance(collegeName: String, studyGoalKey: String): CollegeDetailRankingFragment =
            CollegeDetailRankingFragment().apply {
                arguments = bundleOf(
                    "collegeName" to collegeName,
                    "studyGoalKey" to studyGoalKey
                )
            }
    }
}
