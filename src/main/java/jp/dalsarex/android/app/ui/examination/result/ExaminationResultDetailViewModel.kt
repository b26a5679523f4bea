/*
 * Loads one user examination, exposes display fields derived from it, and can delete it. fetchData
 * picks a repository by whether username is the current user and stores the result in examination,
 * which every mapped field reads. delete reads keyName from examination, so it needs a prior
 * successful fetch. fetchState and deleteState record request progress, and isLoading merges the
 * two.
 */
package jp.dalsarex.android.app.ui.examination.result

import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import jp.dalsarex.android.app.entity.NetworkState
import jp.dalsarex.android.app.entity.network.UserExamination
import jp.dalsarex.android.app.repository.MeRepository
import jp.dalsarex.android.app.repository.PreferencesRepository
import jp.dalsarex.android.app.repository.UserExaminationRepository
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy
import jp.dalsarex.android.app.ui.examination.toTargetJobText
import kotlinx.coroutines.launch

/**
 * The key name and username are passed at creation through the assisted factory, and the remaining
 * dependencies are injected.
 */
class ExaminationResultDetailViewModel @AssistedInject constructor(
    @Assisted("examinationKeyName") private val userExaminationKeyName: String,
    @Assisted("username") private val username: String,
    private val context: Context,
    private val meRepository: MeRepository,
    private val userExaminationsRepository: UserExaminationRepository,
    private val preferencesRepository: PreferencesRepository
) : ViewModel() {

    @AssistedFactory
    interface ExaminationResultDetailViewModelFactory {
        fun create(
            @Assisted("examinationKeyName") userExaminationKeyName: String,
            @Assisted("username") username: String
        ): ExaminationResultDetailViewModel
    }

    /**
     * Every mapped field below emits only after this holds a value, so nothing renders before a
     * successful fetch.
     */
    val examination = MutableLiveData<UserExamination>()

    val isPrimaryPreference = preferencesRepository.isCurrentUsername(username)

    val isSecondaryPreference = preferencesRepository.isCurrentUsername(username)

    /**
     * Each visibility and text pair reads the same field, and empty text gives GONE. For example,
     * examinedOn "" hides the title.
     */
    val titleVisibility = examination.map { if (it.examinedOn.isEmpty()) View.GONE else View.VISIBLE }
    val title = examination.map { it.examinedOn }

    val subtitleVisibility = examination.map { if (it.organizer.name.isEmpty()) View.GONE else View.VISIBLE }
    val subtitle = examination.map { it.organizer.name }

    val commentVisibility = examination.map { if (it.name.isEmpty()) View.GONE else View.VISIBLE }
    val comment = examination.map { it.name }

    /**
     * toTargetJobText is called separately for the visibility and for the text on each emission.
     */
    val messageVisibility = examination.map { if (it.toTargetJobText(context).isEmpty()) View.GONE else View.VISIBLE }
    val message = examination.map { it.toTargetJobText(context) }

    val hasNote = examination.map { it.note.isNotEmpty() }
    val note = examination.map { it.note }

    /**
     * True when collegeJudgments is non-empty, independent of the organizer name shown in
     * subtitle.
     */
    val hasSubtitle = examination.map { it.collegeJudgments.isNotEmpty() }

    val fetchState = MutableLiveData<Lazy<NetworkState>>()

    val deleteState = MutableLiveData<Lazy<NetworkState>>()

    // True while either the fetch or the delete request is loading
    val isLoading: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        // Both sources recompute from both states, so either request at LOADING gives true, and a
        // state that is still null counts as not loading.
        addSource(fetchState) { value = fetchState.value?.peekValue() == NetworkState.LOADING || deleteState.value?.peekValue() == NetworkState.LOADING }
        addSource(deleteState) { value = fetchState.value?.peekValue() == NetworkState.LOADING || deleteState.value?.peekValue() == NetworkState.LOADING }
    }

    fun fetchData() {
        viewModelScope.launch {
            fetchState.value = Lazy(NetworkState.LOADING)
            runCatching {
                // The current user's examination comes from meRepository, and any other user's
                // comes from userExaminationsRepository keyed by username.
                if (preferencesRepository.isCurrentUsername(username)) {
                    meRepository.fetchExamination(userExaminationKeyName)
                } else {
                    userExaminationsRepository.fetchUserExamination(username, userExaminationKeyName)
                }
            }.onSuccess {
                // examination is set before fetchState turns SUCCESS, so the mapped fields already
                // hold data when success is reported.
                examination.value = it
                fetchState.value = Lazy(NetworkState.SUCCESS)
            }.onFailure { e ->
                fetchState.value = Lazy(NetworkState.error(e))
            }
        }
    }

    fun delete() {
        viewModelScope.launch {
            deleteState.value = Lazy(NetworkState.LOADING)
            runCatching {
                // If no fetch has succeeded, the !! throws, and runCatching turns that into an
                // error deleteState.
                val keyName = examination.value!!.keyName
                // Deletion always goes through meRepository, whatever username this view model was
                // created with.
                meRepository.deleteExamination(keyName)
            }.onSuccess {
                deleteState.value = Lazy(NetworkState.SUCCESS)
            }.onFailure { e ->
                deleteState.value = Lazy(NetworkState.error(e))
            }
        }
    }
}
