/*
 * Keeps the material header of the edit layout in step with the observed BookshelfMaterial,
 * setting the icon from its image URL and color, and the title.
 */
package jp.dalsarex.android.app.forschool.edit

import androidx.lifecycle.Observer
import jp.dalsarex.android.app.common.util.view.bindImage
import jp.dalsarex.android.app.databinding.FsActivityStudyPlanEditBinding
import jp.dalsarex.android.app.entity.room.BookshelfMaterial

class MaterialObserver(private val binding: FsActivityStudyPlanEditBinding) : Observer<BookshelfMaterial> {
    override fun onChanged(material: BookshelfMaterial) {
        binding.listItemLearningMaterialIcon.bindImage(material.imageUrl, material.imageColor)
        binding.listItemLearningMaterialTitle.text = material.title
    }
}
