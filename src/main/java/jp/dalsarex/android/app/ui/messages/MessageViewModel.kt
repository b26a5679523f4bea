/*
 * Holds the toolbar title and loading flag that MessageActivity observes. It also reads the saved
 * username and owner data from preferences.
 */
package jp.dalsarex.android.app.ui.messages

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import jp.dalsarex.android.app.repository.PreferencesRepository

class MessageViewModel(private val preferencesRepository: PreferencesRepository) : ViewModel() {

    val username = MutableLiveData("")

    val loading = MutableLiveData(false)

    fun getSavedUsername() = preferencesRepository.username

    fun getCurrentUser() = preferencesRepository.getOwnerData()
}
