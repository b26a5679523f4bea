/*
 * Shows FAQ groups as a collapsible list. The view model holds the group data and the list of
 * expanded group ids. Each change to that list rebuilds the flat list of headers and questions
 * handed to a Groupie adapter. Tapping a header asks the view model to toggle its group, and the
 * change comes back through the observer. Tapping a question opens a bottom sheet with its answer.
 */
package jp.dalsarex.android.app.ui.help

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import jp.dalsarex.android.app.ui.common.binding2.ToolbarRecyclerBinding
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory

class FaqActivity : DaggerAppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<FaqViewModel>

    private val viewModel: FaqViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ToolbarRecyclerBinding>(this, R.layout.activity_recycler)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.also {
            it.setTitle(R.string.faq_title)
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeButtonEnabled(true)
        }

        val adapter = GroupAdapter<GroupieViewHolder>()
        // PREVENT_WHEN_EMPTY holds back restoring the scroll position until the adapter has items,
        // since the list is filled only by the observer below.
        adapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        adapter.setOnItemClickListener { item, _ -> onItemClicked(item) }
        binding.recyclerView.adapter = adapter

        // This observer is the only path that fills the adapter, so the list stays empty until
        // expandedGroupIds emits a value.
        viewModel.expandedGroupIds.observe(this) {
            updateItems(adapter, it)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun onItemClicked(item: Item<*>) {
        // There is no else branch, so clicks on any other item type do nothing.
        when (item) {
            is FaqGroupItem -> {
                viewModel.toggleGroup(item.groupId)
            }
            is FaqItem -> {
                val bottomSheet = FaqBottomSheetDialog.newInstance(item.faq)
                bottomSheet.show(supportFragmentManager, "tag_faq_bottom_sheet_dialog")
            }
        }
    }

    /**
     * Each group becomes its header, then one FaqItem per faq only when it is expanded. For
     * example, with group 1 (two faqs), group 2 (three faqs) and expandedGroupIds [2], the list is
     * header 1, header 2 and three FaqItems. adapter.update diffs this against the current list
     * rather than replacing it.
     */
    private fun updateItems(adapter: GroupAdapter<GroupieViewHolder>, expandedGroupIds: List<Int>) {
        val newItems = viewModel.faqGroups.map { faqGroup ->
            val isExpanded = expandedGroupIds.contains(faqGroup.groupId)
            val groupItems = mutableListOf<Item<*>>()
            groupItems.add(FaqGroupItem(faqGroup.groupId, faqGroup.groupTitle, isExpanded))
            if (isExpanded) {
                groupItems.addAll(faqGroup.faqs.map { FaqItem(it) })
            }
            groupItems
        }.flatten()
        adapter.update(newItems)
    }

    companion object {
        fun createIntent(context: Context) = Intent(context, FaqActivity::class.java)
    }
}
