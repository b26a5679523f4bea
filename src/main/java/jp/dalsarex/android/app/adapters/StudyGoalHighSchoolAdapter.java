/*
 * Feeds a RecyclerView with high schools, all of one row type. Rows come from the full list, or,
 * while a filter key is set, from the subset whose name or kana name contains it. Rows already
 * among the selected study goals are greyed and ignore taps. Other rows either hand the tapped
 * school to the supplied listener or, when no listener was given, toggle the school in a local
 * selection capped at openSlotCount, which callers read back through selectedHighSchools.
 */
package jp.dalsarex.android.app.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.models.HighSchool;
import jp.dalsarex.android.app.models.StudyGoal;

public class StudyGoalHighSchoolAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * Item click listener interface
   */
  public interface OnClickItemListener {
    public void onClick(HighSchool highSchool);
  }

  public enum ViewType {
    HIGH_SCHOOL,
  }

  private LayoutInflater layoutInflater;
  private List<StudyGoal> selectedStudyGoals;
  private List<HighSchool> highSchools;
  private List<HighSchool> filteredHighSchools;
  /**
   * Local checked schools, changed only when listener is null; returned live by
   * selectedHighSchools.
   */
  private List<HighSchool> selectedHighSchools;
  private String filterKey;
  /**
   * Maximum size of selectedHighSchools; zero or less means nothing can be checked.
   */
  private int openSlotCount;
  private boolean showNumberBadge;
  private OnClickItemListener listener;

  public StudyGoalHighSchoolAdapter(@NonNull Context context, List<StudyGoal> selectedStudyGoals,
                                    int openSlotCount, boolean showNumberBadge,
                                    OnClickItemListener listener) {
    layoutInflater = LayoutInflater.from(context);
    this.selectedStudyGoals = selectedStudyGoals;
    this.openSlotCount = openSlotCount;
    this.showNumberBadge = showNumberBadge;
    this.listener = listener;

    highSchools = new ArrayList<>();
    filteredHighSchools = new ArrayList<>();
    selectedHighSchools = new ArrayList<>();
    filterKey = "";
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    RecyclerView.ViewHolder viewHolder = null;

    switch (ViewType.values()[viewType]) {
      case HIGH_SCHOOL:
        View highSchoolViewLayout = layoutInflater.inflate(
            R.layout.recycler_item_checkable, parent
            , false);
        viewHolder = new HighSchoolViewHolder(highSchoolViewLayout);
        break;
    }

    return viewHolder;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    switch (ViewType.values()[holder.getItemViewType()]) {
      case HIGH_SCHOOL:
        final HighSchoolViewHolder highSchoolViewHolder = (HighSchoolViewHolder) holder;

        // A null or empty filterKey both select the unfiltered list, matching getItemCount.
        final HighSchool highSchool =
            TextUtils.isEmpty(filterKey) ?
                highSchools.get(position) : filteredHighSchools.get(position);

        // A school counts as already chosen when some study goal has the key "high_school-" plus
        // its number.
        boolean isSelected = false;
        for (StudyGoal studyGoal : selectedStudyGoals) {
          if (studyGoal.key.equals("high_school-" + highSchool.highSchoolNumber)) {
            isSelected = true;
            break;
          }
        }

        highSchoolViewHolder.bindTo(highSchool, selectedHighSchools.contains(highSchool),
                                    isSelected, showNumberBadge);
        // The listener is reset on every bind because holders are recycled; without clearing it a
        // chosen row could keep an earlier row's handler.
        if (isSelected) {
          highSchoolViewHolder.itemView.setOnClickListener(null);
        } else {
          highSchoolViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              if (listener != null) {
                listener.onClick(highSchool);
              } else {
                // Toggle: a tap on a checked school unchecks it, and an unchecked one is added
                // only below the cap. With openSlotCount = 2 and two schools checked, a tap on a
                // third changes nothing and its icon stays hidden.
                if (selectedHighSchools.contains(highSchool)) {
                  selectedHighSchools.remove(highSchool);
                } else {
                  if (selectedHighSchools.size() < openSlotCount) {
                    selectedHighSchools.add(highSchool);
                  }
                }
                // Updates only this row's icon rather than notifying the adapter, so the rest of
                // the list is not redrawn.
                highSchoolViewHolder.changeChecked(selectedHighSchools.contains(highSchool));
              }
            }
          });
        }
        break;
    }
  }

  @Override
  public int getItemCount() {
    return TextUtils.isEmpty(filterKey) ?
        highSchools.size() :
        filteredHighSchools.size();
  }

  @Override
  public int getItemViewType(int position) {
    // Always the one ordinal, so onCreateViewHolder's lookup succeeds for every row.
    return ViewType.HIGH_SCHOOL.ordinal();
  }

  /**
   * Appends without removing duplicates and refilters so an active search includes the new
   * schools.
   */
  public void addHighSchools(List<HighSchool> highSchools) {
    this.highSchools.addAll(highSchools);
    updateFilteredHighSchool();
    notifyDataSetChanged();
  }

  public void filterKey(String filterKey) {
    this.filterKey = filterKey;
    updateFilteredHighSchool();
    notifyDataSetChanged();
  }

  /**
   * Returns the adapter's own list, so changes by the caller affect which rows show as checked.
   */
  public List<HighSchool> selectedHighSchools() {
    return selectedHighSchools;
  }

  private void updateFilteredHighSchool() {
    filteredHighSchools.clear();

    // Case-sensitive substring match on name or kana name; an empty key leaves the filtered list
    // empty, and that list is not read in that mode.
    if (!TextUtils.isEmpty(filterKey)) {
      for (HighSchool highSchool : highSchools) {
        if (highSchool.name.contains(filterKey) ||
            highSchool.nameKana.contains(filterKey)) {
          filteredHighSchools.add(highSchool);
        }
      }
    }
  }

  public static class HighSchoolViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.text_view)
    AppCompatTextView textView;
    @BindView(R.id.number_badge_layout)
    LinearLayout numberBadgeLayout;
    @BindView(R.id.number_badge_text_view)
    AppCompatTextView numberBadgeTextView;
    @BindView(R.id.check_image_view)
    AppCompatImageView checkImageView;

    public HighSchoolViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    public void bindTo(HighSchool highSchool, boolean checked, boolean selected,
                       boolean showNumberBadge) {
      textView.setText(highSchool.name);

      if (highSchool.usersCount != null && showNumberBadge) {
        numberBadgeTextView.setText(String.valueOf(highSchool.usersCount));
        numberBadgeLayout.setVisibility(View.VISIBLE);
      } else {
        // INVISIBLE keeps the badge's space, so row text lines up whether or not a count is shown.
        numberBadgeLayout.setVisibility(View.INVISIBLE);
      }

      // checked drives the local check icon, while selected drives the grey colour for goals
      // already chosen.
      if (checked) {
        checkImageView.setVisibility(View.VISIBLE);
      } else {
        checkImageView.setVisibility(View.INVISIBLE);
      }

      if (selected) {
        textView.setTextColor(
            ContextCompat.getColor(itemView.getContext(), R.color.text_color_black_38));
      } else {
        textView.setTextColor(
            ContextCompat.getColor(itemView.getContext(), R.color.text_color_black_87));
      }
    }

    public void changeChecked(boolean checked) {
      if (checked) {
        checkImageView.setVisibility(View.VISIBLE);
      } else {
        checkImageView.setVisibility(View.INVISIBLE);
      }
    }
  }
}
