/*
 * Supplies an AdapterView with one custom row view per study goal, plus one trailing row when
 * hasDelete is set. That extra row binds null, since getItem returns null past the list's end.
 */
package jp.dalsarex.android.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.models.StudyGoal;
import jp.dalsarex.android.app.views.listitems.StudyGoalRootListItemView;

public class StudyGoalRootAdapter extends BaseAdapter {
  private LayoutInflater layoutInflater;
  private List<StudyGoal> studyGoals;
  private boolean hasDelete;

  public StudyGoalRootAdapter(Context context, boolean hasDelete) {
    layoutInflater = LayoutInflater.from(context);
    studyGoals = new ArrayList<>();
    this.hasDelete = hasDelete;
  }

  @Override
  public int getCount() {
    // With hasDelete and three goals the count is 4, and position 3 maps to no goal.
    return studyGoals == null ?
        0 :
        hasDelete ? studyGoals.size() + 1 : studyGoals.size();
  }

  @Override
  public StudyGoal getItem(int i) {
    return i < studyGoals.size() ? studyGoals.get(i) : null;
  }

  @Override
  public long getItemId(int i) {
    // Ids are positions, so an item's id changes when rows before it change.
    return i;
  }

  @Override
  public View getView(int i, View view, ViewGroup viewGroup) {
    StudyGoalRootListItemView studyGoalRootListItemView;
    // Reuses a recycled row when one is offered; the cast assumes the row layout's root is a
    // StudyGoalRootListItemView.
    if (view == null) {
      studyGoalRootListItemView =
          (StudyGoalRootListItemView) layoutInflater.inflate(R.layout.list_item_study_goal_root,
                                                             viewGroup, false);
    } else {
      studyGoalRootListItemView = (StudyGoalRootListItemView) view;
    }

    studyGoalRootListItemView.bindTo(getItem(i));

    return studyGoalRootListItemView;
  }

  /**
   * Appends, keeping duplicates, and redraws.
   */
  public void addAll(List<StudyGoal> studyGoals) {
    this.studyGoals.addAll(studyGoals);
    notifyDataSetChanged();
  }
}
