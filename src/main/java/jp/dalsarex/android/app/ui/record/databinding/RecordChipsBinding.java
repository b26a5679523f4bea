/*
 * Base type for the record-chips layout binding. It holds the five views every implementation
 * shares (two buttons, a chip group and two chips) along with the title and viewModel variables,
 * which subclasses assign and rebind through setTitle and setViewModel.
 */
package jp.dalsarex.android.app.ui.record.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import jp.dalsarex.android.app.ui.record.LayoutIds;
import jp.dalsarex.android.app.ui.record.RecordAmountViewModel;

/**
 * 勉強記録の入力の DataBinding.
 */
public abstract class RecordChipsBinding extends ViewDataBinding {
    // START declarations
    public final Button cancelButton;
    public final Button okButton;
    public final Chip firstChip;
    public final ChipGroup chipGroup;
    public final Chip secondChip;
    // END declarations

    protected String title;
    protected RecordAmountViewModel viewModel;


    /**
     * Binds an already inflated root through the default component.
     */
    public static RecordChipsBinding bind(View root) {
        return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RecordChipsBinding bindWithComponent(View root, Object component) {
        // The result is cast, so if the layout id yields a binding of another type, this throws
        // ClassCastException.
        return (RecordChipsBinding) ViewDataBinding.bind(component, root, LayoutIds.recordChipsLayout);
    }
    /**
     * Each view field is final and set once here. localFieldCount goes to ViewDataBinding, which
     * sizes its observed-field slots from it.
     */
    protected RecordChipsBinding(Object bindingComponent, View root, int localFieldCount, Button cancelButtonVal, Button okButtonVal, Chip firstChipVal, ChipGroup chipGroupVal, Chip secondChipVal) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButtonVal;
        this.okButton = okButtonVal;
        this.firstChip = firstChipVal;
        this.chipGroup = chipGroupVal;
        this.secondChip = secondChipVal;
    }

    public abstract void setViewModel(RecordAmountViewModel var);
    public abstract void setTitle(String title);

  /**
   * Returns the last value given to setTitle, or null before any call.
   */
  public String getTitle() {
    return title;
  }

  /**
   * Returns the last value given to setViewModel, or null before any call.
   */
  public RecordAmountViewModel getViewModel() {
    return viewModel;
  }
}
