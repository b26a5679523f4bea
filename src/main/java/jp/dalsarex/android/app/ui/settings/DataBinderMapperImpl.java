/*
 * Turns layout identifiers and view tags into concrete ViewDataBinding objects for the settings
 * screens. A layout id from DataBindingIds is first turned into a private index from 1 to 35
 * through viewLayoutIds. A switch on that index then checks the root view's tag string and
 * constructs the matching binding class. getLayoutId runs the reverse lookup, from tag string back
 * to the DataBindingIds value, through the lazily built LayoutTagIds map. Both tables are static,
 * filled once in static initializers and only read afterwards in the shown code, while
 * collectDependencies names two further mappers.
 */
package jp.dalsarex.android.app.ui.settings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;


/**
 * The data binding runtime calls the three overrides. For layouts they do not know, they return
 * null or 0 rather than throwing. For a known layout, a missing tag always raises an exception,
 * and in the single-view method a wrong tag does too.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Private indices for the switch in getDataBinder, numbered 1 to 35 with no gaps. Index 0 must
   * stay unused because SparseIntArray.get returns 0 for an absent key, and getDataBinder treats
   * any value not above 0 as an unknown layout. A layout given index 0 could never reach its case.
   */
  private static final int LAYOUT_ACTIVITYCHANGEMAILADDRESS = 1;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 2;

  private static final int LAYOUT_ACTIVITYCHOICECOLLEGE = 3;

  private static final int LAYOUT_ACTIVITYCHOICEHIGHSCHOOL = 4;

  private static final int LAYOUT_ACTIVITYCHOICEUSERTAGS = 5;

  private static final int LAYOUT_ACTIVITYEXTERNALAPPS = 6;

  private static final int LAYOUT_ACTIVITYFORSCHOOLCODEREGISTRATION = 7;

  private static final int LAYOUT_ACTIVITYLEAVE = 8;

  private static final int LAYOUT_ACTIVITYLEAVEPRE = 9;

  private static final int LAYOUT_ACTIVITYLEAVEQUESTIONNAIRE = 10;

  private static final int LAYOUT_ACTIVITYLEAVETHANKS = 11;

  private static final int LAYOUT_ACTIVITYSETTINGFEEDPRIVACY = 12;

  private static final int LAYOUT_ACTIVITYSETTINGMAILREGISTRATION = 13;

  private static final int LAYOUT_ACTIVITYSETTINGNOTIFICATION = 14;

  private static final int LAYOUT_ACTIVITYSETTINGPERSONALINFONAME = 15;

  private static final int LAYOUT_ACTIVITYSETTINGPROFILEBASICINFORMATION = 16;

  private static final int LAYOUT_ACTIVITYSETTINGPROFILEBIOGRAPHY = 17;

  private static final int LAYOUT_ACTIVITYSETTINGPROFILEDESIREDDEPARTMENT = 18;

  private static final int LAYOUT_ACTIVITYSETTINGPROFILEFREEGOAL = 19;

  private static final int LAYOUT_ACTIVITYSETTINGPROFILEIMAGE = 20;

  private static final int LAYOUT_ACTIVITYSETTINGPROFILEMENU = 21;

  private static final int LAYOUT_ACTIVITYSETTINGPROFILESCHOOL = 22;

  private static final int LAYOUT_ACTIVITYSETTINGPROFILEUSERTAG = 23;

  private static final int LAYOUT_ACTIVITYSETTINGREMINDER = 24;

  private static final int LAYOUT_ACTIVITYSETTINGSOCIALMEDIA = 25;

  private static final int LAYOUT_ACTIVITYSETTINGSTUDYGOAL = 26;

  private static final int LAYOUT_ACTIVITYSETTINGS = 27;

  private static final int LAYOUT_CARDLISTSTUDYGOAL = 28;

  private static final int LAYOUT_DIALOGFRAGMENTGOOGLELINK = 29;

  private static final int LAYOUT_FRAGMENTSETTINGMAILCONFIRM = 30;

  private static final int LAYOUT_FRAGMENTSETTINGMAILINPUT = 31;

  private static final int LAYOUT_FRAGMENTSETTINGMAILPASSWORD = 32;

  private static final int LAYOUT_LISTITEMEXTERNALAPP = 33;

  private static final int LAYOUT_LISTITEMSETTINGPROFILEUSERTAG = 34;

  private static final int LAYOUT_LISTITEMUSERTAG = 35;

  /**
   * Maps each DataBindingIds value to one of the indices above; capacity 35 matches the 35 puts
   * below, so the array need not grow. A key missing from the map reads back as 0. If two
   * DataBindingIds constants shared a value, the later put would overwrite the earlier one. The
   * first layout would then be routed to the other layout's case and fail its tag check.
   */
  private static final SparseIntArray viewLayoutIds = new SparseIntArray(35);

  static {
    // The order of the puts has no effect on lookups. Each line must pair a layout's
    // DataBindingIds value with the index whose switch case checks that same layout's tag.
    viewLayoutIds.put(DataBindingIds.ACTIVITY_CHANGE_MAIL_ADDRESS, LAYOUT_ACTIVITYCHANGEMAILADDRESS);
    viewLayoutIds.put(DataBindingIds.ACTIVITY_CHANGE_PASSWORD, LAYOUT_ACTIVITYCHANGEPASSWORD);
    viewLayoutIds.put(DataBindingIds.ACTIVITY_CHOICE_COLLEGE, LAYOUT_ACTIVITYCHOICECOLLEGE);
    viewLayoutIds.put(DataBindingIds.ACTIVITY_CHOICE_HIGH_SCHOOL, LAYOUT_ACTIVITYCHOICEHIGHSCHOOL);
    viewLayoutIds.put(DataBindingIds.ACTIVITY_CHOICE_USER_TAGS, LAYOUT_ACTIVITYCHOICEUSERTAGS);
    viewLayoutIds.put(DataBindingIds.ACTIVITY_EXTERNAL_APPS, LAYOUT_ACTIVITYEXTERNALAPPS);
    viewLayoutIds.put(DataBindingIds.ACTIVITY_FOR_SCHOOL_CODE_REGISTRATION, LAYOUT_ACTIVITYFORSCHOOLCODEREGISTRATION);
    viewLayoutIds.put(DataBindingIds.ACTIVITY_LEAVE, LAYOUT_ACTIVITYLEAVE);
    viewLayoutIds.put(DataBindingIds.ACTIVITY_LEAVE_PRE, LAYOUT_ACTIVITYLEAVEPRE);
    viewLayoutIds.put(DataBindingIds.ACTIVITY_LEAVE_QUESTIONNAIRE, LAYOUT_ACTIVITYLEAVEQUESTIONNAIRE);
    viewLayoutIds.put(DataBindingIds.ACTIVITY_LEAVE_THANKS, LAYOUT_ACTIVITYLEAVETHANKS);
    viewLayoutIds.put(DataBindingIds.ACTIVITY_SETTING_FEED_PRIVACY, LAYOUT_ACTIVITYSETTINGFEEDPRIVACY);
    viewLayoutIds.put(DataBindingIds.ACTIVITY_SETTING_MAIL_REGISTRATION, LAYOUT_ACTIVITYSETTINGMAILREGISTRATION);
    viewLayoutIds.put(DataBindingIds.ACTIVITY_SETTING_NOTIFICATION, LAYOUT_ACTIVITYSETTINGNOTIFICATION);
    viewLayoutIds.put(DataBindingIds.ACTIVITY_SETTING_PERSONAL_INFO_NAME, LAYOUT_ACTIVITYSETTINGPERSONALINFONAME);
    viewLayoutIds.put(DataBindingIds.ACTIVITY_SETTING_PROFILE_BASIC_INFORMATION, LAYOUT_ACTIVITYSETTINGPROFILEBASICINFORMATION);
    viewLayoutIds.put(DataBindingIds.ACTIVITY_SETTING_PROFILE_BIOGRAPHY, LAYOUT_ACTIVITYSETTINGPROFILEBIOGRAPHY);
    viewLayoutIds.put(DataBindingIds.ACTIVITY_SETTING_PROFILE_DESIRED_DEPARTMENT, LAYOUT_ACTIVITYSETTINGPROFILEDESIREDDEPARTMENT);
    viewLayoutIds.put(DataBindingIds.ACTIVITY_SETTING_PROFILE_FREE_GOAL, LAYOUT_ACTIVITYSETTINGPROFILEFREEGOAL);
    viewLayoutIds.put(DataBindingIds.ACTIVITY_SETTING_PROFILE_IMAGE, LAYOUT_ACTIVITYSETTINGPROFILEIMAGE);
    viewLayoutIds.put(DataBindingIds.ACTIVITY_SETTING_PROFILE_MENU, LAYOUT_ACTIVITYSETTINGPROFILEMENU);
    viewLayoutIds.put(DataBindingIds.ACTIVITY_SETTING_PROFILE_SCHOOL, LAYOUT_ACTIVITYSETTINGPROFILESCHOOL);
    viewLayoutIds.put(DataBindingIds.ACTIVITY_SETTING_PROFILE_USER_TAG, LAYOUT_ACTIVITYSETTINGPROFILEUSERTAG);
    viewLayoutIds.put(DataBindingIds.ACTIVITY_SETTING_REMINDER, LAYOUT_ACTIVITYSETTINGREMINDER);
    viewLayoutIds.put(DataBindingIds.ACTIVITY_SETTING_SOCIAL_MEDIA, LAYOUT_ACTIVITYSETTINGSOCIALMEDIA);
    viewLayoutIds.put(DataBindingIds.ACTIVITY_SETTING_STUDY_GOAL, LAYOUT_ACTIVITYSETTINGSTUDYGOAL);
    viewLayoutIds.put(DataBindingIds.ACTIVITY_SETTINGS, LAYOUT_ACTIVITYSETTINGS);
    viewLayoutIds.put(DataBindingIds.CARD_LIST_STUDY_GOAL, LAYOUT_CARDLISTSTUDYGOAL);
    viewLayoutIds.put(DataBindingIds.DIALOG_FRAGMENT_GOOGLE_LINK, LAYOUT_DIALOGFRAGMENTGOOGLELINK);
    viewLayoutIds.put(DataBindingIds.FRAGMENT_SETTING_MAIL_CONFIRM, LAYOUT_FRAGMENTSETTINGMAILCONFIRM);
    viewLayoutIds.put(DataBindingIds.FRAGMENT_SETTING_MAIL_INPUT, LAYOUT_FRAGMENTSETTINGMAILINPUT);
    viewLayoutIds.put(DataBindingIds.FRAGMENT_SETTING_MAIL_PASSWORD, LAYOUT_FRAGMENTSETTINGMAILPASSWORD);
    viewLayoutIds.put(DataBindingIds.LIST_ITEM_EXTERNAL_APP, LAYOUT_LISTITEMEXTERNALAPP);
    viewLayoutIds.put(DataBindingIds.LIST_ITEM_SETTING_PROFILE_USER_TAG, LAYOUT_LISTITEMSETTINGPROFILEUSERTAG);
    // Adding a layout needs a new index, a put here, a case in getDataBinder and an entry in
    // LayoutTagIds. Without the put or the case, getDataBinder returns null for it; without the
    // tag entry, getLayoutId returns 0.
    viewLayoutIds.put(DataBindingIds.LIST_ITEM_USER_TAG, LAYOUT_LISTITEMUSERTAG);
  }

  /**
   * Lists the mappers of the modules this one depends on, so that layouts from the base adapters
   * library and the common UI module are resolved by their own mappers rather than by this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added. A fresh list and fresh mapper instances are built
    // on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The common module's class has the same simple name as this class, so it has to be written
    // fully qualified; an import of it would clash with the declaring class.
    result.add(new jp.dalsarex.android.app.ui.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a layout inflated with a single root view. layoutId is the global
   * DataBindingIds value, and the view's tag must be the exact string this class pairs with that
   * layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Example: layoutId = DataBindingIds.ACTIVITY_SETTINGS gives index 27
    // (LAYOUT_ACTIVITYSETTINGS), while an id that was never put into viewLayoutIds gives 0.
    int localizedLayoutId = viewLayoutIds.get(layoutId);
    // Ids that belong to other modules fail this test and fall through to return null, so the
    // caller can try another mapper.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is checked before the switch. A known layout whose root view carries no tag
      // therefore fails here with a RuntimeException, instead of the IllegalArgumentException used
      // for a wrong tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only one tag, the layout name written as "layout/<name>_0", and compares
      // it with String.equals. The tag must be a String with exactly that text; any other object,
      // even one whose toString matches, falls to the throw.
      switch(localizedLayoutId) {
        // Trace: index 1 with tag "layout/activity_change_mail_address_0" returns a new
        // ChangeSettingsBinding. With tag "layout/activity_change_password_0" it throws, because
        // the tag never selects a different case, it only confirms the chosen one.
        case  LAYOUT_ACTIVITYCHANGEMAILADDRESS: {
          if ("layout/activity_change_mail_address_0".equals(tag)) {
            return new jp.dalsarex.android.app.ui.settings.binding.ChangeSettingsBinding(bindingComponent, view);
          }
          // String concatenation calls the tag's toString, so the message shows which layout's tag
          // actually arrived, which helps spot a layout id passed with the wrong view.
          throw new IllegalArgumentException("The tag for activity_change_mail_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/activity_change_password_0".equals(tag)) {
            // The binding classes are written fully qualified; all are in the binding package.
            return new jp.dalsarex.android.app.ui.settings.binding.SettingChangeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOICECOLLEGE: {
          if ("layout/activity_choice_college_0".equals(tag)) {
            return new jp.dalsarex.android.app.ui.settings.binding.ChoiceListSearchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_choice_college is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOICEHIGHSCHOOL: {
          if ("layout/activity_choice_high_school_0".equals(tag)) {
            return new jp.dalsarex.android.app.ui.settings.binding.ChoiceListEditBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_choice_high_school is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOICEUSERTAGS: {
          if ("layout/activity_choice_user_tags_0".equals(tag)) {
            return new jp.dalsarex.android.app.ui.settings.binding.ChoiceEditBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_choice_user_tags is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXTERNALAPPS: {
          if ("layout/activity_external_apps_0".equals(tag)) {
            return new jp.dalsarex.android.app.ui.settings.binding.ExternalAppsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_external_apps is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORSCHOOLCODEREGISTRATION: {
          if ("layout/activity_for_school_code_registration_0".equals(tag)) {
            return new jp.dalsarex.android.app.ui.settings.binding.ForSchoolFormBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_for_school_code_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEAVE: {
          if ("layout/activity_leave_0".equals(tag)) {
            return new jp.dalsarex.android.app.ui.settings.binding.LeaveFormBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_leave is invalid. Received: " + tag);
        }
        // Binding class names do not follow layout names; for example, activity_leave_pre builds
        // SettingsAppBarBindingImpl. Renaming or replacing a binding class therefore means editing
        // its case here by hand.
        case  LAYOUT_ACTIVITYLEAVEPRE: {
          if ("layout/activity_leave_pre_0".equals(tag)) {
            return new jp.dalsarex.android.app.ui.settings.binding.SettingsAppBarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_leave_pre is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEAVEQUESTIONNAIRE: {
          if ("layout/activity_leave_questionnaire_0".equals(tag)) {
            return new jp.dalsarex.android.app.ui.settings.binding.SettingsEditBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_leave_questionnaire is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEAVETHANKS: {
          if ("layout/activity_leave_thanks_0".equals(tag)) {
            return new jp.dalsarex.android.app.ui.settings.binding.SettingsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_leave_thanks is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGFEEDPRIVACY: {
          if ("layout/activity_setting_feed_privacy_0".equals(tag)) {
            return new jp.dalsarex.android.app.ui.settings.binding.PrivacySettingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_feed_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGMAILREGISTRATION: {
          if ("layout/activity_setting_mail_registration_0".equals(tag)) {
            return new jp.dalsarex.android.app.ui.settings.binding.FragmentContainerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_mail_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGNOTIFICATION: {
          if ("layout/activity_setting_notification_0".equals(tag)) {
            return new jp.dalsarex.android.app.ui.settings.binding.NotificationSettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGPERSONALINFONAME: {
          if ("layout/activity_setting_personal_info_name_0".equals(tag)) {
            return new jp.dalsarex.android.app.ui.settings.binding.SettingsPersonalBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_personal_info_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGPROFILEBASICINFORMATION: {
          if ("layout/activity_setting_profile_basic_information_0".equals(tag)) {
            return new jp.dalsarex.android.app.ui.settings.binding.ProfileSettingsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_profile_basic_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGPROFILEBIOGRAPHY: {
          if ("layout/activity_setting_profile_biography_0".equals(tag)) {
            return new jp.dalsarex.android.app.ui.settings.binding.ProfileEditBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_profile_biography is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGPROFILEDESIREDDEPARTMENT: {
          if ("layout/activity_setting_profile_desired_department_0".equals(tag)) {
            return new jp.dalsarex.android.app.ui.settings.binding.PrivacySettingsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_profile_desired_department is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGPROFILEFREEGOAL: {
          if ("layout/activity_setting_profile_free_goal_0".equals(tag)) {
            return new jp.dalsarex.android.app.ui.settings.binding.ProfileNameBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_profile_free_goal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGPROFILEIMAGE: {
          if ("layout/activity_setting_profile_image_0".equals(tag)) {
            return new jp.dalsarex.android.app.ui.settings.binding.AppSettingsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_profile_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGPROFILEMENU: {
          if ("layout/activity_setting_profile_menu_0".equals(tag)) {
            return new jp.dalsarex.android.app.ui.settings.binding.ProfileDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_profile_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGPROFILESCHOOL: {
          if ("layout/activity_setting_profile_school_0".equals(tag)) {
            return new jp.dalsarex.android.app.ui.settings.binding.ProfileSettingsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_profile_school is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGPROFILEUSERTAG: {
          if ("layout/activity_setting_profile_user_tag_0".equals(tag)) {
            return new jp.dalsarex.android.app.ui.settings.binding.SettingsListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_profile_user_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGREMINDER: {
          if ("layout/activity_setting_reminder_0".equals(tag)) {
            return new jp.dalsarex.android.app.ui.settings.binding.ReminderSettingsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_reminder is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGSOCIALMEDIA: {
          if ("layout/activity_setting_social_media_0".equals(tag)) {
            return new jp.dalsarex.android.app.ui.settings.binding.SwitchSettingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_social_media is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGSTUDYGOAL: {
          if ("layout/activity_setting_study_goal_0".equals(tag)) {
            return new jp.dalsarex.android.app.ui.settings.binding.GoalsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_study_goal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new jp.dalsarex.android.app.ui.settings.binding.SettingsMenuBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        // Indices 28 to 35 cover one card, one dialog, three fragments and three list items rather
        // than activities. They go through the same tag check as the activity layouts.
        case  LAYOUT_CARDLISTSTUDYGOAL: {
          if ("layout/card_list_study_goal_0".equals(tag)) {
            return new jp.dalsarex.android.app.ui.settings.binding.StudyGoalItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for card_list_study_goal is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTGOOGLELINK: {
          if ("layout/dialog_fragment_google_link_0".equals(tag)) {
            return new jp.dalsarex.android.app.ui.settings.binding.ScrollDialogButtonsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_google_link is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGMAILCONFIRM: {
          if ("layout/fragment_setting_mail_confirm_0".equals(tag)) {
            return new jp.dalsarex.android.app.ui.settings.binding.LoginFormBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_mail_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGMAILINPUT: {
          if ("layout/fragment_setting_mail_input_0".equals(tag)) {
            return new jp.dalsarex.android.app.ui.settings.binding.LoginScrollBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_mail_input is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGMAILPASSWORD: {
          if ("layout/fragment_setting_mail_password_0".equals(tag)) {
            return new jp.dalsarex.android.app.ui.settings.binding.FragmentSettingMailPasswordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_mail_password is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMEXTERNALAPP: {
          if ("layout/list_item_external_app_0".equals(tag)) {
            return new jp.dalsarex.android.app.ui.settings.binding.ExternalAppItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_external_app is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSETTINGPROFILEUSERTAG: {
          if ("layout/list_item_setting_profile_user_tag_0".equals(tag)) {
            return new jp.dalsarex.android.app.ui.settings.binding.UserTagHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_setting_profile_user_tag is invalid. Received: " + tag);
        }
        // Last case, index 35. All 35 indices have a case, so every index that passes the > 0 test
        // reaches a case that either returns or throws.
        case  LAYOUT_LISTITEMUSERTAG: {
          if ("layout/list_item_user_tag_0".equals(tag)) {
            return new jp.dalsarex.android.app.ui.settings.binding.UserTagItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_user_tag is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in viewLayoutIds, since every case above returns or
    // throws.
    return null;
  }

  /**
   * Variant for layouts bound to several root views. Apart from throwing for a missing tag on a
   * known layout, it returns null on every path, so none of this module's layouts is ever bound
   * from a view array here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Guards the views[0] read below: a null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = viewLayoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other elements of the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Also the result when a known layout's tag is present, whatever its text, because no tag
    // comparison follows the null check.
    return null;
  }

  /**
   * Reverse of the table in getDataBinder: turns a tag string into the global DataBindingIds
   * value. Example: "layout/list_item_user_tag_0" returns DataBindingIds.LIST_ITEM_USER_TAG, while
   * "layout/list_item_user_tag_1" or null returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first use here loads LayoutTagIds and runs its static block, so the tag map is only
    // built once a non-null tag is looked up.
    Integer tmpVal = LayoutTagIds.idsByTag.get(tag);
    // Unboxing happens only after the null test; returning tmpVal directly for an unknown tag
    // would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holder class: the JVM initializes a nested class separately from its outer class. Keeping the
   * map here defers filling it until getLayoutId first touches LayoutTagIds.
   */
  private static class LayoutTagIds {

    /**
     * Capacity 35 is rounded up to a table of 64 slots with a resize threshold of 48 at the
     * default load factor of 0.75. The 35 entries therefore fit without a resize.
     */
    static final HashMap<String, Integer> idsByTag = new HashMap<String, Integer>(35);

    static {
      // Each tag string here must match, character for character, the string checked in the
      // corresponding case of getDataBinder. Each value must be the same DataBindingIds constant
      // put into viewLayoutIds for that layout. With a mismatch, getLayoutId can report a layout
      // whose binding then fails its tag check.
      idsByTag.put("layout/activity_change_mail_address_0", DataBindingIds.ACTIVITY_CHANGE_MAIL_ADDRESS);
      idsByTag.put("layout/activity_change_password_0", DataBindingIds.ACTIVITY_CHANGE_PASSWORD);
      idsByTag.put("layout/activity_choice_college_0", DataBindingIds.ACTIVITY_CHOICE_COLLEGE);
      idsByTag.put("layout/activity_choice_high_school_0", DataBindingIds.ACTIVITY_CHOICE_HIGH_SCHOOL);
      idsByTag.put("layout/activity_choice_user_tags_0", DataBindingIds.ACTIVITY_CHOICE_USER_TAGS);
      idsByTag.put("layout/activity_external_apps_0", DataBindingIds.ACTIVITY_EXTERNAL_APPS);
      idsByTag.put("layout/activity_for_school_code_registration_0", DataBindingIds.ACTIVITY_FOR_SCHOOL_CODE_REGISTRATION);
      idsByTag.put("layout/activity_leave_0", DataBindingIds.ACTIVITY_LEAVE);
      idsByTag.put("layout/activity_leave_pre_0", DataBindingIds.ACTIVITY_LEAVE_PRE);
      idsByTag.put("layout/activity_leave_questionnaire_0", DataBindingIds.ACTIVITY_LEAVE_QUESTIONNAIRE);
      idsByTag.put("layout/activity_leave_thanks_0", DataBindingIds.ACTIVITY_LEAVE_THANKS);
      idsByTag.put("layout/activity_setting_feed_privacy_0", DataBindingIds.ACTIVITY_SETTING_FEED_PRIVACY);
      idsByTag.put("layout/activity_setting_mail_registration_0", DataBindingIds.ACTIVITY_SETTING_MAIL_REGISTRATION);
      idsByTag.put("layout/activity_setting_notification_0", DataBindingIds.ACTIVITY_SETTING_NOTIFICATION);
      idsByTag.put("layout/activity_setting_personal_info_name_0", DataBindingIds.ACTIVITY_SETTING_PERSONAL_INFO_NAME);
      idsByTag.put("layout/activity_setting_profile_basic_information_0", DataBindingIds.ACTIVITY_SETTING_PROFILE_BASIC_INFORMATION);
      idsByTag.put("layout/activity_setting_profile_biography_0", DataBindingIds.ACTIVITY_SETTING_PROFILE_BIOGRAPHY);
      idsByTag.put("layout/activity_setting_profile_desired_department_0", DataBindingIds.ACTIVITY_SETTING_PROFILE_DESIRED_DEPARTMENT);
      idsByTag.put("layout/activity_setting_profile_free_goal_0", DataBindingIds.ACTIVITY_SETTING_PROFILE_FREE_GOAL);
      idsByTag.put("layout/activity_setting_profile_image_0", DataBindingIds.ACTIVITY_SETTING_PROFILE_IMAGE);
      idsByTag.put("layout/activity_setting_profile_menu_0", DataBindingIds.ACTIVITY_SETTING_PROFILE_MENU);
      idsByTag.put("layout/activity_setting_profile_school_0", DataBindingIds.ACTIVITY_SETTING_PROFILE_SCHOOL);
      idsByTag.put("layout/activity_setting_profile_user_tag_0", DataBindingIds.ACTIVITY_SETTING_PROFILE_USER_TAG);
      idsByTag.put("layout/activity_setting_reminder_0", DataBindingIds.ACTIVITY_SETTING_REMINDER);
      idsByTag.put("layout/activity_setting_social_media_0", DataBindingIds.ACTIVITY_SETTING_SOCIAL_MEDIA);
      idsByTag.put("layout/activity_setting_study_goal_0", DataBindingIds.ACTIVITY_SETTING_STUDY_GOAL);
      idsByTag.put("layout/activity_settings_0", DataBindingIds.ACTIVITY_SETTINGS);
      idsByTag.put("layout/card_list_study_goal_0", DataBindingIds.CARD_LIST_STUDY_GOAL);
      idsByTag.put("layout/dialog_fragment_google_link_0", DataBindingIds.DIALOG_FRAGMENT_GOOGLE_LINK);
      idsByTag.put("layout/fragment_setting_mail_confirm_0", DataBindingIds.FRAGMENT_SETTING_MAIL_CONFIRM);
      idsByTag.put("layout/fragment_setting_mail_input_0", DataBindingIds.FRAGMENT_SETTING_MAIL_INPUT);
      idsByTag.put("layout/fragment_setting_mail_password_0", DataBindingIds.FRAGMENT_SETTING_MAIL_PASSWORD);
      idsByTag.put("layout/list_item_external_app_0", DataBindingIds.LIST_ITEM_EXTERNAL_APP);
      idsByTag.put("layout/list_item_setting_profile_user_tag_0", DataBindingIds.LIST_ITEM_SETTING_PROFILE_USER_TAG);
      idsByTag.put("layout/list_item_user_tag_0", DataBindingIds.LIST_ITEM_USER_TAG);
    }
  }
}
