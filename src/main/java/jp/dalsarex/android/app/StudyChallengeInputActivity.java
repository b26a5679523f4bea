/*
 * Lets the user pick a weekly study goal, either as a duration or as an amount in a study unit,
 * and submit it to the server. Launch extras can prefill the unit and amount. The unit list screen
 * and the two picker dialogs each write `unit` or `amount` and then call `bindTo()`, which redraws
 * the labels and enables the setting button. That button asks for confirmation, then `save()`
 * posts the goal. On success it opens the timeline share screen and finishes. On a failure it
 * shows an error dialog that hides the loading mask when dismissed.
 */
package jp.dalsarex.android.app;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.Pair;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import jp.dalsarex.android.app.enums.TimelineShareType;
import jp.dalsarex.android.app.enums.TrackerType;
import jp.dalsarex.android.app.models.StudyUnit;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.MeStudyChallengesCreateRequest;
import jp.dalsarex.android.app.network.apis.MeStudyChallengesCreateResponse;
import jp.dalsarex.android.app.network.apis.MeStudyChallengesService;
import jp.dalsarex.android.app.utils.AlertDialogUtil;
import jp.dalsarex.android.app.utils.AmountFormatter;
import jp.dalsarex.android.app.utils.DurationFormatter;
import jp.dalsarex.android.app.utils.ErrorResponseUtils;
import jp.dalsarex.android.app.utils.Tracker;

import retrofit2.Call;
import retrofit2.Response;

public class StudyChallengeInputActivity extends AppCompatActivity implements DurationPickerDialogFragment.OnDurationPickerDialogClickListener, AmountPickerDialogFragment.OnAmountPickerDialogClickListener {

    /**
     * Optional launch extras that prefill the goal. A missing extra leaves `amount` at 0 and
     * `unit` null, so the form starts empty.
     */
    public static final String KEY_LAST_WEEK_AMOUNT = "key_last_week_amount";
    public static final String KEY_LAST_WEEK_UNIT = "key_last_week_unit";
    private static final String TAG = StudyChallengeInputActivity.class.getSimpleName();
    /**
     * Request code for the unit list screen, which `onActivityResult` matches against.
     */
    private static final int UNIT_RESULT_CODE = 1100;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_text_view)
    AppCompatTextView toolbarTextView;
    @BindView(R.id.toolbar_button)
    AppCompatButton toolbarButton;
    @BindView(R.id.loading_mask)
    RelativeLayout loadingMask;
    @BindView(R.id.unit_placeholder_text_view)
    AppCompatTextView unitPlaceholderTextView;
    @BindView(R.id.unit_text_view)
    AppCompatTextView unitTextView;
    @BindView(R.id.amount_placeholder_text_view)
    AppCompatTextView amountPlaceholderTextView;
    @BindView(R.id.amount_text_view)
    AppCompatTextView amountTextView;
    @BindView(R.id.amount_per_week_text_view)
    AppCompatTextView amountPerWeekTextView;
    @BindView(R.id.amount_per_day_text_view)
    AppCompatTextView amountPerDayTextView;
    @BindView(R.id.comment_edit_text)
    AppCompatEditText commentEditText;

    @BindString(R.string.time)
    String stringTime;
    @BindString(R.string.format_study_challenge_amount_per_day)
    String stringFormatStudyChallengeAmountPerDay;

    /**
     * Index 0 holds the time label and the default unit names follow, so a position returned by
     * the list screen indexes straight into this list.
     */
    private ArrayList<String> units;
    /**
     * Null until a unit is chosen. When it equals `stringTime`, `amount` is a number of seconds;
     * otherwise `amount` is a count in this unit.
     */
    private String unit;
    private int amount;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study_challenge_input);
        ButterKnife.bind(this);

        Tracker.tracking("StudyChallengeCreate/Screen", TrackerType.ALL);

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            toolbarTextView.setText(R.string.title_activity_study_challenge_input);
            toolbarButton.setText(R.string.setting);
            // Starts disabled; `bindTo()` enables it once a nonzero amount is set.
            toolbarButton.setEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_close_black_24dp);
        }

        units = new ArrayList<>();
        units.add(stringTime);
        for (StudyUnit studyUnit : StudyUnit.getDefaults(getResources())) {
            units.add(studyUnit.unitName);
        }

        if (getIntent().hasExtra(KEY_LAST_WEEK_AMOUNT)) {
            amount = getIntent().getIntExtra(KEY_LAST_WEEK_AMOUNT, 0);
        }
        if (getIntent().hasExtra(KEY_LAST_WEEK_UNIT)) {
            unit = getIntent().getStringExtra(KEY_LAST_WEEK_UNIT);
        }

        // The mask is hidden only after the first bind, so the screen never shows empty labels
        // behind it.
        bindTo();
        loadingMask.setVisibility(View.GONE);
    }

    /**
     * Redraws the form from `unit` and `amount`. With no unit it only refreshes the button state.
     * Per-day text divides the weekly amount by 7, and for time it first converts seconds to
     * hours.
     */
    private void bindTo() {
        if (unit != null) {
            unitPlaceholderTextView.setVisibility(View.GONE);
            amountPlaceholderTextView.setVisibility(View.GONE);
            amountPerWeekTextView.setVisibility(View.VISIBLE);
            unitTextView.setText(unit);
            if (unit.equals(stringTime)) {
                amountTextView.setText(DurationFormatter.toSpannableStringBuilder(this, amount));
                // For example, 25200 seconds gives 25200 / 3600 / 7 = 1.0 per day.
                amountPerDayTextView.setText(String.format(Locale.getDefault(), stringFormatStudyChallengeAmountPerDay, (amount / 3600f / 7f), unit));
            } else {
                amountTextView.setText(AmountFormatter.toSpannableStringBuilder(this, amount, unit, false));
                // For example, 50 units gives 50 / 7 ≈ 7.14 per day.
                amountPerDayTextView.setText(String.format(Locale.getDefault(), stringFormatStudyChallengeAmountPerDay, (amount / 7f), unit));
            }

        }

        // A zero amount keeps the setting button disabled, which stops an empty goal from being
        // submitted.
        toolbarButton.setEnabled(amount != 0);
    }

    @OnClick(R.id.unit_layout)
    void unitLayoutClickListener() {
        // The chosen row comes back as a position through `onActivityResult` under
        // `UNIT_RESULT_CODE`.
        Intent intent = SimpleSelectListActivity.createIntent(this, "単位を選択", units);
        startActivityForResult(intent, UNIT_RESULT_CODE);
    }

    @OnClick(R.id.amount_layout)
    void amountLayoutClickListener() {
        // Tapping the amount does nothing until a unit has been chosen.
        if (unit != null) {
            if (unit.equals(stringTime)) {
                // Splits the stored seconds into whole hours and leftover minutes for the picker's
                // starting value. For example, 5400 becomes 1 hour and 30 minutes.
                DurationPickerDialogFragment dialogFragment = DurationPickerDialogFragment.newInstance(
                        amount / 3600,
                        (amount % 3600) / 60,
                        168, 3, true, "目標値は30分以上を設定してください"
                );
                dialogFragment.show(getSupportFragmentManager(), dialogFragment.getTag());
            } else {
                AmountPickerDialogFragment dialogFragment = AmountPickerDialogFragment.newInstance(amount, unit);
                dialogFragment.show(getSupportFragmentManager(), dialogFragment.getTag());
            }
        }
    }

    @OnClick(R.id.toolbar_button)
    void toolbarButtonClickListener() {
        // Only the positive button calls `save()`; the negative one just closes. The message
        // embeds the currently displayed amount text.
        AlertDialogUtil.showAlertDialog(
                this,
                "今週の目標を設定します",
                String.format(Locale.getDefault(), "一度設定すると途中で変更できません。\nこの目標を設定しますか？\n\n%s", amountTextView.getText()),
                "設定する",
                (dialog, which) -> save(),
                "もどる",
                null
        );
    }

    /**
     * Dereferences `unit`, so it must be non-null. This holds when it is reached from the
     * confirmation dialog after a unit was set.
     */
    private void save() {
        MeStudyChallengesCreateRequest request = new MeStudyChallengesCreateRequest();
        // A time goal is sent as a duration in seconds. Any other goal sends the amount together
        // with its unit name.
        if (unit.equals(stringTime)) {
            request.challengeDuration = amount;
        } else {
            request.challengeAmount = amount;
            request.unit = unit;
        }
        request.comment = commentEditText.getText().toString();

        // The mask blocks input while the request runs. On success the activity finishes; on each
        // error path a dialog callback hides the mask again.
        loadingMask.setVisibility(View.VISIBLE);
        Call<MeStudyChallengesCreateResponse> call = NetworkManager.instance().service(MeStudyChallengesService.class).create(request);
        call.enqueue(new retrofit2.Callback<MeStudyChallengesCreateResponse>() {
            @Override
            public void onResponse(Call<MeStudyChallengesCreateResponse> call, Response<MeStudyChallengesCreateResponse> response) {
                // Passes the new challenge id and the amount to the share screen. The unit extra
                // is left out for time goals, so its absence marks a duration.
                if (response.isSuccessful()) {
                    Intent intent = new Intent(StudyChallengeInputActivity.this, TimelineShareStudyChallengeActivity.class);
                    intent.putExtra("key_timeline_share_type", TimelineShareType.STUDY_CHALLENGE_START);
                    intent.putExtra("key_id", response.body().challengeRewardId);
                    intent.putExtra("key_reward_ratio", 0);
                    intent.putExtra("key_ratio", 0);
                    intent.putExtra("key_challenge_amount", amount);
                    if (!unit.equals(stringTime)) {
                        intent.putExtra("key_unit", unit);
                    }
                    startActivity(intent);
                    finish();
                } else if (response.code() == HttpURLConnection.HTTP_BAD_REQUEST) {
                    if (response.errorBody() != null) {
                        Pair<Integer, String> data = ErrorResponseUtils.parseErrorBody(response.errorBody());
                        if (data.first != null) {
                            Map<String, String> params = new HashMap<>();
                            params.put("Screen", TAG);
                            params.put("ErrorCode", String.valueOf(data.first));
                            params.put("Summary", String.valueOf(data.first) + "/" + TAG);
                            Tracker.tracking("/BadRequest", params);
                        }
                        if (!TextUtils.isEmpty(data.second)) {
                            AlertDialogUtil.showAlertDialog(
                                    StudyChallengeInputActivity.this,
                                    null,
                                    data.second,
                                    getString(android.R.string.ok),
                                    (dialog, which) -> loadingMask.setVisibility(View.GONE),
                                    null,
                                    null
                            );
                            return;
                        }
                    }

                    networkError();
                } else {
                    networkError();
                }
            }

            @Override
            public void onFailure(Call<MeStudyChallengesCreateResponse> call, Throwable t) {
                networkError();
            }
        });
    }

    /**
     * Shared by all non-success paths. Dismissing the dialog is what hides the loading mask.
     */
    private void networkError() {
        AlertDialogUtil.showNetworkErrorAlertDialog(this, getString(android.R.string.ok), (dialog, which) -> loadingMask.setVisibility(View.GONE));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled result changes nothing. A returned position defaults to 0, which maps to the
        // time unit.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case UNIT_RESULT_CODE:
                    int position = data.getIntExtra(SimpleSelectListActivity.ResultKey.SELECT_ITEM_POSITION.toString(), 0);
                    String newUnit = units.get(position);
                    // Switching to a different unit resets the amount to that unit's default:
                    // 25200 seconds (7 hours, or 1.0 per day) for time, or 50 for other units.
                    // Reselecting the same unit keeps the current amount.
                    if (unit == null || !unit.equals(newUnit)) {
                        if (newUnit.equals(stringTime)) {
                            amount = 25200; // 7 hours
                        } else {
                            amount = 50;
                        }
                    }
                    unit = newUnit;

                    Tracker.tracking("StudyChallengeSelectType/Screen", "Unit", unit);
                    break;
                default:
                    break;
            }
            // Runs for any OK result, including unmatched request codes.
            bindTo();
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up/close button behaves like back. Every item reports as handled.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return true;
    }

    @Override
    public void onAmountPickerDialogPositiveButtonClick(int value) {
        // The picker value is stored as-is as a count in the current unit.
        amount = value;
        bindTo();
    }

    @Override
    public void onDurationPickerDialogPositiveButtonClick(int hour, int minute) {
        // Converts the picked time to seconds. For example, 2 hours 15 minutes gives 2 × 3600 + 15
        // × 60 = 8100.
        amount = hour * 3600 + minute * 60;
        bindTo();
    }
}
