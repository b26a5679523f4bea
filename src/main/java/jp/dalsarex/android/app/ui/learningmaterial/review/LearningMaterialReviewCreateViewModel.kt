/*
 * Holds the state of the screen for writing a review of one learning material and sends the
 * finished review. The title and body fields, together with the sending flag, feed canSubmit,
 * which the screen can observe to enable its submit control. On creation the model asks the
 * external services repository whether Twitter is linked and clears the Twitter checkbox when it
 * is not. connectTwitter can later link an account and tick the box. submitReview reads all the
 * current field values into one create request.
 */
package jp.dalsarex.android.app.ui.learningmaterial.review

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import jp.dalsarex.android.app.entity.SnsAccount as AuthResult
import jp.dalsarex.android.app.entity.ErrorStatus
import jp.dalsarex.android.app.entity.network.LearningMaterial
import jp.dalsarex.android.app.entity.network.request.LearningMaterialReviewsCreateRequest
import jp.dalsarex.android.app.repository.ExternalServicesRepository
import jp.dalsarex.android.app.repository.LearningMaterialReviewRepository
import jp.dalsarex.android.app.repository.PreferencesRepository
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy as Event
import kotlinx.coroutines.launch

class LearningMaterialReviewCreateViewModel(
    material: LearningMaterial,
    private val reviewsRepository: LearningMaterialReviewRepository,
    private val externalRepository: ExternalServicesRepository,
    preferencesRepository: PreferencesRepository
) : ViewModel() {
    interface Factory {
        fun create(material: LearningMaterial): LearningMaterialReviewCreateViewModel
    }

    var isExternalServiceLinked: Boolean = false

    val material: MutableLiveData<LearningMaterial> = MutableLiveData(material)
    val isSending: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Authors are joined with a comma and space, so ["A", "B"] shows as "A, B".
     */
    val tagsText: LiveData<String> = Transformations.map(this.material) { it.authors.joinToString(", ") }
    val editTitle: MutableLiveData<String> = MutableLiveData()
    val editBody: MutableLiveData<String> = MutableLiveData()
    /**
     * Starts from the saved preference, but init may later force it to false.
     */
    val isCheckedTwitter: MutableLiveData<Boolean> = MutableLiveData(preferencesRepository.isCheckedTwitter)
    /**
     * The value is recomputed whenever any of the three sources changes, and stays null until one
     * of them first emits. For example, isSending false, title "Hi" and body "" give false.
     */
    val canSubmit: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(isSending) { value = computeCanSubmit() }
        addSource(editTitle) { value = computeCanSubmit() }
        addSource(editBody) { value = computeCanSubmit() }
    }
    val error: MutableLiveData<Event<ErrorStatus>> = MutableLiveData()

    // Submitting is allowed only while not sending and with both title and body filled in.
    private fun computeCanSubmit(): Boolean {
        if (isSending.value == true) {
            return false
        }
        if (editTitle.value.isNullOrEmpty()) {
            return false
        }
        if (editBody.value.isNullOrEmpty()) {
            return false
        }
        return true
    }

    init {
        viewModelScope.launch {
            // If the lookup fails, nothing happens: isExternalServiceLinked keeps false and the
            // checkbox keeps its preference value.
            runCatching { externalRepository.getIndex() }
                .onSuccess { body ->
                    isExternalServiceLinked = body.externalServices?.twitter?.connected ?: false
                    if (!isExternalServiceLinked) {
                        isCheckedTwitter.value = false
                    }
                }
        }
    }

    /**
     * Links an external account in viewModelScope. On failure the error is wrapped in an Event for
     * the screen.
     */
    fun connectTwitter(authResult: AuthResult) {
        viewModelScope.launch {
            runCatching { externalRepository.connect(authResult) }
                .onSuccess {
                    // A successful connect ticks the Twitter box only for the Twitter variant of
                    // AuthResult.
                    if (authResult is AuthResult.Twitter) {
                        isCheckedTwitter.value = true
                    }
                }
                .onFailure {
                    error.value = Event(ErrorStatus(it))
                }
        }
    }

    /**
     * Runs in the caller's coroutine, so exceptions from create reach the caller. The title, body
     * and checkbox must be non-null before the call, which canSubmit being true guarantees for
     * title and body; otherwise the !! throws.
     */
    suspend fun submitReview() {
        val material = material.value!!
        val title = editTitle.value!!
        val body = editBody.value!!
        val checkedTwitter = isCheckedTwitter.value!!
        val postLearningMaterialReview = LearningMaterialReviewsCreateRequest(
            materialCode = material.materialCode,
            title = title,
            body = body,
            connectWithFacebook = false,
            connectWithTwitter = checkedTwitter
        )
        reviewsRepository.create(postLearningMaterialReview)
    }
}
