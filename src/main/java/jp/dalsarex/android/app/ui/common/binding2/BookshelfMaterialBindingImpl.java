/*
 * Fills a bookshelf material row from a BookshelfMaterial. setBookshelfMaterial stores the object,
 * sets a dirty bit and asks for a rebind; executeBindings later reads the image URL and title and
 * writes them into the included thumbnail binding and the title TextView. Dirty bits in
 * mDirtyFlags, guarded by synchronizing on this, decide which parts of the pass run. The thumbnail
 * binding is a child: it is invalidated, checked for pending work and executed together with this
 * binding, and its change notifications arrive through onFieldChange as local field 0.
 */
package jp.dalsarex.android.app.ui.common.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.dalsarex.android.app.entity.room.BookshelfMaterial;

public class BookshelfMaterialBindingImpl extends BookshelfMaterialBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three binding slots; the root at slot 0 includes the learning_material_thumbnail layout,
        // whose binding is placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"learning_material_thumbnail"},
            new int[] {2},
            new int[] {jp.dalsarex.android.app.ui.common.LayoutIds.learning_material_thumbnail});
        // No views are looked up by id alone, so only bound views and the include fill the slots.
        sViewsWithIds = null;
    }
    // 0x1: thumbnail binding changed, 0x2: bookshelfMaterial set, 0x4: everything invalidated
    private long mDirtyFlags = -1L;

    public BookshelfMaterialBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BookshelfMaterialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 1 as the local field count reserves observer slot 0 for the thumbnail binding,
        // which is why onFieldChange handles case 0.
        super(bindingComponent, root, 1
            , (LearningMaterialThumbnailBinding) bindings[2]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // Registers the included thumbnail binding as a child of this one.
        setContainedBinding(this.learningMaterialThumbnail);
        // Clears the tags that mapBindings used to find these views.
        this.container.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Forces the first pass to write every view, including the constant thumbnail count.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child counts too, because executeBindings runs its pass inline.
        if (learningMaterialThumbnail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // The child is invalidated as well, so its own views are rewritten in the next pass.
        this.learningMaterialThumbnail.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLearningMaterialThumbnail((LearningMaterialThumbnailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLearningMaterialThumbnail(LearningMaterialThumbnailBinding LearningMaterialThumbnail, int fieldId) {
        // Only the all-fields notification marks 0x1; any other field id is ignored and reported
        // as not handled. Bit 0x1 alone misses the 0x6 mask in executeBindings, so it only leads
        // to the child's own pass.
        if (fieldId == jp.dalsarex.android.app.ui.common.BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (jp.dalsarex.android.app.ui.common.BindingVariables.bookshelfMaterial == variableId) {
            setBookshelfMaterial((BookshelfMaterial) variable);
        }
        else {
            // Any other id is left unset, and false tells the caller it was not consumed.
            variableSet = false;
        }
            return variableSet;
    }

    public void setBookshelfMaterial(BookshelfMaterial BookshelfMaterial) {
        // The field is written before the flag, so the pass that sees 0x2 also sees the new
        // material; several calls before that pass collapse into one rebind.
        this.mBookshelfMaterial = BookshelfMaterial;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(jp.dalsarex.android.app.ui.common.BindingVariables.bookshelfMaterial);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter running during the pass adds
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BookshelfMaterial bookshelfMaterial = mBookshelfMaterial;
        String bookshelfMaterialLearningMaterialImageUrl = null;
        String bookshelfMaterialLearningMaterialTitle = null;

        // 0x6 is 0x2 | 0x4: a new material or a full invalidation re-reads the values, while a
        // thumbnail-only change (0x1) skips this block.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null material both strings stay null, so the thumbnail and the title text
                // are cleared.
                if (bookshelfMaterial != null) {
                    bookshelfMaterialLearningMaterialImageUrl = bookshelfMaterial.getMaterialImageUrl();
                    bookshelfMaterialLearningMaterialTitle = bookshelfMaterial.getMaterialTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.learningMaterialThumbnail.setTitle(bookshelfMaterialLearningMaterialImageUrl);
            this.learningMaterialThumbnail.setSubtitle(bookshelfMaterialLearningMaterialTitle);
            TextViewBindingAdapter.setText(this.titleText, bookshelfMaterialLearningMaterialTitle);
        }
        // The count 3 does not depend on the material, so it is set only on full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.learningMaterialThumbnail.setCount(3);
        }
        // Runs the child's pending bindings now, after its setters above, so the thumbnail changes
        // show in the same pass.
        ViewDataBinding.executeBindingsOn(this.learningMaterialThumbnail);
    }
}
