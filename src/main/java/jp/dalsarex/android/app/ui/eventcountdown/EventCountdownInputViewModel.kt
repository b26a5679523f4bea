/*
 * Holds the editing state of one event countdown, either loading an existing one by id or starting
 * from a default one a month ahead, and writes it back through the repositories. The screen binds
 * to the title, comment, pinned and saving LiveData and calls the update methods for date, preset
 * color or image file. Each update replaces eventCountdown with a copy, so observers such as
 * countdownLabel see every change. save() merges the text inputs into that copy, uploads any
 * chosen image first, then updates or creates the event depending on hasId.
 */
package jp.dalsarex.android.app.ui.eventcountdown

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.entity.network.EventCountdown
import jp.dalsarex.android.app.entity.network.request.CountdownEventsPostRequest
import jp.dalsarex.android.app.format.date.formatIsoDate
import jp.dalsarex.android.app.repository.CountdownRepository
import jp.dalsarex.android.app.repository.ImageEntriesRepository
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy
import jp.dalsarex.android.app.ui.eventcountdown.format.formatCountdown
import kotlinx.coroutines.launch
import java.time.LocalDate

/**
 * ViewModel for inputting an event countdown.
 */
class EventCountdownInputViewModel @AssistedInject constructor(
        @Assisted private val countdownId: Long,
        private val countdownEventRepository: CountdownRepository,
        private val imageEntryRepository: ImageEntriesRepository
) : ViewModel() {

    /**
     * Lets the caller pass countdownId at creation time while the repositories come from
     * injection.
     */
    @AssistedFactory
    interface Factory {
        fun create(countdownId: Long): EventCountdownInputViewModel
    }

    /**
     * A positive id means editing an existing countdown; zero or a negative id means creating a
     * new one.
     */
    val hasId = countdownId > 0

    /** Current image path for a event countdown. */
    var imagePath: String = ""
        private set

    /** Current event countdown. */
    val eventCountdown = MutableLiveData<EventCountdown>()

    /**
     * Recomputed on every new eventCountdown value, including each date or cover change.
     */
    val countdownLabel = eventCountdown.map { it.formatCountdown() }

    /** Input title for a event countdown. */
    val title = MutableLiveData("")

    /** Input comment for a event countdown. */
    val comment = MutableLiveData("")

    /** Input pinned flag for a event countdown. */
    val isPinned = MutableLiveData(false)

    /** Shows a progress while an event countdown is loaded. */
    val saving = MutableLiveData(false)

    /**
     * Null counts as empty, so a cleared title also disables saving.
     */
    val titleEmpty = title.map { it.isNullOrEmpty() }

    /**
     * True if a input title is filled and no progress is shown.
     */
    val saveEnabled: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(titleEmpty) {
            // Both sources run the same check, so whichever changes last decides; with title "" or
            // saving true the result is false.
            value = titleEmpty.value != true && saving.value != true
        }
        addSource(saving) {
            value = titleEmpty.value != true && saving.value != true
        }
    }

    /** Ocurred error for a event countdown. */
    val error = MutableLiveData<Lazy<FailureStatus>>()

    /**
     * Built once on first use, so the date is fixed at that moment; plusMonths clamps, so a 31st
     * moves to the next month's last valid day.
     */
    private val defaultCountdown: EventCountdown by lazy {
        val today = LocalDate.now()
        val endDate = today.plusMonths(1)
        val text = endDate.formatIsoDate()
        EventCountdown(id = -1, heldOn = text, presetCoverImageNumber = 1)
    }

    /**
     * With an id, saving stays true during the fetch, which disables saving until the result
     * arrives.
     */
    init {
        if (hasId) {
            viewModelScope.launch {
                saving.value = true
                runCatching {
                    countdownEventRepository.getEvent(countdownId)
                }.onSuccess {
                    eventCountdown.value = it
                    title.value = it.title
                    // A null comment becomes "" so that save() can read comment.value with !!.
                    comment.value = it.comment ?: ""
                    isPinned.value = it.isPinned
                }.onFailure {
                    // On failure the screen still gets an editable default countdown, and the
                    // error is posted once, wrapped in Lazy.
                    eventCountdown.value = defaultCountdown
                    error.value = Lazy(FailureStatus(it))
                }
                saving.value = false
            }
        } else {
            eventCountdown.value = defaultCountdown
        }
    }

    /**
     * Requires eventCountdown to be set, which init does at once without an id but only after the
     * fetch with one.
     */
    suspend fun save() {
        val title = title.value!!
        val comment = comment.value!!
        val pinned = isPinned.value!!
        val countdown = eventCountdown.value!!.copy(title = title, comment = comment, isPinned = pinned)

        // create a image entry
        val imageEntry = imageEntryRepository.createImageEntries(imagePath)
        // A positive entry id is attached as the cover image; otherwise the request is built from
        // the countdown alone.
        val request = if (imageEntry.id > 0) {
            CountdownEventsPostRequest(countdown).copy(coverImageEntryId = imageEntry.id)
        } else {
            CountdownEventsPostRequest(countdown)
        }
        if (hasId) {
            countdownEventRepository.updateEvent(countdownId = countdownId, request = request)
        } else {
            countdownEventRepository.createEvent(request = request)
        }
    }

    fun updateHeldOn(heldOn: String) {
        val newEvent = eventCountdown.value!!.copy(heldOn = heldOn)
        eventCountdown.value = newEvent
    }

    val eventTitle get() = eventCountdown.value!!.heldOn

    /**
     * Choosing a preset color drops any picked file and any existing cover image, so the color
     * becomes the cover.
     */
    fun updateColor(colorNumber: Int) {
        // Reset image path because color was selected.
        imagePath = ""
        val newEvent = eventCountdown.value!!.copy(
                presetCoverImageNumber = colorNumber,
                coverImage = null
        )
        eventCountdown.value = newEvent
    }

    fun updateImagePath(filePath: String) {
        // An empty path is ignored, leaving the current cover unchanged.
        if (filePath.isEmpty()) return

        imagePath = filePath
        // reset color because image is set
        eventCountdown.value = eventCountdown.value!!.copy(
                presetCoverImageNumber = null,
                coverImage = null
        )
    }
}
