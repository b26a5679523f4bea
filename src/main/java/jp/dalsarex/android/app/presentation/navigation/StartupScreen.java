/*
 * Defines three constants in a fixed order; the comma after the last one is legal Java and adds no
 * constant.
 */
package jp.dalsarex.android.app.presentation.navigation;

public enum StartupScreen {
    WhatsNew,
    StudyChallengeLastWeekResult,
    EventCountdownSplash,
}
