/*
 * Answers whether a local push may be shown: false for a foreground DalsarexBaseApplication,
 * otherwise true only when no measurement is running.
 */
package jp.dalsarex.android.app.utils

import android.content.Context
import jp.dalsarex.android.app.DalsarexBaseApplication
import jp.dalsarex.android.app.repository.MeasurementRepository
import jp.dalsarex.android.app.ui.common.util.ActivityChecker
import kotlinx.coroutines.runBlocking

/**
 * LocalPushHelperImpl
 */
class LocalPushHelperImpl(
    private val context: Context,
    private val measurementRepository: MeasurementRepository
) : ActivityChecker {

    /**
     * @return trueの場合にローカルプッシュを表示する
     */
    override fun isActive(): Boolean =
        when {
            // Checked first, so the thread-blocking repository query runs only when not
            // foreground.
            context is DalsarexBaseApplication && context.isForeground -> false
            else -> runBlocking { !measurementRepository.isMeasurement() }
        }
}
