/*
 * Wires a RequestViewHolder to its row view. It looks up the user detail view and the refuse and
 * accept buttons in the source view, and gives each button a debounced click listener that calls
 * the matching handler on the holder. It also copies three string resources into the holder's
 * fields. unbind undoes the view and listener wiring and may be called only once, because a second
 * call throws.
 */
package jp.dalsarex.android.app.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.views.parts.UserDetailPartView;

public class CommunityMemberRequestAdapter$RequestViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind, and a null value marks the bindings as cleared.
   */
  private CommunityMemberRequestAdapter.RequestViewHolder target;

  /**
   * Kept so that unbind can detach this button's click listener.
   */
  private View refuseButtonView;

  private View acceptButtonView;

  @UiThread
  public CommunityMemberRequestAdapter$RequestViewHolder_ViewBinding(
      final CommunityMemberRequestAdapter.RequestViewHolder target, View source) {
    this.target = target;

    View view;
    // Fails if the id is missing or the view has another type, and the description string names
    // the field in that error.
    target.userDetailPartView = Utils.findRequiredViewAsType(source, R.id.user_detail_part_view, "field 'userDetailPartView'", UserDetailPartView.class);
    view = Utils.findRequiredView(source, R.id.refuse_button, "method 'refuseButtonClickListener'");
    refuseButtonView = view;
    // The debouncing listener ignores clicks that come in close together, so a quick double tap
    // does not send two refuse calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refuseButtonClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.accept_button, "method 'acceptButtonClickListener'");
    acceptButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.acceptButtonClickListener();
      }
    });

    // The strings are read through the source view's context, so they match that view's
    // configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.StringCommunityRemoveMemberConfirmFormat = res.getString(R.string.community_remove_member_confirm_format);
    target.stringCommunityRemoveMember = res.getString(R.string.community_remove_member);
    target.stringCancel = res.getString(R.string.cancel);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityMemberRequestAdapter.RequestViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references and listeners are cleared here, and the string fields keep their
    // values.
    target.userDetailPartView = null;

    refuseButtonView.setOnClickListener(null);
    refuseButtonView = null;
    acceptButtonView.setOnClickListener(null);
    acceptButtonView = null;
  }
}
