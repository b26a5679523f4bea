/*
 * Tests an ActivityResult for success without callers comparing result codes themselves.
 */
@file:JvmName("ActivityResultExtensionsKt")

package jp.dalsarex.android.app.ui.common.extensions

import android.app.Activity
import androidx.activity.result.ActivityResult

fun ActivityResult.isResultOk(): Boolean {
    return resultCode == Activity.RESULT_OK
}
