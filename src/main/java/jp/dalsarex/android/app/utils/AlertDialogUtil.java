package jp.dalsarex.android.app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import androidx.appcompat.app.AlertDialog;
import android.text.TextUtils;

import jp.dalsarex.android.app.R;

/**
 * {@link AlertDialog} のUtils
 */
public class AlertDialogUtil {

    private AlertDialogUtil() {
    }

    /**
     * ダイアログを作成
     *
     * @param context               {@link Context}
     * @param title                 {@link java.lang.String}
     * @param message               {@link java.lang.String}
     * @param positiveButtonLabel   {@link java.lang.String}
     * @param positiveButtonClick   {@link android.content.DialogInterface.OnClickListener}
     * @param negativeButtonLabel   {@link java.lang.String}
     * @param negativeButtonClick   {@link android.content.DialogInterface.OnClickListener}
     */
    public static void showAlertDialog(final Context context,
                                       final String title,
                                       final String message,
                                       final String positiveButtonLabel,
                                       final DialogInterface.OnClickListener positiveButtonClick,
                                       final String negativeButtonLabel,
                                       final DialogInterface.OnClickListener negativeButtonClick) {
        // Defaults to a cancelable dialog.
        showAlertDialog(context, title, message, positiveButtonLabel, positiveButtonClick,
                        negativeButtonLabel, negativeButtonClick, true);
    }

    /**
     * ダイアログを作成
     *
     * @param context               {@link Context}
     * @param title                 {@link java.lang.String}
     * @param message               {@link java.lang.String}
     * @param positiveButtonLabel   {@link java.lang.String}
     * @param positiveButtonClick   {@link android.content.DialogInterface.OnClickListener}
     * @param negativeButtonLabel   {@link java.lang.String}
     * @param negativeButtonClick   {@link android.content.DialogInterface.OnClickListener}
     * @param isCancelable          {@link java.lang.Boolean}
     */
    public static void showAlertDialog(final Context context,
                                       final String title,
                                       final String message,
                                       final String positiveButtonLabel,
                                       final DialogInterface.OnClickListener positiveButtonClick,
                                       final String negativeButtonLabel,
                                       final DialogInterface.OnClickListener negativeButtonClick,
                                       final boolean isCancelable) {
        // A null neutral label leaves out the neutral button.
        showAlertDialog(context, title, message, positiveButtonLabel, positiveButtonClick,
                        negativeButtonLabel, negativeButtonClick, null, null, isCancelable);
    }

    /**
     * ダイアログを作成
     *
     * @param context               {@link Context}
     * @param title                 {@link java.lang.String}
     * @param message               {@link java.lang.String}
     * @param positiveButtonLabel   {@link java.lang.String}
     * @param positiveButtonClick   {@link android.content.DialogInterface.OnClickListener}
     * @param negativeButtonLabel   {@link java.lang.String}
     * @param negativeButtonClick   {@link android.content.DialogInterface.OnClickListener}
     * @param neutralButtonLabel    {@link String}
     * @param neutralButtonClick    {@link android.content.DialogInterface.OnClickListener}
     * @param isCancelable          {@link java.lang.Boolean}
     */
    public static void showAlertDialog(final Context context,
                                       final String title,
                                       final String message,
                                       final String positiveButtonLabel,
                                       final DialogInterface.OnClickListener positiveButtonClick,
                                       final String negativeButtonLabel,
                                       final DialogInterface.OnClickListener negativeButtonClick,
                                       final String neutralButtonLabel,
                                       final DialogInterface.OnClickListener neutralButtonClick,
                                       final boolean isCancelable) {
        // A null or non-Activity context does nothing and shows no error, because the builder is
        // given an Activity here.
        if (context == null || !(context instanceof Activity)) {
            return;
        }
        // No dialog is shown on a finishing activity, because its window is going away.
        if (((Activity) context).isFinishing()) {
            return;
        }
        // ダイアログを生成
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        // Each part is added only when its text is non-empty. A null or "" label drops that button
        // even when a listener is given.
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        if (!TextUtils.isEmpty(message)) {
            builder.setMessage(message);
        }
        if (!TextUtils.isEmpty(positiveButtonLabel)) {
            builder.setPositiveButton(positiveButtonLabel, positiveButtonClick);
        }
        // The order of these calls does not decide the button order; the platform lays out
        // positive, neutral and negative itself.
        if (!TextUtils.isEmpty(neutralButtonLabel)) {
            builder.setNeutralButton(neutralButtonLabel, neutralButtonClick);
        }
        if (!TextUtils.isEmpty(negativeButtonLabel)) {
            builder.setNegativeButton(negativeButtonLabel, negativeButtonClick);
        }

        // When false, neither the back key nor a touch outside dismisses the dialog. Only a button
        // press closes it.
        builder.setCancelable(isCancelable);

        // ダイアログを表示
        builder.show();
    }

    /**
     * ネットワークエラーのダイアログを表示
     *
     * @param context               {@link Context}
     * @param positiveButtonLabel   {@link java.lang.String}
     * @param positiveButtonClick   {@link android.content.DialogInterface.OnClickListener}
     */
    public static void showNetworkErrorAlertDialog(final Context context,
                                                   final String positiveButtonLabel,
                                                   final DialogInterface.OnClickListener positiveButtonClick) {

        // context must be non-null here, because getString runs before the null check inside
        // showAlertDialog. The dialog has no title and is not cancelable, so only the positive
        // button closes it.
        AlertDialogUtil.showAlertDialog(context,
                null,
                context.getString(R.string.error_network),
                positiveButtonLabel,
                positiveButtonClick,
                null,
                null,
                false);
    }
}
