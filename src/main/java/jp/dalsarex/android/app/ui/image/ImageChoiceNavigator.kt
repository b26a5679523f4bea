/*
 * Implements ReviewNavigator by building intents for ImageChoiceActivity and ImageViewerActivity.
 * The two crop methods pass their intent to the caller's launcher, so the result comes back
 * through that launcher. The caller then hands the result intent to parseReview, which reads the
 * image URI string from it.
 */
package jp.dalsarex.android.app.ui.image

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import jp.dalsarex.android.app.entity.CropShape
import jp.dalsarex.android.app.entity.ImageSizeType
import jp.dalsarex.android.app.navigation.ReviewNavigator

class ImageChoiceNavigator() : ReviewNavigator {

    /**
     * Launches the gallery variant, while openCrop below launches the camera variant.
     */
    override fun openCropForResult(context: Context, launcher: ActivityResultLauncher<Intent>, maxImageSize: ImageSizeType, cropType: CropShape) =
        launcher.launch(ImageChoiceActivity.createGalleryIntent(context, maxImageSize, cropType))

    override fun openCrop(context: Context, launcher: ActivityResultLauncher<Intent>, maxImageSize: ImageSizeType, cropType: CropShape) =
        launcher.launch(ImageChoiceActivity.createCameraIntent(context, maxImageSize, cropType))

    override fun openReviewShare(
        context: Context,
        imageUrl: String,
        imageCaption: String?,
        userImageUrl: String?,
        userNickname: String?
    ) = context.startActivity(ImageViewerActivity.createIntent(context, imageUrl, imageCaption, userImageUrl, userNickname))

    /**
     * Returns null when the result intent is null or carries no such extra.
     */
    override fun parseReview(intent: Intent?) = intent?.getStringExtra("key_result_extra_image_file_uri")
}
