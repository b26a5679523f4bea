package jp.dalsarex.android.app.ui.common.extensions

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import java.util.concurrent.CancellationException

// Returns the first error state found, unless it was caused by a cancellation.
fun CombinedLoadStates.getFailureResult(): LoadState.Error? {
    // The three source states are checked before the three combined ones, and the first Error in
    // that order wins.
    val failure = source.refresh as? LoadState.Error
        ?: source.prepend as? LoadState.Error
        ?: source.append as? LoadState.Error
        ?: refresh as? LoadState.Error
        ?: prepend as? LoadState.Error
        ?: append as? LoadState.Error
    // Coroutine cancellation uses this exception type too.
    return if (failure?.error is CancellationException) null else failure
}

/**
 * Entry point for callers that name the extractor rather than the extension.
 */
object FailureResultExtractor {
    fun getFailureResult(loadStates: CombinedLoadStates): LoadState.Error? =
        loadStates.getFailureResult()
}
