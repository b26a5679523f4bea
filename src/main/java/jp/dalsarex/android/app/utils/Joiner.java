/*
 * Turns lists of model objects into single strings by taking one field from each and joining them
 * with a delimiter. Each list method collects those fields into a List<String> and hands it to
 * stringJoiner. A null list gives an empty string. collegeNameJoiner joins two names with a space,
 * and educationalBackgroundJoiner builds comma-separated "college-" and "high_school-" tokens.
 */
package jp.dalsarex.android.app.utils;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.dalsarex.android.app.models.College;
import jp.dalsarex.android.app.models.CollegeDepartment;
import jp.dalsarex.android.app.models.DesiredDepartment;
import jp.dalsarex.android.app.models.EducationalBackground;
import jp.dalsarex.android.app.models.InterestField;
import jp.dalsarex.android.app.models.StudyGoal;
import jp.dalsarex.android.app.models.StudyRecordTag;
import jp.dalsarex.android.app.models.UserOrganization;

public class Joiner {

    private Joiner() {
    }

    /**
     * Joins each goal's label, while studyGoalKeyJoiner below joins the key instead. Example:
     * labels "A" and "B" with ", " give "A, B".
     */
    public static String studyGoalJoiner(List<StudyGoal> studyGoals, String delimiter) {
        if (studyGoals == null) {
            return "";
        }

        List<String> labels = new ArrayList<>(studyGoals.size());
        for (StudyGoal studyGoal : studyGoals) {
            labels.add(studyGoal.label);
        }

        return stringJoiner(labels, delimiter);
    }

    public static String studyGoalKeyJoiner(List<StudyGoal> studyGoals, String delimiter) {
        if (studyGoals == null) {
            return "";
        }

        List<String> keys = new ArrayList<>(studyGoals.size());
        for (StudyGoal studyGoal : studyGoals) {
            keys.add(studyGoal.key);
        }

        return stringJoiner(keys, delimiter);
    }

    /**
     * Joins each tag's tagName.
     */
    public static String tagJoiner(List<StudyRecordTag> tags, String delimiter) {
        if (tags == null) {
            return "";
        }

        List<String> labels = new ArrayList<>(tags.size());
        for (StudyRecordTag tag : tags) {
            labels.add(tag.tagName);
        }

        return stringJoiner(labels, delimiter);
    }

    public static String interestFieldNameJoiner(List<InterestField> interestFields, String delimiter) {
        if (interestFields == null) {
            return "";
        }

        List<String> labels = new ArrayList<>(interestFields.size());
        for (InterestField interestField : interestFields) {
            labels.add(interestField.name);
        }

        return stringJoiner(labels, delimiter);
    }

    /**
     * Joins each organization's keyName, the form used for keys rather than display.
     */
    public static String organizationKeyNameJoiner(List<UserOrganization> userOrganizations, String delimiter) {
        if (userOrganizations == null) {
            return "";
        }

        List<String> keyNames = new ArrayList<>(userOrganizations.size());
        for (UserOrganization userOrganization : userOrganizations) {
            keyNames.add(userOrganization.keyName);
        }

        return stringJoiner(keyNames, delimiter);
    }

    public static String desiredDepartmentKeyNameJoiner(List<DesiredDepartment> desiredDepartments, String delimiter) {
        if (desiredDepartments == null) {
            return "";
        }

        List<String> keyNames = new ArrayList<>(desiredDepartments.size());
        for (DesiredDepartment desiredDepartment : desiredDepartments) {
            keyNames.add(desiredDepartment.keyName);
        }

        return stringJoiner(keyNames, delimiter);
    }

    public static String desiredDepartmentLabelJoiner(List<DesiredDepartment> desiredDepartments, String delimiter) {
        if (desiredDepartments == null) {
            return "";
        }

        List<String> labels = new ArrayList<>(desiredDepartments.size());
        for (DesiredDepartment desiredDepartment : desiredDepartments) {
            labels.add(desiredDepartment.label);
        }

        return stringJoiner(labels, delimiter);
    }

    /**
     * Returns "" unless both objects are present. Otherwise it returns the college name and the
     * department name separated by one space.
     */
    public static String collegeNameJoiner(College college, CollegeDepartment collegeDepartment) {
        if (college == null || collegeDepartment == null) {
            return "";
        }

        List<String> labels = Arrays.asList(
                college.name,
                collegeDepartment.name
        );

        return stringJoiner(labels, " ");
    }

    /**
     * The college token always comes before the high-school token. Example: college number 12 and
     * high school number 7 give "college-12,high_school-7", and with neither set the result is "".
     * The argument itself must not be null.
     */
    public static String educationalBackgroundJoiner(@NonNull EducationalBackground educationalBackground) {
        List<String> labels = new ArrayList<>();

        if (educationalBackground.college != null) {
            labels.add("college-" + educationalBackground.college.collegeNumber);
        }

        if (educationalBackground.highSchool != null) {
            labels.add("high_school-" + educationalBackground.highSchool.highSchoolNumber);
        }

        return stringJoiner(labels, ",");
    }

    /**
     * The delimiter goes only between elements, so an empty list gives "" and a single element
     * comes back alone. StringBuilder appends a null element, or a null delimiter, as the text
     * "null".
     */
    public static String stringJoiner(List<String> values, String delimiter) {
        if (values == null) {
            return "";
        }

        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < values.size(); i++) {
            if (i != 0) {
                sb.append(delimiter);
            }
            sb.append(values.get(i));
        }
        return sb.toString();
    }

}
