/*
 * Binds the choice editing layout to a ChoiceHighSchoolViewModel in both directions. Its query
 * LiveData fills the input field, and a text watcher writes typed text back into that LiveData.
 * setChoice, LiveData callbacks and invalidateAll only raise bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object lock and applies them
 * to the views. The constructor's invalidateAll makes the first pass attach the watcher and push
 * the initial text.
 */
package jp.dalsarex.android.app.ui.settings.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.dr1009.app.emptyrecyclerview.EmptyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import jp.dalsarex.android.app.ui.settings.BR;
import jp.dalsarex.android.app.ui.settings.R;
import jp.dalsarex.android.app.ui.settings.choice.ChoiceHighSchoolViewModel;

/**
 * Dirty bits: 0x1 = query (local field 0), 0x2 = choice replaced, 0x4 = one-time setup set by invalidateAll().
 * 0x7 is any of them.
 */
public class ChoiceListEditBindingImpl extends ChoiceEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private InverseBindingListener inputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String oldChoiceQueryGetValue = TextViewBindingAdapter.getTextString(inputText);
            ChoiceHighSchoolViewModel choice = ChoiceListEditBindingImpl.this.mChoice;
            final boolean choiceJavaLangObjectNull = choice != null;
            if (choiceJavaLangObjectNull) {
                androidx.lifecycle.MutableLiveData<String> choiceQuery = choice.getQuery();
                final boolean choiceQueryJavaLangObjectNull = choiceQuery != null;
                if (choiceQueryJavaLangObjectNull) {
                    choiceQuery.setValue(oldChoiceQueryGetValue);
                }
            }
        }
    };
    /**
     * -1 marks every bit dirty until invalidateAll() in the constructor replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout rootLayout;

    static {
        sIncludes = null;
        // Maps each listed view id to its slot in the 8-entry array built by mapBindings; slots 0
        // and 1 hold the root layout and the input field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.card, 4);
        sViewsWithIds.put(R.id.input_layout, 5);
        sViewsWithIds.put(R.id.button, 6);
        sViewsWithIds.put(R.id.empty_recyclerview, 7);
    }

    public ChoiceListEditBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    // 定義済みのデータをバインド
    private ChoiceListEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0, which executeBindings uses for the
        // query LiveData.
        super(bindingComponent, root, 1
                , (AppBarLayout) bindings[2]
                , (TextInputEditText) bindings[1]
                , (TextInputLayout) bindings[5]
                , (MaterialCardView) bindings[4]
                , (EmptyRecyclerView) bindings[7]
                , (Button) bindings[6]
                , (Toolbar) bindings[3]
        );
        this.inputText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Overwrites the initial -1 with the setup bit alone and schedules the first
        // executeBindings pass.
        invalidateAll();
    }

    // 各変数のチェック
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeInputText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeInputText(androidx.lifecycle.MutableLiveData<String> observable, int fieldId) {
        // Any field id other than BR._all leaves the flags alone and returns false, so it causes
        // no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // ViewModelをlayoutにセット
    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean variableSet = true;
        // Accepts only BR.viewModel; any other id returns false and leaves the model unchanged.
        if (BR.viewModel == variableId) {
            setChoice((ChoiceHighSchoolViewModel) object);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setChoice(@Nullable ChoiceHighSchoolViewModel choice) {
        this.mChoice = choice;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            // Flags are copied and zeroed inside the lock, so a change that arrives while views
            // are updated sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ChoiceHighSchoolViewModel choice = this.mChoice;
        LiveData<String> choiceQuery = null;
        String choiceQueryGetValue = null;

        // セットに対応したvalueの変更
        if ((dirtyFlags & 0x7L) != 0) {

            if (choice != null) {
                // リードデータ
                choiceQuery = choice.getQuery();
            }

            // Re-registering slot 0 on every pass moves observation to the current model's query;
            // passing null when there is no model stops observing the old one.
            this.updateLiveDataRegistration(0, choiceQuery);

            choiceQueryGetValue = (choiceQuery != null) ? choiceQuery.getValue() : null;


        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: after setChoice with a model whose query holds "abc", flags are 0x2, so the
            // field becomes "abc"; with no model the field gets null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputText, choiceQueryGetValue);
        }
        // 変化通知
        if ((dirtyFlags & 0x4L) != 0) {

            // inverse binding
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputText, null, null, null, inputListener);

        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            final boolean mDirtyFlagsJavaLangObjectNull = mDirtyFlags != 0;
            if (mDirtyFlagsJavaLangObjectNull) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than OR-ing, yet 0x4 alone still falls inside the 0x7 mask, so the
            // next pass redoes every step.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

}
