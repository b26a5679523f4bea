/*
 * Lets the user submit a pass code entered as two six-character fields and reports the server's
 * answer in a dialog. submitButtonClickListener checks both lengths locally, then shows a loading
 * mask and posts the pair through the platform contracts service. The mask stays up until the user
 * dismisses the resulting dialog, so it covers the form both while the request runs and while its
 * outcome is on screen. Tracker events record the screen, each submission, success and each kind
 * of error.
 */
package jp.dalsarex.android.app;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.PlatformContractsService;
import jp.dalsarex.android.app.utils.AlertDialogUtil;
import jp.dalsarex.android.app.utils.Tracker;

import retrofit2.Call;
import retrofit2.Response;

public class PassCodeRegistrationActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.pass_code_top_edit_text)
    AppCompatEditText passCodeTopEditText;
    @BindView(R.id.pass_code_bottom_edit_text)
    AppCompatEditText passCodeBottomEditText;
    /**
     * Covers the form while a request is pending or its result dialog is open.
     */
    @BindView(R.id.loading_mask)
    RelativeLayout loadingMask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pass_code_registration);
        ButterKnife.bind(this);

        Tracker.tracking("PassCode/Screen");

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.title_activity_setting_pass_code);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Hides the mask each time the activity comes to the foreground, in case it resumes with
        // the mask still visible.
        loadingMask.setVisibility(View.GONE);
    }

    @OnClick(R.id.submit_button)
    void submitButtonClickListener() {
        Tracker.tracking("PassCode/Submit");

        final String passCodeTop = passCodeTopEditText.getText().toString();
        final String passCodeBottom = passCodeBottomEditText.getText().toString();
        // Only the length is checked here: each field must hold exactly six characters, and their
        // contents are not examined. For example, "12345" with "123456" fails on the first field,
        // so no request is sent and the mask stays hidden.
        if (passCodeTop.length() != 6 || passCodeBottom.length() != 6) {
            Tracker.tracking("PassCode/Error", "Type", "length");
            AlertDialogUtil.showAlertDialog(
                    this,
                    null,
                    getString(R.string.passcode_invalid_passcode),
                    "OK",
                    null,
                    null,
                    null
            );
            return;
        }

        // Shown before the request starts; every outcome below hides it again only from a dialog
        // button.
        loadingMask.setVisibility(View.VISIBLE);
        // Retrofit delivers this callback on the main thread on Android, so dialogs and view
        // changes are made directly inside it.
        NetworkManager.instance().platformService(PlatformContractsService.class).apply(passCodeTop, passCodeBottom).enqueue(new retrofit2.Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                // Outcomes are split by status: success, then 400 (which reuses the
                // invalid-pass-code message from the length check), then 403 with its own message,
                // and finally any other status, which is shown as a network error.
                if (response.isSuccessful()) {
                    Tracker.tracking("PassCode/Success");
                    AlertDialogUtil.showAlertDialog(
                            PassCodeRegistrationActivity.this,
                            null,
                            getString(R.string.passcode_registered),
                            "OK",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    // Dismissing the dialog is what clears the mask; the form
                                    // stays on screen after a successful registration.
                                    loadingMask.setVisibility(View.GONE);
                                }
                            },
                            null,
                            null
                    );
                } else if (response.code() == 400) {
                    Tracker.tracking("PassCode/Error", "Type", "400");
                    AlertDialogUtil.showAlertDialog(
                            PassCodeRegistrationActivity.this,
                            null,
                            getString(R.string.passcode_invalid_passcode),
                            "OK",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    loadingMask.setVisibility(View.GONE);
                                }
                            },
                            null,
                            null
                    );
                } else if (response.code() == 403) {
                    Tracker.tracking("PassCode/Error", "Type", "403");
                    AlertDialogUtil.showAlertDialog(
                            PassCodeRegistrationActivity.this,
                            null,
                            getString(R.string.passcode_403),
                            "OK",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    loadingMask.setVisibility(View.GONE);
                                }
                            },
                            null,
                            null
                    );
                } else {
                    Tracker.tracking("PassCode/Error", "Type", "other");
                    AlertDialogUtil.showNetworkErrorAlertDialog(
                            PassCodeRegistrationActivity.this,
                            "OK",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    loadingMask.setVisibility(View.GONE);
                                }
                            }
                    );
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                Tracker.tracking("PassCode/Error", "Type", "other");
                AlertDialogUtil.showNetworkErrorAlertDialog(
                        PassCodeRegistrationActivity.this,
                        "OK",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                loadingMask.setVisibility(View.GONE);
                            }
                        }
                );
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns false when the superclass handled the item, true after going back for Up, and
        // false for anything else.
        if (super.onOptionsItemSelected(item)) {
            return false;
        }

        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }

        return false;
    }

}
