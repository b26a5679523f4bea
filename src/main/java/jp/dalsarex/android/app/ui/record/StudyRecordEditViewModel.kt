/*
 * Backs a screen that edits one study record. On creation it fetches the record by id into
 * studyRecord and derives display values from it, such as date text, duration text, the position
 * or amount text and visibility flags. Each setter stores a modified copy, so every derived value
 * recomputes after each change. save sends the edited fields through the repository, then updates
 * the summary and the note depending on the note value. The setters and save need a successful
 * fetch first, because they dereference studyRecord.value with !!.
 */
package jp.dalsarex.android.app.ui.record

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.entity.network.StudyRecord
import jp.dalsarex.android.app.entity.network.request.StudyRecordsUpdateRequest
import jp.dalsarex.android.app.format.TimeFormatter
import jp.dalsarex.android.app.format.date.formatIsoZonedDateTime
import jp.dalsarex.android.app.repository.StudyRecordsRepository
import jp.dalsarex.android.app.ui.common.util.DurationFormatter
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy as Event
import kotlinx.coroutines.launch

class StudyRecordEditViewModel
@AssistedInject internal constructor(
  @Assisted
  private val recordId: Int,
  private val context: Context,
  private val studyRecordsRepository: StudyRecordsRepository
) : ViewModel() {

  // Lets the injector build the view model with a recordId given at runtime, while context and
  // repository come from the graph.
  @AssistedFactory
  interface Factory {
    fun create(recordId: Int): StudyRecordEditViewModel
  }

  // Starts true so the screen shows loading until the fetch in init finishes, whether it succeeds
  // or fails.
  val isLoading: MutableLiveData<Boolean> = MutableLiveData(true)

  val error: MutableLiveData<Event<FailureStatus>> = MutableLiveData()

  init {
    viewModelScope.launch {
      runCatching {
        studyRecordsRepository.fetchStudyRecord(recordId, true, false, null, false, null)
      }.fold(
        onSuccess = { record ->
          studyRecord.value = record

          if (record.images.isNotEmpty()) {
            // note starts as the first image's URL, and save compares against that URL to decide
            // which follow-up updates to send.
            note.value = record.images.first().url
          }
          editedNote.value = record.recordComment ?: ""
        },
        onFailure = {
          error.value = Event(FailureStatus(it))
        }
      )
      // Cleared after both outcomes, because fold handles the failure instead of rethrowing it.
      isLoading.value = false
    }
  }

  val studyRecord: MutableLiveData<StudyRecord> = MutableLiveData()

  val note: MutableLiveData<String> = MutableLiveData("")

  val date: LiveData<ZonedDateTime> = Transformations.map(studyRecord) {
    // A missing or empty datetime falls back to the current time. Otherwise the offset string is
    // moved to the same instant in the device's default zone.
    val zonedDate = if (it.recordDatetime.isNullOrEmpty()) {
      ZonedDateTime.now()
    } else {
      OffsetDateTime.parse(it.recordDatetime).atZoneSameInstant(ZoneId.systemDefault())
    }

    zonedDate
  }

  val dateText: LiveData<String> = Transformations.map(date) {
    it.format(TimeFormatter.dateTimeFormatter)
  }

  val isMemoEmpty: LiveData<Boolean?> = Transformations.map(studyRecord) {
    return@map it.materialTitle.isNullOrEmpty()
  }

  val memo: LiveData<String?> = Transformations.map(studyRecord) {
    return@map it.materialTitle
  }

  val hasMemo: LiveData<Boolean?> = Transformations.map(studyRecord) {
    return@map !it.materialTitle.isNullOrEmpty()
  }

  val isDurationZero: LiveData<Boolean?> = Transformations.map(studyRecord) {
    return@map it.duration == 0
  }

  val hasDuration: LiveData<Boolean?> = Transformations.map(studyRecord) {
    return@map it.duration != 0
  }

  val durationText: LiveData<String?> = Transformations.map(studyRecord) {
    return@map DurationFormatter.formatDuration(context, it.duration.toLong())
  }

  val hasDescription: LiveData<Boolean?> = Transformations.map(studyRecord) {
    return@map !it.materialCode.isNullOrEmpty()
  }

  val isTimeUnset: LiveData<Boolean?> = Transformations.map(studyRecord) {
    return@map !it.hasAmount() && !it.hasPositionRange()
  }

  val isTimeSet: LiveData<Boolean?> = Transformations.map(studyRecord) {
    return@map it.hasAmount() || it.hasPositionRange()
  }

  val timeText: LiveData<String?> = Transformations.map(studyRecord) {
    when {
      // A position range wins over an amount. Start 10, end 20 and unit "p" give 10 and 20 joined
      // by a wave dash, then "p". Amount 5 gives "5p".
      it.hasPositionRange() -> String.format("%1\$d\u301c%2\$d%3\$s", it.startPosition, it.endPosition, it.unit)
      it.hasAmount() -> String.format("%1\$d%2\$s", it.amount, it.unit)
      else -> ""
    }
  }

  /** URL of the record's first attached image, null when it has none. */
  val imageUrl: LiveData<String?> = Transformations.map(studyRecord) {
    // An empty URL is also mapped to null.
    return@map it.images.firstOrNull()?.url?.ifEmpty { null }
  }

  val editedNote: MutableLiveData<String> = MutableLiveData()

  // Both flags follow note, not editedNote.
  val isEditedNoteEmpty: LiveData<Boolean?> = Transformations.map(note) {
    return@map it.isNullOrEmpty()
  }

  val hasEditedNote: LiveData<Boolean?> = Transformations.map(note) {
    return@map !it.isNullOrEmpty()
  }

  suspend fun save() {
    val record = studyRecord.value

    val currentNote = note.value ?: ""
    // Throws if the record has not loaded or has no datetime. The comment text sent comes from
    // editedNote, not note.
    val request = StudyRecordsUpdateRequest(
      record!!.recordDatetime!!,
      record.duration,
      record.amount,
      editedNote.value ?: "",
      record.startPosition,
      record.endPosition
    )
    val hasCurrentNoteChanged: Boolean
    val isSummaryUpdateNeeded: Boolean
    val images = record.images
    // With no images, no summary update is sent, which also keeps images.first() from being called
    // on an empty list.
    if (images.isNotEmpty()) {
      // Compared by reference, not by content
      hasCurrentNoteChanged = images.first().url !== currentNote
      isSummaryUpdateNeeded = hasCurrentNoteChanged && currentNote.isNotEmpty()
    } else {
      hasCurrentNoteChanged = false
      isSummaryUpdateNeeded = currentNote.isNotEmpty()
    }

    // The record itself is updated first. An exception here propagates to the caller and skips
    // both follow-up calls.
    studyRecordsRepository.updateStudyRecord(recordId, request)

    if (hasCurrentNoteChanged) {
      studyRecordsRepository.updateRecordSummary(recordId, images.first().id)
    }

    if (isSummaryUpdateNeeded) {
      studyRecordsRepository.updateStudyRecordNote(recordId, currentNote)
    }
  }

  fun setStartTime(startPosition: Int, endPosition: Int) {
    val record = studyRecord.value

    // A position range replaces the amount
    studyRecord.value = record!!.copy(amount = null, startPosition = startPosition, endPosition = endPosition)
  }

  fun setEndTime(amount: Int) {
    val record = studyRecord.value

    // An amount replaces the position range
    studyRecord.value = record!!.copy(amount = amount, startPosition = null, endPosition = null)
  }

  fun setDate(newDateTime: ZonedDateTime) {
    val record = studyRecord.value
    // Stored as an ISO string so the date mapping can parse it back.
    studyRecord.value = record!!.copy(recordDatetime = newDateTime.formatIsoZonedDateTime())
  }

  fun setDuration(hours: Int, minutes: Int) {
    // The total is in seconds: 1 hour 30 minutes gives 3600 + 1800 = 5400.
    val totalDuration = (hours * 3600) + (minutes * 60)
    val record = studyRecord.value

    studyRecord.value = record!!.copy(duration = totalDuration)
  }
}
