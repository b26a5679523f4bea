/*
 * Shows study time charts for a user in a tabbed pager, with one page per ChartPeriod, above an ad
 * banner. Each page's fragment is created for the username and its own period. The shared
 * TimeViewModel, bound to the layout, records the selected page in period. Page position and
 * ChartPeriod ordinal are the same index throughout, because the adapter builds its titles and
 * fragments from ChartPeriod.values() in order.
 */
package jp.dalsarex.android.app.presentation.reports.log

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.s
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.ads.admanager.AdManagerAdView
import dagger.android.support.DaggerAppCompatActivity
import jp.dalsarex.android.app.R
import jp.dalsarex.android.app.core.resource.label.labelResOf
import jp.dalsarex.android.app.core.ui.EnumArgumentDelegate
import jp.dalsarex.android.app.core.ui.ad.AdPlacement
import jp.dalsarex.android.app.core.ui.extension.loadAd
import jp.dalsarex.android.app.databinding.ActivityStudyLogTimeBinding
import jp.dalsarex.android.app.entity.ChartPeriod
import jp.dalsarex.android.app.ui.common.util.AdLifecycleObserver
import javax.inject.Inject

class StudyLogTimeActivity : DaggerAppCompatActivity() {
    @Inject
    lateinit var factory: TimeViewModel.Factory

    private val username: String by EnumArgumentDelegate()

    /**
     * The factory is read on first access in onCreate, after super.onCreate has injected it;
     * modelClass is ignored, so every request yields a TimeViewModel.
     */
    private val viewModel: TimeViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel?> create(modelClass: Class<T>): T {
                return factory.create(username) as T
            }
        }
    }

    private lateinit var binding: ActivityStudyLogTimeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_study_log_time)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        val adView = AdManagerAdView(this)
        loadAd(adView, AdPlacement.STUDY_LOG_AMOUNT)
        binding.adContainer.addView(adView)
        lifecycle.addObserver(AdLifecycleObserver(adView))

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        // TabLayout takes its tab titles from the adapter's getPageTitle, and it picks up the
        // adapter that is set on the next line.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.viewPager.adapter = TabPagerAdapter(supportFragmentManager)
        // The listener is added before the default page is set, so if that moves the pager the
        // change still reaches the view model.
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) = Unit

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

            override fun onPageSelected(position: Int) {
                // The raw position is stored as is, and later code reads it as a ChartPeriod
                // ordinal.
                viewModel.period.value = position
            }
        })

        // デフォルト表示
        binding.viewPager.currentItem = ChartPeriod.DAILY.ordinal
    }

    override fun onDestroy() {
        // Drops the anonymous listener from onCreate, which refers back to this activity, before
        // teardown.
        binding.viewPager.clearOnPageChangeListeners()
        super.onDestroy()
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

    /**
     * This is an inner class so it can read username and call getString. For example, at position
     * 1 the tab title is the label of ChartPeriod.values()[1] and the page is a
     * StudyLogTimeFragment for that same period. getCount keeps positions within the range of the
     * enum.
     */
    inner class TabPagerAdapter(fm: FragmentManager) : s(fm, 1) {
        override fun getPageTitle(position: Int): CharSequence {
            return getString(labelResOf(ChartPeriod.values()[position]))
        }

        override fun getCount() = ChartPeriod.values().size

        override fun getItem(position: Int): Fragment {
            return StudyLogTimeFragment.newInstance(username, ChartPeriod.values()[position])
        }
    }

    companion object {
        /**
         * Same extra key as in StudyLogListActivity, so both screens are opened with a username
         * the same way.
         */
        fun createIntent(context: Context, username: String): Intent {
            return Intent(context, StudyLogTimeActivity::class.java).apply {
                putExtra("username", username)
            }
        }
    }
}
