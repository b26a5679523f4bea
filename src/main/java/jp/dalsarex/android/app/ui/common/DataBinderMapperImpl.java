/*
 * Maps layout ids to binding instances for this module's data binding layouts. getDataBinder
 * translates a LayoutIds value into a dense local code through layoutCodes, checks that the view's
 * tag is exactly the expected "layout/<name>_0" string, then constructs the matching binding
 * class. getLayoutId works the other way, turning a tag string back into a LayoutIds value through
 * the lazily built sKeys table. The local codes, layoutCodes, the switch and sKeys must stay in
 * step for every layout, while unknown layouts yield null or 0.
 */
package jp.dalsarex.android.app.ui.common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.dalsarex.android.app.ui.common.binding2.AppBarListBinding;
import jp.dalsarex.android.app.ui.common.binding2.ButtonFrameBinding;
import jp.dalsarex.android.app.ui.common.binding2.CalendarBinding;
import jp.dalsarex.android.app.ui.common.binding2.CardStatsBindingImpl;
import jp.dalsarex.android.app.ui.common.binding2.ChallengeItemBinding;
import jp.dalsarex.android.app.ui.common.binding2.ChipLayoutBinding;
import jp.dalsarex.android.app.ui.common.binding2.DateTimeDialogBinding;
import jp.dalsarex.android.app.ui.common.binding2.EducationalBackgroundBindingImpl;
import jp.dalsarex.android.app.ui.common.binding2.EmptyListBindingImpl;
import jp.dalsarex.android.app.ui.common.binding2.EntityTextBinding;
import jp.dalsarex.android.app.ui.common.binding2.EventCountdownCardBinding;
import jp.dalsarex.android.app.ui.common.binding2.EventCountdownLayoutBinding;
import jp.dalsarex.android.app.ui.common.binding2.FrameBinding;
import jp.dalsarex.android.app.ui.common.binding2.FrameLayoutBindingImpl;
import jp.dalsarex.android.app.ui.common.binding2.GaugeCardBindingImpl;
import jp.dalsarex.android.app.ui.common.binding2.IconLabelBindingImpl;
import jp.dalsarex.android.app.ui.common.binding2.ImageBindingImpl;
import jp.dalsarex.android.app.ui.common.binding2.ImageTextLayoutBinding;
import jp.dalsarex.android.app.ui.common.binding2.ImageTitleBindingImpl;
import jp.dalsarex.android.app.ui.common.binding2.LearningMaterialBinding;
import jp.dalsarex.android.app.ui.common.binding2.LearningMaterialBindingImpl;
import jp.dalsarex.android.app.ui.common.binding2.LineChartCardBindingImpl;
import jp.dalsarex.android.app.ui.common.binding2.TimelineItemSharePartBindingImpl;
import jp.dalsarex.android.app.ui.common.binding2.ListItemSimpleUserBindingImpl;
import jp.dalsarex.android.app.ui.common.binding2.NumberPickerDialogBindingImpl;
import jp.dalsarex.android.app.ui.common.binding2.PieChartBinding;
import jp.dalsarex.android.app.ui.common.binding2.QuizResultBindingImpl;
import jp.dalsarex.android.app.ui.common.binding2.RecordSummaryChartBinding;
import jp.dalsarex.android.app.ui.common.binding2.RecyclerEmptyBinding;
import jp.dalsarex.android.app.ui.common.binding2.StudyAchievementBinding;
import jp.dalsarex.android.app.ui.common.binding2.StudyChallengeBinding;
import jp.dalsarex.android.app.ui.common.binding2.TextBinding;
import jp.dalsarex.android.app.ui.common.binding2.TextFieldBindingImpl;
import jp.dalsarex.android.app.ui.common.binding2.TextImageBinding;
import jp.dalsarex.android.app.ui.common.binding2.TimelineAchievementBindingImpl;
import jp.dalsarex.android.app.ui.common.binding2.TimelineItemBindingImpl;
import jp.dalsarex.android.app.ui.common.binding2.TimelineItemStudyRecordPartBindingImpl;
import jp.dalsarex.android.app.ui.common.binding2.TimelineQuizBindingImpl;
import jp.dalsarex.android.app.ui.common.binding2.TimelineShareReviewBindingImpl;
import jp.dalsarex.android.app.ui.common.binding2.TitleTextBindingImpl;
import jp.dalsarex.android.app.ui.common.binding2.UserProfileBindingImpl;
import jp.dalsarex.android.app.ui.common.binding2.BookshelfMaterialBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats any code not above 0 as unmapped; a layout given code 0 could never be
   * reached. The codes only need to be unique switch labels, and they run from 1 to 43.
   */
  private static final int LAYOUT_ACTIVITYRECYCLER = 1;

  private static final int LAYOUT_CARDUSERICONNAME = 2;

  private static final int LAYOUT_FRAGMENTAMOUNTDIALOG = 3;

  private static final int LAYOUT_FRAGMENTDATETIMEPICKERDIALOG = 4;

  private static final int LAYOUT_FRAGMENTTIMEPICKERDIALOG = 5;

  private static final int LAYOUT_LAYOUTEMPTY = 6;

  private static final int LAYOUT_LAYOUTSQUAREIMAGE = 7;

  private static final int LAYOUT_LEARNINGMATERIALTHUMBNAIL = 8;

  private static final int LAYOUT_LISTITEMCHIPGROUPMULTI = 9;

  private static final int LAYOUT_LISTITEMHIGHSCHOOL = 10;

  private static final int LAYOUT_LISTITEMSIMPLELEARNINGMATERIAL = 11;

  private static final int LAYOUT_LISTITEMSIMPLETEXT = 12;

  private static final int LAYOUT_LISTITEMSIMPLETEXTWITHICON = 13;

  private static final int LAYOUT_LISTITEMSIMPLETITLE = 14;

  private static final int LAYOUT_LISTITEMSIMPLEUSER = 15;

  private static final int LAYOUT_PARTEVENTCOUNTDOWN = 16;

  private static final int LAYOUT_PARTUSERDETAIL = 17;

  /**
   * Codes 18 to 30 cover the recycler_item_study_* layouts. Codes 21 to 30 are the study report
   * items, which the switch binds to calendar, chart, gauge, button and card classes.
   */
  private static final int LAYOUT_RECYCLERITEMSTUDYALLOCATION = 18;

  private static final int LAYOUT_RECYCLERITEMSTUDYLEARNINGMATERIALREVIEW = 19;

  private static final int LAYOUT_RECYCLERITEMSTUDYLIST = 20;

  private static final int LAYOUT_RECYCLERITEMSTUDYREPORTCALENDAR = 21;

  private static final int LAYOUT_RECYCLERITEMSTUDYREPORTEVENTCOUNTDOWN = 22;

  private static final int LAYOUT_RECYCLERITEMSTUDYREPORTEXAMINATIONRESULT = 23;

  private static final int LAYOUT_RECYCLERITEMSTUDYREPORTLEARNINGMATERIALREVIEWS = 24;

  private static final int LAYOUT_RECYCLERITEMSTUDYREPORTSORTBUTTON = 25;

  private static final int LAYOUT_RECYCLERITEMSTUDYREPORTSTUDYALLOCATION = 26;

  private static final int LAYOUT_RECYCLERITEMSTUDYREPORTSTUDYCHALLENGE = 27;

  private static final int LAYOUT_RECYCLERITEMSTUDYREPORTSTUDYLIST = 28;

  private static final int LAYOUT_RECYCLERITEMSTUDYREPORTSTUDYTIME = 29;

  private static final int LAYOUT_RECYCLERITEMSTUDYREPORTTOTALCOUNT = 30;

  /**
   * Codes 31 to 42 cover the timeline layouts. Five items (quiz, share, study achievement, study
   * challenge, study record) come with a _part layout that has its own code and its own binding
   * class.
   */
  private static final int LAYOUT_TIMELINEITEMAD = 31;

  private static final int LAYOUT_TIMELINEITEMQUIZ = 32;

  private static final int LAYOUT_TIMELINEITEMQUIZPART = 33;

  private static final int LAYOUT_TIMELINEITEMSHARE = 34;

  private static final int LAYOUT_TIMELINEITEMSHAREPART = 35;

  private static final int LAYOUT_TIMELINEITEMSTUDYACHIEVEMENT = 36;

  private static final int LAYOUT_TIMELINEITEMSTUDYACHIEVEMENTPART = 37;

  private static final int LAYOUT_TIMELINEITEMSTUDYCHALLENGE = 38;

  private static final int LAYOUT_TIMELINEITEMSTUDYCHALLENGEPART = 39;

  private static final int LAYOUT_TIMELINEITEMSTUDYRECORD = 40;

  private static final int LAYOUT_TIMELINEITEMSTUDYRECORDPART = 41;

  private static final int LAYOUT_TIMELINEPARTFEEDPRIVACYVISIBILITY = 42;

  /**
   * text_layout takes the last code, 43, placed after the timeline block and out of alphabetical
   * order; order carries no meaning, only uniqueness does. Its LayoutIds constant is the camelCase
   * textLayout.
   */
  private static final int LAYOUT_TEXTLAYOUT = 43;

  /**
   * Keyed by LayoutIds value and valued by local code. The constructor argument is only an initial
   * capacity, and the array is only read after the static block fills it.
   */
  private static final SparseIntArray layoutCodes = new SparseIntArray(42);

  static {
    // Each put links one LayoutIds value to its local code. If two LayoutIds constants shared a
    // value, the later put would win, and views of the earlier layout would then fail the tag
    // check of the later case and throw.
    layoutCodes.put(LayoutIds.ACTIVITY_RECYCLER, LAYOUT_ACTIVITYRECYCLER);
    layoutCodes.put(LayoutIds.CARD_USER_ICON_NAME, LAYOUT_CARDUSERICONNAME);
    layoutCodes.put(LayoutIds.FRAGMENT_AMOUNT_DIALOG, LAYOUT_FRAGMENTAMOUNTDIALOG);
    layoutCodes.put(LayoutIds.FRAGMENT_DATE_TIME_PICKER_DIALOG, LAYOUT_FRAGMENTDATETIMEPICKERDIALOG);
    layoutCodes.put(LayoutIds.FRAGMENT_TIME_PICKER_DIALOG, LAYOUT_FRAGMENTTIMEPICKERDIALOG);
    layoutCodes.put(LayoutIds.LAYOUT_EMPTY, LAYOUT_LAYOUTEMPTY);
    layoutCodes.put(LayoutIds.LAYOUT_SQUARE_IMAGE, LAYOUT_LAYOUTSQUAREIMAGE);
    layoutCodes.put(LayoutIds.LEARNING_MATERIAL_THUMBNAIL, LAYOUT_LEARNINGMATERIALTHUMBNAIL);
    layoutCodes.put(LayoutIds.LIST_ITEM_CHIP_GROUP_MULTI, LAYOUT_LISTITEMCHIPGROUPMULTI);
    layoutCodes.put(LayoutIds.LIST_ITEM_HIGH_SCHOOL, LAYOUT_LISTITEMHIGHSCHOOL);
    layoutCodes.put(LayoutIds.LIST_ITEM_SIMPLE_LEARNING_MATERIAL, LAYOUT_LISTITEMSIMPLELEARNINGMATERIAL);
    layoutCodes.put(LayoutIds.LIST_ITEM_SIMPLE_TEXT, LAYOUT_LISTITEMSIMPLETEXT);
    layoutCodes.put(LayoutIds.LIST_ITEM_SIMPLE_TEXT_WITH_ICON, LAYOUT_LISTITEMSIMPLETEXTWITHICON);
    layoutCodes.put(LayoutIds.LIST_ITEM_SIMPLE_TITLE, LAYOUT_LISTITEMSIMPLETITLE);
    layoutCodes.put(LayoutIds.LIST_ITEM_SIMPLE_USER, LAYOUT_LISTITEMSIMPLEUSER);
    layoutCodes.put(LayoutIds.PART_EVENT_COUNTDOWN, LAYOUT_PARTEVENTCOUNTDOWN);
    layoutCodes.put(LayoutIds.PART_USER_DETAIL, LAYOUT_PARTUSERDETAIL);
    layoutCodes.put(LayoutIds.RECYCLER_ITEM_STUDY_ALLOCATION, LAYOUT_RECYCLERITEMSTUDYALLOCATION);
    layoutCodes.put(LayoutIds.RECYCLER_ITEM_STUDY_LEARNING_MATERIAL_REVIEW, LAYOUT_RECYCLERITEMSTUDYLEARNINGMATERIALREVIEW);
    layoutCodes.put(LayoutIds.RECYCLER_ITEM_STUDY_LIST, LAYOUT_RECYCLERITEMSTUDYLIST);
    layoutCodes.put(LayoutIds.RECYCLER_ITEM_STUDY_REPORT_CALENDAR, LAYOUT_RECYCLERITEMSTUDYREPORTCALENDAR);
    layoutCodes.put(LayoutIds.RECYCLER_ITEM_STUDY_REPORT_EVENT_COUNTDOWN, LAYOUT_RECYCLERITEMSTUDYREPORTEVENTCOUNTDOWN);
    layoutCodes.put(LayoutIds.RECYCLER_ITEM_STUDY_REPORT_EXAMINATION_RESULT, LAYOUT_RECYCLERITEMSTUDYREPORTEXAMINATIONRESULT);
    layoutCodes.put(LayoutIds.RECYCLER_ITEM_STUDY_REPORT_LEARNING_MATERIAL_REVIEWS, LAYOUT_RECYCLERITEMSTUDYREPORTLEARNINGMATERIALREVIEWS);
    layoutCodes.put(LayoutIds.RECYCLER_ITEM_STUDY_REPORT_SORT_BUTTON, LAYOUT_RECYCLERITEMSTUDYREPORTSORTBUTTON);
    layoutCodes.put(LayoutIds.RECYCLER_ITEM_STUDY_REPORT_STUDY_ALLOCATION, LAYOUT_RECYCLERITEMSTUDYREPORTSTUDYALLOCATION);
    layoutCodes.put(LayoutIds.RECYCLER_ITEM_STUDY_REPORT_STUDY_CHALLENGE, LAYOUT_RECYCLERITEMSTUDYREPORTSTUDYCHALLENGE);
    layoutCodes.put(LayoutIds.RECYCLER_ITEM_STUDY_REPORT_STUDY_LIST, LAYOUT_RECYCLERITEMSTUDYREPORTSTUDYLIST);
    layoutCodes.put(LayoutIds.RECYCLER_ITEM_STUDY_REPORT_STUDY_TIME, LAYOUT_RECYCLERITEMSTUDYREPORTSTUDYTIME);
    layoutCodes.put(LayoutIds.RECYCLER_ITEM_STUDY_REPORT_TOTAL_COUNT, LAYOUT_RECYCLERITEMSTUDYREPORTTOTALCOUNT);
    layoutCodes.put(LayoutIds.TIMELINE_ITEM_AD, LAYOUT_TIMELINEITEMAD);
    layoutCodes.put(LayoutIds.TIMELINE_ITEM_QUIZ, LAYOUT_TIMELINEITEMQUIZ);
    layoutCodes.put(LayoutIds.TIMELINE_ITEM_QUIZ_PART, LAYOUT_TIMELINEITEMQUIZPART);
    layoutCodes.put(LayoutIds.TIMELINE_ITEM_SHARE, LAYOUT_TIMELINEITEMSHARE);
    layoutCodes.put(LayoutIds.TIMELINE_ITEM_SHARE_PART, LAYOUT_TIMELINEITEMSHAREPART);
    layoutCodes.put(LayoutIds.TIMELINE_ITEM_STUDY_ACHIEVEMENT, LAYOUT_TIMELINEITEMSTUDYACHIEVEMENT);
    layoutCodes.put(LayoutIds.TIMELINE_ITEM_STUDY_ACHIEVEMENT_PART, LAYOUT_TIMELINEITEMSTUDYACHIEVEMENTPART);
    layoutCodes.put(LayoutIds.TIMELINE_ITEM_STUDY_CHALLENGE, LAYOUT_TIMELINEITEMSTUDYCHALLENGE);
    layoutCodes.put(LayoutIds.TIMELINE_ITEM_STUDY_CHALLENGE_PART, LAYOUT_TIMELINEITEMSTUDYCHALLENGEPART);
    layoutCodes.put(LayoutIds.TIMELINE_ITEM_STUDY_RECORD, LAYOUT_TIMELINEITEMSTUDYRECORD);
    layoutCodes.put(LayoutIds.TIMELINE_ITEM_STUDY_RECORD_PART, LAYOUT_TIMELINEITEMSTUDYRECORDPART);
    layoutCodes.put(LayoutIds.TIMELINE_PART_FEED_PRIVACY_VISIBILITY, LAYOUT_TIMELINEPARTFEEDPRIVACYVISIBILITY);
    layoutCodes.put(LayoutIds.textLayout, LAYOUT_TEXTLAYOUT);
  }

  /**
   * The data binding runtime also consults the mappers listed here. The list holds only the
   * base-adapters mapper of the androidx data binding library, so it is sized for one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Worked case: layoutId LayoutIds.TIMELINE_ITEM_AD gives code 31, and with the view tagged
    // "layout/timeline_item_ad_0" the LAYOUT_TIMELINEITEMAD case returns a new
    // FrameLayoutBindingImpl. An id missing from layoutCodes gives 0, skips the whole block and
    // ends in the null return at the bottom.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked once for all mapped layouts, before the switch. An untagged view for a
      // known layout throws RuntimeException rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        // This message does not name the layout; only the per-case messages below do.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Every case follows one shape. It calls equals on the expected literal, so a tag that is
        // not a String, or a String with any other name or suffix, never matches. It then either
        // constructs the binding from bindingComponent and view or throws IllegalArgumentException
        // carrying the tag it received.
        case  LAYOUT_ACTIVITYRECYCLER: {
          if ("layout/activity_recycler_0".equals(tag)) {
              return new AppBarListBinding(bindingComponent, view);
          }
          // Example: layoutId ACTIVITY_RECYCLER with a view tagged
          // "layout/list_item_simple_text_0" lands here and throws with that tag in the message,
          // instead of building an AppBarListBinding over the wrong view tree.
          throw new IllegalArgumentException("The tag for activity_recycler is invalid. Received: " + tag);
        }
        // Binding class names do not follow layout names. card_user_icon_name is bound by
        // ListItemSimpleUserBindingImpl, while list_item_simple_user further down is bound by
        // ImageTitleBindingImpl, so look a layout's class up here rather than deriving it from the
        // layout name.
        case  LAYOUT_CARDUSERICONNAME: {
          if ("layout/card_user_icon_name_0".equals(tag)) {
              return new ListItemSimpleUserBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for card_user_icon_name is invalid. Received: " + tag);
        }
        // Impl-suffixed and plain classes are constructed the same way, so every class named in
        // this switch needs an accessible constructor taking a DataBindingComponent and a View.
        case  LAYOUT_FRAGMENTAMOUNTDIALOG: {
          if ("layout/fragment_amount_dialog_0".equals(tag)) {
              return new TextFieldBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_amount_dialog is invalid. Received: " + tag);
        }
        // The two picker dialogs use unrelated classes: the date-time picker gets
        // DateTimeDialogBinding, and the time picker gets NumberPickerDialogBindingImpl.
        case  LAYOUT_FRAGMENTDATETIMEPICKERDIALOG: {
          if ("layout/fragment_date_time_picker_dialog_0".equals(tag)) {
              return new DateTimeDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_date_time_picker_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTIMEPICKERDIALOG: {
          if ("layout/fragment_time_picker_dialog_0".equals(tag)) {
              return new NumberPickerDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_time_picker_dialog is invalid. Received: " + tag);
        }
        // layout_empty is bound by FrameBinding, which is not the FrameLayoutBindingImpl that
        // timeline_item_ad uses. The study report list and reviews layouts use yet other classes,
        // EmptyListBindingImpl and RecyclerEmptyBinding.
        case  LAYOUT_LAYOUTEMPTY: {
          if ("layout/layout_empty_0".equals(tag)) {
              return new FrameBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSQUAREIMAGE: {
          if ("layout/layout_square_image_0".equals(tag)) {
              return new ImageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_square_image is invalid. Received: " + tag);
        }
        // learning_material_thumbnail gets TextImageBinding, and list_item_simple_text_with_icon
        // below gets ImageTextLayoutBinding; the names are close but the classes differ.
        case  LAYOUT_LEARNINGMATERIALTHUMBNAIL: {
          if ("layout/learning_material_thumbnail_0".equals(tag)) {
              return new TextImageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for learning_material_thumbnail is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCHIPGROUPMULTI: {
          if ("layout/list_item_chip_group_multi_0".equals(tag)) {
              return new ChipLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_chip_group_multi is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMHIGHSCHOOL: {
          if ("layout/list_item_high_school_0".equals(tag)) {
              return new EducationalBackgroundBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_high_school is invalid. Received: " + tag);
        }
        // list_item_simple_learning_material is bound by BookshelfMaterialBindingImpl, not by
        // either of the LearningMaterial classes used for the recycler items.
        case  LAYOUT_LISTITEMSIMPLELEARNINGMATERIAL: {
          if ("layout/list_item_simple_learning_material_0".equals(tag)) {
              return new BookshelfMaterialBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_simple_learning_material is invalid. Received: " + tag);
        }
        // TextBinding is also built for text_layout at the end of the switch, so one class serves
        // two layouts and any change to it affects both.
        case  LAYOUT_LISTITEMSIMPLETEXT: {
          if ("layout/list_item_simple_text_0".equals(tag)) {
              return new TextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_simple_text is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSIMPLETEXTWITHICON: {
          if ("layout/list_item_simple_text_with_icon_0".equals(tag)) {
              return new ImageTextLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_simple_text_with_icon is invalid. Received: " + tag);
        }
        // list_item_simple_title gets TitleTextBindingImpl; each of the five list_item_simple_*
        // layouts is bound by a different class.
        case  LAYOUT_LISTITEMSIMPLETITLE: {
          if ("layout/list_item_simple_title_0".equals(tag)) {
              return new TitleTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_simple_title is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSIMPLEUSER: {
          if ("layout/list_item_simple_user_0".equals(tag)) {
              return new ImageTitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_simple_user is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTEVENTCOUNTDOWN: {
          if ("layout/part_event_countdown_0".equals(tag)) {
              return new EventCountdownCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for part_event_countdown is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTUSERDETAIL: {
          if ("layout/part_user_detail_0".equals(tag)) {
              return new UserProfileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for part_user_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERITEMSTUDYALLOCATION: {
          if ("layout/recycler_item_study_allocation_0".equals(tag)) {
              return new IconLabelBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_study_allocation is invalid. Received: " + tag);
        }
        // Two distinct classes serve the recycler study items: LearningMaterialBinding for the
        // material review and LearningMaterialBindingImpl for the study list item, even though the
        // names suggest that one implements the other.
        case  LAYOUT_RECYCLERITEMSTUDYLEARNINGMATERIALREVIEW: {
          if ("layout/recycler_item_study_learning_material_review_0".equals(tag)) {
              return new LearningMaterialBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_study_learning_material_review is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERITEMSTUDYLIST: {
          if ("layout/recycler_item_study_list_0".equals(tag)) {
              return new LearningMaterialBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_study_list is invalid. Received: " + tag);
        }
        // The study report cases from here to the total count differ only in tag literal, message
        // and class, from CalendarBinding through CardStatsBindingImpl.
        case  LAYOUT_RECYCLERITEMSTUDYREPORTCALENDAR: {
          if ("layout/recycler_item_study_report_calendar_0".equals(tag)) {
              return new CalendarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_study_report_calendar is invalid. Received: " + tag);
        }
        // This countdown item uses EventCountdownLayoutBinding, while part_event_countdown above
        // uses EventCountdownCardBinding.
        case  LAYOUT_RECYCLERITEMSTUDYREPORTEVENTCOUNTDOWN: {
          if ("layout/recycler_item_study_report_event_countdown_0".equals(tag)) {
              return new EventCountdownLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_study_report_event_countdown is invalid. Received: " + tag);
        }
        // The examination result item is bound by LineChartCardBindingImpl, and the study time
        // item further down is bound by RecordSummaryChartBinding.
        case  LAYOUT_RECYCLERITEMSTUDYREPORTEXAMINATIONRESULT: {
          if ("layout/recycler_item_study_report_examination_result_0".equals(tag)) {
              return new LineChartCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_study_report_examination_result is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERITEMSTUDYREPORTLEARNINGMATERIALREVIEWS: {
          if ("layout/recycler_item_study_report_learning_material_reviews_0".equals(tag)) {
              return new RecyclerEmptyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_study_report_learning_material_reviews is invalid. Received: " + tag);
        }
        // ButtonFrameBinding appears only in this case of the switch.
        case  LAYOUT_RECYCLERITEMSTUDYREPORTSORTBUTTON: {
          if ("layout/recycler_item_study_report_sort_button_0".equals(tag)) {
              return new ButtonFrameBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_study_report_sort_button is invalid. Received: " + tag);
        }
        // The study allocation report item uses PieChartBinding, while the plain
        // recycler_item_study_allocation above uses IconLabelBindingImpl.
        case  LAYOUT_RECYCLERITEMSTUDYREPORTSTUDYALLOCATION: {
          if ("layout/recycler_item_study_report_study_allocation_0".equals(tag)) {
              return new PieChartBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_study_report_study_allocation is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERITEMSTUDYREPORTSTUDYCHALLENGE: {
          if ("layout/recycler_item_study_report_study_challenge_0".equals(tag)) {
              return new GaugeCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_study_report_study_challenge is invalid. Received: " + tag);
        }
        // The study list report item uses EmptyListBindingImpl, while recycler_item_study_list
        // above uses LearningMaterialBindingImpl, so the two study-list layouts share no class.
        case  LAYOUT_RECYCLERITEMSTUDYREPORTSTUDYLIST: {
          if ("layout/recycler_item_study_report_study_list_0".equals(tag)) {
              return new EmptyListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_study_report_study_list is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERITEMSTUDYREPORTSTUDYTIME: {
          if ("layout/recycler_item_study_report_study_time_0".equals(tag)) {
              return new RecordSummaryChartBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_study_report_study_time is invalid. Received: " + tag);
        }
        // The total count item, the last in the study report block, is bound by
        // CardStatsBindingImpl.
        case  LAYOUT_RECYCLERITEMSTUDYREPORTTOTALCOUNT: {
          if ("layout/recycler_item_study_report_total_count_0".equals(tag)) {
              return new CardStatsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_study_report_total_count is invalid. Received: " + tag);
        }
        // Ad items get the general FrameLayoutBindingImpl rather than a class named for the
        // timeline.
        case  LAYOUT_TIMELINEITEMAD: {
          if ("layout/timeline_item_ad_0".equals(tag)) {
              return new FrameLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for timeline_item_ad is invalid. Received: " + tag);
        }
        // The quiz item and its part layout take two classes: TimelineQuizBindingImpl for the item
        // and QuizResultBindingImpl for the part.
        case  LAYOUT_TIMELINEITEMQUIZ: {
          if ("layout/timeline_item_quiz_0".equals(tag)) {
              return new TimelineQuizBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for timeline_item_quiz is invalid. Received: " + tag);
        }
        case  LAYOUT_TIMELINEITEMQUIZPART: {
          if ("layout/timeline_item_quiz_part_0".equals(tag)) {
              return new QuizResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for timeline_item_quiz_part is invalid. Received: " + tag);
        }
        // timeline_item_share uses TimelineShareReviewBindingImpl, and its part layout uses
        // TimelineItemSharePartBindingImpl.
        case  LAYOUT_TIMELINEITEMSHARE: {
          if ("layout/timeline_item_share_0".equals(tag)) {
              return new TimelineShareReviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for timeline_item_share is invalid. Received: " + tag);
        }
        case  LAYOUT_TIMELINEITEMSHAREPART: {
          if ("layout/timeline_item_share_part_0".equals(tag)) {
              return new TimelineItemSharePartBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for timeline_item_share_part is invalid. Received: " + tag);
        }
        // The achievement item and its part split the same way, into
        // TimelineAchievementBindingImpl and StudyAchievementBinding.
        case  LAYOUT_TIMELINEITEMSTUDYACHIEVEMENT: {
          if ("layout/timeline_item_study_achievement_0".equals(tag)) {
              return new TimelineAchievementBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for timeline_item_study_achievement is invalid. Received: " + tag);
        }
        case  LAYOUT_TIMELINEITEMSTUDYACHIEVEMENTPART: {
          if ("layout/timeline_item_study_achievement_part_0".equals(tag)) {
              return new StudyAchievementBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for timeline_item_study_achievement_part is invalid. Received: " + tag);
        }
        // Three challenge layouts use three classes: ChallengeItemBinding for this item,
        // StudyChallengeBinding for its part, and GaugeCardBindingImpl for the study report
        // challenge item.
        case  LAYOUT_TIMELINEITEMSTUDYCHALLENGE: {
          if ("layout/timeline_item_study_challenge_0".equals(tag)) {
              return new ChallengeItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for timeline_item_study_challenge is invalid. Received: " + tag);
        }
        case  LAYOUT_TIMELINEITEMSTUDYCHALLENGEPART: {
          if ("layout/timeline_item_study_challenge_part_0".equals(tag)) {
              return new StudyChallengeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for timeline_item_study_challenge_part is invalid. Received: " + tag);
        }
        // The study record layout and its part layout use two separate classes,
        // TimelineItemBindingImpl and TimelineItemStudyRecordPartBindingImpl.
        case  LAYOUT_TIMELINEITEMSTUDYRECORD: {
          if ("layout/timeline_item_study_record_0".equals(tag)) {
              return new TimelineItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for timeline_item_study_record is invalid. Received: " + tag);
        }
        case  LAYOUT_TIMELINEITEMSTUDYRECORDPART: {
          if ("layout/timeline_item_study_record_part_0".equals(tag)) {
              return new TimelineItemStudyRecordPartBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for timeline_item_study_record_part is invalid. Received: " + tag);
        }
        // The privacy visibility part is bound by EntityTextBinding.
        case  LAYOUT_TIMELINEPARTFEEDPRIVACYVISIBILITY: {
          if ("layout/timeline_part_feed_privacy_visibility_0".equals(tag)) {
              return new EntityTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for timeline_part_feed_privacy_visibility is invalid. Received: " + tag);
        }
        case  LAYOUT_TEXTLAYOUT: {
          if ("layout/text_layout_0".equals(tag)) {
              // Fully qualified, but it is the same TextBinding class imported above and built for
              // list_item_simple_text.
              return new jp.dalsarex.android.app.ui.common.binding2.TextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for text_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids absent from layoutCodes, because every local code has a case and every
    // case returns or throws.
    return null;
  }

  /**
   * Lookup for layouts inflated with several root views. It returns null for every layout id;
   * before that it only rejects a null or empty array and, for a mapped id, an untagged first
   * view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      // A null or empty array returns null before layoutCodes is consulted, so the layout id is
      // not checked at all in that case.
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views are not inspected.
      final Object tag = views[0].getTag();
      // Same rule as the single-view method: a mapped layout with an untagged first view throws
      // rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before sKeys is touched, so such a call does not load
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/text_layout_0" gives LayoutIds.textLayout, while "layout/text_layout_1" or
    // any other unknown string gives null here and 0 below.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check guards the unboxing, which would otherwise throw NullPointerException for an
    // unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holder class: Java initialises it, and so fills sKeys, on the first access from getLayoutId,
   * which puts off building the string map until a tag lookup needs it. Class initialisation also
   * makes the filled map visible to every thread that reads it afterwards.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Within this class it is written only by the static block below and read only by getLayoutId.
     * The constructor argument is only an initial capacity.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(42);

    static {
      // The keys are exactly the tag literals that the switch in getDataBinder accepts. If a key
      // and its case literal ever differed, getLayoutId would hand out a layout id whose views
      // getDataBinder then rejects.
      sKeys.put("layout/activity_recycler_0", LayoutIds.ACTIVITY_RECYCLER);
      sKeys.put("layout/card_user_icon_name_0", LayoutIds.CARD_USER_ICON_NAME);
      sKeys.put("layout/fragment_amount_dialog_0", LayoutIds.FRAGMENT_AMOUNT_DIALOG);
      sKeys.put("layout/fragment_date_time_picker_dialog_0", LayoutIds.FRAGMENT_DATE_TIME_PICKER_DIALOG);
      sKeys.put("layout/fragment_time_picker_dialog_0", LayoutIds.FRAGMENT_TIME_PICKER_DIALOG);
      sKeys.put("layout/layout_empty_0", LayoutIds.LAYOUT_EMPTY);
      sKeys.put("layout/layout_square_image_0", LayoutIds.LAYOUT_SQUARE_IMAGE);
      sKeys.put("layout/learning_material_thumbnail_0", LayoutIds.LEARNING_MATERIAL_THUMBNAIL);
      sKeys.put("layout/list_item_chip_group_multi_0", LayoutIds.LIST_ITEM_CHIP_GROUP_MULTI);
      sKeys.put("layout/list_item_high_school_0", LayoutIds.LIST_ITEM_HIGH_SCHOOL);
      sKeys.put("layout/list_item_simple_learning_material_0", LayoutIds.LIST_ITEM_SIMPLE_LEARNING_MATERIAL);
      sKeys.put("layout/list_item_simple_text_0", LayoutIds.LIST_ITEM_SIMPLE_TEXT);
      sKeys.put("layout/list_item_simple_text_with_icon_0", LayoutIds.LIST_ITEM_SIMPLE_TEXT_WITH_ICON);
      sKeys.put("layout/list_item_simple_title_0", LayoutIds.LIST_ITEM_SIMPLE_TITLE);
      sKeys.put("layout/list_item_simple_user_0", LayoutIds.LIST_ITEM_SIMPLE_USER);
      sKeys.put("layout/part_event_countdown_0", LayoutIds.PART_EVENT_COUNTDOWN);
      sKeys.put("layout/part_user_detail_0", LayoutIds.PART_USER_DETAIL);
      sKeys.put("layout/recycler_item_study_allocation_0", LayoutIds.RECYCLER_ITEM_STUDY_ALLOCATION);
      sKeys.put("layout/recycler_item_study_learning_material_review_0", LayoutIds.RECYCLER_ITEM_STUDY_LEARNING_MATERIAL_REVIEW);
      sKeys.put("layout/recycler_item_study_list_0", LayoutIds.RECYCLER_ITEM_STUDY_LIST);
      sKeys.put("layout/recycler_item_study_report_calendar_0", LayoutIds.RECYCLER_ITEM_STUDY_REPORT_CALENDAR);
      sKeys.put("layout/recycler_item_study_report_event_countdown_0", LayoutIds.RECYCLER_ITEM_STUDY_REPORT_EVENT_COUNTDOWN);
      sKeys.put("layout/recycler_item_study_report_examination_result_0", LayoutIds.RECYCLER_ITEM_STUDY_REPORT_EXAMINATION_RESULT);
      sKeys.put("layout/recycler_item_study_report_learning_material_reviews_0", LayoutIds.RECYCLER_ITEM_STUDY_REPORT_LEARNING_MATERIAL_REVIEWS);
      sKeys.put("layout/recycler_item_study_report_sort_button_0", LayoutIds.RECYCLER_ITEM_STUDY_REPORT_SORT_BUTTON);
      sKeys.put("layout/recycler_item_study_report_study_allocation_0", LayoutIds.RECYCLER_ITEM_STUDY_REPORT_STUDY_ALLOCATION);
      sKeys.put("layout/recycler_item_study_report_study_challenge_0", LayoutIds.RECYCLER_ITEM_STUDY_REPORT_STUDY_CHALLENGE);
      sKeys.put("layout/recycler_item_study_report_study_list_0", LayoutIds.RECYCLER_ITEM_STUDY_REPORT_STUDY_LIST);
      sKeys.put("layout/recycler_item_study_report_study_time_0", LayoutIds.RECYCLER_ITEM_STUDY_REPORT_STUDY_TIME);
      sKeys.put("layout/recycler_item_study_report_total_count_0", LayoutIds.RECYCLER_ITEM_STUDY_REPORT_TOTAL_COUNT);
      sKeys.put("layout/timeline_item_ad_0", LayoutIds.TIMELINE_ITEM_AD);
      sKeys.put("layout/timeline_item_quiz_0", LayoutIds.TIMELINE_ITEM_QUIZ);
      sKeys.put("layout/timeline_item_quiz_part_0", LayoutIds.TIMELINE_ITEM_QUIZ_PART);
      sKeys.put("layout/timeline_item_share_0", LayoutIds.TIMELINE_ITEM_SHARE);
      sKeys.put("layout/timeline_item_share_part_0", LayoutIds.TIMELINE_ITEM_SHARE_PART);
      sKeys.put("layout/timeline_item_study_achievement_0", LayoutIds.TIMELINE_ITEM_STUDY_ACHIEVEMENT);
      sKeys.put("layout/timeline_item_study_achievement_part_0", LayoutIds.TIMELINE_ITEM_STUDY_ACHIEVEMENT_PART);
      sKeys.put("layout/timeline_item_study_challenge_0", LayoutIds.TIMELINE_ITEM_STUDY_CHALLENGE);
      sKeys.put("layout/timeline_item_study_challenge_part_0", LayoutIds.TIMELINE_ITEM_STUDY_CHALLENGE_PART);
      sKeys.put("layout/timeline_item_study_record_0", LayoutIds.TIMELINE_ITEM_STUDY_RECORD);
      sKeys.put("layout/timeline_item_study_record_part_0", LayoutIds.TIMELINE_ITEM_STUDY_RECORD_PART);
      sKeys.put("layout/timeline_part_feed_privacy_visibility_0", LayoutIds.TIMELINE_PART_FEED_PRIVACY_VISIBILITY);
      // This is the last of 43 entries, one per local code, so sKeys and layoutCodes cover the
      // same layouts.
      sKeys.put("layout/text_layout_0", LayoutIds.textLayout);
    }
  }
}
