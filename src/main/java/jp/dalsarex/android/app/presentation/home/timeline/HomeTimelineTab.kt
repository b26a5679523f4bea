/*
 * Maps each home timeline tab to its string id and its pager position; FAVORITE appears only when
 * favorites are enabled, so STUDY_GOAL and ARTICLE move down one place when it is hidden.
 */
package jp.dalsarex.android.app.presentation.home.timeline

enum class HomeTimelineTab(val tabId: String, private val favoriteOnly: Boolean) {
    FOLLOW("follow", false),
    FAVORITE("favorite", true),
    STUDY_GOAL("studyGoal", false),
    ARTICLE("article", false);

    companion object {
        fun fromTabId(tabId: String?): HomeTimelineTab? {
            return values().firstOrNull { it.tabId == tabId }
        }

        fun getCount(favoriteEnabled: Boolean): Int {
            // Gives 4 pages with favorites enabled, otherwise 3, since FAVORITE is the only
            // favoriteOnly tab.
            return if (favoriteEnabled) values().size else values().filter { !it.favoriteOnly }.size
        }
    }

    fun getPosition(favoriteEnabled: Boolean): Int {
        return when (this) {
            FOLLOW -> 0
            // When favorites are off this returns -1, a position no page ever has.
            FAVORITE -> if (favoriteEnabled) 1 else -1
            STUDY_GOAL -> if (favoriteEnabled) 2 else 1
            ARTICLE -> if (favoriteEnabled) 3 else 2
        }
    }
}
