/*
 * An activity that hosts the community navigation graph and picks the graph's start destination
 * and arguments from the launch action. The companion factories put "action" plus the extras that
 * action needs, under keys spelled like the delegated properties. onCreate builds the graph first
 * and then registers a destination listener. On each listed destination, the listener calls
 * attachAdTo, which swaps the banner in frameAd. The adLifecycleObserver field holds the single
 * observer tied to the banner currently shown, so the old ad can be torn down before a new one is
 * added.
 */
package jp.dalsarex.android.app.ui.community

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.navigation.Navigation
import jp.dalsarex.android.app.core.common.ArgumentDelegate
import jp.dalsarex.android.app.core.common.EnumArgumentDelegate
import jp.dalsarex.android.app.core.common.ad.AdPlacement
import jp.dalsarex.android.app.core.common.util.AdLoader
import jp.dalsarex.android.app.ui.common.util.AdLifecycleObserver
import jp.dalsarex.android.app.ui.community.databinding.CommunityTopBinding
import jp.dalsarex.android.app.ui.community.topic.TopicDetailDirections

class CommunityActivity : AppCompatActivity() {
    private enum class Action {
        TOP,
        SEARCH_RESULT,
        DETAIL,
        TOPIC_DETAIL
    }

    /**
     * This is read in onCreate's when block, which picks the start destination.
     */
    private val action: Action by EnumArgumentDelegate()
    private val searchResultTitle: String? by ArgumentDelegate()
    private val searchResultUsername: String? by ArgumentDelegate()
    private val detailKeyName: String? by ArgumentDelegate()
    /**
     * This value is used only by the TOPIC_DETAIL branch.
     */
    private val topicId: Int? by ArgumentDelegate()
    private var adLifecycleObserver: AdLifecycleObserver? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<CommunityTopBinding>(this, R.layout.activity_community_top)

        val navHostFragment = Navigation.findNavController(this, R.id.nav_host_fragment)
        val navGraph = navHostFragment.navInflater.inflate(R.navigation.community_nav_graph)

        // The start destination and its arguments depend on the action the activity was launched with.
        when (action) {
            // The !! throws unless the intent carried searchResultTitle, as
            // createSearchResultIntent does. The username may be null, and the last two
            // constructor arguments are passed as null.
            Action.SEARCH_RESULT -> {
                navGraph.setStartDestination(R.id.communitySearchResultFragment)
                navHostFragment.setGraph(
                    navGraph,
                    CommunitySearchArgs(searchResultTitle!!, searchResultUsername, null, null).toBundle()
                )
            }

            Action.DETAIL -> {
                // The start destination is changed before setGraph so that the graph is installed
                // with that destination.
                navGraph.setStartDestination(R.id.communityDetailFragment)
                navHostFragment.setGraph(
                    navGraph,
                    DetailDirections(detailKeyName!!).toBundle()
                )
            }

            // The topic-detail branch reads its key name from the same "detailKeyName" extra as
            // DETAIL. Both !! calls need the extras written by createTopicDetailIntent.
            Action.TOPIC_DETAIL -> {
                navGraph.setStartDestination(R.id.communityTopicDetailFragment)
                navHostFragment.setGraph(
                    navGraph,
                    TopicDetailDirections(detailKeyName!!, topicId!!).toBundle()
                )
            }

            else -> {
                // TOP keeps the start destination declared in the graph resource and passes no
                // arguments.
                navHostFragment.setGraph(navGraph)
            }
        }

        // This listener is registered after setGraph. NavController calls a new listener at once
        // when a destination is already current, so the start destination gets its ad immediately.
        // Destinations not listed here leave the current ad in place.
        navHostFragment.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                R.id.communityEditFragment -> attachAdTo(binding.frameAd, null)
                R.id.communityCreateFragment -> attachAdTo(binding.frameAd, null)
                R.id.communitySearchResultFragment -> attachAdTo(binding.frameAd, AdPlacement.COMMUNITY_LIST)
                R.id.communitySearchFragment -> attachAdTo(binding.frameAd, AdPlacement.COMMUNITY_INTRO_SEARCH)
                R.id.communityTopicListFragment -> attachAdTo(binding.frameAd, AdPlacement.COMMUNITY_TOPIC_LIST)
                R.id.communityTopicCreateFragment -> attachAdTo(binding.frameAd, null)
                R.id.communityTopicDetailFragment -> attachAdTo(binding.frameAd, null)
                R.id.communityMemberManageFragment -> attachAdTo(binding.frameAd, null)
                R.id.communityRequestManageFragment -> attachAdTo(binding.frameAd, null)
                R.id.communityDetailFragment -> attachAdTo(binding.frameAd, AdPlacement.COMMUNITY_DETAIL)
                R.id.communityInvitationFragment -> attachAdTo(binding.frameAd, null)
            }
        }
    }

    // Replaces the frame's content; a null placement leaves the frame empty.
    private fun attachAdTo(frameLayout: FrameLayout, adPlacement: AdPlacement?) {
        // For example, moving from the search result (COMMUNITY_LIST) to the edit screen clears
        // the frame, destroys the old observer, sets the field to null and adds nothing.
        frameLayout.removeAllViews()
        // The removed ad is destroyed with its observer, as the activity's destroy would have done.
        adLifecycleObserver?.let {
            // The observer is removed before the manual ON_DESTROY, so the activity's lifecycle
            // cannot deliver further events to it later.
            lifecycle.removeObserver(it)
            it.onStateChanged(this, Lifecycle.Event.ON_DESTROY)
        }
        adLifecycleObserver = null
        if (adPlacement != null) {
            // Each call creates a new ad view bound to this activity.
            val advertisingView = com.google.android.gms.ads.admanager.AdManagerAdView(this)
            AdLoader.load(advertisingView, adPlacement)
            val observer = AdLifecycleObserver(advertisingView)
            // addObserver brings the new observer up to the activity's current lifecycle state, so
            // it receives the events that have already passed.
            lifecycle.addObserver(observer)
            adLifecycleObserver = observer
            frameLayout.addView(advertisingView)
        }
    }

    companion object {
        fun createTopIntent(context: Context): Intent {
            return Intent(context, CommunityActivity::class.java)
                .apply {
                    // Action is an enum, so this uses the Serializable overload of putExtra.
                    putExtra("action", Action.TOP)
                }
        }

        fun createSearchResultIntent(context: Context, title: String, username: String): Intent {
            return Intent(context, CommunityActivity::class.java)
                .apply {
                    putExtra("action", Action.SEARCH_RESULT)
                    putExtra("searchResultTitle", title)
                    putExtra("searchResultUsername", username)
                }
        }

        fun createDetailIntent(context: Context, keyName: String): Intent {
            return Intent(context, CommunityActivity::class.java)
                .apply {
                    putExtra("action", Action.DETAIL)
                    putExtra("detailKeyName", keyName)
                }
        }

        fun createTopicDetailIntent(context: Context, keyName: String, topicId: Int): Intent {
            return Intent(context, CommunityActivity::class.java)
                .apply {
                    putExtra("action", Action.TOPIC_DETAIL)
                    putExtra("detailKeyName", keyName)
                    // The topic id is stored as an Int extra next to the key name.
                    putExtra("topicId", topicId)
                }
        }
    }
}
