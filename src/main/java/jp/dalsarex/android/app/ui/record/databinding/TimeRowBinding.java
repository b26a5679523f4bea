/*
 * Pushes a StopwatchViewModel's LiveData into a status label, a time text and three buttons of a
 * timer layout, and sends the buttons' clicks back to that view model. setViewModel, invalidateAll
 * and the LiveData callbacks in onFieldChange only record changes as bits in mDirtyFlags. The
 * library later calls executeBindings, which reads and clears the bits and updates just the views
 * those bits cover. Each of the three ClickListener instances carries a row id that onItemClick
 * maps to a view model action, reading this.viewModel at click time.
 */
package jp.dalsarex.android.app.ui.record.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import jp.dalsarex.android.app.ui.record.MeasurementStrings;
import jp.dalsarex.android.app.ui.record.RequestCodes;
import jp.dalsarex.android.app.ui.record.listener.click.ClickListener;
import jp.dalsarex.android.app.ui.record.time.StopwatchViewModel;

/**
 * Binding of fragment_timer: a status label, the timer text and the main, duration and finish buttons. It also
 * receives the buttons' clicks itself through RowClickCallback.
 */
public class TimeRowBinding extends TimerBinding implements ClickListener.RowClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    private final LinearLayout mboundView01;
    /**
     * Created once in the constructor and attached only in the 0x40 block of executeBindings; the
     * row ids 2, 3 and 1 given to them are what onItemClick switches on.
     */
    private final View.OnClickListener mCallback11;
    private final View.OnClickListener mCallback13;
    private final View.OnClickListener mCallback12;
    // dirty bits: 0x1 elapsedTimeText, 0x2 isElapsedPositive, 0x4 isTimer, 0x8 unused, 0x10 isRunning, 0x20 viewModel, 0x40 everything
    private long mDirtyFlags = -1L;

    public TimeRowBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and returns an array of 6 tagged views, in the index
        // order the private constructor casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TimeRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of LiveData slots, 0 to 4, available to updateLiveDataRegistration; the
        // casts fix which index is which view, e.g. bindings[5] is startButton and bindings[1]
        // timerText.
        super(bindingComponent, root, 5
                , (Button) bindings[5], (TextView) bindings[1]
                , (Button) bindings[4], (Button) bindings[3]
                , (TextView) bindings[2]);
        this.startButton.setTag(null);
        this.timerText.setTag(null);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.pauseButton.setTag(null);
        this.stopButton.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new ClickListener(this, 2);
        mCallback13 = new ClickListener(this, 3);
        mCallback12 = new ClickListener(this, 1);
        // Sets only 0x40, which every mask in executeBindings contains, so the first pass binds
        // all views and attaches the listeners.
        invalidateAll();
    }

    /**
     * Called by the base class when a registered LiveData emits; returning true makes it request a
     * rebind, false drops the event.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 elapsedTimeText, 1
        // isElapsedPositive, 2 isTimer, 4 isRunning (3 is unused). Any other slot reports no
        // change.
        switch (localFieldId) {
            case 0:
                return onChangeLabel((LiveData<String>) object, fieldId);
            case 1:
                return onChangeCanStart((LiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeCanStop((LiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeTimeText((LiveData<String>) object, fieldId);
            case 4:
                return onChangeIsRunning((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Each onChange method sets its own dirty bit only when fieldId equals
     * RequestCodes.REQUEST_CODE_ZERO; any other field id leaves the flags as they are and returns
     * false.
     */
    private boolean onChangeLabel(LiveData<String> data, int fieldId) {
        if (fieldId == RequestCodes.REQUEST_CODE_ZERO) {
            // Same monitor as the copy-and-clear in executeBindings, so a bit set here is not lost
            // between that copy and the reset.
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCanStart(LiveData<Boolean> data, int fieldId) {
        if (fieldId == RequestCodes.REQUEST_CODE_ZERO) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCanStop(LiveData<Boolean> data, int fieldId) {
        if (fieldId == RequestCodes.REQUEST_CODE_ZERO) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTimeText(LiveData<String> data, int fieldId) {
        if (fieldId == RequestCodes.REQUEST_CODE_ZERO) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsRunning(LiveData<Boolean> data, int fieldId) {
        if (fieldId == RequestCodes.REQUEST_CODE_ZERO) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only the id RequestCodes.REQUEST_CODE_EIGHTY_SEVEN is accepted; any other id returns false
     * and changes nothing, and a value that is not a StopwatchViewModel throws ClassCastException
     * at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (RequestCodes.REQUEST_CODE_EIGHTY_SEVEN == variableId) {
            setViewModel((StopwatchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(StopwatchViewModel ViewModel) {
        // The field is written before the bit is set so the pass started by requestRebind reads
        // the new view model.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(RequestCodes.REQUEST_CODE_EIGHTY_SEVEN);
        // requestRebind schedules executeBindings rather than running it here, so several changes
        // in a row can be bound in one pass.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copy and clear happen in one locked step; a change arriving while the views are being
        // updated sets bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model every LiveData below is null. Its slot registration is dropped,
        // the time text becomes null, the booleans unbox to false and the label is STOPPED_LABEL.
        // That leaves the main button and stopButton disabled and pauseButton enabled.
        StopwatchViewModel viewModel = this.viewModel;
        // Each mask is one bit plus 0x20 and 0x40, so a new view model or a full invalidate
        // refreshes every LiveData view, while one LiveData change refreshes only its own; e.g.
        // slot 1 emitting sets 0x2, only 0x62 matches, and only startButton's enabled state is
        // rewritten.
        String timeText = null;
        boolean elapsedPositive = false;
        boolean isTimer = false;
        String mainButtonText = null;

        // Slot 0: viewModel.elapsedTimeText (the countdown, or the chosen duration before start).
        if ((dirtyFlags & 0x61L) != 0) {
            LiveData<String> viewModelElapsedTimeText = viewModel != null ? viewModel.getElapsedTimeText() : null;
            // Registering a different LiveData in slot 0 stops observing the previous one, so
            // replacing the view model stops updates from the old object.
            updateLiveDataRegistration(0, viewModelElapsedTimeText);
            timeText = viewModelElapsedTimeText != null ? viewModelElapsedTimeText.getValue() : null;
        }
        // Slot 1: viewModel.isElapsedPositive; the main button needs a duration above zero.
        if ((dirtyFlags & 0x62L) != 0) {
            LiveData<Boolean> viewModelIsElapsedPositive = viewModel != null ? viewModel.isElapsedPositive() : null;
            updateLiveDataRegistration(1, viewModelIsElapsedPositive);
            elapsedPositive = ViewDataBinding.safeUnbox(viewModelIsElapsedPositive != null ? viewModelIsElapsedPositive.getValue() : null);
        }
        // Slot 2: viewModel.isTimer; a running or paused timer can be finished, and only an idle
        // one can have its duration changed.
        if ((dirtyFlags & 0x64L) != 0) {
            LiveData<Boolean> viewModelIsTimer = viewModel != null ? viewModel.isTimer() : null;
            updateLiveDataRegistration(2, viewModelIsTimer);
            isTimer = ViewDataBinding.safeUnbox(viewModelIsTimer != null ? viewModelIsTimer.getValue() : null);
        }
        // Slot 4: viewModel.isRunning picks the main button's label.
        if ((dirtyFlags & 0x70L) != 0) {
            LiveData<Boolean> viewModelIsRunning = viewModel != null ? viewModel.isRunning() : null;
            updateLiveDataRegistration(4, viewModelIsRunning);
            boolean running = ViewDataBinding.safeUnbox(viewModelIsRunning != null ? viewModelIsRunning.getValue() : null);
            // The two MeasurementStrings values are string resource ids, resolved through the
            // button's resources.
            mainButtonText = startButton.getResources().getString(
                running ? MeasurementStrings.RUNNING_LABEL : MeasurementStrings.STOPPED_LABEL);
        }

        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.timerText, timeText);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.startButton.setEnabled(elapsedPositive);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Both come from the same flag, so each pass makes them opposite: isTimer true enables
            // only stopButton, false only pauseButton.
            this.pauseButton.setEnabled(!isTimer);
            this.stopButton.setEnabled(isTimer);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.startButton, mainButtonText);
        }
        // Listeners and the fixed texts are set only on a full invalidate; onItemClick reads
        // this.viewModel at click time.
        if ((dirtyFlags & 0x40L) != 0) {
            TextViewBindingAdapter.setText(this.statusText,
                statusText.getResources().getString(jp.dalsarex.android.app.R.string.measurement_timer_label));
            TextViewBindingAdapter.setText(this.pauseButton,
                pauseButton.getResources().getString(jp.dalsarex.android.app.R.string.study_duration));
            TextViewBindingAdapter.setText(this.stopButton,
                stopButton.getResources().getString(jp.dalsarex.android.app.R.string.measurement_end_button));
            // startButton gets row id 3, pauseButton 2 and stopButton 1, matching the cases of
            // onItemClick.
            this.startButton.setOnClickListener(mCallback13);
            this.pauseButton.setOnClickListener(mCallback11);
            this.stopButton.setOnClickListener(mCallback12);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment replaces any pending bits; nothing is lost because 0x40 is in every
            // mask.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceViewId, View callbackArg_0) {
        StopwatchViewModel viewModel = this.viewModel;
        // A click while no view model is set does nothing. Ids outside 1 to 3 are ignored.
        if (viewModel == null) {
            return;
        }
        switch (sourceViewId) {
            case 3: {
                // startButton: start, pause or resume the timer
                viewModel.onTimerMainButton();
                break;
            }
            case 2: {
                // pauseButton: choose the duration (the activity opens the picker)
                viewModel.onTimerComplete();
                break;
            }
            case 1: {
                // stopButton: finish the timer and hand the time back
                viewModel.onFinishTimer();
                break;
            }
        }
    }
}
