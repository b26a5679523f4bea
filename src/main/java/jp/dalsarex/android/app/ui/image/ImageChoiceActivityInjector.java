/*
 * Assigns the given EasyImage instance to the activity's easyImage field.
 */
package jp.dalsarex.android.app.ui.image;

import androidx.annotation.NonNull;

import pl.aprilapps.easyphotopicker.EasyImage;

public final class ImageChoiceActivityInjector {

    public static void inject(@NonNull ImageChoiceActivity activity, @NonNull EasyImage viewModel) {
        activity.easyImage = viewModel;
    }

}
