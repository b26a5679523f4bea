/*
 * Shows study-log time allocation as tabs, one page per ChartPeriod constant, for a username taken
 * from the launching Intent. onCreate binds the layout to this activity and the view model and
 * inserts an ad view whose lifecycle follows the activity. It then links the tabs to a ViewPager
 * whose pages are StudyLogFragments for that username and each period. Every page selection is
 * written to the view model's pagePosition, which the bound layout can read, and the pager opens
 * on the WEEKLY page. The view model is built from the injected factory with the username, so both
 * must be available when viewModel is first read.
 */
package jp.dalsarex.android.app.presentation.reports.log

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.ComponentActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.s
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.ads.admanager.AdManagerAdView
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import jp.dalsarex.android.app.R
import jp.dalsarex.android.app.databinding.StudyLogAllocationBinding
import jp.dalsarex.android.app.entity.ChartPeriod
import jp.dalsarex.android.app.shared.resource.label.LogTypeLabels
import jp.dalsarex.android.app.shared.ui.IntentExtraDelegate
import jp.dalsarex.android.app.shared.ui.advertising.AdLoader
import jp.dalsarex.android.app.shared.ui.placement.AdPlacement
import jp.dalsarex.android.app.ui.common.util.AdLifecycleObserver

class StudyLogAllocationActivity : DaggerAppCompatActivity() {

    companion object {
        fun createIntent(
            context: Context,
            username: String
        ): Intent {
            return Intent(context, StudyLogAllocationActivity::class.java)
                .apply { putExtra("username", username) }
        }
    }

    @Inject
    lateinit var factory: StudyLogViewModel.StudyLogViewModelFactory

    private val username: String by IntentExtraDelegate()

    /**
     * The custom factory ignores modelClass and always returns factory.create(username) cast to T,
     * which only works because StudyLogViewModel is the one class requested here; creation is
     * deferred to first access in onCreate, after injection.
     */
    private val viewModel: StudyLogViewModel by ViewModelLazy(
        StudyLogViewModel::class,
        storeProducer = LogViewModelStoreProvider(this),
        factoryProducer = {
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return factory.create(username) as T
                }
            }
        }
    )

    private lateinit var binding: StudyLogAllocationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_study_log_allocation)
        // Exposing the activity and view model lets layout expressions reference both.
        binding.activity = this
        binding.viewModel = viewModel

        // The ad view is created in code, loaded for its placement, added to adFrame, and then
        // given lifecycle events through AdLifecycleObserver.
        val ad = AdManagerAdView(this)
        AdLoader.load(ad, AdPlacement.STUDY_LOG_TIME_ALLOCATION)
        binding.adFrame.addView(ad)
        lifecycle.addObserver(AdLifecycleObserver(ad))

        setSupportActionBar(binding.toolbar)

        supportActionBar?.also {
            it.setTitle(R.string.title_activity_study_log_allocation)
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
        }

        val tabs = binding.tabLayout
        // The tabs are filled once the adapter is set below, because TabLayout follows the pager's
        // adapter changes.
        tabs.setupWithViewPager(binding.viewPager)
        binding.viewPager.apply {
            adapter = ReportPagerAdapter(supportFragmentManager)
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(position: Int) {
                    // The position is a ChartPeriod ordinal, because the adapter lays out pages in
                    // ChartPeriod.values() order.
                    viewModel.pagePosition.value = position
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
            // Opening on WEEKLY's ordinal works because page index equals ordinal, e.g. if WEEKLY
            // were the second constant the pager would open on index 1.
            currentItem = ChartPeriod.WEEKLY.ordinal
        }
    }

    override fun onDestroy() {
        // Removes the anonymous listener, which refers back to the view model, before the activity
        // is destroyed.
        binding.viewPager.clearOnPageChangeListeners()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Inner so it can use username and getString. Count, titles and fragments all index
     * ChartPeriod.values() by position, so page p maps to the same period in all three, and the
     * pager only asks for positions below getCount.
     */
    inner class ReportPagerAdapter(
        fm: FragmentManager
    ) : s(fm, 1) {
        override fun getCount(): Int {
            return ChartPeriod.values().size
        }

        override fun getPageTitle(position: Int): CharSequence {
            return getString(LogTypeLabels.titleRes(ChartPeriod.values()[position]))
        }

        override fun getItem(position: Int): Fragment {
            return StudyLogFragment.Factory.create(username, ChartPeriod.values()[position])
        }
    }

    /**
     * Supplies this activity's ViewModelStore, so the view model lives as long as the activity,
     * across configuration changes.
     */
    private class LogViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
        override fun invoke(): ViewModelStore = activity.viewModelStore
    }
}
