/*
 * Binds an EventCountdownDetailViewModel to a detail screen through two branches. One branch uses
 * the countdown LiveData to fill the text views, the container's visibility and an included
 * countdown binding. The other uses the loading LiveData to drive the scroll view and the progress
 * bar. LiveData changes, setViewModel() and invalidateAll() only OR bits into dirtyFlags under the
 * instance lock and request a rebind. executeBindings() then takes and clears those bits in one
 * step and runs just the branches whose masks they hit. The included binding is kept in step: it
 * gets the same lifecycle owner, is invalidated with this one, counts toward pending work and is
 * executed at the end of every pass.
 */
package jp.dalsarex.android.app.ui.eventcountdown.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;

import jp.dalsarex.android.app.entity.network.EventCountdown;
import jp.dalsarex.android.app.ui.common.binding.EventCountdownBindings;
import jp.dalsarex.android.app.ui.common.extensions.ProgressBarUtils;
import jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt;
import jp.dalsarex.android.app.ui.eventcountdown.EventCountdownConstants;
import jp.dalsarex.android.app.ui.eventcountdown.EventCountdownDetailViewModel;
import jp.dalsarex.android.app.ui.eventcountdown.EventCountdownLayoutIds;
import jp.dalsarex.android.app.ui.eventcountdown.EventCountdownViewIds;

/**
 * Binds EventCountdownDetailViewModel to the detail screen. The dirtyFlags bits are 0x1 for the
 * countdown LiveData, 0x2 for loading, 0x4 for the view model and 0x8 for a full rebind. Bits 0x10
 * and 0x20 exist only in the local copy inside executeBindings().
 */
public class CountdownDetailBinding extends CountdownTextBinding {
    /**
     * Ten binding slots. The view at slot 2, the container, holds one included layout, and that
     * layout's root lands at slot 7.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(2
            , new String[] {"view_event_countdown"}
            , new int[] {7}
            , new int[] {EventCountdownLayoutIds.view_event_countdown});
        // appBar and toolbar are located by view id rather than by binding tag, at slots 8 and 9,
        // and the constructor passes both up to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(EventCountdownViewIds.appBar, 8);
        sViewsWithIds.put(EventCountdownViewIds.toolbar, 9);
    }

    private final LinearLayout contentLayout;

    
    
    /**
     * Binding of the included view_event_countdown layout at slot 7. It receives the current
     * EventCountdown, or null, and is executed after this binding's own views are set.
     */
    private final EventCountdownDetailBinding countdownBinding;

    private final FrameLayout countdownContainer;

    private final ContentLoadingProgressBar progressBar;

    private final android.widget.ScrollView scrollView;

    /**
     * Starts with every bit set, but the constructor's invalidateAll() then overwrites it with
     * 0x8.
     */
    private long dirtyFlags = -1;

    public CountdownDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private CountdownDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots match onFieldChange: 0 is the countdown and 1 is loading.
        super(bindingComponent, root, 2
                , (AppBarLayout) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (Toolbar) bindings[9]
        );
        // The super call above maps slots 5, 4 and 3 to nameText, dateText and daysText. Each
        // bound view's tag is cleared once the view has been taken from the bindings array.
        this.nameText.setTag(null);
        this.dateText.setTag(null);
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[1];
        this.scrollView.setTag(null);
        this.countdownContainer = (FrameLayout) bindings[2];
        this.countdownContainer.setTag(null);
        this.countdownBinding = (EventCountdownDetailBinding) bindings[7];
        setContainedBinding(countdownBinding);
        this.progressBar = (ContentLoadingProgressBar) bindings[6];
        this.progressBar.setTag(null);
        this.daysText.setTag(null);
        setRootTag(root);
        // Comes last, after every field is assigned, because it calls
        // countdownBinding.invalidateAll() and needs that field set.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included binding's LiveData observations follow the same
        // lifecycle as this binding's.
        this.countdownBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are read under the lock and the included binding is asked outside it; pending
        // work in either one yields true.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (countdownBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x8 alone falls inside both the 0xd and 0xe masks.
            // The included binding is invalidated too, so its views are redone as well.
            dirtyFlags = 0x8L;
        }
        countdownBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result makes the base class request a rebind. Any slot other than 0 or 1 returns
        // false and changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeCountdownLiveData((MutableLiveData<EventCountdown>) object, fieldId);
            case 1 :
                return onChangeLoadingLiveData((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCountdownLiveData(MutableLiveData<EventCountdown> liveData, int fieldId) {
        // Only a TYPE_NONE change marks bit 0x1. That bit is in 0xd but not in 0xe, so the text
        // branch reruns and the loading views are left alone.
        if (fieldId == EventCountdownConstants.TYPE_NONE) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
                }
        return false;
    }

    private boolean onChangeLoadingLiveData(MutableLiveData<Boolean> liveData, int fieldId) {
        // Only a TYPE_NONE change marks bit 0x2. That bit is in 0xe but not in 0xd, so a loading
        // change redoes only the scroll view and progress bar, not the texts.
        if (fieldId == EventCountdownConstants.TYPE_NONE) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
                }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the TYPE_MAX variable id is accepted. Any other id leaves the binding untouched and
        // returns false, so the caller can tell it was not handled.
        if (EventCountdownConstants.TYPE_MAX == variableId) {
            setViewModel((EventCountdownDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(EventCountdownDetailViewModel viewModel) {
        // A null view model is allowed; both branches then register null LiveData and bind null
        // values. Bit 0x4 is in both masks, so both branches rerun against the new model.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(EventCountdownConstants.TYPE_MAX);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset happen together under the lock, so a change flagged while views
            // are being set is kept for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EventCountdownDetailViewModel viewModel = this.viewModel;
        EventCountdown countdownLiveDataGet = null;
        boolean viewModelCountdownLiveDataGetNotNull = false;
        boolean countdownCommentNotNull = false;
        String countdownName = null;
        String countdownCommentJavaLangObjectToString = null;
        Boolean viewModelLoadingLiveDataGet = null;
        boolean viewModelLoadingGetBoolean = false;
        String countdownHeldOn = null;
        boolean nameTextVisible = false;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData countdownLiveData = null;
                if (viewModel != null) {
                    countdownLiveData = viewModel.getCountdownLiveData();
                }
                // Re-registering slot 0 on every run of this branch moves observation to the
                // current model's LiveData. Passing null drops the slot's previous observer.
                updateLiveDataRegistration(0, countdownLiveData);
                if (countdownLiveData != null) {
                    countdownLiveDataGet = (EventCountdown) countdownLiveData.getValue();
                }

                if (countdownLiveDataGet != null) {
                    countdownHeldOn = countdownLiveDataGet.getHeldOn();
                    countdownName = countdownLiveDataGet.getTitle();
                    countdownCommentJavaLangObjectToString = countdownLiveDataGet.getComment();
                }

                // With no countdown value, every derived string stays null, the text views are
                // given null and setVisibleIf receives false for the container.
                viewModelCountdownLiveDataGetNotNull = (countdownLiveDataGet) != (null);
                countdownCommentNotNull = (countdownCommentJavaLangObjectToString) != (null);
                // These two bits exist only in this local copy and decide commentNotEmpty below.
                // For example, a comment of "" sets 0x20, isEmpty() is true, and nameText gets
                // false.
                if (countdownCommentNotNull) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            if ((dirtyFlags & 0xeL) != 0) {
                LiveData loadingLiveData = null;
                if (viewModel != null) {
                    loadingLiveData = viewModel.getLoadingLiveData();
                }
                updateLiveDataRegistration(1, loadingLiveData);
                if (loadingLiveData != null) {
                    viewModelLoadingLiveDataGet = (Boolean) loadingLiveData.getValue();
                }

                // Inverted before use: a null or false value unboxes to false and becomes true for
                // the scroll view's setVisibleIf. The progress bar still gets the raw Boolean.
                viewModelLoadingGetBoolean = !ViewDataBinding.safeUnbox(viewModelLoadingLiveDataGet);
            }
        }
        // the comment is shown only when it is present and not empty
        boolean commentNotEmpty = (dirtyFlags & 0x20L) != 0 ? !(countdownCommentJavaLangObjectToString != null ? countdownCommentJavaLangObjectToString.isEmpty() : false) : false;
        // nameTextVisible stays false unless this branch ran with a non-null comment, so a null
        // comment also passes false to setVisibleIf.
        if ((dirtyFlags & 0xdL) != 0 && countdownCommentNotNull) {
            nameTextVisible = commentNotEmpty;
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // nameText shows the comment, daysText shows the title, and dateText gets getHeldOn
            // through bindFormattedText.
            TextViewBindingAdapter.setText(this.nameText, countdownCommentJavaLangObjectToString);
            ViewVisibilityKt.setVisibleIf(this.nameText, nameTextVisible);
            EventCountdownBindings.bindFormattedText(this.dateText, countdownHeldOn);
            ViewVisibilityKt.setVisibleIf(this.countdownContainer, viewModelCountdownLiveDataGetNotNull);
            // Hands the possibly null countdown to the included binding, whose own views are bound
            // when executeBindingsOn runs below.
            this.countdownBinding.setEventCountdown(countdownLiveDataGet);
            TextViewBindingAdapter.setText(this.daysText, countdownName);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            ViewVisibilityKt.setVisibleIf(this.scrollView, viewModelLoadingGetBoolean);
            ProgressBarUtils.setProgressShown(this.progressBar, viewModelLoadingLiveDataGet);
        }
        // Runs on every pass, even when no bit here was set, so the included binding's own pending
        // changes are applied after this binding's views.
        ViewDataBinding.executeBindingsOn(this.countdownBinding);
    }
}
