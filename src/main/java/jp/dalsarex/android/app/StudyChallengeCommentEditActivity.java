/*
 * Lets the user edit the comment on a study-challenge reward and save it to the server. onCreate
 * binds views, sets the toolbar title, save button and close icon, then reads the reward id and
 * current comment from intent extras. Tapping save sends the edited text in a rewards update
 * request through Retrofit's enqueue, with a loading mask shown while it runs; success closes the
 * screen. A 400 response that carries a server message shows that message; every other failure
 * shows a generic network error dialog, and both dialogs hide the mask when OK is pressed so the
 * user can retry.
 */
package jp.dalsarex.android.app;

import android.os.Bundle;
import android.support.v4.util.Pair;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.HashMap;
import java.util.Map;

import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.MeStudyChallengeRewardsUpdateRequest;
import jp.dalsarex.android.app.network.apis.MeStudyChallengesService;
import jp.dalsarex.android.app.utils.AlertDialogUtil;
import jp.dalsarex.android.app.utils.ErrorResponseUtils;
import jp.dalsarex.android.app.utils.Tracker;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * スタディチャレンジの報酬コメントを編集する画面
 */
public class StudyChallengeCommentEditActivity extends AppCompatActivity {
    /**
     * Intent extra keys: the caller passes the reward id as an int and the current comment as a
     * String.
     */
    public static final String KEY_CHALLENGE_REWARD_ID = "key_challenge_reward_id";
    public static final String KEY_COMMENT = "key_comment";

    /**
     * Used as the screen name and in the summary string of bad-request tracking.
     */
    private static final String TAG = StudyChallengeCommentEditActivity.class.getSimpleName();

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_text_view)
    AppCompatTextView toolbarTextView;
    @BindView(R.id.toolbar_button)
    AppCompatButton toolbarButton;
    @BindView(R.id.loading_mask)
    RelativeLayout loadingMask;
    @BindView(R.id.comment_edit_text)
    AppCompatEditText commentEditText;

    /**
     * Taken from the intent; it is 0 when the extra is missing and is sent to the server
     * unchanged.
     */
    private int challengeRewardId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study_challenge_comment_edit);
        // Must run before any bound view field is used below.
        ButterKnife.bind(this);

        Tracker.tracking("StudyChallengeShareComment/Screen", "Type", "edit");
        setSupportActionBar(toolbar);
        final ActionBar actionBar = getSupportActionBar();
        // The toolbar labels and close icon are set only when an action bar exists.
        if (actionBar != null) {
            toolbarTextView.setText(R.string.title_activity_study_challenge_comment_edit);
            toolbarButton.setText(R.string.save);

            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_close_black_24dp);
        }
        challengeRewardId = getIntent().getIntExtra(KEY_CHALLENGE_REWARD_ID, 0);

        final String comment = getIntent().getStringExtra(KEY_COMMENT);
        // A missing extra gives null, which the text view shows as empty.
        commentEditText.setText(comment);
        // The mask stays hidden until a save starts.
        loadingMask.setVisibility(View.GONE);
    }

    @OnClick(R.id.toolbar_button)
    void toolbarButtonClickListener() {
        final MeStudyChallengeRewardsUpdateRequest request = new MeStudyChallengeRewardsUpdateRequest();
        // Whatever the field holds is sent, including an empty string.
        request.comment = commentEditText.getText().toString();

        // Shown before the call; success leaves the screen, and every error path hides the mask
        // only when the dialog's OK is pressed.
        loadingMask.setVisibility(View.VISIBLE);
        NetworkManager.instance().service(MeStudyChallengesService.class)
                .rewardsUpdate(challengeRewardId, request)
                .enqueue(new Callback<Void>() {
                    @Override
                    public void onResponse(final Call<Void> call, final Response<Void> response) {
                        if (response.isSuccessful()) {
                            finish();
                        } else if (response.code() == 400) {
                            if (response.errorBody() != null) {
                                final Pair<Integer, String> parsedError = ErrorResponseUtils.parseErrorBody(response.errorBody());
                                // The bad request is reported only when a code was parsed; for
                                // code 12 the summary becomes
                                // "12/StudyChallengeCommentEditActivity".
                                if (parsedError.first != null) {
                                    final Map<String, String> options = new HashMap<>();
                                    options.put("Screen", TAG);
                                    options.put("ErrorCode", String.valueOf(parsedError.first));
                                    options.put("Summary", String.valueOf(parsedError.first) + "/" + TAG);
                                    Tracker.tracking("/BadRequest", options);
                                }

                                // A non-empty server message replaces the generic dialog, and the
                                // return keeps networkError from opening a second one.
                                if (!TextUtils.isEmpty(parsedError.second)) {
                                    AlertDialogUtil.showAlertDialog(StudyChallengeCommentEditActivity.this,
                                            null,
                                            parsedError.second,
                                            getString(android.R.string.ok),
                                            (dialog, which) -> loadingMask.setVisibility(View.GONE),
                                            null,
                                            null);
                                    return;
                                }
                            }
                            // Reached when the body is null or carries no message.
                            networkError();
                        } else {
                            networkError();
                        }
                    }

                    @Override
                    public void onFailure(Call<Void> call, Throwable t) {
                        // Transport failures such as no connection also end in the generic dialog.
                        networkError();
                    }
                });
    }

    /**
     * Generic error dialog; its OK button hides the mask so the form can be used again.
     */
    private void networkError() {
        AlertDialogUtil.showNetworkErrorAlertDialog(this,
                getString(android.R.string.ok),
                (dialog, which) -> loadingMask.setVisibility(View.GONE));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home (close) button behaves like back and leaves without saving; true is returned
        // for every item, including unhandled ones.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            default:
                break;
        }
        return true;
    }
}
