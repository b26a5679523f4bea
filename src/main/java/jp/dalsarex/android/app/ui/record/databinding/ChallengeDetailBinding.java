/*
 * Declares the view fields and the two variables of the challenge detail layout, and leaves the
 * setters to a subclass that updates the views. bind gets the binding for
 * LayoutIds.challenge_detail on an inflated view through ViewDataBinding and casts it to this
 * type.
 */
package jp.dalsarex.android.app.ui.record.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.entity.network.StudyChallenge;
import jp.dalsarex.android.app.ui.common.view.SwitchTwitterShare;
import jp.dalsarex.android.app.ui.record.ChallengeShareViewModel;
import jp.dalsarex.android.app.ui.record.LayoutIds;

public abstract class ChallengeDetailBinding extends ViewDataBinding {
    public final Button addButton;
    public final Button saveButton;
    public final TextView titleText;
    public final TextView descriptionText;
    public final SwitchTwitterShare twitterShare;
    protected StudyChallenge challenge;
    protected ChallengeShareViewModel presenter;

    // textView is accepted but not kept as a field
    protected ChallengeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, Button addButton, Button saveButton, TextView textView, TextView titleText, TextView descriptionText, SwitchTwitterShare twitterShare) {
        // _localFieldCount tells the base class how many observable slots the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.saveButton = saveButton;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.twitterShare = twitterShare;
    }

    /**
     * The subclass stores the value, marks it dirty and schedules a rebind.
     */
    public abstract void setChallenge(StudyChallenge studyChallenge);

    public abstract void setPresenter(ChallengeShareViewModel challengeShareViewModel);

    public static ChallengeDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * bindingComponent supplies the binding adapters. The overload above passes the default
     * component.
     */
    @Deprecated
    public static ChallengeDetailBinding bind(View view, Object bindingComponent) {
        return (ChallengeDetailBinding) ViewDataBinding.bind(bindingComponent, view, LayoutIds.challenge_detail);
    }

  /**
   * Returns the last value given to setChallenge, or null before the first call.
   */
  public StudyChallenge getChallenge() {
    return challenge;
  }

  public ChallengeShareViewModel getPresenter() {
    return presenter;
  }
}
