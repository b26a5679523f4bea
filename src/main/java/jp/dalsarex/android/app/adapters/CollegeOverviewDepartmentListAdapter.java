/*
 * Shows one RecyclerView row per department of a college, and opens the department's detail screen
 * when a row is tapped. Each row lists the department name, its distinct subject names and a block
 * of attribute lines. The adapter keeps the college and the department list given at construction,
 * and hands each position's department to the holder's bind. Bind resets every text view, so a
 * reused row keeps nothing from its earlier content. There is a single view type; its enum ordinal
 * passes from getItemViewType to onCreateViewHolder and onBindViewHolder.
 */
package jp.dalsarex.android.app.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import jp.dalsarex.android.app.CollegeOverviewDepartmentDetailActivity;
import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.models.CollegeOverview;
import jp.dalsarex.android.app.models.CollegeOverviewCampus;
import jp.dalsarex.android.app.models.CollegeOverviewDepartment;
import jp.dalsarex.android.app.models.CollegeOverviewSubject;
import jp.dalsarex.android.app.utils.Joiner;

public class CollegeOverviewDepartmentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * DEPARTMENT is the only member, so ordinal 0 is the view-type integer. The values()[viewType]
     * lookups rely on getItemViewType returning ordinals; any other integer would throw
     * ArrayIndexOutOfBoundsException.
     */
    private enum ViewType {
        DEPARTMENT
    }

    private LayoutInflater layoutInflater;
    private CollegeOverview collegeOverview;
    /**
     * Held by reference, not copied. Adapter positions are indexes into this list.
     */
    private List<CollegeOverviewDepartment> departments;

    public CollegeOverviewDepartmentListAdapter(
            @NonNull Context context,
            @NonNull CollegeOverview collegeOverview,
            @NonNull List<CollegeOverviewDepartment> departments
    ) {
        this.layoutInflater = LayoutInflater.from(context);
        this.collegeOverview = collegeOverview;
        this.departments = departments;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stays null only if the switch matches no case; with one enum member, every valid view
        // type gets a holder.
        RecyclerView.ViewHolder holder = null;
        switch (ViewType.values()[viewType]) {
            case DEPARTMENT:
                View view = layoutInflater.inflate(R.layout.recycler_item_college_overview_department, parent, false);
                holder = new CollegeOverviewDepartmentViewHolder(view);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (ViewType.values()[holder.getItemViewType()]) {
            case DEPARTMENT:
                CollegeOverviewDepartmentViewHolder collegeOverviewDepartmentViewHolder = (CollegeOverviewDepartmentViewHolder) holder;
                // The college is passed along so that the row's click handler can build the detail
                // intent for this department's id.
                collegeOverviewDepartmentViewHolder.bind(collegeOverview, departments.get(position));
                break;
        }
    }

    @Override
    public int getItemCount() {
        return departments.size();
    }

    @Override
    public int getItemViewType(int position) {
        return ViewType.DEPARTMENT.ordinal();
    }

    public static class CollegeOverviewDepartmentViewHolder extends RecyclerView.ViewHolder {
        /**
         * The platform line separator joins subject names and attribute lines, so each one appears
         * on its own line.
         */
        private static final String BR = System.getProperty("line.separator");

        @BindView(R.id.title_text_view)
        AppCompatTextView titleTextView;
        @BindView(R.id.subject_text_view)
        AppCompatTextView subjectTextView;
        @BindView(R.id.attributes_text_view)
        AppCompatTextView attributesTextView;

        public CollegeOverviewDepartmentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Fills the row from one department. The title comes from the name, then the subject list,
         * then up to four attribute lines in a fixed order: deviation range, examination systems,
         * degree names and campuses. Each line is added only when it has data. Names are
         * deduplicated in first-seen order with List.contains, so subjects A, B, A show as A then
         * B.
         */
        public void bind(CollegeOverview collegeOverview, CollegeOverviewDepartment department) {
            titleTextView.setText(department.name);

            // A null or empty subject list hides the subject view. Setting GONE also clears a
            // reused row that was showing subjects.
            if (department.subjects != null && department.subjects.size() != 0) {
                List<String> subjectNames = new ArrayList<>();
                for (CollegeOverviewSubject subject : department.subjects) {
                    if (!subjectNames.contains(subject.name)) {
                        subjectNames.add(subject.name);
                    }
                }
                subjectTextView.setText(Joiner.stringJoiner(subjectNames, BR));
                subjectTextView.setVisibility(View.VISIBLE);
            } else {
                subjectTextView.setVisibility(View.GONE);
            }

            List<String> attributes = new ArrayList<>();
            if (!TextUtils.isEmpty(department.deviationsRange)) {
                // The format resource receives the range string as its one argument.
                attributes.add(itemView.getContext().getString(R.string.format_deviation, department.deviationsRange));
            }
            if (department.examinationSystems != null && department.examinationSystems.size() != 0) {
                List<String> examinationSystemNames = new ArrayList<>();
                for (CollegeOverviewDepartment.ExaminationSystem examinationSystem : department.examinationSystems) {
                    if (!examinationSystemNames.contains(examinationSystem.name)) {
                        examinationSystemNames.add(examinationSystem.name);
                    }
                }
                // Every system name goes into the slash-joined list, blank ones included. For
                // example, names X, Y, X give X/Y.
                attributes.add(itemView.getContext().getString(R.string.format_examination_system, Joiner.stringJoiner(examinationSystemNames, "/")));
            }
            if (department.subjects != null && department.subjects.size() != 0) {
                List<String> degreeNames = new ArrayList<>();
                for (CollegeOverviewSubject subject : department.subjects) {
                    // Subjects without a degree name are skipped. If no subject has one,
                    // degreeNames stays empty and no degree line is added.
                    if (TextUtils.isEmpty(subject.degreeName)) continue;
                    if (!degreeNames.contains(subject.degreeName)) {
                        degreeNames.add(subject.degreeName);
                    }
                }
                if (degreeNames.size() != 0) {
                    attributes.add(itemView.getContext().getString(R.string.format_degree_name, Joiner.stringJoiner(degreeNames, "/")));
                }
            }
            // campusは科目(subject)ごとにあるので、全科目分を重複なく集める
            if (department.subjects != null && department.subjects.size() != 0) {
                List<String> campusNames = new ArrayList<>();
                for (CollegeOverviewSubject subject : department.subjects) {
                    // Subjects without campuses are skipped. Two subjects that share a campus name
                    // list it only once.
                    if (subject.campuses == null || subject.campuses.size() == 0) continue;
                    for (CollegeOverviewCampus campus : subject.campuses) {
                        if (TextUtils.isEmpty(campus.name)) continue;
                        if (!campusNames.contains(campus.name)) {
                            campusNames.add(campus.name);
                        }
                    }
                }
                if (campusNames.size() != 0) {
                    attributes.add(itemView.getContext().getString(R.string.format_campus, Joiner.stringJoiner(campusNames, "/")));
                }
            }

            // The view is hidden when no attribute applies, for example with no range, no systems
            // and no named degree or campus. Otherwise each attribute takes one line.
            if (attributes.size() == 0) {
                attributesTextView.setVisibility(View.GONE);
            } else {
                attributesTextView.setText(Joiner.stringJoiner(attributes, BR));
                attributesTextView.setVisibility(View.VISIBLE);
            }

            // The listener is replaced on every bind, so a reused row opens the department it
            // currently shows.
            itemView.setOnClickListener(v -> {
                Intent intent = CollegeOverviewDepartmentDetailActivity.createIntent(itemView.getContext(), collegeOverview, department.id);
                itemView.getContext().startActivity(intent);
            });
        }
    }
}
