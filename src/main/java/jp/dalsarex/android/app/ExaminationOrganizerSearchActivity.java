/*
 * Fetches the list of examination organizers from the network and shows their names in a list,
 * with a loading mask covering the screen until a successful reply arrives. The fetched list is
 * kept in organizers, so tapping a row can find the organizer at the same position and pass it to
 * ExaminationSearchActivity. An empty list shows a dialog that leads to the user's profile. An
 * HTTP error or a failed call shows a network error dialog whose OK button closes the screen. A
 * separate button opens ExaminationFeedbackActivity.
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

import jp.dalsarex.android.app.models.ExaminationOrganizer;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.ExaminationsIndexResponse;
import jp.dalsarex.android.app.network.apis.ExaminationsService;
import jp.dalsarex.android.app.utils.AlertDialogUtil;
import jp.dalsarex.android.app.utils.Preferences;
import jp.dalsarex.android.app.utils.Tracker;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExaminationOrganizerSearchActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.list_view)
    ListView listView;
    @BindView(R.id.loading_mask)
    RelativeLayout loadingMask;

    /**
     * Assigned only in a successful response. It stays null until then. Rows are built from it in
     * the same order, so a row position is also an index into this list.
     */
    private List<ExaminationOrganizer> organizers;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_examination_organizer_search);
        ButterKnife.bind(this);
        // Records a screen view under this screen's name only, with no extra key or value.
        Tracker.tracking("PracticeExaminationOrganizerSelect/Screen");
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.title_activity_examination_search);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        // enqueue runs the request asynchronously. On Android, Retrofit delivers the callbacks on
        // the main thread, so they can touch views directly.
        NetworkManager.instance().service(ExaminationsService.class).index().enqueue(
                new Callback<ExaminationsIndexResponse>() {
                    @Override
                    public void onResponse(Call<ExaminationsIndexResponse> call,
                                           Response<ExaminationsIndexResponse> response) {
                        // isSuccessful is true only for HTTP 2xx. Any other status goes to the
                        // same error path as a failed connection in onFailure.
                        if (response.isSuccessful()) {
                            organizers = response.body().organizers;
                            // An empty list does not build an adapter. The mask is still hidden
                            // below, so the alert sits over an empty list.
                            if (organizers.size() <= 0) {
                                showAlert();
                            } else {
                                // Names are copied in list order. For organizers [X, Y], row 0
                                // shows X and row 1 shows Y, and tapping row 1 later picks Y.
                                List<String> strings = new ArrayList<String>();
                                for (ExaminationOrganizer organizer : organizers) {
                                    strings.add(organizer.name);
                                }
                                ArrayAdapter<String> adapter =
                                        new ArrayAdapter<String>(ExaminationOrganizerSearchActivity.this,
                                                R.layout.list_item_simple_highlight, R.id.text_view, strings);
                                listView.setAdapter(adapter);
                            }
                            // The mask is hidden only after a successful reply. On the error path
                            // it stays visible, because the error dialog ends the screen.
                            loadingMask.setVisibility(View.GONE);
                        } else {
                            error();
                        }
                    }

                    @Override
                    public void onFailure(Call<ExaminationsIndexResponse> call, Throwable t) {
                        error();
                    }
                }
        );
    }

    private void error() {
        // Tapping OK finishes this activity, so a failed load always leaves this screen.
        AlertDialogUtil.showNetworkErrorAlertDialog(this, "OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
    }

    @OnItemClick(R.id.list_view)
    void listViewItemClickListener(int position) {
        // position is the tapped row's index, which matches organizers because the adapter was
        // built in the same order. Passing the organizer object as an extra requires
        // ExaminationOrganizer to be Serializable or Parcelable.
        ExaminationOrganizer organizer = organizers.get(position);
        Intent intent = new Intent(this, ExaminationSearchActivity.class);
        intent.putExtra("key_examination_organizer", organizer);
        startActivity(intent);
    }

    @OnClick(R.id.feedback_button)
    void feedbackButtonClickListener() {
        Intent intent = new Intent(this, ExaminationFeedbackActivity.class);
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // CHECKSTYLE:OFF
        super.onOptionsItemSelected(item);
        // Only the up item is consumed; it behaves like the back key.
        boolean ret = false;
        switch (item.getItemId()) {
            case android.R.id.home: {
                onBackPressed();
                ret = true;
                break;
            }
        }
        // CHECKSTYLE:ON
        return ret;
    }

    private void showAlert() {
        String message = getString(R.string.college_goal_is_not_set);
        // OK opens UserProfileActivity for the username stored in Preferences. This activity is
        // not finished, so going back returns here.
        AlertDialogUtil.showAlertDialog(this, null, message, "OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Intent intent = new Intent(ExaminationOrganizerSearchActivity.this, UserProfileActivity.class);
                intent.putExtra("key_username", Preferences.getUsername
                        (ExaminationOrganizerSearchActivity.this));
                startActivity(intent);
            }
        }, null, null, false);
    }
}
