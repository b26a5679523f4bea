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
 * Binding for a row with a status label, timer text and start, pause and stop buttons. It also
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
    private final View.OnClickListener mCallback11;
    private final View.OnClickListener mCallback13;
    private final View.OnClickListener mCallback12;
    // dirty bits: 0x1 label, 0x2 canStart, 0x4 canStop, 0x8 timeText, 0x10 isRunning, 0x20 viewModel, 0x40 everything
    private long mDirtyFlags = -1L;

    public TimeRowBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects six views into the array. Indices 0 to 5 are exactly what the
        // private constructor casts below, so the layout and these casts must change together.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TimeRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed LiveData slots, matching localFieldId 0 to 4 in
        // onFieldChange and the slots passed to updateLiveDataRegistration.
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
        // Sets the 0x40 bit, which is part of every mask in executeBindings. The first pass
        // therefore reads all values and attaches the click listeners.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 label, 1 canStart, 2
        // canStop, 3 timeText, 4 isRunning. Any other slot reports no change.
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

    private boolean onChangeLabel(LiveData<String> data, int fieldId) {
        // Only a fieldId equal to REQUEST_CODE_ZERO marks the label dirty. Returning true makes
        // the base class schedule a rebind, while false leaves the views alone.
        if (fieldId == RequestCodes.REQUEST_CODE_ZERO) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCanStart(LiveData<Boolean> data, int fieldId) {
        // Same rule as onChangeLabel, setting bit 0x2 for canStart.
        if (fieldId == RequestCodes.REQUEST_CODE_ZERO) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCanStop(LiveData<Boolean> data, int fieldId) {
        // Same rule as onChangeLabel, setting bit 0x4 for canStop.
        if (fieldId == RequestCodes.REQUEST_CODE_ZERO) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTimeText(LiveData<String> data, int fieldId) {
        // Same rule as onChangeLabel, setting bit 0x8 for timeText.
        if (fieldId == RequestCodes.REQUEST_CODE_ZERO) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsRunning(LiveData<Boolean> data, int fieldId) {
        // Same rule as onChangeLabel, setting bit 0x10 for isRunning.
        if (fieldId == RequestCodes.REQUEST_CODE_ZERO) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the view model variable is accepted. Any other id returns false and changes
        // nothing.
        if (RequestCodes.REQUEST_CODE_EIGHTY_SEVEN == variableId) {
            setViewModel((StopwatchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(StopwatchViewModel ViewModel) {
        // Null is accepted: every read below checks for it, and the views then get null text and
        // default enabled states. Bit 0x20 is in every block mask, so a new view model re-reads
        // and re-registers all five LiveData fields.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(RequestCodes.REQUEST_CODE_EIGHTY_SEVEN);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock. A change that arrives while binding runs
        // then sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsRunningSafeUnbox = false;
        java.lang.Boolean viewModelIsRunningGetValue = null;
        java.lang.Boolean viewModelCanStartGetValue = null;
        java.lang.Boolean viewModelCanStopGetValue = null;
        java.lang.String androidxDatabindingViewAdapterTextViewTextTimeTextViewModelTime = null;
        java.lang.String androidxDatabindingViewAdapterTextViewTextLabelViewModelLabe = null;
        java.lang.String stopButtonTextAndroidStringRunningRunningLabelAndroidStringStopeStopLabel = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCanStart = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTimeText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelLabel = null;
        boolean androidxDatabindingViewAdapterViewEnabledStopButtonViewModelCanStart = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsRunning = null;
        boolean androidxDatabindingViewAdapterViewEnabledStartButtonViewModelCanStopViewModel = false;
        boolean androidxDatabindingViewAdapterViewEnabledStartButtonViewModelCanStopViewModel1 = false;
        boolean viewModelCanStopViewModelCanStopLift = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCanStop = null;

        StopwatchViewModel viewModel = this.viewModel;
        // 0x7f covers bits 0x1 through 0x40, so nothing is read unless at least one is set.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is label, view model or everything. Registration runs even when the LiveData is
            // null, so a replaced or missing view model stops being observed in this slot.
            if ((dirtyFlags & 0x61L) != 0) {


                if (viewModel != null) {
                    // read viewModel.label
                    viewModelLabel = viewModel.getLabel();
                }
                updateLiveDataRegistration(0, viewModelLabel);



                if (viewModelLabel != null) {
                    // read viewModel.label.getValue()
                    androidxDatabindingViewAdapterTextViewTextLabelViewModelLabe = viewModelLabel.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {


                if (viewModel != null) {
                    // read viewModel.canStart
                    viewModelCanStart = viewModel.getCanStart();
                }
                updateLiveDataRegistration(1, viewModelCanStart);



                if (viewModelCanStart != null) {
                    // read viewModel.canStart.getValue()
                    viewModelCanStartGetValue = viewModelCanStart.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.canStart.getValue())
                androidxDatabindingViewAdapterViewEnabledStopButtonViewModelCanStart = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanStartGetValue);
            }
            if ((dirtyFlags & 0x64L) != 0) {


                if (viewModel != null) {
                    // read viewModel.canStop
                    viewModelCanStop = viewModel.getCanStop();
                }
                updateLiveDataRegistration(2, viewModelCanStop);



                if (viewModelCanStop != null) {
                    // read viewModel.canStop.getValue()
                    viewModelCanStopGetValue = viewModelCanStop.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.canStop.getValue())
                androidxDatabindingViewAdapterViewEnabledStartButtonViewModelCanStopViewModel = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanStopGetValue);
                // The pause state is the inverse of canStop. For example, a null canStop unboxes
                // to false, giving start disabled and pause enabled.
                androidxDatabindingViewAdapterViewEnabledStartButtonViewModelCanStopViewModel1 = !androidxDatabindingViewAdapterViewEnabledStartButtonViewModelCanStopViewModel;


                // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.canStop.getValue()))
                viewModelCanStopViewModelCanStopLift = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewAdapterViewEnabledStartButtonViewModelCanStopViewModel1);
            }
            if ((dirtyFlags & 0x68L) != 0) {


                if (viewModel != null) {
                    // read viewModel.timeText
                    viewModelTimeText = viewModel.getTimeText();
                }
                updateLiveDataRegistration(3, viewModelTimeText);



                if (viewModelTimeText != null) {
                    // read viewModel.timeText.getValue()
                    androidxDatabindingViewAdapterTextViewTextTimeTextViewModelTime = viewModelTimeText.getValue();
                }
            }
            // isRunning true puts RUNNING_LABEL on the stop button. False or null puts
            // STOPPED_LABEL there.
            if ((dirtyFlags & 0x70L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isRunning
                    viewModelIsRunning = viewModel.isRunning();
                }
                updateLiveDataRegistration(4, viewModelIsRunning);



                if (viewModelIsRunning != null) {
                    // read viewModel.isRunning.getValue()
                    viewModelIsRunningGetValue = viewModelIsRunning.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isRunning.getValue())
                viewModelIsRunningSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRunningGetValue);
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelIsRunningSafeUnbox) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read viewModel.isRunning.getValue() ? running label : stopped label
                stopButtonTextAndroidStringRunningRunningLabelAndroidStringStopeStopLabel = viewModelIsRunningSafeUnbox ? stopButton.getResources().getString(MeasurementStrings.RUNNING_LABEL) : stopButton.getResources().getString(MeasurementStrings.STOPPED_LABEL);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x64L) != 0) {

            // Views are written only after every value has been read, and each setter runs only
            // when one of its source bits is dirty. Start follows canStop, and pause follows its
            // inverse.
            this.startButton.setEnabled(androidxDatabindingViewAdapterViewEnabledStartButtonViewModelCanStopViewModel);
            this.pauseButton.setEnabled(viewModelCanStopViewModelCanStopLift);
        }
        // Listeners are attached only on a full invalidate. A new view model does not rewire them,
        // because onItemClick reads this.viewModel at click time.
        if ((dirtyFlags & 0x40L) != 0) {

            this.startButton.setOnClickListener(mCallback13);
            this.pauseButton.setOnClickListener(mCallback11);
            this.stopButton.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.timerText, androidxDatabindingViewAdapterTextViewTextTimeTextViewModelTime);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The stop button's enabled state follows canStart.
            this.stopButton.setEnabled(androidxDatabindingViewAdapterViewEnabledStopButtonViewModelCanStart);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.stopButton, stopButtonTextAndroidStringRunningRunningLabelAndroidStringStopeStopLabel);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.statusText, androidxDatabindingViewAdapterTextViewTextLabelViewModelLabe);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are overwritten rather than OR-ed, because 0x40 alone already satisfies
            // every mask in executeBindings.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has views to update.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceViewId, View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        StopwatchViewModel viewModel = this.viewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click while no view model is set does nothing.
        if (viewModelJavaLangObjectNull) {
            {
                // Ids outside 1 to 3 fall through and are ignored.
                switch(sourceViewId) {
                    case 2: {
                        viewModel.pause();
                        break;
                    }
                    case 3: {
                        viewModel.start();
                        break;
                    }
                    case 1: {
                        viewModel.stop();
                        break;
                    }
                } // switch
            } // Callback
        } // if
    } // onItemClick
}
