/*
 * Hosts the home timeline ViewPager2 with its tab strip, a study-goal chip row above it and a
 * banner ad container. onViewCreated builds the ad, pager adapter, tab mediator, study-goal
 * observer and the page and tab listeners; onStart registers those listeners and restores the
 * saved page, and onStop stores the page and unregisters them. The natural heights of the chip row
 * and the ad are measured once and kept on the activity-scoped HomeViewModel. They are then scaled
 * while pages scroll, so the chip row shows only on the study-goal page and the ad shrinks away on
 * the article page. viewModel.storeReview decides whether favorites are enabled, which fixes the
 * page count and the mapping from position to tab.
 */
package jp.dalsarex.android.app.presentation.home.timeline

import android.os.Bundle
import android.view.View
import android.view.View.MeasureSpec
import androidx.core.view.get
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.material.chip.ChipGroup
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.android.support.DaggerFragment
import jp.dalsarex.android.app.R
import jp.dalsarex.android.app.databinding.FragmentHomeTimelineTabBinding
import jp.dalsarex.android.app.entity.TimelineScope
import jp.dalsarex.android.app.entity.network.StudyGoal
import jp.dalsarex.android.app.presentation.home.timeline.articles.ArticleTimelineFragment
import jp.dalsarex.android.app.presentation.home.timeline.feed.TimelineFeedFragment
import jp.dalsarex.android.app.presentation.navigation.HomeViewModel
import jp.dalsarex.android.app.presentation.timeline.adapter.StudyGoalTimelineFragment
import jp.dalsarex.android.app.ui.common.extensions.applyAdPlacement
import jp.dalsarex.android.app.ui.common.extensions.addChip
import jp.dalsarex.android.app.ui.common.profile.AdPlacement
import jp.dalsarex.android.app.ui.common.util.AdLifecycleObserver
import jp.dalsarex.android.app.ui.common.util.ReproTracker
import jp.dalsarex.android.app.ui.common.util.UserAnalytics
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory
import javax.inject.Inject

class HomeTimelineTabFragment : DaggerFragment(R.layout.fragment_home_timeline_tab) {
    @Suppress("unused")
    @Inject
    lateinit var homeViewModelFactory: ViewModelFactory<HomeViewModel>

    @Suppress("unused")
    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Shared with the other fragments of the activity and built by the injected factory.
     */
    private val viewModel: HomeViewModel by activityViewModels { homeViewModelFactory }

    private lateinit var binding: FragmentHomeTimelineTabBinding

    /**
     * Assigned in onViewCreated, which runs before onStart registers it.
     */
    private lateinit var pageChangeCallback: ViewPager2.OnPageChangeCallback

    private lateinit var tabSelectedListener: TabLayout.OnTabSelectedListener

    private fun setTabTitle(
        favoriteEnabled: Boolean,
        tab: TabLayout.Tab,
        position: Int
    ) {
        // Positions are matched with getPosition. With favorites off, FAVORITE maps to -1, so its
        // branch never matches. The ARTICLE title comes from viewModel.remoteConfigValue, not from
        // a string resource.
        tab.text = when (position) {
            HomeTimelineTab.FOLLOW.getPosition(favoriteEnabled) -> getString(R.string.title_main_timeline_follow)
            HomeTimelineTab.FAVORITE.getPosition(favoriteEnabled) -> getString(R.string.title_main_timeline_favorite)
            HomeTimelineTab.STUDY_GOAL.getPosition(favoriteEnabled) -> getString(R.string.title_main_timeline_study_goal)
            HomeTimelineTab.ARTICLE.getPosition(favoriteEnabled) -> viewModel.remoteConfigValue
            else -> throw IllegalArgumentException()
        }
    }

    private fun bindStudyGoals(studyGoals: List<StudyGoal>) {
        // The listener is detached first so that clearing and removing chips does not write a key
        // back into the view model.
        binding.studyGoalChipGroup.setOnCheckedChangeListener(null)
        binding.studyGoalChipGroup.clearCheck()
        binding.studyGoalChipGroup.removeAllViews()
        // This is the key of the goal chosen earlier, used to restore that chip.
        val selectedStudyGoalKey = viewModel.lastLinkingDateLiveData.value
        var selectedGoalChipId: Int? = null
        // The index given to addChip is later used as the id to check and as the list index in
        // onStudyGoalChecked, so the two must match.
        studyGoals.forEachIndexed { index, studyGoal ->
            binding.studyGoalChipGroup.addChip(index, studyGoal.label)
            if (selectedStudyGoalKey == studyGoal.key) selectedGoalChipId = index
        }
        // The listener is reattached before check, so the restored or default selection is written
        // back into the view model.
        binding.studyGoalChipGroup.setOnCheckedChangeListener { group, checkedId ->
            onStudyGoalChecked(studyGoals, group, checkedId)
        }
        // If no key matches, the first chip is checked. An empty list leaves nothing checked.
        if (studyGoals.isNotEmpty()) {
            binding.studyGoalChipGroup.check(selectedGoalChipId ?: binding.studyGoalChipGroup[0].id)
        }
        // A height spec of 0 is UNSPECIFIED, so measuredHeight is the row's full content height.
        // That height is stored as the base for scaling.
        binding.scrollView.measure(MeasureSpec.EXACTLY, 0)
        viewModel.showHomeTimes = binding.scrollView.measuredHeight
        // Applies the height for the current page at once, with no scroll offset.
        adjustScrollViewHeight(binding.viewPager.currentItem, 0f)
    }

    private fun onStudyGoalChecked(
        studyGoals: List<StudyGoal>,
        group: ChipGroup,
        checkedId: Int
    ) {
        // Uses checkedId as the index into studyGoals.
        viewModel.lastLinkingDateLiveData.value = studyGoals[checkedId].key
    }

    private fun adjustAdHeight(position: Int, positionOffset: Float) {
        val timelinePositionValue = viewModel.currentTimelinePosition
        // Zero means the ad has not loaded and been measured yet, so the container is left as it
        // is.
        if (timelinePositionValue == 0) return
        val favoriteEnabled = viewModel.storeReview
        // With favorites on, the ad height is always 0. With favorites off, ARTICLE is page 2. On
        // page 1 the height falls as the user scrolls toward it: offset 0.25 gives ratio 0.75, so
        // a stored 100 becomes 75. On page 2 the height is 0, and on every other page it is full.
        val ratio = when {
            favoriteEnabled -> 0f
            position == HomeTimelineTab.ARTICLE.getPosition(false) - 1 -> 1f - positionOffset
            position == HomeTimelineTab.ARTICLE.getPosition(false) -> 0f
            else -> 1f
        }
        with(binding.adContainer.layoutParams) {
            height = (timelinePositionValue * ratio).toInt()
            binding.adContainer.layoutParams = this
        }
    }

    private fun adjustScrollViewHeight(position: Int, positionOffset: Float) {
        val showHomeTimesValue = viewModel.showHomeTimes
        if (showHomeTimesValue == 0) return
        val favoriteEnabled = viewModel.storeReview
        // With favorites on, STUDY_GOAL is page 2. On page 1 the row grows with the offset: 0.5 of
        // a stored 120 gives 60. On page 2 it shrinks while scrolling toward page 3, and elsewhere
        // its height is 0.
        val ratio = when (position) {
            HomeTimelineTab.STUDY_GOAL.getPosition(favoriteEnabled) - 1 -> positionOffset
            HomeTimelineTab.STUDY_GOAL.getPosition(favoriteEnabled) -> 1f - positionOffset
            else -> 0f
        }
        with(binding.scrollView.layoutParams) {
            height = (showHomeTimesValue * ratio).toInt()
            binding.scrollView.layoutParams = this
        }
    }

    private fun restoreCurrentTab() {
        // The adapter is null only before onViewCreated sets it, in which case there is nothing to
        // restore.
        val adapter = binding.viewPager.adapter ?: return
        val savedPosition = viewModel.timelinePositionCount
        binding.viewPager.setCurrentItem(
            if (savedPosition >= adapter.itemCount) HomeTimelineTab.FOLLOW.getPosition(false) else savedPosition,
            false
        )
    }

    override fun onStart() {
        super.onStart()
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
        binding.tabLayout.addOnTabSelectedListener(tabSelectedListener)
        restoreCurrentTab()
    }

    override fun onStop() {
        super.onStop()
        // The current page is stored before the listeners are removed.
        viewModel.setTimelinePosition(binding.viewPager.currentItem)
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        binding.tabLayout.removeOnTabSelectedListener(tabSelectedListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentHomeTimelineTabBinding.bind(view)

        // The ad view is built in code, and its lifecycle observer is bound to the view lifecycle,
        // not the fragment's.
        val adView = AdManagerAdView(requireContext())
        adView.applyAdPlacement(AdPlacement.HOME_TIMELINE_TAB, viewModel.ownerUser)
        binding.adContainer.addView(adView)
        viewLifecycleOwner.lifecycle.addObserver(AdLifecycleObserver(adView))
        adView.setAdListener(object : AdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                // The same unconstrained measure as the chip row gives the ad's full height as the
                // base for adjustAdHeight.
                binding.adContainer.measure(MeasureSpec.EXACTLY, 0)
                viewModel.currentTimelinePosition = binding.adContainer.measuredHeight
                adjustAdHeight(binding.viewPager.currentItem, 0f)
            }
        })

        // This value is read once, so the adapter, the tab titles and the analytics all use the
        // same page mapping.
        val favoriteEnabled = viewModel.storeReview
        binding.viewPager.adapter = TimelinePagerAdapter(this, favoriteEnabled)
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            setTabTitle(favoriteEnabled, tab, position)
        }.attach()
        // The chip row is rebuilt on every emission, because bindStudyGoals removes the old chips
        // first.
        viewModel.studyGoalsLiveData.observe(viewLifecycleOwner) { studyGoals ->
            bindStudyGoals(studyGoals)
        }

        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            // Both heights follow the scroll fraction, so the chip row and the ad resize smoothly
            // between pages.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                adjustScrollViewHeight(position, positionOffset)
                adjustAdHeight(position, positionOffset)
            }

            // Logs a screen view for the page. FOLLOW also sends a Repro event. Positions that
            // match no tab log nothing.
            override fun onPageSelected(position: Int) {
                viewModel.setTimelinePosition(position)
                when (position) {
                    HomeTimelineTab.FOLLOW.getPosition(favoriteEnabled) -> {
                        UserAnalytics.logScreenView(firebaseAnalytics, getString(R.string.fa_screen_name_home_follow))
                        ReproTracker.trackEvent(getString(R.string.repro_event_timeline_follow_screen))
                    }
                    HomeTimelineTab.FAVORITE.getPosition(favoriteEnabled) ->
                        UserAnalytics.logScreenView(firebaseAnalytics, getString(R.string.fa_screen_name_home_favorite))
                    HomeTimelineTab.STUDY_GOAL.getPosition(favoriteEnabled) ->
                        UserAnalytics.logScreenView(firebaseAnalytics, getString(R.string.fa_screen_name_home_study_goal))
                    HomeTimelineTab.ARTICLE.getPosition(favoriteEnabled) ->
                        UserAnalytics.logScreenView(firebaseAnalytics, getString(R.string.fa_screen_name_home_article))
                }
            }
        }

        tabSelectedListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
                // do nothing
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // do nothing
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab returns early without calling the view model.
                viewModel.setShowHomeCountValue(tab?.position ?: return)
            }
        }
    }

    /**
     * This is an inner class so that createFragment can read viewModel.linkingCode.
     */
    private inner class TimelinePagerAdapter(
        fragment: Fragment,
        private val favoriteEnabled: Boolean
    ) : FragmentStateAdapter(fragment) {
        override fun getItemCount() = HomeTimelineTab.getCount(favoriteEnabled)

        /**
         * Each page receives its own position, and FOLLOW and FAVORITE share one feed fragment
         * type that differs only in its TimelineScope.
         */
        override fun createFragment(position: Int): Fragment = when (position) {
            HomeTimelineTab.FOLLOW.getPosition(favoriteEnabled) -> TimelineFeedFragment.FACTORY.newInstance(
                HomeTimelineTab.FOLLOW.getPosition(favoriteEnabled), TimelineScope.FOLLOW, viewModel.linkingCode
            )
            HomeTimelineTab.FAVORITE.getPosition(favoriteEnabled) -> TimelineFeedFragment.FACTORY.newInstance(
                HomeTimelineTab.FAVORITE.getPosition(favoriteEnabled), TimelineScope.FAVORITE, viewModel.linkingCode
            )
            HomeTimelineTab.STUDY_GOAL.getPosition(favoriteEnabled) -> StudyGoalTimelineFragment.newInstance(HomeTimelineTab.STUDY_GOAL.getPosition(favoriteEnabled))
            HomeTimelineTab.ARTICLE.getPosition(favoriteEnabled) -> ArticleTimelineFragment.newInstance(HomeTimelineTab.ARTICLE.getPosition(favoriteEnabled))
            else -> throw IllegalArgumentException()
        }
    }
}
