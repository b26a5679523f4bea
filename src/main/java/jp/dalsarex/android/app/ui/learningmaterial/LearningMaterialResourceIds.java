/*
 * Gathers three menu resources from the generated R class under local names, so other code reads
 * them through one place.
 */
package jp.dalsarex.android.app.ui.learningmaterial;

public final class LearningMaterialResourceIds {

    /** Image menus of LearningMaterialEditActivity and LearningMaterialEditOriginalActivity. */
    public static final int learning_material_image_menu = R.menu.lm_image_menu;
    public static final int learning_material_image_edit_menu = R.menu.lm_image_edit_menu;
    public static final int menu = R.menu.lm_original_image_menu;
}
