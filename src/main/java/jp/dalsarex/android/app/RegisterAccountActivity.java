/*
 * Lets a user create an account from an email address and a password typed twice. onCreate
 * inflates the layout, binds its views, hides the loading mask and shows an up arrow in the
 * toolbar. The register click checks the inputs locally, then shows the mask and sends the address
 * and password through the AuthService obtained from NetworkManager. The asynchronous callback
 * reports the outcome in a dialog or field error and hides the mask again; after a successful
 * registration the screen closes once its dialog is confirmed.
 */
package jp.dalsarex.android.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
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

import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.AuthRegisterAuthInfoRequest;
import jp.dalsarex.android.app.network.apis.AuthService;
import jp.dalsarex.android.app.utils.AlertDialogUtil;
import jp.dalsarex.android.app.utils.PasswordValidator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterAccountActivity extends AppCompatActivity {

  /**
   * ButterKnife.bind in onCreate fills these in; they are null until that call has run.
   */
  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.loading_mask) RelativeLayout loadingMask;
  @BindView(R.id.mail_address_edit_text) EditText mailAddressEditText;
  @BindView(R.id.password_edit_text) EditText passwordEditText;
  @BindView(R.id.password_confirmation_edit_text) EditText passwordConfirmationEditText;

  /**
   * Callers start this screen with the returned intent, which carries no extras.
   */
  public static Intent createIntent(@NonNull Context context) {
    return new Intent(context, RegisterAccountActivity.class);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_register_account);
    ButterKnife.bind(this);

    // The mask starts hidden and is shown only while a registration request is outstanding.
    loadingMask.setVisibility(View.GONE);

    setSupportActionBar(toolbar);
    final ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setTitle(R.string.title_activity_register_account);
      actionBar.setDisplayHomeAsUpEnabled(true);
      actionBar.setHomeButtonEnabled(true);
    }
  }

  @OnClick(R.id.register_button)
  void registerButtonClickListener() {
    String mailAddress = mailAddressEditText.getText().toString();
    String password = passwordEditText.getText().toString();
    String passwordConfirmation = passwordConfirmationEditText.getText().toString();
    // Checks stop at the first failure and mark only one field, in order: empty address, then
    // mismatch, then the password rules. For example, password abc with confirmation abd fails on
    // the confirmation field and the validator never runs.
    if (TextUtils.isEmpty(mailAddress)) {
      mailAddressEditText.setError(getString(R.string.error_mail_address_none));
      return;
    }

    if (!password.equals(passwordConfirmation)) {
      passwordConfirmationEditText.setError(getString(R.string.error_password_do_not_match));
      return;
    }

    // Only PASSWORD_OK continues; any other result stops here with no request sent.
    switch(PasswordValidator.validatePassword(password)) {
      case PASSWORD_NONE:
        passwordEditText.setError(getString(R.string.error_password_none));
        return;
      case PASSWORD_OUT_OF_LENGTH:
        passwordEditText.setError(getString(R.string.error_password_out_of_length));
        return;
      case PASSWORD_DENIED:
        passwordEditText.setError(getString(R.string.error_password_denied));
        return;
      case PASSWORD_OK:
        break;
      default:
        return;
    }

    // The mask is shown before enqueue and hidden in every callback path below, so it stays
    // visible for the whole request.
    loadingMask.setVisibility(View.VISIBLE);
    final AuthRegisterAuthInfoRequest request = new AuthRegisterAuthInfoRequest();
    request.email = mailAddress;
    request.password = password;
    NetworkManager.instance().service(AuthService.class).registerAuthInfo(request)
            .enqueue(new Callback<Void>() {
              @Override
              public void onResponse(Call<Void> call, Response<Void> response) {
                // A 2xx status counts as success, and the dialog's OK handler calls finish.
                if (response.isSuccessful()) {
                  // 成功
                  AlertDialogUtil.showAlertDialog(RegisterAccountActivity.this,
                          getString(R.string.register_account_done_title),
                          getString(R.string.register_account_done_body),
                          getString(android.R.string.ok),
                          (dialog, which) -> finish(),
                          null, null, false);
                } else {
                  // For other codes, 409 marks the address field and repeats the message in a
                  // dialog, 422 shows a generic invalid-input dialog, and any other code is
                  // treated as a network error.
                  switch(response.code()) {
                    case 409: // メールアドレスがすでに登録済
                      mailAddressEditText.setError(getString(R.string.error_mail_address_duplicated));
                      AlertDialogUtil.showAlertDialog(RegisterAccountActivity.this,
                              null,
                              getString(R.string.error_mail_address_duplicated),
                              getString(android.R.string.ok),
                              null, null, null);
                      break;
                    case 422:
                      AlertDialogUtil.showAlertDialog(RegisterAccountActivity.this,
                              null,
                              getString(R.string.error_input_invalid),
                              getString(android.R.string.ok),
                              null, null, null);
                      break;
                    default:
                      AlertDialogUtil.showNetworkErrorAlertDialog(RegisterAccountActivity.this,
                              getString(android.R.string.ok), null);
                      break;
                  }

                }
                loadingMask.setVisibility(View.GONE);
              }

              // This runs when no HTTP response arrived, such as on a connection failure.
              @Override
              public void onFailure(Call<Void> call, Throwable t) {
                AlertDialogUtil.showNetworkErrorAlertDialog(RegisterAccountActivity.this,
                        getString(android.R.string.ok), null);
                loadingMask.setVisibility(View.GONE);
              }
            });
  }

  @Override
  public boolean onOptionsItemSelected(final MenuItem item) {
    // Up navigation acts like Back, but only when the superclass did not consume the item first.
    if (!super.onOptionsItemSelected(item)) {
      switch (item.getItemId()) {
        case android.R.id.home:
          onBackPressed();
          return true;
        default:
          return false;
      }
    }
    return false;
  }
}
