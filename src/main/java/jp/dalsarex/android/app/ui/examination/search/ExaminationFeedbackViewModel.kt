/*
 * Holds the examination feedback form as one LiveData per field, which the screen writes before
 * calling submit. submit checks that an examination name is present, then fills all fields into a
 * single text from a string resource and sends it through the repository in viewModelScope. While
 * the request runs, sending stays true; the outcome arrives as a success or failure event.
 * dateText and hasValidationError are derived from date and validationError, so they update
 * whenever those change.
 */
package jp.dalsarex.android.app.ui.examination.search

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import jp.dalsarex.android.app.entity.network.request.OpinionCreateRequest
import jp.dalsarex.android.app.format.TimeFormatter
import jp.dalsarex.android.app.format.date.formatIsoDate
import jp.dalsarex.android.app.repository.OpinionRepository
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy as Event
import jp.dalsarex.android.app.ui.examination.ExaminationStrings
import kotlinx.coroutines.launch
import java.time.LocalDate

class ExaminationFeedbackViewModel(
    private val context: Context,
    private val repository: OpinionRepository
) : ViewModel() {
    val date = MutableLiveData<LocalDate?>()
    /**
     * A null date shows the unselected label; any other date uses the long display format, which
     * differs from the ISO format that submit sends.
     */
    val dateText: LiveData<String> = date.map {
        if (it == null) {
            context.getString(ExaminationStrings.examination_feedback_date_unselected)
        } else {
            TimeFormatter.longDateFormatter.format(it)
        }
    }

    val organizerName = MutableLiveData("")
    val grade = MutableLiveData("")
    val examinationName = MutableLiveData("")
    val subjectName = MutableLiveData("")
    val comment = MutableLiveData("")

    val validationError = MutableLiveData<String>()
    /**
     * A null or empty message counts as no error, so submit clears the error by setting an empty
     * string.
     */
    val hasValidationError: LiveData<Boolean> = validationError.map { !it.isNullOrEmpty() }

    val sending = MutableLiveData(false)
    val success = MutableLiveData<Event<Unit>>()
    val failure = MutableLiveData<Event<Throwable>>()

    fun submit() {
        // The examination name is the only required field.
        if (examinationName.value.isNullOrEmpty()) {
            validationError.value =
                context.getString(ExaminationStrings.examination_feedback_error_examination_name_empty)
            return
        }

        validationError.value = ""

        // With no date picked, the request gets an empty string in the date slot, not the
        // unselected label.
        val dateText = date.value?.let { it.formatIsoDate() } ?: ""
        // The six arguments are passed in this fixed order, so the placeholders in the format
        // resource must follow the same order.
        val content = context.getString(
            ExaminationStrings.examination_feedback_request_format,
            dateText,
            organizerName.value,
            grade.value,
            examinationName.value,
            subjectName.value,
            comment.value
        )
        val request = OpinionCreateRequest(content, true)

        // sending is set before the launch and reset only after either branch of fold has run, so
        // it covers the whole request.
        sending.value = true
        viewModelScope.launch {
            // Any throwable from createOpinion becomes a failure event instead of leaving the
            // coroutine.
            runCatching {
                repository.createOpinion(request)
            }.fold(
                onSuccess = { success.value = Event(Unit) },
                onFailure = { failure.value = Event(it) }
            )
            sending.value = false
        }
    }

}
