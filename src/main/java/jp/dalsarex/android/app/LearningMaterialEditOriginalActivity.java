/*
 * Edits one bookshelf entry passed in the launching intent. It fills the title, status, unit,
 * category and image from that entry and lets the user change each through a picker activity or a
 * bottom-sheet image menu. Picker results come back through onActivityResult, keyed by the request
 * codes below; they update the pending fields, and bindTo redraws the image. Saving first updates
 * the material image and then shelves the entry with the edited values, off the main thread. While
 * a request runs the loading mask is shown; completion finishes the activity, and an error shows a
 * dialog whose button hides the mask.
 */
package jp.dalsarex.android.app;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.crashlytics.android.Crashlytics;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import jp.dalsarex.android.app.enums.BookshelfStatus;
import jp.dalsarex.android.app.enums.ImageRepositoryType;
import jp.dalsarex.android.app.enums.MaxImageSize;
import jp.dalsarex.android.app.enums.PresetLearningMaterialIcon;
import jp.dalsarex.android.app.models.BookshelfEntry;
import jp.dalsarex.android.app.models.BookshelfLearningMaterial;
import jp.dalsarex.android.app.models.Image;
import jp.dalsarex.android.app.models.LearningMaterial;
import jp.dalsarex.android.app.models.UserCategory;
import jp.dalsarex.android.app.utils.AlertDialogUtil;
import jp.dalsarex.android.app.utils.Tracker;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class LearningMaterialEditOriginalActivity
        extends AppCompatActivity
        implements BottomSheetListDialogFragment.OnMenuItemClickListener {

    /**
     * Intent extra key under which the caller must put a serialized BookshelfLearningMaterial; it
     * must be present, because onCreate reads its fields straight away.
     */
    public static final String KEY_BOOKSHELF_LEARNING_MATERIAL = "key_bookshelf_learning_material";

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.loading_mask)
    RelativeLayout loadingMask;

    @BindView(R.id.image_view)
    AppCompatImageView imageView;

    @BindView(R.id.title_edit_text)
    EditText titleEditText;

    @BindView(R.id.status_text_view)
    TextView statusTextView;

    @BindView(R.id.unit_text_view)
    TextView unitTextView;

    @BindView(R.id.category_text_view)
    TextView categoryTextView;

    @BindView(R.id.category_image_view)
    AppCompatImageView categoryImageView;

    /**
     * Entry as received at launch; its materialCode identifies the material on save and delete,
     * while the edited values are held in the fields below.
     */
    private BookshelfLearningMaterial bookshelfLearningMaterial;

    /**
     * Image-source menu shown as a bottom sheet; it is created once in onCreate and reused for
     * every tap on the image.
     */
    private BottomSheetListDialogFragment fragment;
    /**
     * Fixed cache file that a chosen preset icon is copied into, so the preset can be handled as a
     * local image path like a picked photo; each preset choice overwrites it.
     */
    private Uri presetFileUri;

    /**
     * Pending image; null when the entry had no image URL and nothing was picked, in which case
     * bindTo loads nothing.
     */
    private Image image;
    /**
     * Pending status, unit and category name, shown on screen and sent on save.
     */
    private BookshelfStatus status;
    private String unit;
    private String categoryName;

    /**
     * Request codes for the image pickers; they must differ from STATUS, UNIT and CATEGORY because
     * onActivityResult dispatches on all five in one switch.
     */
    private static final int IMAGE_CHOICE_RESULT_CODE = 1100;
    private static final int IMAGE_CHOOSER_RESULT_CODE_PRESET_ICON = 1101;

    private static final int STATUS = 1000;
    private static final int UNIT = 1001;
    private static final int CATEGORY = 1002;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learning_material_edit_original);
        ButterKnife.bind(this);

        Tracker.tracking("EditMaterial/Screen");

        // Hidden at start; save and delete show it while their requests run.
        loadingMask.setVisibility(View.GONE);
        // The file name is fixed, so every preset choice reuses the same path in the app's
        // external cache directory.
        presetFileUri = Uri.fromFile(new File(getExternalCacheDir(), "sp-preset-image.png"));

        // 画面上部ナビゲーションの設定です。
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.title_activity_edit_learning_material);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        // Casting the serialized extra; every later step reads from this object.
        bookshelfLearningMaterial = (BookshelfLearningMaterial) getIntent().
                getSerializableExtra(KEY_BOOKSHELF_LEARNING_MATERIAL);

        titleEditText.setText(bookshelfLearningMaterial.materialTitle);

        status = bookshelfLearningMaterial.status;
        statusTextView.setText(status.toLocalizedString(getResources()));

        unit = bookshelfLearningMaterial.unit;
        unitTextView.setText(unit);

        categoryName = bookshelfLearningMaterial.categoryName;
        categoryTextView.setText(categoryName);

        // The category icon is picked from the entry's category color, not its name.
        Picasso.with(this).
                load(bookshelfLearningMaterial.categoryColor.getCategoryResourceId()).
                into(categoryImageView);

        // Without an image URL, image stays null and nothing is loaded into the image view.
        if (bookshelfLearningMaterial.materialImageUrl != null) {
            image = new Image(bookshelfLearningMaterial.materialImageUrl);
        }

        fragment = BottomSheetListDialogFragment.newInstance(
                R.menu.menu_choose_image_and_preset_icon);

        bindTo();
    }

    /**
     * Loads the pending image into the image view. For a local file Picasso's cached copy is
     * evicted first, because the preset flow rewrites one fixed file and a cached bitmap for that
     * path would show the previous picture; remote URLs load as they are.
     */
    private void bindTo() {
        if (image != null) {
            if (image.isLocal()) {
                File f = new File(image.url);
                Picasso.with(this).invalidate(f);
                Picasso.with(this).load(f).into(imageView);
            } else {
                Picasso.with(this).load(image.url).into(imageView);
            }
        }
    }

    /**
     * Called by the bottom sheet. Camera and gallery both open ChoiceImageActivity with the icon
     * size limit and share one request code, differing only in repository type; the preset option
     * opens the icon chooser under its own code.
     */
    @Override
    public void onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_take_picture: {
                Intent intent = new Intent(this, ChoiceImageActivity.class);
                intent.putExtra("key_image_repository_type",
                        ImageRepositoryType.CAMERA);
                intent.putExtra("key_max_image_size", MaxImageSize.ICON);
                startActivityForResult(intent, IMAGE_CHOICE_RESULT_CODE);
                break;
            }
            case R.id.action_choose_image: {
                Intent intent = new Intent(this, ChoiceImageActivity.class);
                intent.putExtra("key_image_repository_type",
                        ImageRepositoryType.GALLERY);
                intent.putExtra("key_max_image_size", MaxImageSize.ICON);
                startActivityForResult(intent, IMAGE_CHOICE_RESULT_CODE);
                break;
            }
            case R.id.action_preset_image: {
                Intent intent = new Intent(this, ChoosePresetLearningMaterialIconActivity.class);
                startActivityForResult(intent, IMAGE_CHOOSER_RESULT_CODE_PRESET_ICON);
                break;
            }
            default: {
                break;
            }
        }
    }

    @OnClick(R.id.image_view)
    void imageViewClickListener() {
        // Guard keeps a second tap from showing a fragment that is already added, which the
        // fragment manager does not allow.
        if (!fragment.isAdded()) {
            fragment.show(getSupportFragmentManager(), fragment.getTag());
        }
    }

    @OnClick(R.id.status_row)
    void statusRowClickListener() {
        Intent intent = new Intent(this, ChoiceLearningMaterialStatusActivity.class);
        startActivityForResult(intent, STATUS);
    }

    @OnClick(R.id.unit_row)
    void unitRowClickListener() {
        Intent intent = new Intent(this, ChoiceLearningMaterialUnitActivity.class);
        startActivityForResult(intent, UNIT);
    }

    @OnClick(R.id.category_row)
    void categoryRowClickListener() {
        Intent intent = new Intent(this, ChoiceLearningMaterialCategoryActivity.class);
        startActivityForResult(intent, CATEGORY);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Canceled pickers leave every pending value and the display as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case IMAGE_CHOICE_RESULT_CODE: {
                    // The picker returns a file path under this key; it becomes the pending image.
                    image = new Image(data.getStringExtra("key_image_file_path"));
                    break;
                }
                case IMAGE_CHOOSER_RESULT_CODE_PRESET_ICON: {
                    PresetLearningMaterialIcon icon =
                            (PresetLearningMaterialIcon) data.getSerializableExtra(
                                    "key_icon");
                    // Copies the raw icon resource into the cache file in 1024-byte chunks; read
                    // returns -1 at end of stream, which ends the loop.
                    InputStream in = getResources().openRawResource(icon.getResourceId());
                    try {
                        File f = new File(presetFileUri.getPath());
                        OutputStream out = new FileOutputStream(f);
                        byte[] buf = new byte[1024];
                        int len;
                        while ((len = in.read(buf)) > 0) {
                            out.write(buf, 0, len);
                        }
                        out.flush();
                        out.close();
                        in.close();
                    } catch (IOException e) {
                        // Copy failures are reported to Crashlytics rather than shown, and the
                        // pending image is set below either way.
                        Crashlytics.logException(e);
                    }
                    image = new Image(presetFileUri.getPath());
                    break;
                }

                // The status comes back as an enum and is shown in its localized form.
                case STATUS: {
                    status = (BookshelfStatus) data.getSerializableExtra(
                            "key_status");
                    statusTextView.setText(status.toLocalizedString(getResources()));
                    break;
                }

                case UNIT: {
                    unit = data.getStringExtra("key_unit");
                    unitTextView.setText(unit);
                    break;
                }

                case CATEGORY: {
                    UserCategory category = (UserCategory) data.
                            getSerializableExtra("key_category");
                    // Only the name is kept for saving; the color is used just to redraw the
                    // category icon.
                    categoryName = category.categoryName;
                    categoryTextView.setText(categoryName);
                    Picasso.with(this).
                            load(category.categoryColor.getCategoryResourceId()).
                            into(categoryImageView);
                    break;
                }

                default: {
                    break;
                }
            }
            // Redraws the image after any accepted result, including status, unit and category,
            // which leave the image as it was.
            bindTo();
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 教材情報を更新して書棚に登録します。
     */
    private void save() {
        // Outer activity captured for the error dialog, since inside the anonymous observer this
        // refers to the observer.
        final Activity ac = this;

        final String title = titleEditText.getText().toString();
        // An empty title stops the save before any request and shows the error on the field; a
        // title of only spaces passes, because isEmpty checks length only.
        if (TextUtils.isEmpty(title)) {
            titleEditText.setError(getString(R.string.learning_material_create_error_title));
            return;
        }

        Tracker.tracking("EditMaterial/Save");

        loadingMask.setVisibility(View.VISIBLE);
        // The image update runs first on a new thread, and for each value it emits, flatMap
        // shelves the entry with the edited title, unit, status and category; an error in either
        // step skips the rest and reaches onError.
        LearningMaterial.
                updateImage(bookshelfLearningMaterial.materialCode, image, null).
                subscribeOn(Schedulers.newThread()).
                flatMap(new Func1<Void, Observable<BookshelfLearningMaterial>>() {
                    @Override
                    public Observable<BookshelfLearningMaterial> call(Void aVoid) {
                        return BookshelfEntry.shelf(bookshelfLearningMaterial.materialCode, title,
                                unit, status, categoryName);
                    }
                }).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new rx.Observer<BookshelfLearningMaterial>() {
                    @Override
                    public void onCompleted() {
                        // The screen closes only after the whole chain has completed.
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The mask is hidden only when the user presses the dialog button, after
                        // which saving can be tried again.
                        AlertDialogUtil.
                                showNetworkErrorAlertDialog(ac, "OK",
                                        new DialogInterface.OnClickListener() {

                                            @Override
                                            public void onClick(DialogInterface dialog,
                                                                int which) {
                                                loadingMask.setVisibility(View.GONE);
                                            }
                                        });
                    }

                    @Override
                    public void onNext(BookshelfLearningMaterial bookshelfLearningMaterial) {

                    }
                });
    }

    @OnClick(R.id.delete_button)
    void deleteButtonClickListener() {
        final Activity a = this;
        // Asks for confirmation first; only the OK button starts removal, and the cancel button
        // gets no listener.
        AlertDialogUtil.showAlertDialog(this, null,
                getString(R.string.edit_learning_material_delete_confirm),
                getString(android.R.string.ok),
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Tracker.tracking("EditMaterial/Remove");

                        // Removal runs on a new thread with the same mask and error handling as
                        // save, and completion finishes the screen.
                        loadingMask.setVisibility(View.VISIBLE);
                        BookshelfEntry.
                                unshelf(bookshelfLearningMaterial.materialCode).
                                subscribeOn(Schedulers.newThread()).
                                observeOn(AndroidSchedulers.mainThread()).
                                subscribe(new rx.Observer<String>() {
                                    @Override
                                    public void onCompleted() {
                                        finish();
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        AlertDialogUtil.
                                                showNetworkErrorAlertDialog(a,
                                                        getString(android.R.string.ok),
                                                        new DialogInterface.OnClickListener() {

                                                            @Override
                                                            public void onClick(DialogInterface dialog, int which) {
                                                                loadingMask.setVisibility(View.GONE);
                                                            }
                                                        });
                                    }

                                    @Override
                                    public void onNext(String response) {
                                        // Do nothing.
                                    }
                                });
                    }
                },
                getString(android.R.string.cancel),
                null);
    }

    /**
     * Inflates the menu that holds the save action handled in onOptionsItemSelected.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_only_save, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // If the superclass handles the item this returns false; otherwise home acts as back and
        // save starts the save flow.
        if (super.onOptionsItemSelected(item)) {
            return false;
        }
        switch (item.getItemId()) {
            case android.R.id.home: {
                onBackPressed();
                return true;
            }
            case R.id.action_save: {
                save();
                return true;
            }
            default: {
                break;
            }
        }
        return false;
    }
}
