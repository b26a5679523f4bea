/*
 * Shows one college's detail screen. The college id arrives as an Intent extra set by
 * createIntent, the overview is fetched asynchronously, and a successful response is stored and
 * drawn by bind(). A 404 shows a "missing" dialog; any other error or a failed call shows a
 * network error dialog; both dialogs finish the activity. The click handlers and the page tracking
 * read the stored overview, so they depend on that fetch having succeeded. An app-bar offset
 * listener shows the toolbar icon and title only while the bar is fully collapsed.
 */
package jp.dalsarex.android.app;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.Arrays;
import java.util.List;

import jp.dalsarex.android.app.adapters.SimpleFragmentStatePagerAdapter;
import jp.dalsarex.android.app.fragments.CollegeOverviewAchievementFragment;
import jp.dalsarex.android.app.fragments.CollegeOverviewRankingEmptyFragment;
import jp.dalsarex.android.app.fragments.CollegeOverviewSummaryFragment;
import jp.dalsarex.android.app.models.CollegeOverview;
import jp.dalsarex.android.app.models.StudyGoal;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.CollegeOverviewsService;
import jp.dalsarex.android.app.network.apis.MeService;
import jp.dalsarex.android.app.utils.AlertDialogUtil;
import jp.dalsarex.android.app.utils.Joiner;
import jp.dalsarex.android.app.utils.Preferences;
import jp.dalsarex.android.app.utils.Tracker;
import jp.dalsarex.android.app.views.parts.CollegeIconImageView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 大学詳細画面
 */
public class CollegeOverviewActivity extends AppCompatActivity implements AppBarLayout.OnOffsetChangedListener,
    CollegeOverviewRankingEmptyFragment.OnCollegeOverviewRankingEmptyFragmentInteractionListener {

  /**
   * The string name of this constant is the Bundle key under which bind() passes the whole
   * overview to both tab fragments.
   */
  public enum ArgKey {
    COLLEGE_OVERVIEW
  }

  /**
   * The key is private, so createIntent is the only way other classes can supply the college id.
   */
  private enum ExtraKey {
    COLLEGE_ID
  }

  @BindView(R.id.loading_mask)
  RelativeLayout loadingMask;
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.toolbar_icon_image_view)
  AppCompatImageView toolbarIconImageView;
  @BindView(R.id.toolbar_title_text_view)
  AppCompatTextView toolbarTitleTextView;
  @BindView(R.id.app_bar_layout)
  AppBarLayout appBarLayout;
  @BindView(R.id.college_icon_image_view)
  CollegeIconImageView collegeIconImageView;
  @BindView(R.id.college_name_text_view)
  AppCompatTextView collegeNameTextView;
  @BindView(R.id.college_attribute_text_view)
  AppCompatTextView collegeAttributeTextView;
  @BindView(R.id.college_catch_copy_text_view)
  AppCompatTextView collegeCatchCopyTextView;
  @BindView(R.id.study_goal_count_text_view)
  AppCompatTextView studyGoalCountTextView;
  @BindView(R.id.study_achievement_count_text_view)
  AppCompatTextView studyAchievementCountTextView;
  @BindView(R.id.add_study_goal_button)
  AppCompatButton addStudyGoalButton;
  @BindView(R.id.tab_layout)
  TabLayout tabLayout;
  @BindView(R.id.view_pager)
  ViewPager viewPager;
  @BindView(R.id.request_college_document_button)
  AppCompatButton requestCollegeDocumentButton;

  /**
   * This is set only by a successful show response. The click handlers dereference it without a
   * check, so they assume the load has finished.
   */
  private CollegeOverview collegeOverview;

  public static Intent createIntent(@NonNull Context context, long collegeId) {
    Intent intent = new Intent(context, CollegeOverviewActivity.class);
    intent.putExtra(ExtraKey.COLLEGE_ID.toString(), collegeId);
    return intent;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_college_overview);
    ButterKnife.bind(this);

    setSupportActionBar(toolbar);
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
      actionBar.setHomeButtonEnabled(true);
    }

    // -1 stands for a missing extra, and any negative id shows the missing dialog, whose OK button
    // finishes the activity.
    long collegeId = getIntent().getLongExtra(ExtraKey.COLLEGE_ID.toString(), -1);
    if (collegeId < 0) {
      showMissingAlertDialog();
    }

    appBarLayout.addOnOffsetChangedListener(this);

    // The request runs off the UI thread; Retrofit's Android callbacks arrive on the main thread,
    // so bind() and the dialogs can touch views directly.
    NetworkManager.instance().service(CollegeOverviewsService.class)
        .show(collegeId)
        .enqueue(new Callback<CollegeOverview>() {
          @Override
          public void onResponse(Call<CollegeOverview> call, Response<CollegeOverview> response) {
            // Only a 2xx response is treated as data; a 404 means the college does not exist, and
            // every other status is treated as a network problem.
            if (response.isSuccessful()) {
              collegeOverview = response.body();
              Tracker.tracking("CollegeOverview/Screen",
                  "CollegeOverviewId", String.valueOf(collegeOverview.id),
                  "CollegeOverviewName", collegeOverview.name);
              bind();
            } else if (response.code() == 404) {
              showMissingAlertDialog();
            } else {
              showNetworkErrorAlertDialog();
            }
          }

          @Override
          public void onFailure(Call<CollegeOverview> call, Throwable t) {
            showNetworkErrorAlertDialog();
          }
        });
  }

  /**
   * Requires collegeOverview to be non-null. It fills the header, the tabs, the counters and the
   * footer button, and removes the loading mask last.
   */
  private void bind() {
    toolbarTitleTextView.setText(collegeOverview.name);
    collegeNameTextView.setText(collegeOverview.name);

    Bundle args = new Bundle();
    args.putSerializable(ArgKey.COLLEGE_OVERVIEW.toString(), collegeOverview);

    SimpleFragmentStatePagerAdapter fragmentStatePagerAdapter =
        new SimpleFragmentStatePagerAdapter(getSupportFragmentManager(), this);
    // The tab order is fixed: the summary is position 0 and the achievers' voice is position 1.
    // The onPageSelected switch below relies on this, tracking only position 1.
    fragmentStatePagerAdapter.add(CollegeOverviewSummaryFragment.class, args, getString(R.string.about));
    fragmentStatePagerAdapter.add(CollegeOverviewAchievementFragment.class, args, getString(R.string.college_overview_study_achievers_voice));
    viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }

      @Override
      public void onPageSelected(int position) {
        switch (position) {
          case 1:
            Tracker.tracking("CollegeOverview/Achievement",
                "CollegeOverviewId", String.valueOf(collegeOverview.id),
                "CollegeOverviewName", collegeOverview.name);
            break;
        }
      }

      @Override
      public void onPageScrollStateChanged(int state) {
      }
    });
    viewPager.setAdapter(fragmentStatePagerAdapter);
    // The offscreen limit equals the page count (2), so both fragments stay alive and are not
    // recreated when tabs change.
    viewPager.setOffscreenPageLimit(fragmentStatePagerAdapter.getCount());
    tabLayout.setupWithViewPager(viewPager);

    collegeIconImageView.bind(collegeOverview.id, collegeOverview.symbolImageUrl);
    // With a category and a non-empty prefecture list, the text is label + "/" + the prefectures
    // joined by spaces, for example "A/X Y". With a category only, it is the label. Without a
    // category, it is the prefectures joined by spaces.
    if (collegeOverview.category == null || collegeOverview.prefectures == null || collegeOverview.prefectures.size() == 0) {
      if (collegeOverview.category != null) {
        collegeAttributeTextView.setText(collegeOverview.category.label());
      } else {
        collegeAttributeTextView.setText(Joiner.stringJoiner(collegeOverview.prefectures, " "));
      }
    } else {
      collegeAttributeTextView
          .setText(Joiner.stringJoiner(Arrays.asList(collegeOverview.category.label(), Joiner.stringJoiner(collegeOverview.prefectures, " ")), "/"));
    }

    // A null or empty catch copy hides the view entirely instead of leaving a blank line.
    if (TextUtils.isEmpty(collegeOverview.catchCopy)) {
      collegeCatchCopyTextView.setVisibility(View.GONE);
    } else {
      collegeCatchCopyTextView.setText(collegeOverview.catchCopy);
    }

    // Without a study goal both counters show 0 and the add button is hidden, because its click
    // handler reads studyGoal.key.
    if (collegeOverview.studyGoal == null) {
      studyGoalCountTextView.setText("0");
      studyAchievementCountTextView.setText("0");
      hideAddStudyGoalButton();
    } else {
      // usersCount may be null and is shown as 0; achievementsCount is printed as is.
      if (collegeOverview.studyGoal.usersCount == null) {
        studyGoalCountTextView.setText("0");
      } else {
        studyGoalCountTextView.setText(String.valueOf(collegeOverview.studyGoal.usersCount));
      }
      studyAchievementCountTextView.setText(String.valueOf(collegeOverview.studyGoal.achievementsCount));

      // Saved goals come from preferences. If none are stored, the button stays. If 20 are stored,
      // it is hidden. Otherwise it is hidden when this college's goal key is already saved.
      List<StudyGoal> studyGoals = Preferences.getStudyGoals(this);
      if (studyGoals != null) {
        if (studyGoals.size() == 20) {
          hideAddStudyGoalButton();
        } else {
          for (StudyGoal studyGoal : studyGoals) {
            if (studyGoal.key.equals(collegeOverview.studyGoal.key)) {
              hideAddStudyGoalButton();
            }
          }
        }
      }
    }

    // The "web" conversion type changes the button label and also makes the button visible.
    // Otherwise it becomes visible only when hasDocuments is true, and it keeps the layout's
    // default visibility when neither holds.
    if (collegeOverview.conversionType.equals("web")) {
      requestCollegeDocumentButton.setText(R.string.college_document_web);
    }
    if (collegeOverview.hasDocuments || collegeOverview.conversionType.equals("web")) {
      requestCollegeDocumentButton.setVisibility(View.VISIBLE);
    }

    loadingMask.setVisibility(View.GONE);
  }

  private void showMissingAlertDialog() {
    AlertDialogUtil.showAlertDialog(this, null, getString(R.string.missing_college_overview), getString(android.R.string.ok),
        (dialog, which) -> finish(), null, null, false);
  }

  private void showNetworkErrorAlertDialog() {
    AlertDialogUtil.showNetworkErrorAlertDialog(this, getString(android.R.string.ok),
        (dialog, which) -> finish());
  }

  /**
   * Sends the college's study-goal key and refKey to the server. Only a successful response hides
   * the button. An error status or a failed call leaves it visible, so the user can retry.
   */
  @OnClick(R.id.add_study_goal_button)
  void addStudyGoalButtonClickListener() {
    Tracker.tracking("CollegeOverview/AddStudyGoal",
        "CollegeOverviewId", String.valueOf(collegeOverview.id),
        "CollegeOverviewName", collegeOverview.name);
    NetworkManager.instance().service(MeService.class)
        .putStudyGoal(collegeOverview.studyGoal.key, collegeOverview.refKey)
        .enqueue(new Callback<Void>() {
          @Override
          public void onResponse(Call<Void> call, Response<Void> response) {
            if (response.isSuccessful()) {
              hideAddStudyGoalButton();
            }
          }

          @Override
          public void onFailure(Call<Void> call, Throwable t) {
          }
        });
  }

  @OnClick(R.id.request_college_document_button)
  void requestCollegeDocumentButtonClickListener() {
    Tracker.tracking("CollegeOverview/Footer/DocumentRequest",
        "CollegeOverviewId", String.valueOf(collegeOverview.id),
        "CollegeOverviewName", collegeOverview.name);
    // A "web" conversion opens siteUrl with an ACTION_VIEW intent; any other type opens the in-app
    // document request screen for this college id.
    if (collegeOverview.conversionType.equals("web")) {
      Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(collegeOverview.siteUrl));
      startActivity(intent);
    } else {
      Intent intent = CollegeDocumentRequestActivity.createIntent(this, collegeOverview.id, null);
      startActivity(intent);
    }
  }

  private void hideAddStudyGoalButton() {
    addStudyGoalButton.setVisibility(View.GONE);
  }

  /**
   * verticalOffset is 0 when the bar is expanded and reaches -totalScrollRange when it is fully
   * collapsed. With a range of 300, an offset of -300 gives 0 and shows the title; -299 gives 1
   * and hides it.
   */
  @Override
  public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
    if (appBarLayout.getTotalScrollRange() + verticalOffset <= 0) {
      toolbarIconImageView.setVisibility(View.VISIBLE);
      toolbarTitleTextView.setVisibility(View.VISIBLE);
    } else {
      toolbarIconImageView.setVisibility(View.INVISIBLE);
      toolbarTitleTextView.setVisibility(View.INVISIBLE);
    }
  }

  /**
   * Called by the empty-ranking fragment after it adds the study goal, so the header button is
   * hidden to match.
   */
  @Override
  public void onAddedStudyGoal() {
    hideAddStudyGoalButton();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem menuItem) {
    // Only the Up/Home item is handled, and it behaves like Back; every other item returns false
    // and is left to other handlers.
    switch (menuItem.getItemId()) {
      // Respond to the action bar's Up/Home button
      case android.R.id.home:
        onBackPressed();
        return true;
    }
    return false;
  }
}
