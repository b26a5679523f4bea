/*
 * Hosts the tutorial walkthrough: a ViewPager2 shows one WalkthroughPageFragment per Page enum
 * value with a linked TabLayout, and two buttons lead to mail registration or sign-in. A
 * page-change callback records the furthest page reached, and a sign-up tap reports that number to
 * Firebase Analytics before opening registration. The callback is registered in onStart and
 * removed in onStop, so pages selected while stopped are not counted. ReproTracker events are sent
 * on each resume and on each button tap.
 */
package jp.dalsarex.android.app.ui.walkthrough

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.analytics.FirebaseAnalytics
import jp.dalsarex.android.app.ui.common.util.ReproTracker
import jp.dalsarex.android.app.ui.common.util.UserAnalytics
import jp.dalsarex.android.app.ui.walkthrough.databinding.TabPagerBaseBinding
import jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationMailActivity
import jp.dalsarex.android.app.ui.walkthrough.signin.SignInActivity
import kotlin.math.max

class WalkthroughActivity : AppCompatActivity() {

    /** これまでに表示した最大のページ番号 (1始まり) */
    private var currentPage = 1

    /**
     * The page count follows the Page enum, so a new enum value adds a page with no change here.
     */
    private inner class PageAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
        override fun getItemCount(): Int {
            return pages.size
        }

        override fun createFragment(position: Int): Fragment {
            return WalkthroughPageFragment.newInstance(pages[position])
        }
    }

    /**
     * setContentView runs on first access, which happens in onCreate when the adapter is assigned.
     */
    private val binding: TabPagerBaseBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_walkthrough) as TabPagerBaseBinding
    }

    private val pages: Array<WalkthroughPageFragment.Page> = WalkthroughPageFragment.Page.values()

    private inner class PageChangeCallback : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Position is 0-based and currentPage 1-based; max keeps the highest reached. For
            // example, selecting position 2 and then position 0 leaves currentPage at 3.
            currentPage = max(currentPage, position + 1)
        }
    }

    private val pageChangeListener = PageChangeCallback()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        binding.pager.adapter = PageAdapter(this)
        // attach() ties one tab to each pager page; onConfigureTab leaves the tabs without text or
        // icons.
        TabLayoutMediator(binding.tabLayout, binding.pager, ::onConfigureTab).attach()
        binding.nextButton.setOnClickListener { onSignUpClicked(firebaseAnalytics, it) }
        binding.backButton.setOnClickListener { onSignInClicked(it) }
    }

    override fun onStart() {
        super.onStart()
        binding.pager.registerOnPageChangeCallback(pageChangeListener)
    }

    override fun onResume() {
        super.onResume()
        ReproTracker.trackEvent(getString(R.string.repro_event_tutorial_screen))
    }

    private fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
    }

    private fun onSignUpClicked(firebaseAnalytics: FirebaseAnalytics, view: View) {
        val eventName = getString(R.string.SignUpEvent)
        val eventDetails = Bundle(1)
        // Logs the furthest page reached, not the page on screen, converted with UserAnalytics'
        // toIntOrZero.
        eventDetails.putInt(getString(R.string.pageKey), with(UserAnalytics) { currentPage.toIntOrZero() })
        firebaseAnalytics.logEvent(eventName, eventDetails)
        ReproTracker.trackEvent(getString(R.string.repro_event_tutorial_signup))
        startActivity(RegistrationMailActivity.createIntent(this))
    }

    private fun onSignInClicked(view: View) {
        ReproTracker.trackEvent(getString(R.string.repro_event_tutorial_login))
        startActivity(SignInActivity.createIntent(this))
    }

    override fun onStop() {
        super.onStop()
        binding.pager.unregisterOnPageChangeCallback(pageChangeListener)
    }

    companion object {
        /**
         * LoginLauncher.openCancel uses this to return to the walkthrough.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, WalkthroughActivity::class.java)
        }
    }
}
