/*
 * Shows an organization's study plans in three tabs (today, scheduled, past), each a
 * StudyPlanFragment built for the organization's keyName, under a toolbar titled with its name.
 * The add button opens material selection with request code 1211. That screen forwards the
 * plan-creation result back here, and on success this activity jumps to the tab named in the
 * result so the new plan is visible. It also reports the screen to Firebase Analytics on every
 * resume.
 */
package jp.dalsarex.android.app.forschool.plan

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.android.support.DaggerAppCompatActivity
import jp.dalsarex.android.app.R
import jp.dalsarex.android.app.core.util.EnumArgumentDelegate
import jp.dalsarex.android.app.databinding.FsActivityStudyPlanBinding
import jp.dalsarex.android.app.entity.network.Organization
import jp.dalsarex.android.app.entity.network.forschool.StudyPlanTabType
import jp.dalsarex.android.app.forschool.material.FsSelectLearningMaterialActivity

class FsStudyPlanActivity : DaggerAppCompatActivity() {

  private val keyName: String by EnumArgumentDelegate()
  private val label: String by EnumArgumentDelegate()

  /**
   * Assigned in onCreate, and onActivityResult reads it to switch tabs.
   */
  private lateinit var binding: FsActivityStudyPlanBinding

  /**
   * These indices must match the order of plans and titles in StudyPlanPagerAdapter, or a result
   * would open the wrong tab.
   */
  private fun StudyPlanTabType.toTabIndex(): Int = when (this) {
    StudyPlanTabType.TODAY -> 0
    StudyPlanTabType.SCHEDULED -> 1
    StudyPlanTabType.PAST -> 2
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // For example, the extra PAST gives index 2, the third tab. A missing or non-StudyPlanTabType
    // extra falls back to TODAY, index 0. A null data intent or a result other than OK leaves the
    // tab unchanged.
    if (requestCode == 1211) {
      if (resultCode == RESULT_OK) {
        data?.run {
          val tabType: StudyPlanTabType = getSerializableExtra("study_plan_update_tab_type") as? StudyPlanTabType
              ?: StudyPlanTabType.TODAY

          binding.viewPager.setCurrentItem(tabType.toTabIndex(), true)
        }
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    binding = DataBindingUtil.setContentView(this, R.layout.fs_activity_study_plan)

    setSupportActionBar(binding.toolbar)
    supportActionBar?.apply {
      setTitle(label)
      setDisplayHomeAsUpEnabled(true)
      setHomeButtonEnabled(true)
    }

    binding.viewPager.apply {
      // Once the pager is linked below, the tabs take their labels from the adapter's
      // getPageTitle.
      adapter = StudyPlanPagerAdapter(supportFragmentManager)
    }
    binding.tabLayout.apply {
      setupWithViewPager(binding.viewPager)
    }

    binding.addButton.apply {
      setOnClickListener {
        startActivityForResult(FsSelectLearningMaterialActivity.createIntent(this@FsStudyPlanActivity, keyName), 1211)
      }
    }
  }

  override fun onResume() {
    super.onResume()
    FirebaseAnalytics.getInstance(this).setCurrentScreen(this, getString(R.string.fa_screen_name_fs_study_plan_top), null)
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
   * Builds all three fragments and titles once, when the adapter is created. Only the visible
   * fragment is moved to resumed, and the others stay started.
   */
  inner class StudyPlanPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val plans =
        listOf(
          StudyPlanFragment.newInstance(keyName, StudyPlanTabType.TODAY),
          StudyPlanFragment.newInstance(keyName, StudyPlanTabType.SCHEDULED),
          StudyPlanFragment.newInstance(keyName, StudyPlanTabType.PAST)
        )
    private val titles =
        listOf(
          getString(R.string.for_school_study_plan_today),
          getString(R.string.for_school_study_plan_scheduled),
          getString(R.string.for_school_study_plan_past)
        )

    override fun getCount() = plans.size

    override fun getItem(position: Int): Fragment = plans[position]

    override fun getPageTitle(position: Int) = titles[position]
  }

  companion object {

    /**
     * The extra names match the property names keyName and label declared above.
     */
    fun createIntent(context: Context, organization: Organization): Intent {
      val i = Intent(context, FsStudyPlanActivity::class.java)
      i.putExtra("keyName", organization.keyName)
      i.putExtra("label", organization.name)
      return i
    }
  }
}
