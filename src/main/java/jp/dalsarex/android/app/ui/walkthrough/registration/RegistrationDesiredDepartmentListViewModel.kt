/*
 * Loads one genre's desired departments, tracks which ones the user picks, and saves the picks
 * with a connection policy. The loaded list and the selection sit in separate LiveData and are
 * merged into adapter items whenever either one changes. selectedDepartments is the working list
 * that toggleDepartment edits, and _selected is a copy published after each edit. saveEnabled
 * follows both the selection and the latest save result.
 */
package jp.dalsarex.android.app.ui.walkthrough.registration

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import jp.dalsarex.android.app.entity.ConnectionPolicy
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.entity.NetworkState
import jp.dalsarex.android.app.entity.network.DesiredDepartment
import jp.dalsarex.android.app.repository.DesiredDepartmentsRepository
import jp.dalsarex.android.app.repository.SettingsRepository
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy
import kotlinx.coroutines.launch

class RegistrationDesiredDepartmentListViewModel @AssistedInject constructor(
    @Assisted private val genreKeyName: String,
    private val departmentRepository: DesiredDepartmentsRepository,
    private val settingsRepository: SettingsRepository
) : ViewModel() {
    /**
     * A failed department load is posted here wrapped in Lazy; a failed save goes to saveResult
     * instead.
     */
    val errorEvents: MutableLiveData<Lazy<FailureStatus>> = MutableLiveData()

    private val _departments: MutableLiveData<List<DesiredDepartment>> = MutableLiveData()
    private val selectedDepartments = ArrayList<DesiredDepartment>()
    private val _selected: MutableLiveData<List<DesiredDepartment>> = MutableLiveData()

    val departmentItems: LiveData<List<DepartmentListAdapter.DepartmentListItem>> =
        MediatorLiveData<List<DepartmentListAdapter.DepartmentListItem>>().apply {
            fun updateValue() {
                // Until the load finishes this emits an empty list. A row counts as selected when
                // the selection holds an equal DesiredDepartment.
                value = (_departments.value ?: emptyList()).map { item ->
                    DepartmentListAdapter.DepartmentListItem(item, _selected.value?.contains(item) == true)
                }
            }
            addSource(_departments) { updateValue() }
            addSource(_selected) { updateValue() }
        }

    init {
        // Loading starts as soon as the ViewModel is built, using the genre passed to the assisted
        // factory.
        viewModelScope.launch {
            runCatching { departmentRepository.getDepartments(genreKeyName) }
                .onSuccess {
                    _departments.value = it.desiredDepartments
                }.onFailure {
                    errorEvents.value = Lazy(FailureStatus(it))
                }
        }
    }

    val status: MutableLiveData<ConnectionPolicy> = MutableLiveData(ConnectionPolicy.OPEN)

    val saveEnabled: LiveData<Boolean>
    val saveResult: MutableLiveData<Lazy<NetworkState>> = MutableLiveData()

    init {
        // Kotlin runs initializers in declaration order, so saveResult is already assigned here;
        // declaring it below this block would pass null to addSource.
        saveEnabled = MediatorLiveData<Boolean>().apply {
            fun updateValue() {
                // Enabled only when something is selected and no save is running; before any save
                // saveResult is null, so a selection alone enables it.
                value = (_selected.value != null && _selected.value?.isNotEmpty() == true)
                        && saveResult.value?.peekValue() != NetworkState.LOADING
            }
            addSource(_selected) { updateValue() }
            addSource(saveResult) { updateValue() }
        }
    }

    fun saveDepartments() {
        viewModelScope.launch {
            saveResult.value = Lazy(NetworkState.LOADING)
            runCatching {
                // The keyNames are read when the coroutine runs, so the selection at that moment
                // is what gets saved.
                val keyNames = selectedDepartments.map { it.keyName }
                // Yields the current status value, or null if status holds null.
                val policy = ConnectionPolicy.values().firstOrNull { it == status.value }
                settingsRepository.updateDesiredDepartment(keyNames, policy)
            }.onSuccess {
                saveResult.value = Lazy(NetworkState.SUCCESS)
            }.onFailure {
                saveResult.value = Lazy(NetworkState.errorFrom(it))
            }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(genreKey: String): RegistrationDesiredDepartmentListViewModel
    }

    /**
     * selected is the department's state before the click: true removes it, false adds it.
     */
    fun toggleDepartment(department: DesiredDepartment, selected: Boolean) {
        if (selected) {
            // Matches by keyName; if the department is not in the working list, nothing changes
            // and _selected is not republished.
            val index = selectedDepartments.indexOfFirst { it.keyName == department.keyName }
            if (index >= 0) {
                selectedDepartments.removeAt(index)
            } else {
                return
            }
        } else {
            selectedDepartments.add(department)
            // Drops later duplicates by keyName and keeps the first, so adding a department that
            // is already present leaves the list unchanged.
            val uniq = selectedDepartments.distinctBy { it.keyName }
            selectedDepartments.clear()
            selectedDepartments.addAll(uniq)
        }
        // Publishes a copy, so later edits to selectedDepartments do not alter the published
        // value.
        _selected.value = selectedDepartments.toList()
    }
}
