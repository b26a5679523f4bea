/*
 * Maps this module's data-binding layouts to their binding classes. getDataBinder translates a
 * layout resource ID through INTERNAL_LAYOUT_ID_LOOKUP into a local index from 1 to 26, checks the
 * root view's tag and constructs the matching binding. getLayoutId goes the other way, from a tag
 * string to a resource ID, through the lazily filled sKeys map. collectDependencies returns two
 * further mappers for the data binding runtime to consult. Each layout therefore appears in four
 * places that must agree: an index constant, a lookup entry, a switch case and an sKeys entry.
 */
package jp.dalsarex.android.app.ui.walkthrough;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.dalsarex.android.app.ui.walkthrough.databinding.WalkthroughAppBarBindingImpl;
import jp.dalsarex.android.app.ui.walkthrough.databinding.WalkthroughToolbarBindingImpl;
import jp.dalsarex.android.app.ui.walkthrough.databinding.RegistrationToolbarBindingImpl;
import jp.dalsarex.android.app.ui.walkthrough.databinding.SignInFormBinding;
import jp.dalsarex.android.app.ui.walkthrough.databinding.TabPagerBinding;
import jp.dalsarex.android.app.ui.walkthrough.databinding.InputPromotionFragmentBindingImpl;
import jp.dalsarex.android.app.ui.walkthrough.databinding.InputPromotionCompactBindingImpl;
import jp.dalsarex.android.app.ui.walkthrough.databinding.ProfileJobBindingImpl;
import jp.dalsarex.android.app.ui.walkthrough.databinding.WalkthroughIntroBindingImpl;
import jp.dalsarex.android.app.ui.walkthrough.databinding.FragmentProfileUpdateHighSchoolBindingImpl;
import jp.dalsarex.android.app.ui.walkthrough.databinding.ProfileNicknameBindingImpl;
import jp.dalsarex.android.app.ui.walkthrough.databinding.ProfileUpdateSexBindingImpl;
import jp.dalsarex.android.app.ui.walkthrough.databinding.ProfileUpdateBindingImpl;
import jp.dalsarex.android.app.ui.walkthrough.databinding.EmptyRecyclerViewBindingImpl;
import jp.dalsarex.android.app.ui.walkthrough.databinding.ProfilePrivacyBindingImpl;
import jp.dalsarex.android.app.ui.walkthrough.databinding.RegistrationButtonBindingImpl;
import jp.dalsarex.android.app.ui.walkthrough.databinding.RegistrationFormBinding;
import jp.dalsarex.android.app.ui.walkthrough.databinding.ButtonBarBinding;
import jp.dalsarex.android.app.ui.walkthrough.databinding.RegistrationBindingImpl;
import jp.dalsarex.android.app.ui.walkthrough.databinding.FragmentRegistrationNameBindingImpl;
import jp.dalsarex.android.app.ui.walkthrough.databinding.RegistrationPrivacyBindingImpl;
import jp.dalsarex.android.app.ui.walkthrough.databinding.RegistrationAccountBindingImpl;
import jp.dalsarex.android.app.ui.walkthrough.databinding.RegistrationButtonsBindingImpl;
import jp.dalsarex.android.app.ui.walkthrough.databinding.WalkthroughImageBindingImpl;
import jp.dalsarex.android.app.ui.walkthrough.databinding.DesiredDepartmentItemBindingImpl;
import jp.dalsarex.android.app.ui.walkthrough.databinding.DesiredDepartmentGenreItemBindingImpl;

/**
 * Holds no instance state; every lookup goes through the two static tables, so separate instances
 * behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as a layout it does not handle. Each value must be unique and have its
   * own switch case.
   */
  private static final int LAYOUT_ACTIVITYINPUTPROMOTIONHIGHSCHOOLNAME = 1;

  /**
   * Indices follow the alphabetical order of the layout names. The lookup puts, switch cases and
   * sKeys entries keep that same order, which makes the four lists easy to compare line by line.
   */
  private static final int LAYOUT_ACTIVITYREGISTRATIONDESIREDDEPARTMENT = 2;

  private static final int LAYOUT_ACTIVITYREGISTRATIONMAIL = 3;

  private static final int LAYOUT_ACTIVITYSIGNIN = 4;

  private static final int LAYOUT_ACTIVITYWALKTHROUGH = 5;

  private static final int LAYOUT_FRAGMENTINPUTPROMOTIONHIGHSCHOOL = 6;

  private static final int LAYOUT_FRAGMENTINPUTPROMOTIONHIGHSCHOOLMANUAL = 7;

  private static final int LAYOUT_FRAGMENTJOBUPDATE = 8;

  private static final int LAYOUT_FRAGMENTPROFILEINTRODUCTION = 9;

  private static final int LAYOUT_FRAGMENTPROFILEUPDATEHIGHSCHOOL = 10;

  private static final int LAYOUT_FRAGMENTPROFILEUPDATEHIGHSCHOOLMANUAL = 11;

  private static final int LAYOUT_FRAGMENTPROFILEUPDATELOCATION = 12;

  private static final int LAYOUT_FRAGMENTPROFILEUPDATESEX = 13;

  private static final int LAYOUT_FRAGMENTREGISTRATIONDESIREDDEPARTMENTGENRE = 14;

  private static final int LAYOUT_FRAGMENTREGISTRATIONDESIREDDEPARTMENTLIST = 15;

  private static final int LAYOUT_FRAGMENTREGISTRATIONFSCODE = 16;

  private static final int LAYOUT_FRAGMENTREGISTRATIONFSNICKNAMEJOB = 17;

  private static final int LAYOUT_FRAGMENTREGISTRATIONFSSOCIALMEDIA = 18;

  private static final int LAYOUT_FRAGMENTREGISTRATIONMAILCONFIRM = 19;

  private static final int LAYOUT_FRAGMENTREGISTRATIONNAME = 20;

  private static final int LAYOUT_FRAGMENTREGISTRATIONNICKNAMEJOB = 21;

  private static final int LAYOUT_FRAGMENTREGISTRATIONPASSWORD = 22;

  private static final int LAYOUT_FRAGMENTREGISTRATIONSOCIALMEDIA = 23;

  /**
   * Indices 25 and 26 are list-item layouts; they take the same single-root path as the activity
   * and fragment layouts, with no separate handling.
   */
  private static final int LAYOUT_FRAGMENTWALKTHROUGHPAGE = 24;

  private static final int LAYOUT_LISTITEMDESIREDDEPARTMENTCHECK = 25;

  private static final int LAYOUT_LISTITEMDESIREDDEPARTMENTGENRE = 26;

  /**
   * Capacity 26 gives one slot per layout. Reads use get(key) with no default argument, so any ID
   * not put below, including those handled by the dependency mappers, reads as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);

  static {
    // Keys are resource IDs and values the local indices above. A layout missing here is treated
    // as unknown by both getDataBinder methods, even if it has a case and an sKeys entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.dalsarex.android.app.ui.walkthrough.R.layout.activity_input_promotion_high_school_name, LAYOUT_ACTIVITYINPUTPROMOTIONHIGHSCHOOLNAME);
    // A repeated resource ID would silently overwrite the earlier index, since SparseIntArray.put
    // replaces an existing key's value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.dalsarex.android.app.ui.walkthrough.R.layout.activity_registration_desired_department, LAYOUT_ACTIVITYREGISTRATIONDESIREDDEPARTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.dalsarex.android.app.ui.walkthrough.R.layout.activity_registration_mail, LAYOUT_ACTIVITYREGISTRATIONMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.dalsarex.android.app.ui.walkthrough.R.layout.activity_signin, LAYOUT_ACTIVITYSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.dalsarex.android.app.ui.walkthrough.R.layout.activity_walkthrough, LAYOUT_ACTIVITYWALKTHROUGH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.dalsarex.android.app.ui.walkthrough.R.layout.fragment_input_promotion_high_school, LAYOUT_FRAGMENTINPUTPROMOTIONHIGHSCHOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.dalsarex.android.app.ui.walkthrough.R.layout.fragment_input_promotion_high_school_manual, LAYOUT_FRAGMENTINPUTPROMOTIONHIGHSCHOOLMANUAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.dalsarex.android.app.ui.walkthrough.R.layout.fragment_job_update, LAYOUT_FRAGMENTJOBUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.dalsarex.android.app.ui.walkthrough.R.layout.fragment_profile_introduction, LAYOUT_FRAGMENTPROFILEINTRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.dalsarex.android.app.ui.walkthrough.R.layout.fragment_profile_update_high_school, LAYOUT_FRAGMENTPROFILEUPDATEHIGHSCHOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.dalsarex.android.app.ui.walkthrough.R.layout.fragment_profile_update_high_school_manual, LAYOUT_FRAGMENTPROFILEUPDATEHIGHSCHOOLMANUAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.dalsarex.android.app.ui.walkthrough.R.layout.fragment_profile_update_location, LAYOUT_FRAGMENTPROFILEUPDATELOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.dalsarex.android.app.ui.walkthrough.R.layout.fragment_profile_update_sex, LAYOUT_FRAGMENTPROFILEUPDATESEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.dalsarex.android.app.ui.walkthrough.R.layout.fragment_registration_desired_department_genre, LAYOUT_FRAGMENTREGISTRATIONDESIREDDEPARTMENTGENRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.dalsarex.android.app.ui.walkthrough.R.layout.fragment_registration_desired_department_list, LAYOUT_FRAGMENTREGISTRATIONDESIREDDEPARTMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.dalsarex.android.app.ui.walkthrough.R.layout.fragment_registration_fs_code, LAYOUT_FRAGMENTREGISTRATIONFSCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.dalsarex.android.app.ui.walkthrough.R.layout.fragment_registration_fs_nickname_job, LAYOUT_FRAGMENTREGISTRATIONFSNICKNAMEJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.dalsarex.android.app.ui.walkthrough.R.layout.fragment_registration_fs_social_media, LAYOUT_FRAGMENTREGISTRATIONFSSOCIALMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.dalsarex.android.app.ui.walkthrough.R.layout.fragment_registration_mail_confirm, LAYOUT_FRAGMENTREGISTRATIONMAILCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.dalsarex.android.app.ui.walkthrough.R.layout.fragment_registration_name, LAYOUT_FRAGMENTREGISTRATIONNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.dalsarex.android.app.ui.walkthrough.R.layout.fragment_registration_nickname_job, LAYOUT_FRAGMENTREGISTRATIONNICKNAMEJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.dalsarex.android.app.ui.walkthrough.R.layout.fragment_registration_password, LAYOUT_FRAGMENTREGISTRATIONPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.dalsarex.android.app.ui.walkthrough.R.layout.fragment_registration_social_media, LAYOUT_FRAGMENTREGISTRATIONSOCIALMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.dalsarex.android.app.ui.walkthrough.R.layout.fragment_walkthrough_page, LAYOUT_FRAGMENTWALKTHROUGHPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.dalsarex.android.app.ui.walkthrough.R.layout.list_item_desired_department_check, LAYOUT_LISTITEMDESIREDDEPARTMENTCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.dalsarex.android.app.ui.walkthrough.R.layout.list_item_desired_department_genre, LAYOUT_LISTITEMDESIREDDEPARTMENTGENRE);
  }

  /**
   * Builds a new list with fresh mapper instances on each call. This class never forwards an
   * unknown ID itself; its getDataBinder just returns null and leaves the other mappers to the
   * caller.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two additions. The base-adapters library mapper comes first, then the
    // app's common-module mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new jp.dalsarex.android.app.ui.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Single-root path. It returns null only for layout IDs absent from INTERNAL_LAYOUT_ID_LOOKUP;
   * for a known layout it either returns a binding or throws, whether the tag is missing or wrong.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_signin yields 4 and leads to the SignInFormBinding case, while an
    // unregistered ID yields 0 and falls through to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A strict greater-than test is enough because valid indices run from 1 to 26 and the lookup's
    // default is 0.
    if(localizedLayoutId > 0) {
      // The tag is read once here and compared as a whole string in whichever case the index
      // selects; its parts are never parsed.
      final Object tag = view.getTag();
      // An untagged root fails here for every known layout, before any case compares the tag's
      // value.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No default branch is needed: each value the lookup can produce has a case, and each case
      // returns or throws, so a known layout never leaves the switch normally.
      switch(localizedLayoutId) {
        // The constant string is the receiver of equals, so a tag of another type, such as an
        // Integer, simply fails the match and lands in the exception with its string form in the
        // message.
        case  LAYOUT_ACTIVITYINPUTPROMOTIONHIGHSCHOOLNAME: {
          if ("layout/activity_input_promotion_high_school_name_0".equals(tag)) {
            return new WalkthroughAppBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_input_promotion_high_school_name is invalid. Received: " + tag);
        }
        // Most binding classes here are not named after their layouts, so follow layout-to-class
        // links through these cases rather than by matching names.
        case  LAYOUT_ACTIVITYREGISTRATIONDESIREDDEPARTMENT: {
          if ("layout/activity_registration_desired_department_0".equals(tag)) {
            return new WalkthroughToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_registration_desired_department is invalid. Received: " + tag);
        }
        // activity_registration_mail is bound by RegistrationToolbarBindingImpl, while the
        // desired-department activity above uses WalkthroughToolbarBindingImpl.
        case  LAYOUT_ACTIVITYREGISTRATIONMAIL: {
          if ("layout/activity_registration_mail_0".equals(tag)) {
            return new RegistrationToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_registration_mail is invalid. Received: " + tag);
        }
        // SignInFormBinding, like TabPagerBinding, RegistrationFormBinding and ButtonBarBinding
        // below, has no Impl suffix but is built with the same component and view arguments.
        case  LAYOUT_ACTIVITYSIGNIN: {
          if ("layout/activity_signin_0".equals(tag)) {
            return new SignInFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_signin is invalid. Received: " + tag);
        }
        // activity_walkthrough gets TabPagerBinding, while each fragment_walkthrough_page at index
        // 24 gets WalkthroughImageBindingImpl.
        case  LAYOUT_ACTIVITYWALKTHROUGH: {
          if ("layout/activity_walkthrough_0".equals(tag)) {
            return new TabPagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_walkthrough is invalid. Received: " + tag);
        }
        // The two input-promotion fragments, indices 6 and 7, use
        // InputPromotionFragmentBindingImpl and InputPromotionCompactBindingImpl respectively.
        case  LAYOUT_FRAGMENTINPUTPROMOTIONHIGHSCHOOL: {
          if ("layout/fragment_input_promotion_high_school_0".equals(tag)) {
            return new InputPromotionFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_input_promotion_high_school is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINPUTPROMOTIONHIGHSCHOOLMANUAL: {
          if ("layout/fragment_input_promotion_high_school_manual_0".equals(tag)) {
            return new InputPromotionCompactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_input_promotion_high_school_manual is invalid. Received: " + tag);
        }
        // At index 8 the job-update fragment is bound by ProfileJobBindingImpl, which shares the
        // Profile prefix with the profile-update cases that follow.
        case  LAYOUT_FRAGMENTJOBUPDATE: {
          if ("layout/fragment_job_update_0".equals(tag)) {
            return new ProfileJobBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_job_update is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEINTRODUCTION: {
          if ("layout/fragment_profile_introduction_0".equals(tag)) {
            return new WalkthroughIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_introduction is invalid. Received: " + tag);
        }
        // One of two cases whose binding class carries its layout's name; the other is
        // fragment_registration_name at index 20.
        case  LAYOUT_FRAGMENTPROFILEUPDATEHIGHSCHOOL: {
          if ("layout/fragment_profile_update_high_school_0".equals(tag)) {
            return new FragmentProfileUpdateHighSchoolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_update_high_school is invalid. Received: " + tag);
        }
        // The manual high-school update layout at index 11 is bound by ProfileNicknameBindingImpl,
        // not by a class sharing the name used at index 10.
        case  LAYOUT_FRAGMENTPROFILEUPDATEHIGHSCHOOLMANUAL: {
          if ("layout/fragment_profile_update_high_school_manual_0".equals(tag)) {
            return new ProfileNicknameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_update_high_school_manual is invalid. Received: " + tag);
        }
        // fragment_profile_update_location is bound by ProfileUpdateSexBindingImpl, while
        // fragment_profile_update_sex in the next case gets ProfileUpdateBindingImpl; check this
        // pair when changing either class.
        case  LAYOUT_FRAGMENTPROFILEUPDATELOCATION: {
          if ("layout/fragment_profile_update_location_0".equals(tag)) {
            return new ProfileUpdateSexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_update_location is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEUPDATESEX: {
          if ("layout/fragment_profile_update_sex_0".equals(tag)) {
            return new ProfileUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_update_sex is invalid. Received: " + tag);
        }
        // The genre layout at index 14 is bound by EmptyRecyclerViewBindingImpl, and the
        // department list at index 15 by ProfilePrivacyBindingImpl.
        case  LAYOUT_FRAGMENTREGISTRATIONDESIREDDEPARTMENTGENRE: {
          if ("layout/fragment_registration_desired_department_genre_0".equals(tag)) {
            return new EmptyRecyclerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_registration_desired_department_genre is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTRATIONDESIREDDEPARTMENTLIST: {
          if ("layout/fragment_registration_desired_department_list_0".equals(tag)) {
            return new ProfilePrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_registration_desired_department_list is invalid. Received: " + tag);
        }
        // The three fs_ registration layouts, indices 16 to 18, are bound by
        // RegistrationButtonBindingImpl, RegistrationFormBinding and ButtonBarBinding, in that
        // order.
        case  LAYOUT_FRAGMENTREGISTRATIONFSCODE: {
          if ("layout/fragment_registration_fs_code_0".equals(tag)) {
            return new RegistrationButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_registration_fs_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTRATIONFSNICKNAMEJOB: {
          if ("layout/fragment_registration_fs_nickname_job_0".equals(tag)) {
            return new RegistrationFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_registration_fs_nickname_job is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTRATIONFSSOCIALMEDIA: {
          if ("layout/fragment_registration_fs_social_media_0".equals(tag)) {
            return new ButtonBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_registration_fs_social_media is invalid. Received: " + tag);
        }
        // The mail-confirm layout at index 19 is bound by RegistrationBindingImpl, while the mail
        // activity at index 3 has its own toolbar binding.
        case  LAYOUT_FRAGMENTREGISTRATIONMAILCONFIRM: {
          if ("layout/fragment_registration_mail_confirm_0".equals(tag)) {
            return new RegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_registration_mail_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTRATIONNAME: {
          if ("layout/fragment_registration_name_0".equals(tag)) {
            return new FragmentRegistrationNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_registration_name is invalid. Received: " + tag);
        }
        // fragment_registration_nickname_job is bound by RegistrationPrivacyBindingImpl, unlike
        // the fs_ variant at index 17, which uses RegistrationFormBinding.
        case  LAYOUT_FRAGMENTREGISTRATIONNICKNAMEJOB: {
          if ("layout/fragment_registration_nickname_job_0".equals(tag)) {
            return new RegistrationPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_registration_nickname_job is invalid. Received: " + tag);
        }
        // The password layout is bound by RegistrationAccountBindingImpl. The social-media layout
        // in the next case is bound by RegistrationButtonsBindingImpl, distinct from the singular
        // RegistrationButtonBindingImpl used for fs_code.
        case  LAYOUT_FRAGMENTREGISTRATIONPASSWORD: {
          if ("layout/fragment_registration_password_0".equals(tag)) {
            return new RegistrationAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_registration_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTRATIONSOCIALMEDIA: {
          if ("layout/fragment_registration_social_media_0".equals(tag)) {
            return new RegistrationButtonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_registration_social_media is invalid. Received: " + tag);
        }
        // Only the tag ending in _0 is accepted; the same layout path with any other suffix throws
        // IllegalArgumentException rather than returning null.
        case  LAYOUT_FRAGMENTWALKTHROUGHPAGE: {
          if ("layout/fragment_walkthrough_page_0".equals(tag)) {
            return new WalkthroughImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_walkthrough_page is invalid. Received: " + tag);
        }
        // Like every case, this one constructs a new binding on each call; nothing is cached per
        // view.
        case  LAYOUT_LISTITEMDESIREDDEPARTMENTCHECK: {
          if ("layout/list_item_desired_department_check_0".equals(tag)) {
            return new DesiredDepartmentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_desired_department_check is invalid. Received: " + tag);
        }
        // Last case, index 26. A new layout would take index 27, together with a constant, a
        // lookup put and an sKeys entry.
        case  LAYOUT_LISTITEMDESIREDDEPARTMENTGENRE: {
          if ("layout/list_item_desired_department_genre_0".equals(tag)) {
            return new DesiredDepartmentGenreItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_desired_department_genre is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, so a null result always means an unregistered
    // layout ID, never a bad tag.
    return null;
  }

  /**
   * Multi-root path: only views[0] is examined, and only for the presence of a tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before the lookup, so views[0] is never read out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view method, so an unregistered ID skips the tag check and
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout, an untagged first view throws RuntimeException; later elements of the
    // array are never checked.
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and its value is never compared with a layout string
      // here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this mapper builds no binding from a view
    // array, even for a known layout whose first view is tagged.
    return null;
  }

  /**
   * Reverse lookup from a view tag to a layout resource ID, with 0 when unknown. Example:
   * "layout/activity_walkthrough_0" yields R.layout.activity_walkthrough, while
   * "layout/activity_walkthrough_1" yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is answered before sKeys is touched, so a null tag never triggers the holder class's
    // initialisation.
    if (tag == null) {
      return 0;
    }
    // The match is on the exact, case-sensitive string: "Layout/activity_signin_0" with a capital
    // L finds nothing and returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Checked before unboxing, since auto-unboxing a missing entry's null would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holder class: per Java class initialization, sKeys is filled the first time getLayoutId() reads it, not
   * when DataBinderMapperImpl loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 26, one per layout; the map is filled only by the static block below and read only
     * by getLayoutId.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(26);

    static {
      // Keys are the same tag strings b compares against. Values are the resource IDs used as keys
      // in INTERNAL_LAYOUT_ID_LOOKUP, so any nonzero getLayoutId() result is an ID that getDataBinder recognises.
      sKeys.put("layout/activity_input_promotion_high_school_name_0", jp.dalsarex.android.app.ui.walkthrough.R.layout.activity_input_promotion_high_school_name);
      sKeys.put("layout/activity_registration_desired_department_0", jp.dalsarex.android.app.ui.walkthrough.R.layout.activity_registration_desired_department);
      sKeys.put("layout/activity_registration_mail_0", jp.dalsarex.android.app.ui.walkthrough.R.layout.activity_registration_mail);
      sKeys.put("layout/activity_signin_0", jp.dalsarex.android.app.ui.walkthrough.R.layout.activity_signin);
      sKeys.put("layout/activity_walkthrough_0", jp.dalsarex.android.app.ui.walkthrough.R.layout.activity_walkthrough);
      sKeys.put("layout/fragment_input_promotion_high_school_0", jp.dalsarex.android.app.ui.walkthrough.R.layout.fragment_input_promotion_high_school);
      sKeys.put("layout/fragment_input_promotion_high_school_manual_0", jp.dalsarex.android.app.ui.walkthrough.R.layout.fragment_input_promotion_high_school_manual);
      sKeys.put("layout/fragment_job_update_0", jp.dalsarex.android.app.ui.walkthrough.R.layout.fragment_job_update);
      sKeys.put("layout/fragment_profile_introduction_0", jp.dalsarex.android.app.ui.walkthrough.R.layout.fragment_profile_introduction);
      sKeys.put("layout/fragment_profile_update_high_school_0", jp.dalsarex.android.app.ui.walkthrough.R.layout.fragment_profile_update_high_school);
      sKeys.put("layout/fragment_profile_update_high_school_manual_0", jp.dalsarex.android.app.ui.walkthrough.R.layout.fragment_profile_update_high_school_manual);
      sKeys.put("layout/fragment_profile_update_location_0", jp.dalsarex.android.app.ui.walkthrough.R.layout.fragment_profile_update_location);
      sKeys.put("layout/fragment_profile_update_sex_0", jp.dalsarex.android.app.ui.walkthrough.R.layout.fragment_profile_update_sex);
      sKeys.put("layout/fragment_registration_desired_department_genre_0", jp.dalsarex.android.app.ui.walkthrough.R.layout.fragment_registration_desired_department_genre);
      sKeys.put("layout/fragment_registration_desired_department_list_0", jp.dalsarex.android.app.ui.walkthrough.R.layout.fragment_registration_desired_department_list);
      sKeys.put("layout/fragment_registration_fs_code_0", jp.dalsarex.android.app.ui.walkthrough.R.layout.fragment_registration_fs_code);
      sKeys.put("layout/fragment_registration_fs_nickname_job_0", jp.dalsarex.android.app.ui.walkthrough.R.layout.fragment_registration_fs_nickname_job);
      sKeys.put("layout/fragment_registration_fs_social_media_0", jp.dalsarex.android.app.ui.walkthrough.R.layout.fragment_registration_fs_social_media);
      sKeys.put("layout/fragment_registration_mail_confirm_0", jp.dalsarex.android.app.ui.walkthrough.R.layout.fragment_registration_mail_confirm);
      sKeys.put("layout/fragment_registration_name_0", jp.dalsarex.android.app.ui.walkthrough.R.layout.fragment_registration_name);
      sKeys.put("layout/fragment_registration_nickname_job_0", jp.dalsarex.android.app.ui.walkthrough.R.layout.fragment_registration_nickname_job);
      sKeys.put("layout/fragment_registration_password_0", jp.dalsarex.android.app.ui.walkthrough.R.layout.fragment_registration_password);
      sKeys.put("layout/fragment_registration_social_media_0", jp.dalsarex.android.app.ui.walkthrough.R.layout.fragment_registration_social_media);
      sKeys.put("layout/fragment_walkthrough_page_0", jp.dalsarex.android.app.ui.walkthrough.R.layout.fragment_walkthrough_page);
      sKeys.put("layout/list_item_desired_department_check_0", jp.dalsarex.android.app.ui.walkthrough.R.layout.list_item_desired_department_check);
      // HashMap.put would silently replace a duplicate tag's value. Every tag here is distinct and
      // matches exactly one string tested in getDataBinder's switch.
      sKeys.put("layout/list_item_desired_department_genre_0", jp.dalsarex.android.app.ui.walkthrough.R.layout.list_item_desired_department_genre);
    }
  }
}
