/*
 * Connects the activity's annotated fields and click handlers to views found under a root view,
 * and clears them again on unbind. The constructor looks up each view by id and stores it in the
 * target's fields. ButterKnife's Utils throws if a required view is missing or has the wrong type.
 * It also attaches click listeners that forward to the target's handler methods. Views that carry
 * listeners are kept in this class, because unbind needs them to remove the listeners after it has
 * nulled the target's fields. unbind works once; a second call throws.
 */
package jp.dalsarex.android.app;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.views.AdDfpView;
import jp.dalsarex.android.app.views.parts.LearningMaterialPartView;
import jp.dalsarex.android.app.views.parts.LearningMaterialWithReviewPartView;

public class LearningMaterialSearchTopActivity_ViewBinding implements Unbinder {
  /**
   * A non-null value means the binding is live; unbind sets it to null to mark the binding as
   * cleared.
   */
  private LearningMaterialSearchTopActivity target;

  /**
   * Click-target views are kept here only so unbind can detach their listeners; search_layout and
   * the other pure click targets have no field on the activity.
   */
  private View searchLayoutView;

  private View barcodeButtonView;

  private View rankingRowView;

  private View linkageRowView;

  private View createLearningMaterialRowView;

  private View morePopularReviewButtonView;

  private View moreNewArrivalReviewButtonView;

  @UiThread
  public LearningMaterialSearchTopActivity_ViewBinding(LearningMaterialSearchTopActivity target) {
    // Searches the whole window through its decor view, so this must be called after
    // setContentView, once the layout's views exist.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LearningMaterialSearchTopActivity_ViewBinding(final LearningMaterialSearchTopActivity target,
      View source) {
    this.target = target;

    // Temporary reused for each view that receives a click listener, before it is stored in its
    // own field.
    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, and the
    // quoted description names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.adDfpView = Utils.findRequiredViewAsType(source, R.id.ad_dfp_view, "field 'adDfpView'", AdDfpView.class);
    target.textRanking = Utils.findRequiredViewAsType(source, R.id.text_ranking, "field 'textRanking'", AppCompatTextView.class);
    target.textLinkage = Utils.findRequiredViewAsType(source, R.id.text_linkage, "field 'textLinkage'", AppCompatTextView.class);
    // This view is both a field and a click target. It is fetched once, cast separately, and kept
    // in createLearningMaterialRowView so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.create_learning_material_row, "field 'createLearningMaterialRow' and method 'createLearningMaterialRowClickListener'");
    target.createLearningMaterialRow = Utils.castView(view, R.id.create_learning_material_row, "field 'createLearningMaterialRow'", RelativeLayout.class);
    createLearningMaterialRowView = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive too soon after an earlier
    // one, then calls doClick. A quick double tap therefore usually triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createLearningMaterialRowClickListener();
      }
    });
    target.originalTextBookTextView = Utils.findRequiredViewAsType(source, R.id.text_original_textbook, "field 'originalTextBookTextView'", AppCompatTextView.class);
    target.popularLearningMaterialReviewLoadingMask = Utils.findRequiredViewAsType(source, R.id.popular_learning_material_review_loading_mask, "field 'popularLearningMaterialReviewLoadingMask'", FrameLayout.class);
    target.newArrivalLearningMaterialReviewLoadingMask = Utils.findRequiredViewAsType(source, R.id.new_arrival_learning_material_review_loading_mask, "field 'newArrivalLearningMaterialReviewLoadingMask'", FrameLayout.class);
    target.historiesContainerLayout = Utils.findRequiredViewAsType(source, R.id.histories_container_layout, "field 'historiesContainerLayout'", LinearLayout.class);
    target.historiesEmptyTextView = Utils.findRequiredViewAsType(source, R.id.histories_empty_text_view, "field 'historiesEmptyTextView'", AppCompatTextView.class);
    // Views used only as click targets are fetched with findRequiredView and not cast, because the
    // activity holds no field for them.
    view = Utils.findRequiredView(source, R.id.search_layout, "method 'searchClickListener'");
    searchLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.barcode_button, "method 'barcodeButtonClickListener'");
    barcodeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.barcodeButtonClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.ranking_row, "method 'rankingRowClickListener'");
    rankingRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rankingRowClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.linkage_row, "method 'linkageRowClickListener'");
    linkageRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.linkageRowClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.more_popular_review_button, "method 'morePopularReviewButtonClickListener'");
    morePopularReviewButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.morePopularReviewButtonClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.more_new_arrival_review_button, "method 'moreNewArrivalReviewButtonClickListener'");
    moreNewArrivalReviewButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreNewArrivalReviewButtonClickListener();
      }
    });
    // Utils.listOf keeps the ids in the given order, so index 0 is view_1. bindPopularReview and
    // bindNewArrivalReview rely on that order to pair results with cards.
    target.popularLearningMaterialReviewViews = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.popular_learning_material_review_view_1, "field 'popularLearningMaterialReviewViews'", LearningMaterialWithReviewPartView.class), 
        Utils.findRequiredViewAsType(source, R.id.popular_learning_material_review_view_2, "field 'popularLearningMaterialReviewViews'", LearningMaterialWithReviewPartView.class), 
        Utils.findRequiredViewAsType(source, R.id.popular_learning_material_review_view_3, "field 'popularLearningMaterialReviewViews'", LearningMaterialWithReviewPartView.class));
    target.newArrivalLearningMaterialReviewViews = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.new_arrival_learning_material_review_view_1, "field 'newArrivalLearningMaterialReviewViews'", LearningMaterialWithReviewPartView.class), 
        Utils.findRequiredViewAsType(source, R.id.new_arrival_learning_material_review_view_2, "field 'newArrivalLearningMaterialReviewViews'", LearningMaterialWithReviewPartView.class), 
        Utils.findRequiredViewAsType(source, R.id.new_arrival_learning_material_review_view_3, "field 'newArrivalLearningMaterialReviewViews'", LearningMaterialWithReviewPartView.class));
    // Five slots in each list. A history layout and a material view at the same index belong to
    // the same slot, which bindHistory relies on.
    target.historyLayouts = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.history_layout_1, "field 'historyLayouts'", FrameLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.history_layout_2, "field 'historyLayouts'", FrameLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.history_layout_3, "field 'historyLayouts'", FrameLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.history_layout_4, "field 'historyLayouts'", FrameLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.history_layout_5, "field 'historyLayouts'", FrameLayout.class));
    target.historyLearningMaterialViews = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.history_learning_material_view_1, "field 'historyLearningMaterialViews'", LearningMaterialPartView.class), 
        Utils.findRequiredViewAsType(source, R.id.history_learning_material_view_2, "field 'historyLearningMaterialViews'", LearningMaterialPartView.class), 
        Utils.findRequiredViewAsType(source, R.id.history_learning_material_view_3, "field 'historyLearningMaterialViews'", LearningMaterialPartView.class), 
        Utils.findRequiredViewAsType(source, R.id.history_learning_material_view_4, "field 'historyLearningMaterialViews'", LearningMaterialPartView.class), 
        Utils.findRequiredViewAsType(source, R.id.history_learning_material_view_5, "field 'historyLearningMaterialViews'", LearningMaterialPartView.class));

    // The dimension is read through the root view's context. getDimensionPixelSize rounds to whole
    // pixels; for example, 8dp at density 2.0 gives 16.
    Context context = source.getContext();
    target.baseMargin = context.getResources().getDimensionPixelSize(
          R.dimen.basic_margin);
  }

  @Override
  @CallSuper
  public void unbind() {
    LearningMaterialSearchTopActivity target = this.target;
    // The first unbind nulls target, so any later call fails here instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields drops the activity's references to the view tree.
    target.toolbar = null;
    target.adDfpView = null;
    target.textRanking = null;
    target.textLinkage = null;
    target.createLearningMaterialRow = null;
    target.originalTextBookTextView = null;
    target.popularLearningMaterialReviewLoadingMask = null;
    target.newArrivalLearningMaterialReviewLoadingMask = null;
    target.historiesContainerLayout = null;
    target.historiesEmptyTextView = null;
    target.popularLearningMaterialReviewViews = null;
    target.newArrivalLearningMaterialReviewViews = null;
    target.historyLayouts = null;
    target.historyLearningMaterialViews = null;

    // Each listener holds the target captured in the constructor. Removing the listeners keeps a
    // click after unbind from reaching the activity, whose fields are now null.
    createLearningMaterialRowView.setOnClickListener(null);
    createLearningMaterialRowView = null;
    searchLayoutView.setOnClickListener(null);
    searchLayoutView = null;
    barcodeButtonView.setOnClickListener(null);
    barcodeButtonView = null;
    rankingRowView.setOnClickListener(null);
    rankingRowView = null;
    linkageRowView.setOnClickListener(null);
    linkageRowView = null;
    morePopularReviewButtonView.setOnClickListener(null);
    morePopularReviewButtonView = null;
    moreNewArrivalReviewButtonView.setOnClickListener(null);
    moreNewArrivalReviewButtonView = null;
  }
}
