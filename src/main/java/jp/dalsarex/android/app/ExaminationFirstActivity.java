/*
 * Sets up a screen with a toolbar, three buttons and a floating action button, and records a
 * screen-view event when it opens. All four handlers only start other screens. The first three
 * buttons each open ExaminationDescriptionImageActivity with a different "key_type" value. The
 * action button opens ExaminationOrganizerSearchActivity. The toolbar becomes the action bar, and
 * its up arrow works like the back key.
 */
package jp.dalsarex.android.app;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import jp.dalsarex.android.app.enums.TrackerType;
import jp.dalsarex.android.app.utils.Tracker;

/**
 * 模試に関する初回画面
 */
public class ExaminationFirstActivity extends AppCompatActivity {

    /**
     * Assigned by ButterKnife.bind in onCreate. It is null before that call and again after the
     * binding is unbound.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_examination_first);
        // Binding has to come after setContentView, because the views are looked up in the window
        // content that the layout has just created. setSupportActionBar below needs the bound
        // toolbar.
        ButterKnife.bind(this);
        Tracker.tracking("PracticeExamination/Screen", "Type", "first", TrackerType.ALL);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar can return null, so the title and up arrow are set only when an
        // action bar exists.
        if (actionBar != null) {
            actionBar.setTitle(R.string.title_activity_examination_result);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }
    }

    @OnClick(R.id.more_button_1)
    void moreButton1ClickListener() {
        Intent intent = new Intent(this, ExaminationDescriptionImageActivity.class);
        // Only the "key_type" value differs between the three button handlers: "a", "b" or "c",
        // depending on the button tapped.
        intent.putExtra("key_type", "a");
        startActivity(intent);
    }

    @OnClick(R.id.more_button_2)
    void moreButton2ClickListener() {
        Intent intent = new Intent(this, ExaminationDescriptionImageActivity.class);
        intent.putExtra("key_type", "b");
        startActivity(intent);
    }

    @OnClick(R.id.more_button_3)
    void moreButton3ClickListener() {
        Intent intent = new Intent(this, ExaminationDescriptionImageActivity.class);
        intent.putExtra("key_type", "c");
        startActivity(intent);
    }

    @OnClick(R.id.add_fab)
    void addFabClickListener() {
        Intent intent = new Intent(this, ExaminationOrganizerSearchActivity.class);
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // CHECKSTYLE:OFF
        super.onOptionsItemSelected(item);
        // Only the home (up) item is handled and returns true. Any other id returns false, so the
        // menu event is not consumed here.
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
}
