/*
 * Hosts a ViewPager2 of notification lists with one page and one tab for each NotificationTab
 * value, in declaration order. TabLayoutMediator links the tab strip to the pager and asks
 * configureTab for each title.
 */
package jp.dalsarex.android.app.presentation.home.notification

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import jp.dalsarex.android.app.R
import jp.dalsarex.android.app.databinding.FragmentHomeNotificationBinding

class HomeNotificationFragment : Fragment(R.layout.fragment_home_notification) {

    /**
     * The pager adapter and configureTab both read this array, so page i and tab title i always
     * come from the same entry.
     */
    private val tabs = NotificationTab.values()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentHomeNotificationBinding.bind(view)
        val adapter = NotificationPagerAdapter(this)
        binding.viewPager.adapter = adapter

        // attach() builds the tabs from the adapter's item count, so it has to run after the
        // adapter is set on the pager, which the line above does.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, ::configureTab).apply {
            attach()
        }
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = getString(tabs[position].titleResId)
    }

    private inner class NotificationPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        override fun createFragment(position: Int): Fragment {
            return NotificationListFragment.newInstance(tabs[position])
        }

        override fun getItemCount(): Int {
            return tabs.size
        }
    }
}
