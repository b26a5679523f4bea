/*
 * Backs the screen for one direct message that may carry a promotion. It turns that promotion into
 * the label, enabled state and visibility of a single action button, and it runs the user's
 * actions on the message. The promotion is fixed at construction and seeded into promotionData
 * once, so every derived LiveData is computed from that one value. goalLinked reads the user's
 * saved study goals each time it recomputes. The action methods launch in viewModelScope. Two of
 * them report their outcome as NetworkState, and sendRecord only logs failures to Crashlytics.
 */
package jp.dalsarex.android.app.ui.messages.dm

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ApplicationContext
import jp.dalsarex.android.app.entity.NetworkState
import jp.dalsarex.android.app.entity.network.Message
import jp.dalsarex.android.app.repository.MeRepository
import jp.dalsarex.android.app.repository.MessageRepository
import jp.dalsarex.android.app.repository.PreferencesRepository
import jp.dalsarex.android.app.ui.common.util.NonNullLiveData
import jp.dalsarex.android.app.ui.messages.DmStrings
import kotlinx.coroutines.launch

class DmViewModel @AssistedInject constructor(
    @Assisted private val message: Message,
    @ApplicationContext private val context: Context,
    private val messageRepository: MessageRepository,
    private val meRepository: MeRepository,
    private val preferencesRepository: PreferencesRepository
) : ViewModel() {

    /**
     * Assisted factory: the caller supplies the Message when creating the view model, and the
     * remaining constructor arguments are injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(message: Message): DmViewModel
    }

    private val promotion = message.promotion

    private val promotionData = MutableLiveData<Message.Promotion>(promotion)

    // Whether the promoted college is already one of the user's study goals
    private val goalLinked = promotionData.map {
        // The promotion's collegeDetailId is converted to Long before comparison, so "12" matches
        // a goal with collegeDetailId 12 and gives true. A missing promotion or id gives false.
        promotion?.collegeDetailId?.toLong()?.let { collegeDetailId ->
            preferencesRepository.studyGoals.any { it.collegeDetailId == collegeDetailId }
        } ?: false
    }

    val actionLabel: LiveData<String> = promotionData.switchMap {
        when (it.toConversionType) {
            Message.ConversionType.Installation ->
                NonNullLiveData(it.buttonTitle!!)
            Message.ConversionType.DocRequest ->
                NonNullLiveData(context.getString(DmStrings.docRequestLabel))
            Message.ConversionType.PageView ->
                NonNullLiveData(context.getString(DmStrings.pageViewLabel))
            // Uses the registered label once the goal is saved and the register label before that,
            // each formatted with the study goal's label. Types not listed above get an empty
            // string.
            Message.ConversionType.StudyGoal ->
                goalLinked.map {
                    context.getString(
                        if (it) DmStrings.studyGoalRegisteredLabel else DmStrings.studyGoalRegisterLabel,
                        promotion?.studyGoal?.label
                    )
                }
            else -> NonNullLiveData("")
        }
    }

    /**
     * StudyGoal is enabled only while the goal is not yet linked, so a saved goal cannot be added
     * again from the button. Nop is disabled, and every other type is enabled.
     */
    val actionEnabled: LiveData<Boolean> = promotionData.switchMap {
        when (it.toConversionType) {
            Message.ConversionType.StudyGoal -> goalLinked.map { !it }
            Message.ConversionType.Nop -> NonNullLiveData(false)
            else -> MutableLiveData(true)
        }
    }

    /**
     * Nop promotions hide the action; Nop is also disabled in actionEnabled.
     */
    val actionVisible: LiveData<Boolean> = promotionData.map {
        when (it.toConversionType) {
            Message.ConversionType.Nop -> false
            else -> true
        }
    }

    /**
     * sendResult reports block() and addResult reports addStudyGoal(). Each receives success, or
     * error carrying the thrown exception.
     */
    val sendResult = MutableLiveData<NetworkState>()
    val addResult = MutableLiveData<NetworkState>()

    fun addStudyGoal() {
        // Without a promotion or a study goal key, this returns before launching anything, and
        // addResult is left untouched.
        val key = promotion?.studyGoal?.key ?: return
        viewModelScope.launch {
            // runCatching turns any exception from the repository call into an error state instead
            // of letting it escape the coroutine.
            runCatching {
                meRepository.addStudyGoal(key, promotion.refKey!!, true)
            }.fold(
                onSuccess = { addResult.value = NetworkState.success() },
                onFailure = { addResult.value = NetworkState.error(it) }
            )
        }
    }

    fun block() {
        viewModelScope.launch {
            runCatching {
                // Passes the whole message rather than only the promotion's refKey.
                messageRepository.blockDm(message)
            }.fold(
                onSuccess = { sendResult.value = NetworkState.success() },
                onFailure = { sendResult.value = NetworkState.error(it) }
            )
        }
    }

    fun sendRecord() {
        viewModelScope.launch {
            runCatching {
                // Deletes using the promotion's refKey and publishes no result. A failure is only
                // recorded to Crashlytics.
                messageRepository.deleteDm(promotion?.refKey!!)
            }.onFailure {
                FirebaseCrashlytics.getInstance().recordException(it)
            }
        }
    }
}
