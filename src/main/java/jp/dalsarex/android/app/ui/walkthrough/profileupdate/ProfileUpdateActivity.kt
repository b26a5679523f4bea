/*
 * Hosts the profile or job update flow in a navigation graph, with the flow chosen by the mode
 * extra. onCreate reads the mode, observes only the matching ViewModel's save result, then sets
 * the graph with that same mode as the start argument, so the fragments see the choice made here.
 * Each result is read through getValueOnce. Success finishes the activity, loading is ignored, and
 * any other state shows an error dialog. Both ViewModels come from injected factories, which must
 * be set before either viewModels delegate is first read.
 */
package jp.dalsarex.android.app.ui.walkthrough.profileupdate

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.ui.NavigationUI
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import jp.dalsarex.android.app.entity.NetworkState
import jp.dalsarex.android.app.format.date.putEnum
import jp.dalsarex.android.app.ui.common.ActivityExtraDelegate
import jp.dalsarex.android.app.ui.common.R as CommonR
import jp.dalsarex.android.app.ui.common.extensions.findNavController
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory
import jp.dalsarex.android.app.ui.walkthrough.WalkthroughIds
import jp.dalsarex.android.app.ui.walkthrough.WalkthroughLayouts
import jp.dalsarex.android.app.ui.walkthrough.WalkthroughViewIds
import jp.dalsarex.android.app.ui.walkthrough.profileupdate.job.ProfileJobUpdateViewModel
import jp.dalsarex.android.app.ui.walkthrough.profileupdate.profile.ProfileUpdateViewModel

class ProfileUpdateActivity : DaggerAppCompatActivity() {

    companion object {

        /**
         * Kotlin enums are Serializable, so putExtra takes the Serializable overload here.
         */
        private fun createIntent(context: Context, type: ProfileUpdateType): Intent =
            Intent(context, ProfileUpdateActivity::class.java).putExtra("mode", type)

        /**
         * プロフィール更新画面の遷移Intent作成
         */
        fun createProfileUpdateIntent(context: Context): Intent =
            createIntent(context, ProfileUpdateType.PROFILE_UPDATE)

        /**
         * 職業更新画面の遷移Intent作成
         */
        fun createJobUpdateIntent(context: Context): Intent =
            createIntent(context, ProfileUpdateType.JOB_UPDATE)
    }

    @Inject
    lateinit var profileFactory: ViewModelFactory<ProfileUpdateViewModel>

    @Inject
    lateinit var jobFactory: ViewModelFactory<ProfileJobUpdateViewModel>

    private val mode by ActivityExtraDelegate<ProfileUpdateType>()
    /**
     * Built on first read, and this activity reads it only in the profile branch of onCreate, so
     * the job flow does not create it.
     */
    private val profileViewModel by viewModels<ProfileUpdateViewModel> { profileFactory }
    private val jobViewModel by viewModels<ProfileJobUpdateViewModel> { jobFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before findNavController and findViewById, because the nav host and toolbar
        // live in this layout.
        setContentView(WalkthroughLayouts.activityProfileUpdate)

        // 処理状態監視
        when (mode) {
            // The activity is the lifecycle owner, so the observer stops when the activity is
            // destroyed.
            ProfileUpdateType.PROFILE_UPDATE -> profileViewModel.saveState.observe(
                this,
                Observer {
                    // Inside the Observer lambda, this still refers to the activity, which the
                    // handler finishes or uses as the dialog context.
                    handleProfileResult(this, it)
                }
            )
            ProfileUpdateType.JOB_UPDATE -> jobViewModel.saveResult.observe(
                this,
                Observer {
                    handleJobResult(this, it)
                }
            )
        }

        // ProfileIntroductionFragment reads this "mode" key with getString and valueOf, so the
        // stored form must give back the constant name.
        val controller = findNavController(WalkthroughViewIds.navHostFragment).apply {
            // ナビゲーショングラフ設定
            setGraph(
                WalkthroughIds.navigationProfileUpdate,
                Bundle(1).also {
                    // Fragment間で値を受け渡すための引数に本クラスで取得した値を入れる
                    it.putEnum("mode", mode)
                }
            )
        }
        // setupActionBarWithNavController works on the support action bar, so the toolbar has to
        // be set first.
        setSupportActionBar(findViewById(WalkthroughViewIds.toolbar))

        // supportActionBar とNavController の紐付け
        NavigationUI.setupActionBarWithNavController(this, controller)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow goes through back handling. On the intro screen, the no-op back
            // callback also turns up into nothing.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * プロフィール更新結果の反映
     */
    private fun handleProfileResult(
        activity: ProfileUpdateActivity,
        result: Lazy<NetworkState>
    ) {
        // Handling ends with no action when getValueOnce gives null.
        val state = result.getValueOnce() ?: return
        // Loading shows nothing here; the screen just waits for the next state.
        if (state == NetworkState.LOADING) return
        // Every state other than SUCCESS, after loading is ruled out, gets the dialog. Only the
        // dialog closes, and the activity stays open, so the user remains on the update screen.
        if (state == NetworkState.SUCCESS) {
            // 成功時は元の画面に戻る
            activity.finish()
        } else {
            // エラーメッセージ表示
            MaterialAlertDialogBuilder(activity)
                .setTitle(CommonR.string.error)
                .setPositiveButton(android.R.string.ok) { _, _ -> }
                .setCancelable(true)
                .show()
        }
    }

    /**
     * 職業更新結果の反映
     */
    private fun handleJobResult(
        activity: ProfileUpdateActivity,
        result: Lazy<NetworkState>
    ) {
        // Same rules as handleProfileResult, so a change to one handler should be made in both.
        val state = result.getValueOnce() ?: return
        if (state == NetworkState.LOADING) return
        if (state == NetworkState.SUCCESS) {
            // 成功時は元の画面に戻る
            activity.finish()
        } else {
            // エラーメッセージ表示
            MaterialAlertDialogBuilder(activity)
                .setTitle(CommonR.string.error)
                .setPositiveButton(android.R.string.ok) { _, _ -> }
                .setCancelable(true)
                .show()
        }
    }
}
