/*
 * Binds the login code form to a LoginViewModel. The code input LiveData fills the text field and
 * also decides whether the button is enabled. A text watcher copies typed text back into that
 * LiveData, and the button's click calls confirmAddress on the model. setLogin and LiveData
 * callbacks only set dirty bits and request a rebind; executeBindings takes the bits under the
 * lock and updates the views. The setup bit from the constructor's invalidateAll makes the first
 * pass attach the watcher and click listener.
 */
package jp.dalsarex.android.app.ui.settings.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import jp.dalsarex.android.app.ui.settings.BR;
import jp.dalsarex.android.app.ui.settings.R;
import jp.dalsarex.android.app.ui.settings.login.LoginViewModel;
import jp.dalsarex.android.app.ui.settings.menu.listener.PositionClickListener;

/**
 * Dirty bits: 0x1 = input text (local field 0), 0x2 = login replaced, 0x4 = one-time setup set by
 * invalidateAll(). 0x7 is any of them.
 */
public class LoginFormBindingImpl extends LoginBinding implements PositionClickListener.Callback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Text-to-model half of the two-way binding: copies the field's current text into
     * getCodeInput(); nothing is stored when no model or no LiveData is present.
     */
    @NonNull
    private InverseBindingListener inputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String oldLoginInputTextGetValue = TextViewBindingAdapter.getTextString(inputText);
            LoginViewModel login = LoginFormBindingImpl.this.mLogin;
            final boolean loginJavaLangObjectNull = login != null;
            if (loginJavaLangObjectNull) {
                androidx.lifecycle.MutableLiveData<String> loginInputText = login.getCodeInput();
                final boolean loginInputTextJavaLangObjectNull = loginInputText != null;
                if (loginInputTextJavaLangObjectNull) {
                    loginInputText.setValue(oldLoginInputTextGetValue);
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
    private final ScrollView rootScroll;
    @NonNull
    private final TextInputEditText inputText;
    @NonNull
    private final View.OnClickListener clickListener;

    static {
        sIncludes = null;
        // Slots 3 to 5 come from this id map; the constructor reads slots 0 to 2 as the root
        // scroll view, the input field and the button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.description_text, 3);
        sViewsWithIds.put(R.id.login_input_layout, 4);
        sViewsWithIds.put(R.id.title_text, 5);
    }

    public LoginFormBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    // 定義済みのデータをバインド
    private LoginFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 observes the code input LiveData.
        super(bindingComponent, root, 1
                , (Button) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextInputLayout) bindings[4]
        );
        this.button.setTag(null);
        this.rootScroll = (ScrollView) bindings[0];
        this.rootScroll.setTag(null);
        this.inputText = (TextInputEditText) bindings[1];
        this.inputText.setTag(null);
        setRootTag(root);
        // Built once here with this binding as callback and position 1; it is attached to the
        // button only on the setup pass.
        this.clickListener = new PositionClickListener(this, 1);// クリックイベント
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
        // Any field id other than BR._all leaves the flags unchanged and returns false.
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
        // Only BR.viewModel is recognised; for other ids the method returns false without touching
        // the model.
        if (BR.viewModel == variableId) {
            setLogin((LoginViewModel) object);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLogin(@Nullable LoginViewModel login) {
        this.mLogin = login;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    // クリックイベント
    @Override
    public final void onItemClick(int position, View view) {
        // Reads the model at click time, so a click before setLogin or after setLogin(null) does
        // nothing; position and view are ignored.
        LoginViewModel login = this.mLogin;
        final boolean loginJavaLangObjectNull = login != null;
        if (loginJavaLangObjectNull) {
            login.confirmAddress();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            // Snapshot and reset under the lock, so bits set by a change during this pass trigger
            // another pass rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        LoginViewModel login = this.mLogin;
        LiveData<String> loginInputText = null;
        String loginInputTextGetValue = null;
        boolean loginInputTextGetValueString = false;

        // セットに対応したvalueの変更
        if ((dirtyFlags & 0x7L) != 0) {

            if (login != null) {
                // リードデータ
                loginInputText = login.getCodeInput();
            }

            // Re-registering on each pass follows the current model's LiveData and drops the
            // previous one when the model is replaced or cleared.
            this.updateLiveDataRegistration(0, loginInputText);

            loginInputTextGetValue = (loginInputText != null) ? loginInputText.getValue() : null;


// データ反射処理
            if (loginInputTextGetValue != null) {
                // Worked values: "" gives isEmpty true, flipped to false, so the button is
                // disabled; "12" gives false, flipped to true; null skips this line and the false
                // default flips to true.
                loginInputTextGetValueString = loginInputTextGetValue.isEmpty();
            }
            // enabled unless the text is present and empty
            loginInputTextGetValueString ^= true;
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // Both views are refreshed on every dirty pass, whichever of the three bits caused it.
            this.button.setEnabled(loginInputTextGetValueString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputText, loginInputTextGetValue);
        }
        // 変化通知
        if ((dirtyFlags & 0x4L) != 0) {

            // inverse binding
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputText, null, null, null, inputListener);
            // Setup-only, so the watcher and the click listener are each attached a single time.
            this.button.setOnClickListener(clickListener);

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
            // Replaces any pending bits with 0x4, which the 0x7 mask still treats as a full
            // rebind.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

}
