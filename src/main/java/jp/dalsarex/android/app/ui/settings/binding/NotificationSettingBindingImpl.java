/*
 * Binds a SettingNotification to ten switches in both directions. setSettings stores the object
 * and sets dirty bit 0x1, while invalidateAll sets bit 0x2. executeBindings later takes and clears
 * these bits under the object lock, copies the ten getter values onto the switches and, only on a
 * full rebind, attaches one InverseBindingListener per switch that writes the checked state back
 * through the matching setter. The settings object itself is not observed, so edits made to it
 * elsewhere reach the switches only after setSettings or invalidateAll is called again.
 */
package jp.dalsarex.android.app.ui.settings.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.google.android.material.switchmaterial.SwitchMaterial;

import jp.dalsarex.android.app.entity.SettingNotification;
import jp.dalsarex.android.app.ui.settings.BR;
import jp.dalsarex.android.app.ui.settings.SettingsViewIds;

public class NotificationSettingBindingImpl extends NotificationSettingBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array for views found by id; slots 0 to 10 hold the
   * root layout and the ten switches.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 11 to 14 must match the indexes the constructor casts, and mapBindings is told there
    // are 15 slots so that index 14 exists.
    sViewsWithIds.put(SettingsViewIds.appBar, 11);
    sViewsWithIds.put(SettingsViewIds.toolbar, 12);
    sViewsWithIds.put(SettingsViewIds.title, 13);
    sViewsWithIds.put(SettingsViewIds.save_button, 14);
  }

  /**
   * Runs whenever firstSwitch changes state, by the user or by setChecked. It reads the switch's
   * current state and copies it into the same property that executeBindings writes to this switch,
   * keeping view and object in step.
   */
  private InverseBindingListener firstSwitchListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of settings.systemMessageMail
      boolean callbackArg_0 = firstSwitch.isChecked();
      // settings != null
      boolean viewModelJavaLangObjectNull = false;
      // Reads the outer field on every call, so a listener attached once keeps writing into
      // whichever settings object is current.
      SettingNotification settings = NotificationSettingBindingImpl.this.settings;

      viewModelJavaLangObjectNull = (settings) != (null);
      // With no settings attached, the toggle lives only on the switch; any later rebind with bit
      // 0x1 or 0x2 set resets it to false.
      if (viewModelJavaLangObjectNull) {
        settings.setSystemMessageMail(((boolean) (callbackArg_0)));
      }
    }
  };
  /**
   * secondSwitch is mapped from slot 10, the last switch slot, not slot 2, so listener order here
   * does not follow slot order.
   */
  private InverseBindingListener secondSwitchListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of settings.followRequestAcceptedNotification
      boolean callbackArg_0 = secondSwitch.isChecked();
      // settings != null
      boolean viewModelJavaLangObjectNull = false;
      SettingNotification settings = NotificationSettingBindingImpl.this.settings;

      viewModelJavaLangObjectNull = (settings) != (null);
      if (viewModelJavaLangObjectNull) {
        settings.setFollowRequestAcceptedNotification(((boolean) (callbackArg_0)));
      }
    }
  };
  private InverseBindingListener thirdSwitchListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of settings.commentMail
      boolean callbackArg_0 = thirdSwitch.isChecked();
      // settings != null
      boolean viewModelJavaLangObjectNull = false;
      SettingNotification settings = NotificationSettingBindingImpl.this.settings;

      viewModelJavaLangObjectNull = (settings) != (null);
      if (viewModelJavaLangObjectNull) {
        settings.setCommentMail(((boolean) (callbackArg_0)));
      }
    }
  };
  private InverseBindingListener fourthSwitchListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of settings.messageMail
      boolean callbackArg_0 = fourthSwitch.isChecked();
      // settings != null
      boolean viewModelJavaLangObjectNull = false;
      SettingNotification settings = NotificationSettingBindingImpl.this.settings;

      viewModelJavaLangObjectNull = (settings) != (null);
      if (viewModelJavaLangObjectNull) {
        settings.setMessageMail(((boolean) (callbackArg_0)));
      }
    }
  };
  private InverseBindingListener fifthSwitchListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of settings.sound
      boolean callbackArg_0 = fifthSwitch.isChecked();
      // settings != null
      boolean viewModelJavaLangObjectNull = false;
      SettingNotification settings = NotificationSettingBindingImpl.this.settings;

      viewModelJavaLangObjectNull = (settings) != (null);
      if (viewModelJavaLangObjectNull) {
        settings.setSound(((boolean) (callbackArg_0)));
      }
    }
  };
  private InverseBindingListener sixthSwitchListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of settings.likeNotification
      boolean callbackArg_0 = sixthSwitch.isChecked();
      // settings != null
      boolean viewModelJavaLangObjectNull = false;
      SettingNotification settings = NotificationSettingBindingImpl.this.settings;

      viewModelJavaLangObjectNull = (settings) != (null);
      if (viewModelJavaLangObjectNull) {
        settings.setLikeNotification(((boolean) (callbackArg_0)));
      }
    }
  };
  private InverseBindingListener seventhSwitchListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of settings.commentNotification
      boolean callbackArg_0 = seventhSwitch.isChecked();
      // settings != null
      boolean viewModelJavaLangObjectNull = false;
      SettingNotification settings = NotificationSettingBindingImpl.this.settings;

      viewModelJavaLangObjectNull = (settings) != (null);
      if (viewModelJavaLangObjectNull) {
        settings.setCommentNotification(((boolean) (callbackArg_0)));
      }
    }
  };
  private InverseBindingListener eighthSwitchListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of settings.messageNotification
      boolean callbackArg_0 = eighthSwitch.isChecked();
      // settings != null
      boolean viewModelJavaLangObjectNull = false;
      SettingNotification settings = NotificationSettingBindingImpl.this.settings;

      viewModelJavaLangObjectNull = (settings) != (null);
      if (viewModelJavaLangObjectNull) {
        settings.setMessageNotification(((boolean) (callbackArg_0)));
      }
    }
  };
  private InverseBindingListener ninthSwitchListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of settings.followNotification
      boolean callbackArg_0 = ninthSwitch.isChecked();
      // settings != null
      boolean viewModelJavaLangObjectNull = false;
      SettingNotification settings = NotificationSettingBindingImpl.this.settings;

      viewModelJavaLangObjectNull = (settings) != (null);
      if (viewModelJavaLangObjectNull) {
        settings.setFollowNotification(((boolean) (callbackArg_0)));
      }
    }
  };
  /**
   * All ten listeners follow one pattern: read isChecked, skip when settings is null, call one
   * setter. Adding a switch needs a listener, a field, a slot, a setChecked line and a
   * setListeners line.
   */
  private InverseBindingListener tenthSwitchListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of settings.followRequestNotification
      boolean callbackArg_0 = tenthSwitch.isChecked();
      // settings != null
      boolean viewModelJavaLangObjectNull = false;
      SettingNotification settings = NotificationSettingBindingImpl.this.settings;

      viewModelJavaLangObjectNull = (settings) != (null);
      if (viewModelJavaLangObjectNull) {
        settings.setFollowRequestNotification(((boolean) (callbackArg_0)));
      }
    }
  };
  /**
   * Bit 0x1 means settings changed and bit 0x2 means a full rebind is pending. Starting at -1 sets
   * every bit, so hasPendingBindings is true even before the constructor calls invalidateAll.
   */
  private long dirtyFlags = -1;
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Each switch shows one boolean getter of settings and is written back by its own listener.
   */
  @NonNull
  private final SwitchMaterial firstSwitch;

  @NonNull
  private final SwitchMaterial secondSwitch;

  @NonNull
  private final SwitchMaterial thirdSwitch;

  @NonNull
  private final SwitchMaterial fourthSwitch;

  @NonNull
  private final SwitchMaterial fifthSwitch;

  @NonNull
  private final SwitchMaterial sixthSwitch;

  @NonNull
  private final SwitchMaterial seventhSwitch;

  @NonNull
  private final SwitchMaterial eighthSwitch;

  @NonNull
  private final SwitchMaterial ninthSwitch;

  @NonNull
  private final SwitchMaterial tenthSwitch;

  /**
   * mapBindings walks the root view into a 15-slot array, using sViewsWithIds for slots 11 to 14,
   * and the private constructor casts the slots into fields.
   */
  public NotificationSettingBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private NotificationSettingBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    // Zero observed local fields, which matches onFieldChange always returning false.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[11]
        , (android.widget.TextView) bindings[13]
        , (android.widget.Button) bindings[14]
        , (androidx.appcompat.widget.Toolbar) bindings[12]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the binding tag left on the view once it has been found and cast.
    this.rootLayout.setTag(null);
    this.firstSwitch = (SwitchMaterial) bindings[1];
    this.firstSwitch.setTag(null);
    // Slot 10, not 2, goes to secondSwitch; the remaining switches take slots 2 to 9 in field
    // order.
    this.secondSwitch = (SwitchMaterial) bindings[10];
    this.secondSwitch.setTag(null);
    this.thirdSwitch = (SwitchMaterial) bindings[2];
    this.thirdSwitch.setTag(null);
    this.fourthSwitch = (SwitchMaterial) bindings[3];
    this.fourthSwitch.setTag(null);
    this.fifthSwitch = (SwitchMaterial) bindings[4];
    this.fifthSwitch.setTag(null);
    this.sixthSwitch = (SwitchMaterial) bindings[5];
    this.sixthSwitch.setTag(null);
    this.seventhSwitch = (SwitchMaterial) bindings[6];
    this.seventhSwitch.setTag(null);
    this.eighthSwitch = (SwitchMaterial) bindings[7];
    this.eighthSwitch.setTag(null);
    this.ninthSwitch = (SwitchMaterial) bindings[8];
    this.ninthSwitch.setTag(null);
    this.tenthSwitch = (SwitchMaterial) bindings[9];
    this.tenthSwitch.setTag(null);
    // Attaches this binding to the root view so it can be looked up from the view later.
    setRootTag(root);
    // Marks a full rebind so the first executeBindings sets switch states and attaches all ten
    // listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns instead of OR-ing, which drops a pending 0x1; nothing is lost, since every branch
      // driven by 0x1 also runs for 0x2.
      dirtyFlags = 0x2L;
    }
    // Schedules executeBindings rather than running it now.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit, including the initial -1, counts as pending.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the settings variable is known. Any other id returns false and changes nothing, and a
    // value for settings that is not a SettingNotification fails the cast.
    if (BR.settings == variableId) {
      setSettings((SettingNotification) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSettings(@Nullable SettingNotification Settings) {
    this.settings = Settings;
    synchronized(this) {
      // Sets only bit 0x1, so the next pass refreshes switch states but does not reattach
      // listeners. For example, after the first bind the flags go from 0 to 0x1; 0x1 & 0x3 is
      // nonzero and 0x1 & 0x2 is zero.
      dirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding's own settings property; this is separate from refreshing
    // the switches.
    notifyPropertyChanged(BR.settings);
    super.requestRebind();
  }

  /**
   * No observable fields are registered, so no field change ever forces a rebind here.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags under the same lock the setters use, so a change made during
    // binding sets fresh bits that the next pass picks up.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // All ten values default to false, so a null settings leaves every switch unchecked.
    boolean CommentMail = false;
    boolean SystemMessageMail = false;
    boolean FollowRequestNotification = false;
    boolean MessageNotification = false;
    boolean Sound = false;
    boolean MessageMail = false;
    boolean FollowRequestAcceptedNotification = false;
    boolean FollowNotification = false;
    boolean LikeNotification = false;
    boolean CommentNotification = false;
    // settings
    SettingNotification settings = this.settings;

    // Reads the getters only when settings changed or a full rebind is due; mask 0x3 tests both
    // bits.
    if ((dirtyFlags & 0x3L) != 0) {

        if (settings != null) {
          // read settings.commentMail
          CommentMail = settings.getCommentMail();
          // read settings.systemMessageMail
          SystemMessageMail = settings.getSystemMessageMail();
          // read settings.followRequestNotification
          FollowRequestNotification = settings.getFollowRequestNotification();
          // read settings.messageNotification
          MessageNotification = settings.getMessageNotification();
          // read settings.sound
          Sound = settings.getSound();
          // read settings.messageMail
          MessageMail = settings.getMessageMail();
          // read settings.followRequestAcceptedNotification
          FollowRequestAcceptedNotification = settings.getFollowRequestAcceptedNotification();
          // read settings.followNotification
          FollowNotification = settings.getFollowNotification();
          // read settings.likeNotification
          LikeNotification = settings.getLikeNotification();
          // read settings.commentNotification
          CommentNotification = settings.getCommentNotification();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // CompoundButtonBindingAdapter.setChecked calls setChecked only when the state differs, so
      // an unchanged value fires no listener. A changed value fires the inverse listener, which
      // writes the same value back.
      CompoundButtonBindingAdapter.setChecked(this.firstSwitch, SystemMessageMail);
      CompoundButtonBindingAdapter.setChecked(this.secondSwitch, FollowRequestAcceptedNotification);
      CompoundButtonBindingAdapter.setChecked(this.thirdSwitch, CommentMail);
      CompoundButtonBindingAdapter.setChecked(this.fourthSwitch, MessageMail);
      CompoundButtonBindingAdapter.setChecked(this.fifthSwitch, Sound);
      CompoundButtonBindingAdapter.setChecked(this.sixthSwitch, LikeNotification);
      CompoundButtonBindingAdapter.setChecked(this.seventhSwitch, CommentNotification);
      CompoundButtonBindingAdapter.setChecked(this.eighthSwitch, MessageNotification);
      CompoundButtonBindingAdapter.setChecked(this.ninthSwitch, FollowNotification);
      CompoundButtonBindingAdapter.setChecked(this.tenthSwitch, FollowRequestNotification);
    }
    // Listeners are attached only on a full rebind, bit 0x2, and only after the setChecked calls
    // above. The first pass therefore does not echo values back, and setSettings alone never
    // reattaches them.
    if ((dirtyFlags & 0x2L) != 0) {
      // Passing null adds no separate change callback. The adapter's listener only calls the
      // inverse listener, and it replaces any OnCheckedChangeListener set on the switch elsewhere.
      CompoundButtonBindingAdapter.setListeners(this.firstSwitch, (CompoundButton.OnCheckedChangeListener)null, firstSwitchListener);
      CompoundButtonBindingAdapter.setListeners(this.secondSwitch, (CompoundButton.OnCheckedChangeListener)null, secondSwitchListener);
      CompoundButtonBindingAdapter.setListeners(this.thirdSwitch, (CompoundButton.OnCheckedChangeListener)null, thirdSwitchListener);
      CompoundButtonBindingAdapter.setListeners(this.fourthSwitch, (CompoundButton.OnCheckedChangeListener)null, fourthSwitchListener);
      CompoundButtonBindingAdapter.setListeners(this.fifthSwitch, (CompoundButton.OnCheckedChangeListener)null, fifthSwitchListener);
      CompoundButtonBindingAdapter.setListeners(this.sixthSwitch, (CompoundButton.OnCheckedChangeListener)null, sixthSwitchListener);
      CompoundButtonBindingAdapter.setListeners(this.seventhSwitch, (CompoundButton.OnCheckedChangeListener)null, seventhSwitchListener);
      CompoundButtonBindingAdapter.setListeners(this.eighthSwitch, (CompoundButton.OnCheckedChangeListener)null, eighthSwitchListener);
      CompoundButtonBindingAdapter.setListeners(this.ninthSwitch, (CompoundButton.OnCheckedChangeListener)null, ninthSwitchListener);
      CompoundButtonBindingAdapter.setListeners(this.tenthSwitch, (CompoundButton.OnCheckedChangeListener)null, tenthSwitchListener);
    }
  }
}
