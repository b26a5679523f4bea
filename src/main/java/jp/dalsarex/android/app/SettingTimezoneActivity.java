/*
 * Shows the user's current timezone from the server, with a list of every timezone below it.
 * Picking one and confirming sends it to the server and closes the screen. The list is filled at
 * once while the profile request runs, and the loading mask stays up until that request succeeds.
 * A failed load closes the screen; a failed update only hides the mask so the user can try again.
 */
package jp.dalsarex.android.app;

import android.content.DialogInterface;
import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import java.util.ArrayList;

import jp.dalsarex.android.app.enums.Timezone;
import jp.dalsarex.android.app.models.Setting;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.SettingsService;
import jp.dalsarex.android.app.network.apis.SettingsUpdateProfileTimezoneRequest;
import jp.dalsarex.android.app.utils.AlertDialogUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 設定 -> タイムゾーンの設定画面
 */
public class SettingTimezoneActivity extends AppCompatActivity {

    //Views
    @BindView(R.id.toolbar) Toolbar toolbar;
    /**
     * Filled with the displayString of the profile's timezone once showProfile succeeds.
     */
    @BindView(R.id.current_timezone_text_view) AppCompatTextView currentTimezoneTextView;
    @BindView(R.id.list_view) ListView listView;
    @BindView(R.id.loading_mask) RelativeLayout loadingMask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_timezone);
        ButterKnife.bind(this);

        //toolbar
        setSupportActionBar(toolbar);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.title_activity_setting_timezone);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        // Enqueued before the list adapter is set. The list does not wait for the response; only
        // the mask covers the screen until it arrives.
        NetworkManager.instance().service(SettingsService.class).showProfile().enqueue(new Callback<Setting>() {
            @Override
            public void onResponse(Call<Setting> call, Response<Setting> response) {
                if(response.isSuccessful()) {
                    final Setting setting = response.body();

                    //UIの初期化
                    currentTimezoneTextView.setText(setting.profileTimezone.displayString);

                    loadingMask.setVisibility(View.GONE);
                }else{
                    // A non-success status and a transport failure both end in a dialog whose OK
                    // closes the screen.
                    AlertDialogUtil.showNetworkErrorAlertDialog(SettingTimezoneActivity.this, "OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<Setting> call, Throwable t) {
                AlertDialogUtil.showNetworkErrorAlertDialog(SettingTimezoneActivity.this, "OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
            }
        });

        // Row order must match Timezone.getTimezone(position), because a clicked position is
        // turned back into a Timezone by index alone.
        final ArrayList<String> timezones = Timezone.getDisplayStringArrayList();
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(SettingTimezoneActivity.this,
                R.layout.list_item_simple_highlight,
                R.id.text_view,
                timezones);
        listView.setAdapter(adapter);
    }

    /**
     * The confirm message uses the timezone's displayString, while the request sends its
     * apiString.
     */
    @OnItemClick(R.id.list_view) void listViewItemClickListener(final int position){
        final Timezone timezone = Timezone.getTimezone(position);

        AlertDialogUtil.showAlertDialog(SettingTimezoneActivity.this,
                null,
                String.format(getString(R.string.setting_timezone_change_confirm), timezone.displayString),
                getString(R.string.do_change),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        final SettingsUpdateProfileTimezoneRequest request = new SettingsUpdateProfileTimezoneRequest();
                        request.profileTimezone = timezone.apiString;

                        // The mask appears only after confirming; Cancel has no listener, so
                        // nothing is sent.
                        loadingMask.setVisibility(View.VISIBLE);

                        NetworkManager.instance().service(SettingsService.class).updateProfileTimezone(request).enqueue(new Callback<Void>() {
                            @Override
                            public void onResponse(Call<Void> call, Response<Void> response) {
                                if(response.isSuccessful()) {
                                    // On success the activity closes without updating the
                                    // current-timezone text.
                                    finish();
                                }else{
                                    AlertDialogUtil.showNetworkErrorAlertDialog(SettingTimezoneActivity.this, "OK", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // After an update error, the mask is hidden so another
                                            // timezone can be chosen.
                                            loadingMask.setVisibility(View.GONE);
                                        }
                                    });
                                }
                            }

                            @Override
                            public void onFailure(Call<Void> call, Throwable t) {
                                AlertDialogUtil.showNetworkErrorAlertDialog(SettingTimezoneActivity.this, "OK", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        loadingMask.setVisibility(View.GONE);
                                    }
                                });
                            }
                        });
                    }
                },
                getString(R.string.cancel),
                null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only home is handled, acting as back; any other item returns false.
        boolean consumed = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            default:
                consumed = false;
                break;
        }
        return consumed;
    }
}
