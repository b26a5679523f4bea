/*
 * Resolves which ViewDataBinding subclass to build for the 26 community layouts listed here, on
 * behalf of the androidx data binding framework. A request by layout resource id goes through
 * layoutIdsByKey to a case number from 1 to 26. The root view's tag is then checked against the
 * exact "layout/<name>_0" string for that layout before the matching binding is constructed, and
 * ids absent from the table give null. getLayoutId runs the other way, from a tag string to the
 * layout id, through the LayoutTagLookup map. The two tables and the switch have to list the same
 * layouts with the same LayoutIds constants, or a tag that getLayoutId accepts would not be bound
 * by getDataBinder; layouts outside this set are left to the mappers returned by
 * collectDependencies.
 */
package jp.dalsarex.android.app.ui.community;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.dalsarex.android.app.ui.community.databinding.ActivityCommunityTopBinding;
import jp.dalsarex.android.app.ui.community.databinding.FragmentCommunityCreateBinding;
import jp.dalsarex.android.app.ui.community.databinding.FragmentCommunityDetailBinding;
import jp.dalsarex.android.app.ui.community.databinding.FragmentCommunityEditBinding;
import jp.dalsarex.android.app.ui.community.databinding.FragmentCommunityInvitationBinding;
import jp.dalsarex.android.app.ui.community.databinding.FragmentCommunityMemberManageBinding;
import jp.dalsarex.android.app.ui.community.databinding.FragmentCommunityRequestManageBinding;
import jp.dalsarex.android.app.ui.community.databinding.FragmentCommunitySearchBinding;
import jp.dalsarex.android.app.ui.community.databinding.FragmentCommunitySearchResultBinding;
import jp.dalsarex.android.app.ui.community.databinding.FragmentCommunityTopicCreateBinding;
import jp.dalsarex.android.app.ui.community.databinding.FragmentCommunityTopicDetailBinding;
import jp.dalsarex.android.app.ui.community.databinding.FragmentCommunityTopicListBinding;
import jp.dalsarex.android.app.ui.community.databinding.ListItemCommunityTopicBinding;
import jp.dalsarex.android.app.ui.community.databinding.RecyclerItemCommunityCommonBinding;
import jp.dalsarex.android.app.ui.community.databinding.RecyclerItemCommunityEntryBinding;
import jp.dalsarex.android.app.ui.community.databinding.RecyclerItemCommunityMemberBinding;
import jp.dalsarex.android.app.ui.community.databinding.RecyclerItemCommunityMemberManagementMemberBinding;
import jp.dalsarex.android.app.ui.community.databinding.RecyclerItemCommunityMemberPostingFriendBinding;
import jp.dalsarex.android.app.ui.community.databinding.RecyclerItemCommunityMemberRequestBinding;
import jp.dalsarex.android.app.ui.community.databinding.RecyclerItemCommunityNotificationBinding;
import jp.dalsarex.android.app.ui.community.databinding.RecyclerItemCommunityProgressBinding;
import jp.dalsarex.android.app.ui.community.databinding.RecyclerItemCommunitySearchBinding;
import jp.dalsarex.android.app.ui.community.databinding.RecyclerItemCommunitySubtitleBinding;
import jp.dalsarex.android.app.ui.community.databinding.RecyclerItemCommunityTopicBinding;
import jp.dalsarex.android.app.ui.community.databinding.RecyclerItemCommunityTopicHeaderBinding;
import jp.dalsarex.android.app.ui.community.databinding.RecyclerItemCommunityTopicResponseBinding;

/**
 * There are no instance fields: both tables are static and filled once during class
 * initialization, so every instance answers the same way.
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

  // Maps layout resource ids to the case numbers used in getDataBinder
  private static final SparseIntArray layoutIdsByKey = new SparseIntArray(26);

  static {
    // The values are private case numbers, not resource ids. Numbering starts at 1 because
    // SparseIntArray.get returns 0 for a missing key, and getDataBinder reads any value above 0 as
    // a listed layout.
    layoutIdsByKey.put(LayoutIds.activity_community_top, 1);
    layoutIdsByKey.put(LayoutIds.fragment_community_create, 2);
    layoutIdsByKey.put(LayoutIds.fragment_community_detail, 3);
    layoutIdsByKey.put(LayoutIds.fragment_community_edit, 4);
    layoutIdsByKey.put(LayoutIds.fragment_community_invitation, 5);
    layoutIdsByKey.put(LayoutIds.fragment_community_member_manage, 6);
    layoutIdsByKey.put(LayoutIds.fragment_community_request_manage, 7);
    layoutIdsByKey.put(LayoutIds.fragment_community_search, 8);
    layoutIdsByKey.put(LayoutIds.fragment_community_search_result, 9);
    layoutIdsByKey.put(LayoutIds.fragment_community_topic_create, 10);
    layoutIdsByKey.put(LayoutIds.fragment_community_topic_detail, 11);
    layoutIdsByKey.put(LayoutIds.fragment_community_topic_list, 12);
    layoutIdsByKey.put(LayoutIds.list_item_community_topic, 13);
    layoutIdsByKey.put(LayoutIds.recycler_item_community_common, 14);
    layoutIdsByKey.put(LayoutIds.recycler_item_community_entry, 15);
    layoutIdsByKey.put(LayoutIds.recycler_item_community_member, 16);
    layoutIdsByKey.put(LayoutIds.recycler_item_community_member_management_member, 17);
    layoutIdsByKey.put(LayoutIds.recycler_item_community_member_posting_friend, 18);
    layoutIdsByKey.put(LayoutIds.recycler_item_community_member_request, 19);
    layoutIdsByKey.put(LayoutIds.recycler_item_community_notification, 20);
    layoutIdsByKey.put(LayoutIds.recycler_item_community_progress, 21);
    layoutIdsByKey.put(LayoutIds.recycler_item_community_search, 22);
    layoutIdsByKey.put(LayoutIds.recycler_item_community_subtitle, 23);
    layoutIdsByKey.put(LayoutIds.recycler_item_community_topic, 24);
    layoutIdsByKey.put(LayoutIds.recycler_item_community_topic_header, 25);
    // A new layout needs the next number here, a case with that number in getDataBinder, and a tag
    // entry in LayoutTagLookup; the capacity of 26 matches the current count.
    layoutIdsByKey.put(LayoutIds.recycler_item_community_topic_response, 26);
  }

  /**
   * Builds a new list on each call holding the library's base adapters mapper and the mapper of
   * the common UI package, so bindings for layouts not listed in this class can be found through
   * them.
   */
  @Override
  public List<androidx.databinding.DataBinderMapper> collectDependencies() {
    // The initial capacity of 2 matches the two mappers added below.
    ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new jp.dalsarex.android.app.ui.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns the binding for a single-root layout. view is dereferenced only when layoutId is
   * listed, so an unlisted id returns null even when view is null.
   */
  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, final View view,
                                                final int layoutId) {
    // For example, a layoutId equal to LayoutIds.fragment_community_edit yields 4 and reaches case
    // 4, while an id not in the table yields the default 0 and falls through to return null.
    int localizedLayoutId = layoutIdsByKey.get(layoutId);
    if(localizedLayoutId > 0) {
      // The null check runs before the switch, so a listed layout whose root view carries no tag
      // fails with RuntimeException whatever its case number.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on its expected literal, so a tag of any other type or value simply
      // fails the match and no ClassCastException can occur. A tag that is valid for a different
      // layout still fails: case 2 receiving "layout/fragment_community_detail_0" throws instead
      // of building a detail binding.
      switch(localizedLayoutId) {
        case 1:
          if ("layout/activity_community_top_0".equals(tag)) {
            return new ActivityCommunityTopBinding(bindingComponent, view);
          }
          // The message names the expected layout and includes the tag actually found, which shows
          // which layout the view was really inflated from.
          throw new IllegalArgumentException("The tag for activity_community_top is invalid. Received: " + tag);
        case 2:
          if ("layout/fragment_community_create_0".equals(tag)) {
            return new FragmentCommunityCreateBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_community_create is invalid. Received: " + tag);
        case 3:
          if ("layout/fragment_community_detail_0".equals(tag)) {
            return new FragmentCommunityDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_community_detail is invalid. Received: " + tag);
        case 4:
          if ("layout/fragment_community_edit_0".equals(tag)) {
            return new FragmentCommunityEditBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_community_edit is invalid. Received: " + tag);
        case 5:
          if ("layout/fragment_community_invitation_0".equals(tag)) {
            return new FragmentCommunityInvitationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_community_invitation is invalid. Received: " + tag);
        case 6:
          if ("layout/fragment_community_member_manage_0".equals(tag)) {
            return new FragmentCommunityMemberManageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_community_member_manage is invalid. Received: " + tag);
        case 7:
          if ("layout/fragment_community_request_manage_0".equals(tag)) {
            return new FragmentCommunityRequestManageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_community_request_manage is invalid. Received: " + tag);
        case 8:
          if ("layout/fragment_community_search_0".equals(tag)) {
            return new FragmentCommunitySearchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_community_search is invalid. Received: " + tag);
        case 9:
          if ("layout/fragment_community_search_result_0".equals(tag)) {
            return new FragmentCommunitySearchResultBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_community_search_result is invalid. Received: " + tag);
        case 10:
          if ("layout/fragment_community_topic_create_0".equals(tag)) {
            return new FragmentCommunityTopicCreateBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_community_topic_create is invalid. Received: " + tag);
        case 11:
          if ("layout/fragment_community_topic_detail_0".equals(tag)) {
            return new FragmentCommunityTopicDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_community_topic_detail is invalid. Received: " + tag);
        case 12:
          if ("layout/fragment_community_topic_list_0".equals(tag)) {
            return new FragmentCommunityTopicListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_community_topic_list is invalid. Received: " + tag);
        // list_item_community_topic and recycler_item_community_topic are separate layouts with
        // separate tags and binding classes, so case 13 and case 24 reject each other's tags.
        case 13:
          if ("layout/list_item_community_topic_0".equals(tag)) {
            return new ListItemCommunityTopicBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_community_topic is invalid. Received: " + tag);
        case 14:
          if ("layout/recycler_item_community_common_0".equals(tag)) {
            return new RecyclerItemCommunityCommonBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_community_common is invalid. Received: " + tag);
        case 15:
          if ("layout/recycler_item_community_entry_0".equals(tag)) {
            return new RecyclerItemCommunityEntryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_community_entry is invalid. Received: " + tag);
        case 16:
          if ("layout/recycler_item_community_member_0".equals(tag)) {
            return new RecyclerItemCommunityMemberBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_community_member is invalid. Received: " + tag);
        case 17:
          if ("layout/recycler_item_community_member_management_member_0".equals(tag)) {
            return new RecyclerItemCommunityMemberManagementMemberBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_community_member_management_member is invalid. Received: " + tag);
        case 18:
          if ("layout/recycler_item_community_member_posting_friend_0".equals(tag)) {
            return new RecyclerItemCommunityMemberPostingFriendBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_community_member_posting_friend is invalid. Received: " + tag);
        case 19:
          if ("layout/recycler_item_community_member_request_0".equals(tag)) {
            return new RecyclerItemCommunityMemberRequestBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_community_member_request is invalid. Received: " + tag);
        case 20:
          if ("layout/recycler_item_community_notification_0".equals(tag)) {
            return new RecyclerItemCommunityNotificationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_community_notification is invalid. Received: " + tag);
        case 21:
          if ("layout/recycler_item_community_progress_0".equals(tag)) {
            return new RecyclerItemCommunityProgressBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_community_progress is invalid. Received: " + tag);
        case 22:
          if ("layout/recycler_item_community_search_0".equals(tag)) {
            return new RecyclerItemCommunitySearchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_community_search is invalid. Received: " + tag);
        case 23:
          if ("layout/recycler_item_community_subtitle_0".equals(tag)) {
            return new RecyclerItemCommunitySubtitleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_community_subtitle is invalid. Received: " + tag);
        case 24:
          if ("layout/recycler_item_community_topic_0".equals(tag)) {
            return new RecyclerItemCommunityTopicBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_community_topic is invalid. Received: " + tag);
        case 25:
          if ("layout/recycler_item_community_topic_header_0".equals(tag)) {
            return new RecyclerItemCommunityTopicHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_community_topic_header is invalid. Received: " + tag);
        // Case 26 is the highest number in layoutIdsByKey, so every value above 0 that the lookup
        // can return has a case here, and each case either returns or throws.
        case 26:
          if ("layout/recycler_item_community_topic_response_0".equals(tag)) {
            return new RecyclerItemCommunityTopicResponseBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_community_topic_response is invalid. Received: " + tag);
      }
    }
    // Reached only when the lookup returned 0, that is, for layout ids not listed in
    // layoutIdsByKey.
    return null;
  }

  /**
   * Overload for layouts with several root views. A null or empty array returns null before any
   * lookup. For a listed layout only the first view's tag is checked, and a null tag throws; on
   * every path that does not throw, the result is null, because no branch here constructs a
   * binding.
   */
  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View[] views,
                                                int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdsByKey.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a layout tag back to its LayoutIds constant, with 0 meaning not found. A null tag returns
   * 0 before LayoutTagLookup is touched. The first call with a non-null tag triggers that class's
   * initialization, which builds its map.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagLookup.layoutIdsByTag.get(tag);
    // The null check avoids unboxing a missing entry. For example,
    // "layout/fragment_community_search_0" gives LayoutIds.fragment_community_search, while any
    // tag not in the map gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holder class whose map is built by the JVM on first use of LayoutTagLookup, not when
   * DataBinderMapperImpl itself loads, so calls that only use getDataBinder never build it.
   */
  private static class LayoutTagLookup {
    static final HashMap<String, Integer> layoutIdsByTag =
      new HashMap<>(26);

    static {
      // Keys are the same strings the switch in getDataBinder expects, and values are the same
      // constants that key layoutIdsByKey, so a tag round-trips. For example,
      // "layout/recycler_item_community_topic_0" maps to LayoutIds.recycler_item_community_topic,
      // which layoutIdsByKey turns into case 24 and so into RecyclerItemCommunityTopicBinding.
      layoutIdsByTag.put("layout/activity_community_top_0", LayoutIds.activity_community_top);
      layoutIdsByTag.put("layout/fragment_community_create_0", LayoutIds.fragment_community_create);
      layoutIdsByTag.put("layout/fragment_community_detail_0", LayoutIds.fragment_community_detail);
      layoutIdsByTag.put("layout/fragment_community_edit_0", LayoutIds.fragment_community_edit);
      layoutIdsByTag.put("layout/fragment_community_invitation_0", LayoutIds.fragment_community_invitation);
      layoutIdsByTag.put("layout/fragment_community_member_manage_0", LayoutIds.fragment_community_member_manage);
      layoutIdsByTag.put("layout/fragment_community_request_manage_0", LayoutIds.fragment_community_request_manage);
      layoutIdsByTag.put("layout/fragment_community_search_0", LayoutIds.fragment_community_search);
      layoutIdsByTag.put("layout/fragment_community_search_result_0", LayoutIds.fragment_community_search_result);
      layoutIdsByTag.put("layout/fragment_community_topic_create_0", LayoutIds.fragment_community_topic_create);
      layoutIdsByTag.put("layout/fragment_community_topic_detail_0", LayoutIds.fragment_community_topic_detail);
      layoutIdsByTag.put("layout/fragment_community_topic_list_0", LayoutIds.fragment_community_topic_list);
      layoutIdsByTag.put("layout/list_item_community_topic_0", LayoutIds.list_item_community_topic);
      layoutIdsByTag.put("layout/recycler_item_community_common_0", LayoutIds.recycler_item_community_common);
      layoutIdsByTag.put("layout/recycler_item_community_entry_0", LayoutIds.recycler_item_community_entry);
      layoutIdsByTag.put("layout/recycler_item_community_member_0", LayoutIds.recycler_item_community_member);
      layoutIdsByTag.put("layout/recycler_item_community_member_management_member_0", LayoutIds.recycler_item_community_member_management_member);
      layoutIdsByTag.put("layout/recycler_item_community_member_posting_friend_0", LayoutIds.recycler_item_community_member_posting_friend);
      layoutIdsByTag.put("layout/recycler_item_community_member_request_0", LayoutIds.recycler_item_community_member_request);
      layoutIdsByTag.put("layout/recycler_item_community_notification_0", LayoutIds.recycler_item_community_notification);
      layoutIdsByTag.put("layout/recycler_item_community_progress_0", LayoutIds.recycler_item_community_progress);
      layoutIdsByTag.put("layout/recycler_item_community_search_0", LayoutIds.recycler_item_community_search);
      layoutIdsByTag.put("layout/recycler_item_community_subtitle_0", LayoutIds.recycler_item_community_subtitle);
      layoutIdsByTag.put("layout/recycler_item_community_topic_0", LayoutIds.recycler_item_community_topic);
      layoutIdsByTag.put("layout/recycler_item_community_topic_header_0", LayoutIds.recycler_item_community_topic_header);
      // This is the 26th entry, matching the number passed to the HashMap constructor and the 26
      // layouts in layoutIdsByKey.
      layoutIdsByTag.put("layout/recycler_item_community_topic_response_0", LayoutIds.recycler_item_community_topic_response);
    }
  }
}
