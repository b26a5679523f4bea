/*
 * Concrete binding for a profile list screen that enables two buttons from LiveData exposed by a
 * SettingProfileUserTagViewModel and saves that view model from onItemClick. setProfile,
 * invalidateAll and onFieldChange mark dirty bits and request a rebind, and executeBindings then
 * reads the current values, moves the LiveData registrations to what it read, and updates only the
 * affected views. Bits 1 and 2 track the two observed LiveData slots, bit 4 the profile and bit 8
 * a full invalidate, while 16 or 32 record which branch the loading value chose.
 */
package jp.dalsarex.android.app.ui.settings.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import jp.dalsarex.android.app.ui.settings.BR;
import jp.dalsarex.android.app.ui.settings.SettingsViewIds;
import jp.dalsarex.android.app.ui.settings.menu.listener.PositionClickListener;
import jp.dalsarex.android.app.ui.settings.profile.SettingProfileUserTagViewModel;

public class SettingsListBindingImpl extends ProfileListBinding implements PositionClickListener.Callback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(SettingsViewIds.appBar, 3);
        sViewsWithIds.put(SettingsViewIds.toolbar, 4);
        // Slots 0 to 2 are taken by the root LinearLayout, backButton and addButton, so
        // mapBindings is asked for six slots in total.
        sViewsWithIds.put(SettingsViewIds.recyclerView, 5);
    }

    private final android.widget.LinearLayout rootLayout;
    private final android.view.View.OnClickListener callback;
    private long dirtyFlags;

    public SettingsListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SettingsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local fields: slot 0 holds the getCanAddTagLiveData registration and slot
        // 1 the getLoading one, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (Button) bindings[1]
                , (AppBarLayout) bindings[3]
                , (RecyclerView) bindings[5]
                , (Button) bindings[2]
                , (Toolbar) bindings[4]
        );
        this.dirtyFlags = -1L;
        this.backButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addButton.setTag(null);

        setRootTag(root);
        // The listener is built once, with this binding as its callback and id 1; executeBindings
        // attaches it to addButton on a full invalidate.
        this.callback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Only whole-object notifications (BR._all) mark bit 1; returning true tells the base class to
     * schedule a rebind.
     */
    private boolean onChangeViewModelEnabled(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeViewModelVisible(androidx.lifecycle.MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEnabled((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelVisible((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableWasSet = true;
        if (BR.profile == variableId) {
            setProfile((SettingProfileUserTagViewModel) variable);
        } else {
            variableWasSet = false;
        }
        return variableWasSet;
    }

    @Override
    public void setProfile(SettingProfileUserTagViewModel Profile) {
        this.mProfile = Profile;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.profile);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        SettingProfileUserTagViewModel viewModel = this.mProfile;
        boolean variableName = viewModel != null;
        if (variableName) {
            viewModel.save();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and reset under the lock, so changes that arrive during the
            // pass set fresh bits for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SettingProfileUserTagViewModel viewModel = this.mProfile;

        boolean canAddTagIfIncomplete = false;
        boolean canAddTag;
        boolean visible;
        if (((dirtyFlags & 15) != 0)) {
            LiveData<Boolean> enable;
            if (viewModel != null) {
                enable = viewModel.getLoading();
            } else {
                enable = null;
            }
            // Registering slot 1 makes later changes to this LiveData arrive as onFieldChange case
            // 1; a null LiveData or a null value unboxes to false.
            updateLiveDataRegistration(1, enable);

            visible = ViewDataBinding.safeUnbox(enable != null ? enable.getValue() : null);
            if ((dirtyFlags & 15) != 0) {
                // Example: after setProfile with loading true, the flags go from 4 to 4|32, so the
                // second LiveData is read below; with loading false they become 4|16 and canAddTag
                // stays false.
                if (visible) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
        } else {
            visible = false;
        }
        // the second value is only observed while the first one is true
        if ((dirtyFlags & 32) != 0) {
            LiveData<Boolean> visibleIfWork;
            if (viewModel != null) {
                visibleIfWork = viewModel.getCanAddTagLiveData();
            } else {
                visibleIfWork = null;
            }
            updateLiveDataRegistration(0, visibleIfWork);
            canAddTag = ViewDataBinding.safeUnbox(visibleIfWork != null ? visibleIfWork.getValue() : null);
        } else {
            canAddTag = false;
        }

        // the confirm button needs both values to be true
        if ((dirtyFlags & 15) != 0 && visible) {
            canAddTagIfIncomplete = canAddTag;
        }
        if ((dirtyFlags & 15) != 0) {
            // With loading true and canAddTag false, canAddTagIfIncomplete stays false and
            // backButton is disabled; with loading false it is false whatever canAddTag holds.
            this.backButton.setEnabled(canAddTagIfIncomplete);
        }
        if ((dirtyFlags & 14) != 0) {
            // Bit 1 alone, meaning only the canAddTag LiveData changed, skips this step, since
            // addButton depends only on the getLoading value.
            this.addButton.setEnabled(visible);
        }
        if ((dirtyFlags & 8) != 0) {
            this.addButton.setOnClickListener(this.callback);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 lies inside masks 15, 14 and 8, so the next pass recomputes both values and
            // sets every view property, including the click listener.
            this.dirtyFlags = 8;
        }
        super.requestRebind();
    }

}
