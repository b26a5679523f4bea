/*
 * Barcode lookup state: fetchMaterial suspends on the repository to turn a product code into a
 * LearningMaterial, and isLoading is derived from loadState, which callers of this class set.
 */
package jp.dalsarex.android.app.ui.learningmaterial.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import jp.dalsarex.android.app.entity.NetworkState
import jp.dalsarex.android.app.entity.network.LearningMaterial
import jp.dalsarex.android.app.repository.LearningMaterialsRepository

internal class LearningMaterialBarcodeSearchViewModel(
    private val repository: LearningMaterialsRepository
) : ViewModel() {

    /**
     * Public and mutable because nothing in this class writes it; isLoading emits nothing until a
     * value is set here.
     */
    val loadState = MutableLiveData<NetworkState>()
    /**
     * True only while loadState holds NetworkState.status.
     */
    val isLoading: LiveData<Boolean> = loadState.map { it == NetworkState.LOADING }

    /**
     * Does not set loadState, and repository exceptions reach the caller.
     */
    suspend fun fetchMaterial(productCode: String): LearningMaterial {
        return repository.getLearningMaterial(productCode)
    }
}
