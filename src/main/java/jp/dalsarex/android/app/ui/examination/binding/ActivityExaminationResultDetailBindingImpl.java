/*
 * Binds an examination result detail screen to an ExaminationResultDetailViewModel.
 * executeBindings reads twelve LiveData slots and two plain boolean getters, then writes text and
 * visibility into the views passed to the superclass. All entry points share one dirtyFlags
 * bitmask, guarded by synchronized(this). onFieldChange sets the bit matching a changed slot (bits
 * 0–12), setViewModel sets bit 13 and invalidateAll sets bit 14. executeBindings takes and clears
 * the mask, recomputes only the groups whose bits are set, and then runs the included summary
 * binding.
 */
package jp.dalsarex.android.app.ui.examination.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;

import jp.dalsarex.android.app.ui.common.extensions.ProgressBarUtils;
import jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt;
import jp.dalsarex.android.app.ui.examination.ExaminationBR;
import jp.dalsarex.android.app.ui.examination.ExaminationIds;
import jp.dalsarex.android.app.ui.examination.ExaminationLayouts;
import jp.dalsarex.android.app.ui.examination.chart.RadarChartView;
import jp.dalsarex.android.app.ui.examination.result.ExaminationResultDetailViewModel;

/**
 * The superclass holds the public view fields and mViewModel. This class adds four layout views it
 * keeps privately and all of the dirty-flag logic.
 */
public class ActivityExaminationResultDetailBindingImpl extends ExaminationRadarBinding {

    /**
     * Declares that slot 6 (contentLayout) contains an included layout whose binding mapBindings
     * places in slot 15. It is filled in the static block.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps view ids to binding slots 16–23, for views located by id rather than by a binding tag.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;

    private final LinearLayout rootLayout;
    private final LinearLayout contentLayout;
    /**
     * progressBar gets the raw loading value in executeBindings. scrollView is shown only when
     * that value is not true.
     */
    private final ContentLoadingProgressBar progressBar;
    private final ScrollView scrollView;

    /**
     * Bits 0–12 are LiveData slots, bit 13 is a new view model and bit 14 is a full refresh. It
     * starts at -1, but the constructor's invalidateAll replaces that with bit 14 alone.
     */
    private long dirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 24-slot array. It uses INCLUDES and
     * VIEWS_WITH_IDS for slots 15–23, and the binding tags for slots 0–14.
     */
    public ActivityExaminationResultDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, INCLUDES, VIEWS_WITH_IDS));
    }

    private ActivityExaminationResultDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observable local fields, matching the slot indices 0–12 that
        // onFieldChange dispatches on. Each cast takes the slot that the layout's tags or
        // VIEWS_WITH_IDS assigned to that view.
        super(bindingComponent, root, 13
                , (AppBarLayout) bindings[16]
                , (MaterialCardView) bindings[8]
                , (TextView) bindings[7]
                , (LinearLayout) bindings[23]
                , (MaterialCardView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[9]
                , (TextView) bindings[2]
                , (Button) bindings[13]
                , (MaterialRadioButton) bindings[19]
                , (Button) bindings[12]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (RadarChartView) bindings[21]
                , (MaterialRadioButton) bindings[20]
                , (RadioGroup) bindings[18]
                , (LinearLayout) bindings[22]
                , (Toolbar) bindings[17]
                , (SummaryToggleBinding) bindings[15]);

        // Clears the binding tags mapBindings used to find slots 0–14. Slots 16–23 were found by
        // id and keep their tags.
        this.cardView.setTag(null);
        this.titleText.setTag(null);
        this.summaryCard.setTag(null);
        this.scoreText.setTag(null);
        this.rankText.setTag(null);
        this.percentText.setTag(null);
        this.shareButton.setTag(null);
        this.retryButton.setTag(null);
        this.labelOne.setTag(null);
        this.labelTwo.setTag(null);
        this.labelThree.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scrollView = (ScrollView) bindings[1];
        this.scrollView.setTag(null);
        this.progressBar = (ContentLoadingProgressBar) bindings[14];
        this.progressBar.setTag(null);
        this.contentLayout = (LinearLayout) bindings[6];
        this.contentLayout.setTag(null);

        // Links the included summary binding to this one as its container. invalidateAll,
        // hasPendingBindings, setLifecycleOwner and executeBindings all forward to it as well.
        setContainedBinding(this.summaryBinding);

        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Schedules a first full bind even before a view model is set. With none, every read falls
        // back to null, false or 0.
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 14 (0x4000) is part of every group mask in
            // executeBindings, such as 0x6001 and 0x7000, so it alone refreshes every group.
            dirtyFlags = 1 << 14;
        }
        // The included binding keeps its own flags, so it must be invalidated separately or its
        // views would stay stale.
        this.summaryBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts too, so a caller waiting for this binding to
        // settle also waits for the summary part.
        if (this.summaryBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only the viewModel variable is recognised. Any other id returns false and the value is
        // ignored, and a value of the wrong type throws ClassCastException.
        if (ExaminationBR.viewModel == variableId) {
            setViewModel((ExaminationResultDetailViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ExaminationResultDetailViewModel viewModel) {
        // Bit 13 is in every group mask. A new view model therefore re-reads all twelve LiveData
        // and both getters, and each updateLiveDataRegistration call moves its observer to the new
        // model's LiveData.
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1 << 13;
        }
        // Lets anything observing this binding's viewModel property know that it changed.
        notifyPropertyChanged(ExaminationBR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding's LiveData observers need the same owner, or they would not follow
        // this screen's lifecycle.
        this.summaryBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * index is the slot passed to updateLiveDataRegistration in executeBindings: 0 message
     * visibility, 1 title, 2 title visibility, 3 comment visibility, 4 isLoading, 6 hasSubtitle, 7
     * comment, 8 note, 9 message, 10 hasNote, 11 subtitle, 12 subtitle visibility. A true result
     * marks pending work, and an unknown index returns false.
     */
    @Override
    protected boolean onFieldChange(int index, Object object, int field) {
        switch (index) {
            case 0:
                return onChangeItemVisibility((LiveData<Integer>) object, field);
            case 1:
                return onChangeItemText((LiveData<String>) object, field);
            case 2:
                return onChangeSubtitleVisibility((LiveData<Integer>) object, field);
            case 3:
                return onChangeTitleVisibility((LiveData<Integer>) object, field);
            case 4:
                return onChangeIsEmpty((LiveData<Boolean>) object, field);
            case 5:
                return onChangeIncludedLayout((SummaryToggleBinding) object, field);
            case 6:
                return onChangeIsSelected((LiveData<Boolean>) object, field);
            case 7:
                return onChangeValueText((LiveData<String>) object, field);
            case 8:
                return onChangeLabelText((LiveData<String>) object, field);
            case 9:
                return onChangeDescriptionText((LiveData<String>) object, field);
            case 10:
                return onChangeIsHighlighted((LiveData<Boolean>) object, field);
            case 11:
                return onChangeSummaryText((LiveData<String>) object, field);
            case 12:
                return onChangeSummaryVisibility((LiveData<Integer>) object, field);
        }
        return false;
    }

    /**
     * Every handler here sets the dirty bit equal to its slot number, but only for whole-object
     * changes (ExaminationBR._all). Any other field id returns false and leaves the flags
     * untouched.
     */
    private boolean onChangeItemVisibility(LiveData<Integer> ido, int index) {
        if (index == ExaminationBR._all) {
            synchronized (this) {
                dirtyFlags |= (1 << 0);
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemText(LiveData<String> ist, int index) {
        if (index == ExaminationBR._all) {
            synchronized (this) {
                dirtyFlags |= (1 << 1);
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubtitleVisibility(LiveData<Integer> isv, int index) {
        if (index == ExaminationBR._all) {
            synchronized (this) {
                dirtyFlags |= (1 << 2);
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitleVisibility(LiveData<Integer> itv, int index) {
        if (index == ExaminationBR._all) {
            synchronized (this) {
                dirtyFlags |= (1 << 3);
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsEmpty(LiveData<Boolean> ie, int index) {
        if (index == ExaminationBR._all) {
            synchronized (this) {
                dirtyFlags |= (1 << 4);
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 5 is the one bit excluded from the 0x7fdf read mask, so it causes no view-model reads.
     * The included binding still runs at the end of executeBindings.
     */
    private boolean onChangeIncludedLayout(SummaryToggleBinding iil, int index) {
        if (index == ExaminationBR._all) {
            synchronized (this) {
                dirtyFlags |= (1 << 5);
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsSelected(LiveData<Boolean> iis, int index) {
        if (index == ExaminationBR._all) {
            synchronized (this) {
                dirtyFlags |= (1 << 6);
            }
            return true;
        }
        return false;
    }

    private boolean onChangeValueText(LiveData<String> ivt, int index) {
        if (index == ExaminationBR._all) {
            synchronized (this) {
                dirtyFlags |= (1 << 7);
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLabelText(LiveData<String> ilt, int index) {
        if (index == ExaminationBR._all) {
            synchronized (this) {
                dirtyFlags |= (1 << 8);
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDescriptionText(LiveData<String> idt, int index) {
        if (index == ExaminationBR._all) {
            synchronized (this) {
                dirtyFlags |= (1 << 9);
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsHighlighted(LiveData<Boolean> ii, int index) {
        if (index == ExaminationBR._all) {
            synchronized (this) {
                dirtyFlags |= (1 << 10);
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSummaryText(LiveData<String> ist, int index) {
        if (index == ExaminationBR._all) {
            synchronized (this) {
                dirtyFlags |= (1 << 11);
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSummaryVisibility(LiveData<Integer> isv, int index) {
        if (index == ExaminationBR._all) {
            synchronized (this) {
                dirtyFlags |= (1 << 12);
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot and clears it under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Read once, so the whole pass works against one view model even if setViewModel runs
        // meanwhile.
        ExaminationResultDetailViewModel viewModel = this.mViewModel;
        int messageVisibility;
        boolean isPrimaryPreference;
        boolean isSecondaryPreference;
        int commentVisibility;
        String comment;
        String note;
        Boolean hasNote;
        int subtitleVisibility;
        boolean notLoading;
        int titleVisibility;
        String labelText;
        String subtitle;
        String title;
        Boolean hasSubtitle;
        Boolean loading;

        // Each dirty bit stands for one observed LiveData; the view model bit refreshes all of them
        if ((dirtyFlags & 0x7fdfL) != 0L) {
            // Each group tests 0x6000 (view model or full refresh) plus its own slot bit. For
            // example, a change in slot 0 leaves flags of 0x0001, which matches only 0x6001, so
            // only message visibility is re-read.
            if ((dirtyFlags & 0x6001L) != 0L) {
                LiveData<Integer> data;
                if (viewModel != null) {
                    data = viewModel.getMessageVisibility();
                } else {
                    data = null;
                }
                // Observes the current LiveData in slot 0 and replaces any earlier registration.
                // Passing null clears the slot, as happens when there is no view model.
                updateLiveDataRegistration(0, data);
                // safeUnbox turns a missing or null value into 0, which is View.VISIBLE.
                messageVisibility = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            } else {
                messageVisibility = 0;
            }
            // These two are plain getters, not LiveData. They change only through setViewModel or
            // invalidateAll (0x6000) and never through a slot change.
            if ((dirtyFlags & 0x6000L) != 0L && viewModel != null) {
                isPrimaryPreference = viewModel.isPrimaryPreference();
                isSecondaryPreference = viewModel.isSecondaryPreference();
            } else {
                isPrimaryPreference = false;
                isSecondaryPreference = false;
            }
            if ((dirtyFlags & 0x6002L) != 0L) {
                LiveData<String> data;
                if (viewModel != null) {
                    data = viewModel.getTitle();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(1, data);
                if (data != null) {
                    title = data.getValue();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            if ((dirtyFlags & 0x6004L) != 0L) {
                LiveData<Integer> data;
                if (viewModel != null) {
                    data = viewModel.getTitleVisibility();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(2, data);
                titleVisibility = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            } else {
                titleVisibility = 0;
            }
            if ((dirtyFlags & 0x6008L) != 0L) {
                LiveData<Integer> data;
                if (viewModel != null) {
                    data = viewModel.getCommentVisibility();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(3, data);
                commentVisibility = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            } else {
                commentVisibility = 0;
            }
            if ((dirtyFlags & 0x6010L) != 0L) {
                LiveData<Boolean> data;
                if (viewModel != null) {
                    data = viewModel.isLoading();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(4, data);
                if (data != null) {
                    loading = data.getValue();
                } else {
                    loading = null;
                }
                // A null or absent loading value unboxes to false, so notLoading becomes true and
                // the scroll view is shown.
                notLoading = !ViewDataBinding.safeUnbox(loading);
            } else {
                loading = null;
                notLoading = false;
            }
            if ((dirtyFlags & 0x6040L) != 0L) {
                LiveData<Boolean> data;
                if (viewModel != null) {
                    data = viewModel.getHasSubtitle();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(6, data);
                if (data != null) {
                    hasSubtitle = data.getValue();
                } else {
                    hasSubtitle = null;
                }
            } else {
                hasSubtitle = null;
            }
            if ((dirtyFlags & 0x6080L) != 0L) {
                LiveData<String> data;
                if (viewModel != null) {
                    data = viewModel.getComment();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(7, data);
                if (data != null) {
                    comment = data.getValue();
                } else {
                    comment = null;
                }
            } else {
                comment = null;
            }
            if ((dirtyFlags & 0x6100L) != 0L) {
                LiveData<String> data;
                if (viewModel != null) {
                    data = viewModel.getNote();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(8, data);
                if (data != null) {
                    note = data.getValue();
                } else {
                    note = null;
                }
            } else {
                note = null;
            }
            if ((dirtyFlags & 0x6200L) != 0L) {
                LiveData<String> data;
                if (viewModel != null) {
                    data = viewModel.getMessage();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(9, data);
                if (data != null) {
                    labelText = data.getValue();
                } else {
                    labelText = null;
                }
            } else {
                labelText = null;
            }
            if ((dirtyFlags & 0x6400L) != 0L) {
                LiveData<Boolean> data;
                if (viewModel != null) {
                    data = viewModel.getHasNote();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(10, data);
                if (data != null) {
                    hasNote = data.getValue();
                } else {
                    hasNote = null;
                }
            } else {
                hasNote = null;
            }
            if ((dirtyFlags & 0x6800L) != 0L) {
                LiveData<String> data;
                if (viewModel != null) {
                    data = viewModel.getSubtitle();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(11, data);
                if (data != null) {
                    subtitle = data.getValue();
                } else {
                    subtitle = null;
                }
            } else {
                subtitle = null;
            }
            // Slot 12 uses bit 12 (0x1000), so its mask is 0x6000 | 0x1000 = 0x7000.
            if ((dirtyFlags & 0x7000L) != 0L) {
                LiveData<Integer> data;
                if (viewModel != null) {
                    data = viewModel.getSubtitleVisibility();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(12, data);
                subtitleVisibility = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            } else {
                subtitleVisibility = 0;
            }
        } else {
            // Reached only when no read bit is set, for example flags of just 0x20 from slot 5.
            // Every view update below is then skipped too.
            subtitleVisibility = 0;
            title = null;
            hasNote = null;
            messageVisibility = 0;
            commentVisibility = 0;
            subtitle = null;
            titleVisibility = 0;
            hasSubtitle = null;
            labelText = null;
            loading = null;
            comment = null;
            note = null;
            isPrimaryPreference = false;
            isSecondaryPreference = false;
            notLoading = false;
        }
        // Each view update is gated by exactly the same mask as the read it uses. The placeholder
        // defaults from skipped reads are therefore never written to a view.
        if ((dirtyFlags & 0x6040L) != 0L) {
            ViewVisibilityKt.setVisibleIf(this.cardView, hasSubtitle);
            ViewVisibilityKt.setVisibleIf(this.titleText, hasSubtitle);
        }
        if ((dirtyFlags & 0x6400L) != 0L) {
            ViewVisibilityKt.setVisibleIf(this.summaryCard, hasNote);
            ViewVisibilityKt.setVisibleIf(this.rankText, hasNote);
        }
        // scoreText shows the note text, while its card and rankText follow hasNote in the block
        // above.
        if ((dirtyFlags & 0x6100L) != 0L) {
            TextViewBindingAdapter.setText(this.scoreText, note);
        }
        if ((dirtyFlags & 0x6002L) != 0L) {
            TextViewBindingAdapter.setText(this.percentText, title);
        }
        if ((dirtyFlags & 0x6004L) != 0L) {
            this.percentText.setVisibility(titleVisibility);
        }
        // The share button follows isSecondaryPreference and the retry button follows
        // isPrimaryPreference. Both are refreshed only on a view model change or a full refresh.
        if ((dirtyFlags & 0x6000L) != 0L) {
            ViewVisibilityKt.setVisibleIf(this.shareButton, isSecondaryPreference);
            ViewVisibilityKt.setVisibleIf(this.retryButton, isPrimaryPreference);
        }
        // labelOne takes its text from slot 7 and its visibility from slot 3, so each half can
        // update without the other.
        if ((dirtyFlags & 0x6080L) != 0L) {
            TextViewBindingAdapter.setText(this.labelOne, comment);
        }
        if ((dirtyFlags & 0x6008L) != 0L) {
            this.labelOne.setVisibility(commentVisibility);
        }
        if ((dirtyFlags & 0x6800L) != 0L) {
            TextViewBindingAdapter.setText(this.labelTwo, subtitle);
        }
        if ((dirtyFlags & 0x7000L) != 0L) {
            this.labelTwo.setVisibility(subtitleVisibility);
        }
        if ((dirtyFlags & 0x6200L) != 0L) {
            TextViewBindingAdapter.setText(this.labelThree, labelText);
        }
        if ((dirtyFlags & 0x6001L) != 0L) {
            this.labelThree.setVisibility(messageVisibility);
        }
        // scrollView and progressBar are both driven by the slot 4 value and are updated together.
        if ((dirtyFlags & 0x6010L) != 0L) {
            ViewVisibilityKt.setVisibleIf(this.scrollView, notLoading);
            ProgressBarUtils.setProgressShown(this.progressBar, loading);
        }
        // Runs the included binding's own pending work after this binding's views, on every pass.
        ViewDataBinding.executeBindingsOn(this.summaryBinding);
    }

    static {
        // 24 slots, matching the count passed to mapBindings.
        INCLUDES = new ViewDataBinding.IncludedLayouts(24);
        // Within slot 6 the part_examination_result_single_line layout is included. Its binding
        // lands in slot 15 and is cast to SummaryToggleBinding in the constructor.
        INCLUDES.setIncludes(6,
                new String[] {"part_examination_result_single_line"},
                new int[] {15},
                new int[] {ExaminationLayouts.part_examination_result_single_line});
        // Views that have ids but no binding expressions, placed into slots 16–23 by id.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(ExaminationIds.app_bar, 16);
        VIEWS_WITH_IDS.put(ExaminationIds.toolbar, 17);
        VIEWS_WITH_IDS.put(ExaminationIds.radio_group, 18);
        VIEWS_WITH_IDS.put(ExaminationIds.radio_button_first, 19);
        VIEWS_WITH_IDS.put(ExaminationIds.radio_button_second, 20);
        VIEWS_WITH_IDS.put(ExaminationIds.radar_chart, 21);
        VIEWS_WITH_IDS.put(ExaminationIds.radar_layout, 22);
        VIEWS_WITH_IDS.put(ExaminationIds.summary_layout, 23);
    }
}
