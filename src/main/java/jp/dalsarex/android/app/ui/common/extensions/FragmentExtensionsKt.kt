@file:JvmName("FragmentExtensionsKt")

package jp.dalsarex.android.app.ui.common.extensions

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.DialogFragment

/**
 * Tags are looked up in the child fragment manager only. A tag with no fragment, or with a
 * fragment that is not a DialogFragment, is skipped.
 */
fun Fragment.dismissDialogFragments(tagList: List<String>) {
    for (tag in tagList) {
        val dialogFragment = childFragmentManager.findFragmentByTag(tag) as? DialogFragment ?: continue
        dialogFragment.dismiss()
    }
}

/**
 * registerForActivityResult must be called before the fragment reaches STARTED, so call this
 * during initialisation or onCreate.
 */
fun Fragment.registerActivityResultCallback(
    onResult: (ActivityResult) -> Unit
): ActivityResultLauncher<Intent> =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onResult(it) }
