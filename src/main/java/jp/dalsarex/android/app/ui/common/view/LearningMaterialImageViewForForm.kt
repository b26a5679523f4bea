/*
 * Shows a learning material's image on a form, starting as a padded, dimmed default book icon.
 * bindMaterial clears that styling first, then loads a preset icon if one is given, otherwise the
 * image URL, and otherwise falls back to the default again. When a material id is present, a tap
 * opens that material through the router, and without one the view stops responding to clicks.
 */
package jp.dalsarex.android.app.ui.common.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import jp.dalsarex.android.app.module.common.R
import jp.dalsarex.android.app.module.router.LearningMaterialRouter
import jp.dalsarex.android.app.ui.common.util.CommonIconUtils

class LearningMaterialImageViewForForm @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val padding = resources
        .getDimensionPixelSize(R.dimen.study_record_form_image_padding)

    init {
        showDefaultImage()
    }

    private fun showDefaultImage() {
        setPadding(padding, padding, padding, padding)
        // The reduced alpha marks the placeholder and is undone in bindMaterial.
        alpha = 0.54f
        Glide.with(context.applicationContext).load(R.drawable.ic_default_book).into(
            this
        )
    }

    fun bindMaterial(
        materialId: String?,
        imageUrl: String?,
        presetIcon: String?,
        leaningMaterialRouter: LearningMaterialRouter
    ) {
        // The reset comes before the branches, so only the default branch brings the placeholder
        // padding and alpha back.
        setPadding(0, 0, 0, 0)
        alpha = 1f

        // A preset icon takes priority over imageUrl when both are given.
        if (presetIcon != null) {
            val iconRes = CommonIconUtils.resolve(presetIcon)
            Glide.with(context.applicationContext)
                .load(iconRes)
                .k0(R.drawable.ic_default_book)
                .into(this)
        } else if (imageUrl != null) {
            Glide.with(context.applicationContext)
                .load(imageUrl)
                .k0(R.drawable.ic_default_book)
                .into(this)
        } else {
            showDefaultImage()
        }

        if (materialId != null) {
            setOnClickListener {
                leaningMaterialRouter.open(context, materialId)
            }
        } else {
            setOnClickListener(null)
            // setOnClickListener makes a view clickable even when given null, so clickability is
            // turned off afterwards.
            isClickable = false
        }
    }
}
