/*
 * Edits which department genres the user wants and who may see that choice. On creation it reads
 * the saved selection and visibility, then fetches every genre to list. Selections live in a
 * private key list that is changed with setSelected and read with isSelected, and save() sends a
 * copy of it with publicStatus. isProcessing merges loadState and saveState through two observers
 * that compute the same result.
 */
package jp.dalsarex.android.app.ui.settings.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import jp.dalsarex.android.app.entity.CollegeDepartmentGenre
import jp.dalsarex.android.app.entity.ConnectionPolicy
import jp.dalsarex.android.app.entity.NetworkState
import jp.dalsarex.android.app.repository.DesiredDepartmentsRepository
import jp.dalsarex.android.app.repository.SettingsRepository
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy
import kotlinx.coroutines.launch

class SettingProfileDesiredDepartmentViewModel(
    private val repository: SettingsRepository,
    private val departmentsRepository: DesiredDepartmentsRepository
) : ViewModel() {

    val publicStatus = MutableLiveData<ConnectionPolicy>()

    val departments = MutableLiveData<List<CollegeDepartmentGenre>>()

    val loadState = MutableLiveData<Lazy<NetworkState>>()
    val saveState = MutableLiveData<Lazy<NetworkState>>()

    // True while either loading or saving is in progress
    val isProcessing: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        // Each observer rereads both states, so whichever source changes, the mediator shows their
        // combined current value.
        addSource(
            loadState,
            DesiredDepartmentLoadingObserver(this, loadState, saveState)
        )
        addSource(
            saveState,
            DesiredDepartmentSavingObserver(this, loadState, saveState)
        )
    }

    /**
     * A plain list, so selecting the same key twice stores it twice, and one deselect then removes
     * only one copy.
     */
    private val selectedKeys = mutableListOf<String>()

    init {
        viewModelScope.launch {
            loadState.value = Lazy(NetworkState.LOADING)
            runCatching {
                val setting = repository.getSetting()
                // The keys and visibility are set before the genre fetch, so if that fetch fails
                // they stay filled in while loadState reports the error.
                selectedKeys.addAll(setting.desiredDepartments.map { it.keyName })
                // A code that fromCode cannot map (null result) falls back to OPEN.
                publicStatus.value = ConnectionPolicy
                    .fromCode(setting.desiredDepartmentVisibility)
                    ?: ConnectionPolicy.OPEN
                departments.value = departmentsRepository.getDepartmentGenres()
            }.fold(
                onSuccess = {
                    loadState.value = Lazy(NetworkState.SUCCESS)
                },
                onFailure = {
                    loadState.value = Lazy(NetworkState.errorFrom(it))
                }
            )
        }
    }

    fun setSelected(keyName: String, selected: Boolean) {
        if (selected) {
            selectedKeys.add(keyName)
        } else {
            selectedKeys.remove(keyName)
        }
    }

    fun isSelected(keyName: String) = selectedKeys.contains(keyName)

    fun save() {
        // The copy is taken before launching, so setSelected calls made while the request runs do
        // not change what is sent.
        val keys = selectedKeys.toList()
        viewModelScope.launch {
            saveState.value = Lazy(NetworkState.LOADING)
            runCatching {
                repository.updateDesiredDepartment(keys, publicStatus.value)
            }.fold(
                onSuccess = {
                    saveState.value = Lazy(NetworkState.SUCCESS)
                },
                onFailure = {
                    saveState.value = Lazy(NetworkState.errorFrom(it))
                }
            )
        }
    }

    class DesiredDepartmentLoadingObserver(
        private val mediator: MediatorLiveData<Boolean>,
        private val loadState: LiveData<Lazy<NetworkState>>,
        private val saveState: LiveData<Lazy<NetworkState>>
    ) : Observer<Any> {
        /**
         * The new value in t is ignored. For example, with load at SUCCESS and save at LOADING,
         * the result is true.
         */
        override fun onChanged(t: Any?) {
            val loadStatus = loadState.value?.peekValue()
            val saveStatus = saveState.value?.peekValue()
            mediator.value = loadStatus == NetworkState.LOADING ||
                saveStatus == NetworkState.LOADING
        }
    }

    class DesiredDepartmentSavingObserver(
        private val mediator: MediatorLiveData<Boolean>,
        private val loadState: LiveData<Lazy<NetworkState>>,
        private val saveState: LiveData<Lazy<NetworkState>>
    ) : Observer<Any> {
        /**
         * Same logic as the loading observer, registered on saveState so save changes also update
         * the mediator.
         */
        override fun onChanged(t: Any?) {
            val loadStatus = loadState.value?.peekValue()
            val saveStatus = saveState.value?.peekValue()
            mediator.value = loadStatus == NetworkState.LOADING ||
                saveStatus == NetworkState.LOADING
        }
    }
}
