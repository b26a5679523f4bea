/*
 * Asks the user for their job and saves the choice to the server. An intro image is shown first
 * until it is closed. The list offers the jobs from Job in single-choice mode; a row click records
 * the chosen job and enables the save button, and saving sends that job's code and grade. Success
 * finishes the activity, while failure shows an error dialog and keeps the screen open. The back
 * key is ignored, so in this class a successful save is the only way out.
 */
package jp.dalsarex.android.app;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.squareup.picasso.Picasso;

import jp.dalsarex.android.app.enums.Job;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.SettingsService;
import jp.dalsarex.android.app.network.apis.SettingsUpdateProfileBasicInformationRequest;
import jp.dalsarex.android.app.utils.AlertDialogUtil;
import jp.dalsarex.android.app.utils.Tracker;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForceUpdateJobActivity extends AppCompatActivity
{
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.list_view)
    ListView listView;
    @BindView(R.id.setting_button)
    AppCompatButton settingButton;
    @BindView(R.id.loading_mask)
    RelativeLayout loadingMask;
    @BindView(R.id.initial_image_layout)
    RelativeLayout initialImageLayout;
    @BindView(R.id.initial_image_view)
    AppCompatImageView initialImageView;

    /**
     * Kept as a field so that closing the intro image can retitle the bar later.
     */
    private ActionBar actionBar;
    private Job selectedJob;

    @Override
    protected void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_force_update_job);
        ButterKnife.bind(this);
        Tracker.tracking("ForceUpdateJobTop/Screen");

        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.title_activity_force_update_job);
        }

        // Rows come from the string list while clicks index into getShowJobArrayList, so both
        // lists must share order and length; for example, row 3 maps to element 3.
        listView.setAdapter(new ArrayAdapter<>(this, R.layout.list_item_checkable, R.id.text_view, Job.getShowJobStringArrayList()));
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        // Fills the intro layout with a banner image loaded from the network.
        Picasso.with(this).load("https://assets.example/force_update/update_schoolyear.png").into(initialImageView);

        // The mask stays hidden until a save is sent.
        loadingMask.setVisibility(View.GONE);
    }

    @OnClick(R.id.image_close_button)
    void imageCloseButtonClickListener()
    {
        if (actionBar != null) {
            // After the intro closes, the title switches to the job prompt text.
            actionBar.setTitle(R.string.force_update_title_job);
        }
        initialImageLayout.setVisibility(View.GONE);
    }

    @OnItemClick(R.id.list_view)
    void listViewItemClickListener(final int position)
    {
        settingButton.setEnabled(true);
        // This is the only place selectedJob is set, and the save button is enabled in the same
        // step.
        selectedJob = Job.getShowJobArrayList().get(position);
    }

    @OnClick(R.id.setting_button)
    void settingButtonClickListener()
    {
        final SettingsUpdateProfileBasicInformationRequest request = new SettingsUpdateProfileBasicInformationRequest();
        request.jobCode = selectedJob.getCode();
        request.jobGrade = selectedJob.getGrade();

        loadingMask.setVisibility(View.VISIBLE);

        // The mask covers the screen from here until success finishes the activity or the error
        // dialog is dismissed.
        NetworkManager.instance().service(SettingsService.class).updateProfileBasicInformation(request).enqueue(new Callback<Void>()
        {
            @Override
            public void onResponse(final Call<Void> call, final Response<Void> response)
            {
                if (response.isSuccessful()) {
                    finish();
                }
                else {
                    error();
                }
            }

            @Override
            public void onFailure(final Call<Void> call, final Throwable t)
            {
                error();
            }
        });
    }

    private void error() {
        AlertDialogUtil.showNetworkErrorAlertDialog(this, "OK", new DialogInterface.OnClickListener()
        {

            @Override
            public void onClick(final DialogInterface dialog, final int which)
            {
                // Dismissing the error removes the mask so the user can pick again or retry.
                loadingMask.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Back does nothing, so this activity closes only through finish() after a successful save.
     */
    @Override
    public void onBackPressed()
    {
        //DO NOTHING
    }
}
