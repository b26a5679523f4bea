/*
 * Declares review-related navigation: image cropping with a chosen ImageSizeType and CropShape,
 * sharing a review with text and an image path, and parseReview to read a String out of a returned
 * Intent. Both crop methods take the caller's launcher, so their results arrive through it.
 * holderLoaded causes the nested Holder singleton to be created when the interface is initialized.
 */
package jp.dalsarex.android.app.navigation;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import jp.dalsarex.android.app.entity.CropShape;
import jp.dalsarex.android.app.entity.ImageSizeType;

public interface ReviewNavigator {

    boolean holderLoaded = loadHolder();

    String parseReview(final Intent data);

    void openCrop(
            final Context context,
            final ActivityResultLauncher<Intent> launcher,
            final ImageSizeType imageSizeType,
            final CropShape cropShape
    );

    void openCropForResult(
            final Context context,
            final ActivityResultLauncher<Intent> launcher,
            final ImageSizeType imageSizeType,
            final CropShape cropShape
    );

    void openReviewShare(
            final Context context,
            final String title,
            final String dialogTitle,
            final String shareText,
            final String imagePath
    );

    final class Holder {
        static final Holder instance = new Holder();

        private Holder() {
        }
    }

    // Touches the holder so that it is initialized together with the interface.
    static boolean loadHolder() {
        final Holder __markerSingleton = Holder.instance;
        return true;
    }
}
