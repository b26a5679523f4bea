/*
 * Lets the user drag study report sections into a new order and stores that order locally in
 * Preferences; no network call is made. The saved order is read into the adapter, an
 * ItemTouchHelper swaps ITEM rows in place as they are dragged, and the toolbar button writes the
 * adapter's current order back, tracks it and closes the screen. Leaving by home or back keeps the
 * previously stored order.
 */
package jp.dalsarex.android.app;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import jp.dalsarex.android.app.adapters.SettingStudyReportAlignmentSequenceAdapter;
import jp.dalsarex.android.app.enums.StudyReportViewType;
import jp.dalsarex.android.app.utils.DividerItemDecoration;
import jp.dalsarex.android.app.utils.Preferences;
import jp.dalsarex.android.app.utils.Tracker;

/**
 * スタディレポートの並び順変更機能
 */
public class SettingStudyReportAlignmentSequenceActivity extends AppCompatActivity{

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.toolbar_text_view) AppCompatTextView toolbarTextView;
    @BindView(R.id.toolbar_button) AppCompatButton toolbarButton;
    @BindView(R.id.recycler_view) RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_study_report_alignment_sequence);
        ButterKnife.bind(this);
        // Tracked on every onCreate, including when the activity is recreated.
        Tracker.tracking("StudyReportAlignment/Screen");

        //toolbar
        setSupportActionBar(toolbar);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The title goes on the toolbar's own text view, not the action bar title. The title
            // and button text are set only when an action bar exists.
            toolbarTextView.setText(R.string.title_activity_setting_study_report_alignment_sequence);
            toolbarButton.setText(R.string.setting);

            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        //recyclerview の初期化
        List<StudyReportViewType> studyReportViewTypes = Preferences.studyReportAlignmentSequence(this);
        // The adapter starts from the order currently stored in Preferences.
        SettingStudyReportAlignmentSequenceAdapter adapter = new SettingStudyReportAlignmentSequenceAdapter(SettingStudyReportAlignmentSequenceActivity.this, getResources());
        adapter.setStudyReportViewTypes(studyReportViewTypes);
        recyclerView.setAdapter(adapter);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this));

        //ドラッグ&ドロップ
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {

            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // Only ITEM rows can be dragged, and only vertically; swiping stays off for every
                // row.
                return viewHolder.getItemViewType() == SettingStudyReportAlignmentSequenceAdapter.ViewType.ITEM.ordinal() ? makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0) : 0;
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                boolean isChange = false;
                // A drop onto a non-ITEM row returns false, so items never cross other row types.
                if (target.getItemViewType() == SettingStudyReportAlignmentSequenceAdapter.ViewType.ITEM.ordinal()) {
                    ((SettingStudyReportAlignmentSequenceAdapter) recyclerView.getAdapter()).swap(viewHolder.getAdapterPosition(), target.getAdapterPosition());
                    isChange = true;
                }
                return isChange;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            }
        });
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }

    /**
     * Reads the dragged order from the adapter, tracks it as a string, stores it in Preferences,
     * then finishes.
     */
    @OnClick(R.id.toolbar_button)void toolbarButtonClickListener(){
        List<StudyReportViewType> studyReportViewTypes = ((SettingStudyReportAlignmentSequenceAdapter) recyclerView.getAdapter()).getStudyReportViewTypes();
        Tracker.tracking("StudyReportAlignment/Save", "Sequence", StudyReportViewType.toString(studyReportViewTypes));
        Preferences.studyReportAlignmentSequence(this, studyReportViewTypes);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home is handled only when super does not consume the item. It goes back and leaves the
        // stored order unchanged.
        if(!super.onOptionsItemSelected(item)) {
            switch (item.getItemId()) {
                case android.R.id.home:
                    onBackPressed();
                    return true;
            }
        }
        return false;
    }
}
