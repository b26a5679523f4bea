/*
 * Lets the user rename, recolor or delete one bookshelf category, which the caller passes in as a
 * Serializable extra. onCreate binds the views, reads the category, shows its current name and
 * color, and fills the color grid. Tapping a grid cell changes selectedColor and its preview
 * image. The save menu item sends the name and selectedColor to UserCategory.update, and the
 * delete button asks for confirmation before calling UserCategory.destroy. Both requests run on a
 * new thread and deliver results on the main thread, keep the loading mask visible while they are
 * pending, and close the screen when they complete.
 */
package jp.dalsarex.android.app;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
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
import jp.dalsarex.android.app.models.BookshelfCategory;
import jp.dalsarex.android.app.models.UserCategory;
import jp.dalsarex.android.app.utils.AlertDialogUtil;
import jp.dalsarex.android.app.utils.Tracker;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EditLearningMaterialCategoryActivity extends AppCompatActivity {

    /**
     * Intent extra key. The caller must put a BookshelfCategory under it, because onCreate casts
     * the extra and dereferences it without a null check.
     */
    public static final String KEY_BOOKSHELF_CATEGORY = "key_bookshelf_category";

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
     * The color that save() sends. It is only assigned through setSelectColor, so it always
     * matches the preview image.
     */
    private Color selectedColor;
    /**
     * The category being edited. Its userCategoryId is the record id used by both update and
     * destroy.
     */
    private BookshelfCategory category;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_learning_material_category);

        // Must follow setContentView so the layout's views exist; every @BindView field stays null
        // until this call.
        ButterKnife.bind(this);

        Tracker.tracking("EditCategory/Screen");

        // The mask starts hidden and is shown only while an update or destroy request is pending.
        loadingMask.setVisibility(View.GONE);

        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.title_activity_edit_learning_material_category);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        // The extra is required: if it is missing, category is null and the next line throws.
        this.category = (BookshelfCategory) getIntent().getSerializableExtra(KEY_BOOKSHELF_CATEGORY);

        // Starts from the category's stored color, so saving without touching the grid keeps that
        // color.
        this.setSelectColor(category.categoryColor);

        this.editText.setText(this.category.categoryName);

        // The adapter's items are Color values; colorGridViewItemClickListener relies on this when
        // it casts getItem.
        ColorGridAdapter adapter = new ColorGridAdapter(this);
        colorGridView.setAdapter(adapter);
    }

    @OnItemClick(R.id.color_grid_view)
    void colorGridViewItemClickListener(int position) {
        // Reads the Color at the tapped position from the adapter and routes it through
        // setSelectColor so the preview updates as well.
        this.setSelectColor((Color) colorGridView.getAdapter().getItem(position));
    }

    @OnClick(R.id.delete_button)
    void deleteButtonClickListener() {
        // Shows a confirmation dialog. Only the OK button starts the deletion; the cancel button
        // has a null listener and just dismisses.
        AlertDialogUtil.showAlertDialog(this, null, getString(R.string.edit_learning_material_category_delete_confirm),
                getString(android.R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The mask is shown before the request starts so the screen is blocked
                        // until the request ends.
                        loadingMask.setVisibility(View.VISIBLE);

                        // destroy runs on a fresh thread. Callbacks are observed on the main
                        // thread, so finish() and the view changes below run on the UI thread.
                        UserCategory.destroy(category.userCategoryId)
                                .subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Observer<UserCategory>() {
                                    @Override
                                    public void onCompleted() {
                                        // The screen closes when the stream completes, not when an
                                        // item arrives in onNext.
                                        finish();
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        AlertDialogUtil.showNetworkErrorAlertDialog(EditLearningMaterialCategoryActivity.this, getString(android.R.string.ok), new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                // The mask is hidden only after the user dismisses
                                                // the error dialog, which leaves the screen usable
                                                // for another try.
                                                loadingMask.setVisibility(View.GONE);
                                            }
                                        });
                                    }

                                    @Override
                                    public void onNext(UserCategory userCategory) {

                                    }
                                });
                    }
                }, getString(android.R.string.cancel), null);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_only_save, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home and save return true as handled; any other id returns false so the framework can
        // handle it.
        boolean result = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar's up button behaves the same as the back key.
                onBackPressed();
                break;
            case R.id.action_save:
                save();
                break;
            default:
                result = false;
                break;
        }
        return result;
    }

    /**
     * Keeps selectedColor and the preview in step. Picasso loads the color's category drawable
     * into selectedColorImageView, so a null color throws here.
     */
    private void setSelectColor(Color color) {
        this.selectedColor = color;
        Picasso.with(this)
                .load(this.selectedColor.getCategoryResourceId())
                .into(this.selectedColorImageView);
    }

    private void save() {
        String name = editText.getText().toString();
        // If the name is empty, nothing happens: no request is sent, no error is shown and the
        // mask stays hidden.
        if (!TextUtils.isEmpty(name)) {
            loadingMask.setVisibility(View.VISIBLE);

            // Sends the edited text and selectedColor for this category's userCategoryId. On
            // success the screen closes; on error the mask is hidden once the dialog is dismissed.
            UserCategory.update(category.userCategoryId, name, selectedColor)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<UserCategory>() {
                        @Override
                        public void onCompleted() {
                            finish();
                        }

                        @Override
                        public void onError(Throwable e) {
                            AlertDialogUtil.showNetworkErrorAlertDialog(EditLearningMaterialCategoryActivity.this, "OK", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    loadingMask.setVisibility(View.GONE);
                                }
                            });
                        }

                        @Override
                        public void onNext(UserCategory userCategory) {

                        }
                    });
        }
    }

}
