/*
 * Connects a CollegeOverviewRankingFragment to an inflated view tree as the Unbinder that
 * ButterKnife.bind returns, and later disconnects it. The constructor writes every view field of
 * the fragment from the source tree and attaches debounced click listeners to the three buttons,
 * which call the fragment's handlers. It keeps the fragment and those buttons in its own fields.
 * unbind must run once: it nulls the fragment's view fields and detaches the listeners, and any
 * later call throws.
 */
package jp.dalsarex.android.app.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.views.parts.RankingLearningMaterialPartView;
import jp.dalsarex.android.app.views.parts.RankingUserPartView;

public class CollegeOverviewRankingFragment_ViewBinding implements Unbinder {
  /**
   * This is the fragment whose fields are filled. unbind sets it to null, and that is how a second
   * unbind is detected.
   */
  private CollegeOverviewRankingFragment target;

  /**
   * The buttons are kept only so unbind can remove their listeners.
   */
  private View totalRankingMoreButtonView;

  private View friendsRankingMoreButtonView;

  private View learningMaterialRankingMoreButtonView;

  /**
   * Every lookup here is required. A missing id, or a view of another class, throws with the
   * quoted field or method name in the message, so the layout must contain all these ids with
   * these types.
   */
  @UiThread
  public CollegeOverviewRankingFragment_ViewBinding(final CollegeOverviewRankingFragment target,
      View source) {
    this.target = target;

    // This variable is reused for each button in turn before that button is stored in its own
    // field.
    View view;
    target.topMessageTextView = Utils.findRequiredViewAsType(source, R.id.top_message_text_view, "field 'topMessageTextView'", AppCompatTextView.class);
    target.totalRankingCardView = Utils.findRequiredViewAsType(source, R.id.total_ranking_card_view, "field 'totalRankingCardView'", CardView.class);
    target.totalRankingLoadingMask = Utils.findRequiredViewAsType(source, R.id.total_ranking_loading_mask, "field 'totalRankingLoadingMask'", RelativeLayout.class);
    target.friendsRankingCardView = Utils.findRequiredViewAsType(source, R.id.friends_ranking_card_view, "field 'friendsRankingCardView'", CardView.class);
    target.friendsRankingLoadingMask = Utils.findRequiredViewAsType(source, R.id.friends_ranking_loading_mask, "field 'friendsRankingLoadingMask'", RelativeLayout.class);
    target.learningMaterialRankingCardView = Utils.findRequiredViewAsType(source, R.id.learning_material_ranking_card_view, "field 'learningMaterialRankingCardView'", CardView.class);
    target.learningMaterialRankingLoadingMask = Utils.findRequiredViewAsType(source, R.id.learning_material_ranking_loading_mask, "field 'learningMaterialRankingLoadingMask'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.total_ranking_more_button, "method 'totalRankingMoreButtonClickListener'");
    totalRankingMoreButtonView = view;
    // DebouncingOnClickListener ignores a click that comes in before the previous debounced click
    // has been re-enabled on the main thread, so a rapid second tap does not start a second detail
    // screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.totalRankingMoreButtonClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.friends_ranking_more_button, "method 'friendsRankingMoreButtonClickListener'");
    friendsRankingMoreButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.friendsRankingMoreButtonClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.learning_material_ranking_more_button, "method 'learningMaterialRankingMoreButtonClickListener'");
    learningMaterialRankingMoreButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.learningMaterialRankingMoreButtonClickListener();
      }
    });
    // The fragment uses the same index into a layout list and its part-view list, so each pair of
    // lists is built in the same slot order, 1, 2, 3.
    target.totalRankingUserLayouts = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.total_ranking_user_layout_1, "field 'totalRankingUserLayouts'", FrameLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.total_ranking_user_layout_2, "field 'totalRankingUserLayouts'", FrameLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.total_ranking_user_layout_3, "field 'totalRankingUserLayouts'", FrameLayout.class));
    target.totalRankingUserViews = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.total_ranking_user_view_1, "field 'totalRankingUserViews'", RankingUserPartView.class), 
        Utils.findRequiredViewAsType(source, R.id.total_ranking_user_view_2, "field 'totalRankingUserViews'", RankingUserPartView.class), 
        Utils.findRequiredViewAsType(source, R.id.total_ranking_user_view_3, "field 'totalRankingUserViews'", RankingUserPartView.class));
    target.friendsRankingUserLayouts = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.friends_ranking_user_layout_1, "field 'friendsRankingUserLayouts'", FrameLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.friends_ranking_user_layout_2, "field 'friendsRankingUserLayouts'", FrameLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.friends_ranking_user_layout_3, "field 'friendsRankingUserLayouts'", FrameLayout.class));
    target.friendsRankingUserViews = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.friends_ranking_user_view_1, "field 'friendsRankingUserViews'", RankingUserPartView.class), 
        Utils.findRequiredViewAsType(source, R.id.friends_ranking_user_view_2, "field 'friendsRankingUserViews'", RankingUserPartView.class), 
        Utils.findRequiredViewAsType(source, R.id.friends_ranking_user_view_3, "field 'friendsRankingUserViews'", RankingUserPartView.class));
    target.rankingLearningMaterialLayouts = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.ranking_learning_material_layout_1, "field 'rankingLearningMaterialLayouts'", FrameLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.ranking_learning_material_layout_2, "field 'rankingLearningMaterialLayouts'", FrameLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.ranking_learning_material_layout_3, "field 'rankingLearningMaterialLayouts'", FrameLayout.class));
    target.rankingLearningMaterialViews = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.ranking_learning_material_view_1, "field 'rankingLearningMaterialViews'", RankingLearningMaterialPartView.class), 
        Utils.findRequiredViewAsType(source, R.id.ranking_learning_material_view_2, "field 'rankingLearningMaterialViews'", RankingLearningMaterialPartView.class), 
        Utils.findRequiredViewAsType(source, R.id.ranking_learning_material_view_3, "field 'rankingLearningMaterialViews'", RankingLearningMaterialPartView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    CollegeOverviewRankingFragment target = this.target;
    // A second call throws here. The fragment avoids this by nulling its unbinder after the first
    // unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so a re-entrant call also fails the check above.
    this.target = null;

    // Nulling the fragment's view fields lets the view tree be released. Any fragment code that
    // runs later must check for this, which the bind methods do through the unbinder.
    target.topMessageTextView = null;
    target.totalRankingCardView = null;
    target.totalRankingLoadingMask = null;
    target.friendsRankingCardView = null;
    target.friendsRankingLoadingMask = null;
    target.learningMaterialRankingCardView = null;
    target.learningMaterialRankingLoadingMask = null;
    target.totalRankingUserLayouts = null;
    target.totalRankingUserViews = null;
    target.friendsRankingUserLayouts = null;
    target.friendsRankingUserViews = null;
    target.rankingLearningMaterialLayouts = null;
    target.rankingLearningMaterialViews = null;

    // The anonymous listeners capture the fragment, so removing them from the buttons drops those
    // references along with the stored button views.
    totalRankingMoreButtonView.setOnClickListener(null);
    totalRankingMoreButtonView = null;
    friendsRankingMoreButtonView.setOnClickListener(null);
    friendsRankingMoreButtonView = null;
    learningMaterialRankingMoreButtonView.setOnClickListener(null);
    learningMaterialRankingMoreButtonView = null;
  }
}
