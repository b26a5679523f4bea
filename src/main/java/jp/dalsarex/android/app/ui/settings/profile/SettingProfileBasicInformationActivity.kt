/*
 * Shows a data-bound profile edit screen where each field opens a chooser and sends the chosen
 * value to a shared view model. The choosers are single-choice dialogs, a chip dialog, a date
 * picker or a separate school screen. onCreate sets up the binding, the toolbar, a pause observer
 * and two LiveData observers, then attaches the click listeners. Each show method reads the
 * current profile from the view model to decide what is preselected. A save that succeeds shows a
 * snackbar whose OK action finishes the activity, and a save that fails shows an alert.
 */
package jp.dalsarex.android.app.ui.settings.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Observer
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import dagger.android.support.DaggerAppCompatActivity
import java.time.LocalDate
import javax.inject.Inject
import jp.dalsarex.android.app.entity.DisclosureScope
import jp.dalsarex.android.app.entity.Gender
import jp.dalsarex.android.app.entity.LoadState
import jp.dalsarex.android.app.entity.Prefecture
import jp.dalsarex.android.app.entity.network.EducationalBackground
import jp.dalsarex.android.app.entity.network.SchoolGrade
import jp.dalsarex.android.app.format.date.startOfDayEpochMillis
import jp.dalsarex.android.app.format.date.toLocalDate
import jp.dalsarex.android.app.ui.common.R as CommonR
import jp.dalsarex.android.app.ui.common.extensions.addChip
import jp.dalsarex.android.app.ui.common.extensions.dismissDialogsByTag
import jp.dalsarex.android.app.ui.common.extensions.getGenderStringRes
import jp.dalsarex.android.app.ui.common.extensions.isResultOk
import jp.dalsarex.android.app.ui.common.extensions.registerActivityResultCallback
import jp.dalsarex.android.app.ui.common.extensions.resolveAudienceLabelRes
import jp.dalsarex.android.app.ui.common.extensions.resolvePrefectureNameRes
import jp.dalsarex.android.app.ui.common.extensions.showNetworkErrorDialog
import jp.dalsarex.android.app.ui.common.extensions.toErrorResponse
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory
import jp.dalsarex.android.app.ui.settings.R
import jp.dalsarex.android.app.ui.settings.binding.ChipGroupBinding
import jp.dalsarex.android.app.ui.settings.binding.ProfileEditBinding

internal class SettingProfileBasicInformationActivity : DaggerAppCompatActivity() {

    companion object {
        /**
         * Builds a plain explicit intent with no extras, so the screen takes no input from the
         * caller.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, SettingProfileBasicInformationActivity::class.java)
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<SettingProfileBasicInformationViewModel>

    /**
     * Created lazily through the injected factory, so it must not be touched before injection has
     * run inside onCreate.
     */
    private val viewModel: SettingProfileBasicInformationViewModel by viewModels { viewModelFactory }

    /**
     * Registered as a property initializer because result callbacks must be registered before the
     * activity reaches STARTED. Results that are cancelled or carry no data are ignored.
     */
    private val resultLauncher = registerActivityResultCallback {
        if (it.isResultOk() && it.data != null) {
            // The safe cast yields null when the extra is missing or has another type, and that
            // null is still passed to setEducationalBackground.
            val result = it.data?.getSerializableExtra("key_result_extra_background") as? EducationalBackground
            viewModel.setEducationalBackground(result)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ProfileEditBinding>(
            this,
            R.layout.activity_setting_profile_basic_information
        )
        with(binding) {
            // Without a lifecycle owner, LiveData expressions in the layout would not refresh the
            // views.
            lifecycleOwner = this@SettingProfileBasicInformationActivity
            viewModel = this@SettingProfileBasicInformationActivity.viewModel

            setSupportActionBar(toolbar)
            supportActionBar?.run {
                setTitle(R.string.title_profile_edit_basic_info)
                setHomeButtonEnabled(true)
                setDisplayHomeAsUpEnabled(true)
            }

            // Close the date picker when the screen is paused
            lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_PAUSE) {
                    // Matches the tag that showBirthDatePicker uses, so an open date picker is
                    // closed whenever the screen pauses.
                    dismissDialogsByTag(listOf("tag_date_picker"))
                }
            })

            this@SettingProfileBasicInformationActivity.viewModel.loadError.observe(
                this@SettingProfileBasicInformationActivity,
                Observer {
                    // The error dialog is skipped whenever valueOnce yields null.
                    it.valueOnce ?: return@Observer
                    showNetworkErrorDialog()
                }
            )

            this@SettingProfileBasicInformationActivity.viewModel.saveResult.observe(
                this@SettingProfileBasicInformationActivity,
                Observer { result ->
                    val networkState = result.valueOnce ?: return@Observer
                    // On success the job code is refreshed from the current userJob grade before
                    // the snackbar appears.
                    if (networkState.status == LoadState.SUCCESS) {
                        this@SettingProfileBasicInformationActivity.viewModel.setJobCode(
                            this@SettingProfileBasicInformationActivity.viewModel.profile.userJob.grade
                        )
                        Snackbar.make(root, R.string.message_saved, Snackbar.LENGTH_LONG)
                            .setAction(android.R.string.ok) { finish() }
                            .show()
                    } else {
                        // A server error message is preferred. A null throwable, an unparsed
                        // response or an empty message falls back to the generic network error
                        // text.
                        val error = networkState.throwable?.toErrorResponse()
                        if (error != null && !error.errorMessage.isNullOrEmpty()) {
                            MaterialAlertDialogBuilder(this@SettingProfileBasicInformationActivity)
                                .setMessage(error.errorMessage)
                                .setPositiveButton(android.R.string.ok, null)
                                .show()
                        } else {
                            MaterialAlertDialogBuilder(this@SettingProfileBasicInformationActivity)
                                .setMessage(CommonR.string.message_network_error)
                                .setPositiveButton(android.R.string.ok) { _, _ -> }
                                .setCancelable(true)
                                .show()
                        }
                    }
                }
            )

            input4.setOnClickListener { showPolicyDialog() }
            input9.setOnClickListener { showSexDialog() }
            // Clearing sets the birth date to null, so the next picker opens at the default date.
            layout2.setEndIconOnClickListener { this@SettingProfileBasicInformationActivity.viewModel.setBirthDate(null) }
            input2.setOnClickListener { showBirthDatePicker() }
            input7.setOnClickListener { showPrefectureDialog() }
            input6.setOnClickListener { showJobTypeDialog() }
            // input5 and input3 both open the school screen, and its result comes back through
            // resultLauncher.
            input5.setOnClickListener { openSchoolActivity() }
            input3.setOnClickListener { openSchoolActivity() }
            nicknameLayout.setEndIconOnClickListener { this@SettingProfileBasicInformationActivity.viewModel.setBirthDate(null) }
            nicknameInput.setOnClickListener { showBirthDatePicker() }
        }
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

    private fun showBirthDatePicker() {
        // With no stored birthday the picker opens 15 years back. For example, if today is 10 June
        // of year Y, it opens on 10 June of year Y−15.
        val current =
            viewModel.profile.birthDay ?: LocalDate.now().minusYears(15)
        // The calendar is limited to the months from January 1900 through the current month, so
        // future years cannot be browsed.
        val lowerBound = LocalDate.of(1900, 1, 1)
        val upperBound = LocalDate.now()
        MaterialDatePicker.Builder
            .datePicker()
            .setTitleText("")
            .setCalendarConstraints(
                CalendarConstraints.Builder()
                    .setOpenAt(current.startOfDayEpochMillis())
                    .setStart(lowerBound.startOfDayEpochMillis())
                    .setEnd(upperBound.startOfDayEpochMillis())
                    .build()
            )
            .setSelection(current.startOfDayEpochMillis())
            .build()
            .also { picker ->
                picker.addOnPositiveButtonClickListener {
                    // The picker reports epoch millis, which are turned back into a LocalDate
                    // before they reach the view model.
                    val newValue = it.toLocalDate()
                    viewModel.setBirthDate(newValue)
                }
            }.show(supportFragmentManager, "tag_date_picker")
    }

    private fun showPrefectureDialog() {
        val binding = ChipGroupBinding.inflate(layoutInflater)
        binding.chipGroup.apply {
            removeAllViews()
            // Each chip's id is the prefecture code, so checkedChipId can be mapped straight back
            // through Prefecture.fromCode on OK.
            Prefecture.list(true).forEach {
                addChip(
                    id = it.code,
                    text = getString(it.resolvePrefectureNameRes())
                )
            }
            // An unknown or missing prefecture becomes -1, which leaves no chip checked. Pressing
            // OK then passes whatever fromCode returns for the unchecked id.
            check(Prefecture.fromCode(viewModel.profile.prefecture?.code)?.code ?: -1)
        }
        MaterialAlertDialogBuilder(this).setView(binding.root)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                viewModel.setOccupation(Prefecture.fromCode(binding.chipGroup.checkedChipId))
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    private fun showJobTypeDialog() {
        // The choices depend on isSettingsAvailable(), so the list length and order can differ
        // between calls. The which index is only valid for this particular list.
        val jobTypeList = SchoolGrade.gradesFor(viewModel.isSettingsAvailable())
        MaterialAlertDialogBuilder(this)
            .setTitle(R.string.title_job_type)
            .setSingleChoiceItems(
                jobTypeList.map { it.label }.toTypedArray(),
                jobTypeList.indexOf(viewModel.profile.userJob).let { index ->
                    when (index) {
                        -1 -> 0
                        else -> index
                    }
                }
            ) { dialog, which ->
                viewModel.setUserJob(jobTypeList[which])
                // Tapping a row commits it and closes the dialog at once, because there are no OK
                // or cancel buttons.
                dialog.dismiss()
            }
            .show()
    }

    private fun openSchoolActivity() {
        resultLauncher.launch(SettingProfileSchoolActivity.createIntent(this))
    }

    private fun showSexDialog() {
        // The order of the enum constants sets the row positions, and which indexes back into this
        // same array.
        val sexList = Gender.values()
        MaterialAlertDialogBuilder(this)
            .setTitle(R.string.title_sex)
            .setSingleChoiceItems(
                sexList.map { getString(it.getGenderStringRes()) }.toTypedArray(),
                sexList.indexOfFirst { it == viewModel.profile.sex }.let { index ->
                    when (index) {
                        -1 -> 0
                        else -> index
                    }
                }
            ) { dialog, which ->
                viewModel.setLocation(sexList[which])
                // The dialog is dismissed right after the value is stored, so each tap saves
                // exactly one choice.
                dialog.dismiss()
            }
            .show()
    }

    private fun showPolicyDialog() {
        // Rows follow the order of the DisclosureScope constants, and their labels come from
        // resolveAudienceLabelRes.
        val policyList = DisclosureScope.values()
        MaterialAlertDialogBuilder(this)
            .setTitle(R.string.title_disclosure_scope)
            .setSingleChoiceItems(
                policyList.map { getString(it.resolveAudienceLabelRes()) }.toTypedArray(),
                policyList.indexOfFirst { it == viewModel.profile.followerPolicy }.let { index ->
                    when (index) {
                        -1 -> 0
                        else -> index
                    }
                }
            ) { dialog, which ->
                viewModel.setSex(policyList[which])
                // As with the other single-choice dialogs, the choice is applied and the dialog
                // closed as soon as a row is tapped.
                dialog.dismiss()
            }
            .show()
    }
}
