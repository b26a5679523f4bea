/*
 * Shows whether the account's mail address is confirmed and lets the user submit a new one.
 * onCreate loads a MailAddress from MailAddress.showEmail() on a new thread and stores each
 * emitted value in the mailAddress field. When the stream completes, it hides the loading mask and
 * calls bind() to pick which layout is visible. The submit button sends the edit-text contents
 * through SettingsService.updateEmail and reports the outcome in a dialog, with the loading mask
 * covering the screen until a dialog button is pressed. The showEmail subscription is kept so
 * onDestroy can cancel it.
 */
package jp.dalsarex.android.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import jp.dalsarex.android.app.models.MailAddress;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.SettingsService;
import jp.dalsarex.android.app.network.apis.SettingsUpdateEmailRequest;
import jp.dalsarex.android.app.utils.AlertDialogUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChangeMailAddressActivity extends AppCompatActivity {
    /**
     * Copies the typed text unchanged into the request's email field, with no local format check,
     * then shows the mask and sends the request with Retrofit's enqueue, so the call runs
     * asynchronously and the result arrives in the callback below.
     */
    @OnClick(R.id.submit_button)
    public void submitButtonClickListener() {
        SettingsUpdateEmailRequest request = new SettingsUpdateEmailRequest();
        request.email = mailAddressEditText.getText().toString();

        loadingMask.setVisibility(View.VISIBLE);
        NetworkManager.instance()
                .service(SettingsService.class)
                .updateEmail(request)
                .enqueue(new Callback<Void>() {
                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response) {
                        // A successful status means the notice mail went out; OK finishes the
                        // activity, so the mask is simply left up until the screen closes.
                        if (response.isSuccessful()) {
                            AlertDialogUtil.showAlertDialog(
                                    ChangeMailAddressActivity.this,
                                    null,
                                    getString(R.string.setting_mail_notice_mail_sent),
                                    getString(android.R.string.ok),
                                    (dialog, which) -> finish(),
                                    null,
                                    null);
                        } else if (response.code() == 409) {
                            // HTTP 409 is handled as a duplicate address: after OK, the same
                            // message is set as the input layout's error and the mask is hidden,
                            // so the user can edit the field and submit again.
                            AlertDialogUtil.showAlertDialog(
                                    ChangeMailAddressActivity.this,
                                    null,
                                    getString(R.string.setting_mail_error_message_duplicated),
                                    getString(android.R.string.ok),
                                    (dialog, which) -> {
                                        mailAddressTextInputLayout
                                                .setError(getString(R.string.setting_mail_error_message_duplicated));
                                        loadingMask.setVisibility(View.GONE);
                                    },
                                    null,
                                    null);
                        } else {
                            // Any other non-success status, for example 500, gets the generic
                            // network error dialog, and OK only hides the mask.
                            AlertDialogUtil.showNetworkErrorAlertDialog(
                                    ChangeMailAddressActivity.this,
                                    getString(android.R.string.ok),
                                    (dialog, which) -> loadingMask.setVisibility(View.GONE));
                        }
                    }

                    @Override
                    public void onFailure(Call<Void> call, Throwable t) {
                        // onFailure is reached when no HTTP response was received at all; it shows
                        // the generic error text and OK hides the mask.
                        AlertDialogUtil.showAlertDialog(
                                ChangeMailAddressActivity.this,
                                null,
                                getString(R.string.error),
                                getString(android.R.string.ok),
                                (dialog, which) -> loadingMask.setVisibility(View.GONE),
                                null,
                                null);
                    }
                });
    }

    /**
     * Builds an explicit intent with no extras, because the screen loads the current address
     * itself in onCreate.
     */
    public static Intent createIntent(@NonNull Context context) {
        return new Intent(context, ChangeMailAddressActivity.class);
    }

    /**
     * These view fields are filled by ButterKnife.bind in onCreate and set back to null by the
     * binding's unbind.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Overlay that covers the screen while network work runs; each callback that ends the work
     * hides it again.
     */
    @BindView(R.id.loading_mask)
    RelativeLayout loadingMask;

    @BindView(R.id.confirmed_layout)
    LinearLayout confirmedLayout;

    @BindView(R.id.current_mail_address_text_view)
    AppCompatTextView currentMailAddressTextView;

    @BindView(R.id.not_confirmed_layout)
    LinearLayout notConfirmedLayout;

    @BindView(R.id.mail_address_text_input_layout)
    TextInputLayout mailAddressTextInputLayout;

    @BindView(R.id.mail_address_edit_text)
    AppCompatEditText mailAddressEditText;

    /**
     * Written by onNext and read by bind(), which runs only from onCompleted, after the emitted
     * value has been stored.
     */
    private MailAddress mailAddress;

    /**
     * Kept so onDestroy can unsubscribe; this stops the load callbacks from touching views after
     * the activity is gone.
     */
    private Subscription showEmailSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_mail_address);
        // Must run after setContentView, because the view lookups need the inflated layout.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.title_activity_change_mail_address);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        // The load runs on a new thread, but results are observed on the main thread because every
        // callback touches views.
        showEmailSubscription = MailAddress.showEmail()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MailAddress>() {
                    @Override
                    public void onCompleted() {
                        loadingMask.setVisibility(View.GONE);
                        bind();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed load shows the network error dialog, and OK closes the activity
                        // instead of leaving the screen without data.
                        AlertDialogUtil.showNetworkErrorAlertDialog(
                                ChangeMailAddressActivity.this,
                                getString(android.R.string.ok),
                                (dialog, which) -> finish());
                    }

                    @Override
                    public void onNext(MailAddress mailAddress) {
                        ChangeMailAddressActivity.this.mailAddress = mailAddress;
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Guards against the subscription never having been assigned before unsubscribing.
        if (showEmailSubscription != null) {
            showEmailSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow behaves like back; true is returned for every item, so all menu events
        // count as handled here.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            default:
                break;
        }
        return true;
    }

    private void bind() {
        // NOT_CONFIRMED shows only the entry form; REGISTERED shows the confirmed layout with the
        // current address; any other status leaves both layouts as they were.
        switch (mailAddress.getConfirmStatus()) {
            case NOT_CONFIRMED:
                confirmedLayout.setVisibility(View.GONE);
                notConfirmedLayout.setVisibility(View.VISIBLE);
                break;
            case REGISTERED:
                confirmedLayout.setVisibility(View.VISIBLE);
                notConfirmedLayout.setVisibility(View.GONE);
                currentMailAddressTextView.setText(mailAddress.email);
                break;
            default:
                break;
        }
    }
}
