/*
 * Fills a profile header from a User model. ButterKnife binds the child views once inflation
 * finishes. bindUser then writes each user field into its view, hides any section whose data is
 * null or empty, and stores the user so user() can return it later. Binding runs only from
 * onFinishInflate, so the view works only when it is inflated with its children, and bindUser must
 * come after that.
 */
package jp.dalsarex.android.app.views.parts;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.enums.Job;
import jp.dalsarex.android.app.models.User;
import jp.dalsarex.android.app.utils.DurationFormatter;
import jp.dalsarex.android.app.utils.Joiner;

public class UserDetailPartView extends RelativeLayout {
    @BindView(R.id.user_image_view)
    UserImageView userImageView;
    @BindView(R.id.nickname_text_view)
    TextView nicknameTextView;
    @BindView(R.id.goal_text_view)
    TextView goalTextView;
    @BindView(R.id.study_goal_layout)
    LinearLayout studyGoalLayout;
    @BindView(R.id.study_goal_text_view)
    TextView studyGoalTextView;
    @BindView(R.id.desired_department_layout)
    LinearLayout desiredDepartmentLayout;
    @BindView(R.id.desired_department_text_view)
    TextView desiredDepartmentTextView;
    @BindView(R.id.job_icon_image_view)
    AppCompatImageView jobIconImageView;
    @BindView(R.id.job_text_view)
    AppCompatTextView jobTextView;
    @BindView(R.id.location_icon_image_view)
    AppCompatImageView locationIconImageView;
    @BindView(R.id.location_text_view)
    AppCompatTextView locationTextView;
    @BindView(R.id.recent_record_seconds_layout)
    LinearLayout recentRecordSecondsLayout;
    @BindView(R.id.recent_record_seconds_text_view)
    AppCompatTextView recentRecordSecondsTextView;
    
    /**
     * Holds the user from the last bindUser call; it is null until the first call.
     */
    private User user;
    
    public UserDetailPartView(Context context) {
        this(context, null);
    }

    public UserDetailPartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The one- and two-argument constructors funnel here, passing a null attribute set or a zero
     * default style.
     */
    public UserDetailPartView(Context context, AttributeSet attrs, int defStyleAttr) {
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

    /**
     * user must be non-null, because its fields are read directly. Each section sets its
     * visibility in both branches, so binding a second user to the same view hides any section the
     * first user left visible.
     */
    public void bindUser(User user) {
        this.user = user;

        userImageView.bindTo(user.username, user.userImageUrl);
        nicknameTextView.setText(user.nickname);

        if (TextUtils.isEmpty(user.goal)) {
            goalTextView.setVisibility(GONE);
        } else {
            goalTextView.setVisibility(VISIBLE);
            goalTextView.setText(user.goal);
        }

        if (user.studyGoals == null || user.studyGoals.size() == 0) {
            studyGoalLayout.setVisibility(GONE);
        } else {
            studyGoalLayout.setVisibility(VISIBLE);
            studyGoalTextView.setText(Joiner.studyGoalJoiner(user.studyGoals, " "));
        }

        if (user.desiredDepartments == null || user.desiredDepartments.size() == 0) {
            desiredDepartmentLayout.setVisibility(GONE);
        } else {
            desiredDepartmentLayout.setVisibility(VISIBLE);
            desiredDepartmentTextView.setText(Joiner.desiredDepartmentLabelJoiner(user.desiredDepartments, " "));
        }

        // The lookup needs both code and grade. If Job.getJob returns null for a pair, the icon
        // and label are hidden, just as when the data is missing.
        if (user.jobCode == null || user.jobGrade == null) {
            jobIconImageView.setVisibility(GONE);
            jobTextView.setVisibility(GONE);
        } else {
            Job job = Job.getJob(user.jobCode, user.jobGrade);
            if (job != null) {
                jobIconImageView.setVisibility(VISIBLE);
                jobTextView.setVisibility(VISIBLE);
                jobTextView.setText(job.getLabel());
            } else {
                jobIconImageView.setVisibility(GONE);
                jobTextView.setVisibility(GONE);
            }
        }

        if (TextUtils.isEmpty(user.location)) {
            locationIconImageView.setVisibility(GONE);
            locationTextView.setVisibility(GONE);
        } else {
            locationIconImageView.setVisibility(VISIBLE);
            locationTextView.setVisibility(VISIBLE);
            locationTextView.setText(user.location);
        }

        // A duration of zero counts as no record, so a user with 0 seconds gets no duration row at
        // all.
        if (user.recentRecordSeconds == null || user.recentRecordSeconds == 0) {
            recentRecordSecondsLayout.setVisibility(GONE);
        } else {
            recentRecordSecondsLayout.setVisibility(VISIBLE);
            recentRecordSecondsTextView.setText(
                    DurationFormatter.format(getContext(), user.recentRecordSeconds));
        }
    }

    /**
     * Returns the user from the latest bindUser call, or null if bindUser has not been called.
     */
    public User user() {
        return user;
    }
}
