/*
 * Shows one FAQ entry passed in through intent extras and records whether the reader found it
 * helpful. onCreate binds the views, sets up the up-navigation toolbar, reads the id, question and
 * answer extras and logs a screen event with the id. Both reaction buttons go through
 * sendTracking, which logs a reaction event keyed by that same id and then swaps the review prompt
 * for a thank-you message.
 */
package jp.dalsarex.android.app;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import jp.dalsarex.android.app.utils.Tracker;

public class FaqDetailActivity extends AppCompatActivity
{
    /**
     * Intent extra keys; callers put the FAQ id, question and answer under these names.
     */
    public static final String KEY_ID = "key_id";
    public static final String KEY_QUESTION = "key_question";
    public static final String KEY_ANSWER = "key_answer";
    private int id;

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.question_text_view) AppCompatTextView questionTextView;
    @BindView(R.id.answer_text_view) AppCompatTextView answerTextView;
    @BindView(R.id.review_text_view) AppCompatTextView reviewTextView;
    @BindView(R.id.review_button_layout) LinearLayout reviewButtonLayout;
    @BindView(R.id.thanks_text_view) AppCompatTextView thanksTextView;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq_detail);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.title_activity_faq);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        // A missing id extra falls back to 0, and that 0 then appears in every tracking event.
        id = getIntent().getIntExtra(KEY_ID, 0);
        String question = getIntent().getStringExtra(KEY_QUESTION);
        String answer = getIntent().getStringExtra(KEY_ANSWER);

        Tracker.tracking("Faq/Screen", "Id", String.valueOf(id));

        questionTextView.setText(question);
        answerTextView.setText(answer);
    }


    @OnClick(R.id.positive_button)
    void positiveButtonClickListener() {
        sendTracking("positive");
    }


    @OnClick(R.id.negative_button)
    void negativeButtonClickListener() {
        sendTracking("negative");
    }


    private void sendTracking(final String result) {
        final Map<String, String> options = new HashMap<>();
        options.put("Id", String.valueOf(id));
        options.put("Result", result);
        // Combines id and result into one value; for example, id 12 with a positive press gives
        // "12-positive".
        options.put("Summary", String.format(Locale.getDefault(), "%d-%s", id, result));
        Tracker.tracking("Faq/Reaction", options);

        // Hiding the button row removes both buttons, so a reader can react only once until the
        // screen is recreated.
        reviewTextView.setVisibility(View.GONE);
        reviewButtonLayout.setVisibility(View.GONE);
        thanksTextView.setVisibility(View.VISIBLE);
    }


    @Override
    public boolean onOptionsItemSelected(final MenuItem item)
    {
        super.onOptionsItemSelected(item);

        // Becomes the return value: true only for the up button, which is answered by going back;
        // other items return false after the super call.
        boolean callSuper = false;

        switch (item.getItemId()) {
            case android.R.id.home:
                this.onBackPressed();
                callSuper = true;
                break;
            default:
                break;
        }

        return callSuper;
    }
}
