/*
 * Lists one department of a college overview as an optional top panel followed by one row per
 * subject. The adapter is built with the overview but shows nothing until
 * collegeOverviewDepartment sets a department, decides whether the panel is needed and refreshes
 * the list. getItemCount, getItemViewType and onBindViewHolder all read needTopPanel. When it is
 * true, position 0 is the panel and subject indices shift by one. Holders hide each view whose
 * data is empty, and tapping a subject row opens its detail screen with the overview and subject
 * id.
 */
package jp.dalsarex.android.app.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import jp.dalsarex.android.app.CollegeOverviewSubjectDetailActivity;
import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.models.CollegeOverview;
import jp.dalsarex.android.app.models.CollegeOverviewAppeal;
import jp.dalsarex.android.app.models.CollegeOverviewCampus;
import jp.dalsarex.android.app.models.CollegeOverviewDepartment;
import jp.dalsarex.android.app.models.CollegeOverviewSubject;
import jp.dalsarex.android.app.utils.DisplayMetricsUtils;
import jp.dalsarex.android.app.utils.Joiner;
import jp.dalsarex.android.app.utils.UrlUtils;
import jp.dalsarex.android.app.views.parts.CollegeOverviewContentPartView;

public class CollegeOverviewDepartmentDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater layoutInflater;
    /**
     * Read once in the constructor and handed to each panel holder, which turns dp values into
     * pixels with it.
     */
    private DisplayMetrics displayMetrics;

    /**
     * The adapter never displays this object. It only passes it to each subject row so that a tap
     * can open the detail screen.
     */
    private CollegeOverview collegeOverview;
    /**
     * Null until collegeOverviewDepartment runs. getItemCount returns 0 until then, so no bind
     * path reads it while it is null.
     */
    private CollegeOverviewDepartment department;

    /**
     * True when the department has an image URL, a catch copy or at least one appeal.
     */
    private boolean needTopPanel;

    public CollegeOverviewDepartmentDetailAdapter(@NonNull Context context, @NonNull CollegeOverview collegeOverview) {
        layoutInflater = LayoutInflater.from(context);
        this.collegeOverview = collegeOverview;
        this.displayMetrics = DisplayMetricsUtils.getDisplayMetrics(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view;
        // viewType is an ordinal returned by getItemViewType below.
        switch (ViewType.values()[viewType]) {
            case TOP_PANEL:
                view = layoutInflater.inflate(R.layout.recycler_item_college_overview_department_top_panel, parent, false);
                holder = new CollegeOverviewDepartmentTopPanelViewHolder(view, layoutInflater, displayMetrics);
                break;
            case SUBJECT:
                view = layoutInflater.inflate(R.layout.recycler_item_college_overview_department_subject, parent, false);
                holder = new CollegeOverviewDepartmentSubjectViewHolder(view);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (ViewType.values()[holder.getItemViewType()]) {
            case TOP_PANEL:
                CollegeOverviewDepartmentTopPanelViewHolder collegeOverviewDepartmentTopPanelViewHolder = (CollegeOverviewDepartmentTopPanelViewHolder) holder;
                collegeOverviewDepartmentTopPanelViewHolder.bind(department);
                break;
            case SUBJECT:
                // Removes the panel's offset. With the panel, position 3 binds subjects.get(2).
                // Without it, position 3 binds subjects.get(3).
                int i = needTopPanel ? position - 1 : position;
                CollegeOverviewDepartmentSubjectViewHolder collegeOverviewDepartmentSubjectViewHolder = (CollegeOverviewDepartmentSubjectViewHolder) holder;
                collegeOverviewDepartmentSubjectViewHolder.bind(collegeOverview, department.subjects.get(i));
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // 上部情報が含まれる場合、最初の要素はスペシャルアイテムである上部情報なので、Viewタイプが異なってくる
        if (needTopPanel && position == 0) {
            return ViewType.TOP_PANEL.ordinal();
        } else {
            return ViewType.SUBJECT.ordinal();
        }
    }

    @Override
    public int getItemCount() {
        if (department == null) {
            return 0;
        } else {
            // subjects must be non-null once a department is set. For example, 4 subjects plus the
            // panel give 5 rows.
            int count = department.subjects.size();
            if (needTopPanel) count++;
            return count;
        }
    }

    /**
     * The department must be non-null because its fields are read directly. Each call replaces
     * what is shown and redraws the whole list.
     */
    public void collegeOverviewDepartment(CollegeOverviewDepartment department) {
        this.department = department;
        // Topパネルに乗るものが存在しない場合は上部情報を省略する
        needTopPanel = !TextUtils.isEmpty(department.imageUrl) ||
                !TextUtils.isEmpty(department.catchCopy) ||
                department.appeals != null && department.appeals.size() != 0;
        // needTopPanel has to be set before this refresh, because the recount and view types read
        // it. In its test, && binds tighter than ||, so a null or empty appeals list counts as
        // nothing to show.
        notifyDataSetChanged();
    }

    /**
     * Keeps the adapter's inflater and metrics so it can build appeal views and size the image in
     * pixels.
     */
    public static class CollegeOverviewDepartmentTopPanelViewHolder extends RecyclerView.ViewHolder {

        private LayoutInflater layoutInflater;
        private DisplayMetrics displayMetrics;

        @BindView(R.id.top_image_view)
        AppCompatImageView topImageView;

        @BindView(R.id.catch_copy_text_view)
        AppCompatTextView catchCopyTextView;

        @BindView(R.id.appeals_layout)
        LinearLayout appealsLayout;

        public CollegeOverviewDepartmentTopPanelViewHolder(View view, LayoutInflater layoutInflater, DisplayMetrics displayMetrics) {
            super(view);
            ButterKnife.bind(this, view);
            this.layoutInflater = layoutInflater;
            this.displayMetrics = displayMetrics;
        }

        /**
         * Panels are reused, so each section sets its visibility both ways. A section left out
         * here would keep the previous department's state.
         */
        public void bind(CollegeOverviewDepartment department) {
            // 画像
            if (TextUtils.isEmpty(department.imageUrl)) {
                topImageView.setVisibility(View.GONE);
            } else {
                // 画面幅から左右16dpずつのパディングを除いたサイズ
                int paddingDp = 16;
                // Screen width minus 16dp on each side. For example, width 1080 px at density 3
                // gives 1080 - 48 * 2 = 984 px.
                int imageSizePixel = (int) Math.floor(displayMetrics.widthPixels - (paddingDp * displayMetrics.density) * 2);
                topImageView.setVisibility(View.VISIBLE);
                // The same pixel width is passed to UrlUtils.toResizerUrl and to Picasso's resize.
                // Height 0 there keeps the image's aspect ratio.
                Picasso.with(itemView.getContext())
                        .load(UrlUtils.toResizerUrl(department.imageUrl, imageSizePixel, null))
                        .resize(imageSizePixel, 0)
                        .into(topImageView);
            }

            // キャッチコピー
            if (TextUtils.isEmpty(department.catchCopy)) {
                catchCopyTextView.setVisibility(View.GONE);
            } else {
                catchCopyTextView.setText(department.catchCopy);
                catchCopyTextView.setVisibility(View.VISIBLE);
            }

            // アピール
            if (department.appeals == null || department.appeals.size() == 0) {
                appealsLayout.setVisibility(View.GONE);
            } else {
                // Clearing first matters on reuse. Without it, appeals from the department bound
                // earlier would pile up under the new ones.
                appealsLayout.removeAllViews();
                for (CollegeOverviewAppeal appeal : department.appeals) {
                    // The cast requires the part layout's root to be a
                    // CollegeOverviewContentPartView. Inflating with the parent and attachToRoot
                    // false gives the view matching layout params, and addView below attaches it.
                    CollegeOverviewContentPartView view = (CollegeOverviewContentPartView) layoutInflater.inflate(
                            R.layout.part_college_overview_content, appealsLayout, false);
                    view.bind(appeal.title, appeal.text, appeal.imageUrl);
                    // 16dp of top spacing between appeals, rounded to pixels. For example, density
                    // 2.625 gives 42 px.
                    view.setPadding(0, Math.round(displayMetrics.density * 16), 0, 0);
                    appealsLayout.addView(view);
                }
                appealsLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * One subject row. It shows the name plus the capacity, initial cost, degree and campus lines
     * whenever their data is present.
     */
    public static class CollegeOverviewDepartmentSubjectViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name_text_view)
        AppCompatTextView nameTextView;

        @BindView(R.id.capacity_text_view)
        AppCompatTextView capacityTextView;

        @BindView(R.id.initial_cost_text_view)
        AppCompatTextView initialCostTextView;

        @BindView(R.id.degree_name_text_view)
        AppCompatTextView degreeNameTextView;

        @BindView(R.id.campus_text_view)
        AppCompatTextView campusTextView;

        public CollegeOverviewDepartmentSubjectViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The name is always set. Every other line is hidden when its value is null or empty, so a
         * recycled row never keeps stale text.
         */
        public void bind(CollegeOverview collegeOverview, CollegeOverviewSubject subject) {
            nameTextView.setText(subject.name);

            // 定員
            if (TextUtils.isEmpty(subject.capacity)) {
                capacityTextView.setVisibility(View.GONE);
            } else {
                // The format string places the raw capacity string into its placeholder.
                capacityTextView.setText(itemView.getContext().getString(R.string.format_capacity, subject.capacity));
                capacityTextView.setVisibility(View.VISIBLE);
            }

            //入学初年度納入金
            if (TextUtils.isEmpty(subject.initialCost)) {
                initialCostTextView.setVisibility(View.GONE);
            } else {
                initialCostTextView.setText(itemView.getContext().getString(R.string.format_initial_cost, subject.initialCost));
                initialCostTextView.setVisibility(View.VISIBLE);
            }

            //学位の種類
            if (TextUtils.isEmpty(subject.degreeName)) {
                degreeNameTextView.setVisibility(View.GONE);
            } else {
                degreeNameTextView.setText(itemView.getContext().getString(R.string.format_degree_name, subject.degreeName));
                degreeNameTextView.setVisibility(View.VISIBLE);
            }

            // 所属キャンパス
            if (subject.campuses == null || subject.campuses.size() == 0) {
                campusTextView.setVisibility(View.GONE);
            } else {
                // Campuses with empty names are skipped. For example, names "A", "" and "B" give
                // "A/B". If every name is empty, the line is hidden.
                List<String> campusNames = new ArrayList<>();
                for (CollegeOverviewCampus campus : subject.campuses) {
                    if (!TextUtils.isEmpty(campus.name)) campusNames.add(campus.name);
                }
                if (campusNames.size() == 0) {
                    campusTextView.setVisibility(View.GONE);
                } else {
                    campusTextView.setText(itemView.getContext().getString(R.string.format_campus, Joiner.stringJoiner(campusNames, "/")));
                    campusTextView.setVisibility(View.VISIBLE);
                }
            }

            // タップで「学科概要詳細」を表示
            itemView.setOnClickListener(view -> {
                // The listener is replaced on each bind and captures the current subject, so a
                // reused row opens the subject bound to it most recently.
                Intent intent = CollegeOverviewSubjectDetailActivity.createIntent(itemView.getContext(), collegeOverview, subject.id);
                itemView.getContext().startActivity(intent);
            });
        }
    }

    /**
     * Both getItemViewType and the switches depend on these ordinals, so reordering the constants
     * changes the view type ints.
     */
    private enum ViewType {
        TOP_PANEL,
        SUBJECT
    }
}
