/*
 * Binds a user summary row: the name, a duration value, a material subtitle, a status line and an
 * included thumbnail binding. The title, user and loading setters store the value, set one dirty
 * bit and schedule a pass. executeBindings snapshots the bits, updates only the views whose inputs
 * changed, and then runs the thumbnail's own pending bindings. The thumbnail is nested, so
 * hasPendingBindings and invalidateAll also forward to it.
 */
package jp.dalsarex.android.app.ui.report.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import jp.dalsarex.android.app.entity.network.UserRecord;
import jp.dalsarex.android.app.ui.common.LayoutIds;
import jp.dalsarex.android.app.ui.common.binding.IntTextBindings;
import jp.dalsarex.android.app.ui.common.binding.UserRecordBindings;
import jp.dalsarex.android.app.ui.common.binding2.LearningMaterialThumbnailBinding;
import jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt;
import jp.dalsarex.android.app.ui.report.ReportBindingStringIds;
import jp.dalsarex.android.app.ui.report.BR;

public class ReportUserInfoBindingImpl extends ReportUserInfoBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootContainer;
    // Bit 0: thumbnail, bits 1-3: title, user, loading, bit 4: full rebind.
    private long dirtyFlags = -1;

    public ReportUserInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 slots: the root at 0, the five views passed to the base constructor, and the included
        // thumbnail at 6 as set up in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ReportUserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 for the thumbnail, which reaches onFieldChange as field 0.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[2], (TextView) bindings[5], (TextView) bindings[4], (LearningMaterialThumbnailBinding) bindings[6], (TextView) bindings[3], (TextView) bindings[1]);
        rootLayout.setTag(null);
        rootContainer = (LinearLayout) bindings[0];
        rootContainer.setTag(null);
        nameText.setTag(null);
        levelText.setTag(null);
        // Attaches the included thumbnail binding to this one; unlike the views, it has no tag to
        // clear.
        setContainedBinding(thumbnail);
        subtitleText.setTag(null);
        statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }

        }
        // Checked after the lock is released. Pending thumbnail work counts as pending for this
        // binding too.
        if (thumbnail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 16;
        }
        // The child is invalidated before this binding's own pass is scheduled, so its views are
        // fully refreshed as well.
        thumbnail.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeThumbnail((LearningMaterialThumbnailBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeThumbnail(LearningMaterialThumbnailBinding object, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                // No mask in executeBindings tests bit 1. A thumbnail change only makes a pass
                // run, and that pass ends in executeBindingsOn(thumbnail).
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setTitle(String Title) {
        title = Title;
        synchronized (this) {
            // Bit 2 feeds mask 18, so only the status text is reset.
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setUser(UserRecord User) {
        user = User;
        synchronized (this) {
            // Bit 4 feeds mask 20, which re-reads the user's name, duration and material title.
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    public void setLoading(Boolean Loading) {
        loading = Loading;
        synchronized (this) {
            // Bit 8 feeds mask 24, which updates only the status text's visibility.
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts BR.title, BR.user and BR.loading. Any other id returns false.
        boolean res = true;
        if (BR.title == variableId) {
            setTitle((String) variable);
        } else if (BR.user == variableId) {
            setUser((UserRecord) variable);
        } else if (BR.loading == variableId) {
            setLoading((Boolean) variable);
        } else {
            res = false;
        }
        return res;
    }

    @Override
    protected void executeBindings() {
        long localDirtyFlags;
        int userDurationJavaLangIntegerNull = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a setter called during this pass sets fresh
            // bits for the next pass.
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        String titleGet = title;
        UserRecord userGet = user;
        Boolean loadingGet = loading;
        String userMaterialTitleGet = null;
        // 20 is 16 + 4: the user-derived values are computed on a full rebind or after setUser.
        long l = 20 & localDirtyFlags;
        boolean userMaterialTitleJavaLangStringIsEmpty = false;
        String subtitleTextValue = null;
        if (l != 0) {
            // With a null user the duration stays 0 and the material title stays null.
            if (userGet != null) {
                userDurationJavaLangIntegerNull = userGet.getDuration();
                userMaterialTitleGet = userGet.getMaterialTitle();
            }
            if (userMaterialTitleGet != null) {
                userMaterialTitleJavaLangStringIsEmpty = userMaterialTitleGet.isEmpty();
            }
            // A null title counts as not empty, so a null user or null material title leaves
            // subtitleTextValue null. Only an empty title falls back to the noMaterialTitle
            // string; for example, a user whose material title is empty gets isEmpty true, Not
            // false, and the resource string.
            boolean userMaterialTitleJavaLangStringIsEmptyNot = !userMaterialTitleJavaLangStringIsEmpty;
            if (l != 0) {
                // Records which subtitle branch was taken.
                if (userMaterialTitleJavaLangStringIsEmptyNot) {
                    localDirtyFlags |= 64;
                } else {
                    localDirtyFlags |= 32;
                }
            }
            if (userMaterialTitleJavaLangStringIsEmptyNot) {
                subtitleTextValue = userMaterialTitleGet;
            } else {
                Resources subtitleTextGetResources = subtitleText.getResources();
                subtitleTextValue = subtitleTextGetResources.getString(ReportBindingStringIds.noMaterialTitle);
            }
        }
        if ((20 & localDirtyFlags) != 0) {
            // Name, duration and subtitle are set together, because all three come from the same
            // user.
            UserRecordBindings.bindUserRecord(nameText, userGet);
            IntTextBindings.bindInteger(levelText, userDurationJavaLangIntegerNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(subtitleText, subtitleTextValue);
        }
        if ((16 & localDirtyFlags) != 0) {
            // Runs only under the full-rebind bit, so the count of 3 is set once after each
            // invalidateAll.
            thumbnail.setCount(3);
        }
        if ((18 & localDirtyFlags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(statusText, titleGet);
        }
        if ((24 & localDirtyFlags) != 0) {
            // Visibility follows the loading value through setVisibleIf. Title and loading are
            // tracked by separate bits, so changing one does not redo the other.
            ViewVisibilityKt.setVisibleIf(statusText, loadingGet);
        }
        // Runs on every pass, after this binding's views, so the thumbnail's pending work is
        // flushed together with the parent's.
        ViewDataBinding.executeBindingsOn(thumbnail);
    }

    static {
        sViewsWithIds = null;
        // The size 7 matches the bindings array. The include sits inside view index 2, the
        // rootLayout, and its binding is stored at index 6, which the constructor casts to
        // LearningMaterialThumbnailBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(2, new String[]{"learning_material_thumbnail"}, new int[]{6}, new int[]{ LayoutIds.learningMaterialThumbnail});
    }
}
