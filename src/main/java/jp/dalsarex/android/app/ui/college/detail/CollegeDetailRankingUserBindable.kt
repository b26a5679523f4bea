package jp.dalsarex.android.app.ui.college.detail

import android.view.View
import androidx.core.content.ContextCompat
import e.i.a.p.a
import jp.dalsarex.android.app.entity.network.RankingUser
import jp.dalsarex.android.app.ui.college.CollegeColors
import jp.dalsarex.android.app.ui.college.CollegeLayoutIds
import jp.dalsarex.android.app.ui.college.binding.ItemCollegeRankingUserBinding

data class CollegeDetailRankingUserBindable(
    val user: RankingUser,
    private val isOwn: Boolean = false
) : a<ItemCollegeRankingUserBinding>(user.hashCode().toLong()) {
    override fun i(): Int = CollegeLayoutIds.rankingUser

    override fun t(viewBinding: ItemCollegeRankingUserBinding, position: Int) {
        val context = viewBinding.root.context
        viewBinding.rankingUser = user
        // Both branches set a color, so a reused row never keeps another item's own-row
        // background.
        viewBinding.root.setBackgroundColor(
            ContextCompat.getColor(
                context,
                if (isOwn) CollegeColors.ownRow else CollegeColors.otherRow
            )
        )
        viewBinding.p()
    }

    override fun x(view: View) = ItemCollegeRankingUserBinding.bind(view)
}
