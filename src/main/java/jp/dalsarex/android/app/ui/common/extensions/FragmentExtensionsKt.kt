package jp.dalsarex.android.app.ui.common.extensions

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.d

/**
 * Tags are looked up in the child fragment manager only. A tag with no fragment, or with a
 * fragment that is not a d, is skipped.
 */
fun Fragment.dismissDialogFragments(tagList: List<String>) {
    for (tag in tagList) {
        val dialogFragment = childFragmentManager.findFragmentByTag(tag) as? d ?: continue
        dialogFragment.h()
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
