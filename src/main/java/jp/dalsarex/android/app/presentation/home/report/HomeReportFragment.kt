/*
 * Hosts a two-page ViewPager2 with tabs: page 0 is the record list and page 1 is a user-scoped
 * timeline feed keyed by the HomeViewModel's linking code. Page contents and tab labels are both
 * picked by position, so getItemCount and the two when blocks must stay in step. Selecting a page
 * writes the shared store review flag: true on the record page, false on the timeline. The page
 * callback is registered in onViewCreated and removed in onDestroyView.
 */
package jp.dalsarex.android.app.presentation.home.report

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.android.support.DaggerFragment
import jp.dalsarex.android.app.R
import jp.dalsarex.android.app.databinding.FragmentHomeReportBinding
import jp.dalsarex.android.app.entity.TimelineScope
import jp.dalsarex.android.app.presentation.home.timeline.feed.TimelineFeedFragment
import jp.dalsarex.android.app.presentation.navigation.HomeViewModel
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory

class HomeReportFragment : DaggerFragment(R.layout.fragment_home_report) {

    /**
     * Must be assigned before homeViewModel is first read, or the lateinit access throws.
     */
    lateinit var homeViewModelFactory: ViewModelFactory<HomeViewModel>
    private lateinit var binding: FragmentHomeReportBinding

    /**
     * Scoped to the activity, so fragments using the same owner and factory share this instance
     * and its LiveData.
     */
    private val homeViewModel: HomeViewModel by viewModels(
        ownerProducer = { requireActivity() },
        factoryProducer = { homeViewModelFactory }
    )

    /**
     * Kept in a field so the same object can be unregistered in onDestroyView.
     */
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            when (position) {
                0 -> homeViewModel.storeReviewFlagLiveData.value = true
                1 -> homeViewModel.storeReviewFlagLiveData.value = false
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentHomeReportBinding.bind(view)
        binding.run {
            // The adapter takes this fragment, so the page fragments are children tied to its
            // lifecycle.
            viewPager.adapter = ReportPagerAdapter(this@HomeReportFragment)
            viewPager.registerOnPageChangeCallback(pageChangeListener)
            // attach must come after the adapter is set; TabLayoutMediator requires an adapter
            // when attached.
            TabLayoutMediator(tabLayout, viewPager, ::configureTab).attach()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeListener)
    }

    /**
     * Only positions 0 and 1 arrive because the adapter reports two items; any other throws.
     */
    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = getString(
            when (position) {
                0 -> R.string.title_home_report_record
                1 -> R.string.title_home_report_my_timeline
                else -> throw IllegalArgumentException()
            }
        )
    }

    private inner class ReportPagerAdapter(
        fragment: Fragment
    ) : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int = 2

        override fun createFragment(position: Int): Fragment =
            when (position) {
                0 -> RecordFragment.newInstance()
                // linkingCode is read when the page fragment is created, so the feed key is the
                // value at that moment.
                1 -> TimelineFeedFragment.FACTORY.newInstance(
                    type = TimelineScope.USER,
                    key = homeViewModel.linkingCode
                )
                else -> throw IllegalArgumentException()
            }
    }
}
