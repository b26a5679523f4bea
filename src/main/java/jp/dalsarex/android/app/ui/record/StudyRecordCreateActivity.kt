/*
 * Drives the screen for creating a study record. It binds a view model to the layout, building it
 * through the nested provider factory from the optional initial material code. It opens pickers
 * and other screens for material, date, duration, amount, image and the Twitter link, and writes
 * each result back into the view model before calling updateView. updateView recomputes every
 * section's text and visibility from that state. Saving goes through the view model: saveState
 * drives a progress or error dialog, and savedRecord decides between a challenge-share dialog and
 * navigating away.
 */
package jp.dalsarex.android.app.ui.record

import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.android.support.DaggerAppCompatActivity
import jp.dalsarex.android.app.entity.CropShape
import jp.dalsarex.android.app.entity.ImageSizeType
import jp.dalsarex.android.app.entity.LoadState
import jp.dalsarex.android.app.entity.SnsAccount
import jp.dalsarex.android.app.format.TimeFormatter
import jp.dalsarex.android.app.navigation.AccountNavigator
import jp.dalsarex.android.app.navigation.BookshelfNavigator
import jp.dalsarex.android.app.navigation.ResultNavigator
import jp.dalsarex.android.app.navigation.ReviewNavigator
import jp.dalsarex.android.app.ui.common.ActivityOptionalExtraDelegate
import jp.dalsarex.android.app.ui.common.extensions.getDisplayTitle
import jp.dalsarex.android.app.ui.common.extensions.isResultOk
import jp.dalsarex.android.app.ui.common.extensions.loadImage
import jp.dalsarex.android.app.ui.common.extensions.registerActivityResultCallback
import jp.dalsarex.android.app.ui.common.extensions.toErrorResponse
import jp.dalsarex.android.app.ui.common.tutorial.ActivityTabType
import jp.dalsarex.android.app.ui.common.tutorial.TutorialPresenter
import jp.dalsarex.android.app.ui.common.timepicker.DateTimePickerFragment as DateTimePickerDialog
import jp.dalsarex.android.app.ui.common.timepicker.TimePickerFragment
import jp.dalsarex.android.app.ui.common.util.DurationFormatter
import jp.dalsarex.android.app.ui.common.util.ReproTracker
import jp.dalsarex.android.app.ui.record.databinding.RecordFragmentBinding
import jp.dalsarex.android.app.ui.record.time.MeasurementTimeActivity
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.io.IOException
import java.time.ZonedDateTime
import java.util.concurrent.TimeoutException
import javax.inject.Inject

/**
 * 学習記録を作成する画面
 */
class StudyRecordCreateActivity : DaggerAppCompatActivity(),
    TimePickerFragment.TimeSetListener,
    RecordAmountDialogFragment.OnRecordAmountListener,
    DateTimePickerDialog.DateTimeListener,
    StudyChallengeShareProgressDialog.DismissListener {
    companion object Launcher {
        /**
         * Builds the launch intent; the extra key here is the same one the view model factory
         * reads back through initMaterialCode.
         */
        fun createIntent(
            context: Context,
            initMaterialCode: String? = null
        ) = Intent(context, StudyRecordCreateActivity::class.java).apply {
            putExtra("initMaterialCode", initMaterialCode)
        }
    }

    @Inject
    internal lateinit var homeRouter: AccountNavigator

    @Inject
    internal lateinit var walkthroughRouter: ResultNavigator

    @Inject
    internal lateinit var learningMaterialRouter: BookshelfNavigator

    @Inject
    internal lateinit var imageRouter: ReviewNavigator

    @Inject
    internal lateinit var tutorialPresenter: TutorialPresenter

    @Inject
    internal lateinit var factory: StudyRecordCreateViewModel.Factory

    private lateinit var binding: RecordFragmentBinding

    /**
     * Used only by StudyRecordViewModelProviderFactory when the view model is first created.
     */
    private val initMaterialCode by ActivityOptionalExtraDelegate<String>()

    /**
     * Created lazily on first access through the nested factory, which reads the injected factory,
     * so it must not be touched before injection in super.onCreate.
     */
    private val viewModel by viewModels<StudyRecordCreateViewModel> {
        StudyRecordViewModelProviderFactory(
            activity = this
        )
    }

    /** 学習時間(秒）を取得 */
    private val measurementTimeLauncher = registerActivityResultCallback { result ->
        if (!result.isResultOk()) return@registerActivityResultCallback

        // Rounds the measured seconds down to whole minutes and drops anything under a minute,
        // e.g. 3725 s becomes 3725 - 5 = 3720, while 45 s or missing data gives 0.
        val duration = result.data?.getLongExtra("key_result_extra_duration_sec", 0)
            ?.toInt()
            ?.takeIf { it >= 60 }
            ?.let { it - it % 60 }
            ?: 0
        // Stored in seconds, the unit the duration picker and DurationFormatter read back.
        viewModel.duration = duration
        updateView()
    }

    /** 教材を取得 */
    private val materialLauncher = registerActivityResultCallback { result ->
        if (!result.isResultOk()) return@registerActivityResultCallback

        // The material observer registered in onCreate also refreshes the view, so this explicit
        // call only makes the update immediate.
        val material = learningMaterialRouter.parseMaterial(result.data)
        viewModel.applyMaterial(material)
        updateView()
    }

    /** メモを取得 */
    private val imageLauncher = registerActivityResultCallback { result ->
        if (!result.isResultOk()) return@registerActivityResultCallback

        val note = imageRouter.parseReview(result.data)
        viewModel.note = note
        updateView()
    }

    /** SNSアカウント情報をTwitterのログイン結果から取得 */
    private val loginTwitterLauncher = registerActivityResultCallback { result ->
        if (!result.isResultOk()) return@registerActivityResultCallback

        // Runs in lifecycleScope so the work ends with the activity; runCatching catches failures
        // from both reading the extra and connecting, and turns them into an error dialog.
        lifecycleScope.launch {
            runCatching {
                val twitterAccount = result.data?.getSerializableExtra("auth_result_data") as SnsAccount
                viewModel.connectTwitter(twitterAccount)
            }.onFailure { throwable ->
                val errorResponse = throwable.toErrorResponse()
                // A non-blank server message is shown as is; otherwise IOException or
                // TimeoutException gives the network message and anything else gives the default
                // message.
                val errorMessage = if (errorResponse?.errorMessage.isNullOrBlank()) {
                    getString(
                        if (throwable is IOException || throwable is TimeoutException) {
                            R.string.network_error_message
                        } else {
                            R.string.default_error_message
                        }
                    )
                } else {
                    errorResponse?.errorMessage
                }

                MaterialAlertDialogBuilder(this@StudyRecordCreateActivity)
                    .setMessage(errorMessage)
                    .setPositiveButton(android.R.string.ok) { _, _ -> }
                    .show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lifecycle owner is needed so LiveData bound in the layout updates the views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_study_record_create)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            // These labels are set inside run, so they are only set when an action bar exists.
            binding.labelDelete.setText(R.string.screen_title_study_record_create)
            binding.deleteButton!!.setText(R.string.save)

            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_clear)
        }

        // One dialog instance is reused by the saveState observer across loading, success and
        // error.
        val progressDialog = ProgressDialog(this@StudyRecordCreateActivity).apply {
            setMessage(getString(R.string.log_saving))
        }

        viewModel.saveState.observe(this) { event ->
            val networkState = event.getValueOnce() ?: return@observe
            when (networkState.status) {
                LoadState.LOADING -> {
                    progressDialog.show()
                }
                LoadState.SUCCESS -> {
                    progressDialog.hide()
                }
                LoadState.ERROR -> {
                    progressDialog.hide()
                    MaterialAlertDialogBuilder(this@StudyRecordCreateActivity)
                        .apply {
                            // With a message, OK only closes the dialog and the user stays on the
                            // screen; without one, the default title and message are shown and OK
                            // finishes the activity.
                            if (networkState.msg.isNotEmpty()) {
                                setMessage(networkState.msg)
                                setPositiveButton(android.R.string.ok, null)
                            } else {
                                setTitle(R.string.default_error_title)
                                setMessage(R.string.default_error_message)
                                setPositiveButton(android.R.string.ok) { _, _ -> finish() }
                            }
                        }
                        .show()
                }
            }
        }

        // Evaluated once here, before any save, so the navigation after saving uses the tutorial
        // state from when the screen opened.
        val isNotCreateRecodeTutorialShowed = !tutorialPresenter.isShown(ActivityTabType.CreateRecode)

        viewModel.savedRecord.observe(this) { event ->
            val savedStudyRecord = event.getValueOnce() ?: return@observe
            val studyChallenge = savedStudyRecord.studyChallenge
            val rewardRatio = studyChallenge?.rewardRatio
            // The share dialog appears only with a challenge whose ratio is at least 10, e.g. 10
            // shows it, while 9 or null navigates away; this branch does not finish, onDismiss
            // does.
            val isRewardReached = studyChallenge != null && rewardRatio != null && rewardRatio >= 10
            if (isRewardReached) {
                StudyChallengeShareProgressDialog.newInstance(studyChallenge)
                    .show(supportFragmentManager, "StudyChallengeShareProgressDialog")
            } else {
                // If the tutorial has not been shown yet, openStart is called; otherwise the
                // timeline flags are set first and openSignup is called, and both paths finish.
                if (isNotCreateRecodeTutorialShowed) {
                    homeRouter.openStart(this@StudyRecordCreateActivity)
                } else {
                    viewModel.setAfterStudyRecordCreate(true)
                    viewModel.setTimelinePosition(0)
                    homeRouter.openSignup(this@StudyRecordCreateActivity)
                }
                finish()
            }
        }

        viewModel.material.observe(this) { updateView() }

        // 学習記録の保存
        binding.deleteButton!!.setOnClickListener {
            // The outcome arrives asynchronously through the saveState and savedRecord observers
            // above.
            viewModel.save()
        }

        // 教材を変更
        binding.shareContainer.setOnClickListener {
            // The chosen material comes back through materialLauncher.
            learningMaterialRouter.openBookshelfForResult(this, materialLauncher)
        }

        // 学習日を変更
        binding.counterFrame.setOnClickListener {
            // The picker opens at the current start time, and the choice returns through
            // onDateTimeSelected.
            val currentValue = viewModel.startedAt  // 現在の学習日のScreen上表示値
            DateTimePickerDialog.newInstance(currentValue).show(supportFragmentManager, "DateTimePickerDialog")
        }

        // メモのboxを押下した時に出てくるPopUpMenuの作成
        binding.materialContainer.setOnClickListener { view ->
            PopupMenu(this, view).apply {
                // A null or empty note offers the pick menu; any other note offers the delete
                // menu.
                inflate(
                    if (viewModel.note.isNullOrEmpty()) {
                        R.menu.menu_material_image_pick
                    } else {
                        R.menu.menu_material_image_delete
                    }
                )
                setOnMenuItemClickListener { item ->
                    when (item.itemId) {
                        // Camera and gallery both return through imageLauncher with the same size
                        // type and no crop shape.
                        R.id.camera -> imageRouter.openCrop(
                            this@StudyRecordCreateActivity,
                            imageLauncher,
                            ImageSizeType.ATTACH_TO_STUDY_RECORD,
                            CropShape.NONE
                        )
                        R.id.gallery -> imageRouter.openCropForResult(
                            this@StudyRecordCreateActivity,
                            imageLauncher,
                            ImageSizeType.ATTACH_TO_STUDY_RECORD,
                            CropShape.NONE
                        )
                        // Clearing the note switches the memo area back to its placeholder on the
                        // next updateView.
                        R.id.delete -> {
                            viewModel.note = null
                            updateView()
                        }
                        else -> return@setOnMenuItemClickListener false
                    }
                    // Only handled items report true; unknown ids fall through to false above.
                    return@setOnMenuItemClickListener true
                }
                show()
            }
        }

        // 時間を変更
        binding.durationFrame.setOnClickListener {
            // Splits the stored seconds for the picker, e.g. 3720 gives hours 1 and minutes (3720
            // % 3600) / 60 = 2; leftover seconds are dropped.
            val hours = viewModel.duration / 60 / 60
            val minutes = (viewModel.duration % 3600) / 60
            val currentDuration = getString(R.string.study_duration)
            TimePickerFragment.newInstance(hours, minutes, currentDuration)
                .show(supportFragmentManager, "DurationPickerDialogFragment")
        }

        // 内容編集ダイアログを表示
        binding.contentLayout.setOnClickListener {
            // Nothing opens until a material is loaded, since the unit comes from it; the picked
            // value returns through onRecordAmountSelected.
            viewModel.material.value?.let { material ->
                RecordAmountDialogFragment.newInstance(material.unit, viewModel.recordPosition)
                    .show(supportFragmentManager, "StudyRecordAmountDialogFragment")
            }
        }

        // SNSボタンを押下時、SNS連携してない場合は連携を開始、SNS連携している場合は連携を解除する
        binding.twitterShareSwitch.setOnClickListener {
            // A null link state counts as not linked and starts the login flow, whose result goes
            // to loginTwitterLauncher.
            if (viewModel.twitterLinked.value != true) {
                walkthroughRouter.openSuccessResult(this, loginTwitterLauncher)
            } else {
                viewModel.changeTwitterShareState()
            }
        }

        // 学習時間を測る画面を呼び出す
        binding.saveButton.setOnClickListener {
            // Null when no material is chosen; it is still passed to the measurement screen.
            val materialCode = viewModel.material.value?.materialCode
            val intent = MeasurementTimeActivity.createIntent(this, materialCode)
            measurementTimeLauncher.launch(intent)
        }

        // Only on a fresh start, so a recreated activity does not relaunch measurement. If
        // measuring is in progress, the material is restored first so its code can go to the
        // measurement screen.
        if (savedInstanceState == null) {
            runBlocking {
                val isMeasuring = viewModel.awaitMeasurement()

                if (isMeasuring) {
                    // 測定に必要な教材を復元
                    viewModel.restoreMeasurementMaterial()
                    // 計測中の場合、教材も一緒に持って計測を再開する
                    val materialCode = viewModel.material.value?.materialCode
                    measurementTimeLauncher.launch(MeasurementTimeActivity.createIntent(this@StudyRecordCreateActivity, materialCode))
                }
            }
        }

        // Points the duration tutorial at the duration row.
        lifecycleScope.launch {
            tutorialPresenter.showTutorial(
                activity = this@StudyRecordCreateActivity,
                type = ActivityTabType.SetStudyDuration,
                view = binding.durationFrame
            )
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            // The toolbar's clear icon behaves like the back button.
            onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Also refreshes the view on every return to the screen, not only after explicit changes.
        ReproTracker.trackEvent(getString(R.string.repro_event_new_study_record_screen))
        updateView()
    }

    /**
     * Viewの表示内容をViewModelの状態に従って更新する
     */
    private fun updateView() {
        // With no material, the titles and notice are emptied, labelShare becomes visible and the
        // content section is hidden further down.
        val material = viewModel.material.value

        if (material != null) {
            // 教材変更欄
            binding.learningMaterialThumbnail.setSubtitle(material.materialTitle)
            binding.learningMaterialThumbnail.setTitle(material.getDisplayTitle())
            binding.labelNotice.text = material.materialTitle
            binding.labelShare.visibility = View.GONE
        } else {
            binding.learningMaterialThumbnail.setSubtitle("")
            binding.learningMaterialThumbnail.setTitle(null)
            binding.labelNotice.text = ""
            binding.labelShare.visibility = View.VISIBLE
        }

        // 日付と時間欄
        binding.labelStudyTime.text = TimeFormatter.dateTimeFormatter.format(viewModel.startedAt)
        // A zero duration shows the labelDuration placeholder instead of formatted text.
        if (viewModel.duration == 0) {
            binding.labelDuration.visibility = View.VISIBLE
            binding.labelDate.visibility = View.GONE
        } else {
            binding.labelDuration.visibility = View.GONE
            binding.labelDate.visibility = View.VISIBLE
            binding.labelDate.text = DurationFormatter.formatDuration(this, viewModel.duration.toLong())
        }

        // 内容欄
        if (material != null) {
            binding.contentLayout.visibility = View.VISIBLE
            binding.labelMemo.visibility = View.GONE
            binding.labelTitle.visibility = View.VISIBLE
            // Reset before the branches so a previous amount does not linger when the new state
            // shows nothing.
            binding.labelMemo.text = ""
            val startPage = viewModel.startPage
            val endPage = viewModel.endPage
            val target = viewModel.materialPage
            // In range mode the text shows only when both ends are set and not both 0, e.g. 5 and
            // 12 with unit "p" give "5〜12p", while 0 and 0 keep labelTitle visible.
            if (viewModel.hasMaterialPages) {
                if (startPage != null && endPage != null && (startPage != 0 || endPage != 0)) {
                    binding.labelMemo.visibility = View.VISIBLE
                    binding.labelTitle.visibility = View.GONE
                    binding.labelMemo.text = String.format(
                        "%1\$d〜%2\$d%3\$s",
                        startPage,
                        endPage,
                        material.unit
                    )
                }
            } else {
                // In amount mode zero or null keeps the placeholder, and e.g. 30 gives "30"
                // followed by the unit.
                if (target != null && target != 0) {
                    binding.labelMemo.visibility = View.VISIBLE
                    binding.labelTitle.visibility = View.GONE
                    binding.labelMemo.text = String.format("%1\$d%2\$s", target, material.unit)
                }
            }
        } else {
            binding.contentLayout.visibility = View.GONE
        }

        // メモ欄
        val note = viewModel.note
        // Any non-null note is loaded as an image and replaces the placeholder label.
        if (note != null) {
            binding.labelSubtitle.visibility = View.GONE
            binding.iconSecond.visibility = View.VISIBLE
            binding.iconSecond.loadImage(note)
        } else {
            binding.labelSubtitle.visibility = View.VISIBLE
            binding.iconSecond.visibility = View.GONE
        }
    }

    override fun onTimeSet(hours: Int, minutes: Int) {
        // Stored in seconds, e.g. 1 h 30 min gives 3600 + 1800 = 5400.
        viewModel.duration = hours * 60 * 60 + minutes * 60
        updateView()
    }

    override fun onDateTimeSelected(dateTime: ZonedDateTime) {
        // Replaces the start time shown in labelStudyTime.
        viewModel.startedAt = dateTime
        updateView()
    }

    /**
     * Called when the share progress dialog closes, which ends the screen after the reward branch
     * of savedRecord.
     */
    override fun onDismiss(dialog: DialogInterface?) {
        finish()
    }

    private class StudyRecordViewModelProviderFactory(
        private val activity: StudyRecordCreateActivity
    ) : ViewModelProvider.Factory {
        /**
         * Returns the injected factory's view model for the launch extra whatever modelClass is
         * requested.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T = activity.factory.create(activity.initMaterialCode) as T
    }

    override fun onRecordAmountSelected(recordAmount: RecordAmount) {
        // Amount and range are exclusive modes: each branch clears the other mode's fields, so
        // updateView always reads one consistent set; other kinds return without a refresh.
        when (recordAmount) {
            is RecordAmount.Amount -> {
                viewModel.hasMaterialPages = false
                viewModel.materialPage = recordAmount.amount
                viewModel.startPage = null
                viewModel.endPage = null
            }
            is RecordAmount.Range -> {
                viewModel.hasMaterialPages = true
                viewModel.startPage = recordAmount.start
                viewModel.endPage = recordAmount.end
                viewModel.materialPage = null
            }
            else -> return
        }
        updateView()
    }
}
