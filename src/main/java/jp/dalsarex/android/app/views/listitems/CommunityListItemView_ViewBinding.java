/*
 * Fills a CommunityListItemView's five view fields by id and its name format string from
 * resources, then nulls the view fields on unbind. ButterKnife.bind in that view creates it with
 * the view as both target and source.
 */
package jp.dalsarex.android.app.views.listitems;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.views.parts.CommunityImageView;

public class CommunityListItemView_ViewBinding implements Unbinder {
  private CommunityListItemView target;

  @UiThread
  public CommunityListItemView_ViewBinding(CommunityListItemView target) {
    // The target is its own source view, so lookups search the row's own children.
    this(target, target);
  }

  @UiThread
  public CommunityListItemView_ViewBinding(CommunityListItemView target, View source) {
    this.target = target;

    // Each lookup fails with a message naming the field if the id is missing or the view has the
    // wrong type.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", CommunityImageView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.name_text_view, "field 'nameTextView'", AppCompatTextView.class);
    target.frontMessageTextView = Utils.findRequiredViewAsType(source, R.id.front_message_text_view, "field 'frontMessageTextView'", AppCompatTextView.class);
    target.ownerTextView = Utils.findRequiredViewAsType(source, R.id.owner_text_view, "field 'ownerTextView'", AppCompatTextView.class);
    target.pendingRequestCountBadgeTextView = Utils.findRequiredViewAsType(source, R.id.pending_request_count_badge_text_view, "field 'pendingRequestCountBadgeTextView'", AppCompatTextView.class);
    // The string is read from the source view's resources, so it follows that context's
    // configuration, such as its locale.
    Context context = source.getContext();
    target.communityNameWithMemberCountString = context.getResources().getString(R.string.community_name_with_member_count);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityListItemView target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are reset here. communityNameWithMemberCountString keeps its value.
    target.imageView = null;
    target.nameTextView = null;
    target.frontMessageTextView = null;
    target.ownerTextView = null;
    target.pendingRequestCountBadgeTextView = null;
  }
}
