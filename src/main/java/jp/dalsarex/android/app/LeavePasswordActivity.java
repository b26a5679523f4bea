/*
 * This is the final step of account withdrawal: it asks for the password when the account has one,
 * then sends the leave request with the reason passed in by the launching screen. On start it
 * queries ExistPassword off the main thread and, back on the main thread, shows or hides the
 * password field and enables the withdraw button. Pressing the button posts a LeaveLeaveRequest
 * through LeaveService. Success clears stored login data and opens LeaveThanksActivity in a fresh
 * task, and each failure shows a dialog. loadingMask is the shared busy indicator, hidden when the
 * check completes or by a dialog's OK button.
 */
package jp.dalsarex.android.app;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import jp.dalsarex.android.app.models.ExistPassword;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.LeaveLeaveRequest;
import jp.dalsarex.android.app.network.apis.LeaveService;
import jp.dalsarex.android.app.utils.AlertDialogUtil;
import jp.dalsarex.android.app.utils.Preferences;
import jp.dalsarex.android.app.utils.Tracker;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LeavePasswordActivity extends AppCompatActivity {

    /**
     * Intent extra keys the launching screen uses for the questionnaire reason code and its
     * free-text detail.
     */
    public static String KEY_REASON_CODE = "key_reason_code";
    public static String KEY_REASON_DETAIL = "key_reason_detail";

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.loading_mask)
    RelativeLayout loadingMask;

    @BindView(R.id.text_input_layout)
    TextInputLayout textInputLayout;

    @BindView(R.id.edit_text)
    AppCompatEditText editText;

    @BindView(R.id.withdraw_button)
    AppCompatButton withdrawButton;

    private int reasonCode;

    private String reasonDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_leave_password);
        ButterKnife.bind(this);
        Tracker.tracking("WithdrawPassword/Screen");

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.title_activity_leave_password);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        // A missing reason code defaults to 0 and a missing detail to null, and both are copied
        // into the questionnaire unchanged.
        reasonCode = getIntent().getIntExtra(KEY_REASON_CODE, 0);
        reasonDetail = getIntent().getStringExtra(KEY_REASON_DETAIL);

        // パスワードをもっているかどうかを判定
        ExistPassword.existPassword()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ExistPassword>() {
                    // Hides the mask only after the check ends normally. On error the mask stays
                    // up and the dialog closes the screen instead.
                    @Override
                    public void onCompleted() {
                        loadingMask.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // true makes OK finish the activity rather than just hide the mask, since
                        // the screen has no password-check result to work with.
                        showAlertNetworkError(true);
                    }

                    @Override
                    public void onNext(ExistPassword existPassword) {
                        // The field's visibility is the only record of the check result. The click
                        // handler later reads it to decide whether to send a password.
                        if (existPassword.passwordExists) {
                            textInputLayout.setVisibility(View.VISIBLE);
                        } else {
                            textInputLayout.setVisibility(View.GONE);
                        }
                        // Enables the withdraw button once a check result arrives.
                        withdrawButton.setEnabled(true);
                    }
                });
    }

    @OnClick(R.id.withdraw_button)
    void withdrawButtonClickListener() {
        Tracker.tracking("WithdrawPassword/Withdraw");
        // A hidden field sends null, so accounts without a password send no password. Otherwise
        // the typed text is sent as is, even when empty.
        String password = textInputLayout.getVisibility() == View.GONE ? null : editText.getText().toString();

        LeaveLeaveRequest.Questionnaire questionnaire = new LeaveLeaveRequest.Questionnaire();
        questionnaire.reason = reasonCode;
        questionnaire.content = reasonDetail;

        LeaveLeaveRequest request = new LeaveLeaveRequest();
        request.password = password;
        request.questionnaire = questionnaire;

        // The mask is shown before enqueueing. Every non-success path below ends in a dialog whose
        // OK hides it again, and success leaves the screen.
        loadingMask.setVisibility(View.VISIBLE);
        NetworkManager.instance()
                .service(LeaveService.class)
                .leave(request)
                .enqueue(new Callback<Void>() {
                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response) {
                        // Any 2xx status counts as success. 403 and 401 get their own messages,
                        // and any other status, like a transport failure in onFailure, gets the
                        // generic error that keeps the screen open.
                        if (response.isSuccessful()) {
                            toThanksActivity();
                        } else if (response.code() == 403) {
                            showAlertPassCoder();
                        } else if (response.code() == 401) {
                            showAlertWrongPassword();
                        } else {
                            showAlertNetworkError(false);
                        }
                    }

                    @Override
                    public void onFailure(Call<Void> call, Throwable t) {
                        showAlertNetworkError(false);
                    }
                });
    }

    private void showAlertPassCoder() {
        AlertDialogUtil.showAlertDialog(this, null,
                getString(R.string.leave_error_pass_coder),
                getString(android.R.string.ok),
                (dialog, which) -> loadingMask.setVisibility(View.GONE),
                null, null, false);
    }

    private void showAlertWrongPassword() {
        AlertDialogUtil.showAlertDialog(this, null,
                getString(R.string.error_password_do_not_match),
                getString(android.R.string.ok),
                (dialog, which) -> loadingMask.setVisibility(View.GONE),
                null, null, false);
    }

    /**
     * needFinish chooses what OK does: close the screen, as after a failed password check, or hide
     * the mask so the user can retry.
     */
    private void showAlertNetworkError(boolean needFinish) {
        AlertDialogUtil.showNetworkErrorAlertDialog(this,
                getString(android.R.string.ok),
                (dialog, which) -> {
                    if (needFinish) {
                        finish();
                    } else {
                        loadingMask.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Stored login data is removed first. NEW_TASK with CLEAR_TASK drops the existing back stack,
     * so back from the thanks screen cannot return here, and finish() ends this instance too.
     */
    private void toThanksActivity() {
        // ユーザー情報の削除
        Preferences.removeLoginPreferences(this);
        Intent intent = new Intent(this, LeaveThanksActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow acts as back only when the superclass left the item unhandled.
        if (!super.onOptionsItemSelected(item)) {
            switch (item.getItemId()) {
                case android.R.id.home:
                    onBackPressed();
                    return true;
                default:
            }
        }

        return false;
    }
}
