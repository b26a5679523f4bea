package jp.dalsarex.android.app.ui.achievement;

/**
 * Layout resources of the achievement screens, named as the bindings use them.
 */
public final class AchievementLayouts {
    private AchievementLayouts() {
    }

    public static final int achievementChip = R.layout.fragment_study_achievement_search;
    public static final int achievementDialog = R.layout.achievement_dialog;
    public static final int achievementMain = R.layout.achievement_main;
}
