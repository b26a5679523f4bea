package jp.dalsarex.android.app.ui.common.extensions

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import java.util.concurrent.CancellationException

// Returns the first error state found, unless it was caused by a cancellation.
fun CombinedLoadStates.getFailureResult(): LoadState.Error? {
    // The three source states are checked before the three combined ones, and the first Error in
    // that order wins.
    val failure = source.e() as? LoadState.Error
        ?: source.f() as? LoadState.Error
        ?: source.g() as? LoadState.Error
        ?: b() as? LoadState.Error
        ?: d() as? LoadState.Error
        ?: e() as? LoadState.Error
    // Coroutine cancellation uses this exception type too.
    return if (failure?.error is CancellationException) null else failure
}
