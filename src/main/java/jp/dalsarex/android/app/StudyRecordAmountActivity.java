/*
 * Lets the user enter how much was studied, either as one total or as a start-to-end range, and
 * hands it back to the launching screen as a result Intent. onCreate reads the unit label, the
 * mode and any earlier numbers from the launching Intent's extras and fills the form. The range
 * switch decides which of the two input layouts is visible. The save menu item calls save, which
 * normalises the numbers, puts them under the same KEY_ constants and finishes with RESULT_OK, so
 * those constants are shared by the caller's request and this screen's reply.
 */
package jp.dalsarex.android.app;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;

import jp.dalsarex.android.app.models.StudyUnit;

/**
 * ユーザーの学習内容を入力するAcitivity.<br>
 */
public class StudyRecordAmountActivity extends AppCompatActivity {

    /**
     * Extra keys read from the launching Intent and written to the result Intent; save writes
     * KEY_START and KEY_END only in range mode and KEY_TOTAL only in total mode.
     */
    public static final String KEY_UNIT = "key_unit";
    public static final String KEY_IS_RANGE = "key_is_range";
    public static final String KEY_START = "key_start";
    public static final String KEY_END = "key_end";
    public static final String KEY_TOTAL = "key_total";

    /**
     * Fields are package-private and non-final so the generated binding can assign them during
     * ButterKnife.bind and set them back to null on unbind.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.range_switch)
    Switch rangeSwitch;
    @BindView(R.id.total_layout)
    RelativeLayout totalLayout;
    @BindView(R.id.total_edit_text)
    EditText totalEditText;
    @BindView(R.id.total_unit_text_view)
    TextView totalUnitTextView;
    @BindView(R.id.range_layout)
    RelativeLayout rangeLayout;
    @BindView(R.id.range_start_edit_text)
    EditText rangeStartEditText;
    @BindView(R.id.range_end_edit_text)
    EditText rangeEndEditText;
    @BindView(R.id.range_start_unit_text_view)
    TextView rangeStartUnitTextView;
    @BindView(R.id.range_end_unit_text_view)
    TextView rangeEndUnitTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study_record_amount);
        // Must follow setContentView and come before any field below is used, because it fills
        // every bound view and attaches the switch listener.
        ButterKnife.bind(this);

        String sUnit = getIntent().getStringExtra(KEY_UNIT);

        // Toolbar
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.title_activity_study_record_amount);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_close_black_24dp);
        }

        // 単位をExtraの情報から引っ張ってくる
        if (!TextUtils.isEmpty(sUnit)) {
            totalUnitTextView.setText(sUnit);
            rangeStartUnitTextView.setText(sUnit);
            rangeEndUnitTextView.setText(sUnit);
        } else {
            StudyUnit defaultStudyUnit = StudyUnit.getDefault(getResources());
            totalUnitTextView.setText(defaultStudyUnit.unitName);
            rangeStartUnitTextView.setText(defaultStudyUnit.unitName);
            rangeEndUnitTextView.setText(defaultStudyUnit.unitName);
        }

        boolean isRange = getIntent().getBooleanExtra(KEY_IS_RANGE, false);
        // Binding has already attached the checked-change listener, so a true value here switches
        // to the range layout; setChecked notifies only on an actual change, so with false the
        // visibility stays as the layout file defines it.
        rangeSwitch.setChecked(isRange);

        if (isRange) {
            // 範囲設定済みの場合
            int start = getIntent().getIntExtra(KEY_START, 0);
            int end = getIntent().getIntExtra(KEY_END, 0);
            rangeStartEditText.setText(String.valueOf(start));
            rangeEndEditText.setText(String.valueOf(end));
        } else {
            int total = getIntent().getIntExtra(KEY_TOTAL, 0);
            totalEditText.setText(String.valueOf(total));
        }
    }

    /**
     * Exactly one of the two input layouts is visible at a time; GONE also removes the hidden one
     * from layout space.
     */
    @OnCheckedChanged(R.id.range_switch)
    void rangeSwitchCheckedChangedListener(boolean isChecked) {
        if (isChecked) {
            // レイアウトの表示
            totalLayout.setVisibility(View.GONE);
            rangeLayout.setVisibility(View.VISIBLE);
        } else {
            // レイアウトの表示
            totalLayout.setVisibility(View.VISIBLE);
            rangeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the result from whichever mode the switch shows, ignoring values typed into the
     * hidden layout; an empty field counts as 0.
     */
    private void save() {

        Intent intent = new Intent();

        intent.putExtra(KEY_IS_RANGE, rangeSwitch.isChecked());
        if (rangeSwitch.isChecked()) {
            int start = 0, end = 0;
            if (!TextUtils.isEmpty(rangeStartEditText.getText().toString())) {
                start = Integer.parseInt(rangeStartEditText.getText().toString());
            }
            if (!TextUtils.isEmpty(rangeEndEditText.getText().toString())) {
                end = Integer.parseInt(rangeEndEditText.getText().toString());
            }
            // Normalises the range: a reversed range gets end = start + 1 (start 10, end 5 gives
            // 10 to 11); otherwise a zero on either side clears both (start 0, end 7 gives 0 to
            // 0). The first test wins, so start 3, end 0 gives 3 to 4.
            if (start > end) {
                end = start + 1;
            } else if (start == 0 || end == 0) {
                start = 0;
                end = 0;
            }
            intent.putExtra(KEY_START, start);
            intent.putExtra(KEY_END, end);
        } else {
            int total = 0;
            if (!TextUtils.isEmpty(totalEditText.getText().toString())) {
                total = Integer.parseInt(totalEditText.getText().toString());
            }
            intent.putExtra(KEY_TOTAL, total);
        }

        // After finish, the caller's onActivityResult receives RESULT_OK together with these
        // extras.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_only_save, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_save:
                save();
                break;
            case android.R.id.home:
                // Leaving through the close icon sets no result, so the caller receives
                // RESULT_CANCELED with no extras.
                onBackPressed();
                break;
            default:
                return false;
        }
        return true;
    }
}
