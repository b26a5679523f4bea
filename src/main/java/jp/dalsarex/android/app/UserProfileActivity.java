/*
 * Shows one user's profile and, when the viewed user is the signed-in user, turns it into an
 * editable page. onCreate resolves which username to show from the launching Intent, compares it
 * with the username stored in Preferences to set isMine, and for one's own profile reveals the
 * edit buttons and makes the image and goal tappable. Each onResume fetches the user again on a
 * background thread and, on the main thread, stores the result in the user field and calls bindTo
 * to fill every section. The chip and button handlers open list or settings screens and read the
 * user field, so they depend on a completed fetch.
 */
package jp.dalsarex.android.app;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.dalsarex.android.app.enums.AdDfp;
import jp.dalsarex.android.app.enums.Job;
import jp.dalsarex.android.app.models.DesiredDepartment;
import jp.dalsarex.android.app.models.StudyGoal;
import jp.dalsarex.android.app.models.User;
import jp.dalsarex.android.app.models.UserTag;
import jp.dalsarex.android.app.models.queryparameters.CommunitiesQueryParameters;
import jp.dalsarex.android.app.models.queryparameters.UsersQueryParameters;
import jp.dalsarex.android.app.utils.AlertDialogUtil;
import jp.dalsarex.android.app.utils.FlowLayout;
import jp.dalsarex.android.app.utils.Joiner;
import jp.dalsarex.android.app.utils.Preferences;
import jp.dalsarex.android.app.utils.Tracker;
import jp.dalsarex.android.app.views.AdDfpView;
import jp.dalsarex.android.app.views.parts.CheckableChip;
import jp.dalsarex.android.app.views.parts.UserImageView;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UserProfileActivity extends AppCompatActivity {
    /**
     * Username whose profile is fetched on every resume; set in onCreate from the KEY_USERNAME
     * extra, or from the KEY_USER extra's username when that is present.
     */
    private String username;
    /**
     * Latest user returned by User.get, null until the first onNext; bindTo and the navigation
     * helpers read it.
     */
    private User user;
    /**
     * True when the shown profile belongs to the signed-in user; decides edit buttons, empty-state
     * layouts, tracking labels and the friends list display type.
     */
    private boolean isMine;
    /**
     * Support action bar taken from the toolbar in onCreate; bindTo sets its title to the user's
     * nickname.
     */
    private ActionBar actionBar;

    /**
     * Intent extra keys callers use to pass either a username string or a whole User; when both
     * are given, the User's username takes priority.
     */
    public static final String KEY_USERNAME = "key_username";
    public static final String KEY_USER = "key_user";

    /**
     * Format string that takes the user's nickname, used as the title of the learning material
     * reviews screen.
     */
    @BindString(R.string.learning_material_review_format_reviews_activity_title)
    String formatReviewsActivityTitle;

    /**
     * Overlay shown while a fetch runs and hidden on completion or after the network error dialog
     * is dismissed.
     */
    @BindView(R.id.loading_mask)
    RelativeLayout loadingMask;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.ad_dfp_view)
    AdDfpView adDfpView;

    /**
     * Seven section edit buttons, made visible in onCreate only for one's own profile.
     */
    @BindViews({R.id.profile_edit_button, R.id.study_goal_edit_button, R.id.basic_information_edit_button,
            R.id.school_edit_button, R.id.desired_department_edit_button, R.id.user_tag_edit_button,
            R.id.interesting_area_edit_button})
    List<AppCompatButton> editButtons;

    @BindView(R.id.user_image_view)
    UserImageView userImageView;

    @BindView(R.id.nickname_text_view)
    TextView nicknameTextView;

    @BindView(R.id.goal_text_view)
    TextView goalTextView;

    @BindView(R.id.flow_layout)
    FlowLayout flowLayout;

    @BindView(R.id.biography_title_layout)
    RelativeLayout biographyTitleLayout;

    @BindView(R.id.biography_card_view)
    CardView biographyCardView;

    @BindView(R.id.biography_text_view)
    TextView biographyTextView;

    @BindView(R.id.study_goal_title_layout)
    RelativeLayout studyGoalTitleLayout;

    @BindView(R.id.study_goal_card_view)
    CardView studyGoalCardView;

    @BindView(R.id.study_goals_empty_layout)
    RelativeLayout studyGoalsEmptyLayout;

    @BindView(R.id.study_goal_text_view)
    TextView studyGoalTextView;
    @BindView(R.id.study_goals_layout)
    LinearLayout studyGoalsLayout;

    @BindView(R.id.study_achievement_title_layout)
    RelativeLayout studyAchievementTitleLayout;

    @BindView(R.id.study_achievement_card_view)
    CardView studyAchievementCardView;

    @BindView(R.id.study_achievement_image_view)
    AppCompatImageView studyAchievementImageView;

    @BindView(R.id.study_achievement_text_view)
    AppCompatTextView studyAchievementTextView;

    /**
     * Three fixed study achievement slots; index i here pairs with index i in
     * studyAchievementTextViews, so both lists must keep the same order and length.
     */
    @BindViews({R.id.study_achievement_layout_1, R.id.study_achievement_layout_2, R.id.study_achievement_layout_3})
    List<RelativeLayout> studyAchievementLayouts;

    @BindViews({R.id.study_achievement_text_view_1, R.id.study_achievement_text_view_2, R.id.study_achievement_text_view_3})
    List<AppCompatTextView> studyAchievementTextViews;

    @BindView(R.id.frequency_row)
    RelativeLayout frequencyRow;

    @BindView(R.id.frequency_text_view)
    AppCompatTextView frequencyTextView;

    @BindView(R.id.friend_policy_row)
    RelativeLayout friendPolicyRow;

    @BindView(R.id.friend_policy_text_view)
    AppCompatTextView friendPolicyTextView;

    @BindView(R.id.sex_row)
    RelativeLayout sexRow;

    @BindView(R.id.sex_text_view)
    AppCompatTextView sexTextView;

    @BindView(R.id.birthyear_row)
    RelativeLayout birthyearRow;

    @BindView(R.id.birthyear_text_view)
    AppCompatTextView birthyearTextView;

    @BindView(R.id.birthday_row)
    RelativeLayout birthdayRow;

    @BindView(R.id.birthday_text_view)
    AppCompatTextView birthdayTextView;

    @BindView(R.id.location_row)
    RelativeLayout locationRow;

    @BindView(R.id.location_text_view)
    AppCompatTextView locationTextView;

    @BindView(R.id.job_row)
    RelativeLayout jobRow;

    @BindView(R.id.job_text_view)
    AppCompatTextView jobTextView;

    @BindView(R.id.college_row)
    RelativeLayout collegeRow;

    @BindView(R.id.college_text_view)
    AppCompatTextView collegeTextView;

    @BindView(R.id.high_school_row)
    RelativeLayout highSchoolRow;

    @BindView(R.id.high_school_text_view)
    AppCompatTextView highSchoolTextView;

    @BindView(R.id.affiliation_row)
    RelativeLayout affiliationRow;

    @BindView(R.id.affiliation_text_view)
    AppCompatTextView affiliationTextView;

    @BindView(R.id.desired_department_title_layout)
    RelativeLayout desiredDepartmentTitleLayout;

    @BindView(R.id.desired_department_card_view)
    CardView desiredDepartmentCardView;

    @BindView(R.id.desired_departments_layout)
    LinearLayout desiredDepartmentsLayout;

    @BindView(R.id.desired_departments_empty_layout)
    RelativeLayout desiredDepartmentsEmptyLayout;

    @BindView(R.id.user_tag_title_layout)
    RelativeLayout userTagTitleLayout;

    @BindView(R.id.user_tag_card_view)
    CardView userTagCardView;

    @BindView(R.id.user_tags_empty_layout)
    RelativeLayout userTagsEmptyLayout;

    @BindView(R.id.user_tags_layout)
    LinearLayout userTagsLayout;

    @BindView(R.id.interesting_area_title_layout)
    RelativeLayout interestingAreaTitleLayout;

    @BindView(R.id.interesting_area_card_view)
    CardView interestingAreaCardView;

    @BindView(R.id.interesting_areas_layout)
    LinearLayout interestingAreasLayout;

    @BindView(R.id.interesting_areas_empty_layout)
    RelativeLayout interestingAreasEmptyLayout;

    /**
     * Three fixed interest field slots paired by index with interestingAreaTextViews; at most
     * three interest fields can be shown.
     */
    @BindViews({R.id.interesting_area_layout_1, R.id.interesting_area_layout_2, R.id.interesting_area_layout_3})
    List<RelativeLayout> interestingAreaLayouts;

    @BindViews({R.id.interesting_area_text_view_1, R.id.interesting_area_text_view_2, R.id.interesting_area_text_view_3})
    List<AppCompatTextView> interestingAreaTextViews;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binding must follow setContentView so ButterKnife can find the annotated views in the
        // inflated layout.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_user_profile);
        ButterKnife.bind(this);

        adDfpView.setAd(AdDfp.PROFILE);

        // This local User only resolves the username and the ownership check; the field of the
        // same name is filled later by the fetch in onResume.
        User user = (User) getIntent().getSerializableExtra(KEY_USER);
        username = getIntent().getStringExtra(KEY_USERNAME);

        // A passed User overrides KEY_USERNAME, so the username that is fetched always matches the
        // User object the caller supplied.
        if (user != null) {
            username = user.username;
        }

        // Reads the signed-in user's username, stored encrypted in Preferences, to compare with
        // the profile being opened.
        String myUsername = new Preferences(this).getDecryptString("username", "");

        // The profile counts as one's own if either the passed User or the resolved username
        // matches; since username is copied from a non-null User above, the second test alone
        // would match in both cases.
        if ((user != null && user.username.equals(myUsername)) ||
                (username != null && username.equals(myUsername))) {

            isMine = true;

            // Only the owner sees the edit buttons; for other users they keep whatever visibility
            // the layout gives them.
            for (AppCompatButton button: editButtons) {
                button.setVisibility(View.VISIBLE);
            }

            // The owner can tap the profile image to open the profile image settings screen.
            userImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(UserProfileActivity.this, SettingProfileImageActivity.class);
                    startActivity(intent);
                }
            });

            // The owner can tap the goal text to open the goal settings screen.
            goalTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(UserProfileActivity.this, SettingProfileGoalActivity.class);
                    startActivity(intent);
                }
            });

        } else {
            isMine = false;
        }

        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();

        // getSupportActionBar can return null; the title starts empty and is replaced with the
        // nickname once the fetch binds.
        if (actionBar != null) {
            actionBar.setTitle("");
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The mask goes up before every fetch; since onResume also runs after returning from a
        // settings screen, edits made there are reloaded and shown.
        loadingMask.setVisibility(View.VISIBLE);

        // The fetch subscribes on a new thread and delivers results on the main thread, because
        // bindTo touches views and must run on the UI thread.
        User.get(username)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<User>() {
                    @Override
                    public void onCompleted() {
                        loadingMask.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the mask stays up behind a network error dialog and is hidden
                        // only when its OK button is pressed; the screen keeps whatever was bound
                        // before.
                        AlertDialogUtil.showNetworkErrorAlertDialog(UserProfileActivity.this, "OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                loadingMask.setVisibility(View.GONE);
                            }
                        });
                    }

                    @Override
                    public void onNext(User user) {
                        // The fetched user is stored before bindTo runs, because bindTo and every
                        // navigation helper read the field rather than a parameter.
                        UserProfileActivity.this.user = user;
                        bindTo();
                    }
                });
    }

    /**
     * Fills every section from the user field and runs after each successful fetch, so each
     * dynamic container is cleared before rows are added and each section sets its visibility in
     * both branches. Most list sections follow one three-way pattern: with data the list shows and
     * the empty layout hides; with no data on one's own profile the empty layout with its edit
     * button shows; with no data on another user's profile the whole section, title and card, is
     * hidden.
     */
    private void bindTo() {
        LayoutInflater layoutInflater = LayoutInflater.from(this);

        actionBar.setTitle(user.nickname);
        userImageView.bindTo(null, user.userImageUrl);

        nicknameTextView.setText(user.nickname);
        // The study goals are joined with a slash into one header line, separate from the per-goal
        // rows built further down.
        studyGoalTextView.setText(Joiner.studyGoalJoiner(user.studyGoals, "/"));

        // The header shows only the first study achievement's label; with a null or empty list
        // both its image and text are hidden.
        if (user.studyAchievements == null || user.studyAchievements.size() == 0) {
            studyAchievementImageView.setVisibility(View.GONE);
            studyAchievementTextView.setVisibility(View.GONE);

        } else {
            studyAchievementTextView.setText(user.studyAchievements.get(0).label(this));

            studyAchievementImageView.setVisibility(View.VISIBLE);
            studyAchievementTextView.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(user.goal)) {
            goalTextView.setVisibility(View.GONE);

        } else {
            goalTextView.setVisibility(View.VISIBLE);
            goalTextView.setText(user.goal);
        }

        // Clearing the chip container first stops chips from piling up when bindTo runs again
        // after a later resume.
        flowLayout.removeAllViews();

        // Each count chip is added only when its count is non-zero, in a fixed order: friends,
        // learning materials, communities, reviews, study achievements; each opens the matching
        // list screen.
        if (user.friendCount != 0) {
            CheckableChip friendChip = (CheckableChip) layoutInflater.inflate(R.layout.checkable_chip, flowLayout, false);
            friendChip.setData(false, getString(R.string.user_detail_count_friend, user.friendCount), false, false);
            friendChip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toFriendsActivity();
                }
            });

            flowLayout.addView(friendChip);
        }

        // materialCount is checked for null before comparing with zero, unlike the other counts,
        // because unboxing a null value here would throw.
        if (user.materialCount != null && user.materialCount != 0) {
            CheckableChip learningMaterialChip = (CheckableChip) layoutInflater.inflate(R.layout.checkable_chip, flowLayout, false);
            learningMaterialChip.setData(false,
                    getString(R.string.user_detail_count_learning_material, user.materialCount), false, false);
            learningMaterialChip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toLearningMaterialActivity();
                }
            });

            flowLayout.addView(learningMaterialChip);
        }

        if (user.communityCount != 0) {
            CheckableChip communityChip = (CheckableChip) layoutInflater.inflate(R.layout.checkable_chip, flowLayout, false);
            communityChip.setData(false,
                    getString(R.string.user_detail_count_community, user.communityCount), false, false);
            communityChip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toCommunitiesActivity();
                }
            });

            flowLayout.addView(communityChip);
        }

        if (user.learningMaterialReviewCount != 0) {
            CheckableChip learningMaterialReviewChip = (CheckableChip) layoutInflater.inflate(R.layout.checkable_chip, flowLayout, false);
            learningMaterialReviewChip.setData(false,
                    getString(R.string.user_detail_count_learning_material_review, user.learningMaterialReviewCount), false, false);
            learningMaterialReviewChip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toLearningMaterialReviewsActivity();
                }
            });

            flowLayout.addView(learningMaterialReviewChip);
        }

        // The study achievement chip's count is the size of the list itself, so it appears exactly
        // when the list is non-null and non-empty.
        if (user.studyAchievements != null && user.studyAchievements.size() != 0) {
            CheckableChip studyAchievementChip = (CheckableChip) layoutInflater.inflate(R.layout.checkable_chip, flowLayout, false);
            studyAchievementChip.setData(false,
                    getString(R.string.user_detail_count_study_achievement, user.studyAchievements.size()), false, false);
            studyAchievementChip.setOnClickListener(v -> toStudyAchievementActivity());

            flowLayout.addView(studyAchievementChip);
        }

        if (TextUtils.isEmpty(user.biography)) {
            biographyTitleLayout.setVisibility(View.GONE);
            biographyCardView.setVisibility(View.GONE);

        } else {
            biographyTitleLayout.setVisibility(View.VISIBLE);
            biographyCardView.setVisibility(View.VISIBLE);

            biographyTextView.setText(user.biography);
        }

        // Goal rows are rebuilt from scratch after removeAllViews so a second bind does not
        // duplicate them.
        if (user.studyGoals != null && user.studyGoals.size() != 0) {
            studyGoalTitleLayout.setVisibility(View.VISIBLE);
            studyGoalCardView.setVisibility(View.VISIBLE);
            studyGoalsLayout.setVisibility(View.VISIBLE);
            studyGoalsEmptyLayout.setVisibility(View.GONE);
            studyGoalsLayout.removeAllViews();

            for (final StudyGoal studyGoal: user.studyGoals) {
                View view = layoutInflater.inflate(R.layout.row_study_goal, studyGoalsLayout, false);
                AppCompatTextView textView = (AppCompatTextView) view.findViewById(R.id.text_view);

                textView.setText(studyGoal.label);

                // Only goals with a college overview id become tappable; others render as plain
                // text rows.
                if (studyGoal.collegeOverviewId != null) {
                    textView.setOnClickListener(v -> {
                        // Builds the tracking options, including a Summary joined with slashes;
                        // for example an owner tapping a goal with id 42 yields Type MyPage,
                        // CollegeOverviewId 42 and Summary MyPage/42/ followed by the goal label.
                        Map<String, String> options = new HashMap<>();
                        options.put("Type", isMine ? "MyPage" : "OtherUser");
                        options.put("CollegeOverviewId", String.valueOf(studyGoal.collegeOverviewId));
                        options.put("CollegeName", studyGoal.label);
                        options.put("Summary", options.get("Type")
                                + "/" +
                                options.get("CollegeOverviewId")
                                + "/" +
                                options.get("CollegeName"));
                        Tracker.tracking("User/StudyGoalTap", options);

                        // The college overview screen is opened with the same id that was sent in
                        // the tracking event.
                        Intent intent = CollegeOverviewActivity.createIntent(this, studyGoal.collegeOverviewId);
                        startActivity(intent);
                    });
                }

                studyGoalsLayout.addView(view);
            }

        } else if (isMine) {
            studyGoalsLayout.setVisibility(View.GONE);
            studyGoalsEmptyLayout.setVisibility(View.VISIBLE);

        } else {
            studyGoalTitleLayout.setVisibility(View.GONE);
            studyGoalCardView.setVisibility(View.GONE);
        }

        // All three slots are hidden first, then the first min(slots, achievements) are filled and
        // shown; with 5 achievements last is 3 and every slot shows, with 2 achievements slots 0
        // and 1 show and slot 2 stays hidden from the loop above.
        if (user.studyAchievements != null && user.studyAchievements.size() != 0) {
            for (RelativeLayout studyAchievementLayout: studyAchievementLayouts) {
                studyAchievementLayout.setVisibility(View.GONE);
            }

            int last = Math.min(studyAchievementLayouts.size(), user.studyAchievements.size());
            for (int i = 0; i < last; i++) {
                studyAchievementTextViews.get(i).setText(user.studyAchievements.get(i).label(this));
                // Each visible slot opens the full study achievements screen, the same target as
                // the chip and the more button.
                studyAchievementLayouts.get(i).setOnClickListener(v -> toStudyAchievementActivity());
                studyAchievementLayouts.get(i).setVisibility(View.VISIBLE);
            }

            studyAchievementTitleLayout.setVisibility(View.VISIBLE);
            studyAchievementCardView.setVisibility(View.VISIBLE);

        } else {
            studyAchievementTitleLayout.setVisibility(View.GONE);
            studyAchievementCardView.setVisibility(View.GONE);
        }

        // Frequency, friend policy and sex are optional values rendered through their own
        // toLocalizedString with the app resources; a null value hides its row.
        if (user.frequency == null) {
            frequencyRow.setVisibility(View.GONE);

        } else {
            frequencyRow.setVisibility(View.VISIBLE);
            frequencyTextView.setText(user.frequency.toLocalizedString(getResources()));
        }

        if (user.friendPolicy == null) {
            friendPolicyRow.setVisibility(View.GONE);

        } else {
            friendPolicyRow.setVisibility(View.VISIBLE);
            friendPolicyTextView.setText(user.friendPolicy.toLocalizedString(getResources()));
        }

        if (user.sex == null) {
            sexRow.setVisibility(View.GONE);

        } else {
            sexRow.setVisibility(View.VISIBLE);
            sexTextView.setText(user.sex.toLocalizedString(getResources()));
        }

        if (user.birthyear == null) {
            birthyearRow.setVisibility(View.GONE);

        } else {
            birthyearRow.setVisibility(View.VISIBLE);
            // The birth year is inserted into a localized format string rather than shown as a raw
            // number.
            birthyearTextView.setText(String.format(getString(R.string.format_birthyear), user.birthyear));
        }

        // The birthday row needs both month and day; if either is null the row is hidden, since
        // the format string takes both values.
        if (user.birthmonth == null || user.birthdate == null) {
            birthdayRow.setVisibility(View.GONE);

        } else {
            birthdayRow.setVisibility(View.VISIBLE);
            birthdayTextView.setText(String.format(getString(R.string.format_birthday), user.birthmonth, user.birthdate));
        }

        if (user.location == null) {
            locationRow.setVisibility(View.GONE);

        } else {
            locationRow.setVisibility(View.VISIBLE);
            locationTextView.setText(user.location);
        }

        // A null job code hides the row; otherwise Job.getJob maps the code and grade, and the row
        // is shown only when that lookup returns a job.
        if (user.jobCode == null) {
            jobRow.setVisibility(View.GONE);
        } else{
            Job job = Job.getJob(user.jobCode, user.jobGrade);
            if (job != null) {
                jobRow.setVisibility(View.VISIBLE);
                jobTextView.setText(job.getLabel());
            }
        }

        // The college row needs both an educational background and a college; when the college has
        // a department the text becomes the college name, a space, then the department name.
        if (user.educationalBackground == null || user.educationalBackground.college == null) {
            collegeRow.setVisibility(View.GONE);

        } else {
            collegeRow.setVisibility(View.VISIBLE);

            if (user.educationalBackground.college.department != null) {
                collegeTextView.setText(user.educationalBackground.college.name + " "
                        + user.educationalBackground.college.department.name);
            } else {
                collegeTextView.setText(user.educationalBackground.college.name);
            }
        }

        // The high school row is independent of the college row, so either can show without the
        // other.
        if (user.educationalBackground == null || user.educationalBackground.highSchool == null) {
            highSchoolRow.setVisibility(View.GONE);

        } else {
            highSchoolRow.setVisibility(View.VISIBLE);
            highSchoolTextView.setText(user.educationalBackground.highSchool.name);
        }

        // isEmpty hides the affiliation row for both a null and an empty string.
        if (TextUtils.isEmpty(user.affiliation)) {
            affiliationRow.setVisibility(View.GONE);

        } else {
            affiliationRow.setVisibility(View.VISIBLE);
            affiliationTextView.setText(user.affiliation);
        }

        // jobCode stays 0 unless this is one's own profile with a job code; for the owner that
        // code is also saved to Preferences so other screens can read the current job.
        int jobCode = 0;
        if (isMine && user.jobCode != null) {
            Preferences.setJobCode(this, user.jobCode);
            jobCode = user.jobCode;
        }

        // Only the owner's desired department section depends on the job: it is hidden when
        // Job.isDesiredDepartmentTarget rejects the code. On another user's profile isMine is
        // false, so the else branch always runs and the usual three-way pattern applies.
        if (isMine && !Job.isDesiredDepartmentTarget(jobCode)) {
            desiredDepartmentTitleLayout.setVisibility(View.GONE);
            desiredDepartmentCardView.setVisibility(View.GONE);

        } else {
            desiredDepartmentTitleLayout.setVisibility(View.VISIBLE);
            desiredDepartmentCardView.setVisibility(View.VISIBLE);

            // Department rows are rebuilt after removeAllViews, using the plain row layout with
            // just a label and no click action.
            if (user.desiredDepartments != null && user.desiredDepartments.size() != 0) {
                desiredDepartmentTitleLayout.setVisibility(View.VISIBLE);
                desiredDepartmentCardView.setVisibility(View.VISIBLE);
                desiredDepartmentsLayout.setVisibility(View.VISIBLE);
                desiredDepartmentsEmptyLayout.setVisibility(View.GONE);
                desiredDepartmentsLayout.removeAllViews();

                for (DesiredDepartment desiredDepartment: user.desiredDepartments) {
                    View view = layoutInflater.inflate(R.layout.row_simple, desiredDepartmentsLayout, false);
                    AppCompatTextView textView = (AppCompatTextView) view.findViewById(R.id.text_view);

                    textView.setText(desiredDepartment.label);

                    desiredDepartmentsLayout.addView(view);
                }

            } else if (isMine) {
                desiredDepartmentsLayout.setVisibility(View.GONE);
                desiredDepartmentsEmptyLayout.setVisibility(View.VISIBLE);

            } else {
                // On another user's profile with no departments, this hides the title and card
                // that were made visible a few lines above.
                desiredDepartmentTitleLayout.setVisibility(View.GONE);
                desiredDepartmentCardView.setVisibility(View.GONE);
            }
        }

        // Tag rows are rebuilt after removeAllViews; each row is clickable, unlike department
        // rows.
        if (user.tags != null && user.tags.size() != 0) {
            userTagTitleLayout.setVisibility(View.VISIBLE);
            userTagCardView.setVisibility(View.VISIBLE);
            userTagsLayout.setVisibility(View.VISIBLE);
            userTagsEmptyLayout.setVisibility(View.GONE);
            userTagsLayout.removeAllViews();

            for (final UserTag userTag: user.tags) {
                View view = layoutInflater.inflate(R.layout.row_simple, userTagsLayout, false);
                AppCompatTextView textView = (AppCompatTextView) view.findViewById(R.id.text_view);

                textView.setText(userTag.tagName);

                // Tapping a tag opens the user list with the tag name both as the screen title and
                // as a later argument of UsersActivity.createIntent; the final userTag lets the
                // listener read it.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = UsersActivity.createIntent(UserProfileActivity.this, userTag.tagName, UsersActivity.DisplayType.DETAIL, true, true, null, null, null, null, userTag.tagName, null);
                        startActivity(intent);
                    }
                });

                userTagsLayout.addView(view);
            }

        } else if (isMine) {
            userTagsLayout.setVisibility(View.GONE);
            userTagsEmptyLayout.setVisibility(View.VISIBLE);

        } else {
            userTagTitleLayout.setVisibility(View.GONE);
            userTagCardView.setVisibility(View.GONE);
        }

        if (user.interestFields != null && user.interestFields.size() != 0) {
            interestingAreaTitleLayout.setVisibility(View.VISIBLE);
            interestingAreaCardView.setVisibility(View.VISIBLE);
            interestingAreasLayout.setVisibility(View.VISIBLE);
            interestingAreasEmptyLayout.setVisibility(View.GONE);

            // The interest field slots are fixed views, so they are reset to hidden instead of
            // being removed, then filled in order.
            for (RelativeLayout interestingAreaLayout: interestingAreaLayouts) {
                interestingAreaLayout.setVisibility(View.GONE);
            }

            // The loop stops at whichever list is shorter, so more than three interest fields are
            // silently cut to three and fewer leave the extra slots hidden.
            for (int i = 0; i < user.interestFields.size() && i < interestingAreaLayouts.size(); i++) {
                interestingAreaLayouts.get(i).setVisibility(View.VISIBLE);
                interestingAreaTextViews.get(i).setText(user.interestFields.get(i).name);
            }

        } else if (isMine) {
            interestingAreasLayout.setVisibility(View.GONE);
            interestingAreasEmptyLayout.setVisibility(View.VISIBLE);

        } else {
            interestingAreaTitleLayout.setVisibility(View.GONE);
            interestingAreaCardView.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the user list filtered to this user's friends; the owner gets the MY_FRIEND display
     * type and others get DETAIL, and the title is formatted with the nickname.
     */
    private void toFriendsActivity() {
        Tracker.tracking("UserList/Friends/Screen");

        UsersQueryParameters friendsQueryParameters = new UsersQueryParameters();
        // Filters by user.username from the fetch, which is why this is only reachable from a chip
        // that bindTo creates.
        friendsQueryParameters.setFriend(user.username);

        Intent intent = new Intent(UserProfileActivity.this, UsersActivity.class);
        intent.putExtra("key_query_parameters", friendsQueryParameters);

        if (isMine) {
            intent.putExtra("key_display_type", UsersActivity.DisplayType.MY_FRIEND);

        } else {
            intent.putExtra("key_display_type", UsersActivity.DisplayType.DETAIL);
        }

        intent.putExtra("key_activity_title", String.format(getString(R.string.users_title_friend), user.nickname));

        startActivity(intent);
    }

    /**
     * Opens the bookshelf screen for this user, titled with the nickname through a format string.
     */
    private void toLearningMaterialActivity() {
        Intent intent = new Intent(UserProfileActivity.this, BookshelfActivity.class);

        intent.putExtra(BookshelfActivity.KEY_USERNAME, user.username);
        intent.putExtra(BookshelfActivity.KEY_ACTIVITY_TITLE,
                String.format(getString(R.string.format_bookshelf_activity_title), user.nickname));

        startActivity(intent);
    }

    /**
     * Opens the community list filtered by this user's username, titled with the nickname.
     */
    private void toCommunitiesActivity() {
        CommunitiesQueryParameters queryParameters = new CommunitiesQueryParameters();
        queryParameters.setUser(user.username);

        Intent intent = new Intent(UserProfileActivity.this, CommunitiesActivity.class);
        intent.putExtra(CommunitiesActivity.KEY_QUERY_PARAMETERS, queryParameters);
        intent.putExtra(CommunitiesActivity.KEY_ACTIVITY_TITLE,
                String.format(getString(R.string.format_communities_title), user.nickname));

        startActivity(intent);
    }

    /**
     * Records the entry path, marking whether the review count button was tapped on one's own page
     * or another user's, before opening the reviews list.
     */
    private void toLearningMaterialReviewsActivity() {
        Tracker.tracking("UsersMaterialReviewList/Screen", "Path",
                isMine ? "MyPage_MaterialReviewCountButton" :
                        "OtherUser_MaterialReviewCountButton");

        Intent intent = new Intent(UserProfileActivity.this, LearningMaterialReviewsActivity.class);

        // Passes the username resolved in onCreate, which matches user.username after a successful
        // fetch.
        intent.putExtra("key_username", username);
        intent.putExtra("key_activity_title", String.format(formatReviewsActivityTitle, user.nickname));

        startActivity(intent);
    }

    /**
     * Shared by the study achievement chip and every achievement slot; reads the nickname from the
     * fetched user for the target screen's title.
     */
    private void toStudyAchievementActivity() {
        Intent intent = StudyAchievementsActivity.createIntent(this, username, user.nickname);
        startActivity(intent);
    }

    @OnClick(R.id.study_achievement_more_button)
    void studyAchievementMoreButtonClickListener() {
        // The more button records a tracking event typed as the profile's study achievement
        // section before opening the same screen as the chips.
        Tracker.tracking("/More", "Type", "UserProfile/StudyAchievement");

        Intent intent = StudyAchievementsActivity.createIntent(this, username, user.nickname);
        startActivity(intent);
    }

    @OnClick(R.id.profile_edit_button)
    void profileEditButtonClickListener() {
        // Two events are recorded: the edit action itself and the profile edit screen opened from
        // MyPage.
        Tracker.tracking("User/EditProfile");
        Tracker.tracking("EditProfile/Screen", "Path", "MyPage");

        Intent intent = new Intent(UserProfileActivity.this, SettingProfileMenuActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.study_goal_edit_button)
    void studyGoalEditButtonClickListener() {
        Tracker.tracking("User/EditStudyGoal");

        Intent intent = new Intent(UserProfileActivity.this, SettingStudyGoalActivity.class);
        startActivity(intent);
    }

    /**
     * The empty-state edit button opens the same settings screen as the section edit button; the
     * empty layout is only shown on one's own profile.
     */
    @OnClick(R.id.empty_study_goal_edit_button)
    void empltyStudyGoalEditButtonClickListener() {
        Tracker.tracking("User/EditStudyGoal");

        Intent intent = new Intent(UserProfileActivity.this, SettingStudyGoalActivity.class);
        startActivity(intent);
    }

    /**
     * Basic information covers the frequency, friend policy, sex, birth and location rows; this
     * button opens their settings screen.
     */
    @OnClick(R.id.basic_information_edit_button)
    void basicInformationEditButtonClickListener() {
        Intent intent = new Intent(UserProfileActivity.this, SettingProfileBasicInformationActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.school_edit_button)
    void schoolEditButtonClickListener() {
        Intent intent = new Intent(UserProfileActivity.this, SettingProfileSchoolActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.desired_department_edit_button)
    void desiredDepartmentEditButtonClickListener() {
        Intent intent = new Intent(UserProfileActivity.this, SettingProfileDesiredDepartmentActivity.class);
        startActivity(intent);
    }

    /**
     * The empty-state desired department button leads to the same settings screen as the section
     * button.
     */
    @OnClick(R.id.empty_desired_department_edit_button)
    void emptyDesiredDepartmentEditButtonClickListener() {
        Intent intent = new Intent(UserProfileActivity.this, SettingProfileDesiredDepartmentActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.user_tag_edit_button)
    void userTagEditButtonClickListener() {
        Intent intent = new Intent(UserProfileActivity.this, SettingProfileUserTagActivity.class);
        startActivity(intent);
    }

    /**
     * Same destination as the user tag edit button, reached from the empty state.
     */
    @OnClick(R.id.empty_user_tag_edit_button)
    void emptyUserTagEditButtonClickListener() {
        Intent intent = new Intent(UserProfileActivity.this, SettingProfileUserTagActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.interesting_area_edit_button)
    void interestingAreaEditButtonClickListener() {
        Intent intent = new Intent(UserProfileActivity.this, SettingProfileInterestingAreaActivity.class);
        startActivity(intent);
    }

    /**
     * Same destination as the interest field edit button, reached from the empty state.
     */
    @OnClick(R.id.empty_interesting_area_edit_button)
    void emptyInterestingAreaEditButtonClickListener() {
        Intent intent = new Intent(UserProfileActivity.this, SettingProfileInterestingAreaActivity.class);
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // When the base class does not handle the item, the toolbar's up arrow, the home item,
        // acts as back and returns true; any other unhandled item falls through to return false.
        if (!super.onOptionsItemSelected(item)) {
            switch (item.getItemId()) {
                case android.R.id.home:
                    onBackPressed();
                    return true;
            }
        }

        return false;
    }
}
