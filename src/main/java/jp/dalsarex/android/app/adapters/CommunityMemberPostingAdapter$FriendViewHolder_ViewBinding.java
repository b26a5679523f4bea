/*
 * Binds a friend row's detail view and check box into a FriendViewHolder and forwards each
 * checked-state change to the holder's checkBoxCheckedChangeListener with the new state. Lookups
 * fail if a view is missing or has the wrong type. unbind clears both fields and the check
 * listener, and it may run only once.
 */
package jp.dalsarex.android.app.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.CompoundButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.views.parts.UserDetailPartView;

public class CommunityMemberPostingAdapter$FriendViewHolder_ViewBinding implements Unbinder {
  private CommunityMemberPostingAdapter.FriendViewHolder target;

  /**
   * Kept so unbind can remove the check listener after target.checkBox is nulled.
   */
  private View checkBoxView;

  @UiThread
  public CommunityMemberPostingAdapter$FriendViewHolder_ViewBinding(final CommunityMemberPostingAdapter.FriendViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.userDetailPartView = Utils.findRequiredViewAsType(source, R.id.user_detail_part_view, "field 'userDetailPartView'", UserDetailPartView.class);
    // The change listener also fires when setChecked is called in code, not only on taps. The
    // holder's own listener field decides whether that change reaches the adapter.
    view = Utils.findRequiredView(source, R.id.check_box, "field 'checkBox' and method 'checkBoxCheckedChangeListener'");
    target.checkBox = Utils.castView(view, R.id.check_box, "field 'checkBox'", AppCompatCheckBox.class);
    checkBoxView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.checkBoxCheckedChangeListener(p1);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityMemberPostingAdapter.FriendViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw instead of clearing listeners twice.
    this.target = null;

    target.userDetailPartView = null;
    target.checkBox = null;

    ((CompoundButton) checkBoxView).setOnCheckedChangeListener(null);
    checkBoxView = null;
  }
}
