/*
 * Lists a college's campuses in a vertical RecyclerView, fed from the campuses of a
 * CollegeOverview received in the launching intent. createIntent writes the object under the enum
 * key. onCreate reads it back, then logs the screen, sets up the toolbar with an up arrow and
 * adjusts the document button. The button's handler sends a web conversion type to the college
 * site and any other type to the document request screen.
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
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import jp.dalsarex.android.app.adapters.CollegeOverviewCampusListAdapter;
import jp.dalsarex.android.app.models.CollegeOverview;
import jp.dalsarex.android.app.utils.DisplayMetricsUtils;
import jp.dalsarex.android.app.utils.Tracker;

/**
 * 大学紹介：キャンパス
 */
public class CollegeOverviewCampusesActivity extends AppCompatActivity {

  private enum ExtraKey {
    COLLEGE_OVERVIEW
  }

  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;
  @BindView(R.id.college_document_button)
  AppCompatButton collegeDocumentButton;

  /**
   * Used by both onCreate and the click handler. There is no null check, so launches must go
   * through createIntent.
   */
  private CollegeOverview collegeOverview;

  public static Intent createIntent(@NonNull Context context, @NonNull CollegeOverview collegeOverview) {
    Intent intent = new Intent(context, CollegeOverviewCampusesActivity.class);
    intent.putExtra(ExtraKey.COLLEGE_OVERVIEW.toString(), collegeOverview);
    return intent;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_college_overview_campuses);
    ButterKnife.bind(this);

    collegeOverview = (CollegeOverview) getIntent().getSerializableExtra(ExtraKey.COLLEGE_OVERVIEW.toString());
    Tracker.tracking("CollegeCampuses/Screen",
      "CollegeOverviewId", String.valueOf(collegeOverview.id), "CollegeOverviewName", collegeOverview.name);

    setSupportActionBar(toolbar);
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setTitle(R.string.title_activity_college_overview_campuses);
      actionBar.setDisplayHomeAsUpEnabled(true);
      actionBar.setHomeButtonEnabled(true);
    }

    // Web types only relabel the button. Non-web types without documents hide it and give the list
    // a bottom padding of 8dp in pixels, e.g. round(8 × 1.5) = 12 px, replacing any left, top or
    // right padding with 0. Otherwise the layout's button stays as it is.
    if (collegeOverview.conversionType.equals("web")) {
      collegeDocumentButton.setText(R.string.college_document_web);
    } else if (!collegeOverview.hasDocuments) {
      collegeDocumentButton.setVisibility(View.GONE);
      DisplayMetrics dm = DisplayMetricsUtils.getDisplayMetrics(this);
      recyclerView.setPadding(0, 0, 0, Math.round(8 * dm.density));
    }
    // The campuses list is passed to the adapter as it is. The linear layout manager stacks items
    // vertically in adapter order.
    CollegeOverviewCampusListAdapter adapter = new CollegeOverviewCampusListAdapter(this, collegeOverview.campuses);
    recyclerView.setAdapter(adapter);
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
  }

  @OnClick(R.id.college_document_button)
  void collegeDocumentButtonClickListener() {
    // Logged before the branch, so both the site path and the in-app request path record the
    // event.
    Tracker.tracking("CollegeCampuses/DocumentRequest",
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
    // The up arrow acts like Back. Every other item returns false.
    switch (item.getItemId()) {
      case android.R.id.home:
        onBackPressed();
        return true;
    }
    return false;
  }
}
