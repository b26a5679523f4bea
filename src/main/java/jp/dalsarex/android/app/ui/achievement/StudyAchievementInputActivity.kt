/*
 * Collects a study achievement for a goal, either a new one or an existing one, and sends it
 * through StudyAchievementInputViewModel. The caller picks the mode with createIntent or
 * createEditIntent, and those intent extras feed the view model factory once the activity starts.
 * onCreate binds the layout to the view model and wires clicks to three pickers (department, exam
 * type and date), each of which writes its choice back into a view model field. On save, college
 * entries are checked for a department and an exam type. A coroutine then creates or updates the
 * record, closing the screen on success or showing an error dialog on failure.
 */
package jp.dalsarex.android.app.ui.achievement

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import jp.dalsarex.android.app.entity.network.CollegeExamType
import jp.dalsarex.android.app.entity.network.StudyAchievement
import jp.dalsarex.android.app.entity.network.StudyAchievementCollegeDepartment
import jp.dalsarex.android.app.entity.network.StudyGoal
import jp.dalsarex.android.app.entity.network.timeline.TimelineAchievement
import jp.dalsarex.android.app.format.date.startOfDayEpochMillis
import jp.dalsarex.android.app.format.date.toLocalDate
import jp.dalsarex.android.app.ui.achievement.databinding.AbstractAchievementFormBinding as ActivityStudyAchievementInputBinding
import jp.dalsarex.android.app.ui.common.ActivityExtraDelegate
import jp.dalsarex.android.app.ui.common.ActivityOptionalExtraDelegate
import jp.dalsarex.android.app.ui.common.R as CommonR
import jp.dalsarex.android.app.ui.common.extensions.dismissDialogsByTag
import jp.dalsarex.android.app.ui.common.extensions.showNetworkErrorDialog
import jp.dalsarex.android.app.ui.common.extensions.toErrorResponse
import jp.dalsarex.android.app.ui.common.util.UserAnalytics
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy
import javax.inject.Inject
import kotlinx.coroutines.launch
import java.time.LocalDate
import java.time.Month

class StudyAchievementInputActivity : dagger.android.support.DaggerAppCompatActivity() {
    companion object {
        /**
         * Earliest date the picker allows. The latest is today, computed each time the picker
         * opens.
         */
        private val MIN_DATE = LocalDate.of(2013, Month.JANUARY, 1)

        fun createIntent(context: Context, studyGoal: StudyGoal) =
            Intent(context, StudyAchievementInputActivity::class.java).apply {
                putExtra("isEdit", false)
                putExtra("studyGoal", studyGoal)
            }

        /**
         * Throws NullPointerException when the timeline item has no achievement or that
         * achievement has no goal, because the goal is read with a non-null assertion.
         */
        fun createEditIntent(context: Context, timelineItem: TimelineAchievement): Intent {
            return Intent(context, StudyAchievementInputActivity::class.java).apply {
                val achievement = timelineItem.studyAchievement
                val goal = timelineItem.studyAchievement?.studyGoal!!

                putExtra("isEdit", true)
                putExtra("studyAchievement", achievement)
                putExtra("studyGoal", goal)
            }
        }
    }

    @Inject
    lateinit var analytics: FirebaseAnalytics
    @Inject
    lateinit var factory: StudyAchievementInputViewModel.Factory

    /**
     * These delegates supply the values read from the intent extras. studyAchievement is optional,
     * and new entries rely on it being null.
     */
    private val isEditProperty = ActivityExtraDelegate<Boolean>()
    private val studyGoalProperty = ActivityExtraDelegate<StudyGoal>()
    private val studyAchievementProperty = ActivityOptionalExtraDelegate<StudyAchievement>()

    private val isEdit by isEditProperty
    private val studyGoal by studyGoalProperty
    private val studyAchievement by studyAchievementProperty

    /**
     * Built lazily on first access, so the extras must already be readable. create ignores
     * modelClass and casts whatever the injected factory returns.
     */
    private val viewModel: StudyAchievementInputViewModel by viewModels {
        // builds the view model from the extras passed to this activity
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                factory.create(isEdit, studyGoal, studyAchievement) as T
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 編集時に studyAchievement がnullの場合，このActivityを終了させる。
        if (isEdit && studyAchievement == null) {
            finish()
            return
        }

        DataBindingUtil.setContentView<ActivityStudyAchievementInputBinding>(this, R.layout.activity_study_achievement_input).apply {
            lifecycleOwner = this@StudyAchievementInputActivity
            setViewModel(this@StudyAchievementInputActivity.viewModel)

            // set toolbar
            setSupportActionBar(toolbar)
            supportActionBar?.apply {
                setTitle(if (isEdit) R.string.title_edit_achievement else R.string.title_new_achievement)
                setDisplayHomeAsUpEnabled(true)
                setHomeButtonEnabled(true)
                setHomeAsUpIndicator(R.drawable.ic_home_as_up)
            }

            // Handle lifecycle event
            lifecycle.addObserver(
                LifecycleEventObserver { _, event ->
                    when (event) {
                        Lifecycle.Event.ON_PAUSE -> {
                            dismissDialogsByTag(
                                listOf("tag_date_picker")
                            )
                        }
                        else -> {}
                    }
                }
            )

            // Set text value
            saveButton.setText(if (isEdit) R.string.save_edit else R.string.save_new)
            // Set reaction
            collegeLayout.setOnClickListener { onDepartmentClicked(it) }
            examTypeLayout.setOnClickListener { onExamTypeClicked(it) }
            titleLayout.setOnClickListener { onDateFieldClicked(it) }
            departmentLayout.setOnClickListener { onDateIconClicked(it) }
            // Both inputs hide the soft keyboard when they lose focus. Gaining focus does nothing.
            departmentInput.setOnFocusChangeListener { v, hasFocus -> onInputFocusChanged(v, hasFocus) }
            titleInput.setOnFocusChangeListener { v, hasFocus -> onNoteFocusChanged(v, hasFocus) }
            // Only the error stream is observed here, and the network error dialog appears when
            // the event still yields a value through valueOnce. Create and update results are
            // handled inline in onSaveClicked.
            this@StudyAchievementInputActivity.viewModel.error.observe(this@StudyAchievementInputActivity) { onSaveResult(it) }
            saveButton.setOnClickListener { onSaveClicked(it) }
        }
    }

    /**
     * For the home button, the event goes to back navigation and returning true consumes it, so
     * the toolbar arrow behaves like the system back key.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == android.R.id.home) {
            // pass the event to onBackPressed()
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    private fun onDepartmentClicked(view: View) {
        showDepartmentPicker()
    }

    private fun onExamTypeClicked(view: View) {
        showExamTypePicker()
    }

    private fun onDateFieldClicked(view: View) {
        showDatePicker()
    }

    private fun onDateIconClicked(view: View) {
        showDatePicker()
    }

    private fun onInputFocusChanged(view: View, hasFocus: Boolean) {
        hideKeyboard(view, hasFocus)
    }

    private fun onNoteFocusChanged(view: View, hasFocus: Boolean) {
        hideKeyboard(view, hasFocus)
    }

    private fun onSaveResult(event: Lazy<Throwable>) {
        // A null from valueOnce ends here without showing a dialog.
        val throwable = event.valueOnce ?: return
        showNetworkErrorDialog()
    }

    private fun showDepartmentPicker() {
        // 選択肢
        val departmentList = viewModel.collegeDepartments
        val items = departmentList.map { it.name }.toTypedArray()

        // 初期値
        val selectedDepartmentPosition =
            departmentList
                .indexOfFirst { it == viewModel.selectedDepartment.value }
                .coerceAtLeast(0)

        MaterialAlertDialogBuilder(this)
            .setTitle(R.string.department_picker_title)
            .setSingleChoiceItems(items, selectedDepartmentPosition) { di, position ->
                onDepartmentSelected(departmentList, di, position)
            }
            .show()
    }

    private fun onDepartmentSelected(departmentList: List<StudyAchievementCollegeDepartment>, di: DialogInterface, position: Int) {
        // position indexes the same list the labels came from, so the tapped label and the stored
        // department line up.
        viewModel.selectedDepartment.value = departmentList[position]
        di.dismiss()
    }

    private fun showExamTypePicker() {
        // 選択肢
        val examTypeList = viewModel.collegeExamTypes
        val items = examTypeList.map { it.name }.toTypedArray()

        // 初期値
        val selectedExamTypePosition =
            examTypeList
                .indexOfFirst { it == viewModel.selectedExamType.value }
                .coerceAtLeast(0)

        MaterialAlertDialogBuilder(this)
            .setTitle(R.string.exam_type_picker_title)
            .setSingleChoiceItems(items, selectedExamTypePosition) { di, position ->
                onExamTypeSelected(examTypeList, di, position)
            }
            .show()
    }

    private fun onExamTypeSelected(examTypeList: List<CollegeExamType>, di: DialogInterface, position: Int) {
        viewModel.selectedExamType.value = examTypeList[position]
        di.dismiss()
    }

    private fun showDatePicker() {
        // 初期値
        val initialDate = viewModel.date.value ?: LocalDate.now()

        // Bounds run from MIN_DATE to today, so future dates cannot be picked. setOpenAt only
        // chooses the month shown first.
        val constraints = CalendarConstraints.Builder()
            .apply {
                this.setOpenAt(initialDate.startOfDayEpochMillis())
                this.setStart(MIN_DATE.startOfDayEpochMillis())
                this.setEnd(LocalDate.now().startOfDayEpochMillis())
            }
            .build()

        val picker =
            MaterialDatePicker.Builder
                .datePicker()
                .apply {
                    setTitleText("")
                    setCalendarConstraints(constraints)
                    setSelection(initialDate.startOfDayEpochMillis())
                }
                .build()

        // The picker hands back its selection as epoch milliseconds. That value is converted to a
        // LocalDate before it is written to the view model.
        picker.addOnPositiveButtonClickListener(
            MaterialPickerOnPositiveButtonClickListener<Long> { date ->
                val d = date.toLocalDate()
                this@StudyAchievementInputActivity.viewModel.date.value = d
            }
        )
        // This tag must match the one dismissed on ON_PAUSE in onCreate.
        picker.show(supportFragmentManager, "tag_date_picker")
    }

    /**
     * Runs only on focus loss. HIDE_NOT_ALWAYS leaves the keyboard up if the user opened it
     * explicitly.
     */
    private fun hideKeyboard(view: View, hasFocus: Boolean) {
        if (hasFocus) return
        val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    private fun onSaveClicked(view: View) {
        // Department and exam type are required only for the college category. The department is
        // checked first, so an entry missing both shows only the department message.
        if (viewModel.examType == StudyAchievement.AchievementCategory.COLLEGE) {
            if (viewModel.selectedDepartment.value == null) {
                MaterialAlertDialogBuilder(this)
                    .setMessage(R.string.error_college_department_required)
                    .setPositiveButton(android.R.string.ok, null)
                    .show()
                return
            }
            if (viewModel.selectedExamType.value == null) {
                MaterialAlertDialogBuilder(this)
                    .setMessage(R.string.error_college_exam_type_required)
                    .setPositiveButton(android.R.string.ok, null)
                    .show()
                return
            }
        }
        // The coroutine is tied to the activity's lifecycle scope, so it is cancelled if the
        // activity is destroyed mid-request.
        lifecycleScope.launch {
            if (!isEdit) {
                runCatching {
                    // loading is set true before the request and reset only on failure, since
                    // success finishes the activity.
                    viewModel.loading.value = true
                    viewModel.createAchievement()
                }
                    .onSuccess {
                        // Keeps the text after the last hyphen of the goal key. For example, a key
                        // "a-b-c" logs "c", and a key with no hyphen is logged whole.
                        val examTypeKey = studyGoal.key.split("-").last()
                        analytics.logEvent(
                            getString(R.string.analytics_event_save_achievement),
                            bundleOf(
                                getString(R.string.analytics_param_goal_label) to
                                    with(UserAnalytics) { studyGoal.label.nonEmptyOrPlaceholder() },
                                getString(R.string.analytics_param_goal_key) to
                                    with(UserAnalytics) { examTypeKey.nonEmptyOrPlaceholder() }
                            )
                        )
                        // Only the create path sets RESULT_OK. The edit path finishes without
                        // setting a result.
                        setResult(RESULT_OK)
                        finish()
                    }
                    .onFailure {
                        viewModel.loading.value = false
                        showErrorDialog(it.toErrorResponse()?.errorMessage)
                    }
            } else {
                runCatching {
                    viewModel.loading.value = true
                    viewModel.updateAchievement()
                }
                    .onSuccess {
                        finish()
                    }
                    .onFailure {
                        viewModel.loading.value = false
                        showErrorDialog(it.toErrorResponse()?.errorMessage)
                    }
            }
        }
    }

    /**
     * Handed to the generic error dialog's OK button. The click does nothing itself, and the
     * dialog closes the way alert dialog buttons do by default.
     */
    class NoOpClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
        }
    }

    private fun showErrorDialog(message: String?) {
        // A null or empty server message falls back to the shared generic error text. Any other
        // message is shown as is.
        if (message.isNullOrEmpty()) {
            MaterialAlertDialogBuilder(this@StudyAchievementInputActivity)
                .setMessage(CommonR.string.error_generic)
                .setPositiveButton(android.R.string.ok, NoOpClickListener())
                .setCancelable(true)
                .show()
        } else {
            MaterialAlertDialogBuilder(this@StudyAchievementInputActivity)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show()
        }
    }
}
