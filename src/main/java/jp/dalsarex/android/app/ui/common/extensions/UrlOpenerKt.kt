/*
 * Opens a URL in a Chrome custom tab with the page title shown, hiding the URL bar on scroll when
 * closeOnEnd is set. The intent is pinned to Chrome's package, so a device without Chrome raises
 * ActivityNotFoundException. The code then falls back to a plain view intent shown through a
 * chooser.
 */
@file:JvmName("UrlOpenerKt")

package jp.dalsarex.android.app.ui.common.extensions

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent

fun openUrlInCustomTab(context: Context, url: String, closeOnEnd: Boolean = true) {
    val builder = CustomTabsIntent.Builder()
        .setShowTitle(true)
        .apply {
            if (closeOnEnd) {
                enableUrlBarHiding()
            }
        }

    val customTabIntent = builder.build()
    customTabIntent.intent.setPackage("com.android.chrome")
    val uri = Uri.parse(url)
    try {
        customTabIntent.launchUrl(context, uri)
    } catch (e: ActivityNotFoundException) {
        // chromeがない場合のフォールバック
        val newIntent = Intent(Intent.ACTION_VIEW, uri)
        context.startActivity(Intent.createChooser(newIntent, ""))
    }
}
