/*
 * Renders one ranking user as a Groupie list row. The user is handed to the data-binding layout,
 * and the row background shows whether the row belongs to the viewer.
 */
package jp.dalsarex.android.app.ui.college.detail

import android.view.View
import androidx.core.content.ContextCompat
import com.xwray.groupie.viewbinding.BindableItem
import jp.dalsarex.android.app.entity.network.RankingUser
import jp.dalsarex.android.app.ui.college.CollegeColors
import jp.dalsarex.android.app.ui.college.CollegeLayoutIds
import jp.dalsarex.android.app.ui.college.binding.ItemCollegeRankingUserBinding

data class CollegeDetailRankingUserBindable(
    val user: RankingUser,
    private val isOwn: Boolean = false
) : BindableItem<ItemCollegeRankingUserBinding>(user.hashCode().toLong()) {
    override fun getLayout(): Int = CollegeLayoutIds.rankingUser

    override fun bind(viewBinding: ItemCollegeRankingUserBinding, position: Int) {
        val context = viewBinding.root.context
        viewBinding.setRankingUser(user)
        viewBinding.root.setBackgroundColor(
            ContextCompat.getColor(
                context,
                if (isOwn) CollegeColors.ownRow else CollegeColors.otherRow
            )
        )
        // Applies the data binding immediately rather than on the next frame, so the row shows
        // this user's values before it is measured or reused.
        viewBinding.executePendingBindings()
    }

    override fun initializeViewBinding(view: View) = ItemCollegeRankingUserBinding.bind(view)
}
