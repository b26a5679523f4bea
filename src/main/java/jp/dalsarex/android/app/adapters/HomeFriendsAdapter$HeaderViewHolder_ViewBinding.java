/*
 * Binds the friends-tab header holder to its layout view. The constructor looks up three required
 * views and writes them into the holder's fields. It also puts debounced click listeners on five
 * rows or buttons, each forwarding to one holder method, and loads one string resource into the
 * holder. The five clicked views are kept here only so unbind can detach their listeners. unbind
 * may run once after construction; it clears the holder's view fields and this object's own
 * references.
 */
package jp.dalsarex.android.app.adapters;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;

public class HomeFriendsAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here is how a second unbind call is detected.
   */
  private HomeFriendsAdapter.HeaderViewHolder target;

  private View myFriendsRowView;

  private View inviteFriendsRowView;

  private View friendRequestRowView;

  private View searchByStudyGoalRowView;

  private View searchButtonView;

  @UiThread
  public HomeFriendsAdapter$HeaderViewHolder_ViewBinding(final HomeFriendsAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from source or the view has another type,
    // and the quoted text names the field in that error.
    target.friendRequestCardView = Utils.findRequiredViewAsType(source, R.id.friend_request_card_view, "field 'friendRequestCardView'", CardView.class);
    target.friendRequestNumberBadgeTextView = Utils.findRequiredViewAsType(source, R.id.friend_request_number_badge_text_view, "field 'friendRequestNumberBadgeTextView'", AppCompatTextView.class);
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.search_edit_text, "field 'searchEditText'", AppCompatEditText.class);
    // The lookup result is kept in a field as well as used at once, because unbind needs the same
    // view to remove its listener.
    view = Utils.findRequiredView(source, R.id.my_friends_row, "method 'myFriendsRowClickListener'");
    myFriendsRowView = view;
    // The debouncing listener suppresses repeat clicks delivered in quick succession, so one tap
    // reaches the holder method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myFriendsRowClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.invite_friends_row, "method 'inviteFriendsRowClickListener'");
    inviteFriendsRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inviteFriendsRowClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.friend_request_row, "method 'friendRequestRowClickListener'");
    friendRequestRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.friendRequestRowClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_by_study_goal_row, "method 'searchByStudyGoalRowClickListener'");
    searchByStudyGoalRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchByStudyGoalRowClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_button, "method 'searchButtonClickListener'");
    searchButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchButtonClickListener();
      }
    });

    Context context = source.getContext();
    // Resolved through the source view's context at construction, so the holder has the string
    // before its first bind.
    target.stringUsersTitleFriend = context.getResources().getString(R.string.users_title_friend);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFriendsAdapter.HeaderViewHolder target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the guard above also catches a later call.
    this.target = null;

    target.friendRequestCardView = null;
    target.friendRequestNumberBadgeTextView = null;
    target.searchEditText = null;

    // Removing the listener drops the row's reference to the anonymous listener, which holds the
    // holder.
    myFriendsRowView.setOnClickListener(null);
    myFriendsRowView = null;
    inviteFriendsRowView.setOnClickListener(null);
    inviteFriendsRowView = null;
    friendRequestRowView.setOnClickListener(null);
    friendRequestRowView = null;
    searchByStudyGoalRowView.setOnClickListener(null);
    searchByStudyGoalRowView = null;
    searchButtonView.setOnClickListener(null);
    searchButtonView = null;
  }
}
