/*
 * Shows one timeline feed in its own screen. The intent extras written by buildIntent give the
 * toolbar title and the type and key for the feed fragment. An ad view is built first and tied to
 * the activity's lifecycle.
 */
package jp.dalsarex.android.app.presentation.timeline

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import dagger.android.support.DaggerAppCompatActivity
import jp.dalsarex.android.app.R
import jp.dalsarex.android.app.databinding.ActivityTimelineBinding
import jp.dalsarex.android.app.entity.TimelineScope as TimelineType
import jp.dalsarex.android.app.presentation.home.timeline.feed.TimelineFeedFragment
import jp.dalsarex.android.app.repository.PreferencesRepository
import jp.dalsarex.android.app.ui.common.ActivityExtraDelegate
import com.google.android.gms.ads.admanager.AdManagerAdView
import jp.dalsarex.android.app.ui.common.extensions.applyAdPlacement
import jp.dalsarex.android.app.ui.common.profile.AdPlacement
import jp.dalsarex.android.app.ui.common.util.AdLifecycleObserver

/**
 * 各種イベントのタイムラインを表示する共通画面
 */
class TimelineActivity : DaggerAppCompatActivity() {
  /**
   * buildIntent stores the extras under the keys title, type and param, the same names as these
   * properties.
   */
  private val title by ActivityExtraDelegate<String>()
  private val type by ActivityExtraDelegate<TimelineType>()
  private val param by ActivityExtraDelegate<String>()

  /**
   * onCreate reads this for the ad placement, so it must be set before onCreate runs or the access
   * throws UninitializedPropertyAccessException.
   */
  lateinit var repository: PreferencesRepository

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val binding = DataBindingUtil.setContentView<ActivityTimelineBinding>(this, R.layout.activity_timeline)

    // 広告の読み込み
    val adView = AdManagerAdView(this)
    adView.applyAdPlacement(AdPlacement.TIMELINE, repository.ownerData)
    binding.frameAd.addView(adView)
    // The observer gets this activity's lifecycle events, so the ad view can follow them.
    lifecycle.addObserver(AdLifecycleObserver(adView))

    setSupportActionBar(binding.toolbar)
    supportActionBar?.apply {
      setTitle(this@TimelineActivity.title)
      setDisplayHomeAsUpEnabled(true)
      setHomeButtonEnabled(true)
    }
    // A new fragment is built on every onCreate. Using replace, not add, means that after
    // recreation the restored fragment in fragment_container is swapped out rather than stacked
    // under the new one.
    val fragment = TimelineFeedFragment.FACTORY.newInstance(
      type = type,
      key = param
    )
    supportFragmentManager.beginTransaction().apply {
      replace(R.id.fragment_container, fragment)
      commit()
    }
  }

  /**
   * ActionBarの戻るボタンの挙動を変更する
   */
  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // The toolbar up arrow acts like the back key instead of navigating to a parent, and returning
    // true consumes the event.
    return if (item.itemId == android.R.id.home) {
      onBackPressed()
      true
    } else super.onOptionsItemSelected(item)
  }

  companion object {
    private fun buildIntent(
      context: Context,
      title: String,
      type: TimelineType,
      param: String
    ): Intent = Intent(context, TimelineActivity::class.java).apply {
      putExtra("title", title)
      putExtra("type", type)
      putExtra("param", param)
    }

    /**
     * This is the only public way to build the intent: it opens a learning-material timeline keyed
     * by materialCode.
     */
    fun createLearningMaterialIntent(
      context: Context,
      title: String,
      materialCode: String
    ): Intent = buildIntent(context, title, TimelineType.LEARNING_MATERIAL, materialCode)
  }
}
