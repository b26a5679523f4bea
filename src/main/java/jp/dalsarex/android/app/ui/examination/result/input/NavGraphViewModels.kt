package jp.dalsarex.android.app.ui.examination.result.input

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController

/**
 * A view model scoped to the back-stack entry of the navigation graph [navGraphId], so every screen
 * of that graph shares one instance. [create] builds it from the entry's saved state the first
 * time; later calls reuse it.
 */
inline fun <reified VM : ViewModel> Fragment.navGraphViewModels(
    @IdRes navGraphId: Int,
    noinline create: (SavedStateHandle) -> VM
): Lazy<VM> {
    val backStackEntry by lazy { findNavController().getBackStackEntry(navGraphId) }
    return createViewModelLazy(VM::class, { backStackEntry.viewModelStore }) {
        object : AbstractSavedStateViewModelFactory(backStackEntry, backStackEntry.arguments ?: Bundle()) {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
                create(handle) as T
        }
    }
}
