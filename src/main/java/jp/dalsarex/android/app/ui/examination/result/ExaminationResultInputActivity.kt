/*
 * Drives the screen where a user enters mock-exam results: a total score, per-subject scores and
 * up to five college judgments, which ExaminationResultInputViewModel then saves. onCreate wires
 * the five fixed college and judgment rows and the total row, and observeViewModel reacts once the
 * examination detail loads; in edit mode it pre-fills the saved UserExamination passed in the
 * intent. Subject rows are inflated from viewModel.subjects, so refreshViews must run after any
 * change to subjects or judgments. onPause copies typed values back into subjects so a rebuild
 * keeps them. College and subject choices return through onActivityResult, judgment choices
 * through onItemsSelected, and both end in refreshViews.
 */
package jp.dalsarex.android.app.ui.examination.result

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import jp.dalsarex.android.app.account.AccountSession
import jp.dalsarex.android.app.core.router.HomeRouter
import jp.dalsarex.android.app.core.ui.dialog.ItemPickerDialogFragment
import jp.dalsarex.android.app.core.ui.util.ErrorResponseParser
import jp.dalsarex.android.app.core.ui.util.observeNonNull
import jp.dalsarex.android.app.core.ui.util.showDatePickerDialog
import jp.dalsarex.android.app.core.ui.viewmodel.ViewModelFactory
import jp.dalsarex.android.app.entity.network.College
import jp.dalsarex.android.app.entity.network.CollegeDepartment
import jp.dalsarex.android.app.entity.network.ExaminationDetail
import jp.dalsarex.android.app.entity.network.ExaminationJudgment
import jp.dalsarex.android.app.entity.network.UserExamination
import jp.dalsarex.android.app.entity.network.request.UserExaminationRequest
import jp.dalsarex.android.app.ui.common.util.DialogHelper
import jp.dalsarex.android.app.ui.examination.R
import jp.dalsarex.android.app.ui.examination.databinding.ExaminationResultInputBinding

/**
 * 模試結果入力画面。
 */
class ExaminationResultInputActivity : DaggerAppCompatActivity(), ItemPickerDialogFragment.ItemPickerListener {

    /**
     * The last digit of each college (11xx) and judgment (12xx) request code is the 1-based row,
     * so 1103 stands for the third college row.
     */
    companion object {
        private const val REQUEST_SUBJECT_SELECT = 1000
        private const val REQUEST_COLLEGE_SELECT_1 = 1101
        private const val REQUEST_COLLEGE_SELECT_2 = 1102
        private const val REQUEST_COLLEGE_SELECT_3 = 1103
        private const val REQUEST_COLLEGE_SELECT_4 = 1104
        private const val REQUEST_COLLEGE_SELECT_5 = 1105
        private const val REQUEST_JUDGMENT_SELECT_1 = 1201
        private const val REQUEST_JUDGMENT_SELECT_2 = 1202
        private const val REQUEST_JUDGMENT_SELECT_3 = 1203
        private const val REQUEST_JUDGMENT_SELECT_4 = 1204
        private const val REQUEST_JUDGMENT_SELECT_5 = 1205

        private const val EXTRA_ORGANIZER_NAME = "key_extra_organizer_name"
        private const val EXTRA_EXAMINATION_KEY = "key_extra_examination_key"
        private const val EXTRA_USER_EXAMINATION = "key_extra_user_examination"

        /**
         * Builds the intent for entering a new result; no UserExamination extra is added, so the
         * screen opens in non-edit mode.
         */
        fun createIntent(context: Context, organizerName: String, examinationKey: String): Intent {
            return createIntentWithExamination(context, organizerName, examinationKey, null)
        }

        /**
         * A non-null userExamination adds EXTRA_USER_EXAMINATION, and onCreate turns on edit mode
         * from the presence of that extra alone. With null the extra is left out entirely.
         */
        fun createIntentWithExamination(context: Context, organizerName: String, examinationKey: String, userExamination: UserExamination?): Intent {
            return Intent(context, ExaminationResultInputActivity::class.java).apply {
                putExtra(EXTRA_ORGANIZER_NAME, organizerName)
                putExtra(EXTRA_EXAMINATION_KEY, examinationKey)
                userExamination?.let {
                    putExtra(EXTRA_USER_EXAMINATION, it)
                }
            }
        }
    }

    @Inject
    lateinit var homeRouter: HomeRouter

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<ExaminationResultInputViewModel>
    /**
     * Created lazily through the injected viewModelFactory on first access, which happens in
     * onCreate after super.onCreate.
     */
    private val viewModel: ExaminationResultInputViewModel by viewModels { viewModelFactory }

    private lateinit var binding: ExaminationResultInputBinding

    /**
     * Holds the inflated subject rows in the same order as viewModel.subjects, so position i here
     * and in subjects refer to the same subject. onPause and saveInputs rely on that pairing.
     */
    private val subjectViews = mutableListOf<ExaminationResultInputView>()

    /**
     * Fixed five-row lists filled in onCreate; position k holds the row for the college judgment
     * whose index is k + 1.
     */
    private val collegeNameViews = mutableListOf<TextView>()
    private val judgmentResultViews = mutableListOf<TextView>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_examination_result_input)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // The order matters because refreshJudgments sends a judgment with index n to position n -
        // 1 of these lists.
        collegeNameViews.apply {
            add(binding.judgmentCollegeNameTextView1)
            add(binding.judgmentCollegeNameTextView2)
            add(binding.judgmentCollegeNameTextView3)
            add(binding.judgmentCollegeNameTextView4)
            add(binding.judgmentCollegeNameTextView5)
        }
        judgmentResultViews.apply {
            add(binding.judgmentResultTextView1)
            add(binding.judgmentResultTextView2)
            add(binding.judgmentResultTextView3)
            add(binding.judgmentResultTextView4)
            add(binding.judgmentResultTextView5)
        }

        binding.examinationDateView.setOnClickListener {
            showDatePicker()
        }
        binding.subjectSelectButton.setOnClickListener {
            openSubjectSelect()
        }
        binding.subjectSelectButtonAlt.setOnClickListener {
            openSubjectSelect()
        }
        // All five rows share one handler each for name and result, and the handler tells the rows
        // apart by view id.
        binding.judgmentCollegeNameTextView1.setOnClickListener { onCollegeNameClicked(it) }
        binding.judgmentCollegeNameTextView2.setOnClickListener { onCollegeNameClicked(it) }
        binding.judgmentCollegeNameTextView3.setOnClickListener { onCollegeNameClicked(it) }
        binding.judgmentCollegeNameTextView4.setOnClickListener { onCollegeNameClicked(it) }
        binding.judgmentCollegeNameTextView5.setOnClickListener { onCollegeNameClicked(it) }
        binding.judgmentResultTextView1.setOnClickListener { onJudgmentResultClicked(it) }
        binding.judgmentResultTextView2.setOnClickListener { onJudgmentResultClicked(it) }
        binding.judgmentResultTextView3.setOnClickListener { onJudgmentResultClicked(it) }
        binding.judgmentResultTextView4.setOnClickListener { onJudgmentResultClicked(it) }
        binding.judgmentResultTextView5.setOnClickListener { onJudgmentResultClicked(it) }

        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            binding.toolbarTitle.setText(R.string.title_activity_examination_result_input)
            binding.saveButton.setText(R.string.save)
            binding.saveButton.setOnClickListener {
                saveInputs()
            }
            s(true)
            y(true)
        }
        // Edit mode depends only on whether the caller supplied a UserExamination extra, not on
        // its content.
        viewModel.isEditMode = intent.hasExtra(EXTRA_USER_EXAMINATION)
        viewModel.organizerName.value = intent.getStringExtra(EXTRA_ORGANIZER_NAME).orEmpty()
        val examinationKey = intent.getStringExtra(EXTRA_EXAMINATION_KEY).orEmpty()
        // The total row caps scores at 2000, against 999 for each subject row built in
        // rebuildSubjectViews.
        val totalInputView: ExaminationResultInputView = binding.totalResultInputView as ExaminationResultInputView

        totalInputView.title = getString(R.string.examination_result_input_total)
        totalInputView.scoreLimit = 2000
        viewModel.examinationKey = examinationKey
        observeViewModel()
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
     * Copies each subject row's current deviation, point and allocation back into the matching
     * subject object. This keeps values typed so far through the next rebuildSubjectViews, which
     * discards and re-inflates every row.
     */
    override fun onPause() {
        subjectViews.forEachIndexed { i, subjectView ->
            val subject = viewModel.subjects.value!![i]
            subject.deviation = subjectView.deviation
            subject.point = subjectView.point
            subject.allocationOfMarks = subjectView.allocationOfMarks
        }
        super.onPause()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker or a result without data leaves the screen unchanged and skips the
        // refresh.
        if (resultCode != RESULT_OK || data == null) {
            return
        }
        if (requestCode == REQUEST_SUBJECT_SELECT) {
            // The picker returns a fresh subject list, and for each subject that was already
            // selected, the scores entered earlier are copied onto the new object. If subject id 5
            // had point 80 and is still selected, the returned id 5 entry gets point 80. Newly
            // added subjects start empty, and deselected ones are dropped.
            val selectedSubjects = data.getSerializableExtra(
                "key_result_selected_subjects"
            ) as ArrayList<UserExamination.Subject>
            viewModel.subjects.value!!.forEach { originalSubject ->
                selectedSubjects.forEach { selectedSubject ->
                    if (originalSubject.id == selectedSubject.id) {
                        selectedSubject.deviation = originalSubject.deviation
                        selectedSubject.point = originalSubject.point
                        selectedSubject.allocationOfMarks = originalSubject.allocationOfMarks
                    }
                }
            }
            viewModel.subjects.value = selectedSubjects
        } else {
            // Maps the request code back to row 1..5; any other code ends the method without a
            // refresh.
            val collegeSortOrder = when(requestCode) {
                REQUEST_COLLEGE_SELECT_1 -> 1
                REQUEST_COLLEGE_SELECT_2 -> 2
                REQUEST_COLLEGE_SELECT_3 -> 3
                REQUEST_COLLEGE_SELECT_4 -> 4
                REQUEST_COLLEGE_SELECT_5 -> 5
                else -> return
            }
            val college = data.getSerializableExtra(
                "key_result_extra_college") as College
            val collegeDepartment = data.getSerializableExtra(
                "key_result_extra_college_department") as CollegeDepartment
            viewModel.updateCollege(collegeSortOrder, college, collegeDepartment)
        }
        // Rebuilds the subject rows and judgment texts after either kind of selection.
        refreshViews()
    }

    /**
     * The judgment picker calls this with the request code it was opened with. Codes 1201..1205
     * select rows 1..5 and anything else is ignored. Only the first selected item is read.
     */
    override fun onItemsSelected(resultCode: Int, selectedListItems: List<ItemPickerDialogFragment.ItemPickerItem<*>>) {
        val sortOrder = when (resultCode) {
            REQUEST_JUDGMENT_SELECT_1 -> 1
            REQUEST_JUDGMENT_SELECT_2 -> 2
            REQUEST_JUDGMENT_SELECT_3 -> 3
            REQUEST_JUDGMENT_SELECT_4 -> 4
            REQUEST_JUDGMENT_SELECT_5 -> 5
            else -> null
        }
        // find looks up the judgment with that sort order in the current list; with no match
        // nothing changes and no refresh runs. The judgment object is changed in place rather than
        // replaced in the LiveData.
        sortOrder?.let { UserExamination.CollegeJudgment.find(viewModel.collegeJudgments.value!!, it) }?.run {
            this.judgment = selectedListItems[0].value as ExaminationJudgment
            refreshViews()
        }
    }

    private fun observeViewModel() {
        // The detail is stored first because the pickers and subject selection read
        // examinationDetail.value with !!.
        viewModel.detailLoaded.observeNonNull(this) { detail ->
            // 編集時は、詳細の読み込み後に編集前の入力内容を反映させる
            viewModel.examinationDetail.value = detail
            // Pre-fills the total row from the saved result but skips null or non-positive values,
            // so the row keeps its defaults; a saved point of 0, for example, is not shown.
            if (viewModel.isEditMode) {
                val userExamination = intent.getSerializableExtra(EXTRA_USER_EXAMINATION) as UserExamination
                (binding.totalResultInputView as ExaminationResultInputView).apply {
                    if (userExamination.deviation != null && userExamination.deviation!! > 0) {
                        deviation = userExamination.deviation!!
                    }

                    if (userExamination.point != null && userExamination.point!! > 0) {
                        point = userExamination.point!!
                    }

                    if (userExamination.allocationOfMarks != null && userExamination.allocationOfMarks!! > 0) {
                        allocationOfMarks = userExamination.allocationOfMarks!!
                    }
                }
                // Hands the saved result to the view model before refreshViews renders its
                // subjects and judgments.
                viewModel.apply(userExamination)
            }
            refreshViews()
        }
        viewModel.detailError.observeNonNull(this) {
            showErrorDialog()
        }
        // On success this goes home, opens the result list for the current user on top, and
        // finishes this screen so that back does not return to the form.
        viewModel.saveSucceeded.observeNonNull(this) {
            homeRouter.navigateToHome(this, true)
            // 結果一覧画面へ遷移
            startActivity(ExaminationResultActivity.createIntent(this, AccountSession.instance.getUserId(this)))
            finish()
        }
        // Shows the server message when ErrorResponseParser can extract a non-empty one; otherwise
        // it falls back to the generic alert from showConfirmDialog.
        viewModel.saveError.observeNonNull(this) { error ->
            val responseParser = ErrorResponseParser.parse(error)
            val message = responseParser?.message
            if (responseParser == null || message.isNullOrEmpty()) {
                showConfirmDialog()
            } else {
                DialogHelper.showMessageDialog(
                    this@ExaminationResultInputActivity,
                    null,
                    responseParser.message,
                    getString(android.R.string.ok),
                    null,
                    null,
                    null
                )
            }
        }
    }

    /** 成績の入力内容をsaveButtonCLickから取得 */
    private fun saveInputs() {
        // Invalid input stops here, and nothing is sent to the view model.
        if (!isValidInputs()) {
            return
        }
        val totalInputView: ExaminationResultInputView = binding.totalResultInputView as ExaminationResultInputView

        // Builds one request entry per subject row, taking the id from subject i for row i. A null
        // value on the row leaves that request field at its default instead of overwriting it.
        val params = subjectViews.mapIndexed { i, subjectInputView ->
            val subject = viewModel.subjects.value!![i]
            UserExaminationRequest.Subject().apply {
                id = subject.id
                subjectInputView.deviation?.let { deviation = it }
                subjectInputView.point?.let { point = it }
                subjectInputView.allocationOfMarks?.let { allocationOfMarks = it }
            }
        }
        // The total values go in as read from the total row, nulls included.
        viewModel.save(
            deviation = totalInputView.deviation,
            point = totalInputView.point,
            allocationOfMarks = totalInputView.allocationOfMarks,
            subjects = params
        )
    }

    /** 各教科の入力内容検証を行う。*/
    private fun isValidInputs(): Boolean {
        val totalInputView: ExaminationResultInputView = binding.totalResultInputView as ExaminationResultInputView
        // Checks every row without stopping at the first failure, so each row's isPointValid
        // getter runs; the result is false if any single row fails.
        var isValid = true

        if (!totalInputView.isPointValid) {
            isValid = false
        }
        subjectViews.forEach { subjectView ->
            if (!subjectView.isPointValid) {
                isValid = false
            }
        }
        return isValid
    }

    /**
     * Opens college selection with a request code that names the row, and onActivityResult decodes
     * it back into the sort order. Views other than the five rows get -1 and open nothing.
     */
    private fun onCollegeNameClicked(view: View) {
        val requestCode = when (view.id) {
            R.id.judgment_college_name_text_view_1 -> REQUEST_COLLEGE_SELECT_1
            R.id.judgment_college_name_text_view_2 -> REQUEST_COLLEGE_SELECT_2
            R.id.judgment_college_name_text_view_3 -> REQUEST_COLLEGE_SELECT_3
            R.id.judgment_college_name_text_view_4 -> REQUEST_COLLEGE_SELECT_4
            R.id.judgment_college_name_text_view_5 -> REQUEST_COLLEGE_SELECT_5
            else -> -1
        }
        if (requestCode > 0) {
            startActivityForResult(ExaminationCollegeSelectActivity.createIntent(this), requestCode)
        }
    }

    /**
     * Pairs each row's request code with the index of its current judgment, which becomes the
     * preselected picker entry. The picker opens only when a row matched and findJudgmentIndex
     * returned a non-negative index.
     */
    private fun onJudgmentResultClicked(view: View) {
        val (requestCode, sortOrder) = when (view.id) {
            R.id.judgment_result_text_view_1 -> REQUEST_JUDGMENT_SELECT_1 to viewModel.findJudgmentIndex(1)
            R.id.judgment_result_text_view_2 -> REQUEST_JUDGMENT_SELECT_2 to viewModel.findJudgmentIndex(2)
            R.id.judgment_result_text_view_3 -> REQUEST_JUDGMENT_SELECT_3 to viewModel.findJudgmentIndex(3)
            R.id.judgment_result_text_view_4 -> REQUEST_JUDGMENT_SELECT_4 to viewModel.findJudgmentIndex(4)
            R.id.judgment_result_text_view_5 -> REQUEST_JUDGMENT_SELECT_5 to viewModel.findJudgmentIndex(5)
            else -> -1 to -1
        }
        if (requestCode > 0 && sortOrder >= 0) {
            showJudgmentPicker(requestCode, sortOrder)
        }
    }

    /**
     * Offers the judgments of the loaded examination's judgment rule in their listed order.
     * selectedIndex must be a valid position in that list, because items[selectedIndex] is the
     * preselected entry.
     */
    private fun showJudgmentPicker(requestCode: Int, selectedIndex: Int) {
        val detail = viewModel.examinationDetail.value!!
        val items = detail.judgmentRule.judgments.map {
            ItemPickerDialogFragment.ItemPickerItem(it.text, it)
        }
        ItemPickerDialogFragment.newInstance(
            null,
            items,
            items[selectedIndex],
            false,
            requestCode
        )
            .also { fragment ->
                fragment.show(supportFragmentManager, fragment.tag)
            }
    }

    /**
     * Rebuilds the subjects first, then updates the five judgment rows.
     */
    private fun refreshViews() {
        rebuildSubjectViews()
        refreshJudgments()
    }

    /**
     * Rows are addressed by the 1-based collegeJudgment.index, so index 1 writes the first row.
     * Index 0 or 6 finds no row through getOrNull and is skipped. A null judgment leaves the row's
     * earlier text in place.
     */
    private fun refreshJudgments() {
        viewModel.collegeJudgments.value!!.forEach { collegeJudgment ->
            collegeNameViews.getOrNull(collegeJudgment.index - 1)?.run {
                text = collegeJudgment.collegeName
            }
            judgmentResultViews.getOrNull(collegeJudgment.index - 1)?.run {
                collegeJudgment.judgment?.let {
                    text = it.text
                }

            }
        }
    }

    /**
     * Discards all subject rows and inflates one per subject from scratch, so anything typed but
     * not yet copied into subjects is lost; onPause makes that copy. Inflating with attachToRoot
     * false returns the row itself, which is cast, configured and then added.
     */
    private fun rebuildSubjectViews() {
        subjectViews.clear()
        binding.subjectContainer.removeAllViews()

        val subjects = viewModel.subjects.value!!
        subjects.forEach { subject ->
            val subjectInputView = layoutInflater.inflate(
                R.layout.part_examination_result_input,
                binding.subjectContainer,
                false
            ) as ExaminationResultInputView

            subjectInputView.apply {
                title = subject.name
                // Each subject row caps scores at 999. Stored values are applied only when
                // non-null, so empty fields stay empty.
                scoreLimit = 999
                subject.deviation?.let {
                    deviation = it
                }
                subject.point?.let {
                    point = it
                }
                subject.allocationOfMarks?.let {
                    allocationOfMarks = it
                }
            }
            subjectViews.add(subjectInputView)
            binding.subjectContainer.addView(subjectInputView)
        }
    }

    private fun showDatePicker() {
        // Starts the picker from the date in examDate when one is set, and the picked date is
        // written back to examDate.
        val initialValue = viewModel.examDate.value ?: org.threeten.bp.e.w1()
        showDatePickerDialog(initialValue) {
            viewModel.examDate.value = it
        }
    }

    /**
     * Used when the detail load fails; confirming closes the screen, since the form needs the
     * detail to work.
     */
    private fun showErrorDialog() {
        DialogHelper.showAlertDialog(this, getString(android.R.string.ok)) { _, _ ->
            finish()
        }
    }

    /**
     * Confirming resets the view model's showConfirmDialog flag to false.
     */
    private fun showConfirmDialog(){
        DialogHelper.showAlertDialog(this, getString(android.R.string.ok)) { _, _ ->
            viewModel.showConfirmDialog.value = false
        }
    }

    /**
     * Requires the detail and subject list to be loaded, because both reads use !!. The
     * examination's subject areas and the current subjects go to the selection screen, and its
     * result returns under REQUEST_SUBJECT_SELECT in onActivityResult.
     */
    private fun openSubjectSelect() {
        val detail: ExaminationDetail = viewModel.examinationDetail.value!!
        val subject: List<UserExamination.Subject> = viewModel.subjects.value!!
        startActivityForResult(
            ExaminationSubjectsSelectActivity.createIntent(this, detail.subjectAreas, subject),
            REQUEST_SUBJECT_SELECT
        )
    }
}
