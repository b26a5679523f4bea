/*
 * Loads department genres once, when the view model is created, by launching a coroutine in
 * viewModelScope that calls the repository's getGenres. A successful response's genres are
 * published to genres. Any thrown failure is wrapped in FailureStatus and then Lazy and posted to
 * errorEvent, so observers watch both LiveData to learn the outcome.
 */
package jp.dalsarex.android.app.ui.walkthrough.registration

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.entity.network.DesiredDepartmentGenre
import jp.dalsarex.android.app.repository.DesiredDepartmentsRepository
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy
import kotlinx.coroutines.launch

class RegistrationDesiredDepartmentGenreViewModel(
    private val departmentRepository: DesiredDepartmentsRepository
) : ViewModel() {

    /**
     * Within this class, set only by the init load and only when it succeeds.
     */
    val genres = MutableLiveData<List<DesiredDepartmentGenre>>()
    val errorEvent = MutableLiveData<Lazy<FailureStatus>>()

    init {
        viewModelScope.launch {
            runCatching { departmentRepository.getGenres() }
                .fold(
                    onSuccess = { response -> genres.value = response.genres },
                    onFailure = { error -> errorEvent.value = Lazy(FailureStatus(error)) }
                )
        }
    }
}
