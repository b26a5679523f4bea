/*
 * Shows one image full screen with an optional caption, poster icon and nickname. A tap hides or
 * shows the caption area and the action bar. Every value comes from the intent extras written by
 * createIntent. A tap on the photo calls the ViewModel's toggle, and the observer on toggled
 * passes each state to onFullDisplayChanged. Because the state is kept in a ViewModel obtained
 * through viewModels(), it survives configuration changes.
 */
package jp.dalsarex.android.app.ui.image

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import jp.dalsarex.android.app.ui.common.ActivityExtraDelegate
import jp.dalsarex.android.app.ui.common.ActivityOptionalExtraDelegate
import jp.dalsarex.android.app.ui.common.extensions.loadImage
import jp.dalsarex.android.app.ui.common.extensions.loadRoundedImage
import jp.dalsarex.android.app.ui.image.binding.ImageChoiceBinding

/**
 * 画像単体表示画面
 */
class ImageViewerActivity : AppCompatActivity() {

    /** 画像 URL */
    private val imageUrl: String by ActivityExtraDelegate()

    private val imageCaption: String? by ActivityOptionalExtraDelegate()

    private val userImageUrl: String? by ActivityOptionalExtraDelegate()
    private val userNickname: String? by ActivityOptionalExtraDelegate()

    private val viewModel: ToggleViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ImageChoiceBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)

        supportActionBar?.apply {
            setTitle(ImageChoiceStyles.styleId)
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            setHomeAsUpIndicator(ImageChoiceIds.viewId)
        }

        // A missing caption or nickname arrives as null, which leaves the text view empty.
        binding.titleText.text = imageCaption
        binding.subtitleText.text = userNickname

        // When the URL is null or empty, the icon is removed from the layout, so loadRoundedImage
        // only ever gets a non-empty URL.
        if (userImageUrl.isNullOrEmpty()) {
            binding.iconView.visibility = View.GONE
        } else {
            binding.iconView.loadRoundedImage(userImageUrl)
        }

        // The image URL is a required extra, unlike the three optional ones.
        binding.photoView.loadImage(imageUrl)

        binding.photoView.setOnViewTapListener { view, x, y ->
            onPhotoTapped(view, x, y)
        }

        // Each value emitted by toggled is applied to the layout, so the view always follows the
        // ViewModel's state.
        viewModel.toggled.observe(this) { isFullDisplay ->
            onFullDisplayChanged(binding, isFullDisplay)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow acts like the back button.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun onFullDisplayChanged(binding: ImageChoiceBinding, isFullDisplay: Boolean) {
        binding.contentLayout.apply {
            // Full display hides the caption layout and calls hide() on the action bar; show() runs
            // when it is left again.
            if (isFullDisplay) {
                visibility = View.GONE
                supportActionBar?.hide()
            } else {
                visibility = View.VISIBLE
                supportActionBar?.show()
            }
        }
    }

    /**
     * The tap position is not used, so a tap anywhere on the photo toggles the display.
     */
    private fun onPhotoTapped(view: View, x: Float, y: Float) {
        viewModel.toggle()
    }

    companion object {
        fun createIntent(
            context: Context,
            imageUrl: String,
            imageCaption: String?,
            userImageUrl: String?,
            userNickname: String?
        ): Intent {
            val intent = Intent(context, ImageViewerActivity::class.java)
            // The keys are the property names, and a null optional value is still written as a
            // null extra.
            intent.putExtra(ImageViewerActivity::imageUrl.name, imageUrl)
            intent.putExtra(ImageViewerActivity::imageCaption.name, imageCaption)
            intent.putExtra(ImageViewerActivity::userImageUrl.name, userImageUrl)
            intent.putExtra(ImageViewerActivity::userNickname.name, userNickname)
            return intent
        }
    }
}
