/*
 * Shows a consent screen where an external caller, identified by the "consumer_key" intent extra,
 * asks for access for the signed-in user, and reports the outcome through setResult extras.
 * onCreate checks for a stored access token. Without one, it sends the user to
 * IntroductionActivity and finishes with CANCELED. Otherwise, PublicFunction.start loads the
 * application's details into bindTo. The allow button registers and returns the token, and deny or
 * a failed start ends with CANCELED or ERROR.
 */
package jp.dalsarex.android.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import jp.dalsarex.android.app.models.PublicFunction;
import jp.dalsarex.android.app.network.apis.PublicFunctionsRegisterResponse;
import jp.dalsarex.android.app.network.apis.PublicFunctionsStartResponse;
import jp.dalsarex.android.app.utils.Joiner;
import jp.dalsarex.android.app.utils.Preferences;
import jp.dalsarex.android.app.utils.Tracker;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AuthExternalActivity extends AppCompatActivity {

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.loading_mask) RelativeLayout loadingMask;

    @BindView(R.id.auth_external_app_image_view) AppCompatImageView authExternalAppImageView;
    @BindView(R.id.auth_external_access_required_text_view) AppCompatTextView authExternalAccessRequiredTextView;
    @BindView(R.id.auth_external_functions_required_text_view) AppCompatTextView authExternalFunctionsRequiredTextView;
    /**
     * Set in onCreate and read by the allow handler and the error message; a missing extra makes
     * the message read "[null] not found".
     */
    private String externalConsumerKey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth_external);
        // Binding must follow setContentView so the annotated views exist in the inflated layout.
        ButterKnife.bind(this);

        Tracker.tracking("ExternalAppConnect/Screen");

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.app_name);
        }

        Preferences preferences = new Preferences(this);
        // A missing entry falls back to "", so an absent token and an empty token both take the
        // not-logged-in branch.
        String token = preferences.getDecryptString("access_token", "");

        if (TextUtils.isEmpty(token)) {
            Toast.makeText(this, R.string.auth_external_require_login, Toast.LENGTH_SHORT)
                    .show();
            // The login screen is started before finish(), so the caller gets CANCELED while the
            // user is sent to sign in.
            Intent intent = new Intent(this, IntroductionActivity.class);
            startActivity(intent);
            Intent result = new Intent();
            result.putExtra("sp_auth_result_code", "CANCELED");
            setResult(Activity.RESULT_CANCELED, result);
            finish();
        } else {

            externalConsumerKey = getIntent().getStringExtra("consumer_key");

            // The request runs on a new thread, and results are delivered on the main thread
            // because every callback touches views.
            PublicFunction.start(externalConsumerKey)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<PublicFunctionsStartResponse>() {

                        @Override
                        public void onCompleted() {
                            // The mask is hidden only when the stream ends, so it stays up until
                            // after onNext has filled the views.
                            loadingMask.setVisibility(View.GONE);
                        }

                        @Override
                        public void onError(Throwable e) {
                            loadingMask.setVisibility(View.GONE);
                            // Any failure of start is reported to the caller as an unknown
                            // consumer key, whatever the actual cause.
                            returnWithError();
                        }

                        @Override
                        public void onNext(PublicFunctionsStartResponse response) {
                            bindTo(response);
                        }
                    });
        }
    }

    /**
     * Application names go into the access format string. Required function display names are
     * joined with "、" into the functions string, so names A and B become "A、B". Picasso loads the
     * application image into the image view.
     */
    private void bindTo(PublicFunctionsStartResponse response) {

        authExternalAccessRequiredTextView.setText(
                String.format(
                        getString(R.string.auth_external_access_required),
                        response.application.name));

        List<String> displayNames = new ArrayList<>();
        for(PublicFunctionsStartResponse.RequiredFunction requiredFunction : response.requiredFunctions)
            displayNames.add(requiredFunction.displayName);
        authExternalFunctionsRequiredTextView.setText(
                String.format(
                        getString(R.string.auth_external_functions_required),
                        Joiner.stringJoiner(displayNames, "、")));

        Picasso.with(this)
                .load(response.application.imageUrl)
                .into(authExternalAppImageView);
    }

    /**
     * The mask is shown to cover the screen while registering. On success, the caller gets
     * RESULT_OK with the access token and username. On error, only the mask is hidden, so the user
     * stays here and can retry or deny.
     */
    @OnClick(R.id.auth_external_allow_button)
    void authExternalAllowButtonClickListener() {
        Tracker.tracking("ExternalAppConnect/Action", "Type", "OK");

        loadingMask.setVisibility(View.VISIBLE);

        PublicFunction.register(externalConsumerKey)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PublicFunctionsRegisterResponse>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingMask.setVisibility(View.GONE);
                    }

                    @Override
                    public void onNext(PublicFunctionsRegisterResponse publicFunctionsRegisterResponse) {
                        Intent i = new Intent();
                        i.putExtra("sp_auth_result_code", "AUTHENTICATED");
                        i.putExtra("sp_auth_access_token", publicFunctionsRegisterResponse.token.accessToken);
                        i.putExtra("sp_auth_user_name", publicFunctionsRegisterResponse.caller.username);
                        setResult(Activity.RESULT_OK, i);
                        finish();
                    }
                });
    }

    /**
     * Finishes without a network call, giving the caller the same CANCELED extra as the
     * not-logged-in path.
     */
    @OnClick(R.id.auth_external_deny_button)
    void authExternalDenyButtonClickListener() {
        Tracker.tracking("ExternalAppConnect/Action", "Type", "Cancel");

        Intent intent = new Intent();
        intent.putExtra("sp_auth_result_code", "CANCELED");
        setResult(Activity.RESULT_CANCELED, intent);
        finish();
    }

    private void returnWithError() {
        Intent errorIntent = new Intent();
        errorIntent.putExtra("sp_auth_result_code", "ERROR");
        errorIntent.putExtra("sp_auth_error_code", "EMPTY_CONSUMER");
        errorIntent.putExtra("sp_auth_error_message", "[" + externalConsumerKey + "] not found");
        // Result code 1 differs from RESULT_OK (-1) and RESULT_CANCELED (0), so the caller can
        // tell this case apart by code as well as by extras.
        setResult(1, errorIntent);
        finish();
    }
}
