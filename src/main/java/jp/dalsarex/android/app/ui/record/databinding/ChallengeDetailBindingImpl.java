/*
 * Pushes a ChallengeShareViewModel's share text and Twitter share state into the challenge detail
 * layout, and passes a StudyChallenge to an included challenge part binding. setChallenge,
 * setPresenter and LiveData changes each set a bit in mDirtyFlags and request a rebind.
 * executeBindings then takes the bits and refreshes only what they cover. The share text field is
 * two-way: challengeTextWatcher writes edits back to the presenter's share text. The included part
 * is invalidated, given the lifecycle owner and executed together with this binding.
 */
package jp.dalsarex.android.app.ui.record.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;

import jp.dalsarex.android.app.entity.network.StudyChallenge;
import jp.dalsarex.android.app.ui.common.LayoutIds;
import jp.dalsarex.android.app.ui.common.binding2.ChallengePartBinding;
import jp.dalsarex.android.app.ui.common.view.SwitchTwitterShare;
import jp.dalsarex.android.app.ui.record.ChallengeShareViewModel;
import jp.dalsarex.android.app.ui.record.MeasurementNavIds;
import jp.dalsarex.android.app.ui.record.RequestCodes;

public class ChallengeDetailBindingImpl extends ChallengeDetailBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Attached to the share text field on a full rebind. Each edit is copied into
     * presenter.getShareText(), and it is not stored when the presenter or that LiveData is null.
     * The write fires slot 0, which sets the same text back; TextViewBindingAdapter.setText
     * ignores unchanged text.
     */
    private InverseBindingListener challengeTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String challengeTextCInflated = TextViewBindingAdapter.getTextString(mboundView9);
            ChallengeShareViewModel presenterC = presenter;
            if (presenterC != null) {
                MutableLiveData<String> presenterCText = presenterC.getShareText();
                if (presenterCText != null) {
                    presenterCText.setValue(challengeTextCInflated);
                }
            }
        }
    };
    // One bit per observed field, 0x4 for challenge, 0x8 for presenter, 0x10 for a full rebind
    private long mDirtyFlags = -1L;
    /**
     * These views have bindings but are not exposed by the base class. mboundView1 is the
     * container at index 1 holding the include, mboundView3 is the included part binding from
     * index 4, mboundView9 is the share text field from index 2, and mboundView0 is the root
     * scroll view.
     */
    private final LinearLayout mboundView1;
    private final ChallengePartBinding mboundView3;
    private final ScrollView mboundView0;
    private final TextInputEditText mboundView9;

    static {
        // Ten binding slots. The view at index 1 includes timeline_item_study_challenge_part, and
        // its binding is stored at index 4.
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(1, new String[]{"timeline_item_study_challenge_part"},
            new int[]{4}, new int[]{LayoutIds.timeline_item_study_challenge_part});
        // Views with ids but no binding expression. They are mapped to indexes 5 to 9 and handed
        // to the base constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(MeasurementNavIds.description_text, 5);
        sViewsWithIds.put(MeasurementNavIds.title_text, 6);
        sViewsWithIds.put(MeasurementNavIds.label_text, 7);
        sViewsWithIds.put(MeasurementNavIds.save_button, 8);
        sViewsWithIds.put(MeasurementNavIds.add_button, 9);
    }

    public ChallengeDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ChallengeDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 for the share text and 1 for the Twitter share state. bindings[7]
        // fills the textView parameter, and bindings[3] becomes twitterShare.
        super(bindingComponent, root, 2
                , (Button) bindings[9]
                , (Button) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (SwitchTwitterShare) bindings[3]
                );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (jp.dalsarex.android.app.ui.common.binding2.ChallengePartBinding) bindings[4];
        // Registers the included part as a child, so its rebind requests go through this binding.
        setContainedBinding(this.mboundView3);
        this.mboundView9 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView9.setTag(null);
        this.twitterShare.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Returns true while any bit of this binding is set or the included part has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces all bits with 0x10, which every mask in executeBindings includes. The included part
     * is invalidated too before a rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        mboundView3.invalidateAll();
        requestRebind();
    }

    /**
     * Slot 0 maps to bit 0x1 and slot 1 to bit 0x2. An unknown slot returns false, so no rebind is
     * requested.
     */
    @Override
    protected boolean onFieldChange(int localBindingId, Object object, int fieldId) {
        switch (localBindingId) {
            case 0 :
                return onChallengeTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChallengeFlagChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported with field id RequestCodes.REQUEST_CODE_ZERO marks the bit. Any other
     * field id returns false.
     */
    private boolean onChallengeTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ChallengeText, int fieldId) {
        if (fieldId == RequestCodes.REQUEST_CODE_ZERO) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChallengeFlagChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ChallengeFlag, int fieldId) {
        if (fieldId == RequestCodes.REQUEST_CODE_ZERO) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Passes the owner on, so LiveData observed inside the included part follows the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * RequestCodes.REQUEST_CODE_TEN selects the challenge and
     * RequestCodes.REQUEST_CODE_EIGHTY_SEVEN selects the presenter. Any other id returns false and
     * changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (RequestCodes.REQUEST_CODE_TEN == variableId) {
            setChallenge((jp.dalsarex.android.app.entity.network.StudyChallenge) variable);
        }
        else if (RequestCodes.REQUEST_CODE_EIGHTY_SEVEN == variableId) {
            setPresenter((jp.dalsarex.android.app.ui.record.ChallengeShareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only 0x4, which lies outside 0x1b, so the presenter's LiveData are not re-read. The
     * next pass only hands the new challenge to the included part.
     */
    @Override
    public void setChallenge(jp.dalsarex.android.app.entity.network.StudyChallenge Challenge) {
        this.challenge = Challenge;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(RequestCodes.REQUEST_CODE_TEN);
        super.requestRebind();
    }
    /**
     * 0x8 is in both read masks, so a new presenter makes the next pass re-fetch and re-register
     * the share text and the share state from it.
     */
    @Override
    public void setPresenter(jp.dalsarex.android.app.ui.record.ChallengeShareViewModel Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(RequestCodes.REQUEST_CODE_EIGHTY_SEVEN);
        super.requestRebind();
    }

    /**
     * Takes and clears the bits under the lock. A change that arrives during the pass sets a new
     * bit and leads to another pass.
     */
    @Override
    protected void executeBindings() {
        long DirtyFlags = 0;
        synchronized(this) {
            DirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StudyChallenge Challenge = challenge;
        MutableLiveData<Boolean> ChallengeFlag = null;
        ChallengeShareViewModel Presenter = presenter;
        MutableLiveData<String> ChallengeText = null;
        Boolean ChallengeFlag1 = null;
        String ChallengeText1 = null;


        // 0x1b is share text 0x1 + share state 0x2 + presenter 0x8 + full 0x10. When only the
        // challenge bit 0x4 is set, no LiveData is touched.
        if (((DirtyFlags & 0x1bL) != 0)) {

            // A share text change sets 0x1, so 0x19 matches and 0x1a does not; only the text is
            // read and written. A null presenter or LiveData leaves the value null and clears the
            // slot's observation.
            if (((DirtyFlags & 0x19L) != 0)) {
                    ChallengeText = (Presenter != null) ? Presenter.getShareText() : null;
                    updateLiveDataRegistration(0, ChallengeText);
                    if (ChallengeText != null)                     {
                        ChallengeText1 = ChallengeText.getValue();
                    }
            }
            if (((DirtyFlags & 0x1aL) != 0)) {
                    ChallengeFlag = (Presenter != null) ? Presenter.getTwitterShareState() : null;
                    updateLiveDataRegistration(1, ChallengeFlag);
                    if (ChallengeFlag != null)                     {
                        ChallengeFlag1 = ChallengeFlag.getValue();
                    }
            }
        }

        // 0x14 is the challenge bit or a full rebind. In either case the included part receives
        // the current challenge, even if it is null.
        if ((DirtyFlags & 0x14L) != 0) {
            this.mboundView3.setChallenge(Challenge);
        }
        if ((DirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, ChallengeText1);
        }
        // The watcher is attached only on a full rebind, so later passes do not add it again.
        if ((DirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView9, null, null, null, challengeTextWatcher);
        }
        if ((DirtyFlags & 0x1aL) != 0) {
            // The boxed value is handed to SwitchTwitterShare.setChecked as read, including null
            // when the presenter or its LiveData is missing.
            this.twitterShare.setChecked(ChallengeFlag1);
        }
        // Runs the included part's pending bindings after this binding has set its challenge, so
        // the new challenge is applied in the same pass.
        ViewDataBinding.executeBindingsOn(this.mboundView3);
    }
}
