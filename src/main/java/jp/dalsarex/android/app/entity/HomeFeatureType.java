/*
 * Two constants naming home features, with no data attached to either.
 */
package jp.dalsarex.android.app.entity;

public enum HomeFeatureType {
    LEARNING_MATERIAL_SEARCH,
    GOOD_JOB
}
