/*
 * Form that creates a topic in one community from a title and a detail text. On the create button,
 * empty fields get an inline error; otherwise CommunityTopic.create runs on a new thread behind
 * the loading mask, and completion closes the screen. A 400 response whose body parses to a
 * message is tracked with its error code and shown as a dialog; any other error shows the generic
 * network alert. Both dialogs hide the mask on OK, so the user can edit the fields and submit
 * again.
 */
package jp.dalsarex.android.app;

import android.os.Bundle;
import android.support.v4.util.Pair;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.HashMap;
import java.util.Map;

import jp.dalsarex.android.app.models.CommunityTopic;
import jp.dalsarex.android.app.utils.AlertDialogUtil;
import jp.dalsarex.android.app.utils.ErrorResponseUtils;
import jp.dalsarex.android.app.utils.Tracker;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CommunityTopicCreateActivity extends AppCompatActivity {
    /**
     * Simple class name, used as the Screen value in bad-request tracking.
     */
    private static final String TAG = CommunityTopicCreateActivity.class.getSimpleName();
    /**
     * Intent extra key under which callers pass the community id.
     */
    public static final String KEY_COMMUNITY_ID = "key_community_id";

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.title_edit_text)
    EditText titleEditText;
    @BindView(R.id.detail_edit_text)
    EditText detailEditText;

    @BindView(R.id.loading_mask)
    RelativeLayout loadingMask;

    private String communityId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_topic_create);
        ButterKnife.bind(this);
        Tracker.tracking("NewTopic/Screen");

        loadingMask.setVisibility(View.GONE);
        // If the extra is missing, null is passed on to CommunityTopic.create.
        communityId = getIntent().getStringExtra(KEY_COMMUNITY_ID);

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.title_activity_community_topic_create);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }
    }

    @OnClick(R.id.create_button)
    void createButtonClickListener() {
        String title = titleEditText.getText().toString();
        String detail = detailEditText.getText().toString();
        // The title is checked first, so only one field shows an error per click even when both
        // are empty.
        if (TextUtils.isEmpty(title)) {
            titleEditText.setError("タイトルを入力してください");
        } else if (TextUtils.isEmpty(detail)) {
            detailEditText.setError("内容を入力してください");
        } else {
            Tracker.tracking("NewTopic/Done");
            loadingMask.setVisibility(View.VISIBLE);

            // Subscribed on a new thread and observed on the main thread, so the handlers below
            // can touch views and finish the activity.
            CommunityTopic.create(communityId, title, detail).subscribeOn(Schedulers.newThread()).observeOn
                    (AndroidSchedulers.mainThread()).subscribe(new Observer<CommunityTopic>() {
                // Finishing happens on completion; onNext ignores the created topic.
                @Override
                public void onCompleted() {
                    finish();
                }

                @Override
                public void onError(Throwable e) {
                    // Only HTTP errors from Retrofit's RxJava adapter can carry a parsed body;
                    // anything else goes straight to the generic alert.
                    if (e instanceof retrofit2.adapter.rxjava.HttpException) {
                        retrofit2.adapter.rxjava.HttpException error = (retrofit2.adapter.rxjava.HttpException) e;
                        // Only status 400 with an error body is parsed; for example a 500 falls
                        // through to the network alert.
                        if (error.code() == 400 && error.response() != null && error.response().errorBody() != null) {
                            Pair<Integer, String> errorBody = ErrorResponseUtils.parseErrorBody(error.response()
                                    .errorBody());
                            // Tracking needs a code, but a message can still be shown without one.
                            // Example: code 12 gives Summary "12/CommunityTopicCreateActivity".
                            if (errorBody.first != null) {
                                Map<String, String> options = new HashMap<>();
                                options.put("Screen", TAG);
                                options.put("ErrorCode", String.valueOf(errorBody.first));
                                options.put("Summary", String.valueOf(errorBody.first) + "/" + TAG);
                                Tracker.tracking("/BadRequest", options);
                            }

                            // An empty or missing message falls through to the generic network
                            // alert below.
                            if (!TextUtils.isEmpty(errorBody.second)) {
                                AlertDialogUtil.showAlertDialog(
                                        CommunityTopicCreateActivity.this,
                                        null,
                                        errorBody.second,
                                        getString(android.R.string.ok),
                                        (dialog1, which) -> {
                                            loadingMask.setVisibility(View.GONE);
                                        },
                                        null,
                                        null
                                );
                                // Returning here keeps the network alert from being shown on top
                                // of the server's message.
                                return;
                            }
                        }
                    }
                    AlertDialogUtil.showNetworkErrorAlertDialog(
                            CommunityTopicCreateActivity.this,
                            getString(android.R.string.ok),
                            (dialog, which) -> loadingMask.setVisibility(View.GONE)
                    );
                }

                @Override
                public void onNext(CommunityTopic communityTopic) {
                }
            });
        }
    }

    /**
     * Home goes through onBackPressed only when the superclass did not handle the item.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (!super.onOptionsItemSelected(item)) {
            switch (item.getItemId()) {
                case android.R.id.home: {
                    onBackPressed();
                    return true;
                }
            }
        }
        return false;
    }
}
