/*
 * Binds the external-auth screen to an AuthExternalViewModel, whose three LiveData<String> values
 * drive the title text, the subtitle text and the logo image. setUser and invalidateAll set bits
 * in mDirtyFlags and request a rebind. onFieldChange sets one bit when an observed LiveData
 * changes. executeBindings takes a snapshot of the flags and clears them, re-reads and re-observes
 * only the dirty LiveData, then pushes the values to the views.
 */
package jp.dalsarex.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.auth.AuthExternalViewModel;
import jp.dalsarex.android.app.ui.common.extensions.ImageViewLoadKt;

public class ActivityAuthExternalBindingImpl extends ActivityAuthExternalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views that have ids but no binding expression get indices 4 to 9 in the bindings array.
        // Indices 0 to 3 hold the root and the three views whose tags the constructor clears.
        sViewsWithIds.put(R.id.app_bar_layout, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.image_view_arrow, 6);
        sViewsWithIds.put(R.id.image_view_dalsarex, 7);
        sViewsWithIds.put(R.id.auth_external_deny_button, 8);
        sViewsWithIds.put(R.id.auth_external_allow_button, 9);
    }

    private final LinearLayout rootLayout;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x10.
     * Every read and write here happens under synchronized(this).
     */
    private long mDirtyFlags = -1;

    public ActivityAuthExternalBindingImpl(@NonNull DataBindingComponent component, @NonNull View root) {
        // Ten slots, one for each index from 0 to 9 used by the constructor.
        this(component, root, mapBindings(component, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityAuthExternalBindingImpl(
            DataBindingComponent localComponent,
            View root,
            Object[] bindings
    ) {
        // 3 is the number of LiveData observer slots (0, 1, 2) that executeBindings registers
        // through updateLiveDataRegistration.
        super(localComponent, root, 3
                // views
                , (AppBarLayout) bindings[4]
                , (TextView) bindings[2]
                , (Button) bindings[9]
                , (ImageView) bindings[1]
                , (Button) bindings[8]
                , (TextView) bindings[3]
                , (ImageView) bindings[6]
                , (ImageView) bindings[7]
                , (Toolbar) bindings[5]
        );
        // mapBindings found these views through their layout tags, so the tags are cleared once
        // the views are held in fields.
        this.titleView.setTag(null);
        this.logoView.setTag(null);
        this.subtitleView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the root view to this binding so the binding can be found again from the view.
        setRootTag(root);
        // Marks a full refresh, so the first executeBindings fills all three targets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough because each group mask includes 0x10. For example, 0x10
            // & 0x19 = 0x10, so the logo group runs.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from the moment any flag is set until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * A true result tells the base class that a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        // Slot 0 holds getExternalAppImageUrl (bit 0x1, logo image), slot 1
        // getRequiredFunctionsMessage (bit 0x2, subtitle), slot 2 getExternalAccessMessage (bit
        // 0x4, title). Only fieldId 0, a value change, marks a bit.
        switch (localFieldId) {
            case 0:
                return onChangeDataIconUrl((LiveData<String>) object, fieldId);
            case 1:
                return onChangeDataName((LiveData<String>) object, fieldId);
            case 2:
                return onChangeDataLabel((LiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDataLabel(LiveData<String> _dataLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataIconUrl(LiveData<String> _dataIconUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataName(LiveData<String> _dataName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 87 is accepted. Any other id returns false and leaves the binding
        // untouched. A non-null value of another type fails the cast.
        if (87 == variableId) {
            setUser((AuthExternalViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUser(@Nullable AuthExternalViewModel viewModel) {
        this.mUser = viewModel;
        synchronized (this) {
            // Bit 0x8 is part of every group mask, so all three LiveData are fetched again from
            // the new model, or become null when the model is null.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(87);
        // The rebind is scheduled rather than run here, so several setter calls before it runs are
        // handled in one executeBindings pass.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change that arrives while binding
        // sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<String> dataIconUrl = null;
        LiveData<String> dataName = null;
        String dataIconUrlGet = null;
        AuthExternalViewModel user = this.mUser;
        LiveData<String> dataLabel = null;
        String userExternalAccessMessageGet = null;
        String dataNameGet = null;

        // 0x1f covers all five flags; when none is set, only the view updates below are checked,
        // and all of them are skipped.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = 0x1 | 0x8 | 0x10: the logo LiveData changed, the view model was replaced, or
            // a full refresh is pending.
            if ((dirtyFlags & 0x19L) != 0) {

                if (user != null) {
                    // read user.externalAppImageUrl
                    dataIconUrl = user.getExternalAppImageUrl();
                }
                // Runs even when dataIconUrl is null, so slot 0 stops observing a previous model's
                // LiveData.
                updateLiveDataRegistration(0, dataIconUrl);


                if (dataIconUrl != null) {
                    // read user.externalAppImageUrl.getValue()
                    dataIconUrlGet = dataIconUrl.getValue();
                }
            }
            // 0x1a = 0x2 | 0x8 | 0x10, the subtitle group.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (user != null) {
                    // read user.requiredFunctionsMessage
                    dataName = user.getRequiredFunctionsMessage();
                }
                // Slot 1 now observes getRequiredFunctionsMessage; a null value detaches it.
                updateLiveDataRegistration(1, dataName);


                if (dataName != null) {
                    // read user.requiredFunctionsMessage.getValue()
                    dataNameGet = dataName.getValue();
                }
            }
            // 0x1c = 0x4 | 0x8 | 0x10, the title group.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (user != null) {
                    // read user.externalAccessMessage
                    dataLabel = user.getExternalAccessMessage();
                }
                // Slot 2 now observes getExternalAccessMessage; a null value detaches it.
                updateLiveDataRegistration(2, dataLabel);


                if (dataLabel != null) {
                    // read user.externalAccessMessage.getValue()
                    userExternalAccessMessageGet = dataLabel.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            // The value is null when there is no model, no LiveData or no value yet.
            TextViewBindingAdapter.setText(this.titleView, userExternalAccessMessageGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The URL is the value of getExternalAppImageUrl, null when no view model is set.
            ImageViewLoadKt.loadImage(this.logoView, dataIconUrlGet, AppCompatResources.getDrawable(logoView.getContext(), R.drawable.st_material_icon_default));
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The subtitle gets the value of getRequiredFunctionsMessage, which is null under the
            // same conditions as the title.
            TextViewBindingAdapter.setText(this.subtitleView, dataNameGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): dataIconUrl
        flag 1 (0x2L): dataName
        flag 2 (0x4L): dataLabel
        flag 3 (0x8L): user
        flag 4 (0x10L): null
    flag mapping end*/
}
