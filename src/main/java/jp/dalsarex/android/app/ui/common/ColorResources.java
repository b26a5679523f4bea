/*
 * Exposes R.color resource ids under camel-case names, so callers write ColorResources.x instead
 * of the generated resource names. Four entries cover the challenge texts. The rest form two shade
 * series, dark and light, with one entry for each step of ten from 0 to 100.
 */
package jp.dalsarex.android.app.ui.common;

/**
 * Color resources of the ui.common module (challenge text and level shades).
 */
public final class ColorResources {
    public static final int challengeProgressText = R.color.challenge_progress_text;
    public static final int challengeProgressUnitText = R.color.challenge_progress_unit_text;
    public static final int challengeTargetText = R.color.challenge_target_text;
    public static final int challengeUnitText = R.color.challenge_unit_text;
    /**
     * The series is listed by name, so 100 comes right after 10. Each series has eleven entries, 0
     * through 100.
     */
    public static final int levelDark0 = R.color.level_dark0;
    public static final int levelDark10 = R.color.level_dark10;
    public static final int levelDark100 = R.color.level_dark100;
    public static final int levelDark20 = R.color.level_dark20;
    public static final int levelDark30 = R.color.level_dark30;
    public static final int levelDark40 = R.color.level_dark40;
    public static final int levelDark50 = R.color.level_dark50;
    public static final int levelDark60 = R.color.level_dark60;
    public static final int levelDark70 = R.color.level_dark70;
    public static final int levelDark80 = R.color.level_dark80;
    public static final int levelDark90 = R.color.level_dark90;
    public static final int levelLight0 = R.color.level_light0;
    public static final int levelLight10 = R.color.level_light10;
    public static final int levelLight100 = R.color.level_light100;
    public static final int levelLight20 = R.color.level_light20;
    public static final int levelLight30 = R.color.level_light30;
    public static final int levelLight40 = R.color.level_light40;
    public static final int levelLight50 = R.color.level_light50;
    public static final int levelLight60 = R.color.level_light60;
    public static final int levelLight70 = R.color.level_light70;
    public static final int levelLight80 = R.color.level_light80;
    public static final int levelLight90 = R.color.level_light90;

    /**
     * Private and empty, so the class only carries constants and cannot be instantiated from
     * outside.
     */
    private ColorResources() {
    }
}
