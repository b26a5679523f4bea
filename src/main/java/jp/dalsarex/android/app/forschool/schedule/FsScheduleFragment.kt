/*
 * Shows an organization's schedule screen as two swipeable tabs, the schedule list and progress,
 * plus a toolbar and a create button. The organization key from the navigation arguments goes to
 * both tab fragments and to the create-schedule action. TabLayoutMediator links the tab strip to
 * the pager and titles each tab by position.
 */
package jp.dalsarex.android.app.forschool.schedule

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import jp.dalsarex.android.app.R
import jp.dalsarex.android.app.databinding.ViewPagerTabsBinding

class FsScheduleFragment : Fragment(R.layout.fs_fragment_schedule) {

    /**
     * Despite its name, this holds the navigation arguments, not a view model.
     */
    private val viewModel: FsScheduleFragmentArgs by navArgs()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        val binding = ViewPagerTabsBinding.bind(view)
        val navController = findNavController()

        binding.toolbar.setupWithNavController(
            navController,
            AppBarConfiguration.Builder(emptySet())
                .setFallbackOnNavigateUpListener {
                    if (!navController.popBackStack()) activity?.finish()
                    return@setFallbackOnNavigateUpListener true
                }
                .build()
        )

        binding.viewPager.adapter = TabPagerAdapter(
            this,
            viewModel.organizationKey
        )

        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.setText(
                when (position) {
                    0 -> R.string.for_school_schedule_tab_schedule
                    1 -> R.string.for_school_schedule_tab_progress
                    else -> R.string.empty
                }
            )
        }.attach()

        binding.registrationFab.setOnClickListener {
            navController.navigate(FsScheduleFragmentDirections.toCreateSchedule(viewModel.organizationKey))
        }
    }

    private class TabPagerAdapter(
        fragment: Fragment,
        private val organizationKey: String,
    ) :
        FragmentStateAdapter(fragment) {
        /**
         * This count must match the cases in createFragment and in the tab titles. A third page
         * would hit the exception below.
         */
        override fun getItemCount(): Int = 2

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                // FragmentStateAdapter may recreate these fragments, so the key goes in through
                // newInstance rather than a constructor.
                0 -> ScheduleListFragment.newInstance(organizationKey)
                1 -> FsScheduleProgressFragment.newInstance(organizationKey)
                else -> throw IllegalStateException()
            }
        }
    }
}
