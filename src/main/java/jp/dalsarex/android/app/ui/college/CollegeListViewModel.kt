/*
 * Holds a list of chosen department key names, seeded from the caller, while loading the
 * department genres once when the model is created. Loading, failure and success are reported
 * through `state`, `isLoading`, `errors` and `departments`. The view reads and toggles the
 * selection with `isSelected` and `setSelected`, then collects the result with `selectedKeyNames`.
 */
package jp.dalsarex.android.app.ui.college

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import jp.dalsarex.android.app.entity.CollegeDepartmentGenre
import jp.dalsarex.android.app.entity.NetworkState
import jp.dalsarex.android.app.entity.network.DesiredDepartment
import jp.dalsarex.android.app.repository.DesiredDepartmentsRepository
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy as Event
import kotlinx.coroutines.launch

class CollegeListViewModel(
    initSelectedDepartments: List<String>,
    private val repository: DesiredDepartmentsRepository
) : ViewModel() {

    /**
     * A new mutable list, so toggling never changes the list the caller passed in.
     */
    private val selectedKeys = initSelectedDepartments.toMutableList()

    val departments = MutableLiveData<List<CollegeDepartmentGenre>>()

    private val state = MutableLiveData<NetworkState>(NetworkState.loading())
    /**
     * Starts true because `state` begins as loading, and turns false once the load below sets
     * success or error.
     */
    val isLoading = state.map { it == NetworkState.loading() }

    val errors = MutableLiveData<Event<Throwable>>()

    init {
        viewModelScope.launch {
            // Runs in `viewModelScope`, so the request is cancelled if the model is cleared;
            // `runCatching` turns a thrown failure into a result instead of crashing the
            // coroutine.
            runCatching { repository.getDepartmentGenres() }
                .also { result ->
                    result.exceptionOrNull()?.run {
                        errors.value = Event(this)
                        state.value = NetworkState.error(this)
                    } ?: run {
                        // Reached only when there is no exception, so `getOrThrow` cannot throw
                        // here.
                        departments.value = result.getOrThrow()
                        state.value = NetworkState.success()
                    }
                }
        }
    }

    /**
     * Gives an empty array until departments have loaded, and drops selected keys absent from the
     * loaded genres; for example, a key in genre 3 is listed after one in genre 1, and the stable
     * sort keeps the order within a genre.
     */
    fun selectedKeyNames() = (departments.value ?: emptyList()).asSequence()
        .flatMap { it.departments }
        .filter { isSelected(it.keyName) }
        .sortedWith(Comparator<DesiredDepartment> { a, b -> a.genreId - b.genreId })
        .map { it.keyName }
        .toList()
        .toTypedArray()

    fun isSelected(keyName: String) = selectedKeys.contains(keyName)

    fun setSelected(keyName: String, isSelected: Boolean) {
        if (isSelected) {
            selectedKeys.add(keyName)
        } else {
            selectedKeys.remove(keyName)
        }
    }

    interface PresenterFactory {
        fun create(initSelectedDepartments: List<String>): CollegeListViewModel
    }
}
