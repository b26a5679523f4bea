/*
 * Feeds a RecyclerView with college choices for a study goal. Without a filter the list shows a
 * popular header, the popular colleges, a blank header and then every loaded college; with a
 * filter it shows only colleges whose name or kana name contains the key. Each row is greyed and
 * made unclickable when its key is already among the selected goals, and a tap on any other row
 * posts a SELECT event with the row's key and label to the app bus on the main thread. Every data
 * change rebuilds the filtered list and then redraws everything.
 */
package jp.dalsarex.android.app.adapters;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.events.StudyGoalEvent;
import jp.dalsarex.android.app.models.College;
import jp.dalsarex.android.app.models.StudyGoal;
import jp.dalsarex.android.app.utils.RxBusProvider;
import jp.dalsarex.android.app.utils.Tracker;

public class StudyGoalCollegeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  public enum ViewType {
    HEADER,
    COLLEGE,
  }

  public enum DataType {
    POPULAR,
    NORMAL,
  }

  /**
   * Shared by all instances; clicks post through it so the bus event is sent from the main looper.
   */
  private static Handler sMainLoopHandler = new Handler(Looper.getMainLooper());
  private LayoutInflater layoutInflater;
  private List<StudyGoal> selectedStudyGoals;
  private List<StudyGoal> popularColleges;
  private List<College> colleges;
  private List<College> filteredColleges;
  private String filterKey;
  private boolean showNumberBadge;

  public StudyGoalCollegeAdapter(@NonNull Context context,
                                 List<StudyGoal> selectedStudyGoals, boolean showNumberBadge) {
    layoutInflater = LayoutInflater.from(context);
    this.selectedStudyGoals = selectedStudyGoals;
    this.showNumberBadge = showNumberBadge;
    popularColleges = new ArrayList<>();
    colleges = new ArrayList<>();
    filteredColleges = new ArrayList<>();
    filterKey = "";
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    RecyclerView.ViewHolder viewHolder = null;

    // Relies on getItemViewType returning enum ordinals, so reordering ViewType changes which
    // layout is inflated.
    switch (ViewType.values()[viewType]) {
      case HEADER:
        View headerViewLayout = layoutInflater.inflate(
            R.layout.recycler_item_study_goal_college_header, parent
            , false);
        viewHolder = new HeaderViewHolder(headerViewLayout);
        break;
      case COLLEGE:
        View collegeViewLayout = layoutInflater.inflate(
            R.layout.recycler_item_study_goal_college_college, parent
            , false);
        viewHolder = new CollegeViewHolder(collegeViewLayout);
        break;
    }

    return viewHolder;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    switch (ViewType.values()[holder.getItemViewType()]) {
      case HEADER:
        HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
        // Headers exist only at 0 and at popularColleges.size() + 1, so any header not at 0 gets
        // the blank NORMAL title.
        if (position == 0) {
          headerViewHolder.bindTo(DataType.POPULAR);
        } else {
          headerViewHolder.bindTo(DataType.NORMAL);
        }
        break;
      case COLLEGE:
        CollegeViewHolder collegeViewHolder = (CollegeViewHolder) holder;
        // A null or empty filterKey both mean unfiltered.
        if (TextUtils.isEmpty(filterKey)) {
          // Positions 1..P hold popular colleges, shifted by one for the top header. With P = 3
          // and 5 colleges, position 3 reads popular index 2 and position 5 reads college index 5
          // - 1 - 3 - 1 = 0, skipping both headers.
          if (position <= popularColleges.size()) {
            StudyGoal studyGoal = popularColleges.get(position - 1);
            collegeViewHolder.bindTo(studyGoal, isSelected(studyGoal.key), showNumberBadge);
          } else {
            College college = colleges.get(position - 1 - popularColleges.size() - 1);
            collegeViewHolder.bindTo(college, isSelected("college-" + college.collegeNumber),
                                     showNumberBadge);
          }
        } else {
          // Filtered mode has no headers, so position indexes the filtered list directly.
          College college = filteredColleges.get(position);
          collegeViewHolder.bindTo(college, isSelected("college-" + college.collegeNumber),
                                   showNumberBadge);
        }
        break;
    }
  }

  /**
   * Linear scan; popular entries match on their own key, colleges on the "college-" prefix plus
   * their number.
   */
  private boolean isSelected(String key) {
    boolean isSelected = false;
    for (StudyGoal studyGoal : selectedStudyGoals) {
      if (studyGoal.key.equals(key)) {
        isSelected = true;
        break;
      }
    }
    return isSelected;
  }

  @Override
  public int getItemCount() {
    // P popular rows, two headers and C colleges; with P = 0 the two headers sit at 0 and 1 with
    // nothing between. A filter with no match gives zero rows, headers included.
    return TextUtils.isEmpty(filterKey) ?
        popularColleges.size() + 1 + 1 + colleges.size() :
        filteredColleges.size();
  }

  @Override
  public int getItemViewType(int position) {
    return TextUtils.isEmpty(filterKey) ?
        position == 0 || position == popularColleges.size() + 1 ? ViewType.HEADER.ordinal() :
            ViewType.COLLEGE.ordinal() :
        ViewType.COLLEGE.ordinal();
  }

  /**
   * Replaces the popular list but leaves the filtered list alone, since popular entries are never
   * filtered.
   */
  public void setPopularColleges(List<StudyGoal> popularColleges) {
    this.popularColleges.clear();
    this.popularColleges.addAll(popularColleges);
    notifyDataSetChanged();
  }

  /**
   * Appends without removing duplicates, then refilters so a search already in progress sees the
   * new colleges.
   */
  public void addColleges(List<College> colleges) {
    this.colleges.addAll(colleges);
    updateFilteredCollege();
    notifyDataSetChanged();
  }

  public void setFilterKey(String filterKey) {
    this.filterKey = filterKey;
    updateFilteredCollege();
    notifyDataSetChanged();
  }

  /**
   * Matching is a case-sensitive substring test. Each rebuild with a non-empty key logs the key,
   * including rebuilds caused by addColleges.
   */
  private void updateFilteredCollege() {
    filteredColleges.clear();

    if (!TextUtils.isEmpty(filterKey)) {
      Tracker.tracking("StudyGoalCollege/Search", "Word", filterKey);
      for (College college : colleges) {
        if (college.name.contains(filterKey) ||
            college.nameKana.contains(filterKey)) {
          filteredColleges.add(college);
        }
      }
    }
  }

  public static class HeaderViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.text_view)
    TextView textView;

    @BindString(R.string.setting_study_goal_title_popular_colleges)
    String settingStudyGoalTitlePopularCollegesString;

    public HeaderViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    /**
     * The NORMAL header sets empty text so a recycled holder does not keep the popular title.
     */
    public void bindTo(DataType dataType) {
      String title = "";

      switch (dataType) {
        case POPULAR:
          title = settingStudyGoalTitlePopularCollegesString;
          break;
        case NORMAL:
          title = "";
          break;
      }

      textView.setText(title);
    }
  }

  public static class CollegeViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.text_view)
    AppCompatTextView textView;
    @BindView(R.id.number_badge_layout)
    LinearLayout numberBadgeLayout;
    @BindView(R.id.number_badge_text_view)
    AppCompatTextView numberBadgeTextView;

    public CollegeViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    public void bindTo(StudyGoal studyGoal, boolean selected, boolean showNumberBadge) {
      bindTo(studyGoal.label, studyGoal.key, studyGoal.usersCount, selected, showNumberBadge);
    }

    public void bindTo(College college, boolean selected, boolean showNumberBadge) {
      bindTo(college.name, "college-" + college.collegeNumber, college.usersCount, selected,
             showNumberBadge);
    }

    private void bindTo(final String label, final String key, Integer usersCount,
                        boolean selected, boolean showNumberBadge) {
      textView.setText(label);

      // The badge is GONE, not just hidden, when there is no count or badges are off.
      if (usersCount != null && showNumberBadge) {
        numberBadgeTextView.setText(String.valueOf(usersCount));
        numberBadgeLayout.setVisibility(View.VISIBLE);
      } else {
        numberBadgeLayout.setVisibility(View.GONE);
      }

      // Both branches set colour and listener because holders are recycled; clearing the listener
      // stops a selected row from firing a stale event.
      if (selected) {
        textView.setTextColor(
            ContextCompat.getColor(itemView.getContext(), R.color.text_color_black_38));
        itemView.setOnClickListener(null);
      } else {
        textView.setTextColor(
            ContextCompat.getColor(itemView.getContext(), R.color.text_color_black_87));
        itemView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // The event uses the key and label captured when this row was bound.
            sMainLoopHandler.post(new Runnable() {
              @Override
              public void run() {
                RxBusProvider.bus()
                             .send(new StudyGoalEvent(StudyGoalEvent.EventType.SELECT, key, label));
              }
            });
          }
        });
      }
    }
  }
}
