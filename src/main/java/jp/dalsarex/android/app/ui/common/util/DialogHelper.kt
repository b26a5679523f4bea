package jp.dalsarex.android.app.ui.common.util

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import jp.dalsarex.android.app.ui.common.R

/**
 * Alert dialogs shown by the screens. [showDialog] shows a message with up to two buttons;
 * [showErrorDialog] shows the generic error message with one button. The other names are the ones
 * screens use for the same two dialogs.
 */
object DialogHelper {

    /**
     * A null title or negative text leaves that part out. Each listener may be null, which only
     * closes the dialog.
     */
    @JvmStatic
    fun showDialog(
        context: Context,
        title: String?,
        message: String?,
        positiveText: String?,
        positiveListener: DialogInterface.OnClickListener?,
        negativeText: String?,
        negativeListener: DialogInterface.OnClickListener?,
    ): AlertDialog = AlertDialog.Builder(context).apply {
        if (title != null) setTitle(title)
        setMessage(message)
        if (positiveText != null) setPositiveButton(positiveText, positiveListener)
        if (negativeText != null) setNegativeButton(negativeText, negativeListener)
    }.show()

    /**
     * The generic error message with one button; it cannot be cancelled, so the listener runs.
     */
    @JvmStatic
    fun showErrorDialog(
        context: Context,
        positiveText: String,
        positiveListener: DialogInterface.OnClickListener?,
    ): AlertDialog = AlertDialog.Builder(context)
        .setMessage(R.string.error)
        .setCancelable(false)
        .setPositiveButton(positiveText, positiveListener)
        .show()

    @JvmStatic
    fun showConfirmDialog(
        context: Context,
        title: String?,
        message: String?,
        positiveText: String?,
        positiveListener: DialogInterface.OnClickListener?,
        negativeText: String?,
        negativeListener: DialogInterface.OnClickListener?,
    ): AlertDialog = showDialog(context, title, message, positiveText, positiveListener, negativeText, negativeListener)

    @JvmStatic
    fun showConfirm(
        context: Context,
        title: String?,
        message: String?,
        positiveText: String?,
        positiveListener: DialogInterface.OnClickListener?,
        negativeText: String?,
        negativeListener: DialogInterface.OnClickListener?,
    ): AlertDialog = showDialog(context, title, message, positiveText, positiveListener, negativeText, negativeListener)

    @JvmStatic
    fun showMessageDialog(
        context: Context,
        title: String?,
        message: String?,
        positiveText: String?,
        positiveListener: DialogInterface.OnClickListener?,
        negativeText: String?,
        negativeListener: DialogInterface.OnClickListener?,
    ): AlertDialog = showDialog(context, title, message, positiveText, positiveListener, negativeText, negativeListener)

    @JvmStatic
    fun showAlertDialog(
        context: Context,
        positiveText: String,
        positiveListener: DialogInterface.OnClickListener?,
    ): AlertDialog = showErrorDialog(context, positiveText, positiveListener)

    @JvmStatic
    fun showError(
        context: Context,
        positiveText: String,
        positiveListener: DialogInterface.OnClickListener?,
    ): AlertDialog = showErrorDialog(context, positiveText, positiveListener)

    @JvmStatic
    fun show(
        context: Context,
        positiveText: String,
        positiveListener: DialogInterface.OnClickListener?,
    ): AlertDialog = showErrorDialog(context, positiveText, positiveListener)
}
