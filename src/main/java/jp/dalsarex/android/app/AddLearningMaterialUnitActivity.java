/*
 * Screen where the user types a unit name and confirms it with the add button. An empty field gets
 * an inline error and the screen stays open. Any other text is returned to the caller under
 * KEY_UNIT with RESULT_OK, and the screen closes.
 */
package jp.dalsarex.android.app;

import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.view.MenuItem;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class AddLearningMaterialUnitActivity extends AppCompatActivity {

  /**
   * Extra key for the unit text in the result Intent; callers read it back with the same key.
   */
  public static final String KEY_UNIT = "key_unit";

  @BindView(R.id.toolbar)
  Toolbar toolbar;

  @BindView(R.id.edit_text)
  EditText editText;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_add_learning_material_unit);
    ButterKnife.bind(this);

    setSupportActionBar(toolbar);
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setTitle(R.string.title_activity_add_learning_material_unit);
      actionBar.setDisplayHomeAsUpEnabled(true);
      actionBar.setHomeButtonEnabled(true);
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      // The up arrow acts like Back, which closes the screen without setting a result.
      case android.R.id.home:
        onBackPressed();
        return true;
    }
    return false;
  }

  @OnClick(R.id.add_button)
  void addButtonClickListener() {
    // Only zero length is rejected, so a name made only of spaces is accepted and returned.
    if (editText.getText().length() == 0) {
      editText.setError(getString(R.string.add_learning_material_unit_error_input));
    } else {
      Intent intent = new Intent();
      intent.putExtra(KEY_UNIT, editText.getText().toString());
      setResult(RESULT_OK, intent);
      finish();
    }
  }
}
