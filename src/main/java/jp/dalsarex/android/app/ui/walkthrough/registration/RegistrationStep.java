/*
 * Five constants in declared order, so ordinal() runs from PASSWORD at 0 to COMPLETE at 4.
 */
package jp.dalsarex.android.app.ui.walkthrough.registration;

public enum RegistrationStep {
    PASSWORD,
    NAME,
    NICKNAME_JOB,
    SOCIAL_MEDIA,
    COMPLETE,
}
