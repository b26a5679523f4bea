/*
 * Lets the user edit a bookshelf entry passed in the intent (its status, unit and category, each
 * chosen in its own activity) and then save or delete it. onCreate copies the entry's current
 * values into fields, and onActivityResult replaces them as choices come back. save sends those
 * fields to BookshelfEntry.shelf on a new thread while a loading mask covers the screen. Delete
 * asks for confirmation, calls BookshelfEntry.unshelf and closes the screen on success. The owner
 * check decides whether a successful save closes the screen or keeps it open.
 */
package jp.dalsarex.android.app;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;

import jp.dalsarex.android.app.enums.BookshelfStatus;
import jp.dalsarex.android.app.models.BookshelfEntry;
import jp.dalsarex.android.app.models.BookshelfLearningMaterial;
import jp.dalsarex.android.app.models.UserCategory;
import jp.dalsarex.android.app.utils.AlertDialogUtil;
import jp.dalsarex.android.app.utils.Preferences;
import jp.dalsarex.android.app.utils.Tracker;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EditLearningMaterialActivity extends AppCompatActivity {
    /**
     * onCreate reads a serializable BookshelfLearningMaterial under this key and dereferences it
     * directly, so callers must always supply it.
     */
    public static final String KEY_BOOKSHELF_LEARNING_MATERIAL = "key_bookshelf_learning_material";
    private BookshelfLearningMaterial learningMaterial;
    /**
     * Edited values start as the entry's own and are overwritten by picker results; save sends
     * these fields, not the entry's.
     */
    private BookshelfStatus status;
    private String unit;
    private String categoryName;
    /**
     * Request codes that onActivityResult uses to tell the three picker activities apart.
     */
    private static final int STATUS = 1000;
    private static final int UNIT = 1001;
    private static final int CATEGORY = 1002;
    /**
     * True when the stored username equals the entry's owner; it decides what follows a successful
     * save.
     */
    private boolean isOwn;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.image_view) AppCompatImageView imageView;
    @BindView(R.id.title_text_view) TextView titleTextView;
    @BindView(R.id.status_text_view) TextView statusTextView;
    @BindView(R.id.unit_text_view) TextView unitTextView;
    @BindView(R.id.category_image_view) AppCompatImageView categoryImageView;
    @BindView(R.id.category_text_view) TextView categoryTextView;
    @BindView(R.id.loading_mask) RelativeLayout loadingMask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_learning_material);
        ButterKnife.bind(this);
        Tracker.tracking("EditMaterial/Screen");

        // Hidden at first; shown during network calls to cover the screen.
        loadingMask.setVisibility(View.GONE);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.title_activity_edit_learning_material);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        // Username from Preferences, with an empty string as the default when none is stored.
        String username = new Preferences(this).getDecryptString("username", "");
        learningMaterial = (BookshelfLearningMaterial) getIntent().getSerializableExtra(KEY_BOOKSHELF_LEARNING_MATERIAL);
        status = learningMaterial.status;
        unit = learningMaterial.unit;
        categoryName = learningMaterial.categoryName;
        // Calling equals on the username means a null owner gives false rather than throwing.
        isOwn = username.equals(learningMaterial.owner);

        bindTo();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_only_save, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns false for unknown items so the framework can handle them.
        boolean result = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.action_save:
                save();
                break;
            default:
                result = false;
        }
        return result;
    }

    private void bindTo() {
        // Shows the entry's original values; later choices update only the affected views in
        // onActivityResult.
        Picasso.with(this).load(learningMaterial.materialImageUrl).into(imageView);
        titleTextView.setText(learningMaterial.materialTitle);
        statusTextView.setText(learningMaterial.status.toLocalizedString(getResources()));
        unitTextView.setText(learningMaterial.unit);
        categoryTextView.setText(learningMaterial.categoryName);
        Picasso.with(this).load(learningMaterial.categoryColor.getCategoryResourceId()).into(categoryImageView);
    }

    private void save() {
        // Tracking
        Tracker.tracking("EditMaterial/Save");

        loadingMask.setVisibility(View.VISIBLE);

        // Sends the edited unit, status and category name for the material code. subscribeOn runs
        // the call on a new thread, and observeOn brings the callbacks back to the main thread so
        // they can touch views.
        BookshelfEntry.shelf(learningMaterial.materialCode, null, unit, status, categoryName)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BookshelfLearningMaterial>() {
                    @Override
                    public void onCompleted() {
                        // Someone else's entry closes the screen after saving; the user's own
                        // entry stays open and only the mask is hidden.
                        if (!isOwn)
                            finish();
                        else
                            loadingMask.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The mask stays up until the user dismisses the network error alert.
                        AlertDialogUtil.showNetworkErrorAlertDialog(EditLearningMaterialActivity.this, "OK", (dialog, which) -> loadingMask.setVisibility(View.GONE));
                    }

                    @Override
                    public void onNext(BookshelfLearningMaterial bookshelfLearningMaterial) {
                    }
                });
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

    @OnClick(R.id.delete_button)
    void deleteButtonClickListener() {
        // OK runs confirmDelete; Cancel has a null listener, so it only closes the dialog.
        AlertDialogUtil.showAlertDialog(this, null, getString(R.string.edit_learning_material_delete_confirm)
                , getString(android.R.string.ok), (dialog, which) -> confirmDelete(dialog, which)
                , getString(android.R.string.cancel), null);
    }

    /**
     * Removes the material from the bookshelf and closes this screen once the call completes.
     */
    void confirmDelete(DialogInterface dialog, int which) {
        // Tracking
        Tracker.tracking("EditMaterial/Remove");
        loadingMask.setVisibility(View.VISIBLE);

        BookshelfEntry.unshelf(learningMaterial.materialCode)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onCompleted() {
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Hides the mask at once and again when the error alert is dismissed.
                        loadingMask.setVisibility(View.GONE);
                        AlertDialogUtil.showNetworkErrorAlertDialog(EditLearningMaterialActivity.this, "OK", (dialog1, which1) -> loadingMask.setVisibility(View.GONE));
                    }

                    @Override
                    public void onNext(String result) {
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled picker leaves both the fields and the views unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case STATUS:
                // The extra keys must match the ones the picker activities put in their result
                // intents.
                status = (BookshelfStatus) data.getSerializableExtra("key_status");
                statusTextView.setText(status.toLocalizedString(getResources()));
                break;
            case UNIT:
                unit = data.getStringExtra("key_unit");
                unitTextView.setText(unit);
                break;
            case CATEGORY:
                // The category brings a name and a colour; only the name is kept for saving, while
                // the colour just updates the icon.
                UserCategory userCategory = (UserCategory) data.getSerializableExtra("key_category");
                categoryName = userCategory.categoryName;
                categoryTextView.setText(categoryName);
                Picasso.with(this).load(userCategory.categoryColor.getCategoryResourceId()).into(categoryImageView);
                break;
        }
    }
}
