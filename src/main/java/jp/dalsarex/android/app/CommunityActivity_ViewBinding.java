/*
 * Connects a CommunityActivity to its inflated layout. One constructor pass looks up every
 * required view by id and stores single views and fixed-size view lists into the activity's
 * fields. The same pass wires five click targets to activity methods and copies five string
 * resources into fields. Binding must happen after the activity's layout is in place, because any
 * missing or wrongly typed view aborts the pass with an exception. unbind is the single teardown
 * step and can succeed once per binding.
 */
package jp.dalsarex.android.app;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.views.AdDfpView;
import jp.dalsarex.android.app.views.parts.CommunityImageView;

/**
 * Holds the bound activity and the clickable views between binding and unbind. The activity
 * reference also records whether unbind has already run.
 */
public class CommunityActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind sets it to null. A second unbind finds null here and
   * throws.
   */
  private CommunityActivity target;

  /**
   * These five views received click listeners during binding and are kept so unbind can clear
   * those listeners. The search button and the new and popular "more" buttons have no matching
   * activity field, so for those three this binding holds the only reference.
   */
  private View createFloatingActionButtonView;
  private View entryCommunityMoreButtonView;
  private View searchButtonView;
  private View newCommunityMoreButtonView;
  private View popularCommunityMoreButtonView;

  /**
   * Convenience entry for binding an activity to its own window.
   */
  @UiThread
  public CommunityActivity_ViewBinding(CommunityActivity target) {
    // Lookups start from the window's decor view, so ids are found anywhere in the window's view
    // tree. Call this after the content view is set; otherwise the required lookups fail and
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view. Every lookup below is required, so the first id that is
   * absent under source, or present with another type, throws. The activity fields assigned before
   * that point stay set, and the rest stay unassigned.
   */
  @UiThread
  public CommunityActivity_ViewBinding(final CommunityActivity target, View source) {
    // Stored before any lookup so unbind has something to check and clear. If a later lookup
    // throws, the constructor never completes and the caller gets no binding object.
    this.target = target;

    // Scratch variable reused for each view that needs a click listener, whether or not it also
    // fills an activity field.
    View view;
    // findRequiredViewAsType does the lookup and the cast in one call. The quoted text names the
    // field in the exception message when the view is missing or of another class.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.adDfpView = Utils.findRequiredViewAsType(source, R.id.ad_dfp_view, "field 'adDfpView'", AdDfpView.class);
    // Looked up once and used twice: cast into the activity field and given a click listener. The
    // description names both uses, so a failure message points at either one.
    view = Utils.findRequiredView(source, R.id.create_floating_action_button, "field 'createFloatingActionButton' and method 'createFloatingActionButtonClickListener'");
    target.createFloatingActionButton = Utils.castView(view, R.id.create_floating_action_button, "field 'createFloatingActionButton'", FloatingActionButton.class);
    createFloatingActionButtonView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap reaches
    // the activity method once. The anonymous class captures target, which is why unbind removes
    // it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createFloatingActionButtonClickListener();
      }
    });
    target.loadingMask = Utils.findRequiredViewAsType(source, R.id.loading_mask, "field 'loadingMask'", RelativeLayout.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", AppCompatEditText.class);
    target.entryCommunityHeaderLayout = Utils.findRequiredViewAsType(source, R.id.entry_community_header_layout, "field 'entryCommunityHeaderLayout'", RelativeLayout.class);
    // Same pattern as the floating action button: one lookup feeds both the AppCompatButton field
    // and the wiring to entryCommunityMoreButtonClickListener.
    view = Utils.findRequiredView(source, R.id.entry_community_more_button, "field 'entryCommunityMoreButton' and method 'entryCommunityMoreButtonClickListener'");
    target.entryCommunityMoreButton = Utils.castView(view, R.id.entry_community_more_button, "field 'entryCommunityMoreButton'", AppCompatButton.class);
    entryCommunityMoreButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.entryCommunityMoreButtonClickListener();
      }
    });
    target.entryCommunityCardView = Utils.findRequiredViewAsType(source, R.id.entry_community_card_view, "field 'entryCommunityCardView'", CardView.class);
    // Bound only for its click handler, with no activity field assigned. After binding, the view
    // is reachable here only through searchButtonView.
    view = Utils.findRequiredView(source, R.id.search_button, "method 'searchButtonClickListener'");
    searchButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchButtonClickListener();
      }
    });
    // The new and popular "more" buttons follow the search button's pattern: listener only, with
    // no activity field.
    view = Utils.findRequiredView(source, R.id.new_community_more_button, "method 'newCommunityMoreButtonClickListener'");
    newCommunityMoreButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.newCommunityMoreButtonClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.popular_community_more_button, "method 'popularCommunityMoreButtonClickListener'");
    popularCommunityMoreButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.popularCommunityMoreButtonClickListener();
      }
    });
    // Ten entry layouts gathered into a list whose order follows the argument order. Element 0
    // comes from entry_community_layout_1 and element 9 from entry_community_layout_10. The image,
    // name, owner and badge lists below use the same numbering, so index 2 holds the _3 view in
    // each of them. Reordering the arguments of one list breaks that index-by-index match.
    target.entryCommunityLayouts = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.entry_community_layout_1, "field 'entryCommunityLayouts'", FrameLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.entry_community_layout_2, "field 'entryCommunityLayouts'", FrameLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.entry_community_layout_3, "field 'entryCommunityLayouts'", FrameLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.entry_community_layout_4, "field 'entryCommunityLayouts'", FrameLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.entry_community_layout_5, "field 'entryCommunityLayouts'", FrameLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.entry_community_layout_6, "field 'entryCommunityLayouts'", FrameLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.entry_community_layout_7, "field 'entryCommunityLayouts'", FrameLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.entry_community_layout_8, "field 'entryCommunityLayouts'", FrameLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.entry_community_layout_9, "field 'entryCommunityLayouts'", FrameLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.entry_community_layout_10, "field 'entryCommunityLayouts'", FrameLayout.class));
    // Same ten-slot numbering as the layout list above, with each element checked to be a
    // CommunityImageView.
    target.entryCommunityImageViews = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.entry_community_image_view_1, "field 'entryCommunityImageViews'", CommunityImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.entry_community_image_view_2, "field 'entryCommunityImageViews'", CommunityImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.entry_community_image_view_3, "field 'entryCommunityImageViews'", CommunityImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.entry_community_image_view_4, "field 'entryCommunityImageViews'", CommunityImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.entry_community_image_view_5, "field 'entryCommunityImageViews'", CommunityImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.entry_community_image_view_6, "field 'entryCommunityImageViews'", CommunityImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.entry_community_image_view_7, "field 'entryCommunityImageViews'", CommunityImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.entry_community_image_view_8, "field 'entryCommunityImageViews'", CommunityImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.entry_community_image_view_9, "field 'entryCommunityImageViews'", CommunityImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.entry_community_image_view_10, "field 'entryCommunityImageViews'", CommunityImageView.class));
    target.entryCommunityNameTextViews = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.entry_community_name_text_view_1, "field 'entryCommunityNameTextViews'", AppCompatTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.entry_community_name_text_view_2, "field 'entryCommunityNameTextViews'", AppCompatTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.entry_community_name_text_view_3, "field 'entryCommunityNameTextViews'", AppCompatTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.entry_community_name_text_view_4, "field 'entryCommunityNameTextViews'", AppCompatTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.entry_community_name_text_view_5, "field 'entryCommunityNameTextViews'", AppCompatTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.entry_community_name_text_view_6, "field 'entryCommunityNameTextViews'", AppCompatTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.entry_community_name_text_view_7, "field 'entryCommunityNameTextViews'", AppCompatTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.entry_community_name_text_view_8, "field 'entryCommunityNameTextViews'", AppCompatTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.entry_community_name_text_view_9, "field 'entryCommunityNameTextViews'", AppCompatTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.entry_community_name_text_view_10, "field 'entryCommunityNameTextViews'", AppCompatTextView.class));
    target.entryCommunityOwnerTextViews = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.entry_community_owner_text_view_1, "field 'entryCommunityOwnerTextViews'", AppCompatTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.entry_community_owner_text_view_2, "field 'entryCommunityOwnerTextViews'", AppCompatTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.entry_community_owner_text_view_3, "field 'entryCommunityOwnerTextViews'", AppCompatTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.entry_community_owner_text_view_4, "field 'entryCommunityOwnerTextViews'", AppCompatTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.entry_community_owner_text_view_5, "field 'entryCommunityOwnerTextViews'", AppCompatTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.entry_community_owner_text_view_6, "field 'entryCommunityOwnerTextViews'", AppCompatTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.entry_community_owner_text_view_7, "field 'entryCommunityOwnerTextViews'", AppCompatTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.entry_community_owner_text_view_8, "field 'entryCommunityOwnerTextViews'", AppCompatTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.entry_community_owner_text_view_9, "field 'entryCommunityOwnerTextViews'", AppCompatTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.entry_community_owner_text_view_10, "field 'entryCommunityOwnerTextViews'", AppCompatTextView.class));
    // Fifth list in the ten-slot group. It follows the same id-suffix order, so index i matches
    // index i of the entry layout list.
    target.pendingRequestCountBadgeTextViews = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.pending_request_count_badge_text_view_1, "field 'pendingRequestCountBadgeTextViews'", AppCompatTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.pending_request_count_badge_text_view_2, "field 'pendingRequestCountBadgeTextViews'", AppCompatTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.pending_request_count_badge_text_view_3, "field 'pendingRequestCountBadgeTextViews'", AppCompatTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.pending_request_count_badge_text_view_4, "field 'pendingRequestCountBadgeTextViews'", AppCompatTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.pending_request_count_badge_text_view_5, "field 'pendingRequestCountBadgeTextViews'", AppCompatTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.pending_request_count_badge_text_view_6, "field 'pendingRequestCountBadgeTextViews'", AppCompatTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.pending_request_count_badge_text_view_7, "field 'pendingRequestCountBadgeTextViews'", AppCompatTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.pending_request_count_badge_text_view_8, "field 'pendingRequestCountBadgeTextViews'", AppCompatTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.pending_request_count_badge_text_view_9, "field 'pendingRequestCountBadgeTextViews'", AppCompatTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.pending_request_count_badge_text_view_10, "field 'pendingRequestCountBadgeTextViews'", AppCompatTextView.class));
    // The new and popular sections have three slots each, with index 0 to 2 taken from ids ending
    // _1 to _3. An index that is valid for the entry lists, up to 9, overflows these lists past 2.
    target.newCommunityLayouts = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.new_community_layout_1, "field 'newCommunityLayouts'", FrameLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.new_community_layout_2, "field 'newCommunityLayouts'", FrameLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.new_community_layout_3, "field 'newCommunityLayouts'", FrameLayout.class));
    target.newCommunityImageViews = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.new_community_image_view_1, "field 'newCommunityImageViews'", CommunityImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.new_community_image_view_2, "field 'newCommunityImageViews'", CommunityImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.new_community_image_view_3, "field 'newCommunityImageViews'", CommunityImageView.class));
    target.newCommunityNameTextViews = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.new_community_name_text_view_1, "field 'newCommunityNameTextViews'", AppCompatTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.new_community_name_text_view_2, "field 'newCommunityNameTextViews'", AppCompatTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.new_community_name_text_view_3, "field 'newCommunityNameTextViews'", AppCompatTextView.class));
    target.newCommunityFrontTextViews = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.new_community_front_text_view_1, "field 'newCommunityFrontTextViews'", AppCompatTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.new_community_front_text_view_2, "field 'newCommunityFrontTextViews'", AppCompatTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.new_community_front_text_view_3, "field 'newCommunityFrontTextViews'", AppCompatTextView.class));
    // The popular lists mirror the new lists one for one: layout, image, name and front text, each
    // holding three elements in suffix order.
    target.popularCommunityLayouts = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.popular_community_layout_1, "field 'popularCommunityLayouts'", FrameLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.popular_community_layout_2, "field 'popularCommunityLayouts'", FrameLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.popular_community_layout_3, "field 'popularCommunityLayouts'", FrameLayout.class));
    target.popularCommunityImageViews = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.popular_community_image_view_1, "field 'popularCommunityImageViews'", CommunityImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.popular_community_image_view_2, "field 'popularCommunityImageViews'", CommunityImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.popular_community_image_view_3, "field 'popularCommunityImageViews'", CommunityImageView.class));
    target.popularCommunityNameTextViews = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.popular_community_name_text_view_1, "field 'popularCommunityNameTextViews'", AppCompatTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.popular_community_name_text_view_2, "field 'popularCommunityNameTextViews'", AppCompatTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.popular_community_name_text_view_3, "field 'popularCommunityNameTextViews'", AppCompatTextView.class));
    target.popularCommunityFrontTextViews = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.popular_community_front_text_view_1, "field 'popularCommunityFrontTextViews'", AppCompatTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.popular_community_front_text_view_2, "field 'popularCommunityFrontTextViews'", AppCompatTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.popular_community_front_text_view_3, "field 'popularCommunityFrontTextViews'", AppCompatTextView.class));
    // The strings come from the source view's context rather than from the activity directly. They
    // are read once here, so they keep the values for the configuration at binding time and are
    // never refreshed by this class.
    Context context = source.getContext();
    Resources res = context.getResources();
    // unbind leaves these five string fields untouched; it clears only views, lists and listeners.
    target.communityNameWithMemberCountString = res.getString(R.string.community_name_with_member_count);
    target.searchResultString = res.getString(R.string.search_result);
    target.communityEntryCommunityString = res.getString(R.string.community_entry_community);
    target.communityNewCommunityString = res.getString(R.string.community_new_community);
    target.communityPopularCommunityString = res.getString(R.string.community_popular_community);
  }

  /**
   * Releases the activity's view references and this binding's listeners. The first call succeeds;
   * any later call throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    // A local copy is taken before the field is cleared, so the rest of the method can still reach
    // the activity.
    CommunityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field and listener teardown, so a repeated unbind is reported as already
    // cleared even if a later step here fails.
    this.target = null;

    // Every view field and list field assigned in the constructor is nulled, so the activity no
    // longer holds those views even if the activity object outlives its layout.
    target.toolbar = null;
    target.adDfpView = null;
    target.createFloatingActionButton = null;
    target.loadingMask = null;
    target.editText = null;
    target.entryCommunityHeaderLayout = null;
    target.entryCommunityMoreButton = null;
    target.entryCommunityCardView = null;
    target.entryCommunityLayouts = null;
    target.entryCommunityImageViews = null;
    target.entryCommunityNameTextViews = null;
    target.entryCommunityOwnerTextViews = null;
    target.pendingRequestCountBadgeTextViews = null;
    target.newCommunityLayouts = null;
    target.newCommunityImageViews = null;
    target.newCommunityNameTextViews = null;
    target.newCommunityFrontTextViews = null;
    target.popularCommunityLayouts = null;
    target.popularCommunityImageViews = null;
    target.popularCommunityNameTextViews = null;
    target.popularCommunityFrontTextViews = null;

    // Removing the listener drops the anonymous listener and the activity reference it captured. A
    // view kept alive elsewhere then no longer holds the activity. The field is nulled afterwards
    // to release the view from this binding.
    createFloatingActionButtonView.setOnClickListener(null);
    createFloatingActionButtonView = null;
    entryCommunityMoreButtonView.setOnClickListener(null);
    entryCommunityMoreButtonView = null;
    searchButtonView.setOnClickListener(null);
    searchButtonView = null;
    newCommunityMoreButtonView.setOnClickListener(null);
    newCommunityMoreButtonView = null;
    // Last of the five listener-bearing views. This teardown must cover the same five views that
    // received listeners in the constructor, or a listener and its captured activity would survive
    // unbind.
    popularCommunityMoreButtonView.setOnClickListener(null);
    popularCommunityMoreButtonView = null;
  }
}
