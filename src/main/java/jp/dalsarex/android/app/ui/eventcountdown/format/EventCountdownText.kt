/*
 * Formats an event countdown as the localized text of its heldOn date.
 */
package jp.dalsarex.android.app.ui.eventcountdown.format

import jp.dalsarex.android.app.entity.network.EventCountdown
import jp.dalsarex.android.app.ui.common.extensions.toLocalizedLocalDate

fun EventCountdown.formatCountdown(): String = heldOn.toLocalizedLocalDate()
