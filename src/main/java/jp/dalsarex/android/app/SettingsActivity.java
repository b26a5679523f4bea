/*
 * Shows the settings menu, where each row tap opens a settings or account screen, some after
 * logging an analytics event through Tracker. On every resume the screen covers itself with the
 * loading mask. It then asks ExistPassword, on a background thread, whether the user has an email,
 * a password or linked external services. Back on the main thread it shows or hides the password,
 * email, register and logout rows to match, then removes the mask. Logout asks for confirmation
 * and calls the logout API; on a response it clears the stored login data and restarts at the
 * splash screen in a fresh task.
 */
package jp.dalsarex.android.app;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import jp.dalsarex.android.app.models.ExistPassword;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.LogoutService;
import jp.dalsarex.android.app.utils.AlertDialogUtil;
import jp.dalsarex.android.app.utils.Preferences;
import jp.dalsarex.android.app.utils.Tracker;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 設定画面のActivityクラス
 */
public class SettingsActivity extends AppCompatActivity {

    /**
     * ButterKnife.bind in onCreate fills these fields, so they are null until that call and again
     * after the binding's unbind clears them.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.loading_mask)
    RelativeLayout loadingMask;
    @BindView(R.id.row_change_password)
    AppCompatTextView rowChangePassword;
    @BindView(R.id.row_change_email_address)
    AppCompatTextView rowChangeEmailAddress;
    @BindView(R.id.row_register_account)
    AppCompatTextView rowRegisterAccount;
    @BindView(R.id.row_logout)
    AppCompatTextView rowLogout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        // This must follow setContentView because binding looks the views up in the layout just
        // set; the toolbar is used on the next lines.
        ButterKnife.bind(this);
        Tracker.tracking("Settings/Screen");
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.title_activity_settings);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The mask is raised on every resume, so coming back from a child screen checks the
        // account state again. It is lowered only in onNext; on error the activity is finished
        // instead.
        loadingMask.setVisibility(View.VISIBLE);
        // ユーザのパスワード存在チェック
        ExistPassword.existPassword()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ExistPassword>() {
                    @Override
                    public void onCompleted() {
                    }

                    // On failure the only choice offered closes this screen, so the mask is never
                    // removed on this path.
                    @Override
                    public void onError(Throwable e) {
                        // ユーザ情報の取得に失敗
                        AlertDialogUtil.showNetworkErrorAlertDialog(SettingsActivity.this, "OK",
                                (dialog, which) -> SettingsActivity.this.finish());
                    }

                    @Override
                    public void onNext(ExistPassword existPassword) {
                        // Example: emailExists=false, passwordExists=false and
                        // externalServicesExist=true makes logout visible. emailExists=true with
                        // passwordExists=false and no external services hides it.
                        if ((existPassword.emailExists && existPassword.passwordExists) || existPassword.externalServicesExist) {
                            // パスワード設定済またはOauthユーザーのみログアウト可能
                            rowLogout.setVisibility(View.VISIBLE);
                        } else {
                            rowLogout.setVisibility(View.GONE);
                        }

                        // The change rows and the register row never show together. With both
                        // email and password set, the user can change them; otherwise only
                        // registration is offered. In the external-services-only example above,
                        // register shows and both change rows are hidden.
                        if (existPassword.emailExists && existPassword.passwordExists) {
                            // 各変更処理を表示
                            rowChangePassword.setVisibility(View.VISIBLE);
                            rowChangeEmailAddress.setVisibility(View.VISIBLE);
                            rowRegisterAccount.setVisibility(View.GONE);
                        } else {
                            // 各変更処理を非表示
                            rowChangePassword.setVisibility(View.GONE);
                            rowChangeEmailAddress.setVisibility(View.GONE);
                            rowRegisterAccount.setVisibility(View.VISIBLE);
                        }
                        // The mask comes down only after every row's visibility is set, so the
                        // rows are revealed in their final state.
                        loadingMask.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * rowProfileSettings　onClickイベント。
     */
    @OnClick(R.id.row_profile_settings)
    void rowProfileSettingsClickListener() {
        Tracker.tracking("EditProfile/Screen", "Path", "More");
        Intent intent = new Intent(this, SettingProfileMenuActivity.class);
        startActivity(intent);
    }

    /**
     * rowPrivacySettings　onClickイベント。
     */
    @OnClick(R.id.row_privacy_settings)
    void rowPrivacySettingsClickListener() {
        Intent intent = new Intent(this, SettingPrivacyActivity.class);
        startActivity(intent);
    }

    /**
     * rowSocialMediaSettings　onClickイベント。
     */
    @OnClick(R.id.row_social_media_settings)
    void rowSocialMediaSettingsClickListener() {
        Tracker.tracking("Settings/Action", "Type", "SocialMedia");
        // This row and the registration row build their intents through the target screens'
        // createIntent methods, not with a plain class Intent.
        Intent intent = SettingSocialMediaActivity.createIntent(this);
        startActivity(intent);
    }

    /**
     * rowNotificationSettings　onClickイベント。
     */
    @OnClick(R.id.row_notification_settings)
    void rowNotificationSettingsClickListener() {
        Intent intent = new Intent(this, SettingNotificationActivity.class);
        startActivity(intent);
    }

    /**
     * rowReminderSettings　onClickイベント。
     */
    @OnClick(R.id.row_reminder_settings)
    void rowReminderSettingsClickListener() {
        Intent intent = new Intent(this, SettingReminderActivity.class);
        startActivity(intent);
    }

    /**
     * rowTimezoneSettings　onClickイベント。
     */
    @OnClick(R.id.row_timezone_settings)
    void rowTimezoneSettingsClickListener() {
        Intent intent = new Intent(this, SettingTimezoneActivity.class);
        startActivity(intent);
    }

    /**
     * rowChangePassword　onClickイベント。
     */
    @OnClick(R.id.row_change_password)
    void rowChangePasswordClickListener() {
        Tracker.tracking("Settings/Action", "Type", "Password");
        Intent intent = new Intent(this, ChangePasswordActivity.class);
        startActivity(intent);
    }

    /**
     * rowChangeEmailAddress　onClickイベント。
     */
    @OnClick(R.id.row_change_email_address)
    void rowChangeEmailAddressClickListener() {
        Tracker.tracking("Settings/Action", "Type", "MailAddress");
        Intent intent = new Intent(this, ChangeMailAddressActivity.class);
        startActivity(intent);
    }

    /**
     * rowPassCode　onClickイベント。
     */
    @OnClick(R.id.row_pass_code)
    void rowPassCodeClickListener() {
        Intent intent = new Intent(this, PassCodeRegistrationActivity.class);
        startActivity(intent);
    }

    /**
     * rowRegisterAccount　onClickイベント。
     */
    @OnClick(R.id.row_register_account)
    void rowRegisterAccountClickListener() {
        Tracker.tracking("Settings/Action", "Type", "RegisterAccount");
        Intent intent = RegisterAccountActivity.createIntent(this);
        startActivity(intent);
    }

    /**
     * rowWithdraw　onClickイベント。
     */
    @OnClick(R.id.row_withdraw)
    void rowWithdrawClickListener() {
        Tracker.tracking("Settings/Action", "Type", "Withdraw");
        Intent intent = new Intent(this, LeavePreActivity.class);
        startActivity(intent);
    }

    /**
     * rowLogout　onClickイベント。
     */
    @OnClick(R.id.row_logout)
    void rowLogoutClickListener() {
        // ログアウト確認ダイアログ
        AlertDialogUtil.showAlertDialog(this, null, getString(R.string.setting_logout_confirm), getString(R.string.yes),
                (dialog, which) -> {
                    // This runs only when the user picks yes; the no button gets no listener.
                    Tracker.tracking("Settings/Action", "Type", "Logout");
                    // ログアウトAPIを実行
                    NetworkManager.instance().service(LogoutService.class).logout().enqueue(new Callback<Void>() {
                        // Retrofit calls onResponse for any HTTP reply, including error statuses,
                        // so the stored login data is removed whenever the server answered at all.
                        // onFailure covers only cases with no response, such as network errors.
                        @Override
                        public void onResponse(Call<Void> call, Response<Void> response) {
                            // ログイン認証情報の削除
                            Preferences.removeLoginPreferences(SettingsActivity.this);

                            // タスクをクリアしてスプラッシュ画面に戻る
                            Intent intent = new Intent(SettingsActivity.this, SplashActivity.class);
                            // CLEAR_TASK together with NEW_TASK removes every activity in the
                            // current task, so the splash screen becomes the root and back cannot
                            // return here.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            finish();
                        }

                        // On failure the login data is kept and the user stays on this screen; the
                        // alert's button has no action.
                        @Override
                        public void onFailure(Call<Void> call, Throwable t) {
                            // ログアウト失敗
                            AlertDialogUtil.showNetworkErrorAlertDialog(SettingsActivity.this, getString(android.R.string.ok), null);
                        }
                    });
                }, getString(R.string.no), null);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow is mapped to back navigation, returning true, only when the superclass has
        // not handled the item.
        if (!super.onOptionsItemSelected(item)) {
            switch (item.getItemId()) {
                case android.R.id.home:
                    onBackPressed();
                    return true;
            }

        }
        return false;
    }
}
