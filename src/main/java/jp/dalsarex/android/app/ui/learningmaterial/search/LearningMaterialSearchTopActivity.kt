/*
 * Runs the learning-material search top screen, which in register mode also serves as the register
 * screen. It builds a data-bound layout with an ad banner and renders the view model's list of
 * SearchRow values as Groupie items. Each item's click opens another activity and usually logs a
 * Firebase event. The isRegister extra is read from the launching intent. It drives the view model
 * factory, the toolbar title, the screen-view name, the event name and the fetch call. Data is
 * fetched again on every onResume, and each new items list replaces the adapter contents.
 */
package jp.dalsarex.android.app.ui.learningmaterial.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject
import jp.dalsarex.android.app.entity.HomeFeatureType
import jp.dalsarex.android.app.entity.LinkType
import jp.dalsarex.android.app.entity.network.response.TieUpCompanyData
import jp.dalsarex.android.app.ui.common.ActivityExtraDelegate
import jp.dalsarex.android.app.ui.common.extensions.applyAdPlacement
import jp.dalsarex.android.app.ui.common.profile.AdPlacement
import jp.dalsarex.android.app.ui.common.util.AdLifecycleObserver
import jp.dalsarex.android.app.ui.common.util.UserAnalytics
import jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialDetailActivity
import jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialSimpleReviewItem
import jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialTieUpCompanyItem
import jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialsActivity
import jp.dalsarex.android.app.ui.learningmaterial.R
import jp.dalsarex.android.app.ui.learningmaterial.binding.SearchResultBinding
import jp.dalsarex.android.app.ui.learningmaterial.edit.LearningMaterialEditOriginalActivity
import jp.dalsarex.android.app.ui.learningmaterial.review.LearningMaterialReviewMaterialsActivity

class LearningMaterialSearchTopActivity : dagger.android.support.DaggerAppCompatActivity() {

    companion object {
        /**
         * Launch this screen through createIntent so that the Boolean extra is set. The key
         * "isRegister" is spelled the same as the delegated property below.
         */
        fun createIntent(context: Context, isRegister: Boolean) =
            Intent(context, LearningMaterialSearchTopActivity::class.java).apply {
                putExtra("isRegister", isRegister)
            }
    }

    private val isRegister by ActivityExtraDelegate<Boolean>()

    /**
     * The factory lambda runs only on first access to viewModel. DaggerAppCompatActivity injects
     * factory during onCreate, so viewModel must not be touched before super.onCreate.
     */
    private val viewModel by viewModels<LearningMaterialSearchTopViewModel>(factoryProducer = {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The cast holds because this factory is only used to build
                // LearningMaterialSearchTopViewModel.
                @Suppress("UNCHECKED_CAST")
                return factory.create(isRegister) as T
            }
        }
    })

    @Inject
    lateinit var factory: LearningMaterialSearchTopViewModel.Factory

    @Inject
    lateinit var analytics: FirebaseAnalytics

    /**
     * These strings are lazy because getString needs the activity's resources, which are not ready
     * at construction. Each is resolved on its first use in trackTap.
     */
    private val searchEventName by lazy {
        getString(R.string.fa_event_tap_search_material)
    }

    private val registerEventName by lazy {
        getString(R.string.fa_event_tap_register_material)
    }

    private val menuItemParamKey by lazy {
        getString(R.string.fa_param_key_search_material_tap_menu_item)
    }

    private val searchNameValue by lazy {
        getString(R.string.fa_param_value_tap_search_material_item_search_name)
    }

    private val scanBarcodeValue by lazy {
        getString(R.string.fa_param_value_tap_search_material_item_scan_barcord)
    }

    private val categoryRankingValue by lazy {
        getString(R.string.fa_param_value_tap_search_material_item_search_category_ranking)
    }

    private val externalAppsValue by lazy {
        getString(R.string.fa_param_value_tap_search_material_item_search_external_apps)
    }

    private val registerOriginalValue by lazy {
        getString(R.string.fa_param_value_tap_search_material_item_register_original)
    }

    private val popularReviewValue by lazy {
        getString(R.string.fa_param_value_tap_search_material_item_more_popular_review)
    }

    private val newReviewValue by lazy {
        getString(R.string.fa_param_value_tap_search_material_item_more_new_review)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<SearchResultBinding>(
            this, R.layout.activity_learning_material_search_top)
        // Without a lifecycle owner, LiveData expressions in the layout would not update the
        // views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // The ad view is created in code rather than declared in the layout. Its placement uses
        // the view model's user, and AdLifecycleObserver ties the ad to this activity's lifecycle.
        val adView = com.google.android.gms.ads.admanager.AdManagerAdView(this)
        adView.applyAdPlacement(AdPlacement.MATERIAL_SEARCH, viewModel.user)
        binding.frameLayout.addView(adView)
        lifecycle.addObserver(AdLifecycleObserver(adView))

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            // Register mode and search mode share this layout and differ here only in the title
            // resource.
            setTitle(if (isRegister) {
                R.string.title_activity_learning_material_register
            } else {
                R.string.title_activity_learning_material_search
            })
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }
        // The notice dialog appears only when canRegisterMaterial returns true. Both view model
        // calls are made before the dialog is built. The OK button has an empty handler, so it
        // only dismisses.
        if (viewModel.canRegisterMaterial(HomeFeatureType.LEARNING_MATERIAL_SEARCH)) {
            viewModel.onDisplayedRegisterMaterial()
            viewModel.firstViewed(HomeFeatureType.LEARNING_MATERIAL_SEARCH)
            com.google.android.material.dialog.MaterialAlertDialogBuilder(this)
                .setView(R.layout.search_top_notice_message)
                .setPositiveButton(android.R.string.ok) { _, _ -> }
                .create()
                .show()
        }
        // The adapter-level listener handles only tie-up items and simple review items. Other rows
        // get their click handlers as function references passed to toItem below, and any other
        // item type is ignored here.
        val adapter = com.xwray.groupie.GroupieAdapter().apply {
            setOnItemClickListener { item, _ ->
                when (item) {
                    is LearningMaterialTieUpCompanyItem -> {
                        openTieUpCompany(item.tieUpCompanyData)
                    }
                    is LearningMaterialSimpleReviewItem -> {
                        openDetail(item.learningMaterial.materialCode)
                    }
                }
            }
        }
        // With PREVENT_WHEN_EMPTY, the RecyclerView holds back saved scroll state until the
        // adapter has items. A restored position therefore still applies after the data arrives
        // asynchronously.
        adapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        binding.recyclerView.adapter = adapter

        // A null list is treated as empty, so the adapter is cleared rather than left with stale
        // rows. Each SearchRow subtype is paired with its own listener. For example, a
        // SearchHeader wires its button to barcodeButtonClickListener.
        viewModel.items.observe(this) { items ->
            adapter.update((items ?: emptyList()).map { row ->
                when (row) {
                    is SearchRow.RecentSearchHeader -> {
                        row.toItem(::searchClickListener)
                    }
                    is SearchRow.SearchHeader -> {
                        row.toItem(::barcodeButtonClickListener)
                    }
                    is SearchRow.RegisterBanner -> {
                        row.toItem(::rankingRowClickListener)
                    }
                    is SearchRow.LinkageAppBanner -> {
                        row.toItem(::linkageRowClickListener)
                    }
                    is SearchRow.OriginalTextBookBanner -> {
                        row.toItem(::createLearningMaterialRowClickListener)
                    }
                    is SearchRow.TieUpItem -> {
                        row.toItem()
                    }
                    is SearchRow.PopularReviewSubtitle -> {
                        row.toItem(::morePopularReviewButtonClickListener)
                    }
                    is SearchRow.PopularReviewItem -> {
                        row.toItem(::reviewImageClickListener)
                    }
                    is SearchRow.NewestReviewSubtitle -> {
                        row.toItem(::moreNewArrivalReviewButtonClickListener)
                    }
                    is SearchRow.NewestReviewItem -> {
                        row.toItem(::reviewImageClickListener)
                    }
                    is SearchRow.DividerItem -> {
                        // Divider rows go through createViewHolderFactory instead of toItem.
                        row.createViewHolderFactory()
                    }
                }
            })
        }
        viewModel.errors.observe(this) {
            // The dialog is shown only when valueOnce yields a non-null value. Its message is the
            // common error title resource, whatever the error was.
            it.valueOnce?.let {
                com.google.android.material.dialog.MaterialAlertDialogBuilder(this).setMessage(jp.dalsarex.android.app.ui.common.R.string.error_dialog_title)
                        .setPositiveButton(android.R.string.ok) { _, _ -> }
                        .setCancelable(true)
                        .show()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's home button behaves the same as the system back action.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * The screen-view name follows isRegister. fetchData runs on every resume, so the list reloads
     * when the user returns from any screen opened here.
     */
    override fun onResume() {
        super.onResume()
        with(UserAnalytics) { analytics.logScreenView(
            getString(if (isRegister) {
                R.string.screen_name_register_material
            } else {
                R.string.screen_name_search_material
            })) }
        viewModel.fetchData(isRegister)
    }

    private fun barcodeButtonClickListener() {
        val intent = LearningMaterialBarcodeSearchActivity.createIntent(this, isRegister)
        startActivity(intent)
        trackTap(scanBarcodeValue)
    }

    private fun createLearningMaterialRowClickListener() {
        val intent = LearningMaterialEditOriginalActivity.createIntent(this)
        startActivity(intent)
        trackTap(registerOriginalValue)
    }

    private fun rankingRowClickListener() {
        val intent = LearningMaterialRankingCategoryActivity.createIntent(this)
        startActivity(intent)
        trackTap(categoryRankingValue)
    }

    private fun searchClickListener() {
        val intent = LearningMaterialSearchActivity.createIntent(this)
        startActivity(intent)
        trackTap(searchNameValue)
    }

    /**
     * Every menu tap funnels through here, and the event name depends on the mode. For example,
     * tapping the barcode button in register mode logs registerEventName with a bundle that maps
     * menuItemParamKey to scanBarcodeValue.
     */
    private fun trackTap(item: String) {
        val bundle = bundleOf(menuItemParamKey to item)
        val eventName = if (isRegister) {
            registerEventName
        } else {
            searchEventName
        }
        analytics.logEvent(eventName, bundle)
    }

    private fun linkageRowClickListener() {
        val title = getString(R.string.title_activity_learning_material_linkage_apps)
        // This opens the generic materials list with the external-app link type. The last two
        // arguments are passed as null.
        val intent = LearningMaterialsActivity.createIntent(this, title, LinkType.EXTERNAL_APP, null, null)
        startActivity(intent)
        trackTap(externalAppsValue)
    }

    private fun moreNewArrivalReviewButtonClickListener() {
        val title = getString(R.string.title_activity_learning_material_newest_in_review)
        // The arguments match the popular-review call below except the last Boolean, which is
        // false here and true there.
        val intent = LearningMaterialReviewMaterialsActivity.createIntent(this, title, true, false)
        startActivity(intent)
        trackTap(newReviewValue)
    }

    private fun morePopularReviewButtonClickListener() {
        val title = getString(R.string.title_activity_learning_material_popular_in_review)
        val intent = LearningMaterialReviewMaterialsActivity.createIntent(this, title, true, true)
        startActivity(intent)
        trackTap(popularReviewValue)
    }

    /**
     * Review items pass the id they hold. Opening the detail screen this way logs no analytics
     * event.
     */
    private fun reviewImageClickListener(id: String) {
        openDetail(id)
    }

    private fun openDetail(id: String) {
        val intent = LearningMaterialDetailActivity.createIntent(this, id)
        startActivity(intent)
    }

    /**
     * Unlike trackTap, this logs a mode-specific event with no parameter bundle. The list title is
     * formatted with the tie-up material name, and the list is opened by the tie-up company id.
     */
    private fun openTieUpCompany(data: TieUpCompanyData) {
        analytics.logEvent(
            getString(if (isRegister) {
                R.string.fa_event_open_register_material_tie_up
            } else {
                R.string.fa_event_open_search_material_tie_up
            }), null)
        val title = getString(R.string.title_activity_learning_material_tie_up, data.tieUpMaterialName)
        startActivity(LearningMaterialsActivity.createTieUpCompanyIntent(this, title, data.tieUpCompanyId))
    }
}
