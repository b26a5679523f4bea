/*
 * Declares the schedule activity binding: a public fragment container and a protected view-model
 * variable. The subclass's setData fills the variable and its bind passes read it.
 */
package jp.dalsarex.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FsActivityScheduleBinding extends ViewDataBinding {

    @NonNull
    public final androidx.fragment.app.FragmentContainerView fragmentContainer;
    /**
     * Holds the value from setData. It may be null, in which case bind passes find no status
     * LiveData.
     */
    protected jp.dalsarex.android.app.forschool.FsScheduleViewModel mData;

    protected FsActivityScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.fragment.app.FragmentContainerView fragmentContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }
    public abstract void setData(@Nullable jp.dalsarex.android.app.forschool.FsScheduleViewModel Data);
}
