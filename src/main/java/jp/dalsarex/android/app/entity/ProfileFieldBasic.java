/*
 * Nine profile fields, matching ProfileField's constants except for EXAMINATION.
 */
package jp.dalsarex.android.app.entity;

public enum ProfileFieldBasic {
    SEX,
    BIRTH_YEAR,
    BIRTH_DATE,
    PREFECTURE,
    JOB,
    STUDY_GOALS,
    DESIRED_DEPARTMENT,
    HIGH_SCHOOL,
    COLLEGE
}
