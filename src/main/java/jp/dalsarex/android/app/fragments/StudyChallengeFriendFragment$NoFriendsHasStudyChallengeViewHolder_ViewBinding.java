/*
 * Binds and releases the text view of the no-friends view holder. The constructor looks up
 * R.id.text_view in the item view and stores it in the holder as a TextView, and unbind sets it
 * back to null. Because unbind clears target first, a second unbind call throws
 * IllegalStateException.
 */
package jp.dalsarex.android.app.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;

public class StudyChallengeFriendFragment$NoFriendsHasStudyChallengeViewHolder_ViewBinding implements Unbinder {
  private StudyChallengeFriendFragment.NoFriendsHasStudyChallengeViewHolder target;

  @UiThread
  public StudyChallengeFriendFragment$NoFriendsHasStudyChallengeViewHolder_ViewBinding(StudyChallengeFriendFragment.NoFriendsHasStudyChallengeViewHolder target,
      View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyChallengeFriendFragment.NoFriendsHasStudyChallengeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
