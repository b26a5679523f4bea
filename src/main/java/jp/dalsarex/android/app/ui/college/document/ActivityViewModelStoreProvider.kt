/*
 * Hands the activity's own ViewModelStore to a store producer, so view models created with it are
 * scoped to that activity.
 */
package jp.dalsarex.android.app.ui.college.document

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
