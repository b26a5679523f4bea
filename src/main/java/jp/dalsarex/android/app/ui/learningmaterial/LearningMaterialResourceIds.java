package jp.dalsarex.android.app.ui.learningmaterial;

public final class LearningMaterialResourceIds {
    /**
     * These are compile-time constants copied into callers, so edits need dependent code
     * recompiled.
     */
    public static final int firstResId = 2131558403;
    public static final int secondResId = 2131558404;
    public static final int thirdResId = 2131558405;

    /** Image menus of LearningMaterialEditActivity and LearningMaterialEditOriginalActivity. */
    public static final int learning_material_image_menu = R.menu.lm_image_menu;
    public static final int learning_material_image_edit_menu = R.menu.lm_image_edit_menu;
    public static final int menu = R.menu.lm_original_image_menu;
}
