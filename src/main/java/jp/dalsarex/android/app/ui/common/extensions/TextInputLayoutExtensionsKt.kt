@file:JvmName("TextInputLayoutExtensionsKt")

package jp.dalsarex.android.app.ui.common.extensions

import com.google.android.material.textfield.TextInputLayout

fun TextInputLayout.setErrorState(hasError: Boolean?, errorMessage: String?) {
    // A null hasError counts as no error, clearing the message and the error slot.
    if (hasError == true) {
        isErrorEnabled = true
        error = errorMessage
    } else {
        isErrorEnabled = false
        error = null
    }
}
