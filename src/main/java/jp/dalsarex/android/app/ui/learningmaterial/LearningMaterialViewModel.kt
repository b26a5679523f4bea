/*
 * Exposes a paged stream of learning materials for one fixed set of query parameters, which are
 * passed through the assisted factory while Dagger supplies the repository. The stream is cached
 * in viewModelScope, so pages already loaded survive configuration changes and are replayed to new
 * observers instead of being reloaded.
 */
package jp.dalsarex.android.app.ui.learningmaterial

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import jp.dalsarex.android.app.entity.LearningMaterialsQueryParameters
import jp.dalsarex.android.app.entity.network.LearningMaterial
import jp.dalsarex.android.app.repository.LearningMaterialsRepository

class LearningMaterialViewModel @AssistedInject constructor(
  @Assisted private val params: LearningMaterialsQueryParameters,
  repository: LearningMaterialsRepository
) : ViewModel() {
  /**
   * cachedIn must come before asLiveData so that every LiveData collection shares the cached
   * pages.
   */
  val pagingData: LiveData<PagingData<LearningMaterial>> =
    repository
      .getPagedLearningMaterials(params)
      .cachedIn(viewModelScope)
      .asLiveData()

  @dagger.assisted.AssistedFactory
  interface AssistedFactory {
    fun create(params: LearningMaterialsQueryParameters): LearningMaterialViewModel
  }
}
