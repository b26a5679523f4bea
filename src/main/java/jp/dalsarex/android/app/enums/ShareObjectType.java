/*
 * Two kinds of shared object: learning material reviews and study recipes.
 */
package jp.dalsarex.android.app.enums;

public enum ShareObjectType {
    LEARNING_MATERIAL_REVIEW,
    STUDY_RECIPE
}
