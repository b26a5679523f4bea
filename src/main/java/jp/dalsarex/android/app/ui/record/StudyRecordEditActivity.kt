/*
 * Screen for editing one study record: the record's fields are shown through data binding, and
 * each frame opens a picker whose result is written back into the view model. The view model is
 * built for the record id taken from the launching intent. Its studyRecord stream fills the
 * material thumbnail, and its error stream raises a network-error dialog. A popup menu starts the
 * crop flow, whose result lands in note. Saving runs in the lifecycle scope and closes the screen
 * with RESULT_OK only when save completes without throwing.
 */
package jp.dalsarex.android.app.ui.record

import android.app.Activity
import android.content.Context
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
import java.time.ZonedDateTime
import javax.inject.Inject
import jp.dalsarex.android.app.entity.CropShape
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.entity.ImageSizeType
import jp.dalsarex.android.app.entity.network.StudyRecord
import jp.dalsarex.android.app.navigation.BookshelfNavigator
import jp.dalsarex.android.app.navigation.ReviewNavigator
import jp.dalsarex.android.app.ui.common.ActivityExtraDelegate
import jp.dalsarex.android.app.ui.common.ActivityOptionalExtraDelegate
import jp.dalsarex.android.app.ui.common.R as CommonR
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy as Event
import jp.dalsarex.android.app.ui.common.extensions.isResultOk
import jp.dalsarex.android.app.ui.common.extensions.registerActivityResultCallback
import jp.dalsarex.android.app.ui.common.extensions.showNetworkErrorDialog
import jp.dalsarex.android.app.ui.common.extensions.toErrorResponse
import jp.dalsarex.android.app.ui.common.timepicker.DateTimePickerFragment
import jp.dalsarex.android.app.ui.common.timepicker.TimePickerFragment
import jp.dalsarex.android.app.ui.record.databinding.RecordEditBinding

class StudyRecordEditActivity : DaggerAppCompatActivity(),
    TimePickerFragment.TimeSetListener,
    RecordAmountDialogFragment.OnRecordAmountListener,
    DateTimePickerFragment.DateTimeListener {

    companion object Starter {
        /**
         * The extras are stored under the keys "studyRecordId" and "coverImageUrl". A null
         * coverImageUrl is still put as an extra.
         */
        fun createIntent(context: Context, studyRecordId: Int, coverImageUrl: String?): Intent {
            return Intent(context, StudyRecordEditActivity::class.java)
                .putExtra("studyRecordId", studyRecordId)
                .putExtra("coverImageUrl", coverImageUrl)
        }
    }

    @Inject
    lateinit var recordRouter: BookshelfNavigator

    @Inject
    lateinit var imageRouter: ReviewNavigator

    @Inject
    lateinit var viewModelFactory: StudyRecordEditViewModel.Factory
    private lateinit var binding: RecordEditBinding
    private val studyRecordId: Int by ActivityExtraDelegate()
    private val coverImageUrl by ActivityOptionalExtraDelegate<String>()
    /**
     * The factory ignores modelClass and always builds the view model from viewModelFactory for
     * studyRecordId. Both the injected factory and the intent extra must therefore be available
     * when viewModel is first read in onCreate.
     */
    private val viewModel: StudyRecordEditViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return viewModelFactory.create(studyRecordId) as T
            }
        }
    }

    /**
     * Cancelled or failed results are dropped. An OK result replaces note with whatever
     * parseReview reads from the returned data.
     */
    private val resultLauncher = registerActivityResultCallback {
        if (!it.isResultOk()) return@registerActivityResultCallback
        viewModel.note.value = imageRouter.parseReview(it.data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_study_record_edit)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        setSupportActionBar(binding.toolbar)
        // The label text, the button text and the up arrow are set only when an action bar exists.
        supportActionBar?.apply {
            binding.labelError.setText(R.string.record_detail)
            binding.deleteButton.setText(R.string.save)
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_arrow_back_black_24dp)
        }
        binding.deleteButton.setOnClickListener { onSaveClick(it) }
        binding.counterFrame.setOnClickListener { onDateTimeClick(it) }
        binding.durationFrame.setOnClickListener { onDurationClick(it) }
        binding.contentLayout.setOnClickListener { onAmountClick(it) }
        binding.materialContainer.setOnClickListener { onMoreClick(it) }
        // Each emitted record refreshes the thumbnail. Each emitted error goes through
        // onCoverChanged.
        viewModel.studyRecord.observe(this) { record ->
            bindRecord(record)
        }
        viewModel.error.observe(this) { error ->
            onCoverChanged(error)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Returning true consumes the home item, so the superclass never sees it.
                onBackPressed()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onDateTimeSelected(zonedDateTime: ZonedDateTime) {
        viewModel.setDate(zonedDateTime)
    }

    override fun onTimeSet(hour: Int, minute: Int) {
        viewModel.setDuration(hour, minute)
    }

    /**
     * The when matches the two RecordAmount subtypes. A Range passes both of its ends to
     * setStartTime, and an Amount passes its count to setEndTime.
     */
    override fun onRecordAmountSelected(recordAmount: RecordAmount) {
        when (recordAmount) {
            is RecordAmount.Amount -> viewModel.setEndTime(recordAmount.amount)
            is RecordAmount.Range -> {
                viewModel.setStartTime(recordAmount.start, recordAmount.end)
            }
        }
    }

    /**
     * isLoading is raised before save and lowered after both the success and the failure branch.
     * On failure the server's error message is shown when the error converts to a response with a
     * non-empty message. Otherwise a generic unknown-error dialog is shown, and the screen stays
     * open either way.
     */
    private fun onSaveClick(view: View) = lifecycleScope.launchWhenCreated {
        viewModel.isLoading.value = true
        runCatching { viewModel.save() }
            .fold({
                setResult(Activity.RESULT_OK, Intent())
                finish()
            },
                {
                    val response = it.toErrorResponse()
                    val message = response?.errorMessage

                    if (!message.isNullOrEmpty()) {
                        MaterialAlertDialogBuilder(this@StudyRecordEditActivity)
                            .setMessage(message)
                            .setPositiveButton(android.R.string.ok, null)
                            .show()
                    } else {
                        MaterialAlertDialogBuilder(this@StudyRecordEditActivity)
                            .setTitle(CommonR.string.unknown_error_message)
                            .setPositiveButton(android.R.string.ok) { _, _ -> }
                            .setCancelable(true)
                            .show()
                    }
                })
        viewModel.isLoading.value = false
    }

    private fun onDateTimeClick(view: View) {
        // When no date is set yet, the click does nothing.
        val value = viewModel.date.value ?: return
        DateTimePickerFragment.newInstance(value).show(supportFragmentManager, "DateTimePickerDialog")
    }

    private fun onDurationClick(view: View) {
        // The record must already be loaded, because the !! throws on a null value. The duration
        // is split as seconds: 5430 gives hour 5430 / 3600 = 1 and minute (5430 % 3600) / 60 =
        // 1830 / 60 = 30.
        val value = viewModel.studyRecord.value!!
        val hour = value.duration / 3600
        val minute = value.duration % 3600 / 60
        TimePickerFragment.newInstance(hour, minute, getString(R.string.study_duration)).show(supportFragmentManager, "DurationPickerDialogFragment")
    }

    private fun onAmountClick(view: View) {
        val value = viewModel.studyRecord.value!!
        // A range is offered only when both positions exist. Otherwise the amount is offered, 0 when
        // the record has none. A missing unit is passed as an empty string.
        val recordAmount: RecordAmount = if (value.startPosition != null && value.endPosition != null) {
            RecordAmount.Range(value.startPosition!!, value.endPosition!!)
        } else {
            RecordAmount.Amount(value.amount ?: 0)
        }
        RecordAmountDialogFragment.newInstance(value.unit ?: "", recordAmount).show(supportFragmentManager, "StudyRecordAmountDialogFragment")
    }

    private fun onMoreClick(view: View) {
        PopupMenu(this, view).apply {
            val noteText = viewModel.note.value
            // A null or empty note selects ac_review_more, and any other note selects
            // ac_record_more. After the delete item clears note, the next click therefore shows
            // ac_review_more.
            val layout = if (noteText.isNullOrEmpty()) {
                R.menu.ac_review_more
            } else {
                R.menu.ac_record_more
            }
            inflate(layout)
            setOnMenuItemClickListener {
                onPopupItemSelected(it)
            }
            show()
        }
    }

    /**
     * The memo and photo items both open the crop screen through resultLauncher, differing only in
     * the navigator method called. Both items return true to mark the click as handled, and
     * unknown items return false.
     */
    private fun onPopupItemSelected(it: MenuItem): Boolean {
        return when (it.itemId) {
            R.id.ac_review_more_memo -> {
                imageRouter.openCrop(
                    this,
                    resultLauncher,
                    ImageSizeType.ATTACH_TO_STUDY_RECORD,
                    CropShape.NONE
                )
                true
            }
            R.id.ac_review_more_photo -> {
                imageRouter.openCropForResult(
                    this,
                    resultLauncher,
                    ImageSizeType.ATTACH_TO_STUDY_RECORD,
                    CropShape.NONE
                )
                true
            }
            R.id.ac_review_more_delete -> {
                // clear
                viewModel.note.value = ""
                true
            }
            else -> false
        }
    }

    /**
     * A coverImageUrl from the intent takes precedence over the record's own materialImageUrl.
     */
    private fun bindRecord(studyRecord: StudyRecord) {
        with(binding.learningMaterialThumbnail) {
            setSubtitle(studyRecord.materialTitle)
            setTitle(coverImageUrl ?: studyRecord.materialImageUrl)
        }
    }

    /**
     * Only a non-null value from getValueOnce shows the network-error dialog. A null value returns
     * without showing anything.
     */
    private fun onCoverChanged(failure: Event<FailureStatus>) {
        failure.getValueOnce() ?: return
        showNetworkErrorDialog()
    }
}
