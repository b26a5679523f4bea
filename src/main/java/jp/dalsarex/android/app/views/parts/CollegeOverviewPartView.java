/*
 * Fills one college summary card: the icon, the name, a row with category and prefectures, one
 * secondary line chosen by Type, and accent colors on the fields listed as highlight points. The
 * icon view handles its own image and tap action; this view only passes it the id and URL. Each
 * bind sets the attribute row, both secondary lines and the three text colors afresh before
 * applying the new college, so a reused card shows nothing from an earlier one.
 */
package jp.dalsarex.android.app.views.parts;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.models.CollegeOverview;
import jp.dalsarex.android.app.models.CollegeOverviewDepartment;
import jp.dalsarex.android.app.utils.Joiner;

public class CollegeOverviewPartView extends FrameLayout {

    @BindView(R.id.college_icon_image_view)
    CollegeIconImageView collegeIconImageView;

    @BindView(R.id.college_name_text_view)
    AppCompatTextView collegeNameTextView;

    @BindView(R.id.college_attributes_layout)
    LinearLayout collegeAttributesLayout;

    @BindView(R.id.category_text_view)
    AppCompatTextView categoryTextView;

    @BindView(R.id.college_attribute_divider_text_view)
    AppCompatTextView collegeAttributeDividerTextView;

    @BindView(R.id.prefecture_text_view)
    AppCompatTextView prefectureTextView;

    @BindView(R.id.catch_copy_text_view)
    AppCompatTextView catchCopyTextView;

    @BindView(R.id.college_departments_text_view)
    AppCompatTextView collegeDepartmentsTextView;

    public CollegeOverviewPartView(final Context context) {
        super(context);
    }

    public CollegeOverviewPartView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public CollegeOverviewPartView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        init();
    }

    private void init() {
        ButterKnife.bind(this);
    }

    public void bind(@NonNull final CollegeOverview college, @NonNull final Type type, final boolean needDeviationsRange, @Nullable final List<HighlightPoint> highlightPoints) {
        collegeIconImageView.bind(college.id, college.symbolImageUrl);
        // TextUtils.isEmpty also treats null as empty, and the text is cleared rather than left
        // alone, so a reused card does not keep an older name.
        if (TextUtils.isEmpty(college.name)) {
            collegeNameTextView.setText("");
        } else {
            collegeNameTextView.setText(college.name);
        }

        // An empty prefecture list counts as missing. Neither value hides the row. Exactly one
        // shows that value, blanks the other and hides the divider. Both show the two separated by
        // the divider.
        if (college.category == null && (college.prefectures == null || college.prefectures.size() == 0)) {
            collegeAttributesLayout.setVisibility(GONE);
        } else if (college.category == null || college.prefectures == null || college.prefectures.size() == 0) {
            if (college.category != null) {
                categoryTextView.setText(college.category.label());
                prefectureTextView.setText("");
                collegeAttributeDividerTextView.setVisibility(GONE);
            } else {
                // Prefecture names go through Joiner.stringJoiner with a single space as
                // separator.
                prefectureTextView.setText(Joiner.stringJoiner(college.prefectures, " "));
                categoryTextView.setText("");
                collegeAttributeDividerTextView.setVisibility(GONE);
            }
            collegeAttributesLayout.setVisibility(VISIBLE);
        } else {
            categoryTextView.setText(college.category.label());
            prefectureTextView.setText(Joiner.stringJoiner(college.prefectures, " "));
            collegeAttributeDividerTextView.setVisibility(VISIBLE);
            collegeAttributesLayout.setVisibility(VISIBLE);
        }

        // Both secondary lines start hidden; the switch reveals at most one, and only when it has
        // content.
        catchCopyTextView.setVisibility(GONE);
        collegeDepartmentsTextView.setVisibility(GONE);
        // Switching on a null type throws NullPointerException, as with any Java enum switch.
        switch (type) {
            case CATCH_COPY:
                if (!TextUtils.isEmpty(college.catchCopy)) {
                    catchCopyTextView.setText(college.catchCopy);
                    catchCopyTextView.setVisibility(VISIBLE);
                }
                break;
            case DEPARTMENT:
                if (college.departments != null && college.departments.size() != 0) {
                    final List<String> departmentNames = new ArrayList<>();
                    for (final CollegeOverviewDepartment department : college.departments) {
                        // With needDeviationsRange true, a department named Law with range 55-60
                        // becomes "Law 55-60"; without the flag, or with an empty range, it is
                        // just "Law".
                        if (!needDeviationsRange || TextUtils.isEmpty(department.deviationsRange)) {
                            departmentNames.add(department.name);
                        } else {
                            departmentNames.add(department.name + " " + department.deviationsRange);
                        }
                    }
                    collegeDepartmentsTextView.setText(Joiner.stringJoiner(departmentNames, " "));
                    collegeDepartmentsTextView.setVisibility(VISIBLE);
                }
                break;
        }

        // Default colors are restored on every bind so that highlights from an earlier bind do not
        // linger.
        categoryTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_color_black_38));
        prefectureTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_color_black_38));
        collegeDepartmentsTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_color_black_54));

        // A null or empty list leaves the defaults, and a repeated point just sets the same color
        // again. A DEPARTMENT highlight has no visible effect while the departments line is
        // hidden.
        if (highlightPoints != null && highlightPoints.size() != 0) {
            for (final HighlightPoint highlightPoint : highlightPoints) {
                switch (highlightPoint) {
                    case CATEGORY:
                        categoryTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_color_accent_87));
                        break;
                    case PREFECTURE:
                        prefectureTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_color_accent_87));
                        break;
                    case DEPARTMENT:
                        collegeDepartmentsTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_color_accent_87));
                        break;
                }
            }
        }
    }

    /**
     * Chooses which secondary line a card may show under the attribute row.
     */
    public enum Type {
        CATCH_COPY,
        DEPARTMENT
    }

    /**
     * Fields whose text is drawn in the accent color instead of their default color.
     */
    public enum HighlightPoint {
        CATEGORY,
        PREFECTURE,
        DEPARTMENT
    }
}
