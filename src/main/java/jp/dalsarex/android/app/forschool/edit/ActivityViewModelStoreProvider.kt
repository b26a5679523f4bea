/*
 * Hands ViewModelLazy the activity's ViewModelStore on demand, so the view model shares the
 * activity's scope.
 */
package jp.dalsarex.android.app.forschool.edit

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
