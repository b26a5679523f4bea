/*
 * Binds one genre object to two text views in a LinearLayout row. setVariable or setGenre stores
 * the genre, sets a dirty bit and asks the base class to rebind. executeBindings later reads and
 * clears the dirty bits under the lock and copies the genre's description and label into the
 * views. With a null genre, both texts are set to null. Bit 0x1 tracks the genre and bit 0x2 marks
 * a full invalidation.
 */
package jp.dalsarex.android.app.ui.walkthrough.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class DesiredDepartmentGenreItemBindingImpl extends DesiredDepartmentGenreBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final android.widget.LinearLayout rootLayout;

    public DesiredDepartmentGenreItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 3-slot array from the layout's binding tags, since no id table is
        // given: slot 0 is the root layout, and slots 2 and 1 are the text views handed to the
        // parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DesiredDepartmentGenreItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The binding tags have served their purpose once mapBindings has resolved these views, so
        // they are cleared.
        this.genreNameView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.genreCountView.setTag(null);
        setRootTag(root);
        // The first pass therefore runs even if no genre is ever set, writing null into both text
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask used in executeBindings, so a full invalidation
                // refreshes both views without any genre bit.
                mDirtyFlags = 0x2L;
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
        // Only the genre id is consumed; any other id returns false so the caller knows nothing
        // was stored.
        if (jp.dalsarex.android.app.ui.walkthrough.BR.genre == variableId) {
            setGenre((jp.dalsarex.android.app.entity.network.DesiredDepartmentGenre) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGenre(jp.dalsarex.android.app.entity.network.DesiredDepartmentGenre Genre) {
        this.mGenre = Genre;
        synchronized(this) {
            // OR keeps bits already pending, such as 0x2 from construction.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(jp.dalsarex.android.app.ui.walkthrough.BR.genre);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so no field change ever marks this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step, so a setGenre arriving mid-pass sets its bit
            // again for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String genreLabelJavaLangStringGenreDescription = null;
        jp.dalsarex.android.app.entity.network.DesiredDepartmentGenre genre = mGenre;
        // localize variables for thread safety
        // genre != null
        boolean genreJavaLangObjectNull = false;
        java.lang.String genreLabel = null;

        // Example: on a fresh binding, invalidateAll gives 0x2 and setGenre ORs in 0x1, making
        // 0x3. A later setGenre alone gives 0x1. Both are nonzero against 0x3, so the views are
        // updated either way.
        if ((dirtyFlags & 0x3L) != 0) {
                    // read genre != null
                    genreJavaLangObjectNull = (genre) != (null);
                    if (genreJavaLangObjectNull) {
                        // read genre.getDescription()
                        genreLabelJavaLangStringGenreDescription = genre.getDescription();

                        // read genre.getLabel()
                        genreLabel = genre.getLabel();
                    }
        }
        // Both setters run on every dirty pass, so a null genre clears both texts.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.genreNameView, genreLabelJavaLangStringGenreDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.genreCountView, genreLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): genre
        flag 1 (0x2L): null
    flag mapping end*/
}
