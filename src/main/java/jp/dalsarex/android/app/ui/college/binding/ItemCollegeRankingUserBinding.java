/*
 * Gives a ranking user list item typed access to its rank, nickname, goal, duration, job and image
 * views. It also declares a RankingUser variable that the concrete subclass binds. Callers attach
 * to an existing view through bind, which resolves the concrete binding by the item layout id.
 */
package jp.dalsarex.android.app.ui.college.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.entity.network.RankingUser;
import jp.dalsarex.android.app.ui.college.CollegeLayoutIds;

public abstract class ItemCollegeRankingUserBinding extends ViewDataBinding {
  public final TextView rankText;

  public final TextView nicknameText;

  public final TextView goalText;

  public final TextView durationText;

  public final TextView jobText;

  public final FrameLayout userImageContainer;

  public final ImageView userImage;

  protected RankingUser mRankingUser;

  protected ItemCollegeRankingUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView rankText, Barrier rankBarrier, TextView nicknameText,
      TextView goalText, TextView durationText, TextView jobText, FrameLayout userImageContainer,
      ImageView userImage, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rankText = rankText;
    this.nicknameText = nicknameText;
    this.goalText = goalText;
    this.durationText = durationText;
    this.jobText = jobText;
    this.userImageContainer = userImageContainer;
    this.userImage = userImage;
  }

  /**
   * Abstract; the concrete subclass decides how the user is written into the views.
   */
  public abstract void setRankingUser(RankingUser rankingUser);

  /**
   * Delegates using the default component from DataBindingUtil.
   */
  public static ItemCollegeRankingUserBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from the ranking user item layout, because
   * ViewDataBinding.bind picks the binding by that layout id.
   */
  @Deprecated
  public static ItemCollegeRankingUserBinding bind(View view,
      Object component) {
    return (ItemCollegeRankingUserBinding) ViewDataBinding.bind(component, view, CollegeLayoutIds.ITEM_COLLEGE_RANKING_USER);
  }
}
