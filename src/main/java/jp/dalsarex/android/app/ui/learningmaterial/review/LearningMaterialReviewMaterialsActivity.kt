/*
 * Shows a scrolling list of learning materials, each followed by up to three of its reviews. A
 * view model is built for the popular or the non-popular list depending on a launch flag. onCreate
 * reads the intent extras, binds the layout to the view model, adds an ad view and a toolbar, and
 * wires up the list adapter. The view model pushes material lists, the refreshing flag and error
 * events back through LiveData. Scrolling asks it for more items and pull-to-refresh resets it,
 * while the adapter turns taps into callbacks that the activity turns into navigation.
 */
package jp.dalsarex.android.app.ui.learningmaterial.review

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import dagger.android.support.DaggerAppCompatActivity
import java.io.IOException
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import jp.dalsarex.android.app.entity.network.LearningMaterial
import jp.dalsarex.android.app.navigation.AccountPageNavigator
import jp.dalsarex.android.app.ui.common.ActivityExtra
import jp.dalsarex.android.app.ui.common.R as CommonR
import jp.dalsarex.android.app.ui.common.extensions.setVisibleIf
import jp.dalsarex.android.app.ui.common.extensions.applyAdPlacement
import jp.dalsarex.android.app.ui.common.profile.AdPlacement
import jp.dalsarex.android.app.ui.common.util.AdLifecycleObserver
import jp.dalsarex.android.app.ui.common.util.TypedBindingViewHolder
import jp.dalsarex.android.app.ui.common.util.inflate2
import jp.dalsarex.android.app.ui.common.view.InfiniteScrollListener
import jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialDetailActivity
import jp.dalsarex.android.app.ui.learningmaterial.R
import jp.dalsarex.android.app.ui.learningmaterial.LayoutIds
import jp.dalsarex.android.app.ui.learningmaterial.binding.ActivityLearningMaterialReviewMaterialsBinding
import jp.dalsarex.android.app.ui.learningmaterial.binding.LearningMaterialDetailBinding
import jp.dalsarex.android.app.ui.learningmaterial.binding.LearningMaterialReviewBinding
import jp.dalsarex.android.app.ui.learningmaterial.edit.LearningMaterialEditActivity

class LearningMaterialReviewMaterialsActivity : DaggerAppCompatActivity() {

    companion object {

        /**
         * The extra keys written here are the same strings as the names of the
         * ActivityExtra-delegated properties below, which read them back, so renaming one side
         * alone breaks the link.
         */
        fun createIntent(
            context: Context,
            activityTitle: String,
            needAddBookshelfButton: Boolean,
            isPopular: Boolean
        ): Intent {
            return Intent(context, LearningMaterialReviewMaterialsActivity::class.java)
                .putExtra("title", activityTitle)
                .putExtra("needAddBookshelfButton", needAddBookshelfButton)
                .putExtra("isPopular", isPopular)
        }
    }

    @Inject
    lateinit var factory: ReviewMaterialsViewModel.Factory

    @Inject
    lateinit var userDetailRouter: AccountPageNavigator

    /**
     * The factory ignores modelClass and always builds through the injected factory with
     * isPopular. It runs lazily on first access, which happens during binding in onCreate after
     * super.onCreate, when the injected factory and the intent extras are both available.
     */
    private val viewModel: ReviewMaterialsViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return factory.create(isPopular) as T
            }
        }
    }
    /**
     * Read from the intent extras put there by createIntent.
     */
    private val title: String by ActivityExtra()
    private val needAddBookshelfButton: Boolean by ActivityExtra()
    private val isPopular: Boolean by ActivityExtra()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        DataBindingUtil
            .setContentView<ActivityLearningMaterialReviewMaterialsBinding>(
                this,
                R.layout.activity_learning_material_review_materials
            )
            .apply {
                // A lifecycle owner is needed for LiveData expressions in the layout to update the
                // views.
                setLifecycleOwner(this@LearningMaterialReviewMaterialsActivity)
                this.viewModel = this@LearningMaterialReviewMaterialsActivity.viewModel

                // The ad view is created in code, configured for this screen's placement and the
                // current user, and added to the container. The observer ties the ad to the
                // activity lifecycle.
                val adView =
                    com.google.android.gms.ads.admanager.AdManagerAdView(this@LearningMaterialReviewMaterialsActivity)
                adView.applyAdPlacement(
                    AdPlacement.MATERIAL_REVIEW_TOP,
                    viewModel.currentUser
                )
                container.addView(adView)
                lifecycle.addObserver(AdLifecycleObserver(adView))

                // The toolbar becomes the action bar, so its up arrow arrives in
                // onOptionsItemSelected as android.R.id.home.
                setSupportActionBar(toolbar)
                supportActionBar?.apply {
                    setTitle(this@LearningMaterialReviewMaterialsActivity.title)
                    setDisplayHomeAsUpEnabled(true)
                    setHomeButtonEnabled(true)
                }

                // Material taps open the detail screen for that material code, and reviewer
                // thumbnail taps open the reviewer's profile through the injected navigator.
                val adapter = MaterialReviewAdapter(
                    needAddBookshelfButton = needAddBookshelfButton,
                    onMaterialClick = { materialCode ->
                        startActivity(
                            LearningMaterialDetailActivity.createIntent(
                                this@LearningMaterialReviewMaterialsActivity,
                                materialCode
                            )
                        )
                    },
                    onUserClick = { username ->
                        userDetailRouter.openProfile(this@LearningMaterialReviewMaterialsActivity, username)
                    }
                )
                // RecyclerView holds the restored scroll position until the adapter has items, so
                // after recreation the list does not restore against an empty adapter and jump to
                // the top.
                adapter.stateRestorationPolicy =
                    RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
                recyclerView.adapter = adapter
                recyclerView.addItemDecoration(
                    DividerItemDecoration(
                        this@LearningMaterialReviewMaterialsActivity,
                        DividerItemDecoration.VERTICAL
                    )
                )
                // Each time the listener fires, it calls fetchData to load more materials.
                recyclerView.addOnScrollListener(
                    InfiniteScrollListener(3) {
                        viewModel.fetchData()
                    }
                )

                // Pull-to-refresh hands the reset to the view model, and the spinner follows the
                // refreshing LiveData observed below.
                refreshLayout.setOnRefreshListener {
                    viewModel.reset()
                }

                // submitList diffs each new list against the current one using the item callback
                // in the adapter.
                viewModel.materialsLiveData.observe(this@LearningMaterialReviewMaterialsActivity, adapter::submitList)
                viewModel.refreshing.observe(this@LearningMaterialReviewMaterialsActivity) {
                    refreshLayout.isRefreshing = it
                }
                // getValueOnce may return null, and then the observer returns without showing
                // anything.
                viewModel.error.observe(this@LearningMaterialReviewMaterialsActivity) { event ->
                    val throwable = event.getValueOnce() ?: return@observe

                    // A non-empty message from the error wins. Otherwise, for example, an empty
                    // message wrapping an IOException or TimeoutException gives the network error
                    // text, and any other cause gives the generic error text.
                    val errorMessage = when {
                        throwable.message.isNotEmpty() -> throwable.message
                        throwable.throwable is IOException ||
                            throwable.throwable is TimeoutException -> getString(CommonR.string.error_network)
                        else -> getString(CommonR.string.error)
                    }
                    // The OK action has an empty handler, so tapping it only dismisses the
                    // snackbar.
                    Snackbar.make(root, errorMessage, Snackbar.LENGTH_LONG).apply {
                        setAction(android.R.string.ok) {}
                        show()
                    }
                }
            }
    }

    /**
     * The toolbar's up arrow behaves like the back button; every other item goes to the default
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
     * Adapter with one row per material. Clicks on the row root and on review thumbnails go back
     * to the activity through the two callbacks, while the header and action button start
     * activities directly from the row's context.
     */
    private class MaterialReviewAdapter(
        private val needAddBookshelfButton: Boolean,
        private val onMaterialClick: (String) -> Unit,
        private val onUserClick: (String) -> Unit
    ) : ListAdapter<LearningMaterial, TypedBindingViewHolder<LearningMaterialDetailBinding>>(object : DiffUtil.ItemCallback<LearningMaterial>() {
        /**
         * Full equality decides whether a row needs rebinding.
         */
        override fun areContentsTheSame(
            oldItem: LearningMaterial,
            newItem: LearningMaterial
        ): Boolean {
            return oldItem == newItem
        }

        /**
         * The material code identifies a row, so a changed material with the same code is treated
         * as an update in place rather than a remove and insert.
         */
        override fun areItemsTheSame(
            oldItem: LearningMaterial,
            newItem: LearningMaterial
        ): Boolean {
            return oldItem.materialCode == newItem.materialCode
        }
    }) {

        override fun onBindViewHolder(holder: TypedBindingViewHolder<LearningMaterialDetailBinding>, position: Int) {
            holder.binding?.apply {
                val context = root.context
                val material = getItem(position)

                learningMaterial = material
                // Each bind replaces all listeners with closures over the material at this
                // position, so a recycled row never acts on the material it showed before.
                headerView.setSubtitle(material.materialTitle)
                headerView.setTitle(material.materialImageUrl)
                headerView.root.setOnClickListener { startMaterialDetail(context, material, it) }
                // The action button is shown only when the activity was launched with
                // needAddBookshelfButton, and it is disabled for materials already marked as
                // studying.
                actionButton.setVisibleIf(needAddBookshelfButton)
                actionButton.isEnabled = !material.studying
                actionButton.setOnClickListener { startMaterialEdit(context, material, it) }
                root.setOnClickListener { dispatchMaterialClick(this@MaterialReviewAdapter, material, it) }

                // Rows are recycled, so reviews added for a previous material must be removed
                // before this material's reviews are added.
                footer.removeAllViews()
                // Show at most three reviews under each material
                if (!material.learningMaterialReviews.isNullOrEmpty()) {
                    // The loop takes the first min(3, size) reviews. With five reviews it adds
                    // indices 0 to 2, and with two it adds indices 0 and 1.
                    for (i in 0 until Math.min(3, material.learningMaterialReviews.size)) {
                        // Inflated with no parent and not attached, so the review view can be
                        // added to the footer explicitly below.
                        val reviewBinding = DataBindingUtil.inflate<LearningMaterialReviewBinding>(
                            LayoutInflater.from(root.context),
                            LayoutIds.part_learning_material_simple_review,
                            null,
                            false
                        ).also {
                            it.setReview(material.learningMaterialReviews[i])

                            // The closure captures i, so each thumbnail dispatches the author of
                            // its own review.
                            it.thumbnailImage.setOnClickListener {
                                dispatchUserClick(
                                    material,
                                    i,
                                    this@MaterialReviewAdapter,
                                    it
                                )
                            }
                        }
                        footer.addView(reviewBinding.root)
                    }
                }

                // Applies the binding changes right away instead of on the next frame, so a
                // recycled row does not briefly show the previous material's values.
                executePendingBindings()
            }
        }

        // Every row uses the same material detail layout, so viewType is not used.
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypedBindingViewHolder<LearningMaterialDetailBinding> {
            return TypedBindingViewHolder(parent.inflate2(LayoutIds.learning_material_detail))
        }

        companion object {

            /**
             * Helpers in the companion take the adapter and context as parameters rather than
             * capturing them.
             */
            private fun startMaterialDetail(context: Context, material: LearningMaterial, view: View) {
                context.startActivity(LearningMaterialDetailActivity.createIntent(context, material.materialCode))
            }

            private fun startMaterialEdit(context: Context, material: LearningMaterial, view: View) {
                context.startActivity(LearningMaterialEditActivity.createIntent(context, material.materialCode, false))
            }

            private fun dispatchMaterialClick(
                adapter: MaterialReviewAdapter,
                material: LearningMaterial,
                view: View
            ) {
                adapter.onMaterialClick(material.materialCode)
            }

            /**
             * Looks up the review by its index in the material's list. When the author has no
             * username, the tap does nothing.
             */
            private fun dispatchUserClick(
                material: LearningMaterial,
                position: Int,
                adapter: MaterialReviewAdapter,
                view: View
            ) {
                material.learningMaterialReviews[position].author.username?.also {
                    adapter.onUserClick(it)
                }
            }
        }
    }
}
