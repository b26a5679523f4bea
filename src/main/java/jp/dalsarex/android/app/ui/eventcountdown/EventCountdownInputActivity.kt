/*
 * Edits an event countdown on a screen bound to EventCountdownInputViewModel, which is built from
 * the injected factory using this activity's eventId. Card clicks open a date picker or a cover
 * image popup menu, or flip the reminder switch, and the results of the preset picker and image
 * crop screens are passed back to the view model. Observing eventCountdown redraws the cover icon,
 * and observing error shows a network error dialog. Saving runs the view model's save in
 * lifecycleScope with the saving flag set around it, then logs an analytics event and finishes, or
 * shows an error dialog.
 */
package jp.dalsarex.android.app.ui.eventcountdown

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.analytics.FirebaseAnalytics
import jp.dalsarex.android.app.entity.CoverDesign
import jp.dalsarex.android.app.entity.CropShape
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.entity.ImageSizeType
import jp.dalsarex.android.app.entity.network.EventCountdown
import jp.dalsarex.android.app.format.date.formatIsoDate
import jp.dalsarex.android.app.format.date.startOfDayEpochMillis
import jp.dalsarex.android.app.format.date.toLocalDate
import jp.dalsarex.android.app.format.TextUtils as TextUtilsCompat
import jp.dalsarex.android.app.navigation.ReviewNavigator
import jp.dalsarex.android.app.ui.common.ActivityExtraDelegate
import jp.dalsarex.android.app.ui.common.R as CommonR
import jp.dalsarex.android.app.ui.common.extensions.*
import jp.dalsarex.android.app.ui.common.util.ReproTracker
import jp.dalsarex.android.app.ui.common.util.UserAnalytics
import jp.dalsarex.android.app.ui.eventcountdown.binding.CountdownEditBinding
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class EventCountdownInputActivity : dagger.android.support.DaggerAppCompatActivity() {

    @Inject
    lateinit var factory: EventCountdownInputViewModel.Factory

    @Inject
    lateinit var imageRouter: ReviewNavigator

    @Inject
    lateinit var analytics: FirebaseAnalytics

    /**
     * createIntent stores -1L under its extra key when called without an id.
     */
    private val eventId: Long by ActivityExtraDelegate()
    /**
     * The view model is created on first access, which reads the injected factory, so it must not
     * be touched before super.onCreate has run injection.
     */
    private val viewModel: EventCountdownInputViewModel by viewModels { ViewModelFactory(this) }

    private class ViewModelFactory(
        private val activity: EventCountdownInputActivity,
    ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The cast is unchecked, so whatever modelClass is requested, the result is always the
            // view model built from the injected factory for eventId.
            return activity.factory.create(activity.eventId) as T
        }
    }

    private val presetImageLauncher = registerActivityResultCallback { result ->
        val data = result.data
        if (result.isResultOk() && data != null) {
            // If the preset screen returns no number, the cover number falls back to 1.
            val number = data.getIntExtra("key_extra_cover_image_number", 1)
            viewModel.updateColor(number)
        }
    }
    private val imagePickLauncher = registerActivityResultCallback { result ->
        if (result.isResultOk()) {
            // A result that parseReview cannot turn into a path ends the callback without changing
            // the view model.
            val imagePath = result.data?.run { imageRouter.parseReview(this) } ?: return@registerActivityResultCallback
            viewModel.updateImagePath(imagePath)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<CountdownEditBinding>(this, R.layout.activity_event_countdown_input)
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.let { actionBar ->
            actionBar.setTitle(R.string.title_create)
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setHomeButtonEnabled(true)
        }
        val activity = this
        // On ON_PAUSE the date picker is dismissed under the same tag that onHeldOnDateClick shows
        // it with, so it is not left open while the activity is paused.
        lifecycle.addObserver(LifecycleEventObserver { _, event -> onLifecycleChanged(event) })
        binding.saveButton.setOnClickListener { onSaveClick(it) }
        binding.deleteCard.setOnClickListener { onHeldOnDateClick(it) }
        binding.colorCard.setOnClickListener { onCoverImageMenuClick(it) }
        binding.reminderCard.setOnClickListener { onSwitchClick(binding, it) }
        viewModel.eventCountdown.observe(activity) { bindCoverImage(binding, it) }
        viewModel.error.observe(activity) { onEventLoaded(it.valueOnce) }
    }

    private fun onLifecycleChanged(event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_PAUSE -> dismissDialogsByTag(listOf("tag_date_picker"))
            else -> Unit
        }
    }

    private fun onSaveClick(view: View) {
        // The Repro event is sent only when the view model reports no id.
        if (!viewModel.hasId) {
            ReproTracker.trackEvent(getString(R.string.repro_event_countdown_edit_save_create))
        }
        // saving stays true for the whole save. On failure it is reset at once after the error
        // dialog. On success it is reset only after the one second delay and after logAndFinish
        // has already called finish.
        lifecycleScope.launch {
            viewModel.saving.value = true
            runCatching {
                viewModel.save()
            }.onFailure {
                showError(it)
                viewModel.saving.value = false
            }.onSuccess {
                delay(1000)
                logAndFinish()
                viewModel.saving.value = false
            }
        }
    }

    private fun onHeldOnDateClick(view: View) {
        // LocalDate.parse expects an ISO yyyy-MM-dd text, so any other value of eventTitle throws
        // DateTimeParseException before the picker is built.
        val heldOn = LocalDate.parse(viewModel.eventTitle)
        val minDate = LocalDate.now().minusYears(3)
        // The range runs from three years before today to the day before the same calendar date
        // three years ahead, and the picker opens on and preselects the parsed date.
        val maxDate = LocalDate.now().plusYears(3).minusDays(1)
        val picker = MaterialDatePicker.Builder.datePicker()
            .setTitleText("")
            .setCalendarConstraints(
                CalendarConstraints.Builder()
                    .setOpenAt(heldOn.startOfDayEpochMillis())
                    .setStart(minDate.startOfDayEpochMillis())
                    .setEnd(maxDate.startOfDayEpochMillis())
                    .build()
            )
            .setSelection(heldOn.startOfDayEpochMillis())
            .build()
        // The selection is epoch millis, converted to a LocalDate and handed to the view model as
        // an ISO date string.
        picker.addOnPositiveButtonClickListener { selection ->
            val localDate = selection.toLocalDate()
            viewModel.updateHeldOn(localDate.formatIsoDate())
        }
        picker.show(supportFragmentManager, "tag_date_picker")
    }

    private fun onCoverImageMenuClick(view: View) {
        PopupMenu(this, view).apply {
            inflate(R.menu.menu_event_countdown_detail)
            setOnMenuItemClickListener { onCoverImageMenuItemClick(it) }
            show()
        }
    }

    private fun onCoverImageMenuItemClick(item: MenuItem): Boolean {
        // Returning true marks the item as handled, and any unknown item is left to the default
        // handling.
        return when (item.itemId) {
            R.id.menu_send_toilet_paper -> {
                presetImageLauncher.launch(EventCountdownPresetImageSelectActivity.createIntent(this))
                true
            }
            R.id.menu_set_photo -> {
                // Both the photo and delete items start a large, square crop flow whose result
                // comes back through imagePickLauncher.
                imageRouter.openCropForResult(this, imagePickLauncher, ImageSizeType.LARGE, CropShape.SQUARE)
                true
            }
            R.id.menu_delete_image -> {
                imageRouter.openCrop(this, imagePickLauncher, ImageSizeType.LARGE, CropShape.SQUARE)
                true
            }
            else -> false
        }
    }

    private fun onSwitchClick(binding: CountdownEditBinding, view: View) {
        binding.reminderSwitch.run {
            isChecked = !isChecked
        }
    }

    /**
     * The cover image is chosen in this order: the locally picked imagePath, then the server image
     * URL, then the resource resolved from the countdown. The first two use the COVER_1 resource
     * as their placeholder drawable.
     */
    private fun bindCoverImage(binding: CountdownEditBinding, eventCountdown: EventCountdown) {
        if (viewModel.imagePath.isEmpty()) {
            val imageUrl = eventCountdown.coverImage?.imageUrl
            if (!imageUrl.isNullOrEmpty()) {
                binding.colorIcon.loadImage(imageUrl, ContextCompat.getDrawable(this, defaultCoverImageNumber))
            } else {
                val coverImageId = eventCountdown.resolveCountdownCoverRes()
                // Casting null to String selects the String overload of loadImage, so only the
                // resolved drawable is shown.
                binding.colorIcon.loadImage(null as? String, ContextCompat.getDrawable(this, coverImageId))
            }
        } else {
            binding.colorIcon.loadImage(viewModel.imagePath, ContextCompat.getDrawable(this, defaultCoverImageNumber))
        }
    }

    /**
     * The resource is resolved once, on first use, and then reused.
     */
    private val defaultCoverImageNumber by lazy {
        CoverDesign.COVER_1.resolveCoverRes()
    }

    private fun onEventLoaded(status: FailureStatus?) {
        // A null status means no error was delivered once, so no dialog is shown.
        if (status == null) return
        showNetworkErrorDialog()
    }

    private fun showError(e: Throwable) {
        val errorResponse = e.toErrorResponse()
        // Only error codes 100 and 200 have their own messages. Any other code, or a throwable
        // that gives no error response, maps to 0 and gets the unknown error dialog.
        val message = when (errorResponse?.errorCode) {
            100 -> R.string.error_message_text_moderation
            200 -> R.string.server_error_response
            else -> 0
        }
        if (message != 0) {
            MaterialAlertDialogBuilder(this)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show()
        } else {
            MaterialAlertDialogBuilder(this)
                .setMessage(CommonR.string.error_message_unknown)
                .setPositiveButton(android.R.string.ok, NoOpClickListener())
                .setCancelable(true)
                .show()
        }
    }

    private fun logAndFinish() {
        // If no countdown is loaded, the activity finishes without logging.
        val event = viewModel.eventCountdown.value ?: return finish()
        // Empty title and date values are replaced through UserAnalytics before logging.
        val countdownTitleView = with(UserAnalytics) { event.title.nonEmptyOrPlaceholder() }
        val eventDay = with(UserAnalytics) { event.heldOn.nonEmptyOrPlaceholder() }
        // The comment parameter is true only when the comment is not blank.
        val existComment = TextUtilsCompat.isBlank(event.comment).not()
        val coverImageUrl = event.coverImage?.imageUrl
        // The image parameter is the picture value when the countdown has a non-empty cover image
        // URL, and the preset value otherwise.
        val presence = if (!coverImageUrl.isNullOrEmpty()) {
            getString(R.string.fa_param_value_save_countdown_bg_picture_type_picture)
        } else {
            getString(R.string.fa_param_value_save_countdown_bg_picture_type_preset)
        }
        analytics.logEvent(
            getString(R.string.repro_event_time_countdown),
            bundleOf(
                getString(R.string.repro_param_time_countdown_title) to countdownTitleView,
                getString(R.string.repro_param_time_countdown_date) to eventDay,
                getString(R.string.repro_param_time_countdown_comment) to existComment,
                getString(R.string.repro_param_time_countdown_image) to presence
            )
        )
        finish()
    }

    /**
     * Passed as the positive button listener so that the button only closes the dialog.
     */
    private class NoOpClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            // 処理しない
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home arrow behaves like the back button, and other items go to the default
        // handling.
        val handled = if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
        return handled
    }

    companion object {

        private const val EXTRA_NAME_EVENT_ID = "eventId"

        /**
         * Callers that omit eventId get -1L in the extra.
         */
        fun createIntent(context: Context, eventId: Long = -1L): Intent {
            return Intent(context, EventCountdownInputActivity::class.java)
                .putExtra(EXTRA_NAME_EVENT_ID, eventId)
        }
    }
}
