/*
 * Models each row of the learning-material search list as a value that reports its RecyclerView
 * view type and builds its groupie item. Rows with fixed content are objects, and rows carrying
 * data are data classes compared by their private fields. Click handlers are passed to toItem when
 * the item is built rather than stored, so equality depends only on those fields. The caller reads
 * viewType to tell rows apart and then calls the matching toItem with the callbacks that row
 * needs.
 */
package jp.dalsarex.android.app.ui.learningmaterial.search

import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import jp.dalsarex.android.app.entity.network.LearningMaterial
import jp.dalsarex.android.app.entity.network.response.TieUpCompanyData
import jp.dalsarex.android.app.navigation.AccountPageNavigator
import jp.dalsarex.android.app.ui.learningmaterial.LayoutIds
import jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialButtonItem
import jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialDrawables
import jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialSimpleReviewItem
import jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialStrings
import jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialSubtitleItem
import jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialTextWithIconItem
import jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialTieUpCompanyItem
import jp.dalsarex.android.app.ui.learningmaterial.binding.LearningMaterialBinding

/**
 * 教材検索のためのシールドクラス
 * 各Rowのviewtypeと各Rowから生成されるModelを解決
 */
sealed class SearchRow {
    /**
     * Fixed per subclass, from 1 for SearchHeader to 10 for NewestReviewItem, except DividerItem,
     * which returns the index it was built with.
     */
    abstract val viewType: Int

    object SearchHeader : SearchRow() {
        override val viewType: Int
            get() = 1
        /**
         * The handler goes straight into the button item; the text and icon are taken from the
         * shared string and drawable holders.
         */
        fun toItem(onSearchButtonClicked: () -> Unit) = LearningMaterialButtonItem(
            LearningMaterialStrings.searchHeader,
            LearningMaterialDrawables.searchHeaderIcon,
            onSearchButtonClicked
        )
    }

    object RecentSearchHeader : SearchRow() {
        override val viewType: Int
            get() = 2
        /**
         * Built the same way as SearchHeader, with the recent-search text and icon instead.
         */
        fun toItem(onRecentSearchButtonClicked: () -> Unit) = LearningMaterialButtonItem(
            LearningMaterialStrings.recentSearchHeader,
            LearningMaterialDrawables.recentSearchHeaderIcon,
            onRecentSearchButtonClicked
        )
    }

    data class RegisterBanner(
        private val isRegister: Boolean
    ) : SearchRow() {
        override val viewType: Int
            get() = 3
        /**
         * isRegister only chooses the text, for example true gives registerBannerRegistered; the
         * icon and handler stay the same either way.
         */
        fun toItem(onRegisterBannerClicked: () -> Unit) = LearningMaterialTextWithIconItem(
            if (isRegister) LearningMaterialStrings.registerBannerRegistered else LearningMaterialStrings.registerBanner,
            LearningMaterialDrawables.registerBannerIcon,
            onRegisterBannerClicked
        )

        override fun toString(): String = "RankingCategory(isRegister=$isRegister)"
    }

    data class LinkageAppBanner(
        private val isRegister: Boolean
    ) : SearchRow() {
        override val viewType: Int
            get() = 4
        /**
         * Follows the RegisterBanner pattern with the linkage texts and icon; the handler
         * parameter keeps the register name.
         */
        fun toItem(onRegisterBannerClicked: () -> Unit) = LearningMaterialTextWithIconItem(
            if (isRegister) LearningMaterialStrings.linkageAppBannerRegistered else LearningMaterialStrings.linkageAppBanner,
            LearningMaterialDrawables.linkageAppBannerIcon,
            onRegisterBannerClicked
        )

        override fun toString(): String = "LinkageApp(isRegister=$isRegister)"
    }

    data class OriginalTextBookBanner(
        private val isSchoolTextbookTarget: Boolean,
    ) : SearchRow() {
        override val viewType: Int
            get() = 5
        /**
         * true selects originalTextBookSchoolTextbookTarget, and false selects the plain
         * originalTextBook text; the icon does not change.
         */
        fun toItem(onOriginalTextBookBannerClicked: () -> Unit) = LearningMaterialTextWithIconItem(
            if (isSchoolTextbookTarget) LearningMaterialStrings.originalTextBookSchoolTextbookTarget else LearningMaterialStrings.originalTextBook,
            LearningMaterialDrawables.originalTextBookIcon,
            onOriginalTextBookBannerClicked
        )

        override fun toString(): String = "OriginalTextBook(isSchoolTextbookTarget=$isSchoolTextbookTarget)"
    }

    data class TieUpItem(
        private val isRegister: Boolean,
        private val tieUpCompanyData: TieUpCompanyData,
    ) : SearchRow() {
        override val viewType: Int
            get() = 6
        /**
         * This is the only row built without a callback; the flag and the company data are passed
         * on unchanged.
         */
        fun toItem() = LearningMaterialTieUpCompanyItem(
            isRegister,
            tieUpCompanyData
        )

        override fun toString(): String = "TieUp(isRegister=$isRegister, tieUpCompanyData=$tieUpCompanyData)"
    }

    data class PopularReviewSubtitle(
        private val isMoreButtonVisible: Boolean,
    ) : SearchRow() {
        override val viewType: Int
            get() = 7
        /**
         * The subtitle text is fixed, and whether the more button shows depends only on
         * isMoreButtonVisible.
         */
        fun toItem(onMoreButtonClicked: () -> Unit) = LearningMaterialSubtitleItem(
            LearningMaterialStrings.popularReviewSubtitle,
            isMoreButtonVisible,
            onMoreButtonClicked
        )
    }

    data class PopularReviewItem(
        private val learningMaterial: LearningMaterial,
        private val userDetailRouter: AccountPageNavigator,
    ) : SearchRow() {
        override val viewType: Int
            get() = 8
        /**
         * The navigator is stored in the row, so it takes part in equals and hashCode, unlike the
         * click handler supplied here.
         */
        fun toItem(onLearningMaterialClicked: (learningMaterialId: String) -> Unit) =
            LearningMaterialSimpleReviewItem(
                learningMaterial,
                userDetailRouter,
                onLearningMaterialClicked,
            )

        override fun toString(): String =
            "PopularReview(learningMaterial=$learningMaterial, userDetailRouter=$userDetailRouter)"
    }

    data class NewestReviewSubtitle(
        private val isMoreButtonVisible: Boolean,
    ) : SearchRow() {
        override val viewType: Int
            get() = 9
        /**
         * Matches PopularReviewSubtitle except for the text and viewType 9.
         */
        fun toItem(onMoreButtonClicked: () -> Unit) = LearningMaterialSubtitleItem(
            LearningMaterialStrings.newestReviewSubtitle,
            isMoreButtonVisible,
            onMoreButtonClicked
        )
    }

    data class NewestReviewItem(
        private val learningMaterial: LearningMaterial,
        private val userDetailRouter: AccountPageNavigator,
    ) : SearchRow() {
        override val viewType: Int
            get() = 10
        /**
         * Builds the same item type as PopularReviewItem; only viewType 10 and toString tell the
         * two apart.
         */
        fun toItem(onLearningMaterialClicked: (learningMaterialId: String) -> Unit) =
            LearningMaterialSimpleReviewItem(
                learningMaterial,
                userDetailRouter,
                onLearningMaterialClicked,
            )

        override fun toString(): String =
            "NewestReview(learningMaterial=$learningMaterial, userDetailRouter=$userDetailRouter)"
    }

    data class DividerItem(
        private val index: Int,
    ) : SearchRow() {
        /**
         * The view type is whatever index the caller supplied, so DividerItem(11) reports 11.
         */
        override val viewType: Int
            get() = index
        /**
         * Uses the LayoutIds.recycler_item_divider layout and binds nothing per position, so one factory fits
         * every divider.
         */
        fun createViewHolderFactory(): BindableItem<LearningMaterialBinding> = object : BindableItem<LearningMaterialBinding>() {
            override fun getLayout(): Int = LayoutIds.recycler_item_divider

            override fun initializeViewBinding(view: View): LearningMaterialBinding =
                LearningMaterialBinding.bind(view)

            override fun bind(viewBinding: LearningMaterialBinding, position: Int) {
                // 処理しない
            }
        }

        override fun toString(): String = "Divider(index=$index)"
    }
}
