/*
 * Nine editable profile entries, listed in declaration order, with no data attached.
 */
package jp.dalsarex.android.app.entity;

public enum ProfileEditField {
    NICK_NAME,
    FOLLOWER_POLICY,
    SEX,
    BIRTH_YEAR,
    BIRTH_DATE,
    LOCATION,
    JOB,
    HIGH_SCHOOL,
    COLLEGE
}
