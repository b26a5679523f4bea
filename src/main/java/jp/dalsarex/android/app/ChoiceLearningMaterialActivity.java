/*
 * Lets the user pick a learning material from the bookshelf view and returns it to the caller as
 * an activity result. Three boolean extras read in onCreate decide whether the status spinner
 * appears, whether the without-material button appears, and whether materials that have an owner
 * may be chosen. While the activity is resumed it listens on the shared Rx bus. A
 * SELECT_LEARNING_MATERIAL event either shows a not-available dialog or finishes with the material
 * under KEY_BOOKSHELF_LEARNING_MATERIAL. The without-material button finishes with RESULT_OK and
 * no extra, so callers tell the two outcomes apart by whether that extra is present.
 */
package jp.dalsarex.android.app;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import jp.dalsarex.android.app.adapters.HomeSpinnerAdapter;
import jp.dalsarex.android.app.enums.BookshelfStatus;
import jp.dalsarex.android.app.events.BookshelfItemEvent;
import jp.dalsarex.android.app.models.BookshelfLearningMaterial;
import jp.dalsarex.android.app.utils.AlertDialogUtil;
import jp.dalsarex.android.app.utils.RxBusProvider;
import jp.dalsarex.android.app.views.MyBookshelfView;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class ChoiceLearningMaterialActivity extends AppCompatActivity {
    /**
     * 参考書・問題集を使わない場合のボタンを表示するか
     */
    public static final String KEY_NEED_WITHOUT_LEARNING_MATERIAL_BUTTON = "key_need_without_learning_material_button";
    /**
     * ステータス切り替えを表示するか
     */
    public static final String KEY_NEED_STATUS_CHANGER = "key_need_status_changer";
    /**
     * オリジナルの参考書・問題集を選択可能か
     */
    public static final String KEY_ENABLE_ORIGINAL_LEARNING_MATERIAL = "key_enable_original_learning_material";
    /**
     * 選択された参考書・問題集
     */
    public static final String KEY_BOOKSHELF_LEARNING_MATERIAL = "key_bookshelf_learning_material";

    @BindView(R.id.my_bookshelf_view)
    MyBookshelfView myBookshelfView;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.status_spinner)
    Spinner statusSpinner;
    @BindView(R.id.spinner_shadow)
    View spinnerShadow;

    @BindView(R.id.without_learning_material_button)
    AppCompatButton withoutLearningMaterialButton;

    /**
     * Created in onResume and unsubscribed in onPause, so bus events are handled only while the
     * activity is in the foreground. A new instance is needed on each resume because RxJava
     * unsubscribes at once anything added to a CompositeSubscription that is already unsubscribed.
     */
    private CompositeSubscription compositeSubscription;
    /**
     * Set from KEY_ENABLE_ORIGINAL_LEARNING_MATERIAL in onCreate. When it is false,
     * bookshelfItemEventListener refuses materials whose owner is set.
     */
    private boolean enableOriginalLearningMaterial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choice_learning_material);

        ButterKnife.bind(this);

        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.title_activity_choice_learning_material);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_close_black_24dp);
        }

        // When an extra is absent, the defaults are: no status spinner, the without-material
        // button shown, and owned materials allowed.
        boolean needStatusChanger = getIntent().getBooleanExtra(KEY_NEED_STATUS_CHANGER, false);
        boolean needWithoutLearningMaterialButton = getIntent().getBooleanExtra(KEY_NEED_WITHOUT_LEARNING_MATERIAL_BUTTON, true);
        enableOriginalLearningMaterial = getIntent().getBooleanExtra(KEY_ENABLE_ORIGINAL_LEARNING_MATERIAL, true);
        // The spinner and its shadow view always share one visibility, so the shadow never shows
        // without the spinner.
        statusSpinner.setVisibility(needStatusChanger ? View.VISIBLE : View.GONE);
        spinnerShadow.setVisibility(needStatusChanger ? View.VISIBLE : View.GONE);
        withoutLearningMaterialButton.setVisibility(needWithoutLearningMaterialButton ?
                View.VISIBLE : View.GONE);

        if (needStatusChanger) {
            HomeSpinnerAdapter adapter = new HomeSpinnerAdapter(this);
            adapter.addAll(BookshelfStatus.getBookshelfStatusStringList(getResources()));
            statusSpinner.setAdapter(adapter);
            // The spinner position is used directly as an index into BookshelfStatus.values(), so
            // the string list added above must list statuses in enum order. For example, position
            // 0 selects values()[0].
            statusSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    myBookshelfView.setStatus(BookshelfStatus.values()[position]);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }
        // Starts the bookshelf on IN_PROGRESS whether or not the status spinner is shown.
        myBookshelfView.setStatus(BookshelfStatus.IN_PROGRESS);
    }

    @Override
    protected void onResume() {
        super.onResume();
        compositeSubscription = new CompositeSubscription();
        // Receives every bus event on the main thread, so the listener may touch views. Anything
        // that is not a BookshelfItemEvent is ignored.
        compositeSubscription.add(RxBusProvider.bus().toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object event) {
                        if (event instanceof BookshelfItemEvent) {
                            bookshelfItemEventListener((BookshelfItemEvent) event);
                        }
                    }
                }));
    }

    @Override
    protected void onPause() {
        // Relies on onResume having assigned compositeSubscription; the activity lifecycle runs
        // onResume before any onPause.
        compositeSubscription.unsubscribe();
        super.onPause();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar's home item is handled. It behaves like the back key, so the caller
        // receives no selection. Other items return false.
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

    @OnClick(R.id.without_learning_material_button)
    void withoutLearningMaterialButtonClickListener() {
        // An empty intent with RESULT_OK tells the caller the user chose to go without a material.
        // It carries no KEY_BOOKSHELF_LEARNING_MATERIAL extra.
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        finish();
    }

    private void bookshelfItemEventListener(BookshelfItemEvent bookshelfItemEvent) {
        // Only SELECT_LEARNING_MATERIAL is acted on; other event types leave the switch without
        // effect.
        switch (bookshelfItemEvent.getType()) {
            case SELECT_LEARNING_MATERIAL:
                BookshelfLearningMaterial bookshelfLearningMaterial = (BookshelfLearningMaterial) bookshelfItemEvent.getItem();
                // A material with a non-null owner counts as original. When original materials are
                // disabled, it is refused with a dialog and the activity stays open for another
                // choice.
                if (enableOriginalLearningMaterial == false && bookshelfLearningMaterial.owner != null) {
                    AlertDialogUtil.showAlertDialog(this,
                            null,
                            getString(R.string.choice_learning_material_not_available),
                            getString(android.R.string.ok),
                            null,
                            null,
                            null
                    );
                } else {
                    Intent intent = new Intent();
                    // The chosen material travels back under KEY_BOOKSHELF_LEARNING_MATERIAL, and
                    // finish ends the selection.
                    intent.putExtra(KEY_BOOKSHELF_LEARNING_MATERIAL, bookshelfLearningMaterial);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
        }
    }
}
