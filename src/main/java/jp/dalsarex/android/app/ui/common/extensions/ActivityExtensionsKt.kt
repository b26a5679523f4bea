/*
 * Helps activities manage fragment-based dialogs and navigation, read the night-mode setting and
 * register for activity results. Each function works only on its receiver and shares no state. The
 * dialog helpers find fragments by tag in the support fragment manager.
 */
@file:JvmName("ActivityExtensionsKt")

package jp.dalsarex.android.app.ui.common.extensions

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import jp.dalsarex.android.app.ui.common.timepicker.NetworkErrorDialogFragment

/**
 * Tags with no fragment, or whose fragment is not a DialogFragment, are skipped silently; an empty
 * list does nothing.
 */
fun FragmentActivity.dismissDialogsByTag(tagList: List<String>) {
    tagList.forEach { tag ->
        (supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dismiss()
    }
}

fun FragmentActivity.findNavController(@IdRes viewId: Int): NavController {
    // viewId must be the container hosting a NavHostFragment; any other fragment, or none at all,
    // leads to the exception below.
    val navHostFragment = supportFragmentManager.findFragmentById(viewId) as? NavHostFragment
    return navHostFragment?.let { it.findNavController() }
        ?: throw IllegalStateException("The View found by the resource ID cannot be cast as a NavHostFragment.")
}

fun AppCompatActivity.showNetworkErrorDialog() {
    // The same tag is passed to show below, so this lookup stops a repeated error from stacking a
    // second copy of the dialog.
    if (supportFragmentManager.findFragmentByTag("NetworkErrorDialog") != null) {
        return
    }

    NetworkErrorDialogFragment.newInstance().show(supportFragmentManager, "NetworkErrorDialog")
}

fun Activity.isDarkMode(): Boolean {
    // Masking keeps only the night bits of uiMode, so UNDEFINED and any unknown value count as
    // light mode.
    return when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
        Configuration.UI_MODE_NIGHT_UNDEFINED -> false
        Configuration.UI_MODE_NIGHT_NO -> false
        Configuration.UI_MODE_NIGHT_YES -> true
        else -> false
    }
}

fun ComponentActivity.registerActivityResultCallback(
    onResult: (ActivityResult) -> Unit
): ActivityResultLauncher<Intent> {
    // AndroidX requires this registration before the activity reaches STARTED, such as during
    // creation or in a property initializer; later calls throw.
    return registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onResult(it)
    }
}
