/*
 * Lets the user pick a study unit name and returns it to the caller under KEY_UNIT. onCreate first
 * fills unitStrings with the default units from resources. It then asks the study units service
 * for the user's units and appends names not already present before showing the list. A failed or
 * unsuccessful call shows a network dialog whose button closes the activity. The add button opens
 * AddLearningMaterialUnitActivity, and a returned name is appended to the list the adapter shows.
 */
package jp.dalsarex.android.app;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import java.util.ArrayList;
import java.util.List;

import jp.dalsarex.android.app.models.StudyUnit;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.StudyUnitsIndexResponse;
import jp.dalsarex.android.app.network.apis.StudyUnitsService;
import jp.dalsarex.android.app.utils.AlertDialogUtil;
import jp.dalsarex.android.app.utils.Preferences;
import jp.dalsarex.android.app.utils.Tracker;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChoiceLearningMaterialUnitActivity extends AppCompatActivity {

    public static final String KEY_UNIT = "key_unit";
    /**
     * Request code for the add-unit screen, checked in onActivityResult.
     */
    private final static int UNIT = 1000;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.loading_mask)
    RelativeLayout loadingMask;
    @BindView(R.id.list_view)
    ListView listView;

    /**
     * Unit names in display order, with defaults first and then server units. Item click positions
     * index into this list directly.
     */
    private List<String> unitStrings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choice_learning_material_unit);

        ButterKnife.bind(this);

        Tracker.tracking("MaterialUnit/Screen");

        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.title_activity_choice_learning_material_unit);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        List<StudyUnit> defaultUnits = StudyUnit.getDefaults(getResources());
        // Sized to the defaults; server units extend the list later.
        unitStrings = new ArrayList<>(defaultUnits.size());
        for (StudyUnit unit : defaultUnits) {
            unitStrings.add(unit.unitName);
        }
        Preferences preferences = new Preferences(this);
        // The username is read decrypted from preferences, with an empty string if absent, and is
        // sent as the argument of the index call.
        String username = preferences.getDecryptString("username", "");
        // enqueue runs the request asynchronously. On Android, Retrofit delivers the callbacks on
        // the main thread, which lets them touch views.
        NetworkManager.instance().service(StudyUnitsService.class).index(username).enqueue(new Callback<StudyUnitsIndexResponse>() {
            @Override
            public void onResponse(Call<StudyUnitsIndexResponse> call, Response<StudyUnitsIndexResponse> response) {
                // A response that is not successful shows the same network error dialog as a
                // failure.
                if (response.isSuccessful()) {
                    StudyUnitsIndexResponse studyUnitsIndexResponse = response.body();
                    // Names already in the list are skipped. For example, defaults [A, B] and
                    // server units [B, C] give [A, B, C].
                    for (StudyUnit unit : studyUnitsIndexResponse.units) {
                        if (unitStrings.contains(unit.unitName) == false) {
                            unitStrings.add(unit.unitName);
                        }
                    }
                    // ArrayAdapter keeps the unitStrings list it is given, so later adds to
                    // unitStrings appear once notifyDataSetChanged is called.
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(ChoiceLearningMaterialUnitActivity.this, R.layout.list_item_simple_highlight, R.id.text_view, unitStrings);
                    listView.setAdapter(adapter);
                    // The loading mask is hidden only here on success. On error it stays behind
                    // the dialog until the activity finishes.
                    loadingMask.setVisibility(View.GONE);
                } else {
                    AlertDialogUtil.showNetworkErrorAlertDialog(ChoiceLearningMaterialUnitActivity.this, "OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<StudyUnitsIndexResponse> call, Throwable t) {
                AlertDialogUtil.showNetworkErrorAlertDialog(ChoiceLearningMaterialUnitActivity.this, "OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home item is handled, acting like the back key. Other items return false.
        boolean eventConsumed = false;
        switch (item.getItemId()) {
            case android.R.id.home:
                // ナビゲーションバーの戻るボタン
                onBackPressed();
                eventConsumed = true;
                break;
        }
        return eventConsumed;
    }

    @OnItemClick(R.id.list_view)
    void listViewItemClickListener(int position) {
        // The caller receives only the unit's name string, not a StudyUnit.
        String unit = unitStrings.get(position);
        Intent intent = new Intent();
        intent.putExtra(KEY_UNIT, unit);
        setResult(RESULT_OK, intent);
        finish();
    }

    @OnClick(R.id.add_button)
    void addButtonClickListener() {
        Intent intent = new Intent(this, AddLearningMaterialUnitActivity.class);
        startActivityForResult(intent, UNIT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == UNIT) {
            if (resultCode == RESULT_OK) {
                // The add screen returns the new name under this activity's KEY_UNIT key.
                String unit = data.getStringExtra(KEY_UNIT);
                // The name is appended to the list the adapter was built on, then the adapter is
                // told to refresh.
                unitStrings.add(unit);
                ArrayAdapter arrayAdapter = (ArrayAdapter) listView.getAdapter();
                arrayAdapter.notifyDataSetChanged();
            }
        }
    }
}
