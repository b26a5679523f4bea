/*
 * Keeps the dialog's DatePicker and TimePicker in two-way sync with five integer LiveData values
 * of a DateTimePickerViewModel. Setting the view model, or a change reported by an observed
 * LiveData, sets bits in mDirtyFlags and requests a rebind. executeBindings then snapshots and
 * clears those bits, re-reads only the affected values, re-points the LiveData observer slots and
 * pushes the numbers into the pickers. In the other direction, the five InverseBindingListener
 * fields, installed on the pickers during a pass, copy the picker's current value back into the
 * matching MutableLiveData when the user changes it. Bits: 0x1 hour, 0x2 minute, 0x4 month, 0x8
 * year, 0x10 day, 0x20 view model, 0x40 full refresh.
 */
package jp.dalsarex.android.app.ui.common.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import jp.dalsarex.android.app.ui.common.BR;

public class DateTimeDialogBinding extends DateTimeDialogBaseBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the six views that carry no binding expression to slots 3 to 8 of the bindings array;
     * slots 0 to 2 hold the root and the two pickers, which are found by their tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(jp.dalsarex.android.app.ui.common.ViewIds.scrollView, 3);
        sViewsWithIds.put(jp.dalsarex.android.app.ui.common.ViewIds.textView, 4);
        sViewsWithIds.put(jp.dalsarex.android.app.ui.common.ViewIds.textView6, 5);
        sViewsWithIds.put(jp.dalsarex.android.app.ui.common.ViewIds.secondButton, 6);
        sViewsWithIds.put(jp.dalsarex.android.app.ui.common.ViewIds.firstButton, 7);
        sViewsWithIds.put(jp.dalsarex.android.app.ui.common.ViewIds.thirdButton, 8);
    }
    /**
     * The root HorizontalScrollView from slot 0; in this class it is used only to clear its tag in
     * the constructor.
     */
    private final android.widget.HorizontalScrollView mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener dayOfMonthListener = new androidx.databinding.InverseBindingListener() {
        // Copies the day shown by the DatePicker into viewModel.day; if the view model or its day
        // LiveData is null, the user's choice is dropped without error.
        @Override
        public void onChange() {
            // Inverse of viewModel.day.value
            int viewModelDayValue = datePicker.getDayOfMonth();
            // viewModel
            jp.dalsarex.android.app.ui.common.timepicker.DateTimePickerViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.day
            androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelDay = null;
            // viewModel.day != null
            boolean viewModelDayJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelDay = viewModel.getDay();

                viewModelDayJavaLangObjectNull = (viewModelDay) != (null);
                if (viewModelDayJavaLangObjectNull) {

                    // setValue on a MutableLiveData must run on the main thread, which is where
                    // the DatePicker delivers its change callbacks.
                    viewModelDay.setValue((viewModelDayValue));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener monthListener = new androidx.databinding.InverseBindingListener() {
        // Same pattern for the month. DatePicker.getMonth counts from zero, so January is stored
        // as 0 and December as 11, and the binding pass hands that value back to the picker
        // unchanged.
        @Override
        public void onChange() {
            // Inverse of viewModel.month.value
            int viewModelMonthValue = datePicker.getMonth();
            // viewModel
            jp.dalsarex.android.app.ui.common.timepicker.DateTimePickerViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.month
            androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelMonth = null;
            // viewModel.month != null
            boolean viewModelMonthJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // The month LiveData comes from getMonthData, and executeBindings reads the same
                // getter, so both directions work on one LiveData.
                viewModelMonth = viewModel.getMonthData();

                viewModelMonthJavaLangObjectNull = (viewModelMonth) != (null);
                if (viewModelMonthJavaLangObjectNull) {

                    viewModelMonth.setValue((viewModelMonthValue));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener yearListener = new androidx.databinding.InverseBindingListener() {
        // Same pattern for the year: DatePicker.getYear is written into viewModel.year, and the
        // value is dropped when the view model or the LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.year.value
            int viewModelYearValue = datePicker.getYear();
            // viewModel
            jp.dalsarex.android.app.ui.common.timepicker.DateTimePickerViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.year
            androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelYear = null;
            // viewModel.year != null
            boolean viewModelYearJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelYear = viewModel.getYear();

                viewModelYearJavaLangObjectNull = (viewModelYear) != (null);
                if (viewModelYearJavaLangObjectNull) {

                    viewModelYear.setValue((viewModelYearValue));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener hourListener = new androidx.databinding.InverseBindingListener() {
        // Copies the TimePicker's hour, read through TimePickerBindingAdapter, into
        // viewModel.hour; TimePicker reports hours in the 0 to 23 range whatever its display mode.
        @Override
        public void onChange() {
            // Inverse of viewModel.hour.value
            int callbackArg0 = androidx.databinding.adapters.TimePickerBindingAdapter.getHour(timePicker);
            // viewModel
            jp.dalsarex.android.app.ui.common.timepicker.DateTimePickerViewModel viewModel = mViewModel;
            // viewModel.hour
            androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelHour = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.hour != null
            boolean viewModelHourJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelHour = viewModel.getHour();

                viewModelHourJavaLangObjectNull = (viewModelHour) != (null);
                if (viewModelHourJavaLangObjectNull) {

                    viewModelHour.setValue((callbackArg0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener minuteListener = new androidx.databinding.InverseBindingListener() {
        // Same pattern for the minute, a value from 0 to 59, written into viewModel.minute.
        @Override
        public void onChange() {
            // Inverse of viewModel.minute.value
            int callbackArg0 = androidx.databinding.adapters.TimePickerBindingAdapter.getMinute(timePicker);
            // viewModel
            jp.dalsarex.android.app.ui.common.timepicker.DateTimePickerViewModel viewModel = mViewModel;
            // viewModel.minute
            androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelMinute = null;
            // viewModel.minute != null
            boolean viewModelMinuteJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMinute = viewModel.getMinute();

                viewModelMinuteJavaLangObjectNull = (viewModelMinute) != (null);
                if (viewModelMinuteJavaLangObjectNull) {

                    viewModelMinute.setValue((callbackArg0));
                }
            }
        }
    };

    /**
     * Starts with every bit set, so the binding reports pending work from construction until the
     * constructor's invalidateAll replaces the value with 0x40.
     */
    private long mDirtyFlags = -1L;

    public DateTimeDialogBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree and fills an array of 9 slots: the three tagged views at
        // 0 to 2 and the six ids from sViewsWithIds at 3 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DateTimeDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData observer slots, matching registration ids 0 to 4 in
        // executeBindings and the cases in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[8]
            , (android.widget.DatePicker) bindings[1]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TimePicker) bindings[2]
            );
        // mapBindings found these views by their binding tags; once they are mapped, the tags are
        // reset to null.
        this.datePicker.setTag(null);
        this.mboundView0 = (android.widget.HorizontalScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.timePicker.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which fills both pickers and installs both sets of listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 alone passes every mask tested in executeBindings,
                // so bits already set would add nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id returns false, so the caller can
        // tell that the variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((jp.dalsarex.android.app.ui.common.timepicker.DateTimePickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(jp.dalsarex.android.app.ui.common.timepicker.DateTimePickerViewModel ViewModel) {
        // The field is set before the dirty bit, so a pass triggered by the bit reads the new
        // model. The inverse listeners read mViewModel on each callback, so they follow a swap
        // without being reinstalled.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of the 0x61, 0x62 and 0x7c masks, so a new view model refreshes the
            // hour, the minute and the date, but not the TimePicker listener setup, which needs
            // 0x40.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration: 0 hour, 1 minute, 2
        // month, 3 year, 4 day. Returning true tells the library a rebind is needed; an unknown
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onHourChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onMinuteChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onMonthChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onYearChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onDayOfMonthChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onHourChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelHour, int fieldId) {
        // Only a change reported with field id BR.actor marks the value dirty; any other id
        // returns false and leaves the flags untouched. The four handlers below follow the same
        // rule with their own bits.
        if (fieldId == BR.actor) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onMinuteChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMinute, int fieldId) {
        if (fieldId == BR.actor) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onMonthChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMonth, int fieldId) {
        if (fieldId == BR.actor) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onYearChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelYear, int fieldId) {
        if (fieldId == BR.actor) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onDayOfMonthChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDay, int fieldId) {
        if (fieldId == BR.actor) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the same lock that the setters use, so a change
        // arriving during this pass sets fresh bits and gets its own later pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.dalsarex.android.app.ui.common.timepicker.DateTimePickerViewModel viewModel = mViewModel;
        // These zeros are what the pickers receive when the view model or a LiveData is missing,
        // because safeUnbox also turns a null Integer into 0.
        int viewModelHourValue = 0;
        int viewModelMinuteValue = 0;
        int viewModelMonthValue = 0;
        int viewModelYearValue = 0;
        int viewModelDayValue = 0;

        // 0x7f is the union of all seven bits; when none is set, nothing is read.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x61 is hour (0x1) plus view model (0x20) plus full refresh (0x40). Example: a
            // minute-only change gives dirtyFlags 0x2, which fails this test and passes 0x62, so
            // the hour is neither read nor re-set.
            if ((dirtyFlags & 0x61L) != 0) {
                // read viewModel.hour.value
                LiveData<java.lang.Integer> viewModelHour = null;
                if (viewModel != null) {
                    viewModelHour = viewModel.getHour();
                }
                // Points observer slot 0 at the LiveData just read, or at nothing when it is null,
                // so hour changes keep reaching onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelHour);
                viewModelHourValue = ViewDataBinding.safeUnbox(viewModelHour != null ? viewModelHour.getValue() : null);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                // read viewModel.minute.value
                LiveData<java.lang.Integer> viewModelMinute = null;
                if (viewModel != null) {
                    viewModelMinute = viewModel.getMinute();
                }
                updateLiveDataRegistration(1, viewModelMinute);
                viewModelMinuteValue = ViewDataBinding.safeUnbox(viewModelMinute != null ? viewModelMinute.getValue() : null);
            }
            // 0x7c covers month, year, day, view model and full refresh. The three date parts are
            // read together because DatePickerBindingAdapter.setListeners takes all three at once.
            // Example: a day change (0x10) still re-reads the month and the year.
            if ((dirtyFlags & 0x7cL) != 0) {
                // read viewModel.month.value, viewModel.year.value and viewModel.day.value
                LiveData<java.lang.Integer> viewModelMonth = null;
                LiveData<java.lang.Integer> viewModelYear = null;
                LiveData<java.lang.Integer> viewModelDay = null;
                if (viewModel != null) {
                    viewModelMonth = viewModel.getMonthData();
                    viewModelYear = viewModel.getYear();
                    viewModelDay = viewModel.getDay();
                }
                updateLiveDataRegistration(2, viewModelMonth);
                updateLiveDataRegistration(3, viewModelYear);
                updateLiveDataRegistration(4, viewModelDay);
                java.lang.Integer viewModelMonthValue1 = viewModelMonth != null ? viewModelMonth.getValue() : null;
                java.lang.Integer viewModelYearValue1 = viewModelYear != null ? viewModelYear.getValue() : null;
                java.lang.Integer viewModelDayValue1 = viewModelDay != null ? viewModelDay.getValue() : null;
                viewModelMonthValue = ViewDataBinding.safeUnbox(viewModelMonthValue1);
                viewModelYearValue = ViewDataBinding.safeUnbox(viewModelYearValue1);
                viewModelDayValue = ViewDataBinding.safeUnbox(viewModelDayValue1);
            }
        }
        if ((dirtyFlags & 0x7cL) != 0) {
            // Passes a null OnDateChangedListener together with the three inverse listeners, so
            // user edits reach the LiveData, and applies year, month and day to the picker in one
            // call.
            androidx.databinding.adapters.DatePickerBindingAdapter.setListeners(this.datePicker, viewModelYearValue, viewModelMonthValue, viewModelDayValue, (android.widget.DatePicker.OnDateChangedListener) null, yearListener, monthListener, dayOfMonthListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The hour and the minute are pushed separately, each only when its own bit, the
            // view-model bit or the full-refresh bit is set.
            androidx.databinding.adapters.TimePickerBindingAdapter.setHour(this.timePicker, viewModelHourValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TimePickerBindingAdapter.setMinute(this.timePicker, viewModelMinuteValue);
        }
        // The TimePicker listeners are installed only on a full refresh (0x40), which the
        // constructor's invalidateAll supplies for the first pass; because they read mViewModel at
        // callback time, later passes need not reinstall them.
        if ((dirtyFlags & 0x40L) != 0) {
            androidx.databinding.adapters.TimePickerBindingAdapter.setListeners(this.timePicker, (android.widget.TimePicker.OnTimeChangedListener)null, hourListener, minuteListener);
        }
    }
}
