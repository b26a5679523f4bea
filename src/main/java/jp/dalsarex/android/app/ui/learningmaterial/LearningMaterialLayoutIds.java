/*
 * Exposes a single fixed integer constant for other classes to reference.
 */
package jp.dalsarex.android.app.ui.learningmaterial;

public final class LearningMaterialLayoutIds {
    public static final int layoutResId = 2130969391;
}
