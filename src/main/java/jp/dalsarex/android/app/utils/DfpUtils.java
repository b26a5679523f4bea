/*
 * Keeps user profile attributes in encrypted preferences and turns them into ad-targeting
 * key-values. savePreferences writes each attribute of a User under a fixed preference key through
 * Preferences.putEncryptString, removing a key when its source field is null, and then commits.
 * buildPublisherAdRequest later reads the same keys back with getDecryptString and adds each
 * non-empty value as custom targeting on a PublisherAdRequest. The two methods share only the
 * preference key names, so a key renamed in one must be renamed in the other, and in FiveUtils,
 * which reads several of the same keys.
 */
package jp.dalsarex.android.app.utils;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.doubleclick.PublisherAdRequest;

import jp.dalsarex.android.app.enums.Job;
import jp.dalsarex.android.app.models.User;

/**
 * DFP utility class
 */
public class DfpUtils {
    /**
     * Constructor
     */
    private DfpUtils() {
        // NOP
    }

    /**
     * PublisherAdRequest Builder
     */
    public static PublisherAdRequest buildPublisherAdRequest(Context context) {
        // The builder starts with no targeting; each attribute below is added only if a value is
        // stored for it.
        PublisherAdRequest.Builder builder = new PublisherAdRequest.Builder();

        // DFPにユーザー属性を登録
        Preferences pref = new Preferences(context);
        // Each key is decrypted twice, once for the emptiness test and once for the value. A
        // missing key yields the empty default, so it is skipped exactly like a stored empty
        // value.
        if (!TextUtils.isEmpty(pref.getDecryptString("KEY_DFP_FREQUENCY", ""))) {
            builder.addCustomTargeting("frequency",
                    pref.getDecryptString("KEY_DFP_FREQUENCY", ""));
        }
        // KEY_SEX and KEY_BIRTH_YEAR lack the DFP prefix the other keys use, and must match the
        // names written in savePreferences character for character.
        if (!TextUtils.isEmpty(pref.getDecryptString("KEY_SEX", ""))) {
            builder.addCustomTargeting("sex",
                    pref.getDecryptString("KEY_SEX", ""));
        }
        if (!TextUtils.isEmpty(pref.getDecryptString("KEY_BIRTH_YEAR", ""))) {
            builder.addCustomTargeting("birth_year",
                    pref.getDecryptString("KEY_BIRTH_YEAR", ""));
        }
        if (!TextUtils.isEmpty(pref.getDecryptString("KEY_DFP_BIRTH_MON", ""))) {
            builder.addCustomTargeting("birth_mon",
                    pref.getDecryptString("KEY_DFP_BIRTH_MON", ""));
        }
        if (!TextUtils.isEmpty(pref.getDecryptString("KEY_DFP_BIRTH_DATE", ""))) {
            builder.addCustomTargeting("birth_date",
                    pref.getDecryptString("KEY_DFP_BIRTH_DATE", ""));
        }
        if (!TextUtils.isEmpty(pref.getDecryptString("KEY_DFP_LOCATION", ""))) {
            builder.addCustomTargeting("location",
                    pref.getDecryptString("KEY_DFP_LOCATION", ""));
        }
        if (!TextUtils.isEmpty(pref.getDecryptString("KEY_DFP_JOB", ""))) {
            builder.addCustomTargeting("job",
                    pref.getDecryptString("KEY_DFP_JOB", ""));
        }
        if (!TextUtils.isEmpty(pref.getDecryptString("KEY_DFP_FRNDPOLICY", ""))) {
            builder.addCustomTargeting("frndpolicy",
                    pref.getDecryptString("KEY_DFP_FRNDPOLICY", ""));
        }
        if (!TextUtils.isEmpty(pref.getDecryptString("KEY_DFP_STUDY_GOAL", ""))) {
            builder.addCustomTargeting("study_goal",
                    pref.getDecryptString("KEY_DFP_STUDY_GOAL", ""));
        }
        // savePreferences writes the three record-hour keys without a null check, so once saved
        // they are always sent; a count of 0 is stored as "0", which is non-empty and still
        // targeted.
        if (!TextUtils.isEmpty(pref.getDecryptString("KEY_DFP_REC_H_MON", ""))) {
            builder.addCustomTargeting("rec_h_mon",
                    pref.getDecryptString("KEY_DFP_REC_H_MON", ""));
        }
        if (!TextUtils.isEmpty(pref.getDecryptString("KEY_DFP_REC_H_LMON", ""))) {
            builder.addCustomTargeting("rec_h_lmon",
                    pref.getDecryptString("KEY_DFP_REC_H_LMON", ""));
        }
        if (!TextUtils.isEmpty(pref.getDecryptString("KEY_DFP_REC_H_SUM", ""))) {
            builder.addCustomTargeting("rec_h_sum",
                    pref.getDecryptString("KEY_DFP_REC_H_SUM", ""));
        }
        if (!TextUtils.isEmpty(pref.getDecryptString("KEY_DFP_ORGANIZATION", ""))) {
            builder.addCustomTargeting("organization",
                    pref.getDecryptString("KEY_DFP_ORGANIZATION", ""));
        }
        // Interest fields, like study goals, organizations and desired departments, are stored
        // comma-joined and sent here as one combined value, whereas FiveUtils splits them into
        // separate attributes.
        if (!TextUtils.isEmpty(pref.getDecryptString("KEY_DFP_INTEREST_FIELD", ""))) {
            builder.addCustomTargeting("interest_field",
                    pref.getDecryptString("KEY_DFP_INTEREST_FIELD", ""));
        }
        // The preference key is plural but the targeting key is the singular desired_department,
        // the same attribute name FiveUtils uses.
        if (!TextUtils.isEmpty(pref.getDecryptString("KEY_DFP_DESIRED_DEPARTMENTS", ""))) {
            builder.addCustomTargeting("desired_department",
                    pref.getDecryptString("KEY_DFP_DESIRED_DEPARTMENTS", ""));
        }
        if (!TextUtils.isEmpty(pref.getDecryptString("KEY_DFP_CAREER", ""))) {
            builder.addCustomTargeting("career",
                    pref.getDecryptString("KEY_DFP_CAREER", ""));
        }

        // Every addCustomTargeting call happens before build, so later preference changes do not
        // affect an already built request.
        return builder.build();
    }

    /**
     * Mirrors one User into encrypted preferences: a present field overwrites its key and a null
     * field removes it, so a value left over from an earlier save is not targeted later. It has to
     * run before buildPublisherAdRequest or FiveUtils.updateMediaUserAttributes can see new
     * values, and the single commit at the end follows all edits.
     */
    public static void savePreferences(Context context, User user) {
        Preferences pref = new Preferences(context);
        // Enum-like fields such as frequency, sex and friendPolicy are stored as their apiString,
        // not their Java name.
        if (user.frequency != null) {
            pref.putEncryptString(
                    "KEY_DFP_FREQUENCY", user.frequency.apiString
            );
        } else {
            pref.remove("KEY_DFP_FREQUENCY");
        }
        if (user.sex != null) {
            pref.putEncryptString("KEY_SEX", user.sex.apiString);
        } else {
            pref.remove("KEY_SEX");
        }

        // Birth fields are stored as decimal text through String.valueOf, so a numeric month of 4
        // is stored as "4" with no zero padding.
        if (user.birthyear != null) {
            pref.putEncryptString("KEY_BIRTH_YEAR",
                    String.valueOf(user.birthyear));
        } else {
            pref.remove("KEY_BIRTH_YEAR");
        }
        if (user.birthmonth != null) {
            pref.putEncryptString("KEY_DFP_BIRTH_MON",
                    String.valueOf(user.birthmonth));
        } else {
            pref.remove("KEY_DFP_BIRTH_MON");
        }
        if (user.birthdate != null) {
            pref.putEncryptString("KEY_DFP_BIRTH_DATE",
                    String.valueOf(user.birthdate));
        } else {
            pref.remove("KEY_DFP_BIRTH_DATE");
        }
        if (user.location != null) {
            pref.putEncryptString("KEY_DFP_LOCATION",
                    user.location);
        } else {
            pref.remove("KEY_DFP_LOCATION");
        }
        // When jobCode is set but Job.getJob finds no match for the code and grade, neither a put
        // nor a remove runs, so any job label stored earlier stays in place.
        if (user.jobCode != null) {
            Job job = Job.getJob(user.jobCode, user.jobGrade);
            if (job != null) {
                pref.putEncryptString("KEY_DFP_JOB",
                        job.getLabel());
            }
        } else {
            pref.remove("KEY_DFP_JOB");
        }
        if (user.friendPolicy != null) {
            pref.putEncryptString("KEY_DFP_FRNDPOLICY",
                    user.friendPolicy.apiString);
        } else {
            pref.remove("KEY_DFP_FRNDPOLICY");
        }
        // Study goals are joined with "," into one string; FiveUtils splits on the same comma, so
        // both sides must use the same separator.
        if (user.studyGoals != null) {
            pref.putEncryptString("KEY_DFP_STUDY_GOAL",
                    Joiner.studyGoalKeyJoiner(user.studyGoals, ","));
        } else {
            pref.remove("KEY_DFP_STUDY_GOAL");
        }
        // The record-hour values and the organization and interest-field lists below have no null
        // branch, so each save overwrites them with whatever String.valueOf or the joiner returns.
        pref.putEncryptString("KEY_DFP_REC_H_MON",
                String.valueOf(user.recordHoursThisMonth));
        pref.putEncryptString("KEY_DFP_REC_H_LMON",
                String.valueOf(user.recordHoursLastMonth));
        pref.putEncryptString("KEY_DFP_REC_H_SUM",
                String.valueOf(user.totalRecordHours));
        pref.putEncryptString("KEY_DFP_ORGANIZATION",
                Joiner.organizationKeyNameJoiner(user.userOrganizations, ","));
        pref.putEncryptString("KEY_DFP_INTEREST_FIELD",
                Joiner.interestFieldNameJoiner(user.interestFields, ","));
        if (user.desiredDepartments != null) {
            pref.putEncryptString("KEY_DFP_DESIRED_DEPARTMENTS",
                    Joiner.desiredDepartmentKeyNameJoiner(user.desiredDepartments, ","));
        } else {
            pref.remove("KEY_DFP_DESIRED_DEPARTMENTS");
        }
        // Career is stored only when the joined text is non-empty and removed otherwise, so an
        // empty career value is never kept.
        if (user.educationalBackground != null) {
            String educationalBackgroundString = Joiner.educationalBackgroundJoiner(user.educationalBackground);
            if (!TextUtils.isEmpty(educationalBackgroundString)) {
                pref.putEncryptString("KEY_DFP_CAREER",
                        educationalBackgroundString);
            } else {
                pref.remove("KEY_DFP_CAREER");
            }
        } else {
            pref.remove("KEY_DFP_CAREER");
        }
        // The commit comes after every put and remove above, so edits added to this method must
        // come before it.
        pref.commit();
    }
}
