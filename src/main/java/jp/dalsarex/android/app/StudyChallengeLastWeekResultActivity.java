/*
 * Shows the result of the user's previous study challenge and lets the user start a new challenge
 * seeded from it. onCreate sets up the toolbar with a close icon as the up indicator, requests the
 * report asynchronously and adds a friends fragment. When a successful response arrives, bindTo
 * stores the challenge and fills the gauge and both text views. The stored challenge is the only
 * state shared with the floating action button handler, which does nothing until a report has been
 * bound. Both places treat the challenge as time-based when challengeDuration is non-null and as
 * amount-based otherwise.
 */
package jp.dalsarex.android.app;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import jp.dalsarex.android.app.fragments.StudyChallengeFriendFragment;
import jp.dalsarex.android.app.models.StudyChallenge;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.MeStudyChallengesReportResponse;
import jp.dalsarex.android.app.network.apis.MeStudyChallengesService;
import jp.dalsarex.android.app.utils.AmountFormatter;
import jp.dalsarex.android.app.utils.DurationFormatter;
import jp.dalsarex.android.app.utils.StudyChallengeColorUtils;
import jp.dalsarex.android.app.utils.Tracker;
import jp.dalsarex.android.app.views.StudyChallengeSimpleGaugeView;

import retrofit2.Call;
import retrofit2.Response;

public class StudyChallengeLastWeekResultActivity extends AppCompatActivity {

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.simple_gauge_view) StudyChallengeSimpleGaugeView simpleGaugeView;
    @BindView(R.id.challenge_text_view) AppCompatTextView challengeTextView;
    @BindView(R.id.result_text_view) AppCompatTextView resultTextView;

    /**
     * Stays null until a successful report response is bound, and the create button handler checks
     * it before use.
     */
    private StudyChallenge studyChallenge;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study_challenge_last_week_result);
        // Binding must come before setSupportActionBar(toolbar) below, because the toolbar field
        // is only filled here.
        ButterKnife.bind(this);
        Tracker.tracking("TimelineStudyChallengeReport/Screen");

        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.title_activity_study_challenge_last_week_result);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_close_black_24dp);
        }

        // The request is asynchronous, so the gauge and texts stay empty until onResponse runs. A
        // failed or unsuccessful response leaves the screen without data and the create button
        // inert.
        NetworkManager.instance()
                .service(MeStudyChallengesService.class)
                .report()
                .enqueue(new retrofit2.Callback<MeStudyChallengesReportResponse>() {
                    @Override
                    public void onResponse(Call<MeStudyChallengesReportResponse> call, Response<MeStudyChallengesReportResponse> response) {
                        if (response.isSuccessful()) {
                            bindTo(response.body().report);
                        }
                    }

                    @Override
                    public void onFailure(Call<MeStudyChallengesReportResponse> call, Throwable t) {
                    }
                });

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The friends fragment is added in the same onCreate, independently of whether the report
        // request succeeds.
        transaction.add(R.id.friends_container, StudyChallengeFriendFragment.newInstance(-1));
        transaction.commit();
    }

    /**
     * Runs on the main thread from the Retrofit callback. The ratio sets the gauge colour and,
     * through textAppearanceOfPercentage, the style of the achieved number, so the result text is
     * coloured by how much of the challenge was met.
     */
    private void bindTo(StudyChallenge studyChallenge) {
        this.studyChallenge = studyChallenge;
        simpleGaugeView.setData(studyChallenge.ratio, "%", StudyChallengeColorUtils.colorOfPercentage(this, studyChallenge.ratio));
        // A non-null challengeDuration marks a time challenge, formatted as a duration. Otherwise
        // the challenge and result are amounts shown with the challenge's own unit string.
        if (studyChallenge.challengeDuration != null) {
            challengeTextView.setText(
                    DurationFormatter.toSpannableStringBuilder(
                            this,
                            studyChallenge.challengeDuration,
                            R.style.StudyChallengeChallengeBigNumber,
                            R.style.StudyChallengeBigUnit, true));
            // The boolean given to textAppearanceOfPercentage follows the branch: true for
            // durations here and false for amounts below.
            resultTextView.setText(
                    DurationFormatter.toSpannableStringBuilder(
                            this,
                            studyChallenge.duration,
                            StudyChallengeColorUtils.textAppearanceOfPercentage(studyChallenge.ratio, true),
                            R.style.StudyChallengeBigUnit, true));
        } else {
            challengeTextView.setText(
                    AmountFormatter.toSpannableStringBuilder(
                            this,
                            studyChallenge.challengeAmount,
                            studyChallenge.unit,
                            R.style.StudyChallengeChallengeBigNumber,
                            R.style.StudyChallengeBigUnit));
            resultTextView.setText(
                    AmountFormatter.toSpannableStringBuilder(
                            this,
                            studyChallenge.amount,
                            studyChallenge.unit,
                            StudyChallengeColorUtils.textAppearanceOfPercentage(studyChallenge.ratio, false),
                            R.style.StudyChallengeBigUnit));
        }
    }

    @OnClick(R.id.create_floating_action_button)
    void createFloatingActionButtonClickListener() {
        // Taps are ignored until bindTo has stored a report.
        if (studyChallenge != null) {
            // Two activities are started in order, so the input screen opens on top of the
            // challenge screen. finish then removes this result screen from the stack.
            startActivity(new Intent(this, StudyChallengeActivity.class));
            Intent intent = new Intent(this, StudyChallengeInputActivity.class);
            // Time challenges pass the localized time string as the unit and the duration as the
            // amount. Amount challenges pass their own unit and target amount under the same two
            // keys.
            if (studyChallenge.challengeDuration != null) {
                intent.putExtra("key_last_week_unit", getString(R.string.time));
                intent.putExtra("key_last_week_amount", studyChallenge.challengeDuration);
            } else {
                intent.putExtra("key_last_week_unit", studyChallenge.unit);
                intent.putExtra("key_last_week_amount", studyChallenge.challengeAmount);
            }
            startActivity(intent);
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home is handled only when the superclass did not consume the item, and it then behaves
        // like back and closes this screen.
        if (!super.onOptionsItemSelected(item)) {
            switch (item.getItemId()) {
                case android.R.id.home:
                    onBackPressed();
                    return true;
            }
        }
        return false;
    }
}
