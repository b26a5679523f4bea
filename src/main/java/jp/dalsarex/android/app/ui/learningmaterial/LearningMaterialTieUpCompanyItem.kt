/*
 * Groupie item telling the user about a tie-up company, reusing the text-with-icon layout. The
 * label is a format string filled with the tie-up material name, and the string chosen depends on
 * isRegister; the icon is fixed. The item id is the company id, and no click handler is attached.
 */
package jp.dalsarex.android.app.ui.learningmaterial

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.xwray.groupie.viewbinding.BindableItem
import jp.dalsarex.android.app.entity.network.response.TieUpCompanyData
import jp.dalsarex.android.app.ui.learningmaterial.binding.LearningMaterialIconBinding

/**
 * 協力会社の案内を表示するアイテム
 * @param isRegister 表示するテキストを切り替える登録状態
 * @param tieUpCompanyData 協力会社のデータ
 */
data class LearningMaterialTieUpCompanyItem(
    private val isRegister: Boolean,
    val tieUpCompanyData: TieUpCompanyData,
) : BindableItem<LearningMaterialIconBinding>(tieUpCompanyData.tieUpCompanyId.toLong()) {

    override fun getLayout(): Int = LayoutIds.item_learning_material_text_with_icon

    override fun initializeViewBinding(view: View): LearningMaterialIconBinding {
        return LearningMaterialIconBinding.bind(view)
    }

    override fun bind(viewBinding: LearningMaterialIconBinding, position: Int) {
        val context: Context = viewBinding.root.context
        // For example, isRegister true picks the registered text and false picks the unregistered
        // one; both take the material name as their format argument.
        val text = if (isRegister) LearningMaterialStrings.tie_up_company_registered else LearningMaterialStrings.tie_up_company_unregistered
        val formattedText = context.getString(text, tieUpCompanyData.tieUpMaterialName)

        viewBinding.labelText.text = formattedText
        viewBinding.icon = ContextCompat.getDrawable(context, LearningMaterialDrawables.ic_tie_up_company)
        viewBinding.executePendingBindings()
    }
}
