/*
 * Shows one user's study time in a ViewPager2 with one tab and one StudyLogFragment per
 * RankingPeriod value, under a banner ad. The view model's interval type index holds the selected
 * page: the page callback writes it on each selection, and onCreate reads it back to open that
 * page without animation. Tab titles come from each period's title resource through
 * TabLayoutMediator. The callback is registered in onCreate and removed in onDestroy.
 */
package jp.dalsarex.android.app.ui.report.log

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import jp.dalsarex.android.app.entity.RankingPeriod
import jp.dalsarex.android.app.ui.common.ActivityExtraDelegate
import jp.dalsarex.android.app.ui.common.extensions.applyAdPlacement
import jp.dalsarex.android.app.ui.common.profile.AdPlacement
import jp.dalsarex.android.app.ui.common.util.AdLifecycleObserver
import jp.dalsarex.android.app.ui.report.R
import jp.dalsarex.android.app.ui.report.binding.ReportSpinnerTabsBinding
import jp.dalsarex.android.app.ui.report.j.periodTitleRes

/**
 * 勉強時間を表示するためのActivityです.
 */
class StudyLogTimeActivity : DaggerAppCompatActivity() {

    private val username by ActivityExtraDelegate<String>()

    /**
     * Built lazily with the username through the injected factory; modelClass is ignored.
     */
    private val viewModel by viewModels<StudyLogTimeViewModel> {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return factory.create(username) as T
            }
        }
    }

    @Inject
    lateinit var factory: StudyLogTimeViewModel.Factory

    /**
     * Array order defines page order: position i shows RankingPeriod.values()[i], for both the
     * fragment and the tab title.
     */
    private val tabs = RankingPeriod.values()

    private lateinit var binding: ReportSpinnerTabsBinding
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Stores the selected page so the view model keeps it for the next onCreate.
            viewModel.getIntervalTypeIndex().value = position
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stored in a field because onDestroy needs the pager to unregister the callback.
        binding = DataBindingUtil.setContentView<ReportSpinnerTabsBinding>(this, R.layout.activity_study_log_time).apply {
            lifecycleOwner = this@StudyLogTimeActivity
            setViewModel(viewModel)
        }
        val adView = com.google.android.gms.ads.admanager.AdManagerAdView(this).apply {
            // The ad gets the user from the view model, so the view model must exist first.
            applyAdPlacement(AdPlacement.STUDY_LOG_AMOUNT, viewModel.getUser())
        }
        binding.container.addView(adView)
        lifecycle.addObserver(AdLifecycleObserver(adView))
        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }

        binding.viewPager.run {
            adapter = TimePagerAdapter(this@StudyLogTimeActivity)
            registerOnPageChangeCallback(pageChangeListener)
            TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                tab.text = getString(tabs[position].periodTitleRes())
            }.attach()
            // Requires the index to already hold a value, because a null here would throw; the
            // index must also be a valid position in tabs.
            setCurrentItem(viewModel.getIntervalTypeIndex().value!!, false)
        }
    }

    override fun onDestroy() {
        // Unregisters the callback that was added in onCreate.
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeListener)
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Inner, so it can read tabs and username; each page's fragment is built from its position.
     */
    private inner class TimePagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
        override fun getItemCount(): Int {
            return tabs.size
        }

        override fun createFragment(position: Int): Fragment {
            return StudyLogFragment.newInstance(username, tabs[position])
        }
    }

    companion object {
        fun createIntent(context: Context, username: String): Intent {
            return Intent(context, StudyLogTimeActivity::class.java)
                .apply { putExtra("username", username) }
        }
    }
}
