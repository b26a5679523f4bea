/*
 * Lets the user change the account password or open a recovery page. Save first checks that the
 * new password matches its confirmation, then runs PasswordValidator on it. Only a PASSWORD_OK
 * result builds a Password from the current and new text and sends it through
 * Password.updatePassword on a new thread, with results observed on the main thread. The loading
 * mask is shown during the request and hidden when an error dialog is dismissed; on success a
 * toast is shown and the activity finishes. The recovery button records a tracking event and opens
 * a web page.
 */
package jp.dalsarex.android.app;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import jp.dalsarex.android.app.models.Password;
import jp.dalsarex.android.app.utils.AlertDialogUtil;
import jp.dalsarex.android.app.utils.PasswordValidator;
import jp.dalsarex.android.app.utils.Tracker;

import retrofit2.adapter.rxjava.HttpException;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChangePasswordActivity extends AppCompatActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.loading_mask)
    RelativeLayout loadingMask;

    @BindView(R.id.current_password_edit_text)
    EditText currentPasswordEditText;

    @BindView(R.id.new_password_edit_text)
    EditText newPasswordEditText;

    @BindView(R.id.new_password_confirmation_edit_text)
    EditText newPasswordConfirmationEditText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        ButterKnife.bind(this);
        // Nothing loads when the screen opens, so the mask starts hidden.
        loadingMask.setVisibility(View.GONE);

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.title_activity_change_password);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
            // Replaces the default up arrow with a close icon; selecting it is still handled as
            // android.R.id.home.
            actionBar.setHomeAsUpIndicator(R.drawable.ic_close_black_24dp);
        }
    }

    @OnClick(R.id.save_button)
    void saveButtonClickListener() {
        // The match check comes first: for example, "abc123" against "abc124" only marks the
        // confirmation field, and neither validation nor the request runs.
        if (!newPasswordEditText.getText().toString().equals(newPasswordConfirmationEditText.getText().toString())) {
            newPasswordConfirmationEditText.setError(getString(R.string.error_password_do_not_match));
        }
        else{
            // Each rejected result marks the new-password field and repeats the same message in a
            // dialog whose OK button has no listener, so the mask stays hidden and no request is
            // sent.
            switch (PasswordValidator.validatePassword(newPasswordEditText.getText().toString())) {
                case PASSWORD_DENIED:
                    newPasswordEditText.setError(getString(R.string.error_password_denied));
                    AlertDialogUtil.showAlertDialog(ChangePasswordActivity.this, null, getString(R.string.error_password_denied), getString(android.R.string.ok), null, null, null);
                    break;
                case PASSWORD_OUT_OF_LENGTH:
                    newPasswordEditText.setError(getString(R.string.error_password_out_of_length));
                    AlertDialogUtil.showAlertDialog(ChangePasswordActivity.this, null, getString(R.string.error_password_out_of_length), getString(android.R.string.ok), null, null, null);
                    break;
                case PASSWORD_NONE:
                    newPasswordEditText.setError(getString(R.string.error_password_none));
                    AlertDialogUtil.showAlertDialog(ChangePasswordActivity.this, null, getString(R.string.error_password_none), getString(android.R.string.ok), null, null, null);
                    break;
                case PASSWORD_OK:
                    // The constructor takes the current password first and the new one second.
                    Password password = new Password(currentPasswordEditText.getText().toString(), newPasswordEditText.getText().toString());
                    loadingMask.setVisibility(View.VISIBLE);
                    // The returned subscription is not stored, so nothing cancels the request if
                    // the activity is destroyed.
                    Password.updatePassword(password).
                            subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<Void>() {
                                @Override
                                public void onCompleted() {
                                    // Success closes the screen, so the mask is not hidden first.
                                    Toast.makeText(ChangePasswordActivity.this, R.string.change_password_done, Toast.LENGTH_SHORT).show();
                                    finish();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // HTTP 401 is treated as a wrong current password: OK hides
                                    // the mask and sets the error on the current-password field.
                                    if(e instanceof HttpException){
                                        HttpException error = (HttpException) e;
                                        if (error.code() == 401) {
                                            AlertDialogUtil.showAlertDialog(ChangePasswordActivity.this, null, getString(R.string.error_current_password_invalid), "OK", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    loadingMask.setVisibility(View.GONE);
                                                    currentPasswordEditText.setError(getString(R.string.error_current_password_invalid));
                                                }
                                            }, null, null);
                                        } else {
                                            // Any other HTTP status, for example 500, shows the
                                            // generic network error dialog.
                                            AlertDialogUtil.showNetworkErrorAlertDialog(ChangePasswordActivity.this, "OK", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    loadingMask.setVisibility(View.GONE);
                                                }
                                            });
                                        }
                                    } else {
                                        // Errors that are not HTTP responses, such as a lost
                                        // connection, show the generic error text.
                                        AlertDialogUtil.showAlertDialog(ChangePasswordActivity.this, null, getString(R.string.error), "OK", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                loadingMask.setVisibility(View.GONE);
                                            }
                                        }, null, null);
                                    }
                                }

                                // Nothing is done here because a Void stream carries no values;
                                // only completion or error matter.
                                @Override
                                public void onNext(Void v) {

                                }
                            });
                    break;
            }
        }
    }

    @OnClick(R.id.password_recovery_button)
    public void passwordRecoveryButtonClickListener() {
        // The tracking event is recorded before the activity hands off to the viewer.
        Tracker.tracking("Password/Reminder", "Type", "setting");
        // ACTION_VIEW on a web URI lets the system choose an app, typically a browser, to open the
        // page.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://service.example/recovery"));
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The superclass gets the first chance; only if it declines is home handled as back and
        // true returned, while every other case returns false.
        if (!super.onOptionsItemSelected(item)) {
            switch (item.getItemId()) {
                case android.R.id.home:
                    onBackPressed();
                    return true;
                default:
                    break;
            }
        }
        return false;
    }
}
