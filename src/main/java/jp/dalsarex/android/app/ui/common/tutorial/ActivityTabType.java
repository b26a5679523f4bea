/*
 * Three tab kinds, whose declaration order fixes each ordinal.
 */
package jp.dalsarex.android.app.ui.common.tutorial;

public enum ActivityTabType {
    CreateRecode,
    SetStudyDuration,
    StudyMaterial,
}
