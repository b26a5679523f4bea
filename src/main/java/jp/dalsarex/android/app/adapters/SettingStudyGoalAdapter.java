/*
 * Shows study goals in a RecyclerView, one row per goal with its label and a delete button, and
 * lets callers add, remove and reorder them. The adapter owns the list that backs the rows.
 * setStudyGoals, addStudyGoal, remove and swap each change that list and then notify the view.
 * getStudyGoalKeys reads the keys in row order. A delete tap only reaches the listener given at
 * construction, so the row stays until remove is called.
 */
package jp.dalsarex.android.app.adapters;

import android.content.Context;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.models.StudyGoal;

public class SettingStudyGoalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater layoutInflater;

    private List<StudyGoal> studyGoals;

    private OnClickDeleteButtonListener listener;

    public SettingStudyGoalAdapter(Context context, OnClickDeleteButtonListener listener) {
        layoutInflater = LayoutInflater.from(context);
        studyGoals = new ArrayList<>();
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder = null;

        // Every position reports STUDY_GOAL's ordinal, 0, so every row is inflated with this
        // layout.
        switch (ViewType.values()[viewType]) {
            case STUDY_GOAL:
                View studyGoalItemView = layoutInflater.inflate(
                        R.layout.recycler_item_setting_study_goal_study_goal, parent, false);
                viewHolder = new StudyGoalViewHolder(studyGoalItemView);
                break;
            default:
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        switch (ViewType.values()[holder.getItemViewType()]) {
            case STUDY_GOAL: {

                final StudyGoal studyGoal = studyGoals.get(position);
                final StudyGoalViewHolder studyGoalViewHolder = (StudyGoalViewHolder) holder;
                studyGoalViewHolder.bindTo(studyGoal);

                // The listener is set again on each bind so that a recycled holder reports the
                // goal now at its position.
                studyGoalViewHolder.deleteButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onClick(studyGoal);
                        }
                    }
                });
                break;
            }
            default:
        }
    }

    @Override
    public int getItemCount() {
        return studyGoals.size();
    }

    @Override
    public int getItemViewType(int position) {
        return ViewType.STUDY_GOAL.ordinal();
    }

    public enum ViewType {
        STUDY_GOAL
    }

    public void setStudyGoals(List<StudyGoal> studyGoals) {
        this.studyGoals.clear();
        this.studyGoals.addAll(studyGoals);
        notifyDataSetChanged();
    }

    public void addStudyGoal(StudyGoal targetStudyGoal) {

        // A goal is a duplicate only if both key and label match. A goal with an existing key but
        // a new label is still appended.
        boolean isAdd = true;
        for (StudyGoal studyGoal : studyGoals) {
            if (studyGoal.key.equals(targetStudyGoal.key) &&
                    studyGoal.label.equals(targetStudyGoal.label)) {
                isAdd = false;
                break;
            }
        }

        if (isAdd) {
            this.studyGoals.add(targetStudyGoal);
        }
        // notifyDataSetChanged runs even when the goal was a duplicate and nothing was appended.
        notifyDataSetChanged();
    }

    public List<StudyGoal> getStudyGoals() {
        return studyGoals;
    }

    /**
     * Builds a new list each call, with keys in the current row order, so it reflects any swaps
     * made so far.
     */
    public List<String> getStudyGoalKeys() {
        List<String> studyGoalKeys = new ArrayList<>();
        for (StudyGoal studyGoal : studyGoals) {
            studyGoalKeys.add(studyGoal.key);
        }
        return studyGoalKeys;
    }

    public void remove(StudyGoal studyGoal) {
        // The index is taken before removal, because the entry can no longer be found afterwards.
        int index = studyGoals.indexOf(studyGoal);
        studyGoals.remove(studyGoal);
        notifyItemRemoved(index);
    }

    /**
     * Collections.swap exchanges the two entries in place. For example, swap(1, 2) on [A, B, C]
     * gives [A, C, B]. notifyItemMoved then reports the move to the view instead of rebinding
     * every row.
     */
    public void swap(int fromPosition, int toPosition) {

        Collections.swap(studyGoals, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
    }

    public static class StudyGoalViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_view)
        AppCompatTextView textView;

        @BindView(R.id.delete_button)
        AppCompatImageButton deleteButton;

        public StudyGoalViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindTo(StudyGoal studyGoal) {
            textView.setText(studyGoal.label);
        }
    }

    public interface OnClickDeleteButtonListener {
        public void onClick(StudyGoal studyGoal);
    }
}
