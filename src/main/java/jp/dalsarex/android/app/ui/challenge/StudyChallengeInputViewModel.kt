/*
 * Holds the form state for creating a study challenge. Unit, target and title are LiveData, and
 * two mediators recompute the per-day summary text and the save flag whenever the unit or target
 * changes. save() turns the current values into a create request and returns the reward id from
 * the response.
 */
package jp.dalsarex.android.app.ui.challenge

import android.content.Context
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import jp.dalsarex.android.app.entity.network.request.MeStudyChallengesCreateRequest
import jp.dalsarex.android.app.repository.MeRepository

class StudyChallengeInputViewModel @AssistedInject constructor(
    @Assisted lastWeekUnit: String,
    @Assisted private val targetAmount: Int,
    context: Context,
    private val meRepository: MeRepository,
) : ViewModel() {

    private val unit = lastWeekUnit
    val unitValue = MutableLiveData(lastWeekUnit)
    val unitEmpty = unitValue.map { it.isEmpty() }

    val targetValue = MutableLiveData<Int?>(targetAmount)
    val summary = MediatorLiveData<String>()
    val saveEnabled = MediatorLiveData<Boolean>()

    val title = MutableLiveData("")

    val timeLabel = context.getString(R.string.time)

    init {
        // Daily target: the weekly target divided by 7, converted from seconds to hours for the time unit
        fun updateSummary() {
            summary.value = targetValue.value?.let { target ->
                val value = (if (unitValue.value == timeLabel) target / 3600.0f else target.toFloat()) / 7
                context.getString(R.string.challenge_each_day_target_format, value, unitValue.value)
            } ?: ""
        }
        summary.addSource(unitValue) { updateSummary() }
        summary.addSource(targetValue) { updateSummary() }

        fun updateSaveEnabled() {
            // Both sources below re-run this check, so the flag follows whichever field changed
            // last.
            saveEnabled.value = !unitValue.value.isNullOrEmpty() && targetValue.value != 0
        }
        saveEnabled.addSource(unitValue) { updateSaveEnabled() }
        saveEnabled.addSource(targetValue) { updateSaveEnabled() }
    }

    /**
     * With the time unit, the request gets only the title and the target. Any other unit passes
     * null second and sends the target with its unit text.
     */
    suspend fun save(): Int = meRepository.createStudyChallenge(
        if (unitValue.value == timeLabel) {
            MeStudyChallengesCreateRequest(
                title.value.orEmpty(),
                targetValue.value,
            )
        } else {
            MeStudyChallengesCreateRequest(
                title.value.orEmpty(),
                null,
                targetValue.value,
                unitValue.value,
            )
        },
    ).challengeRewardId

    /**
     * Callers supply the unit and target at creation, while the context and repository come from
     * injection.
     */
    @AssistedFactory
    interface Factory {
        fun create(unit: String, targetAmount: Int): StudyChallengeInputViewModel
    }
}
