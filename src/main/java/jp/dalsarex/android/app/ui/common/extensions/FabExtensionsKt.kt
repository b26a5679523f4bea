/*
 * Shows or hides the button from a boolean, so a caller with a flag needs no branch of its own.
 */
@file:JvmName("FabExtensionsKt")

package jp.dalsarex.android.app.ui.common.extensions

import com.google.android.material.floatingactionbutton.FloatingActionButton

fun FloatingActionButton.setFabShown(shown: Boolean) {
    if (shown) {
        show()
    } else {
        hide()
    }
}
