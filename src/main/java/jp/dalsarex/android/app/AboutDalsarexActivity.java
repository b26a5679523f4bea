/*
 * Shows a static about screen: it inflates the layout, binds the views with ButterKnife, logs a
 * screen view with Tracker, and sets up the toolbar as an action bar with an up arrow. The version
 * label comes from a resource format string that gets a fixed version value as its argument.
 */
package jp.dalsarex.android.app;

import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.dalsarex.android.app.utils.Tracker;

public class AboutDalsarexActivity extends AppCompatActivity {

    @BindView(R.id.toolbar) Toolbar toolbar;

    @BindView(R.id.version_text_view) TextView versionTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_dalsarex);
        ButterKnife.bind(this);

        Tracker.tracking("AboutThis/Screen");

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.title_activity_about_dalsarex);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        String version = "4.2.0";
        versionTextView.setText(String.format(getString(R.string.format_application_name), version));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The superclass result is discarded. Only the home item is consumed, returning true after
        // onBackPressed; every other item id returns false.
        super.onOptionsItemSelected(item);
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return false;
        }
    }
}
