/*
 * Supplies the hosting activity's ViewModelStore rather than the fragment's, so fragments share
 * the activity's view models; requireActivity throws if the fragment is detached.
 */
package jp.dalsarex.android.app.ui.college.document

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class FragmentViewModelStoreProvider(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
