/*
 * A list row that binds a ranking material into its layout and exposes it for the fragment's click
 * handling. Its id is the material's hashCode, so a change in any material field can yield a new
 * id, and the diff then removes and inserts the row rather than updating it.
 */
package jp.dalsarex.android.app.ui.college.detail

import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import jp.dalsarex.android.app.entity.network.RankingLearningMaterial
import jp.dalsarex.android.app.ui.college.R
import jp.dalsarex.android.app.ui.college.binding.RankingMaterialBinding

data class CollegeDetailRankingMaterialBindable(
    val material: RankingLearningMaterial
) : BindableItem<RankingMaterialBinding>(material.hashCode().toLong()) {
    override fun initializeViewBinding(view: View): RankingMaterialBinding = RankingMaterialBinding.bind(view)
    override fun getLayout(): Int = R.layout.list_item_college_detail_ranking_material
    override fun bind(viewBinding: RankingMaterialBinding, position: Int) {
        viewBinding.setMaterial(material)
        viewBinding.executePendingBindings()
    }
}
