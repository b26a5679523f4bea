/*
 * Lets the user add one learning material to their bookshelf. The material code comes from the
 * KEY_MATERIAL_CODE intent extra and is loaded asynchronously, and the material is then bound to
 * the views. Status, unit and category start with defaults and can each be changed through a
 * picker activity whose result returns in onActivityResult. The add button sends the stored
 * material code and the current selections to BookshelfEntry.shelf, and on success it restarts the
 * home screen in a fresh task. The fields are shared state: onCreate sets them, onActivityResult
 * overwrites them and the add handler reads them.
 */
package jp.dalsarex.android.app;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.Pair;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.crashlytics.android.Crashlytics;
import com.squareup.picasso.Picasso;

import jp.dalsarex.android.app.enums.BookshelfStatus;
import jp.dalsarex.android.app.enums.ErrorResponseErrorCode;
import jp.dalsarex.android.app.enums.HomeTabType;
import jp.dalsarex.android.app.enums.TrackerType;
import jp.dalsarex.android.app.models.BookshelfEntry;
import jp.dalsarex.android.app.models.BookshelfLearningMaterial;
import jp.dalsarex.android.app.models.LearningMaterial;
import jp.dalsarex.android.app.models.StudyUnit;
import jp.dalsarex.android.app.models.UserCategory;
import jp.dalsarex.android.app.utils.AlertDialogUtil;
import jp.dalsarex.android.app.utils.ErrorResponseUtils;
import jp.dalsarex.android.app.utils.Tracker;
import jp.dalsarex.android.app.views.parts.LearningMaterialImageView;

import retrofit2.adapter.rxjava.HttpException;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddLearningMaterialActivity extends AppCompatActivity {
    public static final String KEY_MATERIAL_CODE = "key_material_code";

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.image_view) LearningMaterialImageView imageView;
    @BindView(R.id.title_text_view) TextView titleTextView;
    @BindView(R.id.status_text_view) TextView statusTextView;
    @BindView(R.id.unit_text_view) TextView unitTextView;
    @BindView(R.id.category_image_view) AppCompatImageView categoryImageView;
    @BindView(R.id.category_text_view) TextView categoryTextView;
    @BindView(R.id.add_button) Button addButton;
    @BindView(R.id.loading_mask) RelativeLayout loadingMask;

    /**
     * Request codes for the three picker activities; onActivityResult switches on them, so each
     * must be distinct.
     */
    private static final int STATUS = 1000;
    private static final int UNIT = 1001;
    private static final int CATEGORY = 1002;

    /**
     * Set only in bindTo; the add handler dereferences its materialCode, so it must be loaded
     * before the button is used.
     */
    private LearningMaterial learningMaterial;
    private BookshelfStatus status;
    private String unit;
    private String categoryName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_learning_material);
        ButterKnife.bind(this);

        Tracker.tracking("RegisterMaterial/Screen", TrackerType.ALL);

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.title_activity_add_learning_material);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        // Defaults shown until the user picks otherwise: status starts as IN_PROGRESS and unit as
        // the default study unit's name.
        status = BookshelfStatus.IN_PROGRESS;
        statusTextView.setText(status.toLocalizedString(getResources()));

        unit = StudyUnit.getDefault(getResources()).unitName;
        unitTextView.setText(unit);

        // The category falls back to a string resource, then is replaced by the application's
        // stored user category, with its colour icon, when one exists.
        categoryName = getText(R.string.user_category_default).toString();
        categoryTextView.setText(categoryName);

        DalsarexBaseApplication app = (DalsarexBaseApplication) getApplication();
        if (app.hasUserCategory()) {
            UserCategory userCategory = app.getUserCategory();
            categoryName = userCategory.categoryName;
            categoryTextView.setText(categoryName);
            Picasso.with(this).load(userCategory.categoryColor.getCategoryResourceId()).into(categoryImageView);
        }

        final String materialCode = getIntent().getStringExtra(KEY_MATERIAL_CODE);
        // The material is fetched on a new thread and observed on the main thread, so every
        // callback below can touch views directly.
        LearningMaterial.show(materialCode).subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<LearningMaterial>() {
                @Override
                public void onCompleted() {
                    // The add button is enabled only here, after onNext has already stored the
                    // material, which keeps addButtonClickListener from running with a null
                    // learningMaterial.
                    loadingMask.setVisibility(View.GONE);
                    addButton.setEnabled(true);
                }

                @Override
                public void onError(Throwable e) {
                    // Without a material there is nothing to add, so acknowledging the error
                    // dialog closes the screen.
                    AlertDialogUtil.showNetworkErrorAlertDialog(AddLearningMaterialActivity.this, getString(android.R.string.ok),
                        (dialog, which) -> {
                            finish();
                        });
                }

                @Override
                public void onNext(LearningMaterial learningMaterial) {
                    bindTo(learningMaterial);
                }
            });
    }

    private void bindTo(LearningMaterial learningMaterial) {
        this.learningMaterial = learningMaterial;
        imageView.bindTo(null, this.learningMaterial.materialImageUrl);
        titleTextView.setText(this.learningMaterial.materialTitle);
    }

    @OnClick(R.id.status_row_view)
    void statusRowClickListener() {
        Intent intent = new Intent(this, ChoiceLearningMaterialStatusActivity.class);
        startActivityForResult(intent, STATUS);
    }

    @OnClick(R.id.unit_row_view)
    void unitRowClickListener() {
        Intent intent = new Intent(this, ChoiceLearningMaterialUnitActivity.class);
        startActivityForResult(intent, UNIT);
    }

    @OnClick(R.id.category_row_view)
    void categoryRowClickListener() {
        Intent intent = new Intent(this, ChoiceLearningMaterialCategoryActivity.class);
        startActivityForResult(intent, CATEGORY);
    }

    @OnClick(R.id.add_button)
    void addButtonClickListener() {
        Tracker.tracking("RegisterMaterial/Save", TrackerType.ALL);
        // The mask covers the screen while the request runs; each error path hides it again from
        // its dialog's OK handler, and success finishes the activity instead.
        loadingMask.setVisibility(View.VISIBLE);
        BookshelfEntry.shelf(learningMaterial.materialCode, null, unit, status, categoryName)
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BookshelfLearningMaterial>() {
            @Override
            public void onCompleted() {
                // NEW_TASK together with CLEAR_TASK removes the existing back stack, so back from
                // home does not return here; HomeTabType.POST is passed under key_show_tab.
                Intent intent = new Intent(AddLearningMaterialActivity.this, HomeFragmentActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("key_show_tab", HomeTabType.POST);
                startActivity(intent);
                finish();
            }

            @Override
            public void onError(Throwable e) {

                // Only an HttpException whose error body parses to the
                // EXCEED_BOOKSHELF_ENTRY_MAXIMUM code gets the specific message. A non-HTTP error,
                // a missing response or body, another code or a parse exception all set
                // isOtherError and fall through to the generic network dialog.
                boolean isOtherError = false;
                if (e instanceof HttpException) {
                    HttpException error = (HttpException) e;
                    try {
                        if (error.response() != null && error.response().errorBody() != null) {
                            Pair<Integer, String> pair = ErrorResponseUtils.parseErrorBody(error.response().errorBody());
                            if (pair.first.equals(ErrorResponseErrorCode.EXCEED_BOOKSHELF_ENTRY_MAXIMUM.code())) {
                                AlertDialogUtil.showAlertDialog(AddLearningMaterialActivity.this, null,
                                        getString(R.string.learning_material_add_error_bookshelf_exceed),
                                    getString(android.R.string.ok), (dialog, which) -> {
                                        loadingMask.setVisibility(View.GONE);
                                    }, null, null);
                            } else {
                                isOtherError = true;
                            }
                        } else {
                            isOtherError = true;
                        }
                    } catch (Exception ex) {
                        // Failures while reading the error body are logged to Crashlytics rather
                        // than rethrown, so the user still sees the generic dialog.
                        isOtherError = true;
                        Crashlytics.logException(ex);
                    }
                } else {
                    isOtherError = true;
                }

                if (isOtherError) {
                    AlertDialogUtil.showNetworkErrorAlertDialog(AddLearningMaterialActivity.this, getString(android.R.string.ok),
                        (dialog, which) -> {
                            loadingMask.setVisibility(View.GONE);
                        });
                }
            }

            // The returned entry is not used; navigation happens only in onCompleted.
            @Override
            public void onNext(BookshelfLearningMaterial bookshelfLearningMaterial) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled pickers leave the previous selection unchanged. On RESULT_OK, data is expected
        // to carry key_status, key_unit or key_category according to the request code.
        if (resultCode == RESULT_OK) {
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
                    // Like onCreate, a chosen category replaces both the name sent to shelf and
                    // the colour icon.
                    UserCategory userCategory = (UserCategory) data.getSerializableExtra("key_category");
                    categoryName = userCategory.categoryName;
                    categoryTextView.setText(categoryName);
                    Picasso.with(this).load(userCategory.categoryColor.getCategoryResourceId()).into(categoryImageView);
                    break;
                default: break;
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home is handled only when the superclass did not consume the item. Every path except
        // home returns false, including the case where the superclass returned true.
        if (!super.onOptionsItemSelected(item)) {
            switch (item.getItemId()) {
                case android.R.id.home:
                    onBackPressed();
                    return true;
                default: break;
            }
        }
        return false;
    }
}
