/*
 * Shows a screen that posts a study challenge, either its start or a progress milestone, to the
 * timeline and optionally to Twitter. onCreate reads Intent extras to pick the title, heading and
 * inner view data, then asks the server which external services are linked so it can preset the
 * Twitter check box. Checking the box while unlinked opens a login activity, whose result returns
 * through onActivityResult and is sent to the connect endpoint. The share button sends one of two
 * requests by share type; success stores the Twitter choice and closes the screen, while errors
 * show a dialog whose OK hides the loading mask.
 */
package jp.dalsarex.android.app;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.Pair;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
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

import jp.dalsarex.android.app.enums.TimelineShareType;
import jp.dalsarex.android.app.models.SocialAuthResult;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.ExternalServicesConnectRequest;
import jp.dalsarex.android.app.network.apis.ExternalServicesIndexResponse;
import jp.dalsarex.android.app.network.apis.ExternalServicesService;
import jp.dalsarex.android.app.network.apis.MeStudyChallengeRewardsCreateRequest;
import jp.dalsarex.android.app.network.apis.MeStudyChallengeRewardsCreateResponse;
import jp.dalsarex.android.app.network.apis.MeStudyChallengesService;
import jp.dalsarex.android.app.network.apis.MeStudyChallengesShareRequest;
import jp.dalsarex.android.app.network.apis.MeStudyChallengesShareResponse;
import jp.dalsarex.android.app.utils.AlertDialogUtil;
import jp.dalsarex.android.app.utils.ErrorResponseUtils;
import jp.dalsarex.android.app.utils.Preferences;
import jp.dalsarex.android.app.utils.Tracker;
import jp.dalsarex.android.app.views.parts.StudyChallengeTimelineInnerView;

import retrofit2.Call;
import retrofit2.Response;

public class TimelineShareStudyChallengeActivity extends AppCompatActivity {

    /**
     * Intent extra keys read in onCreate; the share type extra must hold a Serializable
     * TimelineShareType, the id, ratios and challenge amount are read as ints, and KEY_AMOUNT as a
     * long.
     */
    public static final String KEY_TIMELINE_SHARE_TYPE = "key_timeline_share_type";
    public static final String KEY_ID = "key_id";
    public static final String KEY_NEED_EDITABLE_COMMENT = "key_need_editable_comment";
    public static final String KEY_REWARD_RATIO = "key_reward_ratio";
    public static final String KEY_RATIO = "key_ratio";
    public static final String KEY_CHALLENGE_AMOUNT = "key_challenge_amount";
    public static final String KEY_AMOUNT = "key_amount";

    /**
     * Only the presence of this extra matters for mode: when present, its string goes to the inner
     * view and isTime becomes false.
     */
    public static final String KEY_UNIT = "key_unit";

    /**
     * Sent as challengeRewardId in both the share and reward create requests; it is 0 when the
     * caller passes no KEY_ID.
     */
    private int id;

    /**
     * Hidden unless the caller asks for an editable comment; the typed text is only sent by the
     * reward create request.
     */
    @BindView(R.id.comment_card_view)
    CardView commentCardView;

    @BindView(R.id.head_text_view)
    AppCompatTextView headTextView;
    /**
     * Made visible only on the success screen when ratio is 100 or more.
     */
    @BindView(R.id.head_bold_text_view)
    AppCompatTextView headBoldTextView;
    /**
     * Made visible only for the start share type.
     */
    @BindView(R.id.head_notification_text_view)
    AppCompatTextView headNotificationTextView;

    @BindView(R.id.study_challenge_timeline_inner_view)
    StudyChallengeTimelineInnerView studyChallengeTimelineInnerView;

    @BindView(R.id.comment_edit_text)
    AppCompatEditText commentEditText;

    @BindView(R.id.twitter_share_check_box)
    AppCompatCheckBox twitterShareCheckBox;

    @BindView(R.id.not_share_button)
    AppCompatButton notShareButton;
    @BindView(R.id.share_button)
    AppCompatButton shareButton;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Shown while each request runs; it is hidden after a successful connect or when the user
     * presses OK on an error dialog, while a successful share closes the screen instead.
     */
    @BindView(R.id.loading_mask)
    RelativeLayout loadingMask;

    /**
     * Starts false and becomes true only when the index response reports Twitter as linked or a
     * connect call succeeds; it decides whether checking the box must first open the login screen.
     */
    private boolean connectedTwitter;

    private ExternalServicesService externalServicesService;
    private TimelineShareType timelineShareType;

    /**
     * Request code passed to startActivityForResult and matched in onActivityResult.
     */
    private static final int LOGIN_RESULT_CODE = 9001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_timeline_share_study_challenge);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_close_black_24dp);
        }

        // A missing extra defaults to false, so the comment card is hidden unless the caller opts
        // in.
        boolean needEditableComment = getIntent().getBooleanExtra(KEY_NEED_EDITABLE_COMMENT, false);
        if (!needEditableComment) {
            commentCardView.setVisibility(View.GONE);
        }

        // If this extra is missing the value is null, the switch below is skipped, and the default
        // layout texts stay.
        timelineShareType = (TimelineShareType) getIntent().getSerializableExtra(KEY_TIMELINE_SHARE_TYPE);

        int rewardRatio = getIntent().getIntExtra(KEY_REWARD_RATIO, 0);
        int ratio = getIntent().getIntExtra(KEY_RATIO, 0);
        int challengeAmount = getIntent().getIntExtra(KEY_CHALLENGE_AMOUNT, 0);
        long amount = getIntent().getLongExtra(KEY_AMOUNT, 0);
        // Without KEY_UNIT the inner view gets a null unit and isTime true; with it, the unit
        // string and isTime false.
        String unit = null;
        boolean isTime = true;
        if (getIntent().hasExtra(KEY_UNIT)) {
            unit = getIntent().getStringExtra(KEY_UNIT);
            isTime = false;
        }
        if (timelineShareType != null) {
            switch (timelineShareType) {
                case STUDY_CHALLENGE_START:
                    Tracker.tracking("StudyChallengeShareComment/Screen", "Type", "new");
                    if (actionBar != null) {
                        actionBar.setTitle("今週の目標を宣言");
                    }
                    headTextView.setText("目標をタイムラインと\n外部SNSに投稿します。");
                    headNotificationTextView.setVisibility(View.VISIBLE);
                    studyChallengeTimelineInnerView.setData(rewardRatio, ratio, challengeAmount, null, unit, isTime);
                    break;
                case STUDY_CHALLENGE_SUCCESS:
                    Tracker.tracking("StudyChallengeShareComment/Screen", "Type", "reward");
                    // Thresholds are checked in rising order, so ratio picks the highest bracket
                    // passed: ratio 65 fails the first test, passes ratio < 80 and gets the 50%
                    // texts; ratio 100 or more reaches the last branch.
                    if (ratio < 50) {
                        if (actionBar != null) {
                            actionBar.setTitle("10％突破！");
                        }
                        headTextView.setText("目標の10％を突破！\n順調なスタート！その調子でいこう！");
                    } else if (ratio < 80) {
                        if (actionBar != null) {
                            actionBar.setTitle("50％突破！");
                        }
                        headTextView.setText("目標の50％を突破！\nここからが本当の勝負！");
                    } else if (ratio < 100) {
                        if (actionBar != null) {
                            actionBar.setTitle("80％突破！");
                        }
                        headTextView.setText("目標の80％を突破！\nゴールは見えた！達成まであと少し！");
                    } else {
                        if (actionBar != null) {
                            actionBar.setTitle("目標達成");
                        }
                        headBoldTextView.setVisibility(View.VISIBLE);
                        headTextView.setText("おめでとうございます\n今週は頑張りましたね！\n来週はより高い目標を目指しましょう");
                    }
                    // Unlike the start case, the achieved amount is passed here; the start case
                    // passes null in its place.
                    studyChallengeTimelineInnerView.setData(rewardRatio, ratio, challengeAmount, amount, unit, isTime);
                    break;
            }
        }
        id = getIntent().getIntExtra(KEY_ID, 0);

        externalServicesService = NetworkManager.instance().service(ExternalServicesService.class);

        connectedTwitter = false;

        // Runs asynchronously while the screen is already usable; the box is preset only when
        // Twitter is linked and the stored preference from the last share had Twitter on. A
        // failure is ignored, leaving connectedTwitter false.
        externalServicesService.index().enqueue(new retrofit2.Callback<ExternalServicesIndexResponse>() {
            @Override
            public void onResponse(Call<ExternalServicesIndexResponse> call, Response<ExternalServicesIndexResponse> response) {
                if (response.isSuccessful()) {
                    ExternalServicesIndexResponse.ExternalServices externalServices = response.body().externalServices;
                    if (externalServices.twitter != null) {
                        connectedTwitter = externalServices.twitter.connected;
                    }
                    if (connectedTwitter && Preferences.sharedTwitterStatus(TimelineShareStudyChallengeActivity.this)) {
                        twitterShareCheckBox.setChecked(true);
                    }
                }
            }

            @Override
            public void onFailure(Call<ExternalServicesIndexResponse> call, Throwable t) {
            }
        });

        // Hidden at once rather than after the index call, so the user can act before the linked
        // state arrives.
        loadingMask.setVisibility(View.GONE);
    }

    @OnClick(R.id.twitter_share_check_box)
    void twitterShareCheckBoxClickListener() {
        // A click listener on a check box runs after the box toggles, so isChecked is the new
        // state; an unlinked user is unchecked again and sent to log in, and the box is checked
        // later only after a successful connect.
        if (twitterShareCheckBox.isChecked() && !connectedTwitter) {
            twitterShareCheckBox.setChecked(false);
            // 連携に進む
            Intent intent = new Intent(this, LoginTwitterActivity.class);
            startActivityForResult(intent, LOGIN_RESULT_CODE);
        }
    }

    @OnClick(R.id.not_share_button)
    void notShareButtonClickListener() {
        finish();
    }

    @OnClick(R.id.share_button)
    void shareButtonClickListener() {
        // Each case builds its own request type; both set challengeRewardId from id and take the
        // Twitter flag from the check box, with Facebook always false.
        switch (timelineShareType) {
            case STUDY_CHALLENGE_START:
                Map<String, String> map = new HashMap<>();
                map.put("Type", "new");
                // The tracking event records whether Twitter was on at the moment of sharing.
                map.put("Twitter", twitterShareCheckBox.isChecked() ? "on" : "off");
                Tracker.tracking("StudyChallengeShareComment/Share", map);

                MeStudyChallengesShareRequest shareRequest = new MeStudyChallengesShareRequest();
                shareRequest.challengeRewardId = id;
                shareRequest.connectWithFacebook = false;
                shareRequest.connectWithTwitter = twitterShareCheckBox.isChecked();

                // Shown before enqueueing so the user can't send a second request while this one
                // runs.
                loadingMask.setVisibility(View.VISIBLE);

                NetworkManager.instance().service(MeStudyChallengesService.class).share(shareRequest).enqueue(new retrofit2.Callback<MeStudyChallengesShareResponse>() {
                    @Override
                    public void onResponse(Call<MeStudyChallengesShareResponse> call, Response<MeStudyChallengesShareResponse> response) {
                        if (response.isSuccessful()) {
                            saveShareState();
                        } else if (response.code() == 400) {
                            if (response.errorBody() != null) {
                                Pair<Integer, String> errorResponse = ErrorResponseUtils.parseErrorBody(response.errorBody());
                                if (!TextUtils.isEmpty(errorResponse.second)) {
                                    AlertDialogUtil.showAlertDialog(TimelineShareStudyChallengeActivity.this, null, errorResponse.second,
                                            getString(android.R.string.ok), (dialog, which) -> {
                                                loadingMask.setVisibility(View.GONE);
                                            }, null, null);
                                    // Returning here keeps the generic network error dialog from
                                    // also opening.
                                    return;
                                }
                            }
                            networkError();
                        } else {
                            networkError();
                        }
                    }

                    @Override
                    public void onFailure(Call<MeStudyChallengesShareResponse> call, Throwable t) {
                        networkError();
                    }
                });

                break;

            case STUDY_CHALLENGE_SUCCESS:
                Map<String, String> createRewardMap = new HashMap<>();
                createRewardMap.put("Type", "reward");
                // Only records whether a comment was typed ("none" or "exist"), not its text.
                createRewardMap.put("Comment", TextUtils.isEmpty(commentEditText.getText().toString()) ? "none" : "exist");
                createRewardMap.put("Twitter", twitterShareCheckBox.isChecked() ? "on" : "off");
                Tracker.tracking("StudyChallengeShareComment/Share", createRewardMap);

                MeStudyChallengeRewardsCreateRequest rewardsCreateRequest = new MeStudyChallengeRewardsCreateRequest();
                rewardsCreateRequest.challengeRewardId = id;
                // Sent as typed, so it is an empty string when the user entered nothing.
                rewardsCreateRequest.comment = commentEditText.getText().toString();
                rewardsCreateRequest.connectWithFacebook = false;
                rewardsCreateRequest.connectWithTwitter = twitterShareCheckBox.isChecked();

                loadingMask.setVisibility(View.VISIBLE);

                NetworkManager.instance().service(MeStudyChallengesService.class).rewardsCreate(rewardsCreateRequest).enqueue(new retrofit2.Callback<MeStudyChallengeRewardsCreateResponse>() {
                    @Override
                    public void onResponse(Call<MeStudyChallengeRewardsCreateResponse> call, Response<MeStudyChallengeRewardsCreateResponse> response) {
                        if (response.isSuccessful()) {
                            saveShareState();
                        } else if (response.code() == 400) {
                            if (response.errorBody() != null) {
                                Pair<Integer, String> errorResponse = ErrorResponseUtils.parseErrorBody(response.errorBody());
                                if (!TextUtils.isEmpty(errorResponse.second)) {
                                    AlertDialogUtil.showAlertDialog(TimelineShareStudyChallengeActivity.this, null, errorResponse.second,
                                            getString(android.R.string.ok), (dialog, which) -> {
                                                loadingMask.setVisibility(View.GONE);
                                            }, null, null);
                                    return;
                                }
                            }
                            networkError();
                        } else {
                            networkError();
                        }
                    }

                    @Override
                    public void onFailure(Call<MeStudyChallengeRewardsCreateResponse> call, Throwable t) {
                        networkError();
                    }
                });

                break;
        }
    }

    /**
     * Stores the final check box state so the next visit presets the box, then closes the screen,
     * which also removes the loading mask.
     */
    private void saveShareState() {
        Preferences.sharedTwitterStatus(TimelineShareStudyChallengeActivity.this, twitterShareCheckBox.isChecked());
        finish();
    }

    /**
     * The loading mask stays up until the user presses OK, which keeps the screen blocked while
     * the dialog is shown.
     */
    private void networkError() {
        AlertDialogUtil.showNetworkErrorAlertDialog(this, getString(android.R.string.ok), (dialog, which) -> {
            loadingMask.setVisibility(View.GONE);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled, and super is called only in that case; the login result must
        // carry a SocialAuthResult under "key_social_auth_result".
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case LOGIN_RESULT_CODE:
                    SocialAuthResult socialAuthResult = (SocialAuthResult) data.getSerializableExtra("key_social_auth_result");
                    socialLogin(socialAuthResult);
                    break;
            }

            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Copies every token and profile field from the login result into the connect request; the
     * provider name goes as a separate argument to connect.
     */
    private void socialLogin(SocialAuthResult authResult) {
        ExternalServicesConnectRequest request = new ExternalServicesConnectRequest();
        request.providerAccessToken = authResult.providerAccessToken;
        request.providerTokenSecret = authResult.providerTokenSecret;
        request.providerRefreshToken = authResult.providerRefreshToken;
        request.providerUserId = authResult.providerUserId;
        request.expireTime = authResult.expireTime;
        request.displayName = authResult.displayName;
        request.profileUrl = authResult.profileUrl;
        request.imageUrl = authResult.imageUrl;

        loadingMask.setVisibility(View.VISIBLE);
        externalServicesService.connect(authResult.providerName, request).enqueue(new retrofit2.Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.isSuccessful()) {
                    // Only "twitter" changes local state, marking the account linked and checking
                    // the box the user first tried to check; any other provider just hides the
                    // mask.
                    switch (authResult.providerName) {
                        case "twitter":
                            // Twitter
                            connectedTwitter = true;
                            twitterShareCheckBox.setChecked(true);
                            break;
                    }
                    loadingMask.setVisibility(View.GONE);
                } else {
                    // Failed connects use the provider-aware error handler so the box is reset as
                    // well.
                    networkError(authResult.providerName);
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                networkError(authResult.providerName);
            }
        });
    }

    /**
     * On OK, a Twitter failure unchecks the box so a share cannot be sent with Twitter on while
     * the account is still unlinked, then the mask is hidden.
     */
    private void networkError(String providerName) {
        AlertDialogUtil.showNetworkErrorAlertDialog(this, getString(android.R.string.ok), (dialog, which) -> {
            switch (providerName) {
                case "twitter":
                    twitterShareCheckBox.setChecked(false);
                    break;
            }
            loadingMask.setVisibility(View.GONE);
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar home item, shown as a close icon, is consumed; it acts like the back
        // button, and any other item returns false.
        boolean consumeEvent = false;

        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                consumeEvent = true;
                break;
        }

        return consumeEvent;
    }
}
