/*
 * Lists the examinations of one organizer and opens the result-input screen for the tapped
 * examination. onCreate reads the organizer from the launching intent, titles the action bar with
 * its name and gives its examinations to the adapter. The click handler indexes the same
 * examinations list, so adapter rows and list positions must stay in the same order.
 */
package jp.dalsarex.android.app;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import jp.dalsarex.android.app.adapters.ExaminationListAdapter;
import jp.dalsarex.android.app.models.Examination;
import jp.dalsarex.android.app.models.ExaminationOrganizer;
import jp.dalsarex.android.app.utils.Tracker;

public class ExaminationSearchActivity extends AppCompatActivity {
  public static final String KEY_EXAMINATION_ORGANIZER = "key_examination_organizer";

  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.list_view)
  ListView listView;

  private ExaminationOrganizer examinationOrganizer;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_examination_search);
    ButterKnife.bind(this);

    Tracker.tracking("PracticeExaminationSelect/Screen");

    // The extra must be present, because its name and examinations are dereferenced below without
    // a null check.
    examinationOrganizer = (ExaminationOrganizer) getIntent().getSerializableExtra(KEY_EXAMINATION_ORGANIZER);

    setSupportActionBar(toolbar);
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setTitle(examinationOrganizer.name);
      actionBar.setDisplayHomeAsUpEnabled(true);
      actionBar.setHomeButtonEnabled(true);
    }

    ExaminationListAdapter adapter = new ExaminationListAdapter(this);
    adapter.setExaminations(examinationOrganizer.examinations);

    listView.setAdapter(adapter);
  }

  /**
   * The position is used directly as an index into examinationOrganizer.examinations, so tapping
   * the third row opens examinations.get(2); the next screen receives the organizer name and the
   * examination's keyName as string extras.
   */
  @OnItemClick(R.id.list_view)
  void listViewItemClickListener(int position) {
    Examination examination = examinationOrganizer.examinations.get(position);
    Intent intent = new Intent(this, ExaminationResultInputActivity.class);
    intent.putExtra("key_organizer_name", examinationOrganizer.name);
    intent.putExtra("key_examination", examination.keyName);
    startActivity(intent);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Only the home (up) item is handled, and it acts like Back; any other item returns false.
    super.onOptionsItemSelected(item);

    boolean result = false;
    switch (item.getItemId()) {
      case android.R.id.home:
        onBackPressed();
        result = true;
        break;
    }

    return result;
  }
}
