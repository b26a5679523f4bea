/*
 * Exposes the module's color resource ids as int constants under short names. Each field only
 * takes an id from the R class in this package, and the class has no state or behavior.
 */
package jp.dalsarex.android.app.ui.learningmaterial;

/**
 * Color ids of the learning material module.
 */
public final class LearningMaterialColors {
    private LearningMaterialColors() {
    }

    /**
     * The name drops the lm_ prefix of the resource it reads. Its value is a color id, so it never
     * equals the drawable id held by LearningMaterialDrawables.closed.
     */
    public static final int closed = R.color.lm_closed;
    public static final int iconTintActive = R.color.icon_tint_active;
    public static final int iconTintInactive = R.color.icon_tint_inactive;
    public static final int inProgress = R.color.in_progress;
    public static final int like_icon_active = R.color.like_icon_active;
    public static final int like_icon_inactive = R.color.like_icon_inactive;
    public static final int liked_tint = R.color.liked_tint;
    public static final int not_liked_tint = R.color.not_liked_tint;
    public static final int open = R.color.open;
}
