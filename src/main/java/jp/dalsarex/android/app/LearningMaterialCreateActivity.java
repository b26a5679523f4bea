/*
 * Collects the fields of a new learning material and then creates it and places it on the
 * bookshelf. The fields are a title, an optional image, a status, a unit and a category. onCreate
 * fills in defaults: in-progress status, the default study unit and the default category, which
 * the application's user category replaces when one is set. Each row opens a chooser activity, and
 * onActivityResult writes the result into both the field and its label. The image comes from a
 * bottom-sheet menu offering camera, gallery or a preset icon; presets are copied into a cache
 * file so that, like the other choices, they become an Image built from a file path. The add
 * button chains creation and shelving off the main thread and, on completion, restarts the home
 * screen on the post tab.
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
import jp.dalsarex.android.app.enums.HomeTabType;
import jp.dalsarex.android.app.enums.ImageRepositoryType;
import jp.dalsarex.android.app.enums.MaxImageSize;
import jp.dalsarex.android.app.enums.PresetLearningMaterialIcon;
import jp.dalsarex.android.app.models.BookshelfEntry;
import jp.dalsarex.android.app.models.BookshelfLearningMaterial;
import jp.dalsarex.android.app.models.Image;
import jp.dalsarex.android.app.models.LearningMaterial;
import jp.dalsarex.android.app.models.StudyUnit;
import jp.dalsarex.android.app.models.UserCategory;
import jp.dalsarex.android.app.utils.AlertDialogUtil;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class LearningMaterialCreateActivity extends AppCompatActivity implements
        BottomSheetListDialogFragment.OnMenuItemClickListener {

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.loading_mask) RelativeLayout loadingMask;
    @BindView(R.id.image_view) AppCompatImageView imageView;
    @BindView(R.id.title_edit_text) EditText titleEditText;
    @BindView(R.id.status_text_view) TextView statusTextView;
    @BindView(R.id.unit_text_view) TextView unitTextView;
    @BindView(R.id.category_text_view) TextView categoryTextView;
    @BindView(R.id.category_image_view) AppCompatImageView categoryImageView;

    /**
     * Optional intent extra for the toolbar title; when it is absent or empty, the default create
     * title is used.
     */
    public static final String KEY_ACTIVITY_TITLE = "key_activity_title";

    /**
     * Request codes for startActivityForResult. Each value is distinct so that onActivityResult
     * can tell which chooser replied; camera and gallery share one code.
     */
    private static final int IMAGE_CHOICE_RESULT_CODE = 1100;
    private static final int IMAGE_CHOOSER_RESULT_CODE_PRESET_ICON = 1101;
    private static final int STATUS = 1000;
    private static final int UNIT = 1001;
    private static final int CATEGORY = 1002;

    private BottomSheetListDialogFragment fragment;

    /**
     * Current form values, read when add is pressed. image stays null until a picture is chosen,
     * and in that case null is what reaches LearningMaterial.create.
     */
    private BookshelfStatus status;
    private String unit;
    private String categoryName;
    private Image image;
    /**
     * One fixed cache file is reused for every preset choice, so each new preset overwrites the
     * previous copy.
     */
    private Uri presetFileUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learning_material_create);
        ButterKnife.bind(this);

        // Hidden at start and shown only while the add request is running.
        loadingMask.setVisibility(View.GONE);

        String activityTitle = getIntent().getStringExtra(KEY_ACTIVITY_TITLE);
        if (TextUtils.isEmpty(activityTitle)) {
            activityTitle = getString(R.string.title_activity_learning_material_create);
        }

        presetFileUri = Uri.fromFile(new File(getExternalCacheDir(), "sp-preset-image.png"));

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(activityTitle);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }


        // Defaults shown before any chooser returns; onActivityResult replaces each one.
        status = BookshelfStatus.IN_PROGRESS;
        statusTextView.setText(status.toLocalizedString(getResources()));

        unit = StudyUnit.getDefault(getResources()).unitName;
        unitTextView.setText(unit);

        categoryName = getText(R.string.user_category_default).toString();
        categoryTextView.setText(categoryName);

        // A category already held by the application overrides the default name, and only in that
        // case is a category colour icon loaded.
        DalsarexBaseApplication app = (DalsarexBaseApplication) getApplication();
        if (app.hasUserCategory()) {
            UserCategory userCategory = app.getUserCategory();
            categoryName = userCategory.categoryName;
            categoryTextView.setText(categoryName);

            Picasso.with(this)
                    .load(userCategory.categoryColor.getCategoryResourceId())
                    .into(categoryImageView);
        }

        // Created once and reused; imageViewClickListener checks isAdded, so a second tap while
        // the sheet is open does not show it again.
        fragment = BottomSheetListDialogFragment.newInstance(
                R.menu.menu_choose_image_and_preset_icon);

        // image is always null at this point in onCreate, so this returns at once; it matters only
        // when onActivityResult calls it.
        bindTo();
    }

    /**
     * Loads the chosen image into the header view. It does nothing while no image has been chosen.
     */
    private void bindTo() {
        if (image == null) {
            return;
        }

        if (image.isLocal()) {
            File f = new File(image.url);
            // A local path can be rewritten with new content (the preset cache file always is), so
            // Picasso's cached copy is dropped before loading; otherwise the previous picture
            // could reappear.
            Picasso.with(this).invalidate(f);

            Picasso.with(this).load(f).into(imageView);
        } else {
            Picasso.with(this).load(image.url).into(imageView);
        }
    }

    @Override
    public void onMenuItemClick(MenuItem item) {
        // Camera and gallery both go to ChoiceImageActivity with the icon size limit and share one
        // request code, because both answer with a file path under the same extra.
        switch (item.getItemId()) {
            case R.id.action_take_picture: {
                Intent intent = new Intent(LearningMaterialCreateActivity.this, ChoiceImageActivity.class);
                intent.putExtra("key_image_repository_type", ImageRepositoryType.CAMERA);
                intent.putExtra("key_max_image_size", MaxImageSize.ICON);
                startActivityForResult(intent, IMAGE_CHOICE_RESULT_CODE);
                break;
            }
            case R.id.action_choose_image: {
                Intent intent = new Intent(LearningMaterialCreateActivity.this, ChoiceImageActivity.class);
                intent.putExtra("key_image_repository_type", ImageRepositoryType.GALLERY);
                intent.putExtra("key_max_image_size", MaxImageSize.ICON);
                startActivityForResult(intent, IMAGE_CHOICE_RESULT_CODE);
                break;
            }
            case R.id.action_preset_image:
                Intent intent = new Intent(LearningMaterialCreateActivity.this, ChoosePresetLearningMaterialIconActivity.class);
                startActivityForResult(intent, IMAGE_CHOOSER_RESULT_CODE_PRESET_ICON);
                break;
        }
    }

    @OnClick(R.id.image_view)
    void imageViewClickListener() {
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
        // Results that are not RESULT_OK are ignored, leaving every field and label unchanged;
        // super.onActivityResult is reached only on this path.
        if (resultCode == Activity.RESULT_OK) {

            switch (requestCode) {
                case STATUS:
                    status = (BookshelfStatus) data.getSerializableExtra("key_status");
                    statusTextView.setText(status.toLocalizedString(getResources()));
                    break;

                case UNIT:
                    unit = data.getStringExtra("key_unit");
                    unitTextView.setText(unit);
                    break;

                case CATEGORY:
                    UserCategory userCategory = (UserCategory) data.getSerializableExtra("key_category");
                    categoryName = userCategory.categoryName;
                    categoryTextView.setText(categoryName);

                    Picasso.with(this)
                            .load(userCategory.categoryColor.getCategoryResourceId())
                            .into(categoryImageView);
                    break;

                case IMAGE_CHOICE_RESULT_CODE:
                    // Only the path is stored here; the view is refreshed by the bindTo call after
                    // the switch.
                    image = new Image(data.getStringExtra("key_image_file_path"));
                    break;

                case IMAGE_CHOOSER_RESULT_CODE_PRESET_ICON:
                    PresetLearningMaterialIcon icon = (PresetLearningMaterialIcon) data.getSerializableExtra("key_icon");

                    // Copy the preset icon resource into the cache file so it can be used as a local image
                    InputStream input = getResources().openRawResource(icon.getResourceId());
                    try {
                        File f = new File(presetFileUri.getPath());
                        OutputStream output = new FileOutputStream(f);
                        // Copies in 1024-byte chunks until read returns 0 or -1. For example, a
                        // 2500-byte icon is written as 1024, 1024 and 452 bytes.
                        byte[] buf = new byte[1024];
                        int len;
                        while ((len = input.read(buf)) > 0) {
                            output.write(buf, 0, len);
                        }
                        output.flush();
                        output.close();
                        input.close();
                    } catch (IOException e) {
                        // On an I/O error the exception is logged and execution continues, so
                        // image is still set to the cache path below.
                        Crashlytics.logException(e);
                    }


                    image = new Image(presetFileUri.getPath());
                    break;
            }

            // Runs after every OK result, including status, unit and category, and reloads the
            // current image if one is set.
            bindTo();
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @OnClick(R.id.add_button)
    void addButtonClickListener() {
        // Only the title is validated; an empty title shows an inline error on the field and
        // nothing is sent.
        String title = titleEditText.getText().toString();
        if (TextUtils.isEmpty(title)) {
            titleEditText.setError(getString(R.string.learning_material_create_error_title));
            return;
        }

        loadingMask.setVisibility(View.VISIBLE);
        // flatMap starts shelving only after creation emits a material, and uses that material's
        // code together with the current unit, status and category. The work runs on a new thread,
        // and the callbacks are delivered on the main thread.
        LearningMaterial.create(title, image, null)
                .subscribeOn(Schedulers.newThread())
                .flatMap(new Func1<LearningMaterial, Observable<BookshelfLearningMaterial>>() {
                    @Override
                    public Observable<BookshelfLearningMaterial> call(LearningMaterial learningMaterial) {
                        return BookshelfEntry.shelf(learningMaterial.materialCode, null, unit, status, categoryName);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BookshelfLearningMaterial>() {
                    // On success the task is cleared, home opens on the post tab, and this screen
                    // finishes.
                    @Override
                    public void onCompleted() {
                        Intent intent = new Intent(LearningMaterialCreateActivity.this, HomeFragmentActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.putExtra("key_show_tab", HomeTabType.POST);
                        startActivity(intent);

                        finish();
                    }

                    // An error from either step shows the network error dialog, and the loading
                    // mask stays visible until the dialog's button is pressed.
                    @Override
                    public void onError(Throwable e) {
                        AlertDialogUtil.showNetworkErrorAlertDialog(LearningMaterialCreateActivity.this, "OK",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        loadingMask.setVisibility(View.GONE);
                                    }
                                });
                    }

                    // Emitted items are not used; only completion drives navigation.
                    @Override
                    public void onNext(BookshelfLearningMaterial bookshelfLearningMaterial) {

                    }
                });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // When the superclass handles the item, this still returns false. Only an unhandled home
        // press acts as back and returns true.
        boolean result = super.onOptionsItemSelected(item);
        if (result) {
            return false;
        }

        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;

            default:
                return false;
        }
    }
}
