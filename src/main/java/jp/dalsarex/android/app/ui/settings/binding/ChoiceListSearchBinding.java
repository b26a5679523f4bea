/*
 * Keeps the search field of the choice list in two-way sync with the view model's query LiveData.
 * Three paths set bits in mDirtyFlags and request a rebind: invalidateAll, setViewModel, and
 * onFieldChange when the observed LiveData emits. executeBindings then takes and clears the bits,
 * moves the observer to the current query LiveData and writes its value into searchInput. In the
 * other direction, textListener copies each edit in searchInput back into that LiveData.
 */
package jp.dalsarex.android.app.ui.settings.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import jp.dalsarex.android.app.ui.settings.BR;
import jp.dalsarex.android.app.ui.settings.SettingsViewIds;
import jp.dalsarex.android.app.ui.settings.choice.ChoiceCollegeViewModel;

public class ChoiceListSearchBinding extends ChoiceListBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their index in the array that mapBindings fills; indexes 2 to 7 come from
     * here, while 0 (the root layout) and 1 (searchInput) are found through layout tags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(SettingsViewIds.appBar, 2);
        sViewsWithIds.put(SettingsViewIds.toolbar, 3);
        sViewsWithIds.put(SettingsViewIds.choiceBox, 4);
        sViewsWithIds.put(SettingsViewIds.queryLayout, 5);
        sViewsWithIds.put(SettingsViewIds.confirmButton, 6);
        sViewsWithIds.put(SettingsViewIds.choiceList, 7);
    }
    private final LinearLayout rootLayout;
    /**
     * Runs on every text change in searchInput and reads the current view model each time, so an
     * edit made while there is no view model or no query LiveData is dropped, not stored.
     */
    private InverseBindingListener textListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.query: writes the edited text back
            final String viewModelQueryGet = TextViewBindingAdapter.getTextString(searchInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ChoiceCollegeViewModel viewModel = choiceViewModel;
            // viewModel.getQuery()
            MutableLiveData<String> viewModelQuery = null;
            // viewModel.getQuery() != null
            boolean viewModelQueryJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {





                viewModelQuery = viewModel.getQuery();

                viewModelQueryJavaLangObjectNull = (viewModelQuery) != (null);
                if (viewModelQueryJavaLangObjectNull) {




                    viewModelQuery.setValue(((String) (viewModelQueryGet)));
                }
            }
        }
    };
    /**
     * Bit 0x1 marks the query LiveData as changed, 0x2 a new view model and 0x4 a full
     * invalidation; access is guarded by this, because listeners set bits while executeBindings
     * clears them.
     */
    private long mDirtyFlags = -1L;

    public ChoiceListSearchBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots, because the highest index the layout uses is 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ChoiceListSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the query LiveData, observed as slot 0.
        super(bindingComponent, root, 1
                , (com.google.android.material.appbar.AppBarLayout) bindings[2]
                , (com.google.android.material.textfield.TextInputLayout) bindings[5]
                , (com.google.android.material.textfield.TextInputEditText) bindings[1]
                , (com.google.android.material.card.MaterialCardView) bindings[4]
                , (com.dr1009.app.emptyrecyclerview.EmptyRecyclerView) bindings[7]
                , (android.widget.Button) bindings[6]
                , (androidx.appcompat.widget.Toolbar) bindings[3]
                );
        // Clears the tag that mapBindings used to find this view; the root layout gets the same
        // treatment below.
        this.searchInput.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets 0x4 so the first executeBindings both fills the text and installs textListener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, because 0x4 alone already selects every section of
                // executeBindings.
                mDirtyFlags = 0x4L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; slot 0 is the query
        // LiveData, and any other slot returns false, so the base schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onTextChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onTextChanged(MutableLiveData<String> viewModelText, int fieldId) {
        // Only BR._all notifications set 0x1; returning true makes the base schedule a rebind,
        // which pushes the new query value into searchInput.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ChoiceCollegeViewModel ViewModel) {
        // Sets 0x2 and rebinds so the observer moves from the old query LiveData to the new one;
        // with null, the next bind sets searchInput's text to null.
        this.choiceViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true only for BR.viewModel, so a caller can tell that any other id was not
        // applied.
        if (BR.viewModel == variableId) {
            setViewModel((jp.dalsarex.android.app.ui.settings.choice.ChoiceCollegeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock so that a change arriving while
            // bindings run sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelQueryGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQuery = null;
        jp.dalsarex.android.app.ui.settings.choice.ChoiceCollegeViewModel choiceViewModel = this.choiceViewModel;

        // 0x7 covers all three bits, so any change re-reads the query; for example, dirtyFlags of
        // 0x1 after the user's own edit comes back through the LiveData still enters here.
        if ((dirtyFlags & 0x7L) != 0) {


                if (choiceViewModel != null) {
                    // read viewModel.query
                    viewModelQuery = choiceViewModel.getQuery();
                }
                // When the view model or its query is missing this passes null, which drops the
                // previous observer so an old LiveData can no longer mark this binding dirty.
                updateLiveDataRegistration(0, viewModelQuery);


                if (viewModelQuery != null) {
                    // read viewModel.query.value
                    viewModelQueryGet = viewModelQuery.getValue();
                }
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // An edit that comes back through the LiveData arrives here unchanged, and
            // TextViewBindingAdapter.setText skips text equal to what the view already shows, so
            // the round trip does not rewrite the field.
            TextViewBindingAdapter.setText(this.searchInput, viewModelQueryGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only a full invalidation (0x4) installs the watcher, so a new view model or a query
            // change does not add it again.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, textListener);
        }
    }
}
