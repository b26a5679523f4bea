/*
 * Supplies three pager pages for a user: the detail report list, the feed for the given username,
 * and the profile.
 */
package jp.dalsarex.android.app.ui.user.detail

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.fragment.app.Fragment

class UserDetailPagerAdapter(activity: FragmentActivity, private val username: String) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int {
        return 3
    }

    override fun createFragment(position: Int): Fragment {
        // Positions outside 0 to 2 throw, which the count of 3 from getItemCount prevents.
        return when (position) {
            0 -> UserDetailFragment.create()
            1 -> UserDetailFeedFragment.newInstance(username)
            2 -> UserProfileFragment.newInstance()
            else -> throw IllegalStateException()
        }
    }
}
