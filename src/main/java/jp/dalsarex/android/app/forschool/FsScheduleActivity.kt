/*
 * Hosts the for-school schedule flow in one navigation host whose graph is chosen when the view
 * model delivers the organization list. With no organizations it shows a network error dialog.
 * With exactly one, the schedule graph starts with that organization's key and label as arguments.
 * With more, the school list graph is set so the user picks one. The keyboard is hidden on every
 * destination change.
 */
package jp.dalsarex.android.app.forschool

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import jp.dalsarex.android.app.R
import jp.dalsarex.android.app.databinding.FsActivityScheduleBinding
import jp.dalsarex.android.app.forschool.schedule.FsScheduleFragmentArgs
import jp.dalsarex.android.app.ui.common.extensions.findNavController
import jp.dalsarex.android.app.ui.common.extensions.showNetworkErrorDialog
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory

/**
 * for school 予定登録Activity
 */
class FsScheduleActivity : DaggerAppCompatActivity() {

    @Inject
    lateinit var factory: ViewModelFactory<FsScheduleViewModel>

    private val viewModel: FsScheduleViewModel by viewModels { factory }

    /**
     * 入力メソッドマネージャー
     */
    private val inputMethodManager: InputMethodManager by lazy {
        // Lazy, so the system service is looked up on first use, which is the first destination
        // change, when the activity's context is ready.
        getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: FsActivityScheduleBinding = DataBindingUtil.setContentView(this, R.layout.fs_activity_schedule)
        binding.lifecycleOwner = this
        binding.setData(viewModel)
        val navController = findNavController(R.id.nav_host_fragment)
        // Hides the soft keyboard on each destination change so it does not stay open from a text
        // field on the previous screen.
        navController.addOnDestinationChangedListener { _, _, _ ->
            inputMethodManager.hideSoftInputFromWindow(binding.root.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }

        // The graph is set here, not directly in onCreate, because it depends on the fetched list.
        // On recreation LiveData redelivers the retained list to the new observer, so the graph is
        // set again from the same value.
        viewModel.organizations.observe(this) { organizations ->
            when {
                // 組織リストが取得できていない場合はエラー処理
                organizations.isNullOrEmpty() -> {
                    showNetworkErrorDialog()
                }
                // 登録できる組織が1つの場合は、予定登録画面へ遷移
                organizations.size == 1 -> {
                    // With a single organization the picker is skipped: setGraph passes the key
                    // and label to the start destination as its arguments.
                    val options = navController.navInflater
                        .inflate(R.navigation.fs_schedule_nav_graph)
                    val args = FsScheduleFragmentArgs(
                            organizations[0].keyName,
                            organizations[0].label
                    ).toBundle()
                    navController.setGraph(options, args)
                }
                // 学校一覧画面へ遷移
                else -> {
                    val options = navController.navInflater
                        .inflate(R.navigation.fs_schedule_school_list_nav_graph)
                    navController.setGraph(options)
                }
            }
        }

        // A failed fetch leaves organizations unset, so the observer above never fires and this
        // one is what shows the dialog in that case.
        viewModel.errorResult.observe(this) {
            if (it.valueOnce != null) {
                showNetworkErrorDialog()
            }
        }
    }

    companion object Launcher {
        /**
         * The intent carries no extras; everything the screen needs is loaded by the view model.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, FsScheduleActivity::class.java)
        }
    }
}
