/*
 * ViewModel behind the study-record creation screen. On creation it loads the bookshelf material
 * named by the code, if any, and then asks the external-services endpoint whether Twitter is
 * linked. Input fields are plain vars, while material, title and the Twitter flags are LiveData.
 * applyMaterial keeps the page fields in step with the chosen material, and recordPosition is
 * derived from them. save() posts the record; on success it updates the log count and analytics,
 * and on most failures it stores the record locally under the same requestId.
 */
package jp.dalsarex.android.app.ui.record

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.analytics.FirebaseAnalytics
import java.time.ZonedDateTime
import java.util.UUID
import jp.dalsarex.android.app.entity.SnsAccount
import jp.dalsarex.android.app.entity.NetworkState
import jp.dalsarex.android.app.entity.network.response.StudyRecordsResponse
import jp.dalsarex.android.app.entity.room.BookshelfMaterial
import jp.dalsarex.android.app.format.TextUtils
import jp.dalsarex.android.app.format.date.formatIsoZonedDateTime
import jp.dalsarex.android.app.format.date.toMinutes
import jp.dalsarex.android.app.repository.BookshelfRepository
import jp.dalsarex.android.app.repository.ExternalServicesRepository
import jp.dalsarex.android.app.repository.MeasurementRepository
import jp.dalsarex.android.app.repository.PreferencesRepository
import jp.dalsarex.android.app.repository.StudyRecordsRepository
import jp.dalsarex.android.app.ui.common.extensions.toErrorResponse
import jp.dalsarex.android.app.ui.common.tutorial.TutorialPresenter
import jp.dalsarex.android.app.ui.common.util.ReproTracker
import jp.dalsarex.android.app.ui.common.util.UserAnalytics.nonEmptyOrPlaceholder
import jp.dalsarex.android.app.ui.common.util.UserAnalytics.toLongOrZero
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class StudyRecordCreateViewModel internal constructor(
    materialCode: String?,
    private val context: Context,
    private val bookshelfRepository: BookshelfRepository,
    private val studyRecordsRepository: StudyRecordsRepository,
    private val externalServicesRepository: ExternalServicesRepository,
    private val measurementRepository: MeasurementRepository,
    private val analytics: FirebaseAnalytics,
    private val preferencesRepository: PreferencesRepository,
    private val tutorialPresenter: TutorialPresenter
) : ViewModel() {

    val material: MutableLiveData<BookshelfMaterial?> = MutableLiveData(null)

    val title: MutableLiveData<String?> = MutableLiveData("")

    /**
     * Fixed when the ViewModel is created, not when save() runs, unless the screen reassigns it.
     */
    var startedAt: ZonedDateTime = ZonedDateTime.now()

    val twitterLinked: MutableLiveData<Boolean?> = MutableLiveData(false)

    /**
     * Starts from the stored preference; changeTwitterShareState and connectTwitter write both
     * this value and the preference.
     */
    val shareToTwitter: MutableLiveData<Boolean?> =
        MutableLiveData(preferencesRepository.sharedTwitterStatus)

    /**
     * Created once per ViewModel, so every save() call and its local fallback send the same id.
     */
    private val requestId = UUID.randomUUID().toString()

    var note: String? = null

    /**
     * Sent unchanged to the repository; only the analytics value goes through toMinutes.
     */
    var duration: Int = 0

    var materialPage: Int? = null

    var hasMaterialPages: Boolean = false

    var startPage: Int? = null

    var endPage: Int? = null

    val saveState: MutableLiveData<Lazy<NetworkState>> =
        MutableLiveData<Lazy<NetworkState>>()

    val savedRecord: MutableLiveData<Lazy<StudyRecordsResponse>> =
        MutableLiveData<Lazy<StudyRecordsResponse>>()

    /**
     * With pages, missing bounds become 0: startPage null and endPage 12 gives Range(0, 12).
     * Without pages, a null materialPage gives Amount(0).
     */
    val recordPosition: RecordAmount
        get() {
            val hasMaterialPages = this.hasMaterialPages
            if (hasMaterialPages) {
                val startPage = this.startPage ?: 0
                val endPage = this.endPage ?: 0
                return RecordAmount.Range(startPage, endPage)
            }
            val materialPage = this.materialPage ?: 0
            return RecordAmount.Amount(materialPage)
        }

    /**
     * Both steps run in one coroutine, so the Twitter check starts only after the material lookup
     * finishes.
     */
    init {
        viewModelScope.launch {
            // A null or empty code skips the lookup, and material stays null.
            if (!materialCode.isNullOrEmpty()) {
                val bookshelfMaterial = bookshelfRepository.findMaterial(materialCode)
                applyMaterial(bookshelfMaterial)
            }
            // A failing index call is swallowed and twitterLinked keeps its previous value. A
            // missing twitter entry sets it to null.
            runCatching {
                val response = externalServicesRepository.getIndex()
                val twitter = response.externalServices?.twitter
                twitter?.connected
            }.onSuccess {
                twitterLinked.value = it
            }
        }
    }

    suspend fun awaitMeasurement(): Boolean {
        return measurementRepository.isMeasurement()
    }

    fun restoreMeasurementMaterial() {
        viewModelScope.launch {
            // first() reads one emission and stops collecting.
            measurementRepository.materialFlow.first().let { bookshelfMaterial ->
                applyMaterial(bookshelfMaterial)
            }
        }
    }

    fun save() {
        // Set synchronously, before the coroutine starts, so observers see LOADING at once.
        saveState.value = Lazy(NetworkState.LOADING)

        // Captured before launching, so edits made while the request is in flight don't change
        // this save.
        val materialId = material.value?.materialCode
        val titleText = title.value
        viewModelScope.launch {
            runCatching {
                // This call is inside runCatching, so if it throws, the save counts as failed and
                // takes the local fallback.
                tutorialPresenter.markCreateRecodeShown()

                studyRecordsRepository.create(
                    materialId.orEmpty(),
                    startedAt.formatIsoZonedDateTime(),
                    duration,
                    materialPage,
                    startPage,
                    endPage,
                    titleText,
                    false,
                    shareToTwitter.value ?: false,
                    note,
                    requestId)
            }.onSuccess { response ->
                preferencesRepository.setLogCount(preferencesRepository.logCount + 1)
                // Five parameters are added, matching the initial capacity. Missing codes and
                // units go through nonEmptyOrPlaceholder, and missing numbers go through
                // toLongOrZero.
                val newStudyRecordBundle = Bundle(5).apply {
                    putString(context.getString(R.string.analytics_param_material_code), materialId.nonEmptyOrPlaceholder())
                    putLong(context.getString(R.string.analytics_param_duration), toMinutes(duration.toLong()).toLongOrZero())
                    putLong(context.getString(R.string.analytics_param_material_page), materialPage?.toLong().toLongOrZero())
                    putString(context.getString(R.string.analytics_param_material_unit), material.value?.unit.nonEmptyOrPlaceholder())
                    // 1 when a non-blank title was entered, 0 otherwise.
                    putInt(context.getString(R.string.analytics_param_has_title), if (TextUtils.isBlank(titleText)) 0 else 1)
                }.also { analytics.logEvent(context.getString(R.string.analytics_event_study_record_save), it) }
                ReproTracker.trackEvent(context.getString(R.string.repro_event_new_study_record_save))
                // savedRecord is posted before SUCCESS, so a SUCCESS observer can already read the
                // response.
                savedRecord.value = Lazy(response)
                saveState.value = Lazy(NetworkState.SUCCESS)
            }.onFailure {
                val errorResponse = it.toErrorResponse()
                // This error is shown to the user and nothing is stored locally.
                if (errorResponse?.isErrorCode13 == true) {
                    saveState.value = Lazy(NetworkState.error(errorResponse.errorMessage))
                    return@launch
                }

                // Any other failure keeps a local copy with the same requestId. The note and the
                // share flag are not part of it.
                studyRecordsRepository.saveStudyRecordLocally(
                    materialId.orEmpty(),
                    startedAt.formatIsoZonedDateTime(),
                    duration,
                    materialPage,
                    startPage,
                    endPage,
                    titleText,
                    requestId)

                saveState.value = Lazy(NetworkState.errorFrom(it))
            }
        }
    }

    fun setAfterStudyRecordCreate(afterStudyRecordCreate: Boolean) {
        viewModelScope.launch {
            preferencesRepository.setAfterStudyRecordCreate(afterStudyRecordCreate)
        }
    }

    fun setTimelinePosition(timelinePosition: Int) {
        viewModelScope.launch {
            preferencesRepository.setTimelinePosition(timelinePosition)
        }
    }

    fun changeTwitterShareState() {
        // true becomes false and false becomes true. A null value becomes false.
        val status = shareToTwitter.value?.not() ?: false
        shareToTwitter.value = status
        viewModelScope.launch {
            preferencesRepository.setSharedTwitterStatus(status)
        }
    }

    /**
     * If connect throws, the exception propagates before any flag changes, so the state is left as
     * it was.
     */
    suspend fun connectTwitter(twitterAccount: SnsAccount) {
        externalServicesRepository.connect(twitterAccount)
        twitterLinked.value = true
        shareToTwitter.value = true
        preferencesRepository.setSharedTwitterStatus(true)
    }

    /**
     * Only the null branch clears materialPage. The other branches keep its previous value.
     */
    fun applyMaterial(material: BookshelfMaterial?) {
        this.material.value = material

        if (material == null) {
            materialPage = null
            hasMaterialPages = false
            startPage = null
            endPage = null
        } else if (material.startPosition != null && material.endPosition != null) {
            hasMaterialPages = true
            startPage = material.endPosition!! + 1
            endPage = material.endPosition!! + 1
        } else {
            hasMaterialPages = false
            startPage = null
            endPage = null
        }
    }

    /**
     * Builds the ViewModel for a given material code, or with no material when the code is null.
     */
    interface Factory {
        fun create(materialCode: String?): StudyRecordCreateViewModel
    }
}
