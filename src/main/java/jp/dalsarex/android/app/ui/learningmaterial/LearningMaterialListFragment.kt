/*
 * Shows a paged list of learning materials filtered by optional query values stored in the
 * fragment arguments. The companion invoke writes those values into a Bundle, and the argument
 * delegates read them back. The ViewModel factory turns them into LearningMaterialsQueryParameters
 * when viewModel is first accessed. In onViewCreated, the ViewModel's paging LiveData feeds the
 * inner adapter. A load-state listener switches the empty view and shows a Snackbar on failure.
 * Tapping a row opens the detail screen, and tapping the thumbnail opens the edit screen.
 */
package jp.dalsarex.android.app.ui.learningmaterial

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import dagger.android.support.DaggerFragment
import java.io.IOException
import java.util.concurrent.TimeoutException
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.entity.LearningMaterialsQueryParameters
import jp.dalsarex.android.app.entity.network.LearningMaterial
import jp.dalsarex.android.app.ui.common.FragmentOptionalArgumentDelegate
import jp.dalsarex.android.app.ui.common.extensions.getFailureResult
import jp.dalsarex.android.app.ui.common.util.BindingViewHolder
import jp.dalsarex.android.app.ui.common.util.inflate2
import jp.dalsarex.android.app.ui.learningmaterial.binding.EmptyRecyclerViewBinding
import jp.dalsarex.android.app.ui.learningmaterial.binding.LearningMaterialItemBinding
import jp.dalsarex.android.app.ui.learningmaterial.edit.LearningMaterialEditActivity
import jp.dalsarex.android.app.ui.common.R as CommonR

class LearningMaterialListFragment : DaggerFragment(
  R.layout.empty_recycler_view
) {
  /**
   * This must be assigned before viewModel is first read in onViewCreated, because the ViewModel
   * factory calls it, and reading an unset lateinit throws.
   */
  lateinit var factory: LearningMaterialViewModel.AssistedFactory

  // Values are read from the fragment arguments under the property names
  private val indexCode: String? by FragmentOptionalArgumentDelegate<String>()
  private val keyword: String? by FragmentOptionalArgumentDelegate<String>()
  private val genre: String? by FragmentOptionalArgumentDelegate<String>()
  private val studyGoal: String? by FragmentOptionalArgumentDelegate<String>()
  private val tieUpCompanyId: Int? by FragmentOptionalArgumentDelegate<Int>()

  /**
   * The query parameters are captured once, when the ViewModel is created, and viewModels keeps
   * that instance across configuration changes.
   */
  private val viewModel: LearningMaterialViewModel by viewModels {
    object : ViewModelProvider.Factory {
      @Suppress("UNCHECKED_CAST")
      override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return factory.create(
          LearningMaterialsQueryParameters(
            index = indexCode, keyword = keyword, genre = genre,
            studyGoal = studyGoal, tieUpCompanyId = tieUpCompanyId
          )
        ) as T
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val binding = EmptyRecyclerViewBinding.bind(view)
    val adapter = LearningMaterialAdapter {
      startActivity(LearningMaterialDetailActivity.createIntent(requireContext(), it))
    }
    // Scroll-position restoration waits until paging has delivered items, so it is not applied to
    // a list that is still empty.
    adapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
    // While the source refresh is loading, the empty view is cleared so the empty message does not
    // flash. Any other refresh state, including an error, sets the empty message.
    adapter.addLoadStateListener { loadState ->
      when (loadState.source.refresh) {
        is LoadState.Loading -> binding.recyclerView.setEmptyView(null)
        else -> binding.recyclerView.setEmptyString(R.string.learning_material_list_empty)
      }

      // A non-empty status message takes priority. Otherwise, an IOException or TimeoutException
      // gives the network message and any other case gives the generic one. For example, a
      // TimeoutException with an empty message shows error_network.
      loadState.getFailureResult()?.let {
        val status = FailureStatus(it.error)
        val message = when {
          status.message.isNotEmpty() -> status.message
          status.throwable != null -> when (status.throwable) {
            is IOException, is TimeoutException -> getString(CommonR.string.error_network)
            else -> getString(CommonR.string.error)
          }
          else -> getString(CommonR.string.error)
        }
        Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG)
          .apply {
            // The OK action has no handler of its own, so tapping it only dismisses the Snackbar.
            setAction(android.R.string.ok) { }
            show()
          }
      }
    }
    binding.recyclerView.adapter = adapter
    // Observing with viewLifecycleOwner removes the observer when the view is destroyed, and
    // submitData is tied to the same view lifecycle.
    viewModel.pagingData.observe(viewLifecycleOwner) {
      adapter.submitData(viewLifecycleOwner.lifecycle, it)
    }
  }

  private inner class LearningMaterialAdapter(
    private val onItemClick: (materialCode: String) -> Unit
  ) : PagingDataAdapter<LearningMaterial, BindingViewHolder>(
    object : DiffUtil.ItemCallback<LearningMaterial>() {
      override fun areItemsTheSame(
        oldItem: LearningMaterial,
        newItem: LearningMaterial
      ): Boolean {
        return oldItem == newItem
      }

      override fun areContentsTheSame(
        oldItem: LearningMaterial,
        newItem: LearningMaterial
      ): Boolean {
        return oldItem.materialCode == newItem.materialCode
      }
    }
  ) {

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
      if (itemCount == 0) return

      // getItem returns null for placeholders that are not loaded yet, so binding stops there.
      val item = getItem(position) ?: return

      // The safe cast skips holders whose binding is not a learning-material item binding.
      val binding = holder.binding as? LearningMaterialItemBinding ?: return
      binding.material = item
      binding.progressView.setSubtitle(item.materialTitle)
      binding.progressView.setTitle(item.materialImageUrl)
      binding.progressView.root.setOnClickListener {
        requireContext().startActivity(
          LearningMaterialDetailActivity.createIntent(
            requireContext(),
            item.materialCode
          )
        )
      }
      // The thumbnail opens the edit screen with the flag set to false, while a row click goes
      // through onItemClick to the detail screen.
      binding.thumbnailView.setOnClickListener {
        val intent = LearningMaterialEditActivity.createIntent(
          requireContext(), item.materialCode,
          false
        )
        startActivity(intent)
      }
      binding.root.setOnClickListener {
        onItemClick(item.materialCode)
      }
      binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
      return BindingViewHolder(
        parent.inflate2(
          R.layout.list_item_learning_material
        )
      )
    }

    override fun getItemViewType(position: Int): Int {
      if (itemCount == 0) return super.getItemViewType(position)
      // The layout id doubles as the view type, and onCreateViewHolder always inflates this same
      // layout.
      return R.layout.list_item_learning_material
    }
  }

  companion object {
    /**
     * This lets callers write LearningMaterialListFragment(...). The Bundle keys must match the
     * property names that the argument delegates read.
     */
    operator fun invoke(
      indexCode: String?,
      keyword: String?,
      genre: String?,
      studyGoal: String?,
      tieUpCompanyId: Int? = null
    ): LearningMaterialListFragment {
      return LearningMaterialListFragment().apply {
        arguments = Bundle().apply {
          putString("indexCode", indexCode)
          putString("keyword", keyword)
          putString("genre", genre)
          putString("studyGoal", studyGoal)
          // The company id key is written only when a value is given, so a null id leaves the key
          // out of the arguments.
          if (tieUpCompanyId != null) {
            putInt("tieUpCompanyId", tieUpCompanyId)
          }
        }
      }
    }
  }
}
