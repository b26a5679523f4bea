/*
 * Shows the interest fields loaded by InterestField.index() and returns the one the user taps
 * under KEY_INTEREST_FIELD. Loading runs on a new thread, and results are delivered on the main
 * thread into an InterestFieldListAdapter. A loading mask covers the list until the load
 * completes. A load error shows a network error dialog whose OK button finishes the activity.
 */
package jp.dalsarex.android.app;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import java.util.List;

import jp.dalsarex.android.app.adapters.InterestFieldListAdapter;
import jp.dalsarex.android.app.models.InterestField;
import jp.dalsarex.android.app.utils.AlertDialogUtil;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChoiceInterestFieldActivity extends AppCompatActivity {
    public static final String KEY_INTEREST_FIELD = "key_interest_field";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.loading_mask)
    RelativeLayout loadingMask;
    @BindView(R.id.list_view)
    ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choice_interest_field);
        // The bind call assigns toolbar, loadingMask and listView, so it must run before they are
        // used.
        ButterKnife.bind(this);

        // ActionBarを設定
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.title_activity_choice_interest_field);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        // 関心分野リストを準備
        InterestFieldListAdapter adapter = new InterestFieldListAdapter(this);
        listView.setAdapter(adapter);
        // Subscribing on a new thread and observing on the main thread lets the callbacks touch
        // the views and the adapter directly.
        InterestField.index().subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<InterestField>>() {

            /**
             * API通信が終わったらローディングを隠す。
             */
            @Override
            public void onCompleted() {
                // The mask is hidden only on completion; after an error it stays visible behind
                // the dialog.
                loadingMask.setVisibility(View.GONE);
            }

            /**
             * ネットワークエラーが起きた場合はエラーダイアログを表示し、ActivityをFinishする。
             * @param e Throwable
             */
            @Override
            public void onError(Throwable e) {
                AlertDialogUtil.showNetworkErrorAlertDialog(
                        ChoiceInterestFieldActivity.this,
                        "OK",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // This finishes without setResult, so the caller receives the
                                // default RESULT_CANCELED with no interest field.
                                finish();
                            }
                        }
                );
            }

            /**
             * IndexのAPIレスポンスを適用。
             * @param interestFields 関心分野リスト
             */
            @Override
            public void onNext(List<InterestField> interestFields) {
                // Each emitted list is appended after earlier items rather than replacing them.
                adapter.addAll(interestFields);
            }
        });
    }

    @OnItemClick(R.id.list_view)
    void listViewItemClickListener(int position) {
        // The item comes from the adapter itself, so the position always matches the row that was
        // shown.
        InterestField interestField = ((InterestFieldListAdapter) listView.getAdapter()).getItem(position);

        // 選択された関心分野を返す
        Intent intent = new Intent();
        intent.putExtra(KEY_INTEREST_FIELD, interestField);
        setResult(RESULT_OK, intent);

        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean success = true;

        // The Up arrow acts like back. Any other item returns false without being passed to the
        // superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;

            default:
                success = false;
                break;
        }

        return success;
    }
}
