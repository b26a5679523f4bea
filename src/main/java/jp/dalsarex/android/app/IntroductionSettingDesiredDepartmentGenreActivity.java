/*
 * Lists the desired-department genres fetched from the server. Tapping one opens the department
 * picker for that genre, passing the genre's key name as an intent extra. The adapter starts empty
 * and is filled only after a successful fetch, which also hides the loading mask. An unsuccessful
 * response or a failed call shows a network error dialog whose OK closes the screen. This screen
 * is not finished when the picker opens, and the back key is ignored here.
 */
package jp.dalsarex.android.app;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import jp.dalsarex.android.app.adapters.DesiredDepartmentGenreAdapter;
import jp.dalsarex.android.app.models.DesiredDepartmentGenre;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.DesiredDepartmentsGenresResponse;
import jp.dalsarex.android.app.network.apis.DesiredDepartmentsService;
import jp.dalsarex.android.app.utils.AlertDialogUtil;
import jp.dalsarex.android.app.utils.Tracker;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class IntroductionSettingDesiredDepartmentGenreActivity extends AppCompatActivity {

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.loading_mask) RelativeLayout loadingMask;
    @BindView(R.id.list_view) ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_introduction_setting_desired_department_genre);
        ButterKnife.bind(this);

        Tracker.tracking("DesiredDepartmentGenre/Screen");

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // The title is set only when an action bar exists.
        if (actionBar != null) {
            actionBar.setTitle(R.string.title_activity_introduction_setting_desired_department_genre);
        }

        DesiredDepartmentGenreAdapter adapter = new DesiredDepartmentGenreAdapter(this);
        listView.setAdapter(adapter);

        // The fetch runs asynchronously, and the loading mask stays shown until it succeeds.
        NetworkManager.instance().service(DesiredDepartmentsService.class).genres().enqueue(new Callback<DesiredDepartmentsGenresResponse>() {
            @Override
            public void onResponse(Call<DesiredDepartmentsGenresResponse> call, Response<DesiredDepartmentsGenresResponse> response) {
                if (response.isSuccessful()) {
                    ((DesiredDepartmentGenreAdapter) listView.getAdapter()).addAll(response.body().genres);
                    loadingMask.setVisibility(View.GONE);
                } else {
                    AlertDialogUtil.showNetworkErrorAlertDialog(IntroductionSettingDesiredDepartmentGenreActivity.this,
                            "OK", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Back does nothing on this screen, so this finish is how the
                                    // screen closes after a load error.
                                    finish();
                                }
                            });
                }
            }

            @Override
            public void onFailure(Call<DesiredDepartmentsGenresResponse> call, Throwable t) {
                AlertDialogUtil.showNetworkErrorAlertDialog(IntroductionSettingDesiredDepartmentGenreActivity.this,
                        "OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        });
            }
        });
    }

    @OnItemClick(R.id.list_view)
    void listViewItemClickListener(int position) {
        // The position indexes the adapter, so taps only reach loaded rows.
        DesiredDepartmentGenre genre = ((DesiredDepartmentGenreAdapter) listView.getAdapter()).getItem(position);

        Intent intent = new Intent(this, IntroductionSettingDesiredDepartmentActivity.class);
        // The key is the picker's own public constant, which the picker reads in its onCreate to
        // choose which departments to fetch.
        intent.putExtra(IntroductionSettingDesiredDepartmentActivity.KEY_DESIRED_DEPARTMENT_GENRE_KEY_NAME, genre.keyName);
        startActivity(intent);
    }

    /**
     * Overridden without calling super, so pressing back neither finishes this screen nor returns
     * to the previous one.
     */
    @Override
    public void onBackPressed() {
        // do nothing
    }
}
