/*
 * Runs a step-by-step flow that asks the user only for the profile items still missing. On create
 * it fetches the user and their privacy settings together. It then builds one pager page per
 * missing item, in the fixed order study goal, desired department, sex, location, and keeps the
 * page titles in a list parallel to the pages. Each page calls toNextPage when done; after the
 * last page a dialog offers profile settings or home, and both choices finish this screen. The
 * edited study goals live in studyGoals, which survives recreation through the saved state and
 * grows with results from the study goal picker.
 */
package jp.dalsarex.android.app;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.Pair;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import jp.dalsarex.android.app.adapters.SimplePagerAdapter;
import jp.dalsarex.android.app.enums.Job;
import jp.dalsarex.android.app.enums.StudyGoalSelectMode;
import jp.dalsarex.android.app.models.DesiredDepartment;
import jp.dalsarex.android.app.models.SettingPrivacy;
import jp.dalsarex.android.app.models.StudyGoal;
import jp.dalsarex.android.app.models.User;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.MeService;
import jp.dalsarex.android.app.network.apis.SettingsService;
import jp.dalsarex.android.app.utils.AlertDialogUtil;
import jp.dalsarex.android.app.utils.Joiner;
import jp.dalsarex.android.app.utils.Tracker;
import jp.dalsarex.android.app.views.ForceUpdateProfileDesiredDepartmentView;
import jp.dalsarex.android.app.views.ForceUpdateProfileLocationView;
import jp.dalsarex.android.app.views.ForceUpdateProfileSexView;
import jp.dalsarex.android.app.views.ForceUpdateProfileStudyGoalView;
import jp.dalsarex.android.app.views.IgnoreSwipeViewPager;
import jp.dalsarex.android.app.views.ViewPagerIndicatorView;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

public class ForceUpdateProfileActivity extends AppCompatActivity {
  private static final String KEY_STUDY_GOALS = "key_study_goals";
  /**
   * Request code passed to startActivityForResult for the study goal picker and matched again in
   * onActivityResult.
   */
  private static final int STUDY_GOAL_RESULT_CODE = 1000;
  @BindView(R.id.view_pager) IgnoreSwipeViewPager viewPager;
  @BindView(R.id.loading_mask) RelativeLayout loadingMask;
  @BindView(R.id.initial_image_layout) RelativeLayout initialImageLayout;
  @BindView(R.id.initial_image_view) AppCompatImageView initialImageView;
  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.indicator_view) ViewPagerIndicatorView indicatorView;
  private ActionBar actionBar;
  /**
   * Page titles indexed by pager position; filled in onNext and read by toNextPage and the close
   * button, so it stays null until the fetch returns.
   */
  private List<String> titles;
  private ForceUpdateProfileStudyGoalView studyGoalView;
  /**
   * Working copy that the study goal page edits; being an ArrayList, it can go into the
   * saved-state bundle as a Serializable.
   */
  private ArrayList<StudyGoal> studyGoals;
  /**
   * Goals exactly as loaded from the server; they decide whether the study goal page appears, and
   * their count is passed to that page.
   */
  private List<StudyGoal> baseStudyGoals;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_force_update_profile);
    ButterKnife.bind(this);

    setSupportActionBar(toolbar);
    actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setTitle(R.string.title_activity_force_update_profile);
    }

    final LayoutInflater layoutInflater = LayoutInflater.from(this);
    // On recreation the edited goals are restored and the intro image is hidden, so onNext sets
    // the first page title straight away.
    if (savedInstanceState != null) {
      studyGoals = (ArrayList<StudyGoal>) savedInstanceState.getSerializable(KEY_STUDY_GOALS);
      initialImageLayout.setVisibility(View.GONE);
    }

    // zip emits only after both requests have produced a value, pairing the user with the privacy
    // settings; if either request fails, onError shows the network dialog instead.
    Observable.zip(NetworkManager.instance().service(MeService.class).observableIndex(),
        NetworkManager.instance().service(SettingsService.class).observableShowPrivacy(),
        new Func2<User, SettingPrivacy, Pair<User, SettingPrivacy>>() {
          @Override public Pair<User, SettingPrivacy> call(User user, SettingPrivacy settingPrivacy) {
            return new Pair<>(user, settingPrivacy);
          }
        })
        .subscribeOn(Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<Pair<User, SettingPrivacy>>() {
          @Override public void onCompleted() {
            // The mask covers the screen until the stream completes, which happens after onNext
            // has built the pages.
            loadingMask.setVisibility(View.GONE);
          }

          @Override public void onError(Throwable e) {
            error();
          }

          @Override public void onNext(
              Pair<User, SettingPrivacy> userSettingPrivacyPair) {
            List<String> types = new ArrayList<>();
            titles = new ArrayList<>();
            User user = userSettingPrivacyPair.first;
            baseStudyGoals = user.studyGoals;
            // The list is filled from the server only when nothing was restored, so edits made
            // before recreation are kept.
            if (studyGoals == null) {
              studyGoals = new ArrayList<>(user.studyGoals);
            }
            SimplePagerAdapter adapter = new SimplePagerAdapter();
            // The study goal page appears when every loaded goal is "test" or "etc", including
            // when the user has none.
            if (isStudyGoalTarget(baseStudyGoals)) {
              types.add("StudyGoal");
              titles.add(getString(R.string.force_update_view_study_goal));
              studyGoalView =
                  (ForceUpdateProfileStudyGoalView) layoutInflater.inflate(R.layout.view_force_update_profile_study_goal,
                      viewPager, false);
              studyGoalView.bind(baseStudyGoals.size(), studyGoals, new OnPageChangeListener() {
                @Override public void onNextPage() {
                  toNextPage();
                }
              });
              studyGoalView.setStudyGoalListener(new OnStudyGoalListener() {
                @Override public void onAdd() {
                  // The picker receives the current working list; the goals it returns are
                  // appended in onActivityResult.
                  Intent intent =
                      StudyGoalRootActivity.createIntent(ForceUpdateProfileActivity.this, StudyGoalSelectMode.SETTING, studyGoals);
                  startActivityForResult(intent, STUDY_GOAL_RESULT_CODE);
                }

                @Override public void onRemove(StudyGoal studyGoal) {
                  // List.remove drops the first entry equal to the given goal, after which the
                  // page is redrawn from the updated list.
                  studyGoals.remove(studyGoal);
                  studyGoalView.setStudyGoals(studyGoals);
                }
              });
              adapter.addView("", studyGoalView);
            }
            // Shown only when the job code qualifies and no departments are set; the page receives
            // the user's current department visibility setting.
            if (isDesiredDepartmentTarget(user.jobCode, user.desiredDepartments)) {
              types.add("DesiredDepartment");
              titles.add(getString(R.string.force_update_view_desired_department));
              ForceUpdateProfileDesiredDepartmentView desiredDepartmentView =
                  (ForceUpdateProfileDesiredDepartmentView) layoutInflater.inflate(R.layout.view_force_update_profile_desired_department,
                      viewPager, false);
              desiredDepartmentView.bind(userSettingPrivacyPair.second.desiredDepartmentVisibility, new OnPageChangeListener() {
                @Override public void onNextPage() {
                  toNextPage();
                }
              });
              adapter.addView("", desiredDepartmentView);
            }
            // A null sex or a null location code marks that item as missing.
            if (user.sex == null) {
              types.add("Sex");
              titles.add(getString(R.string.force_update_view_sex));
              ForceUpdateProfileSexView sexView =
                  (ForceUpdateProfileSexView) layoutInflater.inflate(R.layout.view_force_update_profile_sex, viewPager, false);
              sexView.bind(userSettingPrivacyPair.second.sexVisibility, new OnPageChangeListener() {
                @Override public void onNextPage() {
                  toNextPage();
                }
              });
              adapter.addView("", sexView);
            }
            if (user.locationCode == null) {
              types.add("Location");
              titles.add(getString(R.string.force_update_view_location));
              ForceUpdateProfileLocationView locationView =
                  (ForceUpdateProfileLocationView) layoutInflater.inflate(R.layout.view_force_update_profile_location,
                      viewPager, false);
              locationView.bind(userSettingPrivacyPair.second.locationVisibility, new OnPageChangeListener() {
                @Override public void onNextPage() {
                  toNextPage();
                }
              });
              adapter.addView("", locationView);
            }
            viewPager.setAdapter(adapter);
            // Selecting the first page is posted, so it runs on a later main-thread pass after the
            // pager has taken the new adapter.
            viewPager.post(new Runnable() {
              @Override public void run() {
                viewPager.setCurrentItem(0);
              }
            });
            indicatorView.setViewCount(adapter.getCount());
            // While the intro image is visible the toolbar keeps its default title; closing the
            // image sets the first page title instead.
            if (initialImageLayout.getVisibility() == View.GONE) {
              if (actionBar != null && !titles.isEmpty()) {
                actionBar.setTitle(titles.get(0));
              }
            }
            // For example, a user missing only sex and location is tracked with Count 2 and Types
            // Sex-Location.
            Tracker.tracking("ForceUpdateProfileTop/Screen", "Count", String.valueOf(adapter.getCount()), "Types", Joiner.stringJoiner(types, "-"));
            // With no missing items there is nothing to ask, so the screen closes at once; a
            // single page needs no position indicator.
            if (adapter.getCount() == 0) {
              ForceUpdateProfileActivity.this.finish();
            } else if (adapter.getCount() == 1) {
              indicatorView.setVisibility(View.INVISIBLE);
            } else {
              indicatorView.setVisibility(View.VISIBLE);
            }
          }
        });

    // The intro image loads independently of the profile requests.
    Picasso.with(this)
        .load("https://cdn.app.example/force_update/update_profile_android.png")
        .into(initialImageView);
  }

  public interface OnPageChangeListener {
    void onNextPage();
  }

  /**
   * Lets the study goal page ask the activity to open the picker or drop a goal, because the
   * activity owns studyGoals.
   */
  public interface OnStudyGoalListener {
    void onAdd();

    void onRemove(StudyGoal studyGoal);
  }

  private void toNextPage() {
    SimplePagerAdapter adapter = (SimplePagerAdapter) viewPager.getAdapter();
    // With 3 pages and current item 1, 3 > 2, so the pager moves to page 2 and the indicator and
    // title follow; at item 2, 3 > 3 is false and the dialog appears.
    if (adapter.getCount() > viewPager.getCurrentItem() + 1) {
      viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
      indicatorView.updateCurrentViewPoint(viewPager.getCurrentItem());
      if (actionBar != null) {
        actionBar.setTitle(titles.get(viewPager.getCurrentItem()));
      }
    } else {
      AlertDialogUtil.showAlertDialog(this, getString(R.string.force_update_dialog_title),
          getString(R.string.force_update_dialog_message),
          getString(R.string.force_update_dialog_more_profile), new DialogInterface.OnClickListener() {
            @Override public void onClick(DialogInterface dialog, int which) {
              Intent intent = new Intent(ForceUpdateProfileActivity.this, SettingProfileMenuActivity.class);
              startActivity(intent);
              finish();
            }
          }, getString(R.string.force_update_goto_home), new DialogInterface.OnClickListener() {
            @Override public void onClick(DialogInterface dialog, int which) {
              ForceUpdateProfileActivity.this.finish();
            }
          });
    }
  }

  @Override protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Saving the working goals lets onCreate restore them instead of replacing them with the
    // server list.
    outState.putSerializable(KEY_STUDY_GOALS, studyGoals);
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Results other than RESULT_OK are ignored; returned goals are added to the working list and
    // the page is refreshed.
    if (resultCode == Activity.RESULT_OK) {
      switch (requestCode) {
        case STUDY_GOAL_RESULT_CODE:
          ArrayList<StudyGoal> sgs =
              (ArrayList<StudyGoal>) data.getSerializableExtra(StudyGoalRootActivity.ResultKey.STUDY_GOALS.toString());
          for (StudyGoal studyGoal : sgs) {
            studyGoals.add(studyGoal);
          }
          // studyGoalView stays null when the study goal page was not built.
          if (studyGoalView != null) {
            studyGoalView.setStudyGoals(studyGoals);
          }
          break;
      }
    }
    super.onActivityResult(requestCode, resultCode, data);
  }

  /**
   * The first page title is applied only once titles exist, that is, after onNext has run.
   */
  @OnClick(R.id.image_close_button) void imageCloseButtonClickListener() {
    if (actionBar != null) {
      if (titles != null && titles.size() != 0) {
        actionBar.setTitle(titles.get(0));
      }
    }
    initialImageLayout.setVisibility(View.GONE);
  }

  /**
   * Back does nothing, so the screen is left only through the final dialog, the error dialog, or
   * having no pages to show.
   */
  @Override public void onBackPressed() {

  }


  /**
   * Any failure of the combined request ends here, and the dialog's OK button closes the screen.
   */
  private void error() {
    AlertDialogUtil.showNetworkErrorAlertDialog(ForceUpdateProfileActivity.this, "OK", new DialogInterface.OnClickListener() {
      @Override public void onClick(DialogInterface dialog, int which) {
        ForceUpdateProfileActivity.this.finish();
      }
    });
  }

  /**
   * Returns false at the first goal whose key is neither "test" nor "etc": for keys test, math it
   * stops at math; an empty list returns true.
   */
  private boolean isStudyGoalTarget(List<StudyGoal> studyGoals) {
    for (StudyGoal studyGoal : studyGoals) {
      if (!studyGoal.key.equals("test") && !studyGoal.key.equals("etc")) {
        return false;
      }
    }
    return true;
  }

  private boolean isDesiredDepartmentTarget(int jobCode, List<DesiredDepartment> desiredDepartments) {
    // Requires both that Job accepts the job code and that the user has no desired departments.
    return (Job.isDesiredDepartmentTarget(jobCode) && desiredDepartments.size() == 0);
  }
}
