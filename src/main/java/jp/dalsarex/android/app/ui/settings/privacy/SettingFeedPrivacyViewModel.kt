/*
 * Loads the feed privacy setting, holds the user's choice as an option view id, and saves it
 * through SettingsRepository. Loading starts in init on viewModelScope. saveVisibility maps the
 * selected id back to a Visibility, logs a change event, then updates the repository. Results and
 * failures go out as Lazy-wrapped LiveData values for the activity to consume.
 */
package jp.dalsarex.android.app.ui.settings.privacy

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.analytics.FirebaseAnalytics
import jp.dalsarex.android.app.entity.Visibility
import jp.dalsarex.android.app.repository.SettingsRepository
import jp.dalsarex.android.app.ui.common.extensions.resolveStatusColorRes
import jp.dalsarex.android.app.ui.common.util.UserAnalytics
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy
import jp.dalsarex.android.app.ui.settings.R
import kotlinx.coroutines.launch

class SettingFeedPrivacyViewModel(
    private val context: Context,
    private val repository: SettingsRepository,
    private val analytics: FirebaseAnalytics
) : ViewModel() {

    /**
     * This holds a layout id, not a Visibility; for example, FOLLOWER is stored as
     * R.id.radio_follower.
     */
    val visibilityLiveData = MutableLiveData<Int>()

    /**
     * Only the initial load sets this, so it is the "previous" value in analytics even after later
     * saves.
     */
    private var visibility: Visibility? = null

    val errorLiveData = MutableLiveData<Lazy<Throwable>>()
    val saveResultLiveData = MutableLiveData<Lazy<Boolean>>()

    /**
     * If loading fails, visibilityLiveData stays unset, so saveVisibility returns early until
     * something selects an option.
     */
    init {
        viewModelScope.launch {
            try {
                visibility = repository.getFeedPrivacy()
                // A null result from the repository shows as the open option.
                visibilityLiveData.value = visibilityToId(visibility)
            } catch (t: Throwable) {
                errorLiveData.value = Lazy(t)
            }
        }
    }

    fun selectVisibility(visibility: Visibility) {
        visibilityLiveData.value = visibilityToId(visibility)
    }

    /**
     * This is the inverse of visibilityToId; any id other than the three options throws.
     */
    private fun idToVisibility(id: Int): Visibility {
        return when (id) {
            R.id.radio_open -> Visibility.OPEN
            R.id.radio_follower -> Visibility.FOLLOWER
            R.id.radio_closed -> Visibility.CLOSED
            else -> throw IllegalStateException()
        }
    }

    // Maps a visibility to the id of its option view; unknown or missing visibility counts as open
    private fun visibilityToId(visibility: Visibility?): Int {
        return when (visibility) {
            Visibility.FOLLOWER -> R.id.radio_follower
            Visibility.CLOSED -> R.id.radio_closed
            else -> R.id.radio_open
        }
    }

    fun saveVisibility() {
        // With no selection, nothing is logged or saved; an unknown id throws here, outside the
        // try below.
        val newVisibility = visibilityLiveData.value?.let { idToVisibility(it) } ?: return
        val eventName = context.getString(R.string.event_change_feed_privacy)
        // The bundle is sized for its two parameters.
        val eventParams = Bundle(2).apply {
            putString(
                context.getString(R.string.analytics_param_previous_visibility),
                with(UserAnalytics) { visibility?.resolveStatusColorRes()?.let { context.getString(it) }.nonEmptyOrPlaceholder() }
            )
            putString(
                context.getString(R.string.analytics_param_new_visibility),
                with(UserAnalytics) { context.getString(newVisibility.resolveStatusColorRes()).nonEmptyOrPlaceholder() }
            )
        }
        // The event is logged before the update and is kept even if the update fails.
        analytics.logEvent(eventName, eventParams)
        viewModelScope.launch {
            try {
                repository.updateFeedPrivacy(newVisibility)
                // On success only the result event is posted; the visibility field keeps the value
                // loaded at start.
                saveResultLiveData.value = Lazy(true)
            } catch (t: Throwable) {
                errorLiveData.value = Lazy(t)
            }
        }
    }
}
