/*
 * Shows a college's basic facts as a column of cards, one per fact, from a CollegeOverview handed
 * over in the launching intent. createIntent stores the object under the enum key. onCreate
 * restores it, logs a screen event, configures the toolbar with an up arrow, styles or hides the
 * document button, then fills or hides each card. The button handler reuses the stored object to
 * open either the college site or the in-app document request screen.
 */
package jp.dalsarex.android.app;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import jp.dalsarex.android.app.models.CollegeOverview;
import jp.dalsarex.android.app.utils.DisplayMetricsUtils;
import jp.dalsarex.android.app.utils.Tracker;

/**
 * 大学紹介：基本information
 */
public class CollegeOverviewBasicInformationActivity extends AppCompatActivity {

  private enum ExtraKey {
    COLLEGE_OVERVIEW
  }

  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.main_layout)
  LinearLayout mainLayout;
  @BindView(R.id.students_detail_card_view)
  CardView studentsDetailCardView;
  @BindView(R.id.students_detail_text_view)
  AppCompatTextView studentsDetailTextView;
  @BindView(R.id.students_sex_detail_card_view)
  CardView studentsSexDetailCardView;
  @BindView(R.id.students_sex_detail_text_view)
  AppCompatTextView studentsSexDetailTextView;
  @BindView(R.id.president_name_card_view)
  CardView presidentNameCardView;
  @BindView(R.id.president_name_text_view)
  AppCompatTextView presidentNameTextView;
  @BindView(R.id.founded_year_card_view)
  CardView foundedYearCardView;
  @BindView(R.id.founded_year_text_view)
  AppCompatTextView foundedYearTextView;
  @BindView(R.id.professors_detail_card_view)
  CardView professorsDetailCardView;
  @BindView(R.id.professors_detail_text_view)
  AppCompatTextView professorsDetailTextView;
  @BindView(R.id.college_document_button)
  AppCompatButton collegeDocumentButton;

  /**
   * Filled in onCreate from the intent extra and read again on each button click. A launch without
   * the extra fails at the first dereference.
   */
  private CollegeOverview collegeOverview;

  public static Intent createIntent(@NonNull Context context, @NonNull CollegeOverview collegeOverview) {
    Intent intent = new Intent(context, CollegeOverviewBasicInformationActivity.class);
    intent.putExtra(ExtraKey.COLLEGE_OVERVIEW.toString(), collegeOverview);
    return intent;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_college_overview_basic_information);
    ButterKnife.bind(this);

    collegeOverview = (CollegeOverview) getIntent().getSerializableExtra(ExtraKey.COLLEGE_OVERVIEW.toString());
    Tracker.tracking("CollegeBasicInformation/Screen",
      "CollegeOverviewId", String.valueOf(collegeOverview.id), "CollegeOverviewName", collegeOverview.name);

    setSupportActionBar(toolbar);
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setTitle(R.string.title_activity_college_overview_basic_information);
      actionBar.setDisplayHomeAsUpEnabled(true);
      actionBar.setHomeButtonEnabled(true);
    }

    // A web conversion type only relabels the button. For other types with no documents, the
    // button is hidden and the main layout gets a bottom padding of 8dp converted to pixels, e.g.
    // 8 × 3.0 = 24 px, while left, top and right padding are set to 0.
    if (collegeOverview.conversionType.equals("web")) {
      collegeDocumentButton.setText(R.string.college_document_web);
    } else if (!collegeOverview.hasDocuments) {
      collegeDocumentButton.setVisibility(View.GONE);
      DisplayMetrics dm = DisplayMetricsUtils.getDisplayMetrics(this);
      mainLayout.setPadding(0, 0, 0, Math.round(8 * dm.density));
    }

    // TextUtils.isEmpty treats both null and "" as missing, so a card is hidden in either case and
    // its text view keeps its layout text. The five checks are independent, so any mix of cards
    // can show.
    if (TextUtils.isEmpty(collegeOverview.studentsDetail)) {
      studentsDetailCardView.setVisibility(View.GONE);
    } else {
      studentsDetailTextView.setText(collegeOverview.studentsDetail);
    }
    if (TextUtils.isEmpty(collegeOverview.studentsSexDetail)) {
      studentsSexDetailCardView.setVisibility(View.GONE);
    } else {
      studentsSexDetailTextView.setText(collegeOverview.studentsSexDetail);
    }
    if (TextUtils.isEmpty(collegeOverview.presidentName)) {
      presidentNameCardView.setVisibility(View.GONE);
    } else {
      presidentNameTextView.setText(collegeOverview.presidentName);
    }
    if (TextUtils.isEmpty(collegeOverview.foundedYear)) {
      foundedYearCardView.setVisibility(View.GONE);
    } else {
      foundedYearTextView.setText(collegeOverview.foundedYear);
    }
    if (TextUtils.isEmpty(collegeOverview.professorsDetail)) {
      professorsDetailCardView.setVisibility(View.GONE);
    } else {
      professorsDetailTextView.setText(collegeOverview.professorsDetail);
    }
  }

  /**
   * Logs the request event, then branches on conversion type. A web type opens siteUrl through an
   * ACTION_VIEW intent. Every other type starts CollegeDocumentRequestActivity with the college id
   * and a null third argument.
   */
  @OnClick(R.id.college_document_button)
  void collegeDocumentButtonClickListener() {
    Tracker.tracking("CollegeBasicInformation/DocumentRequest",
      "CollegeOverviewId", String.valueOf(collegeOverview.id), "CollegeOverviewName", collegeOverview.name);
    if (collegeOverview.conversionType.equals("web")) {
      Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(collegeOverview.siteUrl));
      startActivity(intent);
    } else {
      Intent intent = CollegeDocumentRequestActivity.createIntent(this, collegeOverview.id, null);
      startActivity(intent);
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Only the up arrow is consumed, by acting like Back. Other menu items return false.
    switch (item.getItemId()) {
      case android.R.id.home:
        onBackPressed();
        return true;
    }
    return false;
  }
}
