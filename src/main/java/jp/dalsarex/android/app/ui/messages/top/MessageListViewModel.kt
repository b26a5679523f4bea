/*
 * Holds the paged message list and runs block and read actions against the repository on the
 * ViewModel scope. Any thrown error is reported through the errors LiveData instead of failing the
 * coroutine.
 */
package jp.dalsarex.android.app.ui.messages.top

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.entity.network.Message
import jp.dalsarex.android.app.repository.MessageRepository
import kotlinx.coroutines.launch

class MessageListViewModel(
  private val repository: MessageRepository
) : ViewModel() {

  /**
   * cachedIn keeps loaded pages in viewModelScope, so an observer that re-attaches gets the same
   * data without starting a new load.
   */
  val messages = repository.pagedRoomMessages().cachedIn(viewModelScope).asLiveData()

  val errors = MutableLiveData<FailureStatus>()

  fun block(message: Message) {
    viewModelScope.launch {
      try {
        repository.blockDm(message)
      } catch (e: Throwable) {
        // viewModelScope dispatches on the main thread, which is what assigning LiveData.value
        // requires.
        errors.value = FailureStatus(e)
      }
    }
  }

  fun read(message: Message, noKickToRemote: Boolean = false) {
    viewModelScope.launch {
      try {
        repository.readMessage(message, noKickToRemote)
      } catch (e: Throwable) {
        errors.value = FailureStatus(e)
      }
    }
  }
}
