/*
 * Holds the FAQ groups, read once when the view model is built, and the list of expanded group
 * ids, which toggleGroup flips one id at a time.
 */
package jp.dalsarex.android.app.ui.help

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import jp.dalsarex.android.app.entity.network.response.FaqGroup
import jp.dalsarex.android.app.repository.RemoteConfigRepository

class FaqViewModel(
    firebaseRemoteConfigRepository: RemoteConfigRepository
) : ViewModel() {

    val faqGroups: List<FaqGroup> = firebaseRemoteConfigRepository.getFaqGroups()

    val expandedGroupIds = MutableLiveData(listOf<Int>())

    fun toggleGroup(groupId: Int) {
        val groupIds = expandedGroupIds.value ?: listOf()
        // A new list is assigned each time: [1, 3] toggled by 3 gives [1], and then toggled by 2
        // gives [1, 2].
        expandedGroupIds.value = if (groupId in groupIds) {
            groupIds - groupId
        } else {
            groupIds + groupId
        }
    }
}
