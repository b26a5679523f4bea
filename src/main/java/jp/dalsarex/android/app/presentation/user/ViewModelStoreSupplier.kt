/*
 * Supplies an activity's ViewModelStore lazily, as the store provider that ViewModelLazy expects.
 */
package jp.dalsarex.android.app.presentation.user

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreSupplier(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}
