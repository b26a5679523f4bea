/*
 * Supplies the tag screen's paged tags, cached in viewModelScope so loaded pages survive
 * configuration changes, and holds its text state.
 */
package jp.dalsarex.android.app.ui.settings.choice

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import javax.inject.Inject
import jp.dalsarex.android.app.entity.network.UserTag
import jp.dalsarex.android.app.repository.UserTagRepository

class UserTagsViewModel @Inject constructor(repository: UserTagRepository) : ViewModel() {
    val tags: LiveData<PagingData<UserTag>> =
        repository.pagedUserTags().cachedIn(viewModelScope).asLiveData()

    /**
     * ChoiceUserTagsActivity reads this as the name of a new tag.
     */
    val errorMessage = MutableLiveData<String>()
}
