/*
 * Names the sections of a study report, each with an optional title resource and a sortable flag.
 * A section order is stored as a slash-separated string of constant names. toString(List) writes
 * that string, and toList() reads it back. toList() then passes the result through fixList(),
 * which restores every missing sortable section and drops EXAMINATION_RESULT when
 * Examination.enable(context) is false.
 */
package jp.dalsarex.android.app.enums;

import android.content.Context;
import android.content.res.Resources;
import androidx.annotation.StringRes;

import java.util.ArrayList;
import java.util.List;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.models.Examination;
import jp.dalsarex.android.app.utils.Joiner;

public enum StudyReportViewType {
    TOTAL_COUNT(R.string.study_report_total_count, true),
    STUDY_CHALLENGE(R.string.title_activity_study_challenge, true),
    STUDY_TIME(R.string.title_activity_study_log_time, true),
    STUDY_ALLOCATION(R.string.title_activity_study_log_allocation, true),
    EXAMINATION_RESULT(R.string.title_activity_examination_result, true),
    CALENDAR(R.string.calendar, true),
    STUDY_LIST(R.string.title_activity_study_log_list, true),
    /**
     * These two have no title and are not sortable, so fixList() never adds them; they appear only
     * if the stored string names them.
     */
    SORT_BUTTON_AREA(null, false),
    BOTTOM_SPACE(null, false);

    private @StringRes Integer resourceId;
    private boolean sortable;

    StudyReportViewType(Integer resourceId, boolean sortable) {
        this.resourceId = resourceId;
        this.sortable = sortable;
    }

    public String toLocalizedString(Resources res) {
        // A null resource yields an empty string instead of a lookup.
        if (resourceId == null) {
            return "";
        } else {
            return res.getString(resourceId);
        }
    }

    /**
     * Unknown or misspelt names are skipped silently, and duplicates are kept. An empty sequence
     * splits into one empty token, which matches nothing, so fixList() then builds the whole list.
     */
    public static List<StudyReportViewType> toList(Context context, String sequence) {
        String[] viewTypeStrings = sequence.split("/");
        List<StudyReportViewType> list = new ArrayList<>();
        for (String viewTypeString : viewTypeStrings) {
            for (StudyReportViewType studyReportViewType : StudyReportViewType.values()) {
                if (viewTypeString.equals(studyReportViewType.name())) {
                    list.add(studyReportViewType);
                    break;
                }
            }
        }
        return fixList(context, list);
    }

    public static String toString(List<StudyReportViewType> studyReportViewTypes) {
        List<String> strings = new ArrayList<>();
        for (StudyReportViewType studyReportViewType : studyReportViewTypes) {
            strings.add(studyReportViewType.name());
        }
        return Joiner.stringJoiner(strings, "/");
    }

    /**
     * Mutates and returns the given list, so the list must support add and remove. Missing
     * sortable types are inserted one at a time at index 0 in declaration order, which reverses
     * them. Starting from an empty list, this gives STUDY_LIST, CALENDAR, EXAMINATION_RESULT,
     * STUDY_ALLOCATION, STUDY_TIME, STUDY_CHALLENGE, TOTAL_COUNT before the examination check.
     */
    public static List<StudyReportViewType> fixList(Context context, List<StudyReportViewType> studyReportViewTypes) {
        // Sortable types missing from the list are put at its head
        for (StudyReportViewType studyReportViewType : StudyReportViewType.values()) {
            if (studyReportViewType.sortable && !studyReportViewTypes.contains(studyReportViewType)) {
                studyReportViewTypes.add(0, studyReportViewType);
            }
        }
        if (!Examination.enable(context)) {
            // Runs after the insertion loop, so the section is removed even when the loop has just
            // re-added it; only its first occurrence is removed.
            studyReportViewTypes.remove(EXAMINATION_RESULT);
        }
        return studyReportViewTypes;
    }
}
