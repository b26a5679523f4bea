/*
 * Renders an FsScheduleDetailViewModel onto the schedule detail screen. It watches four LiveData
 * values of the view model and, on each rebind, copies schedule fields, loading state, recurrence
 * text and material id into the text and visibility of the views and into the included thumbnail
 * binding. Change callbacks and setters only set bits in dirtyFlags. executeBindings swaps those
 * bits out under the lock, runs just the blocks whose mask overlaps them, and ends by flushing the
 * nested thumbnail binding.
 */
package jp.dalsarex.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.entity.network.forschool.FsSchedule;
import jp.dalsarex.android.app.entity.network.forschool.FsScheduleLearningMaterial;
import jp.dalsarex.android.app.entity.network.forschool.FsScheduleMaterialSchedule;
import jp.dalsarex.android.app.forschool.schedule.FsScheduleDetailViewModel;
import jp.dalsarex.android.app.forschool.schedule.ScheduleViewBindingsKt;
import jp.dalsarex.android.app.ui.common.binding2.LearningMaterialThumbnailBinding;
import jp.dalsarex.android.app.ui.common.extensions.ProgressBarUtils;
import jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt;

public class FsFragmentScheduleDetailBindingImpl extends FsFragmentScheduleDetailBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final LinearLayout containerLayout;

  /**
   * Bit layout: 0x1 thumbnail, 0x2 the LiveData in slot 1 (from getRecurrenceText), 0x4 schedule,
   * 0x8 loading, 0x10 material id, 0x20 view model replaced and 0x40 full invalidation. Bits 0x80
   * to 0x1000 are only ever set on the local copy inside executeBindings, so they never persist
   * here.
   */
  private long dirtyFlags = -1L;

  static {
    // Twenty slots: indices 0 to 13 are tagged views, 14 receives the binding of the layout
    // included inside slot 3, and 15 to 19 are views found by id alone.
    sIncludes = new ViewDataBinding.IncludedLayouts(20);
    sIncludes.setIncludes(3,
        new String[] {"learning_material_thumbnail"},
        new int[] {14},
        new int[] {R.layout.learning_material_thumbnail});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar_layout, 15);
    sViewsWithIds.put(R.id.toolbar, 16);
    sViewsWithIds.put(R.id.material_barrier, 17);
    sViewsWithIds.put(R.id.schedule_locale_title_text, 18);
    sViewsWithIds.put(R.id.schedule_description_title_text, 19);
  }

  public FsFragmentScheduleDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private FsFragmentScheduleDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 5 reserves observation slots 0 to 4, the same indices onFieldChange
    // dispatches on.
    super(bindingComponent, root, 5
        , (AppBarLayout) bindings[15]
        , (LearningMaterialThumbnailBinding) bindings[14]
        , (ConstraintLayout) bindings[3]
        , (Barrier) bindings[17]
        , (TextView) bindings[8]
        , (TextView) bindings[7]
        , (ContentLoadingProgressBar) bindings[1]
        , (TextView) bindings[5]
        , (LinearLayout) bindings[12]
        , (TextView) bindings[13]
        , (TextView) bindings[19]
        , (LinearLayout) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[18]
        , (TextView) bindings[6]
        , (TextView) bindings[4]
        , (ScrollView) bindings[2]
        , (Space) bindings[9]
        , (Toolbar) bindings[16]
        );
    // Links the included thumbnail binding to this one as its container.
    setContainedBinding(this.learningMaterialThumbnail);
    // Clears the binding tags the layout put on the views that are now held as fields.
    this.rootLayout.setTag(null);
    this.localeText.setTag(null);
    this.titleText.setTag(null);
    this.containerLayout = (LinearLayout) bindings[0];
    this.containerLayout.setTag(null);
    this.progressBar.setTag(null);
    this.dateText.setTag(null);
    this.materialsLayout.setTag(null);
    this.subjectText.setTag(null);
    this.linksLayout.setTag(null);
    this.locationText.setTag(null);
    this.timeText.setTag(null);
    this.notesText.setTag(null);
    this.contentScroll.setTag(null);
    this.materialSpace.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int index, Object object, int fieldId) {
    // The index is the slot used with updateLiveDataRegistration. Slot 0 is the thumbnail and
    // slots 1 to 4 are the view model reads in executeBindings. Each handler only reacts to
    // fieldId 0, meaning the whole value changed.
    switch (index) {
        case 0 :
            return onChangeThumbnail((LearningMaterialThumbnailBinding) object, fieldId);
        case 1 :
            return onChangeLocaleName((LiveData<String>) object, fieldId);
        case 2 :
            return onChangeSchedule((androidx.lifecycle.MutableLiveData<jp.dalsarex.android.app.entity.network.forschool.FsSchedule>) object, fieldId);
        case 3 :
            return onChangeVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        case 4 :
            return onChangeSubtitle((LiveData<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeThumbnail(LearningMaterialThumbnailBinding thumbnail, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 1 holds the LiveData returned by getRecurrenceText; the bit 0x2 it sets drives the time
   * text block.
   */
  private boolean onChangeLocaleName(LiveData<String> localeName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSchedule(androidx.lifecycle.MutableLiveData<jp.dalsarex.android.app.entity.network.forschool.FsSchedule> schedule, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 3 holds the LiveData returned by getLoading.
   */
  private boolean onChangeVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> visibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 4 holds the LiveData returned by getMaterialId, which feeds the thumbnail subtitle.
   */
  private boolean onChangeSubtitle(LiveData<String> subtitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Bits are read and cleared in one locked step, so a change arriving during the bind sets
    // fresh bits for the next pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    FsScheduleDetailViewModel viewModel = mViewModel;
    boolean descriptionVisible = false;
    boolean recurrenceTextVisible = false;
    java.lang.String scheduleLocale = null;
    boolean scheduleLocaleNotNull = false;
    boolean scheduleSummaryNotNull = false;
    boolean materialScheduleNotNull = false;
    boolean descriptionNotNull = false;
    FsSchedule fSchedule = null;
    java.lang.Boolean visibilityF = null;
    java.lang.String materialScheduleGetDescription = null;
    java.lang.String subtitleF = null;
    java.lang.String scheduleSummary = null;
    boolean visibilityFalseContentScrollVisibilityGONEVISIBLE = false;
    java.lang.String recurrenceTextF = null;
    java.lang.String titleTextGetMaterialTitle = null;

    // 0x7e spans bits 0x2 to 0x40, so a pass triggered only by the thumbnail bit 0x1 reads nothing
    // from the view model.
    if ((dirtyFlags & 0x7eL) != 0) {


        // 0x62 means the recurrence slot changed, a new view model was set or a full invalidation
        // ran. Re-registering each time keeps slot 1 pointed at the current view model's LiveData,
        // and a null LiveData clears the slot.
        if ((dirtyFlags & 0x62L) != 0) {
            LiveData<String> recurrenceText = null;
            if (viewModel != null) {
                // read viewModel.recurrenceText
                recurrenceText = viewModel.getRecurrenceText();
            }
            updateLiveDataRegistration(1, recurrenceText);


            // A missing value counts as visible: null makes the emptiness check false and its
            // negation true. An empty string gives isEmpty true, so the time text is hidden.
            if (recurrenceText != null) {
                // read viewModel.recurrenceText.getValue()
                recurrenceTextF = recurrenceText.getValue();
            }


            // read !viewModel.recurrenceText.getValue().isEmpty()
            recurrenceTextVisible = !(recurrenceTextF != null ? recurrenceTextF.isEmpty() : false);
        }
        // 0x64 covers schedule changes. Every field read below stays null when the view model, its
        // LiveData or the current value is null.
        if ((dirtyFlags & 0x64L) != 0) {
            LiveData<FsSchedule> schedule = null;
            FsScheduleMaterialSchedule scheduleMaterialSchedule = null;
            FsScheduleLearningMaterial scheduleGetLearningMaterial = null;
            if (viewModel != null) {
                // read viewModel.schedule
                schedule = viewModel.getSchedule();
            }
            updateLiveDataRegistration(2, schedule);


            if (schedule != null) {
                // read viewModel.schedule.getValue()
                fSchedule = schedule.getValue();
            }
            if (fSchedule != null) {
                // read viewModel.schedule.getValue().locale
                scheduleLocale = fSchedule.getLocale();
                // read viewModel.schedule.getValue().summary
                scheduleSummary = fSchedule.getSummary();
                // read viewModel.schedule.getValue().materialSchedule
                scheduleMaterialSchedule = fSchedule.getMaterialSchedule();
                // read viewModel.schedule.getValue().description
                materialScheduleGetDescription = fSchedule.getDescription();
            }
            // These null checks feed the later visibility choices, and a null schedule makes all
            // four false.
            scheduleLocaleNotNull = scheduleLocale != null;
            scheduleSummaryNotNull = scheduleSummary != null;
            materialScheduleNotNull = scheduleMaterialSchedule != null;
            descriptionNotNull = materialScheduleGetDescription != null;

            // bits 0x80 and above mark which strings are non-null, so isEmpty() is only read on those
            if (scheduleLocaleNotNull) {
                dirtyFlags |= 0x400L;
            } else {
                dirtyFlags |= 0x200L;
            }
            if (scheduleSummaryNotNull) {
                dirtyFlags |= 0x100L;
            } else {
                dirtyFlags |= 0x80L;
            }
            if (descriptionNotNull) {
                dirtyFlags |= 0x1000L;
            } else {
                dirtyFlags |= 0x800L;
            }

            // The title sits two levels down, and a null at either level leaves it null.
            if (scheduleMaterialSchedule != null) {
                // read viewModel.schedule.getValue().materialSchedule.learningMaterial
                scheduleGetLearningMaterial = scheduleMaterialSchedule.getLearningMaterial();
            }


            if (scheduleGetLearningMaterial != null) {
                // read viewModel.schedule.getValue().materialSchedule.learningMaterial.materialTitle
                titleTextGetMaterialTitle = scheduleGetLearningMaterial.getMaterialTitle();
            }
        }
        // 0x68 means the loading slot changed, a new view model was set or a full invalidation
        // ran.
        if ((dirtyFlags & 0x68L) != 0) {
            LiveData<Boolean> visibility = null;
            if (viewModel != null) {
                // read viewModel.loading
                visibility = viewModel.getLoading();
            }
            updateLiveDataRegistration(3, visibility);


            // safeUnbox turns a null Boolean into false. The content scroll is therefore visible
            // both when loading is false and when it has no value yet.
            if (visibility != null) {
                // read viewModel.visibility.getValue()
                visibilityF = visibility.getValue();
            }


            // read !ViewDataBinding.safeUnbox(viewModel.visibility.getValue())
            visibilityFalseContentScrollVisibilityGONEVISIBLE = !ViewDataBinding.safeUnbox(visibilityF);
        }
        // 0x70 means the material id slot changed, a new view model was set or a full invalidation
        // ran.
        if ((dirtyFlags & 0x70L) != 0) {
            LiveData<String> subtitle = null;
            if (viewModel != null) {
                // read viewModel.materialId
                subtitle = viewModel.getMaterialId();
            }
            updateLiveDataRegistration(4, subtitle);


            if (subtitle != null) {
                // read viewModel.subtitle.getValue()
                subtitleF = subtitle.getValue();
            }
        }
    }
    // These read bits 0x1000, 0x400 and 0x100, which are set just above, and each result is false
    // when its bit is absent. Example: a locale of "" sets 0x400, isEmpty is true, so
    // scheduleLocaleNotEmpty is false and linksLayout is hidden.
    boolean descriptionNotEmpty = (dirtyFlags & 0x1000L) != 0 ? !(materialScheduleGetDescription != null ? materialScheduleGetDescription.isEmpty() : false) : false;
    boolean scheduleLocaleNotEmpty = (dirtyFlags & 0x400L) != 0 ? !(scheduleLocale != null ? scheduleLocale.isEmpty() : false) : false;
    boolean scheduleSummaryNotEmpty = (dirtyFlags & 0x100L) != 0 ? !(scheduleSummary != null ? scheduleSummary.isEmpty() : false) : false;
    if ((dirtyFlags & 0x64L) != 0) {
        if (!scheduleSummaryNotNull) {
            scheduleSummaryNotEmpty = false;
        }
        if (!scheduleLocaleNotNull) {
            scheduleLocaleNotEmpty = false;
        }
        // The description area shows only when the description is non-null and non-empty;
        // otherwise descriptionVisible keeps its false default.
        if (descriptionNotNull) {
            descriptionVisible = descriptionNotEmpty;
        }
    } else {
        scheduleSummaryNotEmpty = false;
        scheduleLocaleNotEmpty = false;
    }
    if ((dirtyFlags & 0x70L) != 0) {

        this.learningMaterialThumbnail.setSubtitle(subtitleF);
    }
    // The thumbnail root, the locale text, the title text and the material space all follow
    // whether the schedule has a material schedule, not whether a title is present.
    if ((dirtyFlags & 0x64L) != 0) {

        this.learningMaterialThumbnail.setTitle(titleTextGetMaterialTitle);
        ViewVisibilityKt.setVisibleIf(this.learningMaterialThumbnail.getRoot(), materialScheduleNotNull);
        // The material plan and date range helpers receive the whole schedule object, which may be
        // null.
        ScheduleViewBindingsKt.bindScheduleMaterialPlan(this.localeText, fSchedule);
        ViewVisibilityKt.setVisibleIf(this.localeText, materialScheduleNotNull);
        TextViewBindingAdapter.setText(this.titleText, titleTextGetMaterialTitle);
        ViewVisibilityKt.setVisibleIf(this.titleText, materialScheduleNotNull);
        ScheduleViewBindingsKt.bindScheduleDateRange(this.dateText, fSchedule);
        ViewVisibilityKt.setVisibleIf(this.materialsLayout, descriptionVisible);
        TextViewBindingAdapter.setText(this.subjectText, materialScheduleGetDescription);
        // The links row shows when the locale is non-empty, while the locale string itself goes to
        // the location text.
        ViewVisibilityKt.setVisibleIf(this.linksLayout, scheduleLocaleNotEmpty);
        TextViewBindingAdapter.setText(this.locationText, scheduleLocale);
        TextViewBindingAdapter.setText(this.notesText, scheduleSummary);
        ViewVisibilityKt.setVisibleIf(this.notesText, scheduleSummaryNotEmpty);
        ViewVisibilityKt.setVisibleIf(this.materialSpace, materialScheduleNotNull);
    }
    // Count 5 is pushed only on a full invalidation (0x40), so it is not reapplied when the view
    // model or any LiveData changes.
    if ((dirtyFlags & 0x40L) != 0) {

        this.learningMaterialThumbnail.setCount(5);
    }
    if ((dirtyFlags & 0x68L) != 0) {

        // The progress bar receives the raw Boolean, null included, while the scroll view uses the
        // unboxed inverse.
        ProgressBarUtils.setProgressShown(this.progressBar, visibilityF);
        ViewVisibilityKt.setVisibleIf(this.contentScroll, visibilityFalseContentScrollVisibilityGONEVISIBLE);
    }
    if ((dirtyFlags & 0x62L) != 0) {

        TextViewBindingAdapter.setText(this.timeText, recurrenceTextF);
        ViewVisibilityKt.setVisibleIf(this.timeText, recurrenceTextVisible);
    }
    // Runs after the thumbnail setters above, so the values set in this pass reach the thumbnail's
    // views right away.
    ViewDataBinding.executeBindingsOn(this.learningMaterialThumbnail);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included thumbnail binding counts as pending here too.
    if (learningMaterialThumbnail.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only 0x40 is set, yet every block mask in executeBindings contains 0x40, so each block
        // reruns and all four LiveData slots are re-registered.
        dirtyFlags = 0x40L;
    }
    learningMaterialThumbnail.invalidateAll();
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.learningMaterialThumbnail.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 87 is the same id that setViewModel notifies. Any other id is reported as not handled.
    if (87 == variableId) {
      setViewModel((FsScheduleDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(FsScheduleDetailViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Bit 0x20 is in the masks 0x62, 0x64, 0x68 and 0x70 but not in the count block's 0x40, so a
      // new view model re-reads all four LiveData slots without resetting the count.
      dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(87);
    super.requestRebind();
  }
}
