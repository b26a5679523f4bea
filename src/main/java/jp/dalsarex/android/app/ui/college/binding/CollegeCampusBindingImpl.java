/*
 * Fills the campus card from a CollegeDetailCampus. setCampus stores the value, sets a dirty bit
 * and requests a rebind. executeBindings then reads the access, name and address strings, sets
 * them as text, and decides for each one whether its view is shown. Nothing is observed, so a
 * change inside the same campus object appears only after setCampus or invalidateAll is called
 * again.
 */
package jp.dalsarex.android.app.ui.college.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.gms.maps.MapView;
import com.google.android.material.card.MaterialCardView;

import jp.dalsarex.android.app.entity.network.CollegeDetailCampus;
import jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt;
import jp.dalsarex.android.app.ui.college.CollegeBindingConstants;
import jp.dalsarex.android.app.ui.college.CollegeViewIds;

public class CollegeCampusBindingImpl extends CollegeCampusBinding {

    // Included layouts here.
    private static final ViewDataBinding.IncludedLayouts NO_INCLUDES = null;

    // Subviews with ids here.
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // Only the map view is looked up by id, at slot 4 of the bindings array.
        VIEWS_WITH_IDS.put(CollegeViewIds.mapView, 4);
    }

    // Views here.
    private final MaterialCardView cardView;

    // 0x1: campus, 0x2: invalidate all; 0x4/0x8 and 0x10/0x20 record the null checks of the texts
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills five slots: 0 holds the card, 1 to 3 the text views, and 4 the map.
     */
    public CollegeCampusBindingImpl(DataBindingComponent bindingComponent, View rootView) {
        this(
                bindingComponent,
                rootView,
                ViewDataBinding.mapBindings(bindingComponent, rootView, 5, NO_INCLUDES, VIEWS_WITH_IDS)
        );
    }

    private CollegeCampusBindingImpl(DataBindingComponent bindingComponent,
                                     View rootView,
                                     Object[] bindings) {

        // Passes 0 local fields because nothing is observed.
        super(
                bindingComponent,
                rootView,
                0,
                (TextView) bindings[3],
                (TextView) bindings[2],
                (MapView) bindings[4],
                (TextView) bindings[1]
        );

        // Clears the tags that mapping used; the map view, found by id, is not among them.
        nameView.setTag(null);
        addressView.setTag(null);
        accessView.setTag(null);

        cardView = (MaterialCardView) bindings[0];
        cardView.setTag(null);

        setRootTag(rootView);

        // Replaces the all-ones start value of mDirtyFlags with 0x2, so the first pass runs even
        // without a campus.
        invalidateAll();
    }

    @Override
    public void setCampus(CollegeDetailCampus campus) {
        // The value is stored before the bit is raised so the next pass reads it. A null campus is
        // accepted and leads to all three texts being set to null.
        this.campus = campus;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(CollegeBindingConstants.campus);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The snapshot and reset happen under the lock, so a campus set from another thread during
        // the pass keeps its bit for the next one.
        synchronized (this) {
            // local access
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        CollegeDetailCampus campus = this.campus;
        String accessString = null;
        String addressString = null;
        String name = null;
        boolean hasAccessString = false;
        boolean hasNameString = false;
        boolean hasAddressString = false;

        final long validDirtyFlags = dirtyFlags & 0x3L;
        if (validDirtyFlags != 0L) {
            // With a null campus all three strings stay null.
            if (campus != null) {
                accessString = campus.getAccess();
                name = campus.getName();
                addressString = campus.getAddress();
            }
            // Only bits 0x8 and 0x20 are read later; they decide whether the emptiness checks for
            // access and address run at all.
            hasAccessString = accessString != null;
            hasAddressString = addressString != null;

            if (validDirtyFlags != 0L) {
                dirtyFlags |= hasAccessString ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= hasAddressString ? 0x20L : 0x10L;
            }

            // A null name counts as present: null gives true, and only an empty string gives
            // false. So the name's view stays shown when the campus or its name is null.
            hasNameString = !(name != null ? name.isEmpty() : false);
        }

        boolean accessStringIsEmpty = false;
        // Runs only for a non-null access string and holds true for non-empty text. For example,
        // an empty string gives false and "Gate" gives true.
        if ((dirtyFlags & 0x8L) != 0L) {
            accessStringIsEmpty = !(accessString != null ? accessString.isEmpty() : false);
        }

        boolean addressStringIsEmpty = false;
        if ((dirtyFlags & 0x20L) != 0L) {
            addressStringIsEmpty = !(addressString != null ? addressString.isEmpty() : false);
        }

        //region set value

        boolean textViewVisibleFlag1 = false;
        boolean textViewVisibleFlag2 = false;

        // A string is shown only when it is non-null and non-empty. Null leaves the flag false
        // because its check was skipped, and an empty string yields false.
        final long validDirtyFlags2 = dirtyFlags & 0x3L;
        if (validDirtyFlags2 != 0L) {
            if (hasAddressString) {
                textViewVisibleFlag1 = addressStringIsEmpty;
            }
            if (hasAccessString) {
                textViewVisibleFlag2 = accessStringIsEmpty;
            }
        }

        // Each view receives one string together with the visibility computed from that same
        // string, so its visibility follows the text it shows.
        if (validDirtyFlags2 != 0L) {
            TextViewBindingAdapter.setText(this.nameView, accessString);
            ViewVisibilityKt.setVisibleIf(this.nameView, textViewVisibleFlag2);

            TextViewBindingAdapter.setText(this.addressView, addressString);
            ViewVisibilityKt.setVisibleIf(this.addressView, textViewVisibleFlag1);

            TextViewBindingAdapter.setText(this.accessView, name);
            ViewVisibilityKt.setVisibleIf(this.accessView, hasNameString);
        }
        //endregion set value
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            {
                return mDirtyFlags != 0L;
            }
        }
    }

    @Override
    public void invalidateAll() {
        // 0x2 alone triggers a full pass because every check masks with 0x3.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to handle.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean variableSet = true;
        // Other ids return false and leave the campus untouched.
        if (CollegeBindingConstants.campus == variableId) {
            setCampus((CollegeDetailCampus) object);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
