/*
 * Shows the ranking category list together with a banner ad. onCreate binds the layout to the view
 * model and inserts an ad view into frameLayout with a placement built from the current user. It
 * then sets up the toolbar and attaches a Groupie adapter to the recycler view. After that the
 * view model drives the screen: each genreItems emission replaces the list contents, and each
 * errorEvent emission may raise a network error dialog.
 */
package jp.dalsarex.android.app.ui.learningmaterial.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.ui.common.extensions.applyAdPlacement
import jp.dalsarex.android.app.ui.common.extensions.showNetworkErrorDialog
import jp.dalsarex.android.app.ui.common.profile.AdPlacement
import jp.dalsarex.android.app.ui.common.util.AdLifecycleObserver
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy as Event
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory
import jp.dalsarex.android.app.ui.learningmaterial.R
import jp.dalsarex.android.app.ui.learningmaterial.binding.SearchBindingBase as ActivityLearningMaterialRankingCategoryBinding

class LearningMaterialRankingCategoryActivity : DaggerAppCompatActivity() {

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, LearningMaterialRankingCategoryActivity::class.java)
        }
    }

    @Inject
    internal lateinit var factory: ViewModelFactory<LearningMaterialRankingCategoryViewModel>

    private val viewModel: LearningMaterialRankingCategoryViewModel by viewModels { factory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<ActivityLearningMaterialRankingCategoryBinding>(
            this,
            R.layout.activity_learning_material_ranking_category
        ).apply {
            lifecycleOwner = this@LearningMaterialRankingCategoryActivity
            viewModel = this@LearningMaterialRankingCategoryActivity.viewModel
        }

        // The ad view is built in code and configured for the MATERIAL_POPULAR placement and the
        // user. Its lifecycle is handed to AdLifecycleObserver so that it follows the activity's
        // lifecycle.
        com.google.android.gms.ads.admanager.AdManagerAdView(this).also { adView ->
            adView.applyAdPlacement(AdPlacement.MATERIAL_POPULAR, viewModel.getUser())
            binding.frameLayout.addView(adView)
            lifecycle.addObserver(AdLifecycleObserver(adView))
        }

        setSupportActionBar(binding.toolbar)

        supportActionBar?.apply {
            setTitle(R.string.title_ranking_category)
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }

        val adapter = com.xwray.groupie.GroupieAdapter().apply {
            // PREVENT_WHEN_EMPTY holds back restoring the saved scroll position until the adapter
            // has items, so a restored list keeps its position even while genreItems has not yet
            // delivered anything.
            stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }
        binding.recyclerView.adapter = adapter

        viewModel.genreItems.observe(this) { items ->
            updateList(adapter, items)
        }

        viewModel.errorEvent.observe(this) {
            handleResource(it)
        }
    }

    /**
     * The up arrow is handled as back and consumed; any other item falls through to the default
     * handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Each SearchItem is converted with toModel, and the whole resulting list is passed to update,
     * which replaces the adapter's current groups.
     */
    private fun updateList(adapter: com.xwray.groupie.GroupieAdapter, list: List<SearchItem>) {
        adapter.update(list.map { it.toModel() })
    }

    /**
     * Returns without a dialog when the resource is null or getValueOnce returns null; only a
     * non-null value leads to showNetworkErrorDialog.
     */
    private fun handleResource(resource: Event<FailureStatus>?) {
        resource?.getValueOnce() ?: return
        showNetworkErrorDialog()
    }
}
