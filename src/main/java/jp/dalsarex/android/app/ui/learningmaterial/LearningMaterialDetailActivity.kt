/*
 * Shows the detail screen for the learning material whose code comes in the intent, with an ad
 * banner, three action buttons and a Groupie list of related users, timeline records and reviews.
 * The view model is built from the injected factory and the material code and is bound to the
 * layout. Its LiveData drive the screen: materialLiveData sets the titles, itemList is mapped into
 * Groupie items, and the two error streams raise dialogs. Data is fetched again on every onResume.
 * Actions that need the material read it from the view model and do nothing until it has loaded,
 * and the three buttons also log a tap event to Firebase Analytics.
 */
package jp.dalsarex.android.app.ui.learningmaterial

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Item
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.entity.FeedItemType
import jp.dalsarex.android.app.entity.network.LearningMaterial
import jp.dalsarex.android.app.navigation.AccountPageNavigator
import jp.dalsarex.android.app.navigation.CategoryNavigator
import jp.dalsarex.android.app.navigation.LearningMaterialNavigator
import jp.dalsarex.android.app.ui.common.ActivityExtraDelegate
import jp.dalsarex.android.app.ui.common.R as CommonR
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy as Event
import jp.dalsarex.android.app.ui.common.extensions.applyAdPlacement
import jp.dalsarex.android.app.ui.common.extensions.showNetworkErrorDialog
import jp.dalsarex.android.app.ui.common.profile.AdPlacement
import jp.dalsarex.android.app.ui.common.util.AdLifecycleObserver
import jp.dalsarex.android.app.ui.learningmaterial.binding.LearningMaterialBaseBinding as ActivityLearningMaterialDetailBinding
import jp.dalsarex.android.app.ui.learningmaterial.review.LearningMaterialReviewCreateActivity
import jp.dalsarex.android.app.ui.learningmaterial.review.LearningMaterialReviewDetailActivity
import jp.dalsarex.android.app.ui.learningmaterial.review.LearningMaterialReviewsActivity
import jp.dalsarex.android.app.ui.learningmaterial.review.ReviewShareDialogFragment as LearningMaterialReviewShareDialogFragment
import jp.dalsarex.android.app.ui.learningmaterial.edit.LearningMaterialEditActivity

/**
 * 教材詳細
 *
 */
class LearningMaterialDetailActivity : DaggerAppCompatActivity() {

    /**
     * DaggerAppCompatActivity completes field injection in its onCreate, so none of these injected
     * fields may be read before super.onCreate has run.
     */
    @Inject
    lateinit var userSearchRouter: LearningMaterialNavigator
    @Inject
    lateinit var userDetailRouter: AccountPageNavigator
    @Inject
    lateinit var timelineRouter: CategoryNavigator

    @Inject
    internal lateinit var factory: LearningMaterialDetailViewModel.LearningMaterialDetailViewModelFactory
    @Inject
    lateinit var analytics: FirebaseAnalytics

    /**
     * Read from the intent extra that createIntent stores under the key "materialCode", which
     * matches this property's name. It also keys the analytics events and the review, timeline and
     * edit screens.
     */
    private val materialCode: String by ActivityExtraDelegate()
    /**
     * viewModels is lazy, so ViewModelFactory first runs when binding.viewModel is assigned in
     * onCreate, after injection has set factory. Later accesses, including after a configuration
     * change, get the same instance from the ViewModelStore.
     */
    private val viewModel: LearningMaterialDetailViewModel by viewModels { ViewModelFactory(this) }

    /**
     * Resolved lazily because getString needs the attached context, which is not available yet
     * while field initializers run.
     */
    private val tapEventName by lazy { getString(R.string.fa_event_tap_material_detail) }
    private val materialParamName by lazy { getString(R.string.fa_param_key_material_detail_material) }
    private val tapActionParamName by lazy { getString(R.string.fa_param_key_material_detail_tap_action_type) }

    private val bookshelfRegistrationValue by lazy { getString(R.string.fa_param_value_tap_material_detail_type_registration_to_bookshelf) }
    private val postReviewValue by lazy { getString(R.string.fa_param_value_tap_material_detail_type_post_review) }
    private val googlePlayValue by lazy { getString(R.string.fa_param_value_tap_material_detail_type_go_to_google_play) }

    /**
     * Ignores modelClass and always builds the detail view model for this activity's material
     * code. The unchecked cast holds only because viewModels requests that one class.
     */
    private class ViewModelFactory(private val activity: LearningMaterialDetailActivity) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return activity.factory.create(activity.materialCode) as T
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: ActivityLearningMaterialDetailBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_learning_material_detail)
        // Without a lifecycle owner, the layout's LiveData expressions would not refresh.
        binding.setLifecycleOwner(this)
        binding.viewModel = viewModel

        // AdMob
        val adView = com.google.android.gms.ads.admanager.AdManagerAdView(this)
        // The banner is set up for the material placement and current user, placed in the frame
        // container, and tied to this activity's lifecycle through AdLifecycleObserver.
        adView.applyAdPlacement(AdPlacement.MATERIAL, viewModel.currentUser)
        binding.frame.addView(adView)
        lifecycle.addObserver(AdLifecycleObserver(adView))

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setTitle(R.string.learningMaterialDetail_title)
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }
        binding.apply {
            // shareButton opens the edit screen, actionButton opens the review form and
            // reviewButton opens the store URL, and each handler logs its own tap value.
            shareButton.setOnClickListener { openEditScreen(it) }
            actionButton.setOnClickListener { openReviewCreate(it) }
            reviewButton.setOnClickListener { openMaterialUrl(it) }

            recyclerView.apply {
                val adapter = GroupieAdapter().apply {
                    setOnItemClickListener(this@LearningMaterialDetailActivity::onReviewItemClicked)
                    // PREVENT_WHEN_EMPTY delays restoring the scroll position until itemList
                    // delivers a non-empty list, because the items arrive only after a fetch.
                    setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY)
                }
                this.adapter = adapter
                viewModel.itemList.observe(this@LearningMaterialDetailActivity) { items ->
                    bindReviewList(adapter, this@LearningMaterialDetailActivity, items)
                }
            }
        }
        viewModel.materialLiveData.observe(this) { material -> bindMaterial(binding, material) }
        // errorState leads to the network error dialog and errorEvents to the generic dialog, and
        // both handlers first consume the wrapped event.
        viewModel.errorState.observe(this, this::showLoadErrorDialog)
        viewModel.errorEvents.observe(this, this::showErrorDialog)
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

    override fun onResume() {
        super.onResume()

        // Runs on the first start and again on every return, so changes made in the screens
        // launched from here are reloaded.
        viewModel.fetchData()
    }

    /**
     * The action bar title replaces the fixed one set in onCreate. The thumbnail binding gets the
     * material title as its subtitle and the image URL as its title.
     */
    private fun bindMaterial(binding: ActivityLearningMaterialDetailBinding, material: LearningMaterial) {
        supportActionBar?.apply {
            setTitle(material.materialTitle)
        }
        binding.thumbnailBinding.apply {
            setSubtitle(material.materialTitle)
            setTitle(material.materialImageUrl)
        }
    }

    private fun bindReviewList(adapter: GroupieAdapter, activity: LearningMaterialDetailActivity, items: List<LearningMaterialItem>?) {
        // Each model type becomes its Groupie item. Subtitles get a callback for their section's
        // screen, and reviews get like and share callbacks. For example, [ReviewSubtitle, Review,
        // Divider] yields three items, and a null list yields an empty one.
        val itemList = items?.map { item: LearningMaterialItem ->
            when (item) {
                is LearningMaterialItem.UseUserSubtitle -> item.createItem { activity.openUserSearch() }
                is LearningMaterialItem.TimelineSubtitle -> item.createItem { activity.postTimelineTitle() }
                is LearningMaterialItem.ReviewSubtitle -> item.createItem { activity.openReviewsScreen() }
                is LearningMaterialItem.UseUser -> item.createItem()
                is LearningMaterialItem.Timeline -> item.createItem()
                is LearningMaterialItem.Review -> item.createReviewItem(
                    { isLiked -> activity.applyReviewStatusOf(isLiked, item.review.reviewId) },
                    { id -> LearningMaterialReviewShareDialogFragment.newInstance(id).show(activity.supportFragmentManager, "LearningMaterialReviewShareDialogFragment") }
                )
                is LearningMaterialItem.Divider -> item.createBindingItem()
            }
        } ?: listOf()
        // update diffs the new items against the current ones instead of resetting the adapter.
        adapter.update(itemList)
    }

    private fun openUserSearch() {
        // Like the other material-based actions, this does nothing while getMaterial returns null,
        // for instance before the first fetch finishes.
        viewModel.getMaterial()?.let { material ->
            userSearchRouter.openMaterial(this, material)
        }
    }

    private fun openReviewsScreen() {
        viewModel.getMaterial()?.let { material ->
            val activityTitle = getString(R.string.learning_material_review_format_reviews_activity_title, material.materialTitle)
            startActivity(LearningMaterialReviewsActivity.createIntent(this, activityTitle, materialCode, null))
        }
    }

    private fun postTimelineTitle() {
        viewModel.getMaterial()?.let { material ->
            val searchQuery = getString(R.string.format_timeline_title_material, material.materialTitle)
            timelineRouter.openSearch(this, searchQuery, materialCode)
        }
    }

    private fun openEditScreen(view: View) {
        // This does not need the loaded material, so it opens the edit screen and logs the
        // bookshelf-registration tap even before data arrives.
        startActivity(LearningMaterialEditActivity.createIntent(this, materialCode, false))
        logTapEvent(bookshelfRegistrationValue)
    }

    private fun openReviewCreate(view: View) {
        // The tap is logged only when the review form actually opens.
        viewModel.getMaterial()?.let { material ->
            startActivity(LearningMaterialReviewCreateActivity.createIntent(this, material))
            logTapEvent(postReviewValue)
        }
    }

    private fun openMaterialUrl(view: View) {
        // Both a loaded material and a non-null storeUrl are needed; otherwise nothing opens and
        // nothing is logged.
        viewModel.getMaterial()?.let { material ->
            material.storeUrl?.let { url ->
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                logTapEvent(googlePlayValue)
            }
        }
    }

    /**
     * Only review, user and timeline rows navigate on click. Subtitles and dividers fall through
     * and do nothing here, because subtitles act through the callbacks set in bindReviewList.
     */
    private fun onReviewItemClicked(item: Item<*>, view: View) {
        when (item) {
            is LearningMaterialReviewItem -> startActivity(LearningMaterialReviewDetailActivity.newIntent(this, item.review.reviewId))
            is LearningMaterialUseUserItem -> userDetailRouter.openProfile(this, item.user.username)
            is LearningMaterialTimelineItem -> timelineRouter.openFeedItem(this, FeedItemType.STUDY_RECORD, item.timelineRecord.recordId)
        }
    }

    private fun applyReviewStatusOf(isLiked: Boolean, reviewId: Int) {
        viewModel.updateLike(isLiked, reviewId)
    }

    private fun showErrorDialog(event: Event<FailureStatus>) {
        // Nothing is shown when getValueOnce returns null. The FailureStatus is never read, so
        // every failure gets the same generic message with an OK button.
        event.getValueOnce() ?: return
        com.google.android.material.dialog.MaterialAlertDialogBuilder(this)
            .setMessage(CommonR.string.error_dialog_message)
            .setPositiveButton(android.R.string.ok) { _, _ -> }
            .setCancelable(true)
            .show()
    }

    private fun showLoadErrorDialog(event: Event<FailureStatus>) {
        event.getValueOnce() ?: return
        showNetworkErrorDialog()
    }

    private fun logTapEvent(tapAction: String) {
        // Each event carries the material code and one tap-action value, for example the
        // post-review value when actionButton opens the review form.
        analytics.logEvent(tapEventName, bundleOf(materialParamName to materialCode, tapActionParamName to tapAction))
    }

    companion object {
        fun createIntent(context: Context, materialCode: String): Intent {
            return Intent(context, LearningMaterialDetailActivity::class.java).apply {
                // This key must stay in step with the materialCode property read through
                // ActivityExtraDelegate.
                putExtra("materialCode", materialCode)
            }
        }
    }
}
