/*
 * A dialog button listener that does nothing, shared as a singleton.
 */
package jp.dalsarex.android.app.presentation.user

import android.content.DialogInterface

internal object NoOpDialogListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = Unit
}
