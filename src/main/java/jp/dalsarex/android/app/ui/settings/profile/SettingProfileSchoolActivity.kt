/*
 * Lets the user pick or clear a high school, college and college department, and save them through
 * SettingProfileSchoolViewModel. Three result launchers take picks from chooser activities and
 * hand them to the view model's update methods. The clear dialogs pass null to those same methods.
 * The view model holds the selection, exposed as selectedBackground, and the layout binds to it
 * directly. After a successful save the activity sets RESULT_OK with selectedBackground in the
 * result intent and shows a snackbar, while failures and network errors show dialogs.
 */
package jp.dalsarex.android.app.ui.settings.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import jp.dalsarex.android.app.entity.LoadState
import jp.dalsarex.android.app.entity.network.EducationalBackgroundCollege
import jp.dalsarex.android.app.entity.network.EducationalBackgroundCollegeDepartment
import jp.dalsarex.android.app.navigation.EducationNavigator
import jp.dalsarex.android.app.ui.common.extensions.isResultOk
import jp.dalsarex.android.app.ui.common.extensions.registerActivityResultCallback
import jp.dalsarex.android.app.ui.common.extensions.showNetworkErrorDialog
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory
import jp.dalsarex.android.app.ui.settings.R
import jp.dalsarex.android.app.ui.settings.choice.ChoiceCollegeActivity
import jp.dalsarex.android.app.ui.settings.choice.ChoiceCollegeDepartmentActivity
import jp.dalsarex.android.app.ui.settings.choice.ChoiceHighSchoolActivity
import jp.dalsarex.android.app.ui.settings.binding.ActivitySettingProfileSchoolBinding

class SettingProfileSchoolActivity : DaggerAppCompatActivity() {

    /**
     * Resolved lazily from viewModelFactory, so it may only be read after DaggerAppCompatActivity
     * has injected the fields in onCreate; the launcher callbacks read it only when a result
     * arrives.
     */
    private val viewModel by viewModels<SettingProfileSchoolViewModel> { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<SettingProfileSchoolViewModel>

    @Inject
    lateinit var settingRouter: EducationNavigator

    /**
     * A result that is not OK is dropped. Otherwise settingRouter.parseHighSchool decodes the pick
     * from the result data, and the view model takes it as the new high school.
     */
    private val highSchoolLauncher =
        registerActivityResultCallback { result ->
            if (!result.isResultOk()) return@registerActivityResultCallback
            val highSchool = settingRouter.parseHighSchool(result.data)
            viewModel.updateHighSchool(highSchool)
        }

    private val collegeLauncher =
        registerActivityResultCallback { result ->
            if (!result.isResultOk()) return@registerActivityResultCallback
            // The as? cast turns a missing or differently typed extra into null, and that null
            // reaches updateCollege just as clearCollege's null does. The department is left
            // untouched on this path.
            val college = result.data?.getSerializableExtra(
                "key_result_extra_college"
            ) as? EducationalBackgroundCollege

            viewModel.updateCollege(college)
        }

    private val departmentLauncher =
        registerActivityResultCallback { result ->
            if (!result.isResultOk()) return@registerActivityResultCallback
            // As with the college, a missing or differently typed extra becomes null and is passed
            // on as a cleared department.
            val department = result.data?.getSerializableExtra(
                "key_result_extra_college_department"
            ) as? EducationalBackgroundCollegeDepartment

            viewModel.updateDepartment(department)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<ActivitySettingProfileSchoolBinding>(
            this, R.layout.activity_setting_profile_school
        )
        // Without a lifecycle owner, the layout's LiveData expressions would not update while the
        // activity is visible.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // A null valueOnce shows nothing, so the dialog appears only for an event that still
        // yields a value.
        viewModel.errorEvent.observe(this) {
            if (it.valueOnce == null) return@observe
            showNetworkErrorDialog()
        }

        // 保存結果の処理
        // 成功したら結果を設定してスナックバーを表示し、失敗したらエラーダイアログを表示
        viewModel.saveResult.observe(this) {
            val value = it.valueOnce ?: return@observe
            if (value.status == LoadState.SUCCESS) {
                // selectedBackground is read at the moment of success, so the caller receives the
                // selection as it stood then. Because setResult runs before the snackbar, the
                // result also reaches the caller if the user leaves by back or up instead of
                // tapping OK.
                val result = Intent()
                result.putExtra(
                    "key_result_extra_background", viewModel.selectedBackground
                )
                setResult(Activity.RESULT_OK, result)
                Snackbar.make(binding.root, R.string.profile_saved, Snackbar.LENGTH_LONG)
                    .setAction(android.R.string.ok) {
                        finish()
                    }
                    .show()
            } else {
                MaterialAlertDialogBuilder(this)
                    .setMessage(jp.dalsarex.android.app.ui.common.R.string.error_message)
                    .setPositiveButton(android.R.string.ok) { _, _ -> }
                    .setCancelable(true)
                    .show()
            }
        }

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setTitle(R.string.title_setting_profile_school)
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }

        // The wiring goes by these binding names: birthdayRow, nicknameRow and bioRow open the
        // high school, college and department choosers, and editIcon, avatarView and iconView ask
        // to clear the same three, in that order.
        binding.birthdayRow.setOnClickListener { openHighSchoolChoice() }
        binding.nicknameRow.setOnClickListener { openCollegeChoice() }
        binding.bioRow.setOnClickListener { openDepartmentChoice() }

        binding.editIcon.setOnClickListener { showHighSchoolClearDialog() }
        binding.avatarView.setOnClickListener { showCollegeClearDialog() }
        binding.iconView.setOnClickListener { showDepartmentClearDialog() }

        // The view model performs the save, and its outcome comes back through the saveResult
        // observer above.
        binding.saveButton.setOnClickListener { viewModel.save() }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            // Up is routed through back handling, so it leaves the screen the same way back does
            // and keeps any result already set.
            onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    private fun showHighSchoolClearDialog() {
        MaterialAlertDialogBuilder(this)
            .setMessage(R.string.confirm_clear_high_school)
            .setPositiveButton(R.string.delete) { _, _ -> clearHighSchool() }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    private fun openHighSchoolChoice() {
        highSchoolLauncher.launch(ChoiceHighSchoolActivity.createIntent(this))
    }

    private fun showCollegeClearDialog() {
        MaterialAlertDialogBuilder(this)
            .setMessage(R.string.confirm_clear_college)
            .setPositiveButton(R.string.delete) { _, _ -> clearCollege() }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    private fun openCollegeChoice() {
        collegeLauncher.launch(ChoiceCollegeActivity.createIntent(this))
    }

    private fun showDepartmentClearDialog() {
        MaterialAlertDialogBuilder(this)
            .setMessage(R.string.confirm_clear_college_department)
            .setPositiveButton(R.string.delete) { _, _ -> clearDepartment() }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    // 学部の選択には大学が選択済みである必要がある
    private fun openDepartmentChoice() {
        // With no college selected the tap does nothing. Otherwise the college's collegeNumber is
        // passed to the department chooser.
        val college = viewModel.selectedBackground?.college ?: return
        departmentLauncher.launch(
            ChoiceCollegeDepartmentActivity.createIntent(
                this, college.collegeNumber
            )
        )
    }

    private fun clearHighSchool() {
        viewModel.updateHighSchool(null)
    }

    private fun clearCollege() {
        // The department is cleared as well, because opening the department chooser requires a
        // selected college.
        viewModel.updateCollege(null)
        viewModel.updateDepartment(null)
    }

    private fun clearDepartment() {
        viewModel.updateDepartment(null)
    }

    companion object {
        /**
         * 表示用のインテントを取得します。
         *
         * @param context コンテキスト
         * @return 作成したインテント
         */
        fun createIntent(context: Context) =
            Intent(context, SettingProfileSchoolActivity::class.java)
    }
}
