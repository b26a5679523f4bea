/*
 * Shows a learning-material search screen with a text field that offers dropdown suggestions, a
 * list of suggestion rows and an error dialog, all driven by LiveData observed from the view
 * model. Each way of committing a search ends in startResultActivity, which opens
 * LearningMaterialSearchResultActivity with the keyword: the end icon, Enter released in the
 * field, a chosen dropdown item or a tapped list row. A suggestion that starts with "#" loses that
 * character before it is searched.
 */
package jp.dalsarex.android.app.ui.learningmaterial.search

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Filter
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.ui.common.ResourceIds
import jp.dalsarex.android.app.ui.common.util.TypedBindingViewHolder
import jp.dalsarex.android.app.ui.common.util.inflate2
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy as Event
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory
import jp.dalsarex.android.app.ui.learningmaterial.LayoutIds
import jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialDrawables
import jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialStrings
import jp.dalsarex.android.app.ui.learningmaterial.binding.LearningMaterialSearchTopBinding
import jp.dalsarex.android.app.ui.learningmaterial.binding.ReviewThumbnailInfoBinding
import javax.inject.Inject

class LearningMaterialSearchActivity : dagger.android.support.DaggerAppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<LearningMaterialSearchViewModel>

    /**
     * Resolved lazily on first use. That first use comes after super.onCreate, where the Dagger
     * base activity injects viewModelFactory.
     */
    private val viewModel: LearningMaterialSearchViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: LearningMaterialSearchTopBinding =
            DataBindingUtil.setContentView(this, LayoutIds.activity_learning_material_search)
        // Without a lifecycle owner, LiveData expressions in the layout would not update the
        // views.
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        setSupportActionBar(binding.toolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setTitle(LearningMaterialStrings.search_title)
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setHomeButtonEnabled(true)
        }

        binding.inputLayout.setEndIconOnClickListener(this::onEndIconClick)
        // The same adapter instance is shared by the item-click listener and the suggestWordList
        // observer, so the item looked up by position is the one the observer loaded.
        val suggestAdapter = SuggestAdapter(this, android.R.layout.simple_dropdown_item_1line)
        val categoryInput = binding.categoryInput
        categoryInput.setAdapter(suggestAdapter)
        categoryInput.setOnItemClickListener({ parent, view, position, id -> onSuggestItemClick(suggestAdapter, parent, view, position, id) })
        categoryInput.setOnKeyListener(this::onSearchKeyPressed)

        // Each observer is tied to this activity's lifecycle, so updates stop once it is
        // destroyed.
        viewModel.suggestWordList.observe(this, Observer { updateSuggestions(suggestAdapter, it) })
        viewModel.suggestions.observe(this, Observer { showSearchResults(binding, it) })
        viewModel.errorEvent.observe(this, Observer { showErrorDialog(it) })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        } else {
            return super.onOptionsItemSelected(item)
        }
    }

    private fun startResultActivity(keyword: String) {
        startActivity(
            LearningMaterialSearchResultActivity.createIntent(this, keyword)
        )
    }

    private fun onEndIconClick(v: View) {
        // A null search word does nothing, but an empty string still opens the result screen.
        viewModel.searchWord.value?.let { searchWord ->
            startResultActivity(searchWord)
        }
    }

    private fun onSuggestItemClick(suggestAdapter: SuggestAdapter, parent: AdapterView<*>, view: View, position: Int, id: Long) {
        suggestAdapter.getItem(position)?.let { item ->
            // A leading "#" marks a hashtag; it is dropped before searching
            val word = when {
                // Only a "#" at index 0 is stripped: "#kotlin" searches "kotlin", while "a#b" is
                // searched unchanged.
                item.indexOf("#") == 0 -> {
                    item.substring(1)
                }
                else -> {
                    item
                }
            }
            startResultActivity(word)
        }
    }

    private fun onSearchKeyPressed(view: View, keyCode: Int, event: KeyEvent): Boolean {
        // Only ACTION_UP is handled, so one Enter press starts one search rather than one for each
        // of the down and up events. Any other key or action returns false and is left to the
        // field.
        return if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_ENTER && viewModel.searchWord.value != null) {
            // Safe to assert non-null because the check and the read run back to back on the main
            // thread.
            startResultActivity(viewModel.searchWord.value!!)
            true
        } else {
            false
        }
    }

    private fun updateSuggestions(suggestAdapter: SuggestAdapter, list: List<String>) {
        suggestAdapter.setSuggestList(list)
        suggestAdapter.notifyDataSetChanged()
    }

    private fun showSearchResults(binding: LearningMaterialSearchTopBinding, list: List<String>) {
        // A new adapter is built for each emission, with isSearchHistory false, so its rows use
        // the hashtag or search branch.
        val suggestionListAdapter = SuggestionListAdapter(list, false)
        // Scroll-state restoration is held back until the adapter has at least one item.
        suggestionListAdapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY

        binding.recyclerView.adapter = suggestionListAdapter
    }

    private fun showErrorDialog(errorEvent: Event<FailureStatus>): Unit {
        // No dialog is shown unless valueOnce yields a value. The FailureStatus itself is not
        // used, because the message is fixed.
        errorEvent.valueOnce ?: return

        MaterialAlertDialogBuilder(this)
            .setMessage(ResourceIds.error_message)
            .setPositiveButton(android.R.string.ok, DialogInterface.OnClickListener { _, _ -> })
            .setCancelable(true)
            .show()
    }

    /**
     * Dropdown adapter whose filter never narrows the list. What the user types does not change
     * which suggestions appear.
     */
    private class SuggestAdapter(context: Context, resource: Int) : ArrayAdapter<String>(context, resource) {
        /**
         * A separate copy that the filter reads, kept apart from ArrayAdapter's own item list.
         */
        private val suggestList: MutableList<String> = ArrayList()

        fun setSuggestList(suggestList: List<String>) {
            this.suggestList.clear()
            this.suggestList.addAll(suggestList)

            // Also loads ArrayAdapter's internal list, which getItem and getCount read.
            this.clear()
            this.addAll(suggestList)
        }

        /**
         * The autocomplete field asks for this filter as the user types, and it returns every
         * suggestion.
         */
        override fun getFilter(): Filter {
            return suggestFilter
        }

        // Passes every suggestion through without filtering
        private val suggestFilter: Filter = object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val filterResults = FilterResults()
                // A snapshot is taken because performFiltering runs on a worker thread while
                // setSuggestList may change suggestList on the main thread.
                filterResults.values = suggestList.toList()
                filterResults.count = suggestList.size

                return filterResults
            }

            // Results are discarded, so the adapter keeps exactly what setSuggestList last loaded.
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {}
        }
    }

    /**
     * Declared inner so that row clicks can call the activity's private startResultActivity.
     */
    private inner class SuggestionListAdapter(private val items: List<String>, private val isSearchHistory: Boolean) : RecyclerView.Adapter<TypedBindingViewHolder<ReviewThumbnailInfoBinding>>() {
        override fun onBindViewHolder(holder: TypedBindingViewHolder<ReviewThumbnailInfoBinding>, position: Int) {
            // If the holder has no binding, the row is left unbound.
            holder.binding?.run {
                val activity = this@LearningMaterialSearchActivity
                val text = items[position]
                // Branch order matters: in history mode, "#tag" is shown and searched with its "#"
                // kept.
                when {
                    isSearchHistory -> {
                        infoText.text = text
                        thumbnailImage.setImageResource(LearningMaterialDrawables.ic_history)
                        infoContainer.setOnClickListener {
                            activity.startResultActivity(text)
                        }
                    }
                    // For example, "#java" is shown as "java" with the hashtag icon, and tapping
                    // it searches "java".
                    text.indexOf("#") == 0 -> {
                        infoText.text = text.substring(1)
                        thumbnailImage.setImageResource(LearningMaterialDrawables.ic_hashtag)
                        infoContainer.setOnClickListener {
                            activity.startResultActivity(text.substring(1))
                        }
                    }
                    else -> {
                        infoText.text = text
                        thumbnailImage.setImageResource(LearningMaterialDrawables.ic_search)
                        infoContainer.setOnClickListener {
                            activity.startResultActivity(text)
                        }
                    }
                }
                // Applies the binding changes immediately instead of on the next frame, so
                // recycled rows never show stale text.
                executePendingBindings()
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypedBindingViewHolder<ReviewThumbnailInfoBinding> {
            val binding = parent.inflate2(LayoutIds.review_thumbnail_info)
            return TypedBindingViewHolder(binding)
        }

        override fun getItemCount(): Int = items.size
    }

    /**
     * Builds a launch intent with no extras, because this screen needs no arguments.
     */
    companion object IntentFactory {
        fun createIntent(context: Context): Intent {
            return Intent(context, LearningMaterialSearchActivity::class.java)
        }
    }
}
