/*
 * Shows a grid of in-progress learning materials and returns the one the user taps to the
 * launching screen as an activity result. MaterialViewModel supplies grouped bookshelf entries as
 * LiveData. Each emission is turned into Groupie items that replace the adapter contents. Tapping
 * a material item puts it in the result intent and finishes. The bottom button finishes with an
 * intent that carries no material.
 */
package jp.dalsarex.android.app.ui.learningmaterial.choice

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Item
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory
import jp.dalsarex.android.app.ui.learningmaterial.LayoutIds
import jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialDrawables
import jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialStringIds
import jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialStrings
import jp.dalsarex.android.app.ui.learningmaterial.binding.RecyclerToolbarBinding
import jp.dalsarex.android.app.ui.learningmaterial.bookshelf.BookshelfItem
import jp.dalsarex.android.app.ui.learningmaterial.bookshelf.BookshelfLearningMaterialItem

class ChoiceLearningMaterialActivity : DaggerAppCompatActivity() {

    /**
     * Created lazily through the injected factory, so it is first read only after super.onCreate
     * has run Dagger injection.
     */
    private val viewModel: MaterialViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<MaterialViewModel>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: RecyclerToolbarBinding = DataBindingUtil.setContentView(this, LayoutIds.chooserLayoutId)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setTitle(LearningMaterialStrings.selectMaterialTitle)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setHomeAsUpIndicator(LearningMaterialDrawables.backIcon)
        }
        binding.button.setOnClickListener(::onCancelClicked)

        val adapter = GroupieAdapter().apply {
            // The column count comes from an integer resource, so it can differ by configuration;
            // it is set here before the layout manager below reads it.
            spanCount = resources.getInteger(LearningMaterialStringIds.viewResId)
            setOnItemClickListener { item, view -> onItemClicked(item, view) }
            // Holds back scroll-position restoration until the list has items, because items
            // arrive asynchronously from LiveData after the activity is recreated.
            stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }
        binding.recyclerView.adapter = adapter
        val layoutManager = GridLayoutManager(this, adapter.spanCount).apply {
            // Groupie's lookup lets each item choose how many of the spanCount columns it fills.
            spanSizeLookup = adapter.spanSizeLookup
        }
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.setEmptyString(LearningMaterialStrings.noMaterialsMessage)

        // With the activity as owner, updates arrive only while it is started and stop when it is
        // destroyed.
        viewModel.materials.observe(this) {
            updateAdapter(adapter, it)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The Up arrow behaves the same as the back key.
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun onCancelClicked(v: View) {
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }

    private fun onItemClicked(item: Item<*>, v: View) {
        // Only material items end the screen; taps on any other item type are ignored.
        when (item) {
            is BookshelfLearningMaterialItem -> {
                val intent = Intent().apply {
                    putExtra("key_result_extra_bookshelf_learning_material", item.material)
                }
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    private fun updateAdapter(adapter: GroupieAdapter, data: List<BookshelfItem>?) {
        // Clearing first makes each emission a full replacement; a null list leaves the grid
        // empty.
        adapter.clear()
        val items = (data ?: listOf()).map {
            when (it) {
                is BookshelfItem.Category -> it.toUiModel()
                is BookshelfItem.Material -> it.toUiModel()
            }
        }
        // toUiModel can yield null, and those entries are dropped.
        adapter.addAll(items.filterNotNull())
    }

    companion object {
        /**
         * Builds the explicit intent that opens this chooser; it carries no extras.
         */
        fun createIntent(context: Context): Intent {
            return Intent(
                context,
                ChoiceLearningMaterialActivity::class.java
            )
        }
    }
}
