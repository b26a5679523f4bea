/*
 * Shows a contact as one formatted string. setContact stores the contact, sets bit 0x1 and
 * requests a rebind. executeBindings then passes the contact and the root's context to
 * CollegeContactFormatter and puts the result into the text view. Nothing is observed, so edits
 * inside the same contact object need another setContact or invalidateAll call to appear.
 */
package jp.dalsarex.android.app.ui.college.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;

import jp.dalsarex.android.app.entity.network.CollegeDetailContact;
import jp.dalsarex.android.app.ui.college.CollegeBindingConstants;
import jp.dalsarex.android.app.ui.college.CollegeContactFormatter;

public class CollegeContactBindingImpl extends CollegeContactBinding {

    /** Included layouts here. */
    private static final ViewDataBinding.IncludedLayouts NO_INCLUDES = null;

    /** Sub-views with identifiers here. */
    private static final SparseIntArray VIEWS_WITH_IDS = null;

    // Views here.
    private final MaterialCardView cardView;

    /**
     * Bit 0x1 marks a new contact and 0x2 a full invalidation; the constructor's invalidateAll
     * replaces the all-ones start value.
     */
    private long mDirtyFlags = -1L;

    public CollegeContactBindingImpl(DataBindingComponent bindingComponent, View rootView) {
        // Two slots are mapped: 0 holds the card and 1 the text view; no view is looked up by id.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 2, NO_INCLUDES, VIEWS_WITH_IDS));
    }

    private CollegeContactBindingImpl(DataBindingComponent bindingComponent,
                                   View rootView,
                                   Object[] bindings) {
        super(bindingComponent, rootView, 0, (TextView) bindings[1]);

        textView.setTag(null);
        cardView = (MaterialCardView) bindings[0];
        cardView.setTag(null);

        setRootTag(rootView);

        invalidateAll();
    }

    @Override
    public void setContact(CollegeDetailContact contact) {
        this.contact = contact;
        synchronized (this) {
            // The bit is or-ed in, so a pending 0x2 survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(CollegeBindingConstants.contact);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked step, so a contact set from another thread
        // after the snapshot keeps its bit for the next pass.
        synchronized (this) {
            // local access
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        CollegeDetailContact contact = this.contact;
        android.content.Context contextContact = null;
        String stringAsContact = null;

        final long validDirtyFlags = dirtyFlags & 0x3L;
        // Both bits lead to the same work. The formatter is called even when contact is null, so
        // the formatter's own handling decides the text in that case.
        if (validDirtyFlags != 0) {
            contextContact = this.getRoot().getContext();
            stringAsContact = CollegeContactFormatter.format(contextContact, contact);
        }
        // set value
        if (validDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.textView, stringAsContact);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            {
                return mDirtyFlags != 0;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x2, which the 0x3 mask in executeBindings covers.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean variableSet = true;
        // Other ids return false.
        if (CollegeBindingConstants.contact == variableId) {
            setContact((CollegeDetailContact) object);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
