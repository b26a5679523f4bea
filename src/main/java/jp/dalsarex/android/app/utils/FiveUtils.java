/*
 * Copies user attributes saved by DfpUtils.savePreferences from encrypted preferences into the
 * Five ad SDK as media user attributes. A single-valued key becomes one attribute, while each
 * comma-joined key is split so every element becomes its own attribute with the same name; a
 * stored study goal value "a,b" yields two study_goal attributes. The whole list is handed to the
 * SDK singleton in one call.
 */
package jp.dalsarex.android.app.utils;

import android.content.Context;
import android.text.TextUtils;

import com.five_corp.oemad.OemFiveAd;

import java.util.ArrayList;
import java.util.List;

/**
 * FiveUtils
 */
public class FiveUtils {

    /**
     * Constructor
     */
    private FiveUtils() {
        // NOP
    }

    /**
     * Update media user attributes
     */
    public static void updateMediaUserAttributes(Context context) {
        Preferences pref = new Preferences(context);
        // The list starts empty; if nothing is stored, an empty list is still passed to the SDK.
        List<OemFiveAd.MediaUserAttribute> mediaUserAttributes = new ArrayList<>();
        // Only a subset of the stored keys is used here; frequency, birth fields, friend policy
        // and record hours are not sent.
        if (!TextUtils.isEmpty(pref.getDecryptString("KEY_SEX", ""))) {
            mediaUserAttributes.add(new OemFiveAd.MediaUserAttribute("sex",
                    pref.getDecryptString("KEY_SEX", "")));
        }
        if (!TextUtils.isEmpty(pref.getDecryptString("KEY_DFP_LOCATION", ""))) {
            mediaUserAttributes.add(new OemFiveAd.MediaUserAttribute("location",
                    pref.getDecryptString("KEY_DFP_LOCATION", "")));
        }
        if (!TextUtils.isEmpty(pref.getDecryptString("KEY_DFP_JOB", ""))) {
            mediaUserAttributes.add(new OemFiveAd.MediaUserAttribute("job",
                    pref.getDecryptString("KEY_DFP_JOB", "")));
        }
        if (!TextUtils.isEmpty(pref.getDecryptString("KEY_DFP_STUDY_GOAL", ""))) {
            // split drops trailing empty strings but keeps empty ones in between, so "a,,b" yields
            // "a", "", "b".
            String[] keyStudyGoals = pref.getDecryptString("KEY_DFP_STUDY_GOAL", "").split(",");

            for (String keyStudyGoal : keyStudyGoals) {
                mediaUserAttributes.add(new OemFiveAd.MediaUserAttribute("study_goal", keyStudyGoal));
            }
        }
        if (!TextUtils.isEmpty(pref.getDecryptString("KEY_DFP_ORGANIZATION", ""))) {
            String[] keyOrganizationNames = pref.getDecryptString("KEY_DFP_ORGANIZATION", "").split(",");

            for (String keyOrganizationName : keyOrganizationNames) {
                mediaUserAttributes.add(new OemFiveAd.MediaUserAttribute("organization", keyOrganizationName));
            }
        }
        if (!TextUtils.isEmpty(pref.getDecryptString("KEY_DFP_INTEREST_FIELD", ""))) {
            String[] keyInterestFields = pref.getDecryptString("KEY_DFP_INTEREST_FIELD", "").split(",");

            for (String keyInterestField : keyInterestFields) {
                mediaUserAttributes.add(new OemFiveAd.MediaUserAttribute("interest_field", keyInterestField));
            }
        }
        if (!TextUtils.isEmpty(pref.getDecryptString("KEY_DFP_DESIRED_DEPARTMENTS", ""))) {
            String[] keyDesiredDepartments = pref.getDecryptString("KEY_DFP_DESIRED_DEPARTMENTS", "").split(",");

            for (String keyDesiredDepartment : keyDesiredDepartments) {
                mediaUserAttributes.add(new OemFiveAd.MediaUserAttribute("desired_department", keyDesiredDepartment));
            }
        }
        if (!TextUtils.isEmpty(pref.getDecryptString("KEY_DFP_CAREER", ""))) {
            // Career text is split on the same comma as the other lists.
            String[] keyCareers = pref.getDecryptString("KEY_DFP_CAREER", "").split(",");

            for (String keyCareer : keyCareers) {
                mediaUserAttributes.add(new OemFiveAd.MediaUserAttribute("career", keyCareer));
            }
        }
        // Called after every attribute has been gathered, even when the list is empty.
        OemFiveAd.getSingleton().setMediaUserAttributes(mediaUserAttributes);
    }

}
