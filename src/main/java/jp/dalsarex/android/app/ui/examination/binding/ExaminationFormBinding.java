/*
 * Two-way binds three TextInputEditTexts to the deviation, point and allotmentOfMarks LiveData of
 * an ExaminationScoreInputViewModel, and shows its title in the text view. Each LiveData gets its
 * own registration slot; a change there ORs a matching bit into dirtyFlags. setViewModel and
 * invalidateAll set higher bits, and each of these paths requests a rebind. executeBindings
 * consumes the flags and rereads only what the set bits require, while three
 * InverseBindingListeners carry user typing back into the same LiveData. dirtyFlags is read and
 * written only while holding this instance's lock.
 */
package jp.dalsarex.android.app.ui.examination.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;

import jp.dalsarex.android.app.ui.examination.ExaminationBR;
import jp.dalsarex.android.app.ui.examination.ExaminationIds;
import jp.dalsarex.android.app.ui.examination.result.input.ExaminationScoreInputViewModel;

public class ExaminationFormBinding extends ButtonTextBaseBinding  {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Only the button has no binding expression, so it is located by id into slot 5. Slots 0
        // to 4 hold the root, the text view and the three edit texts, matching the casts in the
        // private constructor.
        VIEW_IDS.put(ExaminationIds.button, 5);
    }

    /**
     * Bit meanings: 0x1 is a point change (slot 0), 0x2 a deviation change (slot 1), 0x4 an
     * allotmentOfMarks change (slot 2), 0x8 a new view model and 0x10 a full rebind. Each mask in
     * executeBindings combines one field bit with 0x8 and 0x10, e.g. 0x19 for point. The title's
     * mask 0x18 has no field bit.
     */
    private long dirtyFlags = -1L;

    private final LinearLayout rootLayout;

    private final TextInputEditText firstEditText;

    private final TextInputEditText secondEditText;

    private final TextInputEditText thirdEditText;

    public ExaminationFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
    }

    private ExaminationFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields match the three LiveData slots registered in executeBindings. The
        // button and text view are passed up to ButtonTextBaseBinding, which stores them as its
        // public fields.
        super(bindingComponent, root, 3
                , (Button) bindings[5]
                , (TextView) bindings[1]
        );
        rootLayout = ((LinearLayout) bindings[0]);
        rootLayout.setTag(null);
        firstEditText = ((TextInputEditText) bindings[2]);
        firstEditText.setTag(null);
        secondEditText = ((TextInputEditText) bindings[3]);
        secondEditText.setTag(null);
        thirdEditText = ((TextInputEditText) bindings[4]);
        thirdEditText.setTag(null);
        textView.setTag(null);
        // setRootTag links the root view back to this binding so DataBindingUtil.getBinding can
        // find it. invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, which is enough because 0x10 lies inside every mask.
                // The next pass therefore refreshes every view and also installs the three text
                // watchers.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a LiveData change that has not been applied
            // yet.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateLiveDataRegistration calls in executeBindings: slot 0
        // carries point, slot 1 deviation and slot 2 allotmentOfMarks. Any other slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelThirdText((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelSecondText((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelFirstText((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelThirdText(MutableLiveData<String> ViewModelThirdText, int fieldId) {
        if (fieldId == ExaminationBR._all) {
            synchronized(this) {
                // Apart from the outer catch-all, bit 0x1 matches only mask 0x19, so the next pass
                // rewrites just secondEditText from point.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondText(MutableLiveData<String> ViewModelSecondText, int fieldId) {
        if (fieldId == ExaminationBR._all) {
            synchronized(this) {
                // Bit 0x2 matches mask 0x1a, so only firstEditText is rewritten from deviation.
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstText(MutableLiveData<String> ViewModelFirstText, int fieldId) {
        if (fieldId == ExaminationBR._all) {
            synchronized(this) {
                // Bit 0x4 matches mask 0x1c, so only thirdEditText is rewritten from
                // allotmentOfMarks.
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller the variable is not part of this layout.
        // A value of another type makes the cast throw ClassCastException.
        if (ExaminationBR.viewModel == variableId) {
            setViewModel((ExaminationScoreInputViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ExaminationScoreInputViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x8 is inside masks 0x18, 0x19, 0x1a and 0x1c. The next pass therefore fetches all
            // three LiveData and the title from the new model and moves each registration, but it
            // does not reinstall the watchers.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(ExaminationBR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so bits set while the pass runs are
            // kept for a later pass. Example: with only 0x2 set, just the 0x1a branch and the
            // outer 0x1f test match, so only deviation is reread and only firstEditText changes.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData<String> viewModelThirdText = null;
        String viewModelSecondTextGetValue = null;
        String viewModelThirdTextTextViewBindingAdapterGetTextString = null;
        String viewModelFirstTextGetValue = null;
        String viewModelTitleGetValue = null;
        LiveData<String> viewModelSecondText = null;
        ExaminationScoreInputViewModel viewModel = this.viewModel;
        LiveData<String> viewModelFirstText = null;

        // 0x1f covers every bit, so a pass with nothing dirty skips all model reads.
        if ((dirtyFlags & 0x1fL) != 0) {
                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.point
                            viewModelSecondText = viewModel.getPoint();
                        }
                    // Runs even when the model is null; the registration in slot 0 is then dropped
                    // and secondEditText is later set to null.
                    updateLiveDataRegistration(0, viewModelSecondText);

                            if (viewModelSecondText != null) {
                                // read viewModel.point.getValue()
                                viewModelSecondTextGetValue = viewModelSecondText.getValue();
                            }
                }
                // The title is read as a plain value and not observed. It only changes after a new
                // model or a full rebind.
                if ((dirtyFlags & 0x18L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitleGetValue = viewModel.getTitle();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.deviation
                            viewModelFirstText = viewModel.getDeviation();
                        }
                    // Slot 1 follows deviation; a null model clears the registration and leaves
                    // firstEditText's value null.
                    updateLiveDataRegistration(1, viewModelFirstText);

                            if (viewModelFirstText != null) {
                                // read viewModel.deviation.getValue()
                                viewModelFirstTextGetValue = viewModelFirstText.getValue();
                            }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.allotmentOfMarks
                            viewModelThirdText = viewModel.getAllotmentOfMarks();
                        }
                    // Slot 2 follows allotmentOfMarks, whose change handler sets bit 0x4.
                    updateLiveDataRegistration(2, viewModelThirdText);

                            if (viewModelThirdText != null) {
                                // read viewModel.allotmentOfMarks.getValue()
                                viewModelThirdTextTextViewBindingAdapterGetTextString = viewModelThirdText.getValue();
                            }
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // TextViewBindingAdapter.setText leaves the view untouched when the new text matches
            // what it already shows. This stops text that a listener has just pushed into the
            // model from being written back over the user's input.
            TextViewBindingAdapter.setText(this.firstEditText, viewModelFirstTextGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Installed only on a full pass (0x10), i.e. after construction or invalidateAll. Each
            // watcher calls its inverse listener on every text change in its field.
            TextViewBindingAdapter.setTextWatcher(this.firstEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, firstEditTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.secondEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, secondEditTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.thirdEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, thirdEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.secondEditText, viewModelSecondTextGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.thirdEditText, viewModelThirdTextTextViewBindingAdapterGetTextString);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The text view only ever shows the title; it has no inverse listener.
            TextViewBindingAdapter.setText(this.textView, viewModelTitleGetValue);
        }
    }

    private InverseBindingListener firstEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.deviation.getValue()
            //         is viewModel.deviation.setValue((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(firstEditText);
            // The model is read at the moment of each edit, so typing before a model is set
            // changes nothing. With a model, firstEditText's text goes into deviation. If the
            // binding is observing deviation, the change comes back as bit 0x2, and the rebind
            // writes the same text, which setText ignores.
            ExaminationScoreInputViewModel viewModel = ExaminationFormBinding.this.viewModel;
            if (viewModel != null) {
                // read viewModel.deviation
                MutableLiveData<String> viewModelFirstText = viewModel.getDeviation();
                if (viewModelFirstText != null) {
                    viewModelFirstText.setValue(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener secondEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.point.getValue()
            //         is viewModel.point.setValue((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(secondEditText);
            // secondEditText's text goes into point. Any echo arrives through slot 0 as bit 0x1. A
            // null model or null LiveData drops the edit.
            ExaminationScoreInputViewModel viewModel = ExaminationFormBinding.this.viewModel;
            if (viewModel != null) {
                // read viewModel.point
                MutableLiveData<String> viewModelSecondText = viewModel.getPoint();
                if (viewModelSecondText != null) {
                    viewModelSecondText.setValue(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener thirdEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.allotmentOfMarks.getValue()
            //         is viewModel.allotmentOfMarks.setValue((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(thirdEditText);
            // thirdEditText's text goes into allotmentOfMarks. Any echo arrives through slot 2 as
            // bit 0x4. A null model or null LiveData drops the edit.
            ExaminationScoreInputViewModel viewModel = ExaminationFormBinding.this.viewModel;
            if (viewModel != null) {
                // read viewModel.allotmentOfMarks
                MutableLiveData<String> viewModelThirdText = viewModel.getAllotmentOfMarks();
                if (viewModelThirdText != null) {
                    viewModelThirdText.setValue(callbackArg_0);
                }
            }
        }
    };
}
