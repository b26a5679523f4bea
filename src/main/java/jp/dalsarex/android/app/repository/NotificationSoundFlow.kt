/*
 * Exposes the notification-sound setting as a Flow<Boolean> by wrapping each downstream collector
 * in BooleanMappingCollector and collecting upstream through it.
 */
package jp.dalsarex.android.app.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class NotificationSoundFlow(private val upstream: Flow<Preferences>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collect starts a fresh collection of upstream, and nothing is cached between
        // collectors.
        upstream.collect(BooleanMappingCollector(collector))
    }
}
