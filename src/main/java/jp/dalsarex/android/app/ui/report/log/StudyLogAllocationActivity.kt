/*
 * Shows study-log allocation as a ViewPager2 with one page per RankingPeriod, titled tabs and an
 * ad view in the container. The username comes in through the extra that createIntent writes, and
 * it goes to both the injected ViewModel factory and every page fragment. Page changes write the
 * selected index into viewModel.intervalTypeIndex, so the ViewModel follows the visible period.
 * The pager opens on the weekly page.
 */
package jp.dalsarex.android.app.ui.report.log

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.BaseAdapter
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
import jp.dalsarex.android.app.ui.report.binding.ReportTabsBinding
import jp.dalsarex.android.app.ui.report.j.periodTitleRes

class StudyLogAllocationActivity : DaggerAppCompatActivity() {

  @Inject
  lateinit var factory: StudyLogAllocationViewModel.Factory

  private val usernameDelegate = ActivityExtraDelegate<String>()
  private val username by usernameDelegate

  /**
   * This is lazy, so the lambda first runs in onCreate, after injection has set factory. The
   * returned factory ignores modelClass and always builds the ViewModel for this username.
   */
  private val viewModel by viewModels<StudyLogAllocationViewModel> {
    object : ViewModelProvider.Factory {
      @Suppress("UNCHECKED_CAST")
      override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return factory.create(username) as T
      }
    }
  }
  /**
   * Array order is page order, so a page position indexes a period directly, and WEEKLY.ordinal
   * picks the weekly page.
   */
  private val periods = RankingPeriod.values()

  private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
      // Position and period index match, so, for example, selecting position 1 stores 1, which is
      // the same index periods[1] uses.
      viewModel.intervalTypeIndex.value = position
    }
  }

  private lateinit var binding: ReportTabsBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = DataBindingUtil.setContentView(this, R.layout.activity_study_log_allocation)
    binding.lifecycleOwner = this
    binding.setViewModel(viewModel)

    // The ad is configured for this screen's placement and the ViewModel's user. Here lifecycle is
    // the activity's, so the observer follows the activity.
    com.google.android.gms.ads.admanager.AdManagerAdView(this).apply {
      applyAdPlacement(AdPlacement.STUDY_LOG_TIME_ALLOCATION, viewModel.user)
      binding.container.addView(this)
      lifecycle.addObserver(AdLifecycleObserver(this))
    }

    setSupportActionBar(binding.toolbar)
    supportActionBar?.apply {
      setTitle(R.string.study_log_allocation_title)
      setDisplayHomeAsUpEnabled(true)
      setDisplayShowHomeEnabled(true)
    }

    // The spinner's adapter shows intervalNames itself, so it is told when categories are added.
    viewModel.intervalNamesChanged.observe(this) {
      (binding.spinner.adapter as? BaseAdapter)?.notifyDataSetChanged()
    }

    binding.viewPager.adapter = StudyLogPagerAdapter(this)
    binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)

    // attach needs the pager's adapter, which is set above.
    TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
      tab.text = getString(periods[position].periodTitleRes())
    }.attach()

    // Passing false jumps straight to the weekly page, with no scroll animation.
    binding.viewPager.setCurrentItem(RankingPeriod.WEEKLY.ordinal, false)
  }

  override fun onDestroy() {
    // The pager stops writing into the ViewModel once the activity is being destroyed.
    binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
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
   * Each page's fragment is built from username and its period, so the adapter can recreate any
   * fragment it discarded.
   */
  private inner class StudyLogPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = periods.size
    override fun createFragment(position: Int): Fragment {
      return ReportLogFragment.newInstance(username, periods[position])
    }
  }

  companion object {
    /**
     * Stores the username under the "username" key for this screen to read.
     */
    fun createIntent(context: Context, username: String): Intent =
      Intent(context, StudyLogAllocationActivity::class.java)
        .putExtra("username", username)
  }
}
