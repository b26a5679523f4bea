/*
 * Binds a title text and three buttons to a StopwatchViewModel held in timeView. LiveData
 * callbacks and setTimeView OR bits into dirtyFlags and request a rebind. executeBindings then
 * takes the bits and updates the elapsed text, the first button's label and whether the other two
 * buttons are enabled. Clicks come back through onItemClick, keyed by the source ids 1, 2 and 3
 * given to each ClickListener, and are passed to the view model when one is set.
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
 * 勉強記録時のボタン用ビューをバインドするクラスです。
 */
public class TimerControlBinding extends TimeRecordBinding implements ClickListener.RowClickCallback {
    // START declarations
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so no view is placed by id. All five slots come from mapBindings itself.
     */
    private static final SparseIntArray sViewsWithIds;
    // END declarations

    private final LinearLayout rootLayout;
    private final TextView titleText;
    private final Button firstButton;
    private final Button secondButton;
    private final Button thirdButton;
    /**
     * Created once in the constructor with source ids 2, 3 and 1. onItemClick switches on these
     * same ids.
     */
    private final View.OnClickListener secondClickListener;
    private final View.OnClickListener thirdClickListener;
    private final View.OnClickListener firstClickListener;

    /**
     * Bits: 1 is elapsed text (slot 0), 2 isStopwatch (slot 1), 4 isRunning (slot 2), 8
     * isStopwatchStopped (slot 3), 16 timeView, and 32 a full rebind. It starts at -1, but the
     * constructor's invalidateAll replaces that with 32.
     */
    private long dirtyFlags = -1L;


    // START constructors
    public TimerControlBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root layout, the title text and the three buttons.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TimerControlBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields match LiveData slots 0 to 3.
        super(bindingComponent, root, 4);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.firstButton = (Button) bindings[2];
        this.firstButton.setTag(null);
        this.secondButton = (Button) bindings[3];
        this.secondButton.setTag(null);
        this.thirdButton = (Button) bindings[4];
        this.thirdButton.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the first pass triggered by bit 32 has listeners to
        // attach.
        this.secondClickListener = new ClickListener(this, 2);
        this.thirdClickListener = new ClickListener(this, 3);
        this.firstClickListener = new ClickListener(this, 1);
        invalidateAll();
    }
    // END constructors

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int id, Object object, int fieldId) {
        // Slot n leads to a handler that sets bit 1 << n. That is the same bit the inner block for
        // that slot tests in executeBindings.
        switch (id) {
            case 0:
                return onChangeText((LiveData<String>) object, fieldId);
            case 1:
                return onChangeSecondFlag((LiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeThirdFlag((LiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeFourthFlag((LiveData<Boolean>) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the bits and clears them under the lock, so changes arriving during
        // the pass schedule a new one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String textCurrentVal = null;
        boolean secondFlagCurrentVal = false;
        boolean thirdFlagCurrentVal = false;
        boolean fourthFlagCurrentVal = false;
        String buttonTextRes = null;

        // timeView comes from the base type. When it is null, every slot is registered to null,
        // and the flags unbox to false.
        StopwatchViewModel timeView = this.timeView;
        // 63 covers all six bits. Each inner mask is 32|16 plus one LiveData bit, so a LiveData
        // change refreshes only its own view.
        if ((dirtyFlags & 63L) != 0) {
            if ((dirtyFlags & 49L) != 0) {
                LiveData<String> text = timeView != null ? timeView.getElapsedText() : null;
                updateLiveDataRegistration(0, text);
                if (text != null) {
                    textCurrentVal = text.getValue();
                }
            }
            if ((dirtyFlags & 50L) != 0) {
                LiveData<Boolean> secondFlag = timeView != null ? timeView.isStopwatch() : null;
                updateLiveDataRegistration(1, secondFlag);
                // safeUnbox turns a null LiveData or null value into false. With no view model,
                // the third button therefore ends up disabled.
                secondFlagCurrentVal = ViewDataBinding.safeUnbox(secondFlag != null ? secondFlag.getValue() : null);
            }
            if ((dirtyFlags & 52L) != 0) {
                LiveData<Boolean> thirdFlag = timeView != null ? timeView.isRunning() : null;
                updateLiveDataRegistration(2, thirdFlag);
                thirdFlagCurrentVal = ViewDataBinding.safeUnbox(thirdFlag != null ? thirdFlag.getValue() : null);

                if ((dirtyFlags & 52) != 0) {
                    if (thirdFlagCurrentVal) {
                        dirtyFlags |= 128L;
                    } else {
                        dirtyFlags |= 64L;
                    }
                }
                // Example: isRunning true gives firstButtonToggledText, while false or missing
                // gives firstButtonText. The id is resolved to a string through firstButton's
                // resources.
                int buttonTextId =
                        thirdFlagCurrentVal
                        ? MeasurementStrings.firstButtonToggledText : MeasurementStrings.firstButtonText;
                buttonTextRes = this.firstButton.getResources().getString(buttonTextId);
            }
            if ((dirtyFlags & 56L) != 0) {
                LiveData<Boolean> fourthFlag = timeView != null ? timeView.isStopwatchStopped() : null;
                updateLiveDataRegistration(3, fourthFlag);
                fourthFlagCurrentVal = ViewDataBinding.safeUnbox(fourthFlag != null ? fourthFlag.getValue() : null);
            }
        }

        if ((dirtyFlags & 49L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, textCurrentVal);
        }
        // Click listeners are attached only on a full rebind.
        if ((dirtyFlags & 32L) != 0) {
            this.firstButton.setOnClickListener(this.firstClickListener);
            this.secondButton.setOnClickListener(this.secondClickListener);
            this.thirdButton.setOnClickListener(this.thirdClickListener);
        }
        if (((dirtyFlags & 52L) != 0) || ((dirtyFlags & 52L) != 0)) {
            TextViewBindingAdapter.setText(this.firstButton, buttonTextRes);
        }
        if ((dirtyFlags & 56L) != 0) {
            // The second button is enabled only while isStopwatchStopped holds true.
            this.secondButton.setEnabled(fourthFlagCurrentVal);
        }
        if ((dirtyFlags & 50L) != 0) {
            // The third button is enabled only while isStopwatch holds true.
            this.thirdButton.setEnabled(secondFlagCurrentVal);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return (this.dirtyFlags != 0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites with 32, which is part of every mask tested in executeBindings.
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean didSetValue = true;
        // The only variable this layout accepts. Any other id returns false, and a wrong value
        // type throws ClassCastException at the cast.
        if (RequestCodes.REQUEST_CODE_EIGHTY_SEVEN == variableId) {
            setTimeView((StopwatchViewModel)value);
        }
        else {
            didSetValue = false;
        }
        return didSetValue;
    }

    @Override
    public void setTimeView(StopwatchViewModel var) {
        // Bit 16 makes the next pass re-register all four LiveData slots against the new view
        // model and reread them.
        this.timeView = var;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        notifyPropertyChanged(RequestCodes.REQUEST_CODE_EIGHTY_SEVEN);
        super.requestRebind();
    }


    // START per-variable registration callbacks
    private boolean onChangeText(LiveData<String> text, int fieldId) {
        // Only RequestCodes.REQUEST_CODE_ZERO marks the bit. Any other field id returns false, and
        // no rebind follows.
        if (fieldId == RequestCodes.REQUEST_CODE_ZERO) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSecondFlag(LiveData<Boolean> flag, int fieldId) {
        if (fieldId == RequestCodes.REQUEST_CODE_ZERO) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeThirdFlag(LiveData<Boolean> flag, int fieldId) {
        if (fieldId == RequestCodes.REQUEST_CODE_ZERO) {
            synchronized(this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeFourthFlag(LiveData<Boolean> flag, int fieldId) {
        if (fieldId == RequestCodes.REQUEST_CODE_ZERO) {
            synchronized(this) {
                this.dirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }
    // END per-variable registration callbacks


    // START OnClickListener methods
    @Override
    public final void onItemClick(int sourceId, View callbackArg) {
        // Each case reads timeView at click time, so a click while it is null does nothing. Source
        // 1 (firstButton) calls onStopwatchMainButton, 2 (secondButton) calls onStopwatchReset,
        // and 3 (thirdButton) calls onStopwatchFinish.
        switch (sourceId) {
            case 2: {
                StopwatchViewModel timeViewMod = this.timeView;
                boolean timeViewModNotNull = (timeViewMod != null);
                if (timeViewModNotNull) {
                    timeViewMod.onStopwatchReset();
                }
                break;
            }
            case 3: {
                StopwatchViewModel timeViewMod = this.timeView;
                boolean timeViewModNotNull = (timeViewMod != null);
                if (timeViewModNotNull) {
                    timeViewMod.onStopwatchFinish();
                }
                break;
            }
            case 1: {
                StopwatchViewModel timeViewMod = this.timeView;
                boolean timeViewModNotNull = (timeViewMod != null);
                if (timeViewModNotNull) {
                    timeViewMod.onStopwatchMainButton();
                }
                break;
            }
        }
    }
    // END OnClickListener methods


    // START static initializer block
    static {
        // No included layouts and no id map, so mapBindings receives null for both.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // END static initializer block
}
