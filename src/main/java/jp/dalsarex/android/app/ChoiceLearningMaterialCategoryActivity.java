/*
 * Shows the user's learning-material categories in a list and returns the tapped one to the caller
 * under KEY_CATEGORY. onCreate loads the categories with UserCategory.index on a new thread and
 * hides the loading mask when loading completes. On error it shows a network dialog whose button
 * closes the activity. The add button opens AddLearningMaterialCategoryActivity, and a category it
 * returns is appended to the loaded list, after which the adapter is notified instead of
 * reloading.
 */
package jp.dalsarex.android.app;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import java.util.List;

import jp.dalsarex.android.app.adapters.UserCategoryListAdapter;
import jp.dalsarex.android.app.models.UserCategory;
import jp.dalsarex.android.app.utils.AlertDialogUtil;
import jp.dalsarex.android.app.utils.Tracker;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChoiceLearningMaterialCategoryActivity extends AppCompatActivity {

    public static final String KEY_CATEGORY = "key_category";
    /**
     * Request code for the add-category screen; onActivityResult handles only results that carry
     * it.
     */
    private final static int CATEGORY = 1000;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.loading_mask)
    RelativeLayout loadingMask;
    @BindView(R.id.list_view)
    ListView listView;

    /**
     * Null until the first load delivers. The same list object is passed to the adapter, and
     * onActivityResult adds to it before notifying that adapter.
     */
    private List<UserCategory> userCategories;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choice_learning_material_category);

        ButterKnife.bind(this);

        Tracker.tracking("MaterialCategory/Screen");

        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.title_activity_choice_learning_material_category);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        // The fetch runs on a new thread while callbacks arrive on the main thread, so bindTo and
        // the dialog can touch views. The loading mask is hidden only in onCompleted, not in
        // onError.
        UserCategory.index()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<UserCategory>>() {
                    @Override
                    public void onCompleted() {
                        loadingMask.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        AlertDialogUtil.showNetworkErrorAlertDialog(ChoiceLearningMaterialCategoryActivity.this, "OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        });
                    }

                    @Override
                    public void onNext(List<UserCategory> userCategories) {
                        bindTo(userCategories);
                    }
                });
    }

    private void bindTo(List<UserCategory> userCategories) {
        // Keeps the list so that item clicks and added categories use the same positions as the
        // adapter built from it.
        this.userCategories = userCategories;
        UserCategoryListAdapter userCategoryListAdapter = new UserCategoryListAdapter(this, userCategories);
        listView.setAdapter(userCategoryListAdapter);
    }

    @OnItemClick(R.id.list_view)
    void listViewItemClickListener(int position) {
        // The clicked position indexes straight into userCategories, the list the adapter was
        // built from.
        UserCategory userCategory = userCategories.get(position);
        Intent intent = new Intent();
        intent.putExtra(KEY_CATEGORY, userCategory);
        setResult(RESULT_OK, intent);
        finish();
    }

    @OnClick(R.id.add_button)
    void addButtonClickListener() {
        // The outcome comes back in onActivityResult under request code CATEGORY.
        Intent intent = new Intent(this, AddLearningMaterialCategoryActivity.class);
        startActivityForResult(intent, CATEGORY);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == CATEGORY) {
            if (resultCode == RESULT_OK) {
                // The add screen returns the new category under this activity's KEY_CATEGORY key
                // as a Serializable extra.
                UserCategory userCategory = (UserCategory) data.getSerializableExtra(KEY_CATEGORY);
                // Before the first load has delivered, the list is still being fetched and will
                // come back from the server as a whole.
                if (userCategories == null) {
                    return;
                }
                // Appending at the end keeps existing positions valid for
                // listViewItemClickListener.
                userCategories.add(userCategory);
                UserCategoryListAdapter adapter = (UserCategoryListAdapter) listView.getAdapter();
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home item is handled, acting like the back key. Other items return false.
        boolean eventConsumed = false;
        switch (item.getItemId()) {
            case android.R.id.home:
                // ナビゲーションバーの戻るボタン
                onBackPressed();
                eventConsumed = true;
                break;
        }
        return eventConsumed;
    }
}
