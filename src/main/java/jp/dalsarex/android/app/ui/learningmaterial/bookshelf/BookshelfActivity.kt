/*
 * Shows a user's bookshelf as a grid of category and material cells. The screen is started with an
 * intent from createIntent: username chooses the view model built by the injected factory, and
 * nickname fills the toolbar title. onCreate binds the layout to the view model. It then builds a
 * GroupieAdapter whose span count and span lookup drive the GridLayoutManager. Each time
 * materialList emits, the adapter's rows are rebuilt. Tapping a material cell passes its
 * materialCode to the injected navigator.
 */
package jp.dalsarex.android.app.ui.learningmaterial.bookshelf

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.xwray.groupie.GroupieAdapter
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import jp.dalsarex.android.app.navigation.BookshelfNavigator
import jp.dalsarex.android.app.ui.common.ActivityExtraDelegate
import jp.dalsarex.android.app.ui.learningmaterial.LayoutIds
import jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialStringIds
import jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialStrings
import jp.dalsarex.android.app.ui.learningmaterial.binding.LearningMaterialBookshelfBinding

class BookshelfActivity : DaggerAppCompatActivity() {

    @Inject lateinit var viewModelFactory: BookshelfViewModel.Factory
    /**
     * The lazy factory ignores modelClass and always calls viewModelFactory.create(username), so
     * the cast is unchecked. It reads the injected factory and the intent extra, so viewModel must
     * not be touched before super.onCreate has run injection.
     */
    private val viewModel: BookshelfViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.create(username) as T
        }
    }

    @Inject lateinit var learningMaterialRouter: BookshelfNavigator

    // Both values are read from the intent extras named after the property
    private val username: String by ActivityExtraDelegate()
    private val nickname: String by ActivityExtraDelegate()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<LearningMaterialBookshelfBinding>(
            this,
            LayoutIds.activity_bookshlef
        ).apply {
            // Without a lifecycle owner, LiveData used in the layout's binding expressions would
            // not update the views.
            lifecycleOwner = this@BookshelfActivity
            viewModel = this@BookshelfActivity.viewModel
        }

        setSupportActionBar(binding.toolbar)
        // Title with the owner's nickname and the home button handled in onOptionsItemSelected
        supportActionBar?.run {
            setTitle(getString(LearningMaterialStrings.bookshelf_title, nickname))
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }

        val adapter = GroupieAdapter().apply {
            // The same span count sizes the grid below. With a count of 3, three material cells
            // fit in a row.
            spanCount = resources.getInteger(LearningMaterialStringIds.viewResId)
            setOnItemClickListener { item, _ ->
                if (item is BookshelfLearningMaterialItem) {
                    // Category rows are ignored here, so only material cells open anything.
                    learningMaterialRouter.openMaterial(this@BookshelfActivity, item.material.materialCode)
                }
            }
            // Scroll state is not restored until the adapter has items, so a restore does not run
            // against the empty list shown before the first emission.
            stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }

        binding.recyclerView.apply {
            this.adapter = adapter
            // The adapter's spanSizeLookup lets each item's getSpanSize decide how wide it is.
            layoutManager = GridLayoutManager(this@BookshelfActivity, adapter.spanCount)
                .apply { spanSizeLookup = adapter.spanSizeLookup }
            // Text shown while the list is empty
            setEmptyString(LearningMaterialStrings.bookshelf_empty)
        }

        // A null list is shown as empty. Clearing and re-adding replaces every row on each
        // emission rather than diffing.
        viewModel.materialList.observe(this) { list ->
            adapter.clear()
            adapter.addAll(
                (list ?: emptyList()).map { item ->
                    when (item) {
                        is BookshelfItem.Category ->
                            item.toUiModel()
                        is BookshelfItem.Material ->
                            item.toUiModel()
                    }
                }.toList()
            )
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The toolbar's up button acts like the back button.
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object IntentFactory {
        /**
         * These keys equal the property names that the extra delegates look up, so renaming either
         * side breaks that lookup.
         */
        private const val EXTRA_USERNAME = "username"
        private const val EXTRA_NICKNAME = "nickname"
        fun createIntent(
            context: Context,
            username: String,
            nickname: String
        ): Intent =
            Intent(context, BookshelfActivity::class.java).apply {
                putExtra(EXTRA_USERNAME, username)
                putExtra(EXTRA_NICKNAME, nickname)
            }
    }
}
