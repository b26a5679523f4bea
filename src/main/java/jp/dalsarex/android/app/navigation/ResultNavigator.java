/*
 * Declares result screens: the success, failure and pending variants each start through a
 * caller-supplied ActivityResultLauncher, so their outcome returns to that launcher's callback,
 * while openCancel needs only a Context.
 */
package jp.dalsarex.android.app.navigation;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

public interface ResultNavigator {

    void openSuccessResult(
            final Context context,
            final ActivityResultLauncher<Intent> launcher
    );

    void openFailureResult(
            final Context context,
            final ActivityResultLauncher<Intent> launcher
    );

    void openPendingResult(
            final Context context,
            final ActivityResultLauncher<Intent> launcher
    );

    void openCancel(final Context context);
}
