/*
 * Ten profile fields: the same constants as ProfileFieldBasic, plus EXAMINATION at the end.
 */
package jp.dalsarex.android.app.entity;

public enum ProfileField {
    SEX,
    BIRTH_YEAR,
    BIRTH_DATE,
    PREFECTURE,
    JOB,
    STUDY_GOALS,
    DESIRED_DEPARTMENT,
    HIGH_SCHOOL,
    COLLEGE,
    EXAMINATION
}
