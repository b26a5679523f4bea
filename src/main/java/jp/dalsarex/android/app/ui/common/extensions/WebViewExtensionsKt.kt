/*
 * Turns on forced dark rendering for a WebView, but only where the WebView provider reports
 * support for it.
 */
@file:JvmName("WebViewExtensionsKt")

package jp.dalsarex.android.app.ui.common.extensions

import android.webkit.WebView
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature

fun WebView.enableForceDark() {
    // On an unsupported WebView the call is skipped, so the page keeps its normal colours.
    if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
        WebSettingsCompat.setForceDark(
            settings,
            WebSettingsCompat.FORCE_DARK_ON
        )
    }
}
