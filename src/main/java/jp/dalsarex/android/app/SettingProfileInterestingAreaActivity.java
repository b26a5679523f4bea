/*
 * Edits the list of interest fields on the user's profile, allowing at most three. On first
 * creation it loads the profile from the settings service into a RecyclerView adapter, and after
 * recreation it restores the list from the saved state instead. The add button opens
 * ChoiceInterestFieldActivity and appends the returned field; each row's delete button asks for
 * confirmation before removing it. The add button is disabled whenever the adapter holds three or
 * more fields and enabled again after a delete. Save sends the adapter's field keys to the server
 * and closes the screen on success.
 */
package jp.dalsarex.android.app;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;

import jp.dalsarex.android.app.adapters.SettingProfileInterestingAreaAdapter;
import jp.dalsarex.android.app.models.InterestField;
import jp.dalsarex.android.app.models.Setting;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.SettingsService;
import jp.dalsarex.android.app.network.apis.SettingsUpdateProfileInterestFieldRequest;
import jp.dalsarex.android.app.utils.AlertDialogUtil;
import jp.dalsarex.android.app.utils.DividerItemDecoration;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 設定画面(プロフィール興味分野編集)
 *
 */
public class SettingProfileInterestingAreaActivity extends AppCompatActivity {

    /**
     * Request code for ChoiceInterestFieldActivity; onActivityResult only handles results carrying
     * it.
     */
    private static final int INTEREST_FIELD_RESULT_CODE = 1200;

    /**
     * Limit checked after loading, restoring and adding: at a count of 3 or more the add button is
     * disabled, and it is re-enabled after a delete.
     */
    private static final int MAX_INTEREST_FIELD_COUNT = 3;

    /**
     * Bundle key under which onSaveInstanceState stores the adapter's list and onCreate reads it
     * back.
     */
    private static final String KEY_INTEREST_FIELDS = "key_interest_fields";

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.loading_mask) RelativeLayout loadingMask;
    @BindView(R.id.recycler_view) RecyclerView recyclerView;
    @BindView(R.id.add_button) AppCompatButton addButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_profile_interesting_area);
        ButterKnife.bind(this);

        // toolberのセットアップ
        setSupportActionBar(toolbar);
        final ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setTitle(R.string.title_activity_setting_profile_interesting_area);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        // Adapterのセットアップ
        SettingProfileInterestingAreaAdapter adapter = new SettingProfileInterestingAreaAdapter(
            this, new SettingProfileInterestingAreaAdapter.OnClickDeleteButtonListener() {
            @Override
            public void onClick(final InterestField interestField) {
                AlertDialogUtil.showAlertDialog(SettingProfileInterestingAreaActivity.this, null,
                                                   getString(R.string.setting_study_goal_delete_confirm, interestField.name),
                                                   getString(R.string.do_delete),
                                                   new DialogInterface.OnClickListener() {
                                                       @Override
                                                       public void onClick(DialogInterface dialog, int which) {
                                                           ((SettingProfileInterestingAreaAdapter) recyclerView.getAdapter()).remove(interestField);
                                                           // After a removal the count is below the limit
                                                           // again, since the button is only disabled at three
                                                           // or more. Example: 3 fields, delete one, 2 remain,
                                                           // so adding is allowed again.
                                                           addButton.setEnabled(true);
                                                       }
                                                   }, getString(android.R.string.cancel), null
                );
            }
        });

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this));

        // The server is asked only on first creation; a recreated activity uses the list saved in
        // the bundle, so no edits made before a rotation are lost.
        if (savedInstanceState == null) {
            // サーバに問い合わせ
            NetworkManager.instance().service(SettingsService.class).showProfile()
                .enqueue(new Callback<Setting>() {
                    @Override
                    public void onResponse(Call<Setting> call, Response<Setting> response) {
                        // An error reply or a transport failure shows the network error dialog,
                        // and OK closes the screen, since there is no list to edit.
                        if (response.isSuccessful()) {
                            // 興味分野設定
                            Setting setting = response.body();
                            // ３件以上登録されている場合は新規作成ボタンを無効にする
                            if (setting.interestFields.size() >= MAX_INTEREST_FIELD_COUNT) {
                                addButton.setEnabled(false);
                            }
                            ((SettingProfileInterestingAreaAdapter) recyclerView.getAdapter())
                                .setInterestFields(setting.interestFields);
                            // ローディングマスク消す
                            loadingMask.setVisibility(View.GONE);
                        } else {
                            AlertDialogUtil.showNetworkErrorAlertDialog(
                                SettingProfileInterestingAreaActivity.this, "OK",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        finish();
                                    }
                                });
                        }
                    }

                    @Override
                    public void onFailure(Call<Setting> call, Throwable t) {
                        AlertDialogUtil.showNetworkErrorAlertDialog(
                            SettingProfileInterestingAreaActivity.this, "OK",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    finish();
                                }
                            });
                    }
                });
        } else {
            // The cast relies on onSaveInstanceState having stored an ArrayList under this key.
            ArrayList<InterestField> interestFields = (ArrayList<InterestField>) savedInstanceState
                .getSerializable(KEY_INTEREST_FIELDS);
            adapter.setInterestFields(interestFields);
            // 復元時も３件以上なら新規作成ボタンを無効にする
            if (adapter.getItemCount() >= MAX_INTEREST_FIELD_COUNT) {
                addButton.setEnabled(false);
            }
            loadingMask.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The cast requires the adapter's list to be an ArrayList, because only a Serializable
        // value can be put into the bundle this way.
        outState.putSerializable(KEY_INTEREST_FIELDS,
            (ArrayList<InterestField>) (
                    (SettingProfileInterestingAreaAdapter) recyclerView
                        .getAdapter()).getInterestFields()
        );
    }
    /**
     * 興味分野追加ボタンを押した際のリスナー
     */
    @OnClick(R.id.add_button)
    void addButtonClickListener() {
        // No check of the count here: the button is already disabled at the limit, so this click
        // cannot happen with three fields.
        Intent intent = new Intent(this, ChoiceInterestFieldActivity.class);
        startActivityForResult(intent, INTEREST_FIELD_RESULT_CODE);
    }

    /**
     * 保存ボタンを押した際のリスナー
     */
    @OnClick(R.id.save_button)
    void saveButtonClickListener() {
        // 更新
        SettingsUpdateProfileInterestFieldRequest request = new SettingsUpdateProfileInterestFieldRequest();
        // Only the field keys are sent, in adapter order; an empty list is sent as it is, which
        // would clear all fields.
        request.interestFields = ((SettingProfileInterestingAreaAdapter) recyclerView.getAdapter())
            .getInterestFieldKeys();
        loadingMask.setVisibility(View.VISIBLE);
        // サーバに問い合わせ
        NetworkManager.instance().service(SettingsService.class)
            .updateProfileInterestField(request).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call,
                                   Response<Void> response) {
                // Success closes the screen. On failure the mask stays until the dialog's OK hides
                // it, and the edited list remains so the user can try saving again.
                if (response.isSuccessful()) {
                    finish();
                } else {
                    AlertDialogUtil.showNetworkErrorAlertDialog(
                        SettingProfileInterestingAreaActivity.this,
                        "OK",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                loadingMask.setVisibility(View.GONE);
                            }
                        });
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                AlertDialogUtil
                    .showNetworkErrorAlertDialog(
                        SettingProfileInterestingAreaActivity.this, "OK",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                loadingMask.setVisibility(View.GONE);
                            }
                        });
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case INTEREST_FIELD_RESULT_CODE:
                    // The chooser's returned field is appended without a duplicate check in this
                    // method.
                    InterestField interestField = (InterestField) data
                        .getSerializableExtra("key_interest_field");
                    SettingProfileInterestingAreaAdapter adapter = (SettingProfileInterestingAreaAdapter) recyclerView.getAdapter();
                    adapter.addInterestField(interestField);
                    // ３件以上登録した場合は新規作成ボタンを無効にする
                    if (adapter
                        .getItemCount() >= SettingProfileInterestingAreaActivity.MAX_INTEREST_FIELD_COUNT) {
                        addButton.setEnabled(false);
                    }
                    break;
            }
        }
        // Called for every result, so the base class still sees results with other request codes.
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // true only for the toolbar home arrow, which acts like the back key; false passes any
        // other item on.
        boolean ret = true;

        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            default:
                ret = false;
                break;
        }

        return ret;
    }
}
