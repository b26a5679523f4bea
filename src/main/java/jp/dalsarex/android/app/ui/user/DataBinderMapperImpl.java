/*
 * Resolves 13 data-binding layouts to their binding classes. A layout resource id is first turned
 * into a small local index through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks the root
 * view's tag against the exact string expected for that layout and builds the matching binding,
 * throwing when the tag is missing or different. getLayoutId works the other way, from a tag
 * string to a resource id through TagLayoutIds. collectDependencies names two further mappers, for
 * the base adapters library and the common UI package, which handle their own layouts.
 */
package jp.dalsarex.android.app.ui.user;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.dalsarex.android.app.ui.user.binding.SocialRelationshipActivityBindingImpl;
import jp.dalsarex.android.app.ui.user.binding.UserItemBindingImpl;
import jp.dalsarex.android.app.ui.user.binding.UserSearchFormBinding;
import jp.dalsarex.android.app.ui.user.binding.UserListItemBinding;
import jp.dalsarex.android.app.ui.user.binding.UserGridItemBinding;
import jp.dalsarex.android.app.ui.user.binding.UserActionsBinding;
import jp.dalsarex.android.app.ui.user.binding.UserInfoBinding;
import jp.dalsarex.android.app.ui.user.binding.RecyclerItemProfileDetailBindingImpl;
import jp.dalsarex.android.app.ui.user.binding.UserNameBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local indices start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can
     * mean "not one of these layouts". Adding a layout needs four things: a new unique index here,
     * a lookup entry, a switch case in getDataBinder and a tag entry in TagLayoutIds.
     */
    private static final int LAYOUT_ACTIVITYSOCIALRELATIONSHIP = 1;
    private static final int LAYOUT_ACTIVITYSWIPEREFRESHRECYCLER = 2;
    private static final int LAYOUT_ACTIVITYUSERDETAIL = 3;
    private static final int LAYOUT_ACTIVITYUSERPROFILE = 4;
    private static final int LAYOUT_ACTIVITYUSERSEARCHRESULT = 5;
    private static final int LAYOUT_ACTIVITYUSERSRECOMMEND = 6;
    private static final int LAYOUT_FRAGMENTUSERDETAILREPORT = 7;
    private static final int LAYOUT_FRAGMENTUSERPROFILE = 8;
    private static final int LAYOUT_LISTITEMUSER = 9;
    private static final int LAYOUT_RECYCLERITEMPROFILEBASICINFORMATION = 10;
    private static final int LAYOUT_RECYCLERITEMPROFILEDETAIL = 11;
    private static final int LAYOUT_RECYCLERITEMPROFILEPRIVACYVISIBILITY = 12;
    private static final int LAYOUT_RECYCLERITEMUSERWITHBUTTON = 13;
    // Maps layout resource ids to the local indices handled by getDataBinder.
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);
    static {
        // Each put pairs a LayoutResourceIds value with its local index. If two layouts shared a
        // resource id, the later put would overwrite the earlier one, and both layouts would reach
        // the later case.
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResourceIds.activity_social_relationship, LAYOUT_ACTIVITYSOCIALRELATIONSHIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResourceIds.activity_swipe_refresh_recycler, LAYOUT_ACTIVITYSWIPEREFRESHRECYCLER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResourceIds.activity_user_detail, LAYOUT_ACTIVITYUSERDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResourceIds.activity_user_profile, LAYOUT_ACTIVITYUSERPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResourceIds.activity_user_search_result, LAYOUT_ACTIVITYUSERSEARCHRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResourceIds.activity_users_recommend, LAYOUT_ACTIVITYUSERSRECOMMEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResourceIds.fragment_user_detail_report, LAYOUT_FRAGMENTUSERDETAILREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResourceIds.fragment_user_profile, LAYOUT_FRAGMENTUSERPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResourceIds.list_item_user, LAYOUT_LISTITEMUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResourceIds.recycler_item_profile_basic_information, LAYOUT_RECYCLERITEMPROFILEBASICINFORMATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResourceIds.recycler_item_profile_detail, LAYOUT_RECYCLERITEMPROFILEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResourceIds.recycler_item_profile_privacy_visibility, LAYOUT_RECYCLERITEMPROFILEPRIVACYVISIBILITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResourceIds.recycler_item_user_with_button, LAYOUT_RECYCLERITEMUSERWITHBUTTON);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 2 matches the two mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        // This is the mapper of the androidx data binding base adapters library.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // This is the mapper of the common UI package, returned alongside this one.
        result.add(new jp.dalsarex.android.app.ui.common.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // An unknown layout id reads back as 0 and fails the check below, so the method falls
        // through to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag decides which binding class is built, so a view without one fails at once
            // with a RuntimeException instead of returning null.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case compares the tag with one fixed string and throws
            // IllegalArgumentException, naming the layout and the received tag, on any mismatch.
            // For example, activity_user_detail maps to index 3, its tag must equal
            // "layout/activity_user_detail_0", and a UserProfileBinding is returned.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYSOCIALRELATIONSHIP: {
                    if ("layout/activity_social_relationship_0".equals(tag)) {
                        return new SocialRelationshipActivityBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_social_relationship is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSWIPEREFRESHRECYCLER: {
                    if ("layout/activity_swipe_refresh_recycler_0".equals(tag)) {
                        return new jp.dalsarex.android.app.ui.user.binding.FollowActivityBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_swipe_refresh_recycler is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYUSERDETAIL: {
                    if ("layout/activity_user_detail_0".equals(tag)) {
                        return new jp.dalsarex.android.app.ui.user.binding.UserProfileBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_user_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYUSERPROFILE: {
                    if ("layout/activity_user_profile_0".equals(tag)) {
                        return new jp.dalsarex.android.app.ui.user.binding.UserRecyclerProgressBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_user_profile is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYUSERSEARCHRESULT: {
                    if ("layout/activity_user_search_result_0".equals(tag)) {
                        return new jp.dalsarex.android.app.ui.user.binding.UserSearchFilterBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_user_search_result is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYUSERSRECOMMEND: {
                    if ("layout/activity_users_recommend_0".equals(tag)) {
                        return new UserSearchFormBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_users_recommend is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTUSERDETAILREPORT: {
                    if ("layout/fragment_user_detail_report_0".equals(tag)) {
                        return new UserListItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_user_detail_report is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTUSERPROFILE: {
                    if ("layout/fragment_user_profile_0".equals(tag)) {
                        return new UserGridItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_user_profile is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTITEMUSER: {
                    if ("layout/list_item_user_0".equals(tag)) {
                        return new UserActionsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_user is invalid. Received: " + tag);
                }
                case  LAYOUT_RECYCLERITEMPROFILEBASICINFORMATION: {
                    if ("layout/recycler_item_profile_basic_information_0".equals(tag)) {
                        return new UserInfoBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for recycler_item_profile_basic_information is invalid. Received: " + tag);
                }
                case  LAYOUT_RECYCLERITEMPROFILEDETAIL: {
                    if ("layout/recycler_item_profile_detail_0".equals(tag)) {
                        return new RecyclerItemProfileDetailBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for recycler_item_profile_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_RECYCLERITEMPROFILEPRIVACYVISIBILITY: {
                    if ("layout/recycler_item_profile_privacy_visibility_0".equals(tag)) {
                        return new UserNameBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for recycler_item_profile_privacy_visibility is invalid. Received: " + tag);
                }
                case  LAYOUT_RECYCLERITEMUSERWITHBUTTON: {
                    if ("layout/recycler_item_user_with_button_0".equals(tag)) {
                        return new UserItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for recycler_item_user_with_button is invalid. Received: " + tag);
                }
            }
        }
        // A layout id missing from the lookup gives null rather than an exception.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read, which avoids an
        // ArrayIndexOutOfBoundsException.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked, and only for layouts found in the lookup.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every input that passes the tag check ends here, so this overload returns null for all
        // arrays.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null or unknown tag finds no entry, and tmpVal is then null.
        Integer tmpVal = TagLayoutIds.layoutIdsByTag.get(tag);
        // Returning 0 signals an unknown tag, and the null check keeps the unboxing from throwing.
        return tmpVal == null ? 0 : tmpVal;
    }

    // Layout resource ids keyed by the root view tag.
    private static class TagLayoutIds {
        /**
         * Because the map sits in a nested class, the JVM builds it the first time getLayoutId
         * touches TagLayoutIds, not when the mapper loads.
         */
        static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(13);
        static {
            // Keys must match the strings tested in getDataBinder exactly. For example,
            // "layout/list_item_user_0" gives list_item_user, which the lookup turns into index 9.
            layoutIdsByTag.put("layout/activity_social_relationship_0", LayoutResourceIds.activity_social_relationship);
            layoutIdsByTag.put("layout/activity_swipe_refresh_recycler_0", LayoutResourceIds.activity_swipe_refresh_recycler);
            layoutIdsByTag.put("layout/activity_user_detail_0", LayoutResourceIds.activity_user_detail);
            layoutIdsByTag.put("layout/activity_user_profile_0", LayoutResourceIds.activity_user_profile);
            layoutIdsByTag.put("layout/activity_user_search_result_0", LayoutResourceIds.activity_user_search_result);
            layoutIdsByTag.put("layout/activity_users_recommend_0", LayoutResourceIds.activity_users_recommend);
            layoutIdsByTag.put("layout/fragment_user_detail_report_0", LayoutResourceIds.fragment_user_detail_report);
            layoutIdsByTag.put("layout/fragment_user_profile_0", LayoutResourceIds.fragment_user_profile);
            layoutIdsByTag.put("layout/list_item_user_0", LayoutResourceIds.list_item_user);
            layoutIdsByTag.put("layout/recycler_item_profile_basic_information_0", LayoutResourceIds.recycler_item_profile_basic_information);
            layoutIdsByTag.put("layout/recycler_item_profile_detail_0", LayoutResourceIds.recycler_item_profile_detail);
            layoutIdsByTag.put("layout/recycler_item_profile_privacy_visibility_0", LayoutResourceIds.recycler_item_profile_privacy_visibility);
            layoutIdsByTag.put("layout/recycler_item_user_with_button_0", LayoutResourceIds.recycler_item_user_with_button);
        }
    }
}
