/*
 * Keeps a reminder settings screen in two-way sync with a ReminderViewModel: eleven LiveData
 * values drive nine numbered switches, the reminder switch and the time text, and each switch
 * writes its checked state back through an InverseBindingListener. Pending work is kept as bits in
 * mDirtyFlags; invalidateAll, setViewModel and LiveData callbacks through onFieldChange set bits
 * and request a rebind. executeBindings then takes and clears the bits, re-reads only the LiveData
 * whose bit is set and pushes the values into the views. The notification-enable value also
 * enables or disables the reminder controls and picks the reminder switch's label.
 */
package jp.dalsarex.android.app.ui.settings.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.switchmaterial.SwitchMaterial;

import jp.dalsarex.android.app.ui.settings.BR;
import jp.dalsarex.android.app.ui.settings.ResourceIds;
import jp.dalsarex.android.app.ui.settings.SettingsViewIds;
import jp.dalsarex.android.app.ui.settings.reminder.ReminderViewModel;

public class ReminderSettingsBindingImpl extends ReminderSettingsBinding  {

    /**
     * Null because the layout pulls in no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that carry an id but no binding expression, placed in slots 16 to 18 of the
        // 19-slot array that mapBindings fills; the other slots come from the layout's bound
        // views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(SettingsViewIds.appBar, 16);
        sViewsWithIds.put(SettingsViewIds.toolbar, 17);
        sViewsWithIds.put(SettingsViewIds.button, 18);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Each numbered switch mirrors one Boolean LiveData both ways; firstSwitch is tied to
     * getVibration(), observed in slot 10 (bit 0x400).
     */
    @NonNull
    private final SwitchMaterial firstSwitch;
    @NonNull
    private final SwitchMaterial secondSwitch;
    @NonNull
    private final SwitchMaterial thirdSwitch;
    @NonNull
    private final SwitchMaterial fourthSwitch;
    @NonNull
    private final SwitchMaterial fifthSwitch;
    @NonNull
    private final SwitchMaterial sixthSwitch;
    /**
     * labelText and footerText get no text from this binding; only their enabled state follows
     * getNotificationEnable().
     */
    @NonNull
    private final TextView labelText;
    @NonNull
    private final SwitchMaterial seventhSwitch;
    @NonNull
    private final SwitchMaterial eighthSwitch;
    @NonNull
    private final TextView footerText;
    @NonNull
    private final SwitchMaterial ninthSwitch;
    // listeners: write each switch's checked state back to the view model
    private InverseBindingListener firstSwitchListener = new InverseBindingListener() {
        // Reads viewModel when it fires rather than a value captured at binding time, so it
        // follows whichever model setViewModel last stored without being reattached.
        @Override
        public void onChange() {
            boolean firstSwitchChecked = firstSwitch.isChecked();
            // remindersViewModel != null
            boolean remindersViewModelJavaLangObjectNull = false;
            ReminderViewModel remindersViewModel = viewModel;
            MutableLiveData<Boolean> firstSwitchCheckedLiveData = null;
            // firstSwitchCheckedLiveData == null
            boolean firstSwitchCheckedLiveDataJavaLangObjectNull = false;



            // With no view model set, the toggle changes only the view and nothing is stored.
            remindersViewModelJavaLangObjectNull = (remindersViewModel) != (null);
            if (remindersViewModelJavaLangObjectNull) {


                firstSwitchCheckedLiveData = remindersViewModel.getVibration();

                firstSwitchCheckedLiveDataJavaLangObjectNull = (firstSwitchCheckedLiveData) == (null);
                // A null LiveData is skipped the same way, so the listener never dereferences it.
                if (firstSwitchCheckedLiveDataJavaLangObjectNull) {
                }
                else {
                    // setValue notifies observers at once; the binding's own observer marks bit
                    // 0x400 and schedules a rebind, and CompoundButtonBindingAdapter.setChecked
                    // then leaves firstSwitch alone because it already shows the stored value, so
                    // no loop forms.
                    firstSwitchCheckedLiveData.setValue(firstSwitchChecked);
                }
            }
        }
    };
    /**
     * Same write-back as the first listener, for the second switch into getSound().
     */
    private InverseBindingListener secondSwitchListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean secondSwitchChecked = secondSwitch.isChecked();
            // remindersViewModel != null
            boolean remindersViewModelJavaLangObjectNull = false;
            ReminderViewModel remindersViewModel = viewModel;
            MutableLiveData<Boolean> secondSwitchCheckedLiveData = null;
            // secondSwitchCheckedLiveData == null
            boolean secondSwitchCheckedLiveDataJavaLangObjectNull = false;



            remindersViewModelJavaLangObjectNull = (remindersViewModel) != (null);
            if (remindersViewModelJavaLangObjectNull) {


                secondSwitchCheckedLiveData = remindersViewModel.getSound();

                secondSwitchCheckedLiveDataJavaLangObjectNull = (secondSwitchCheckedLiveData) == (null);
                if (secondSwitchCheckedLiveDataJavaLangObjectNull) {
                }
                else {
                    // This LiveData is observed in slot 8, so the write sets bit 0x100 and the
                    // rebind checks secondSwitch against it.
                    secondSwitchCheckedLiveData.setValue(secondSwitchChecked);
                }
            }
        }
    };
    /**
     * Same write-back, for the third switch into getDayFlag0().
     */
    private InverseBindingListener thirdSwitchListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean thirdSwitchChecked = thirdSwitch.isChecked();
            // remindersViewModel != null
            boolean remindersViewModelJavaLangObjectNull = false;
            ReminderViewModel remindersViewModel = viewModel;
            MutableLiveData<Boolean> thirdSwitchCheckedLiveData = null;
            // thirdSwitchCheckedLiveData == null
            boolean thirdSwitchCheckedLiveDataJavaLangObjectNull = false;



            remindersViewModelJavaLangObjectNull = (remindersViewModel) != (null);
            if (remindersViewModelJavaLangObjectNull) {


                thirdSwitchCheckedLiveData = remindersViewModel.getDayFlag0();

                thirdSwitchCheckedLiveDataJavaLangObjectNull = (thirdSwitchCheckedLiveData) == (null);
                if (thirdSwitchCheckedLiveDataJavaLangObjectNull) {
                }
                else {
                    // Observed in slot 2, bit 0x4, which rebinds thirdSwitch.
                    thirdSwitchCheckedLiveData.setValue(thirdSwitchChecked);
                }
            }
        }
    };
    /**
     * Same write-back, for the fourth switch into getDayFlag1().
     */
    private InverseBindingListener fourthSwitchListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean fourthSwitchChecked = fourthSwitch.isChecked();
            // remindersViewModel != null
            boolean remindersViewModelJavaLangObjectNull = false;
            ReminderViewModel remindersViewModel = viewModel;
            MutableLiveData<Boolean> fourthSwitchCheckedLiveData = null;
            // fourthSwitchCheckedLiveData == null
            boolean fourthSwitchCheckedLiveDataJavaLangObjectNull = false;



            remindersViewModelJavaLangObjectNull = (remindersViewModel) != (null);
            if (remindersViewModelJavaLangObjectNull) {


                fourthSwitchCheckedLiveData = remindersViewModel.getDayFlag1();

                fourthSwitchCheckedLiveDataJavaLangObjectNull = (fourthSwitchCheckedLiveData) == (null);
                if (fourthSwitchCheckedLiveDataJavaLangObjectNull) {
                }
                else {
                    // Observed in slot 9, bit 0x200, which rebinds fourthSwitch.
                    fourthSwitchCheckedLiveData.setValue(fourthSwitchChecked);
                }
            }
        }
    };
    /**
     * Same write-back, for the fifth switch into getDayFlag2().
     */
    private InverseBindingListener fifthSwitchListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean fifthSwitchChecked = fifthSwitch.isChecked();
            // remindersViewModel != null
            boolean remindersViewModelJavaLangObjectNull = false;
            ReminderViewModel remindersViewModel = viewModel;
            MutableLiveData<Boolean> fifthSwitchCheckedLiveData = null;
            // fifthSwitchCheckedLiveData == null
            boolean fifthSwitchCheckedLiveDataJavaLangObjectNull = false;



            remindersViewModelJavaLangObjectNull = (remindersViewModel) != (null);
            if (remindersViewModelJavaLangObjectNull) {


                fifthSwitchCheckedLiveData = remindersViewModel.getDayFlag2();

                fifthSwitchCheckedLiveDataJavaLangObjectNull = (fifthSwitchCheckedLiveData) == (null);
                if (fifthSwitchCheckedLiveDataJavaLangObjectNull) {
                }
                else {
                    // Observed in slot 3, bit 0x8, which rebinds fifthSwitch.
                    fifthSwitchCheckedLiveData.setValue(fifthSwitchChecked);
                }
            }
        }
    };
    /**
     * Same write-back, for the sixth switch into getDayFlag3().
     */
    private InverseBindingListener sixthSwitchListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean sixthSwitchChecked = sixthSwitch.isChecked();
            // remindersViewModel != null
            boolean remindersViewModelJavaLangObjectNull = false;
            ReminderViewModel remindersViewModel = viewModel;
            MutableLiveData<Boolean> sixthSwitchCheckedLiveData = null;
            // sixthSwitchCheckedLiveData == null
            boolean sixthSwitchCheckedLiveDataJavaLangObjectNull = false;



            remindersViewModelJavaLangObjectNull = (remindersViewModel) != (null);
            if (remindersViewModelJavaLangObjectNull) {


                sixthSwitchCheckedLiveData = remindersViewModel.getDayFlag3();

                sixthSwitchCheckedLiveDataJavaLangObjectNull = (sixthSwitchCheckedLiveData) == (null);
                if (sixthSwitchCheckedLiveDataJavaLangObjectNull) {
                }
                else {
                    // Observed in slot 7, bit 0x80, which rebinds sixthSwitch.
                    sixthSwitchCheckedLiveData.setValue(sixthSwitchChecked);
                }
            }
        }
    };
    /**
     * Same write-back, for the seventh switch into getDayFlag4().
     */
    private InverseBindingListener seventhSwitchListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean seventhSwitchChecked = seventhSwitch.isChecked();
            // remindersViewModel != null
            boolean remindersViewModelJavaLangObjectNull = false;
            ReminderViewModel remindersViewModel = viewModel;
            MutableLiveData<Boolean> seventhSwitchCheckedLiveData = null;
            // seventhSwitchCheckedLiveData == null
            boolean seventhSwitchCheckedLiveDataJavaLangObjectNull = false;



            remindersViewModelJavaLangObjectNull = (remindersViewModel) != (null);
            if (remindersViewModelJavaLangObjectNull) {


                seventhSwitchCheckedLiveData = remindersViewModel.getDayFlag4();

                seventhSwitchCheckedLiveDataJavaLangObjectNull = (seventhSwitchCheckedLiveData) == (null);
                if (seventhSwitchCheckedLiveDataJavaLangObjectNull) {
                }
                else {
                    // Observed in slot 4, bit 0x10, which rebinds seventhSwitch.
                    seventhSwitchCheckedLiveData.setValue(seventhSwitchChecked);
                }
            }
        }
    };
    /**
     * Same write-back, for the eighth switch into getDayFlag5().
     */
    private InverseBindingListener eighthSwitchListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean eighthSwitchChecked = eighthSwitch.isChecked();
            // remindersViewModel != null
            boolean remindersViewModelJavaLangObjectNull = false;
            ReminderViewModel remindersViewModel = viewModel;
            MutableLiveData<Boolean> eighthSwitchCheckedLiveData = null;
            // eighthSwitchCheckedLiveData == null
            boolean eighthSwitchCheckedLiveDataJavaLangObjectNull = false;



            remindersViewModelJavaLangObjectNull = (remindersViewModel) != (null);
            if (remindersViewModelJavaLangObjectNull) {


                eighthSwitchCheckedLiveData = remindersViewModel.getDayFlag5();

                eighthSwitchCheckedLiveDataJavaLangObjectNull = (eighthSwitchCheckedLiveData) == (null);
                if (eighthSwitchCheckedLiveDataJavaLangObjectNull) {
                }
                else {
                    // Observed in slot 1, bit 0x2, which rebinds eighthSwitch.
                    eighthSwitchCheckedLiveData.setValue(eighthSwitchChecked);
                }
            }
        }
    };
    /**
     * Same write-back, for the ninth switch into getDayFlag6().
     */
    private InverseBindingListener ninthSwitchListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean ninthSwitchChecked = ninthSwitch.isChecked();
            // remindersViewModel != null
            boolean remindersViewModelJavaLangObjectNull = false;
            ReminderViewModel remindersViewModel = viewModel;
            MutableLiveData<Boolean> ninthSwitchCheckedLiveData = null;
            // ninthSwitchCheckedLiveData == null
            boolean ninthSwitchCheckedLiveDataJavaLangObjectNull = false;



            remindersViewModelJavaLangObjectNull = (remindersViewModel) != (null);
            if (remindersViewModelJavaLangObjectNull) {


                ninthSwitchCheckedLiveData = remindersViewModel.getDayFlag6();

                ninthSwitchCheckedLiveDataJavaLangObjectNull = (ninthSwitchCheckedLiveData) == (null);
                if (ninthSwitchCheckedLiveDataJavaLangObjectNull) {
                }
                else {
                    // Observed in slot 6, bit 0x40, which rebinds ninthSwitch.
                    ninthSwitchCheckedLiveData.setValue(ninthSwitchChecked);
                }
            }
        }
    };
    /**
     * Attached to reminderSwitch, not to a tenth numbered switch. It writes into
     * getNotificationEnable(), whose change marks flag 5 and re-enables or disables every other
     * control.
     */
    private InverseBindingListener tenthSwitchListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean reminderSwitchChecked = reminderSwitch.isChecked();
            // remindersViewModel != null
            boolean remindersViewModelJavaLangObjectNull = false;
            ReminderViewModel remindersViewModel = viewModel;
            MutableLiveData<Boolean> reminderEnabledLiveData = null;
            // reminderEnabledLiveData == null
            boolean reminderEnabledLiveDataJavaLangObjectNull = false;



            remindersViewModelJavaLangObjectNull = (remindersViewModel) != (null);
            if (remindersViewModelJavaLangObjectNull) {


                reminderEnabledLiveData = remindersViewModel.getNotificationEnable();

                reminderEnabledLiveDataJavaLangObjectNull = (reminderEnabledLiveData) == (null);
                if (reminderEnabledLiveDataJavaLangObjectNull) {
                }
                else {
                    // Storing false here makes the next rebind disable the other reminder
                    // controls, but reminderSwitch itself is never disabled by the binding, so the
                    // user can always turn reminders back on.
                    reminderEnabledLiveData.setValue(reminderSwitchChecked);
                }
            }
        }
    };

    /**
     * mapBindings walks root once and fills a 19-slot array, indexes 0 to 18, with the views it
     * finds; the private constructor then casts each slot into its field.
     */
    public ReminderSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ReminderSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable slots, 0 to 10, used by updateLiveDataRegistration and
        // onFieldChange; the view-model bit 0x800 and the initial bit 0x1000 sit directly above
        // them in every mask, so a new LiveData needs a new case, a new bit and a raised count.
        super(bindingComponent, root, 11
            , (com.google.android.material.appbar.AppBarLayout) bindings[16]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[17]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) clears the marker left on the view once the view has been found and
        // stored.
        this.rootLayout.setTag(null);
        this.firstSwitch = (com.google.android.material.switchmaterial.SwitchMaterial) bindings[10];
        this.firstSwitch.setTag(null);
        this.secondSwitch = (com.google.android.material.switchmaterial.SwitchMaterial) bindings[11];
        this.secondSwitch.setTag(null);
        this.thirdSwitch = (com.google.android.material.switchmaterial.SwitchMaterial) bindings[12];
        this.thirdSwitch.setTag(null);
        this.fourthSwitch = (com.google.android.material.switchmaterial.SwitchMaterial) bindings[13];
        this.fourthSwitch.setTag(null);
        this.fifthSwitch = (com.google.android.material.switchmaterial.SwitchMaterial) bindings[14];
        this.fifthSwitch.setTag(null);
        this.sixthSwitch = (com.google.android.material.switchmaterial.SwitchMaterial) bindings[15];
        this.sixthSwitch.setTag(null);
        this.labelText = (android.widget.TextView) bindings[2];
        this.labelText.setTag(null);
        this.seventhSwitch = (com.google.android.material.switchmaterial.SwitchMaterial) bindings[3];
        this.seventhSwitch.setTag(null);
        this.eighthSwitch = (com.google.android.material.switchmaterial.SwitchMaterial) bindings[4];
        this.eighthSwitch.setTag(null);
        this.footerText = (android.widget.TextView) bindings[5];
        this.footerText.setTag(null);
        this.ninthSwitch = (com.google.android.material.switchmaterial.SwitchMaterial) bindings[9];
        this.ninthSwitch.setTag(null);
        // These four views are inherited fields filled by the super call above, so their tags can
        // only be cleared after it returns.
        this.reminderSwitch.setTag(null);
        this.container.setTag(null);
        this.timeText.setTag(null);
        this.repeatText.setTag(null);
        // Ties this binding to its root view so it can be looked up from that view later.
        setRootTag(root);
        // Only marks the initial bit and schedules a pass; the views receive no values inside this
        // constructor.
        invalidateAll();
    }

    /**
     * Replaces every bit, including the all-ones start value, with 0x1000 alone, which loses no
     * work because 0x1000 is inside every mask executeBindings tests: the next pass re-reads all
     * LiveData, refreshes every view and attaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * True whenever any bit is set, whether by invalidateAll, setViewModel or a LiveData callback
     * since the last executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the BR.reminder id is accepted; any other id leaves the binding unchanged and returns
     * false. A non-null value of another type fails at the cast with ClassCastException, while
     * null is passed on and clears the model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.reminder == variableId) {
            setViewModel((ReminderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ReminderViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x800 lies in every data mask, so the next pass re-reads all eleven LiveData
            // from the new model and moves each observer registration to it; with null every
            // registration is dropped, each switch reads false and the time text is cleared.
            mDirtyFlags |= 0x800L;
        }
        // Tells observers of this binding that its BR.reminder property changed.
        notifyPropertyChanged(BR.reminder);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration in executeBindings, and each
     * case sets bit 1 << slot. The handler names count slots, not switches: onFirstToggleChanged
     * (slot 1) serves getDayFlag5 on eighthSwitch and onTenthToggleChanged (slot 10) serves
     * getVibration on firstSwitch. Unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLabelChanged((LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onFirstToggleChanged((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onSecondToggleChanged((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onThirdToggleChanged((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onFourthToggleChanged((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onFifthToggleChanged((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onSixthToggleChanged((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onSeventhToggleChanged((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onEighthToggleChanged((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onNinthToggleChanged((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onTenthToggleChanged((MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported as BR._all marks the bit. Any other field id returns false, so no
     * rebind is requested. The same rule holds for every handler below.
     */
    private boolean onLabelChanged(LiveData<java.lang.String> Label, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, getDayFlag5, shown on eighthSwitch.
     */
    private boolean onFirstToggleChanged(MutableLiveData<java.lang.Boolean> FirstToggle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, getDayFlag0, shown on thirdSwitch.
     */
    private boolean onSecondToggleChanged(MutableLiveData<java.lang.Boolean> SecondToggle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, getDayFlag2, shown on fifthSwitch.
     */
    private boolean onThirdToggleChanged(MutableLiveData<java.lang.Boolean> ThirdToggle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, getDayFlag4, shown on seventhSwitch.
     */
    private boolean onFourthToggleChanged(MutableLiveData<java.lang.Boolean> FourthToggle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, getNotificationEnable, which drives the reminder switch and every enabled state.
     */
    private boolean onFifthToggleChanged(MutableLiveData<java.lang.Boolean> FifthToggle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, getDayFlag6, shown on ninthSwitch.
     */
    private boolean onSixthToggleChanged(MutableLiveData<java.lang.Boolean> SixthToggle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, getDayFlag3, shown on sixthSwitch.
     */
    private boolean onSeventhToggleChanged(MutableLiveData<java.lang.Boolean> SeventhToggle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, getSound, shown on secondSwitch.
     */
    private boolean onEighthToggleChanged(MutableLiveData<java.lang.Boolean> EighthToggle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, getDayFlag1, shown on fourthSwitch.
     */
    private boolean onNinthToggleChanged(MutableLiveData<java.lang.Boolean> NinthToggle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, getVibration, shown on firstSwitch.
     */
    private boolean onTenthToggleChanged(MutableLiveData<java.lang.Boolean> TenthToggle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs when a scheduled rebind fires, or from executePendingBindings, and applies the bits set
     * since the last pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under the lock means a change arriving during this pass sets
        // fresh bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once so all reads below use one model.
        ReminderViewModel remindersViewModel = viewModel;
        java.lang.String timeTextValue = null;
        boolean firstSwitchChecked = false;
        boolean secondSwitchChecked = false;
        boolean thirdSwitchChecked = false;
        boolean fourthSwitchChecked = false;
        boolean fifthSwitchChecked = false;
        boolean sixthSwitchChecked = false;
        boolean seventhSwitchChecked = false;
        boolean eighthSwitchChecked = false;
        boolean ninthSwitchChecked = false;
        boolean reminderEnabled = false;
        java.lang.String reminderSwitchText = null;

        // 0x1fff covers bits 0 to 12 and every apply mask below lies inside it, so with none of
        // these bits set the pass changes nothing.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Each read mask is one slot bit plus 0x1800. Example: after getDisplayTime posts a
            // new string only 0x1 is set; 0x1 & 0x1801 is non-zero, so this block alone re-reads
            // the time and the last apply block sets timeText, while every switch block is
            // skipped.
            if ((dirtyFlags & 0x1801L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> timeTextLiveData = null;

                    if (remindersViewModel != null) {
                        timeTextLiveData = remindersViewModel.getDisplayTime();
                    }
                    // Observes the LiveData in slot 0, replacing any earlier one there; null only
                    // removes the old observer. LiveData callbacks arrive only after a lifecycle
                    // owner has been set on the binding.
                    updateLiveDataRegistration(0, timeTextLiveData);


                    if (timeTextLiveData != null) {
                        // The value can be null before the model posts one; it then reaches
                        // setText as null.
                        timeTextValue = timeTextLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                    MutableLiveData<java.lang.Boolean> eighthSwitchCheckedLiveData = null;

                    if (remindersViewModel != null) {
                        eighthSwitchCheckedLiveData = remindersViewModel.getDayFlag5();
                    }
                    updateLiveDataRegistration(1, eighthSwitchCheckedLiveData);


                    // safeUnbox turns a missing LiveData or a null value into false, so an unset
                    // flag leaves eighthSwitch unchecked.
                    eighthSwitchChecked = ViewDataBinding.safeUnbox(eighthSwitchCheckedLiveData != null ? eighthSwitchCheckedLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                    MutableLiveData<java.lang.Boolean> thirdSwitchCheckedLiveData = null;

                    if (remindersViewModel != null) {
                        thirdSwitchCheckedLiveData = remindersViewModel.getDayFlag0();
                    }
                    updateLiveDataRegistration(2, thirdSwitchCheckedLiveData);


                    // The slot, bit and switch paired in each read block must match the apply
                    // block below and the case in onFieldChange, or a change would rebind the
                    // wrong switch.
                    thirdSwitchChecked = ViewDataBinding.safeUnbox(thirdSwitchCheckedLiveData != null ? thirdSwitchCheckedLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                    MutableLiveData<java.lang.Boolean> fifthSwitchCheckedLiveData = null;

                    if (remindersViewModel != null) {
                        fifthSwitchCheckedLiveData = remindersViewModel.getDayFlag2();
                    }
                    updateLiveDataRegistration(3, fifthSwitchCheckedLiveData);


                    fifthSwitchChecked = ViewDataBinding.safeUnbox(fifthSwitchCheckedLiveData != null ? fifthSwitchCheckedLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                    MutableLiveData<java.lang.Boolean> seventhSwitchCheckedLiveData = null;

                    if (remindersViewModel != null) {
                        seventhSwitchCheckedLiveData = remindersViewModel.getDayFlag4();
                    }
                    updateLiveDataRegistration(4, seventhSwitchCheckedLiveData);


                    seventhSwitchChecked = ViewDataBinding.safeUnbox(seventhSwitchCheckedLiveData != null ? seventhSwitchCheckedLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                    MutableLiveData<java.lang.Boolean> reminderEnabledLiveData = null;

                    if (remindersViewModel != null) {
                        reminderEnabledLiveData = remindersViewModel.getNotificationEnable();
                    }
                    updateLiveDataRegistration(5, reminderEnabledLiveData);


                    // With no model or a null value this stays false, so the first pass disables
                    // every reminder control and picks the disabled label.
                    reminderEnabled = ViewDataBinding.safeUnbox(reminderEnabledLiveData != null ? reminderEnabledLiveData.getValue() : null);
                if((dirtyFlags & 0x1820L) != 0) {
                    if(reminderEnabled) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                    // the reminder switch label follows its own checked state
                    reminderSwitchText = this.reminderSwitch.getResources().getString(reminderEnabled ? ResourceIds.reminderEnabledText : ResourceIds.reminderDisabledText);
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                    MutableLiveData<java.lang.Boolean> ninthSwitchCheckedLiveData = null;

                    if (remindersViewModel != null) {
                        ninthSwitchCheckedLiveData = remindersViewModel.getDayFlag6();
                    }
                    // Slot 6 pairs getDayFlag6 with ninthSwitch.
                    updateLiveDataRegistration(6, ninthSwitchCheckedLiveData);


                    ninthSwitchChecked = ViewDataBinding.safeUnbox(ninthSwitchCheckedLiveData != null ? ninthSwitchCheckedLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                    MutableLiveData<java.lang.Boolean> sixthSwitchCheckedLiveData = null;

                    if (remindersViewModel != null) {
                        sixthSwitchCheckedLiveData = remindersViewModel.getDayFlag3();
                    }
                    updateLiveDataRegistration(7, sixthSwitchCheckedLiveData);


                    sixthSwitchChecked = ViewDataBinding.safeUnbox(sixthSwitchCheckedLiveData != null ? sixthSwitchCheckedLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                    MutableLiveData<java.lang.Boolean> secondSwitchCheckedLiveData = null;

                    if (remindersViewModel != null) {
                        secondSwitchCheckedLiveData = remindersViewModel.getSound();
                    }
                    // Slot 8 pairs getSound with secondSwitch.
                    updateLiveDataRegistration(8, secondSwitchCheckedLiveData);


                    secondSwitchChecked = ViewDataBinding.safeUnbox(secondSwitchCheckedLiveData != null ? secondSwitchCheckedLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                    MutableLiveData<java.lang.Boolean> fourthSwitchCheckedLiveData = null;

                    if (remindersViewModel != null) {
                        fourthSwitchCheckedLiveData = remindersViewModel.getDayFlag1();
                    }
                    updateLiveDataRegistration(9, fourthSwitchCheckedLiveData);


                    fourthSwitchChecked = ViewDataBinding.safeUnbox(fourthSwitchCheckedLiveData != null ? fourthSwitchCheckedLiveData.getValue() : null);
            }
            // 0x1c00 is the slot-10 bit 0x400 plus 0x1800, the highest single slot in this group.
            if ((dirtyFlags & 0x1c00L) != 0) {
                    MutableLiveData<java.lang.Boolean> firstSwitchCheckedLiveData = null;

                    if (remindersViewModel != null) {
                        firstSwitchCheckedLiveData = remindersViewModel.getVibration();
                    }
                    updateLiveDataRegistration(10, firstSwitchCheckedLiveData);


                    firstSwitchChecked = ViewDataBinding.safeUnbox(firstSwitchCheckedLiveData != null ? firstSwitchCheckedLiveData.getValue() : null);
            }
        }
        // Each apply block uses the same mask as its read block, so a view is written only in a
        // pass that read its value; the defaults at the top never reach a view otherwise.
        if ((dirtyFlags & 0x1c00L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.firstSwitch, firstSwitchChecked);
        }
        // One bit drives fifteen views: the nine numbered switches, labelText, footerText,
        // container, timeText and repeatText get reminderEnabled, and reminderSwitch gets its
        // checked state and label. Disabling leaves each switch's checked state as it was.
        if ((dirtyFlags & 0x1820L) != 0) {

            this.firstSwitch.setEnabled(reminderEnabled);
            this.secondSwitch.setEnabled(reminderEnabled);
            this.thirdSwitch.setEnabled(reminderEnabled);
            this.fourthSwitch.setEnabled(reminderEnabled);
            this.fifthSwitch.setEnabled(reminderEnabled);
            this.sixthSwitch.setEnabled(reminderEnabled);
            this.labelText.setEnabled(reminderEnabled);
            this.seventhSwitch.setEnabled(reminderEnabled);
            this.eighthSwitch.setEnabled(reminderEnabled);
            this.footerText.setEnabled(reminderEnabled);
            this.ninthSwitch.setEnabled(reminderEnabled);
            // setChecked only touches the switch when its state differs, so the rebind that
            // follows the user's own toggle does not fire tenthSwitchListener again.
            CompoundButtonBindingAdapter.setChecked(this.reminderSwitch, reminderEnabled);
            TextViewBindingAdapter.setText(this.reminderSwitch, reminderSwitchText);
            this.container.setEnabled(reminderEnabled);
            this.timeText.setEnabled(reminderEnabled);
            this.repeatText.setEnabled(reminderEnabled);
        }
        // Listeners are attached only on the initial bit; setViewModel (0x800) does not reattach
        // them, which is enough because each listener reads viewModel when it fires.
        if ((dirtyFlags & 0x1000L) != 0) {

            // With null as the plain listener, any OnCheckedChangeListener set elsewhere on the
            // switch is replaced by one that only calls the inverse listener.
            CompoundButtonBindingAdapter.setListeners(this.firstSwitch, null, this.firstSwitchListener);
            CompoundButtonBindingAdapter.setListeners(this.secondSwitch, null, this.secondSwitchListener);
            CompoundButtonBindingAdapter.setListeners(this.thirdSwitch, null, this.thirdSwitchListener);
            CompoundButtonBindingAdapter.setListeners(this.fourthSwitch, null, this.fourthSwitchListener);
            CompoundButtonBindingAdapter.setListeners(this.fifthSwitch, null, this.fifthSwitchListener);
            CompoundButtonBindingAdapter.setListeners(this.sixthSwitch, null, this.sixthSwitchListener);
            CompoundButtonBindingAdapter.setListeners(this.seventhSwitch, null, this.seventhSwitchListener);
            CompoundButtonBindingAdapter.setListeners(this.eighthSwitch, null, this.eighthSwitchListener);
            CompoundButtonBindingAdapter.setListeners(this.ninthSwitch, null, this.ninthSwitchListener);
            // reminderSwitch uses tenthSwitchListener, which writes into getNotificationEnable().
            CompoundButtonBindingAdapter.setListeners(this.reminderSwitch, null, this.tenthSwitchListener);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.secondSwitch, secondSwitchChecked);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.thirdSwitch, thirdSwitchChecked);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.fourthSwitch, fourthSwitchChecked);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.fifthSwitch, fifthSwitchChecked);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.sixthSwitch, sixthSwitchChecked);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.seventhSwitch, seventhSwitchChecked);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.eighthSwitch, eighthSwitchChecked);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.ninthSwitch, ninthSwitchChecked);
        }
        // timeText gets the display time only when slot 0, the model or the initial bit is dirty.
        if ((dirtyFlags & 0x1801L) != 0) {

            TextViewBindingAdapter.setText(this.timeText, timeTextValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getDisplayTime()
        flag 1 (0x2L): viewModel.getDayFlag5()
        flag 2 (0x4L): viewModel.getDayFlag0()
        flag 3 (0x8L): viewModel.getDayFlag2()
        flag 4 (0x10L): viewModel.getDayFlag4()
        flag 5 (0x20L): viewModel.getNotificationEnable()
        flag 6 (0x40L): viewModel.getDayFlag6()
        flag 7 (0x80L): viewModel.getDayFlag3()
        flag 8 (0x100L): viewModel.getSound()
        flag 9 (0x200L): viewModel.getDayFlag1()
        flag 10 (0x400L): viewModel.getVibration()
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): initial binding
        flag 13 (0x2000L): reminder disabled text
        flag 14 (0x4000L): reminder enabled text
      flag mapping end*/
}
