/*
 * Maps Android layout resource ids and layout tag strings to generated data-binding classes for 39
 * layouts of the app module. A static SparseIntArray turns a layout id into a dense index from 1
 * to 39. getDataBinder switches on that index, checks the root view's tag against the expected
 * "layout/<name>_0" string and builds the matching binding. getLayoutId goes the other way, from
 * tag to layout id, through a lazily built HashMap. collectDependencies lists the further mappers,
 * and the tables must agree on layouts, indices and tags.
 */
package jp.dalsarex.android.app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.dalsarex.android.app.databinding.FragmentHomeTimelineTabBindingImpl;
import jp.dalsarex.android.app.databinding.FsListItemScheduleBindingImpl;
import jp.dalsarex.android.app.databinding.NavigationDrawerHeaderBindingImpl;
import jp.dalsarex.android.app.databinding.ActivityAuthExternalBindingImpl;
import jp.dalsarex.android.app.databinding.FragmentNotificationListBindingImpl;
import jp.dalsarex.android.app.databinding.FsListItemScheduleBookshelfCategoryBindingImpl;
import jp.dalsarex.android.app.databinding.NavigationDrawerQuizItemBindingImpl;
import jp.dalsarex.android.app.databinding.ActivityForSchoolStudyRecordCommunicationBindingImpl;
import jp.dalsarex.android.app.databinding.FragmentRecordBindingImpl;
import jp.dalsarex.android.app.databinding.FsListItemScheduleBookshelfMaterialBindingImpl;
import jp.dalsarex.android.app.databinding.NavigationHouseAdBindingImpl;
import jp.dalsarex.android.app.databinding.ActivityHomeBindingImpl;
import jp.dalsarex.android.app.databinding.FragmentTimelineArticleBindingImpl;
import jp.dalsarex.android.app.databinding.FsListItemScheduleProgressBindingImpl;
import jp.dalsarex.android.app.databinding.FsActivityScheduleBindingImpl;
import jp.dalsarex.android.app.databinding.FsPartScheduleEditDateTimeRowBindingImpl;
import jp.dalsarex.android.app.databinding.ActivityTimelineBindingImpl;
import jp.dalsarex.android.app.databinding.FsPartScheduleEditRowBindingImpl;
import jp.dalsarex.android.app.databinding.ActivityTimelineEventDetailBindingImpl;
import jp.dalsarex.android.app.databinding.ActivityWhatsNewBinding;
import jp.dalsarex.android.app.databinding.FsDialogScheduleDetailInfoBinding;
import jp.dalsarex.android.app.databinding.LayoutStudyRecordCommentBinding;
import jp.dalsarex.android.app.databinding.BookshelfAddButtonBinding;
import jp.dalsarex.android.app.databinding.FsDialogScheduleDurationEditBinding;
import jp.dalsarex.android.app.databinding.ListItemCautionTextBinding;
import jp.dalsarex.android.app.databinding.CardStudyRecordPartBindingImpl;
import jp.dalsarex.android.app.databinding.ListItemFollowerRequestBindingImpl;
import jp.dalsarex.android.app.databinding.FsFragmentScheduleDetailBindingImpl;
import jp.dalsarex.android.app.databinding.DialogDescriptionGoodJobFirstImageBindingImpl;
import jp.dalsarex.android.app.databinding.ListItemHomeNotificationNotificationBindingImpl;
import jp.dalsarex.android.app.databinding.FsFragmentScheduleInputBindingImpl;
import jp.dalsarex.android.app.databinding.FragmentHomeNotificationBindingImpl;
import jp.dalsarex.android.app.databinding.ListItemHomeNotificationWhatsNewBindingImpl;
import jp.dalsarex.android.app.databinding.FsFragmentScheduleListBindingImpl;
import jp.dalsarex.android.app.databinding.FragmentHomePostBindingImpl;
import jp.dalsarex.android.app.databinding.NavigationDrawerBindingImpl;
import jp.dalsarex.android.app.databinding.FsFragmentScheduleProgressBindingImpl;
import jp.dalsarex.android.app.databinding.FragmentHomeReportBindingImpl;
import jp.dalsarex.android.app.databinding.NavigationDrawerEventItemBindingImpl;

/**
 * All lookup state is static and built once when the class is loaded, and this class declares no
 * instance fields, so every instance answers every call the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps a layout resource id to an index from 1 to 39 for the switch in getDataBinder. Index 0
     * is never stored, because SparseIntArray.get returns 0 for an absent key, and getDataBinder
     * reads 0 as "not one of these layouts". It is filled once in the static block below and only
     * read afterwards.
     */
    private static final SparseIntArray layoutIndexById = new SparseIntArray(39);

    /**
     * Keeping the tag table in its own nested class means the map is built only when that class is
     * first initialized, which happens on the first getLayoutId call with a non-null tag;
     * getDataBinder never touches it, so binding alone never builds this map.
     */
    private static class LayoutTagLookup {
        static final HashMap<String, Integer> layoutIdByTag = new HashMap<>(39);

        static {
            // Entries run in the same alphabetical order and cover the same 39 layouts as
            // layoutIndexById. A layout added to only one of the two tables would make getLayoutId
            // resolve a tag that getDataBinder then returns null for, or the reverse.
            layoutIdByTag.put("layout/activity_auth_external_0", R.layout.activity_auth_external);
            layoutIdByTag.put("layout/activity_for_school_study_record_communication_0", R.layout.activity_for_school_study_record_communication);
            layoutIdByTag.put("layout/activity_home_0", R.layout.activity_home);
            layoutIdByTag.put("layout/activity_timeline_0", R.layout.activity_timeline);
            layoutIdByTag.put("layout/activity_timeline_event_detail_0", R.layout.activity_timeline_event_detail);
            layoutIdByTag.put("layout/activity_whats_new_0", R.layout.activity_whats_new);
            layoutIdByTag.put("layout/bookshelf_add_button_0", R.layout.bookshelf_add_button);
            layoutIdByTag.put("layout/card_study_record_part_0", R.layout.card_study_record_part);
            layoutIdByTag.put("layout/dialog_description_good_job_first_image_0", R.layout.dialog_description_good_job_first_image);
            layoutIdByTag.put("layout/fragment_home_notification_0", R.layout.fragment_home_notification);
            layoutIdByTag.put("layout/fragment_home_post_0", R.layout.fragment_home_post);
            layoutIdByTag.put("layout/fragment_home_report_0", R.layout.fragment_home_report);
            layoutIdByTag.put("layout/fragment_home_timeline_tab_0", R.layout.fragment_home_timeline_tab);
            layoutIdByTag.put("layout/fragment_notification_list_0", R.layout.fragment_notification_list);
            layoutIdByTag.put("layout/fragment_record_0", R.layout.fragment_record);
            layoutIdByTag.put("layout/fragment_timeline_article_0", R.layout.fragment_timeline_article);
            layoutIdByTag.put("layout/fs_activity_schedule_0", R.layout.fs_activity_schedule);
            layoutIdByTag.put("layout/fs_dialog_schedule_detail_info_0", R.layout.fs_dialog_schedule_detail_info);
            layoutIdByTag.put("layout/fs_dialog_schedule_duration_edit_0", R.layout.fs_dialog_schedule_duration_edit);
            layoutIdByTag.put("layout/fs_fragment_schedule_detail_0", R.layout.fs_fragment_schedule_detail);
            layoutIdByTag.put("layout/fs_fragment_schedule_input_0", R.layout.fs_fragment_schedule_input);
            layoutIdByTag.put("layout/fs_fragment_schedule_list_0", R.layout.fs_fragment_schedule_list);
            layoutIdByTag.put("layout/fs_fragment_schedule_progress_0", R.layout.fs_fragment_schedule_progress);
            layoutIdByTag.put("layout/fs_list_item_schedule_0", R.layout.fs_list_item_schedule);
            layoutIdByTag.put("layout/fs_list_item_schedule_bookshelf_category_0", R.layout.fs_list_item_schedule_bookshelf_category);
            layoutIdByTag.put("layout/fs_list_item_schedule_bookshelf_material_0", R.layout.fs_list_item_schedule_bookshelf_material);
            layoutIdByTag.put("layout/fs_list_item_schedule_progress_0", R.layout.fs_list_item_schedule_progress);
            layoutIdByTag.put("layout/fs_part_schedule_edit_date_time_row_0", R.layout.fs_part_schedule_edit_date_time_row);
            layoutIdByTag.put("layout/fs_part_schedule_edit_row_0", R.layout.fs_part_schedule_edit_row);
            // The file name's own "layout_" prefix follows the "layout/" folder part, giving the
            // key "layout/layout_study_record_comment_0"; the tag on the root must match that full
            // string.
            layoutIdByTag.put("layout/layout_study_record_comment_0", R.layout.layout_study_record_comment);
            layoutIdByTag.put("layout/list_item_caution_text_0", R.layout.list_item_caution_text);
            layoutIdByTag.put("layout/list_item_follower_request_0", R.layout.list_item_follower_request);
            layoutIdByTag.put("layout/list_item_home_notification_notification_0", R.layout.list_item_home_notification_notification);
            layoutIdByTag.put("layout/list_item_home_notification_whats_new_0", R.layout.list_item_home_notification_whats_new);
            layoutIdByTag.put("layout/navigation_drawer_0", R.layout.navigation_drawer);
            layoutIdByTag.put("layout/navigation_drawer_event_item_0", R.layout.navigation_drawer_event_item);
            layoutIdByTag.put("layout/navigation_drawer_header_0", R.layout.navigation_drawer_header);
            layoutIdByTag.put("layout/navigation_drawer_quiz_item_0", R.layout.navigation_drawer_quiz_item);
            // Last of the 39 entries. A layout added after it also needs an index in
            // layoutIndexById, a case in getDataBinder with the same tag literal, and an import of
            // its binding class.
            layoutIdByTag.put("layout/navigation_house_ad_0", R.layout.navigation_house_ad);
        }
    }

    static {
        // Indices start at 1, not 0, so a lookup miss (0) is never mistaken for a real layout.
        // Example: R.layout.activity_auth_external maps to 1 and is handled by case 1 of
        // getDataBinder.
        layoutIndexById.put(R.layout.activity_auth_external, 1);
        layoutIndexById.put(R.layout.activity_for_school_study_record_communication, 2);
        layoutIndexById.put(R.layout.activity_home, 3);
        layoutIndexById.put(R.layout.activity_timeline, 4);
        layoutIndexById.put(R.layout.activity_timeline_event_detail, 5);
        layoutIndexById.put(R.layout.activity_whats_new, 6);
        layoutIndexById.put(R.layout.bookshelf_add_button, 7);
        layoutIndexById.put(R.layout.card_study_record_part, 8);
        layoutIndexById.put(R.layout.dialog_description_good_job_first_image, 9);
        layoutIndexById.put(R.layout.fragment_home_notification, 10);
        layoutIndexById.put(R.layout.fragment_home_post, 11);
        layoutIndexById.put(R.layout.fragment_home_report, 12);
        layoutIndexById.put(R.layout.fragment_home_timeline_tab, 13);
        layoutIndexById.put(R.layout.fragment_notification_list, 14);
        layoutIndexById.put(R.layout.fragment_record, 15);
        layoutIndexById.put(R.layout.fragment_timeline_article, 16);
        // Indices follow the alphabetical order of the layout file names, so the fs_ layouts sit
        // between the fragment_ and layout_ ones. If a layout is inserted in the middle of this
        // order, every later index and every later case number must move with it.
        layoutIndexById.put(R.layout.fs_activity_schedule, 17);
        layoutIndexById.put(R.layout.fs_dialog_schedule_detail_info, 18);
        layoutIndexById.put(R.layout.fs_dialog_schedule_duration_edit, 19);
        layoutIndexById.put(R.layout.fs_fragment_schedule_detail, 20);
        layoutIndexById.put(R.layout.fs_fragment_schedule_input, 21);
        layoutIndexById.put(R.layout.fs_fragment_schedule_list, 22);
        layoutIndexById.put(R.layout.fs_fragment_schedule_progress, 23);
        layoutIndexById.put(R.layout.fs_list_item_schedule, 24);
        layoutIndexById.put(R.layout.fs_list_item_schedule_bookshelf_category, 25);
        layoutIndexById.put(R.layout.fs_list_item_schedule_bookshelf_material, 26);
        layoutIndexById.put(R.layout.fs_list_item_schedule_progress, 27);
        layoutIndexById.put(R.layout.fs_part_schedule_edit_date_time_row, 28);
        layoutIndexById.put(R.layout.fs_part_schedule_edit_row, 29);
        layoutIndexById.put(R.layout.layout_study_record_comment, 30);
        layoutIndexById.put(R.layout.list_item_caution_text, 31);
        layoutIndexById.put(R.layout.list_item_follower_request, 32);
        layoutIndexById.put(R.layout.list_item_home_notification_notification, 33);
        layoutIndexById.put(R.layout.list_item_home_notification_whats_new, 34);
        layoutIndexById.put(R.layout.navigation_drawer, 35);
        layoutIndexById.put(R.layout.navigation_drawer_event_item, 36);
        layoutIndexById.put(R.layout.navigation_drawer_header, 37);
        layoutIndexById.put(R.layout.navigation_drawer_quiz_item, 38);
        // Highest index, 39. The switch in getDataBinder has a case for each value from 1 to 39,
        // so no stored index can pass through the switch without a match.
        layoutIndexById.put(R.layout.navigation_house_ad, 39);
    }

    /**
     * Builds a new list of new mapper instances on each call: the androidx base adapters mapper
     * and one mapper for each of 21 packages of this app, 22 in all.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Initial capacity 22 equals the number of mappers added below, so the list does not grow
        // while it is being filled; adding a mapper means raising this number too if that is to
        // stay true.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(22);
        // The androidx base adapters mapper comes first. The remaining 21 follow in alphabetical
        // order of package name, billing first and then the ui packages from achievement to
        // walkthrough.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new jp.dalsarex.android.app.billing.DataBinderMapperImpl());
        result.add(new jp.dalsarex.android.app.ui.achievement.DataBinderMapperImpl());
        result.add(new jp.dalsarex.android.app.ui.barcode.DataBinderMapperImpl());
        result.add(new jp.dalsarex.android.app.ui.challenge.DataBinderMapperImpl());
        result.add(new jp.dalsarex.android.app.ui.college.DataBinderMapperImpl());
        result.add(new jp.dalsarex.android.app.ui.common.DataBinderMapperImpl());
        result.add(new jp.dalsarex.android.app.ui.eventcountdown.DataBinderMapperImpl());
        result.add(new jp.dalsarex.android.app.ui.examination.DataBinderMapperImpl());
        result.add(new jp.dalsarex.android.app.ui.goal.DataBinderMapperImpl());
        result.add(new jp.dalsarex.android.app.ui.help.DataBinderMapperImpl());
        result.add(new jp.dalsarex.android.app.ui.learningmaterial.DataBinderMapperImpl());
        result.add(new jp.dalsarex.android.app.ui.messages.DataBinderMapperImpl());
        result.add(new jp.dalsarex.android.app.ui.premium.DataBinderMapperImpl());
        result.add(new jp.dalsarex.android.app.ui.quiz.DataBinderMapperImpl());
        result.add(new jp.dalsarex.android.app.ui.record.DataBinderMapperImpl());
        result.add(new jp.dalsarex.android.app.ui.report.DataBinderMapperImpl());
        result.add(new jp.dalsarex.android.app.ui.settings.DataBinderMapperImpl());
        result.add(new jp.dalsarex.android.app.ui.splash.DataBinderMapperImpl());
        result.add(new jp.dalsarex.android.app.ui.timeline.DataBinderMapperImpl());
        result.add(new jp.dalsarex.android.app.ui.user.DataBinderMapperImpl());
        result.add(new jp.dalsarex.android.app.ui.walkthrough.DataBinderMapperImpl());
        return result;
    }

    /**
     * Single-root lookup. Returns the binding for a view inflated from one of the 39 layouts,
     * returns null for any other layout id, and throws when the layout is known but the root's tag
     * is missing or names a different layout. The tag is the only thing checked before the view is
     * handed to the binding constructor.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: R.layout.activity_home yields 3. An id absent from the table, such as a layout
        // handled by one of the mappers from collectDependencies, yields 0, and the method returns
        // null at the end without reading the tag.
        int localizedLayoutId = layoutIndexById.get(layoutId);
        // Positive only for the 39 stored layouts; every other id, 0 included, skips straight to
        // the final return null.
        if(localizedLayoutId > 0) {
            // The tag is read only for known layouts, so views of other layouts may carry any tag,
            // or none, without an error here.
            final Object tag = view.getTag();
            if(tag == null) {
                // A missing tag fails with a plain RuntimeException before the switch is reached,
                // which is a different exception type from the IllegalArgumentException thrown for
                // a tag with the wrong value.
                throw new RuntimeException("view must have a tag");
            }
            // Each case binds exactly one layout. The string literal's equals is called with the
            // tag, so a tag that is not a String, or one with a suffix other than "_0", throws
            // IllegalArgumentException naming the layout and the received tag instead of returning
            // null. Example: R.layout.fs_list_item_schedule gives index 24; with the tag
            // "layout/fs_list_item_schedule_0" a FsListItemScheduleBindingImpl is returned,
            // and with any other tag the call throws.
            switch(localizedLayoutId) {
                // Lowest index. Example: a view tagged "layout/activity_auth_external_0" gets an
                // ActivityAuthExternalBindingImpl built around it. The same view tagged
                // "layout/activity_home_0" reaches the throw below, because the layout id chose
                // this case and the tag can only confirm it.
                case  1: {
                    if ("layout/activity_auth_external_0".equals(tag)) {
                        return new ActivityAuthExternalBindingImpl(bindingComponent, view);
                    }
                    // The message names the layout expected for this index and appends the
                    // received tag by string concatenation. The tag is known to be non-null here,
                    // so a tag that is not a String appears through its toString.
                    throw new IllegalArgumentException("The tag for activity_auth_external is invalid. Received: " + tag);
                }
                case  2: {
                    if ("layout/activity_for_school_study_record_communication_0".equals(tag)) {
                        return new ActivityForSchoolStudyRecordCommunicationBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_for_school_study_record_communication is invalid. Received: " + tag);
                }
                case  3: {
                    if ("layout/activity_home_0".equals(tag)) {
                        return new ActivityHomeBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
                }
                case  4: {
                    if ("layout/activity_timeline_0".equals(tag)) {
                        return new ActivityTimelineBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_timeline is invalid. Received: " + tag);
                }
                case  5: {
                    if ("layout/activity_timeline_event_detail_0".equals(tag)) {
                        return new ActivityTimelineEventDetailBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_timeline_event_detail is invalid. Received: " + tag);
                }
                // This case and cases 7, 18, 19, 30 and 31 build a binding class whose name has no
                // Impl suffix. The constructor call takes the same arguments, the binding
                // component and then the root view, as the Impl classes do.
                case  6: {
                    if ("layout/activity_whats_new_0".equals(tag)) {
                        return new ActivityWhatsNewBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_whats_new is invalid. Received: " + tag);
                }
                case  7: {
                    if ("layout/bookshelf_add_button_0".equals(tag)) {
                        return new BookshelfAddButtonBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for bookshelf_add_button is invalid. Received: " + tag);
                }
                case  8: {
                    if ("layout/card_study_record_part_0".equals(tag)) {
                        return new CardStudyRecordPartBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for card_study_record_part is invalid. Received: " + tag);
                }
                case  9: {
                    if ("layout/dialog_description_good_job_first_image_0".equals(tag)) {
                        return new DialogDescriptionGoodJobFirstImageBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_description_good_job_first_image is invalid. Received: " + tag);
                }
                case  10: {
                    if ("layout/fragment_home_notification_0".equals(tag)) {
                        return new FragmentHomeNotificationBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home_notification is invalid. Received: " + tag);
                }
                case  11: {
                    if ("layout/fragment_home_post_0".equals(tag)) {
                        return new FragmentHomePostBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home_post is invalid. Received: " + tag);
                }
                case  12: {
                    if ("layout/fragment_home_report_0".equals(tag)) {
                        return new FragmentHomeReportBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home_report is invalid. Received: " + tag);
                }
                case  13: {
                    if ("layout/fragment_home_timeline_tab_0".equals(tag)) {
                        return new FragmentHomeTimelineTabBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home_timeline_tab is invalid. Received: " + tag);
                }
                case  14: {
                    if ("layout/fragment_notification_list_0".equals(tag)) {
                        return new FragmentNotificationListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_notification_list is invalid. Received: " + tag);
                }
                case  15: {
                    if ("layout/fragment_record_0".equals(tag)) {
                        return new FragmentRecordBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_record is invalid. Received: " + tag);
                }
                case  16: {
                    if ("layout/fragment_timeline_article_0".equals(tag)) {
                        return new FragmentTimelineArticleBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_timeline_article is invalid. Received: " + tag);
                }
                // Cases 17 to 29 cover the 13 layouts whose file names start with fs_, in the same
                // order as in both tables above.
                case  17: {
                    if ("layout/fs_activity_schedule_0".equals(tag)) {
                        return new FsActivityScheduleBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fs_activity_schedule is invalid. Received: " + tag);
                }
                case  18: {
                    if ("layout/fs_dialog_schedule_detail_info_0".equals(tag)) {
                        return new FsDialogScheduleDetailInfoBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fs_dialog_schedule_detail_info is invalid. Received: " + tag);
                }
                case  19: {
                    if ("layout/fs_dialog_schedule_duration_edit_0".equals(tag)) {
                        return new FsDialogScheduleDurationEditBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fs_dialog_schedule_duration_edit is invalid. Received: " + tag);
                }
                case  20: {
                    if ("layout/fs_fragment_schedule_detail_0".equals(tag)) {
                        return new FsFragmentScheduleDetailBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fs_fragment_schedule_detail is invalid. Received: " + tag);
                }
                case  21: {
                    if ("layout/fs_fragment_schedule_input_0".equals(tag)) {
                        return new FsFragmentScheduleInputBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fs_fragment_schedule_input is invalid. Received: " + tag);
                }
                case  22: {
                    if ("layout/fs_fragment_schedule_list_0".equals(tag)) {
                        return new FsFragmentScheduleListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fs_fragment_schedule_list is invalid. Received: " + tag);
                }
                case  23: {
                    if ("layout/fs_fragment_schedule_progress_0".equals(tag)) {
                        return new FsFragmentScheduleProgressBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fs_fragment_schedule_progress is invalid. Received: " + tag);
                }
                case  24: {
                    if ("layout/fs_list_item_schedule_0".equals(tag)) {
                        return new FsListItemScheduleBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fs_list_item_schedule is invalid. Received: " + tag);
                }
                case  25: {
                    if ("layout/fs_list_item_schedule_bookshelf_category_0".equals(tag)) {
                        return new FsListItemScheduleBookshelfCategoryBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fs_list_item_schedule_bookshelf_category is invalid. Received: " + tag);
                }
                case  26: {
                    if ("layout/fs_list_item_schedule_bookshelf_material_0".equals(tag)) {
                        return new FsListItemScheduleBookshelfMaterialBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fs_list_item_schedule_bookshelf_material is invalid. Received: " + tag);
                }
                case  27: {
                    if ("layout/fs_list_item_schedule_progress_0".equals(tag)) {
                        return new FsListItemScheduleProgressBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fs_list_item_schedule_progress is invalid. Received: " + tag);
                }
                case  28: {
                    if ("layout/fs_part_schedule_edit_date_time_row_0".equals(tag)) {
                        return new FsPartScheduleEditDateTimeRowBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fs_part_schedule_edit_date_time_row is invalid. Received: " + tag);
                }
                case  29: {
                    if ("layout/fs_part_schedule_edit_row_0".equals(tag)) {
                        return new FsPartScheduleEditRowBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fs_part_schedule_edit_row is invalid. Received: " + tag);
                }
                case  30: {
                    if ("layout/layout_study_record_comment_0".equals(tag)) {
                        return new LayoutStudyRecordCommentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_study_record_comment is invalid. Received: " + tag);
                }
                case  31: {
                    if ("layout/list_item_caution_text_0".equals(tag)) {
                        return new ListItemCautionTextBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_caution_text is invalid. Received: " + tag);
                }
                case  32: {
                    if ("layout/list_item_follower_request_0".equals(tag)) {
                        return new ListItemFollowerRequestBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_follower_request is invalid. Received: " + tag);
                }
                case  33: {
                    if ("layout/list_item_home_notification_notification_0".equals(tag)) {
                        return new ListItemHomeNotificationNotificationBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_home_notification_notification is invalid. Received: " + tag);
                }
                case  34: {
                    if ("layout/list_item_home_notification_whats_new_0".equals(tag)) {
                        return new ListItemHomeNotificationWhatsNewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_home_notification_whats_new is invalid. Received: " + tag);
                }
                // Exact equality matters among the navigation_drawer layouts. A view passed with
                // R.layout.navigation_drawer but tagged "layout/navigation_drawer_header_0" throws
                // here rather than matching, even though the two names share a prefix.
                case  35: {
                    if ("layout/navigation_drawer_0".equals(tag)) {
                        return new NavigationDrawerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for navigation_drawer is invalid. Received: " + tag);
                }
                case  36: {
                    if ("layout/navigation_drawer_event_item_0".equals(tag)) {
                        return new NavigationDrawerEventItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for navigation_drawer_event_item is invalid. Received: " + tag);
                }
                case  37: {
                    if ("layout/navigation_drawer_header_0".equals(tag)) {
                        return new NavigationDrawerHeaderBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for navigation_drawer_header is invalid. Received: " + tag);
                }
                case  38: {
                    if ("layout/navigation_drawer_quiz_item_0".equals(tag)) {
                        return new NavigationDrawerQuizItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for navigation_drawer_quiz_item is invalid. Received: " + tag);
                }
                // Highest index. The switch has no default branch, but since layoutIndexById
                // stores only 1 to 39, every positive index reaches a case that either returns or
                // throws.
                case  39: {
                    if ("layout/navigation_house_ad_0".equals(tag)) {
                        return new NavigationHouseAdBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for navigation_house_ad is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids absent from layoutIndexById. Null here means this class does
        // not handle the layout, as opposed to the exceptions above, which mean it handles the
        // layout but the tag is wrong.
        return null;
    }

    /**
     * Multi-root lookup, for a layout whose roots arrive as an array. It returns null when the
     * array is null or empty. It throws RuntimeException when the layout is one of the 39 and the
     * first root has no tag. In every other case it returns null, because this overload builds no
     * binding for any layout.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Checked before the index lookup, so an empty array returns null even for a known layout,
        // and the tag check below does not run.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same index lookup as the single-view overload. When the layout is known, views[0] is
        // dereferenced, so the first element must then be non-null.
        int localizedLayoutId = layoutIndexById.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first root's tag is read, and only its absence fails. Unlike the
            // single-view overload, its value is never compared with an expected string.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Returned both for unknown layouts and for known layouts whose first root has a tag, so a
        // caller cannot tell the two apart from the result.
        return null;
    }

    /**
     * Reverse lookup from a root view's tag string to its R.layout id. 0 means no match, whether
     * the tag is null, lacks the _0 suffix, or belongs to a layout outside this class.
     */
    @Override
    public int getLayoutId(String tag) {
        // Checked first, so a null tag returns 0 without initializing LayoutTagLookup and without
        // a HashMap lookup.
        if (tag == null) {
            return 0;
        }
        // The first access here runs LayoutTagLookup's static block. Example:
        // "layout/activity_home_0" returns R.layout.activity_home, while "layout/activity_home"
        // without the _0 suffix is not a key and yields 0.
        Integer tmpVal = LayoutTagLookup.layoutIdByTag.get(tag);
        // The null check comes before the Integer is unboxed to int. Unboxing a missing key's null
        // would otherwise throw NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }
}
