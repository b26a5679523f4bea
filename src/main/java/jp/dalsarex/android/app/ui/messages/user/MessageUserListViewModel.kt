/*
 * Exposes the repository's paged users as LiveData, with loaded pages cached in viewModelScope so
 * they outlive observer re-subscription.
 */
package jp.dalsarex.android.app.ui.messages.user

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import jp.dalsarex.android.app.repository.UsersRepository

class MessageUserListViewModel(
  repository: UsersRepository
) : ViewModel() {
  val users = repository.createUsersPagingData().cachedIn(viewModelScope).asLiveData()
}
