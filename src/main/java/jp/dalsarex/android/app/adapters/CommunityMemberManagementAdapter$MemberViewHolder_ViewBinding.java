/*
 * Wires a member row's avatar, nickname text and remove button into a MemberViewHolder, sends taps
 * on the button to the holder's removeButtonClickListener, and copies three string resources into
 * it. The constructor looks each view up by id in the row view and fails if a view is missing or
 * has the wrong type. unbind clears the view fields and detaches the click listener. It may run
 * only once, because a second call finds target already null and throws IllegalStateException.
 */
package jp.dalsarex.android.app.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.views.parts.UserImageView;

public class CommunityMemberManagementAdapter$MemberViewHolder_ViewBinding implements Unbinder {
  private CommunityMemberManagementAdapter.MemberViewHolder target;

  /**
   * Kept apart from target.removeButton so unbind can still reach the view to detach its listener
   * after that field is nulled.
   */
  private View removeButtonView;

  @UiThread
  public CommunityMemberManagementAdapter$MemberViewHolder_ViewBinding(final CommunityMemberManagementAdapter.MemberViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.userImageView = Utils.findRequiredViewAsType(source, R.id.user_image_view, "field 'userImageView'", UserImageView.class);
    target.nicknameTextView = Utils.findRequiredViewAsType(source, R.id.nickname_text_view, "field 'nicknameTextView'", AppCompatTextView.class);
    // The description names both the field and the click method, so the error raised for a missing
    // view points at both bindings.
    view = Utils.findRequiredView(source, R.id.remove_button, "field 'removeButton' and method 'removeButtonClickListener'");
    target.removeButton = Utils.castView(view, R.id.remove_button, "field 'removeButton'", AppCompatButton.class);
    removeButtonView = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap does not stack two
    // confirm dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.removeButtonClickListener();
      }
    });
    // Strings are read from the row view's own context, so they follow that context's current
    // configuration, such as its locale.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.StringCommunityRemoveMemberConfirmFormat = res.getString(R.string.community_remove_member_confirm_format);
    target.stringCommunityRemoveMember = res.getString(R.string.community_remove_member);
    target.stringCancel = res.getString(R.string.cancel);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityMemberManagementAdapter.MemberViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before anything else makes any later unbind call fail fast instead of
    // touching cleared fields.
    this.target = null;

    target.userImageView = null;
    target.nicknameTextView = null;
    target.removeButton = null;

    // Detaching the listener keeps the anonymous class, which holds the holder, from firing after
    // unbind.
    removeButtonView.setOnClickListener(null);
    removeButtonView = null;
  }
}
