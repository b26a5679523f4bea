/*
 * Three constants in declared order, so ordinal() gives NICKNAME_JOB 0 and COMPLETE 2.
 */
package jp.dalsarex.android.app.ui.walkthrough.registration;

public enum RegistrationFsStep {
    NICKNAME_JOB,
    SOCIAL_MEDIA,
    COMPLETE,
}
