/*
 * Two update kinds: a profile update or a job update.
 */
package jp.dalsarex.android.app.ui.walkthrough.profileupdate;

public enum ProfileUpdateType {
    PROFILE_UPDATE,
    JOB_UPDATE
}
