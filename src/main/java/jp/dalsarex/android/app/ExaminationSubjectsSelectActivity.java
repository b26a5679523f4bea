/*
 * Lets the user choose the subjects for an examination and returns the choice to the caller.
 * onCreate turns the subject areas passed in the intent into selectable categories. It marks an
 * item selected when its key matches the keyName of an already-selected subject, and it also keeps
 * a flat list of every subject. The toolbar button maps the adapter's selected items back to that
 * flat list and finishes with RESULT_OK, returning the new selection under KEY_SELECTED_SUBJECTS.
 */
package jp.dalsarex.android.app;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import jp.dalsarex.android.app.adapters.SelectableListAdapter;
import jp.dalsarex.android.app.models.ExaminationDetail;
import jp.dalsarex.android.app.models.SelectableListCategory;
import jp.dalsarex.android.app.models.UserExamination;
import jp.dalsarex.android.app.utils.DividerItemDecoration;

public class ExaminationSubjectsSelectActivity extends AppCompatActivity {
  public static final String KEY_SUBJECT_AREAS = "key_subject_areas";
  public static final String KEY_SELECTED_SUBJECTS = "key_selected_subjects";

  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.toolbar_text_view)
  AppCompatTextView toolbarTextView;
  @BindView(R.id.toolbar_button)
  AppCompatButton toolbarButton;
  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;

  /**
   * Flat list of every subject across all areas, in display order. The toolbar handler searches it
   * to recover allocationOfMarks, which the list items do not carry.
   */
  private List<ExaminationDetail.Subject> subjects;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_examination_subjects_select);
    ButterKnife.bind(this);

    setSupportActionBar(toolbar);
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      toolbarTextView.setText(R.string.title_activity_examination_subjects_select);
      toolbarButton.setText(R.string.setting);
      actionBar.setDisplayHomeAsUpEnabled(true);
      actionBar.setHomeButtonEnabled(true);
    }

    subjects = new ArrayList<>();
    // Both extras must be present, because a missing one makes the loops below throw
    // NullPointerException.
    @SuppressWarnings("unchecked")
    List<ExaminationDetail.SubjectArea> subjectAreas = (ArrayList<ExaminationDetail.SubjectArea>) getIntent().getSerializableExtra(KEY_SUBJECT_AREAS);
    @SuppressWarnings("unchecked")
    List<UserExamination.Subject> selectedSubjects = (ArrayList<UserExamination.Subject>) getIntent().getSerializableExtra(KEY_SELECTED_SUBJECTS);
    List<SelectableListCategory> categories = new ArrayList<>();
    for (ExaminationDetail.SubjectArea subjectArea : subjectAreas) {
      SelectableListCategory category = new SelectableListCategory(subjectArea.subjectAreaName);
      for (ExaminationDetail.Subject subject : subjectArea.subjects) {
        SelectableListCategory.SelectableListItem item = new SelectableListCategory.SelectableListItem(subject.subjectKey, subject.subjectName);
        // Pre-selection compares keys only, so a subject key that appears in two areas is marked
        // selected in both.
        for (UserExamination.Subject selectedSubject : selectedSubjects) {
          if (item.key.equals(selectedSubject.keyName)) {
            item.selected = true;
            break;
          }
        }
        category.items.add(item);
        subjects.add(subject);
      }
      categories.add(category);
    }

    SelectableListAdapter adapter = new SelectableListAdapter(this, true, true);
    adapter.setSelectableListCategories(categories);

    recyclerView.setAdapter(adapter);
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    recyclerView.addItemDecoration(new DividerItemDecoration(this));
  }

  @OnClick(R.id.toolbar_button)
  void toolbarButtonClickListener() {
    // A selected item matches a subject only when both subjectKey equals item.key and subjectName
    // equals item.label. The first match wins, and items with no match are silently dropped. For
    // example, if the same key and name appear in two areas, each selected copy maps to the first
    // area's subject, giving two equal entries.
    SelectableListAdapter adapter = (SelectableListAdapter) recyclerView.getAdapter();

    List<SelectableListCategory.SelectableListItem> selectedItems = adapter.selectedItems();
    ArrayList<UserExamination.Subject> selectedSubjects = new ArrayList<>();
    for (SelectableListCategory.SelectableListItem item : selectedItems) {
      for (ExaminationDetail.Subject subject : subjects) {
        if (subject.subjectKey.equals(item.key) && subject.subjectName.equals(item.label)) {
          selectedSubjects.add(new UserExamination.Subject(subject.subjectKey, subject.subjectName, subject.allocationOfMarks));
          break;
        }
      }
    }

    // Only this path sets a result; leaving by Back or up finishes without one, so the caller gets
    // RESULT_CANCELED and no list.
    Intent intent = new Intent();
    intent.putExtra(KEY_SELECTED_SUBJECTS, selectedSubjects);
    setResult(RESULT_OK, intent);
    finish();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Up acts like Back; any other item returns false.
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
