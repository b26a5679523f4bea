/*
 * Describes ranking rows as plain values and turns each into its groupie BindableItem through
 * toModel. Callers can therefore hold, compare and log rows without building views.
 */
package jp.dalsarex.android.app.ui.learningmaterial.search

import com.xwray.groupie.viewbinding.BindableItem

/**
 * 教材検索のためのシールドクラス
 */
internal sealed class SearchItem {
    data class RankingCategoryItem(
        private val text: String,
        private val showDivider: Boolean,
    ) : SearchItem() {
        override fun toModel(): LearningMaterialRankingCategoryItem = LearningMaterialRankingCategoryItem(text, showDivider)

        override fun toString(): String = "RankingCategory(text=$text, showDivider=$showDivider)"
    }

    data class RankingItem(
        private val text: String,
        private val key: String,
    ) : SearchItem() {
        override fun toModel(): LearningMaterialRankingItem = LearningMaterialRankingItem(text, key)

        override fun toString(): String = "Ranking(text=$text, key=$key)"
    }

    /**
     * Each subclass maps itself to a displayable item, and the sealed hierarchy limits these to
     * the two ranking row kinds.
     */
    abstract fun toModel(): BindableItem<*>
}
