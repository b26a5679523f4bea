/*
 * Supplies study-goal rows to a list widget and marks a row as selected when its goal's key
 * matches one in a selection list from the caller. Goals start empty and arrive only through
 * addAll, which appends them and redraws the list. getView then inflates or recycles a row and
 * binds the goal, its selected flag and the badge setting to it.
 */
package jp.dalsarex.android.app.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.models.StudyGoal;
import jp.dalsarex.android.app.views.listitems.StudyGoalSecondListItemView;

public class StudyGoalSecondAdapter extends BaseAdapter {

    @NonNull
    private LayoutInflater layoutInflater;
    @NonNull
    private List<StudyGoal> studyGoals;
    @NonNull
    private List<StudyGoal> selectedStudyGoals;
    private boolean showNumberBadge;

    /**
     * The selection list is stored as passed, not copied, and is read again on every getView, so
     * the caller's later edits show on the next redraw.
     */
    public StudyGoalSecondAdapter(@NonNull Context context,
                                  @NonNull List<StudyGoal> selectedStudyGoals,
                                  boolean showNumberBadge) {
        layoutInflater = LayoutInflater.from(context);
        this.selectedStudyGoals = selectedStudyGoals;
        this.showNumberBadge = showNumberBadge;
        studyGoals = new ArrayList<>();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        StudyGoalSecondListItemView studyGoalSecondListItemView;

        // With no recycled row on offer, a new one is inflated from the layout; otherwise the
        // recycled view is rebound with this position's goal.
        if (convertView == null) {
            studyGoalSecondListItemView = ((StudyGoalSecondListItemView) layoutInflater
                    .inflate(R.layout.list_item_study_goal_second, parent, false));
        } else {
            studyGoalSecondListItemView = ((StudyGoalSecondListItemView) convertView);
        }

        final StudyGoal studyGoal = getItem(position);
        boolean isSelected = false;
        // Keys are compared with equals, so a goal counts as selected even when the selected entry
        // is a different object with the same key.
        for (StudyGoal selectedStudyGoal : selectedStudyGoals) {
            if (selectedStudyGoal.key.equals(studyGoal.key)) {
                isSelected = true;
                break;
            }
        }
        studyGoalSecondListItemView.bindTo(studyGoal, isSelected, showNumberBadge);
        return studyGoalSecondListItemView;
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id; since addAll only appends, a goal keeps its id once
        // added.
        return position;
    }

    @Override
    public StudyGoal getItem(int position) {
        return studyGoals.get(position);
    }

    @Override
    public int getCount() {
        return studyGoals.size();
    }

    public void addAll(@NonNull List<StudyGoal> studyGoals) {
        this.studyGoals.addAll(studyGoals);
        notifyDataSetChanged();
    }
}
