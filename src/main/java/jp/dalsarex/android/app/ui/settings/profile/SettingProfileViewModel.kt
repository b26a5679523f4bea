/*
 * Reads the saved job code from PreferencesRepository and publishes through available whether
 * SchoolGrade counts that code as a pre-college grade.
 */
package jp.dalsarex.android.app.ui.settings.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import jp.dalsarex.android.app.entity.network.SchoolGrade
import jp.dalsarex.android.app.repository.PreferencesRepository

class SettingProfileViewModel(
    private val preferencesRepository: PreferencesRepository
) : ViewModel() {

    /**
     * 職業コードから判定した可否
     */
    val available = MutableLiveData<Boolean>()

    /**
     * 保存されている職業コードから可否を読み込みします。
     */
    fun loadAvailability() {
        val jobCode = preferencesRepository.jobCode
        // postValue can be called from any thread, but observers see the value only after the main
        // thread handles it.
        available.postValue(SchoolGrade.isPreCollegeGrade(jobCode))
    }
}
