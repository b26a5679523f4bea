/*
 * Drives a stopwatch whose running state and elapsed time are kept by TimerUtils and its timer
 * service, not by the activity. onCreate starts the service with the material passed in. Each
 * onResume re-reads the material from TimerUtils and subscribes to the stopwatch bus for
 * UPDATE_TIME ticks that refresh the display, and onPause drops that subscription. The start, stop
 * and reset buttons change the timer first, then refresh the buttons or the display, and then
 * broadcast the change on the same bus. Ending returns the elapsed seconds and the material as the
 * activity result and stops the service.
 */
package jp.dalsarex.android.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import jp.dalsarex.android.app.enums.TimerState;
import jp.dalsarex.android.app.events.StopwatchEvent;
import jp.dalsarex.android.app.models.BookshelfLearningMaterial;
import jp.dalsarex.android.app.utils.AlertDialogUtil;
import jp.dalsarex.android.app.utils.RxBusProvider;
import jp.dalsarex.android.app.utils.TimeFormatter;
import jp.dalsarex.android.app.utils.TimerUtils;
import jp.dalsarex.android.app.utils.Tracker;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class StopwatchActivity extends AppCompatActivity {

    /**
     * Without a material the extra is absent, so onCreate hands null to the timer service.
     */
    public static Intent createIntent(@NonNull Context context) {
        return new Intent(context, StopwatchActivity.class);
    }

    public static Intent createIntent(@NonNull Context context, @NonNull BookshelfLearningMaterial bookshelfLearningMaterial) {
        Intent intent = new Intent(context, StopwatchActivity.class);
        intent.putExtra(ArgKey.BOOKSHELF_LEARNING_MATERIAL.toString(), bookshelfLearningMaterial);
        return intent;
    }

    /**
     * Keys of the result intent built in endButtonClickListener, which the launching caller reads.
     */
    public enum ExtraKey {
        DURATION,
        BOOKSHELF_LEARNING_MATERIAL
    }

    /**
     * Key for the launching intent's extra, kept separate from the result keys.
     */
    private enum ArgKey {
        BOOKSHELF_LEARNING_MATERIAL
    }

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.time_text_view) AppCompatTextView timeTextView;
    @BindView(R.id.start_button) Button startButton;
    @BindView(R.id.stop_button) Button stopButton;

    private BookshelfLearningMaterial bookshelfLearningMaterial;
    private CompositeSubscription compositeSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stopwatch);

        ButterKnife.bind(this);

        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.title_activity_stopwatch);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_close_black_24dp);
        }

        bookshelfLearningMaterial = (BookshelfLearningMaterial) getIntent().getSerializableExtra(ArgKey.BOOKSHELF_LEARNING_MATERIAL.toString());
        TimerUtils.startTimerService(this, bookshelfLearningMaterial);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Taken from TimerUtils rather than from the launching intent, so the material returned on
        // end matches what the timer holds.
        bookshelfLearningMaterial = TimerUtils.bookshelfLearningMaterial(this);

        // A new composite is needed on each resume because onPause unsubscribes the previous one,
        // and an unsubscribed CompositeSubscription immediately unsubscribes anything added to it
        // later.
        compositeSubscription = new CompositeSubscription();
        // Ticks the main thread cannot keep up with are dropped rather than buffered, and handling
        // runs on the main thread because it touches views.
        compositeSubscription.add(
                RxBusProvider.stopwatchBus().toObservable()
                        .onBackpressureDrop()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(o -> {
                            if (o instanceof StopwatchEvent) {
                                stopwatchEventListener((StopwatchEvent) o);
                            }
                        }));

        // Refreshes once on resume, since ticks sent while the activity was paused were not
        // received.
        updateDisplayTime();
        updateButtonStatus();
    }

    @Override
    protected void onPause() {
        super.onPause();
        compositeSubscription.unsubscribe();
    }

    @OnClick(R.id.start_button)
    void startButtonClickListener() {
        Tracker.tracking("NewStudyRecord/StopwatchStart");
        TimerUtils.startTimer(this);
        updateButtonStatus();
        // Sent after the timer and the buttons are already updated; this activity's own
        // subscription ignores START.
        RxBusProvider.stopwatchBus().send(new StopwatchEvent(StopwatchEvent.EventType.START));
    }

    @OnClick(R.id.stop_button)
    void stopButtonClickListener() {
        TimerUtils.stopTimer(this);
        updateButtonStatus();
        RxBusProvider.stopwatchBus().send(new StopwatchEvent(StopwatchEvent.EventType.STOP));
    }

    @OnClick(R.id.reset_button)
    void resetButtonClickListener() {
        Tracker.tracking("NewStudyRecord/StopwatchReset");
        TimerUtils.timeReset(this);
        updateDisplayTime();
        updateButtonStatus();
        RxBusProvider.stopwatchBus().send(new StopwatchEvent(StopwatchEvent.EventType.RESET));
    }

    @OnClick(R.id.end_button)
    void endButtonClickListener() {
        Tracker.tracking("NewStudyRecord/StopwatchFinish");

        Intent intent = new Intent();
        // The duration is in whole seconds, taken from stackedTime().
        intent.putExtra(ExtraKey.DURATION.toString(), stackedTime());
        intent.putExtra(ExtraKey.BOOKSHELF_LEARNING_MATERIAL.toString(), bookshelfLearningMaterial);
        setResult(RESULT_OK, intent);

        // The service is stopped only here and in the back dialog's "no" branch.
        TimerUtils.stopTimerService(this);

        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()) {
            case android.R.id.home:
                //戻るボタン
                onBackPressed();
                break;
        }
        // Every item, including unknown ones, is reported as handled.
        return true;
    }

    @Override
    public void onBackPressed() {
        // "Yes" finishes while leaving the timer service running, and "no" stops the service
        // before finishing; neither branch sets a result.
        AlertDialogUtil.showAlertDialog(this, null,
                getString(R.string.stopwatch_notification_message), getString(R.string.yes),
                (dialog, which) -> finish(),
                getString(R.string.no),
                (dialog, which) -> {
                    TimerUtils.stopTimerService(this);
                    finish();
                });
    }

    private void updateDisplayTime() {
        timeTextView.setText(TimeFormatter.formatStopwatch(this.stackedTime()));
    }

    private void updateButtonStatus() {
        TimerState timerState = TimerUtils.timerState(this);
        // Only MOVE counts as running; any other state shows the start button, so exactly one of
        // the two buttons is visible.
        if(timerState == TimerState.MOVE) {
            startButton.setVisibility(View.GONE);
            stopButton.setVisibility(View.VISIBLE);
        } else {
            startButton.setVisibility(View.VISIBLE);
            stopButton.setVisibility(View.GONE);
        }
    }

    private long stackedTime() {
        // Integer division by 1000 drops the remainder; for example, 90500 becomes 90.
        return TimerUtils.stackedTime(this) / 1000L;
    }

    private void stopwatchEventListener(StopwatchEvent event) {
        // Only UPDATE_TIME is acted on; the START, STOP and RESET events on the same bus fall
        // through.
        switch(event.type) {
            case UPDATE_TIME:
                updateDisplayTime();
                break;
        }
    }

}
