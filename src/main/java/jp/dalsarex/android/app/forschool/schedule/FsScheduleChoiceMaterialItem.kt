/*
 * Groupie grid item that shows one bookshelf material as a thumbnail card. Groupie inflates the
 * layout, builds the binding from the view and then calls bind to fill it from the material.
 */
package jp.dalsarex.android.app.forschool.schedule

import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import jp.dalsarex.android.app.R
import jp.dalsarex.android.app.databinding.FsListItemScheduleBookshelfMaterialBinding
import jp.dalsarex.android.app.entity.room.BookshelfMaterial
import jp.dalsarex.android.app.ui.common.extensions.getDisplayTitle

/**
 * The item id is the hash of materialCode, so items with the same code count as the same item when
 * the list is diffed, and distinct codes can still collide.
 */
data class FsScheduleChoiceMaterialItem(
    val material: BookshelfMaterial
) : BindableItem<FsListItemScheduleBookshelfMaterialBinding>(material.materialCode.hashCode().toLong()) {

    override fun getLayout(): Int {
        return R.layout.fs_list_item_schedule_bookshelf_material
    }

    /**
     * Each item takes one column whatever the grid's span count is.
     */
    override fun getSpanSize(spanCount: Int, position: Int): Int {
        return 1
    }

    override fun bind(
        viewBinding: FsListItemScheduleBookshelfMaterialBinding,
        position: Int
    ) {
        viewBinding.setMaterial(material)
        // The subtitle gets the raw title and the title gets the display form.
        viewBinding.thumbnail.setSubtitle(material.materialTitle)
        viewBinding.thumbnail.setTitle(material.getDisplayTitle())
        // Applies the bound values now rather than on the next frame, so a recycled view does not
        // briefly show the previous material.
        viewBinding.executePendingBindings()
    }

    override fun initializeViewBinding(view: View): FsListItemScheduleBookshelfMaterialBinding {
        return FsListItemScheduleBookshelfMaterialBinding.inflate(view)
    }
}
