/*
 * Runs a pick, crop and resize flow for one image and returns the resulting file path to the
 * caller. Callers build the launch intent through the companion factories, which store the image
 * source, crop shape and maximum size as extras. In onCreate the gallery source opens EasyImage's
 * gallery directly, while the camera source first goes through the permission dispatcher, which
 * uses openCamera, showRationaleDialog and the snackbar methods. A picked file goes to UCrop, the
 * crop result comes back through onActivityResult, and the cropped file is resized before
 * setResultPath finishes with RESULT_OK. Picker errors, cancels, empty picks, failed crops and
 * failed or empty resizes all end in cancelAndFinish.
 */
package jp.dalsarex.android.app.ui.image

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.core.net.toUri
import com.google.android.material.snackbar.Snackbar
import com.yalantis.ucrop.UCrop
import jp.dalsarex.android.app.entity.CropShape as ImageCropType
import jp.dalsarex.android.app.entity.ImageSizeType as MaxImageSize
import jp.dalsarex.android.app.ui.common.ActivityExtraDelegate
import jp.dalsarex.android.app.ui.common.LayoutIds
import jp.dalsarex.android.app.ui.common.ResourceIds
import jp.dalsarex.android.app.ui.common.ViewIds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import pl.aprilapps.easyphotopicker.EasyImage
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource
import java.io.File

class ImageChoiceActivity : dagger.android.support.DaggerAppCompatActivity(LayoutIds.imageChoice) {

    // クラス定義では初期化されないように lateinit で定義
    @javax.inject.Inject
    lateinit var easyImage: EasyImage

    // 画像の選択方法を表す列挙型
    private enum class ImageRepositoryType { GALLERY, CAMERA }

    /** 画像の取得方法 */
    private val repositoryType: ImageRepositoryType by ActivityExtraDelegate()
    /**
     * Decides the UCrop overlay options and the aspect ratio used in startCrop.
     */
    private val cropType: ImageCropType by ActivityExtraDelegate()

    /** 画像の最大サイズ */
    private val maxImageSize: MaxImageSize by ActivityExtraDelegate()

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the request code and grant results on so the dispatcher that asked for the camera
        // permission can react to the answer.
        ImageChoiceActivityPermissionsDispatcher.onRequestPermissionsResult(
            this,
            requestCode,
            grantResults
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 回転時はなにもしない
        if (savedInstanceState != null) return

        // カメラ使用時のパーミッションチェック
        when (repositoryType) {
            ImageRepositoryType.GALLERY -> {
                try {
                    easyImage.openGallery(this)
                } catch (ignored: ActivityNotFoundException) {
                    Toast.makeText(this, ResourceIds.galleryNotFoundMessage, Toast.LENGTH_LONG).show()
                }
            }
            // The camera is not opened here; openCamera is public and is never called inside this
            // class, so the camera opens only through the dispatcher path.
            ImageRepositoryType.CAMERA -> {
                ImageChoiceActivityPermissionsDispatcher.checkAndRequestPermissions(this)
            }
        }
    }

    /**
     * Opens the camera through EasyImage. If no app can take the picture, a toast is shown instead
     * of throwing.
     */
    fun openCamera() {
        try {
            easyImage.openCameraForImage(this)
        } catch (ignored: ActivityNotFoundException) {
            Toast.makeText(this, ResourceIds.cameraNotFoundMessage, Toast.LENGTH_LONG).show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The crop result is checked before EasyImage sees the result, so UCrop's output is never
        // treated as a new pick.
        if (requestCode == UCrop.REQUEST_CROP) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                // UCrop.getOutput can give null, and a null or empty path makes resize cancel.
                resize(UCrop.getOutput(data)?.path)
            } else {
                cancelAndFinish()
            }
            return
        }

        // Every other result is given to EasyImage, and each of its three callbacks either starts
        // a crop or cancels.
        easyImage.handleActivityResult(
            requestCode,
            resultCode,
            data,
            this,
            object : EasyImage.Callbacks {
                override fun onImagePickerError(error: Throwable, source: MediaSource) {
                    error.printStackTrace()
                    cancelAndFinish()
                }

                override fun onMediaFilesPicked(
                    imageFiles: Array<MediaFile>,
                    source: MediaSource
                ) {
                    if (imageFiles.isNotEmpty()) {
                        // Only the first picked file is cropped, and any other files are ignored.
                        startCrop(imageFiles.first().file)
                    } else {
                        cancelAndFinish()
                    }
                }

                override fun onCanceled(source: MediaSource) {
                    cancelAndFinish()
                }
            }
        )
    }

    private fun startCrop(file: File) {
        // The file name is fixed inside cacheDir, so each crop overwrites the previous temporary
        // image.
        val destUri = File(cacheDir, "selected_temp_image.jpg").toUri()
        val options = UCrop.Options().apply {
            setCompressionFormat(Bitmap.CompressFormat.JPEG)
            // CIRCLE dims the area outside a circle, and NONE lets the user resize the crop frame
            // freely. Other shapes keep only the fixed aspect ratio given below.
            when (cropType) {
                ImageCropType.CIRCLE -> setCircleDimmedLayer(true)
                ImageCropType.NONE -> setFreeStyleCropEnabled(true)
                else -> {}
            }
        }
        // The same maximum is used for width and height. For example, if getMaxSize() returned
        // 1024, UCrop would limit the output to a 1024 by 1024 box.
        UCrop.of(Uri.fromFile(file), destUri)
            .withAspectRatio(cropType.getAspectX().toFloat(), cropType.getAspectY().toFloat())
            .withMaxResultSize(maxImageSize.getMaxSize(), maxImageSize.getMaxSize())
            .withOptions(options)
            .start(this)
    }

    private fun resize(path: String?) {
        if (path.isNullOrEmpty()) {
            cancelAndFinish()
            return
        }

        // runBlocking holds the calling thread until the IO work returns, so the result is always
        // set before finish runs.
        runBlocking {
            // Any exception thrown by the resizer is turned into a cancel rather than a crash.
            runCatching {
                withContext(Dispatchers.IO) {
                    ImageResizer.resizeToCache(path, cacheDir, maxImageSize)
                }
            }.onSuccess { resizedPath ->
                setResultPath(resizedPath)
            }.onFailure {
                cancelAndFinish()
            }
        }
    }

    /**
     * A null or empty resized path counts as failure and ends in a cancel.
     */
    private fun setResultPath(path: String?) {
        if (path.isNullOrEmpty()) {
            cancelAndFinish()
            return
        }
        val intent = Intent().apply {
            // The value stored under this key is the plain path string from the resizer, not a Uri
            // object.
            putExtra("key_result_extra_image_file_uri", path)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Sets a cancel result with an empty intent, so callers always get an intent back.
     */
    private fun cancelAndFinish() {
        setResult(Activity.RESULT_CANCELED, Intent())
        finish()
    }

    /**
     * The dialog cannot be dismissed by tapping outside it, so the request only goes on when OK
     * calls proceed or Cancel calls cancel.
     */
    fun showRationaleDialog(request: permissions.dispatcher.PermissionRequest) {
        com.google.android.material.dialog.MaterialAlertDialogBuilder(this)
            .setMessage(ResourceIds.permissionRationaleMessage)
            .setPositiveButton(android.R.string.ok) { _, _ -> request.proceed() }
            .setNegativeButton(android.R.string.cancel) { _, _ -> request.cancel() }
            .setCancelable(false)
            .show()
    }

    /**
     * The snackbar stays until the user taps OK, which finishes without a new result. The layout
     * must contain ViewIds.root, or the non-null assertion throws.
     */
    fun showCameraPermissionSnackbar() {
        Snackbar.make(
            findViewById<android.view.View>(ViewIds.root)!!,
            ResourceIds.cameraPermissionMessage,
            Snackbar.LENGTH_INDEFINITE
        )
            .setAction(android.R.string.ok) { finish() }
            .show()
    }

    fun showStoragePermissionSnackbar() {
        Snackbar.make(
            findViewById<android.view.View>(ViewIds.root)!!,
            ResourceIds.storagePermissionMessage,
            Snackbar.LENGTH_INDEFINITE
        )
            .setAction(android.R.string.ok) { finish() }
            .show()
    }

    companion object {

        /**
         * Builds the launch intent for the camera flow, and createGalleryIntent does the same for
         * the gallery flow.
         */
        fun createCameraIntent(
            context: Context,
            maxImageSize: MaxImageSize,
            cropType: ImageCropType
        ): Intent {
            return buildIntent(context, ImageRepositoryType.CAMERA, maxImageSize, cropType)
        }

        fun createGalleryIntent(
            context: Context,
            maxImageSize: MaxImageSize,
            cropType: ImageCropType
        ): Intent {
            return buildIntent(context, ImageRepositoryType.GALLERY, maxImageSize, cropType)
        }

        private fun buildIntent(
            context: Context,
            repositoryType: ImageRepositoryType,
            maxImageSize: MaxImageSize,
            cropType: ImageCropType
        ): Intent {
            val intent = Intent(context, ImageChoiceActivity::class.java)
            // Each extra key is the name of its delegated property, so renaming a property also
            // changes its key.
            intent.putExtra(ImageChoiceActivity::repositoryType.name, repositoryType)
            intent.putExtra(ImageChoiceActivity::maxImageSize.name, maxImageSize)
            intent.putExtra(ImageChoiceActivity::cropType.name, cropType)
            return intent
        }
    }
}
