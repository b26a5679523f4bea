/*
 * Screen for creating a user category from a typed name and a colour picked from a grid, returning
 * the created category to the caller. Tapping a grid item stores the colour in selectedColor and
 * previews it. The add handler reads that field, falling back to Steelblue, then runs
 * UserCategory.create off the main thread. On success the category goes back in the result Intent
 * under KEY_CATEGORY and the screen closes. On failure an alert appears, and the loading mask
 * stays up until its OK button is tapped.
 */
package jp.dalsarex.android.app;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.squareup.picasso.Picasso;

import jp.dalsarex.android.app.adapters.ColorGridAdapter;
import jp.dalsarex.android.app.enums.Color;
import jp.dalsarex.android.app.models.UserCategory;
import jp.dalsarex.android.app.utils.AlertDialogUtil;
import jp.dalsarex.android.app.utils.Tracker;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddLearningMaterialCategoryActivity extends AppCompatActivity {

  /**
   * Extra key under which the created UserCategory is put in the result Intent; callers read the
   * result with the same key.
   */
  public static final String KEY_CATEGORY = "key_category";

  @BindView(R.id.toolbar)
  Toolbar toolbar;

  @BindView(R.id.loading_mask)
  RelativeLayout loadingMask;

  @BindView(R.id.color_grid_view)
  GridView colorGridView;

  @BindView(R.id.selected_color_image_view)
  AppCompatImageView selectedColorImageView;

  @BindView(R.id.edit_text)
  EditText editText;

  /**
   * Null until a grid item is tapped; addButtonClickListener substitutes Steelblue in that case,
   * so the request always has a colour.
   */
  private Color selectedColor;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_add_learning_material_category);
    ButterKnife.bind(this);
    Tracker.tracking("NewCategory/Screen");

    // The mask starts hidden and is shown only while a create request is running.
    loadingMask.setVisibility(View.GONE);

    setSupportActionBar(toolbar);
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setTitle(R.string.title_activity_add_learning_material_category);
      actionBar.setDisplayHomeAsUpEnabled(true);
      actionBar.setHomeButtonEnabled(true);
    }

    ColorGridAdapter adapter = new ColorGridAdapter(this);
    colorGridView.setAdapter(adapter);

  }

  @OnItemClick(R.id.color_grid_view)
  void colorGridViewItemClickListener(int position) {
    Tracker.tracking("CategoryColor/Screen");
    // Relies on the grid's adapter returning Color values from getItem; the position comes
    // straight from the grid's item click.
    selectedColor = (Color) colorGridView.getAdapter().getItem(position);
    // Previews the choice by loading that colour's category image resource into the
    // selected-colour view.
    Picasso.with(this)
        .load(selectedColor.getCategoryResourceId())
        .into(selectedColorImageView);
  }

  @OnClick(R.id.add_button)
  void addButtonClickListener() {
    // The name is taken exactly as typed, so an empty field is still passed to
    // UserCategory.create.
    String name = editText.getText().toString();
    if (selectedColor == null) {
      selectedColor = Color.Steelblue;
    }

    loadingMask.setVisibility(View.VISIBLE);

    // subscribeOn runs the creation on a new thread, and observeOn delivers the callbacks on the
    // main thread, where views can be changed and finish can be called.
    UserCategory.create(name, selectedColor)
        .subscribeOn(Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<UserCategory>() {
          @Override
          public void onCompleted() {
          }

          @Override
          public void onError(Throwable e) {
            // The mask stays visible until OK is tapped, so the add button stays covered while the
            // error is on screen.
            AlertDialogUtil.showNetworkErrorAlertDialog(
                AddLearningMaterialCategoryActivity.this,
                "OK",
                new DialogInterface.OnClickListener() {
                  @Override
                  public void onClick(DialogInterface dialog, int which) {
                    loadingMask.setVisibility(View.GONE);
                  }
                });
          }

          @Override
          public void onNext(UserCategory userCategory) {
            // All the work is done in onNext, which is why onCompleted is empty; the activity
            // finishes after the first category it receives.
            Intent intent = new Intent();
            intent.putExtra(KEY_CATEGORY, userCategory);
            setResult(RESULT_OK, intent);
            finish();
          }
        });
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      // The toolbar's up arrow acts like Back; false for every other item lets the menu item go
      // unhandled.
      case android.R.id.home:
        onBackPressed();
        return true;
    }
    return false;
  }
}
