/*
 * Five plain constants with no data or serialized names attached.
 */
package jp.dalsarex.android.app.enums;

public enum DescriptionImageType {
    CONNECTING, TIMELINE, POST, STUDY_LOG, LEARNING_MATERIAL_SEARCH
}
