/*
 * Shows one on/off switch per external login provider and keeps each in step with the server's
 * link state. On create it fetches the current state off the main thread, sets the four switches
 * from it, and only then sets initialized, so those changes made by code send no requests. After
 * that, turning a switch on opens that provider's login screen for a result and remembers the
 * switch in pendingSwitch, while turning it off sends a disconnect request. A returned auth result
 * goes into a connect request whose outcome re-sets the twitter, facebook or line switch, and the
 * loading mask is shown while a request runs.
 */
package jp.dalsarex.android.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;

import jp.dalsarex.android.app.models.ExternalService;
import jp.dalsarex.android.app.models.SocialAuthResult;
import jp.dalsarex.android.app.utils.AlertDialogUtil;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SettingSocialMediaActivity extends AppCompatActivity {

  /**
   * Filled by ButterKnife.bind in onCreate, so these are null before that call.
   */
  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.loading_mask) RelativeLayout loadingMask;
  @BindView(R.id.facebook_switch) Switch facebookSwitch;
  @BindView(R.id.twitter_switch) Switch twitterSwitch;
  @BindView(R.id.line_switch) Switch lineSwitch;
  @BindView(R.id.google_switch) Switch googleSwitch;

  /**
   * All four login screens share this one request code, so onActivityResult tells providers apart
   * through pendingSwitch or the result's providerName, not through the code.
   */
  private static final int LOGIN_RESULT_CODE = 9001;
  /**
   * Gates the four checked-change listeners: while false, setChecked calls made by code start no
   * login and no disconnect.
   */
  boolean initialized;
  /**
   * The switch that started the login screen that is currently open.
   */
  private Switch pendingSwitch;

  public static Intent createIntent(@NonNull Context context) {
    return new Intent(context, SettingSocialMediaActivity.class);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_setting_social_media);

    // Must follow setContentView because the views are looked up in the content just set; this
    // call also attaches the checked-change listeners.
    ButterKnife.bind(this);

    setSupportActionBar(toolbar);
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setTitle(R.string.title_activity_setting_social_media);
      actionBar.setDisplayHomeAsUpEnabled(true);
      actionBar.setHomeButtonEnabled(true);
    }

    // Cleared before the asynchronous fetch, so any switch change before onNext arrives is
    // ignored.
    initialized = false;

    //External Service Index
    ExternalService.index()
        .subscribeOn(Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<ExternalService>() {
          // The mask is hidden only on successful completion; on error it stays visible behind the
          // dialog.
          @Override
          public void onCompleted() {
            loadingMask.setVisibility(View.GONE);
          }

          @Override
          public void onError(Throwable e) {
            // Pressing OK finishes the activity, so the user does not go on to edit switches whose
            // state failed to load.
            AlertDialogUtil.showNetworkErrorAlertDialog(SettingSocialMediaActivity.this, getString(android.R.string.ok), (dialog, which) -> {
              finish();
            });
          }

          @Override
          public void onNext(ExternalService externalService) {
            // Each setChecked here fires its listener, but initialized is still false, so no login
            // screen or disconnect is started.
            facebookSwitch.setChecked(externalService.connectedFacebook);
            twitterSwitch.setChecked(externalService.connectedTwitter);
            lineSwitch.setChecked(externalService.connectedLine);
            googleSwitch.setChecked(externalService.connectedGoogle);
            // From here on, every switch change is treated as a user action.
            initialized = true;
          }
        });
  }

  @OnCheckedChanged(R.id.facebook_switch)
  void facebookSwitchCheckedChangedListener(boolean isChecked){
    // Changes are dropped until the first server state has been applied.
    if (initialized){
      facebookStateChange(isChecked);
    }
  }

  @OnCheckedChanged(R.id.twitter_switch)
  void twitterSwitchCheckedChangedListener(boolean isChecked){
    if (initialized){
      twitterStateChange(isChecked);
    }
  }

  @OnCheckedChanged(R.id.line_switch)
  void lineSwitchCheckedChangedListener(boolean isChecked){
    if (initialized){
      lineStateChange(isChecked);
    }
  }

  @OnCheckedChanged(R.id.google_switch)
  void googleSwitchCheckedChangedListener(boolean isChecked){
    if (initialized){
      googleStateChange(isChecked);
    }
  }

  /**
   * Facebook連携状態を変化させる
   * @param isChecked 変化後のOnOff状態(trueの場合設定が行われる)
   */
  private void facebookStateChange(boolean isChecked){
    // Turning on does not connect directly: the login screen's result decides, and pendingSwitch
    // lets a cancelled login turn this switch back off.
    if (isChecked){
      Intent intent = new Intent(this, LoginFacebookActivity.class);
      pendingSwitch = facebookSwitch;
      startActivityForResult(intent, LOGIN_RESULT_CODE);
    }else{
      // Turning off disconnects at once; if the request fails, the switch still stays off.
      disconnectService("facebook");
    }
  }

  /**
   * Twitter連携状態を変化させる
   * @param isChecked 変化後のOnOff状態(trueの場合設定が行われる)
   */
  private void twitterStateChange(boolean isChecked){
    if (isChecked){
      Intent intent = new Intent(this, LoginTwitterActivity.class);
      pendingSwitch = twitterSwitch;
      startActivityForResult(intent, LOGIN_RESULT_CODE);
    }else{
      disconnectService("twitter");
    }
  }

  /**
   * LINE連携状態を変化させる
   * @param isChecked 変化後のOnOff状態(trueの場合設定が行われる)
   */
  private void lineStateChange(boolean isChecked){
    if (isChecked){
      Intent intent = new Intent(this, LoginLineActivity.class);
      pendingSwitch = lineSwitch;
      startActivityForResult(intent, LOGIN_RESULT_CODE);
    }else{
      disconnectService("line");
    }
  }

  /**
   * Google連携状態を変化させる
   * @param isChecked 変化後のOnOff状態(trueの場合設定が行われる)
   */
  private void googleStateChange(boolean isChecked){
    if (isChecked){
      Intent intent = new Intent(this, LoginGoogleActivity.class);
      pendingSwitch = googleSwitch;
      startActivityForResult(intent, LOGIN_RESULT_CODE);
    }else{
      disconnectService("google");
    }
  }

  /**
   * provider名を指定して、SNS連携を解除する
   * @param providerName facebook, twitter, line, googleなどの指定
   */
  private void disconnectService(String providerName){
    // The mask is hidden on completion or on error; neither path changes any switch.
    loadingMask.setVisibility(View.VISIBLE);

    ExternalService.disconnect(providerName)
        .subscribeOn(Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<Object>() {
          @Override
          public void onCompleted() {
            loadingMask.setVisibility(View.GONE);
          }

          @Override
          public void onError(Throwable e) {
            loadingMask.setVisibility(View.GONE);
          }

          @Override
          public void onNext(Object o) {

          }
        });
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only a successful login yields an auth result to send to the server.
    if (resultCode == RESULT_OK){
      switch (requestCode){
        case LOGIN_RESULT_CODE:
          //ログイン画面から認証結果を取得
          SocialAuthResult authResult = (SocialAuthResult)data.getSerializableExtra("key_social_auth_result");
          // The extra is assumed present whenever the login screen returns RESULT_OK.
          socialLogin(authResult);
          break;
      }
    } else if (requestCode == LOGIN_RESULT_CODE && pendingSwitch != null) {
      // The login was not completed, so the switch goes back off without a disconnect request.
      initialized = false;
      // Flag off around the reset so unchecking here sends no disconnect.
      pendingSwitch.setChecked(false);
      initialized = true;
    }
    // Cleared on every path so a later result can never reset a switch from an older login.
    pendingSwitch = null;
  }

  /**
   * SNS連携を実行するAPI
   * @param authResult SNS連携を行うのに必要な値がセットされたオブジェクト
   */
  private void socialLogin(final SocialAuthResult authResult){
    loadingMask.setVisibility(View.VISIBLE);

    // The provider's token fields are sent as given, with null for the three arguments this screen
    // does not supply.
    ExternalService.connect(
        authResult.providerName, authResult.providerAccessToken, authResult.providerTokenSecret, null,
        authResult.providerUserId, authResult.expireTime, authResult.displayName, null, null)
        .subscribeOn(Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<Object>() {
          @Override
          public void onCompleted() {
            loadingMask.setVisibility(View.GONE);
            // The user already checked the switch, so setChecked(true) usually causes no change
            // event; only the names twitter, facebook and line are matched.
            switch(authResult.providerName){
              case "twitter":
                twitterSwitch.setChecked(true);
                break;
              case "facebook":
                facebookSwitch.setChecked(true);
                break;
              case "line":
                lineSwitch.setChecked(true);
                break;
            }
          }

          @Override
          public void onError(Throwable e) {
            loadingMask.setVisibility(View.GONE);
            // initialized is true here, so unchecking fires the switch's listener, which then
            // sends a disconnect request for the same provider.
            switch(authResult.providerName){
              case "twitter":
                twitterSwitch.setChecked(false);
                break;
              case "facebook":
                facebookSwitch.setChecked(false);
                break;
              case "line":
                lineSwitch.setChecked(false);
                break;
            }
          }

          @Override
          public void onNext(Object o) {

          }
        }

        );
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Handle item selection
    boolean result = super.onOptionsItemSelected(item);
    // The home button is handled only when the superclass did not already consume the item.
    if (!result) {
      switch (item.getItemId()) {
        case android.R.id.home:
          // The up arrow behaves like the back button instead of starting a parent activity.
          onBackPressed();
          return true;
      }
    }
    return false;
  }
}
