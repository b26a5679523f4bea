/*
 * Wires a UserProfileActivity to its view tree: every lookup fills one of the activity's fields or
 * lists, and twelve buttons get click handlers that call a matching method on the activity. A
 * format string from resources is also copied into the activity. The binding holds the activity
 * and those twelve buttons until unbind() runs. unbind() releases all of them and must be called
 * exactly once, because a second call throws. Construction has to happen after the activity's
 * layout is inflated, since every lookup is required and fails if its id is absent.
 */
package jp.dalsarex.android.app;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.utils.FlowLayout;
import jp.dalsarex.android.app.views.AdDfpView;
import jp.dalsarex.android.app.views.parts.UserImageView;

/**
 * Implements Unbinder so the caller can keep this object after binding and call unbind() when the
 * activity's views should be released.
 */
public class UserProfileActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind() sets it to null, so a null value here is the signal
   * that bindings are already cleared.
   */
  private UserProfileActivity target;

  /**
   * Each button that receives a click handler is also kept in a field of the binding. unbind() can
   * then detach the listeners directly, without reading any field of the activity.
   */
  private View studyAchievementMoreButton;

  private View profileEditButton;

  private View studyGoalEditButton;

  private View emptyStudyGoalEditButton;

  private View basicInformationEditButton;

  private View schoolEditButton;

  private View desiredDepartmentEditButton;

  private View emptyDesiredDepartmentEditButton;

  private View userTagEditButton;

  private View emptyUserTagEditButton;

  private View interestingAreaEditButton;

  private View emptyInterestingAreaEditButton;

  /**
   * Uses the window's decor view as the search root, so ids are looked up across the whole window.
   * setContentView must have run before this, or the first required lookup throws.
   */
  @UiThread
  public UserProfileActivity_ViewBinding(UserProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds every field in one pass against the views under source. Each lookup is required, so a
   * missing id or a view of the wrong class throws IllegalStateException. The quoted string names
   * the field or method in that message. When that happens, fields assigned before the failing
   * line stay set on the target and no Unbinder is returned.
   */
  @UiThread
  public UserProfileActivity_ViewBinding(final UserProfileActivity target, View source) {
    this.target = target;

    // Reused for each button below, holding it just long enough to store it and attach its
    // listener.
    View view;
    // findRequiredViewAsType both finds and casts the view. If the layout declares a different
    // view class under this id, the cast fails here at bind time rather than later in the
    // activity.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.loadingMask = Utils.findRequiredViewAsType(source, R.id.loading_mask, "field 'loadingMask'", RelativeLayout.class);
    target.adDfpView = Utils.findRequiredViewAsType(source, R.id.ad_dfp_view, "field 'adDfpView'", AdDfpView.class);
    target.userImageView = Utils.findRequiredViewAsType(source, R.id.user_image_view, "field 'userImageView'", UserImageView.class);
    target.nicknameTextView = Utils.findRequiredViewAsType(source, R.id.nickname_text_view, "field 'nicknameTextView'", TextView.class);
    target.studyGoalTextView = Utils.findRequiredViewAsType(source, R.id.study_goal_text_view, "field 'studyGoalTextView'", TextView.class);
    target.studyAchievementImageView = Utils.findRequiredViewAsType(source, R.id.study_achievement_image_view, "field 'studyAchievementImageView'", AppCompatImageView.class);
    target.studyAchievementTextView = Utils.findRequiredViewAsType(source, R.id.study_achievement_text_view, "field 'studyAchievementTextView'", AppCompatTextView.class);
    target.goalTextView = Utils.findRequiredViewAsType(source, R.id.goal_text_view, "field 'goalTextView'", TextView.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'flowLayout'", FlowLayout.class);
    target.biographyTitleLayout = Utils.findRequiredViewAsType(source, R.id.biography_title_layout, "field 'biographyTitleLayout'", RelativeLayout.class);
    target.biographyCardView = Utils.findRequiredViewAsType(source, R.id.biography_card_view, "field 'biographyCardView'", CardView.class);
    target.biographyTextView = Utils.findRequiredViewAsType(source, R.id.biography_text_view, "field 'biographyTextView'", TextView.class);
    target.studyGoalTitleLayout = Utils.findRequiredViewAsType(source, R.id.study_goal_title_layout, "field 'studyGoalTitleLayout'", RelativeLayout.class);
    target.studyGoalCardView = Utils.findRequiredViewAsType(source, R.id.study_goal_card_view, "field 'studyGoalCardView'", CardView.class);
    target.studyGoalsLayout = Utils.findRequiredViewAsType(source, R.id.study_goals_layout, "field 'studyGoalsLayout'", LinearLayout.class);
    target.studyGoalsEmptyLayout = Utils.findRequiredViewAsType(source, R.id.study_goals_empty_layout, "field 'studyGoalsEmptyLayout'", RelativeLayout.class);
    target.studyAchievementTitleLayout = Utils.findRequiredViewAsType(source, R.id.study_achievement_title_layout, "field 'studyAchievementTitleLayout'", RelativeLayout.class);
    target.studyAchievementCardView = Utils.findRequiredViewAsType(source, R.id.study_achievement_card_view, "field 'studyAchievementCardView'", CardView.class);
    target.frequencyRow = Utils.findRequiredViewAsType(source, R.id.frequency_row, "field 'frequencyRow'", RelativeLayout.class);
    target.frequencyTextView = Utils.findRequiredViewAsType(source, R.id.frequency_text_view, "field 'frequencyTextView'", AppCompatTextView.class);
    target.friendPolicyRow = Utils.findRequiredViewAsType(source, R.id.friend_policy_row, "field 'friendPolicyRow'", RelativeLayout.class);
    target.friendPolicyTextView = Utils.findRequiredViewAsType(source, R.id.friend_policy_text_view, "field 'friendPolicyTextView'", AppCompatTextView.class);
    target.sexRow = Utils.findRequiredViewAsType(source, R.id.sex_row, "field 'sexRow'", RelativeLayout.class);
    target.sexTextView = Utils.findRequiredViewAsType(source, R.id.sex_text_view, "field 'sexTextView'", AppCompatTextView.class);
    target.birthyearRow = Utils.findRequiredViewAsType(source, R.id.birthyear_row, "field 'birthyearRow'", RelativeLayout.class);
    target.birthyearTextView = Utils.findRequiredViewAsType(source, R.id.birthyear_text_view, "field 'birthyearTextView'", AppCompatTextView.class);
    target.birthdayRow = Utils.findRequiredViewAsType(source, R.id.birthday_row, "field 'birthdayRow'", RelativeLayout.class);
    target.birthdayTextView = Utils.findRequiredViewAsType(source, R.id.birthday_text_view, "field 'birthdayTextView'", AppCompatTextView.class);
    target.locationRow = Utils.findRequiredViewAsType(source, R.id.location_row, "field 'locationRow'", RelativeLayout.class);
    target.locationTextView = Utils.findRequiredViewAsType(source, R.id.location_text_view, "field 'locationTextView'", AppCompatTextView.class);
    target.jobRow = Utils.findRequiredViewAsType(source, R.id.job_row, "field 'jobRow'", RelativeLayout.class);
    target.jobTextView = Utils.findRequiredViewAsType(source, R.id.job_text_view, "field 'jobTextView'", AppCompatTextView.class);
    target.collegeRow = Utils.findRequiredViewAsType(source, R.id.college_row, "field 'collegeRow'", RelativeLayout.class);
    target.collegeTextView = Utils.findRequiredViewAsType(source, R.id.college_text_view, "field 'collegeTextView'", AppCompatTextView.class);
    target.highSchoolRow = Utils.findRequiredViewAsType(source, R.id.high_school_row, "field 'highSchoolRow'", RelativeLayout.class);
    target.highSchoolTextView = Utils.findRequiredViewAsType(source, R.id.high_school_text_view, "field 'highSchoolTextView'", AppCompatTextView.class);
    target.affiliationRow = Utils.findRequiredViewAsType(source, R.id.affiliation_row, "field 'affiliationRow'", RelativeLayout.class);
    target.affiliationTextView = Utils.findRequiredViewAsType(source, R.id.affiliation_text_view, "field 'affiliationTextView'", AppCompatTextView.class);
    target.desiredDepartmentTitleLayout = Utils.findRequiredViewAsType(source, R.id.desired_department_title_layout, "field 'desiredDepartmentTitleLayout'", RelativeLayout.class);
    target.desiredDepartmentCardView = Utils.findRequiredViewAsType(source, R.id.desired_department_card_view, "field 'desiredDepartmentCardView'", CardView.class);
    target.desiredDepartmentsLayout = Utils.findRequiredViewAsType(source, R.id.desired_departments_layout, "field 'desiredDepartmentsLayout'", LinearLayout.class);
    target.desiredDepartmentsEmptyLayout = Utils.findRequiredViewAsType(source, R.id.desired_departments_empty_layout, "field 'desiredDepartmentsEmptyLayout'", RelativeLayout.class);
    target.userTagTitleLayout = Utils.findRequiredViewAsType(source, R.id.user_tag_title_layout, "field 'userTagTitleLayout'", RelativeLayout.class);
    target.userTagCardView = Utils.findRequiredViewAsType(source, R.id.user_tag_card_view, "field 'userTagCardView'", CardView.class);
    target.userTagsLayout = Utils.findRequiredViewAsType(source, R.id.user_tags_layout, "field 'userTagsLayout'", LinearLayout.class);
    target.userTagsEmptyLayout = Utils.findRequiredViewAsType(source, R.id.user_tags_empty_layout, "field 'userTagsEmptyLayout'", RelativeLayout.class);
    target.interestingAreaTitleLayout = Utils.findRequiredViewAsType(source, R.id.interesting_area_title_layout, "field 'interestingAreaTitleLayout'", RelativeLayout.class);
    target.interestingAreaCardView = Utils.findRequiredViewAsType(source, R.id.interesting_area_card_view, "field 'interestingAreaCardView'", CardView.class);
    target.interestingAreasLayout = Utils.findRequiredViewAsType(source, R.id.interesting_areas_layout, "field 'interestingAreasLayout'", LinearLayout.class);
    target.interestingAreasEmptyLayout = Utils.findRequiredViewAsType(source, R.id.interesting_areas_empty_layout, "field 'interestingAreasEmptyLayout'", RelativeLayout.class);
    // Click buttons are found as plain View, because only setOnClickListener is needed.
    // DebouncingOnClickListener shares one enabled flag across all its instances and re-enables it
    // with a post to the view's message queue. A second tap on any debounced button before that
    // post runs is therefore ignored.
    view = Utils.findRequiredView(source, R.id.study_achievement_more_button, "method 'studyAchievementMoreButtonClickListener'");
    studyAchievementMoreButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls through the constructor's final target parameter, not this.target. So the listener
        // still reaches the activity while attached, which is why unbind() removes it.
        target.studyAchievementMoreButtonClickListener();
      }
    });
    // profile_edit_button is bound twice: here for its click handler and again below as an entry
    // in editButtons. Both refer to the same view object.
    view = Utils.findRequiredView(source, R.id.profile_edit_button, "method 'profileEditButtonClickListener'");
    profileEditButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.profileEditButtonClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.study_goal_edit_button, "method 'studyGoalEditButtonClickListener'");
    studyGoalEditButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.studyGoalEditButtonClickListener();
      }
    });
    // The quoted method name only labels the error message; the call that runs on click is the one
    // in doClick below.
    view = Utils.findRequiredView(source, R.id.empty_study_goal_edit_button, "method 'empltyStudyGoalEditButtonClickListener'");
    emptyStudyGoalEditButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.empltyStudyGoalEditButtonClickListener();
      }
    });
    // Same find, store and attach sequence as the buttons above. The stored field is what unbind()
    // uses to remove this listener.
    view = Utils.findRequiredView(source, R.id.basic_information_edit_button, "method 'basicInformationEditButtonClickListener'");
    basicInformationEditButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.basicInformationEditButtonClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.school_edit_button, "method 'schoolEditButtonClickListener'");
    schoolEditButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.schoolEditButtonClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.desired_department_edit_button, "method 'desiredDepartmentEditButtonClickListener'");
    desiredDepartmentEditButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.desiredDepartmentEditButtonClickListener();
      }
    });
    // Each empty-state edit button has its own id and its own activity method, separate from the
    // edit button in the filled section.
    view = Utils.findRequiredView(source, R.id.empty_desired_department_edit_button, "method 'emptyDesiredDepartmentEditButtonClickListener'");
    emptyDesiredDepartmentEditButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.emptyDesiredDepartmentEditButtonClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_tag_edit_button, "method 'userTagEditButtonClickListener'");
    userTagEditButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userTagEditButtonClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.empty_user_tag_edit_button, "method 'emptyUserTagEditButtonClickListener'");
    emptyUserTagEditButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.emptyUserTagEditButtonClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.interesting_area_edit_button, "method 'interestingAreaEditButtonClickListener'");
    interestingAreaEditButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.interestingAreaEditButtonClickListener();
      }
    });
    // Last click binding. After this the constructor only builds the view lists and reads a
    // resource, with no further listeners attached.
    view = Utils.findRequiredView(source, R.id.empty_interesting_area_edit_button, "method 'emptyInterestingAreaEditButtonClickListener'");
    emptyInterestingAreaEditButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.emptyInterestingAreaEditButtonClickListener();
      }
    });
    // listOf keeps argument order, so index 0 is the view with suffix _1 and index 2 the one with
    // suffix _3. Since each lookup is required, each of these lists holds three views.
    target.studyAchievementLayouts = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.study_achievement_layout_1, "field 'studyAchievementLayouts'", RelativeLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.study_achievement_layout_2, "field 'studyAchievementLayouts'", RelativeLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.study_achievement_layout_3, "field 'studyAchievementLayouts'", RelativeLayout.class));
    // Indexed the same way as studyAchievementLayouts: position i in both lists comes from ids
    // ending in i+1.
    target.studyAchievementTextViews = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.study_achievement_text_view_1, "field 'studyAchievementTextViews'", AppCompatTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.study_achievement_text_view_2, "field 'studyAchievementTextViews'", AppCompatTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.study_achievement_text_view_3, "field 'studyAchievementTextViews'", AppCompatTextView.class));
    // Same three-entry, suffix-ordered layout as the study achievement lists above, for the
    // interesting-area views.
    target.interestingAreaLayouts = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.interesting_area_layout_1, "field 'interestingAreaLayouts'", RelativeLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.interesting_area_layout_2, "field 'interestingAreaLayouts'", RelativeLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.interesting_area_layout_3, "field 'interestingAreaLayouts'", RelativeLayout.class));
    target.interestingAreaTextViews = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.interesting_area_text_view_1, "field 'interestingAreaTextViews'", AppCompatTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.interesting_area_text_view_2, "field 'interestingAreaTextViews'", AppCompatTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.interesting_area_text_view_3, "field 'interestingAreaTextViews'", AppCompatTextView.class));
    // Seven of the buttons that already have click listeners are looked up again, now cast to
    // AppCompatButton. A layout using a plain View or Button for one of these ids fails at this
    // point even though the click binding above accepted it. The more button and the four
    // empty-state buttons are not in this list.
    target.editButtons = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.profile_edit_button, "field 'editButtons'", AppCompatButton.class), 
        Utils.findRequiredViewAsType(source, R.id.study_goal_edit_button, "field 'editButtons'", AppCompatButton.class), 
        Utils.findRequiredViewAsType(source, R.id.basic_information_edit_button, "field 'editButtons'", AppCompatButton.class), 
        Utils.findRequiredViewAsType(source, R.id.school_edit_button, "field 'editButtons'", AppCompatButton.class), 
        Utils.findRequiredViewAsType(source, R.id.desired_department_edit_button, "field 'editButtons'", AppCompatButton.class), 
        Utils.findRequiredViewAsType(source, R.id.user_tag_edit_button, "field 'editButtons'", AppCompatButton.class), 
        Utils.findRequiredViewAsType(source, R.id.interesting_area_edit_button, "field 'editButtons'", AppCompatButton.class));
    // The context comes from the source view, and the string is resolved once at bind time. A
    // missing resource id throws Resources.NotFoundException here and aborts binding.
    Context context = source.getContext();
    target.formatReviewsActivityTitle = context.getResources().getString(R.string.learning_material_review_format_reviews_activity_title);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserProfileActivity target = this.target;
    // Guards against a double unbind: the first call nulls this.target, so any later call stops
    // here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so even if a later line throws, the binding still counts as
    // unbound and will not run again.
    this.target = null;

    // After these assignments the activity's view fields read null. Activity code that runs after
    // unbind(), such as delayed callbacks, must check for null before touching them.
    target.toolbar = null;
    target.loadingMask = null;
    target.adDfpView = null;
    target.userImageView = null;
    target.nicknameTextView = null;
    target.studyGoalTextView = null;
    target.studyAchievementImageView = null;
    target.studyAchievementTextView = null;
    target.goalTextView = null;
    target.flowLayout = null;
    target.biographyTitleLayout = null;
    target.biographyCardView = null;
    target.biographyTextView = null;
    target.studyGoalTitleLayout = null;
    target.studyGoalCardView = null;
    target.studyGoalsLayout = null;
    target.studyGoalsEmptyLayout = null;
    target.studyAchievementTitleLayout = null;
    target.studyAchievementCardView = null;
    target.frequencyRow = null;
    target.frequencyTextView = null;
    target.friendPolicyRow = null;
    target.friendPolicyTextView = null;
    target.sexRow = null;
    target.sexTextView = null;
    target.birthyearRow = null;
    target.birthyearTextView = null;
    target.birthdayRow = null;
    target.birthdayTextView = null;
    target.locationRow = null;
    target.locationTextView = null;
    target.jobRow = null;
    target.jobTextView = null;
    target.collegeRow = null;
    target.collegeTextView = null;
    target.highSchoolRow = null;
    target.highSchoolTextView = null;
    target.affiliationRow = null;
    target.affiliationTextView = null;
    target.desiredDepartmentTitleLayout = null;
    target.desiredDepartmentCardView = null;
    target.desiredDepartmentsLayout = null;
    target.desiredDepartmentsEmptyLayout = null;
    target.userTagTitleLayout = null;
    target.userTagCardView = null;
    target.userTagsLayout = null;
    target.userTagsEmptyLayout = null;
    target.interestingAreaTitleLayout = null;
    target.interestingAreaCardView = null;
    target.interestingAreasLayout = null;
    target.interestingAreasEmptyLayout = null;
    // Only the list references are dropped. The views inside them are not changed, and listeners
    // on those views are handled separately below.
    target.studyAchievementLayouts = null;
    target.studyAchievementTextViews = null;
    target.interestingAreaLayouts = null;
    target.interestingAreaTextViews = null;
    // editButtons holds some of the same views as the button fields below, but nulling the list
    // does not detach their listeners. That happens only through the button fields.
    target.editButtons = null;

    // Each listener is removed before its field is nulled. The anonymous listeners hold the
    // activity, so a view that outlives this call would otherwise keep the activity reachable and
    // could still deliver clicks to it.
    studyAchievementMoreButton.setOnClickListener(null);
    studyAchievementMoreButton = null;
    profileEditButton.setOnClickListener(null);
    profileEditButton = null;
    studyGoalEditButton.setOnClickListener(null);
    studyGoalEditButton = null;
    // Same detach-then-null order as the other buttons. Every button field assigned in the
    // constructor has a matching pair of lines here.
    emptyStudyGoalEditButton.setOnClickListener(null);
    emptyStudyGoalEditButton = null;
    basicInformationEditButton.setOnClickListener(null);
    basicInformationEditButton = null;
    schoolEditButton.setOnClickListener(null);
    schoolEditButton = null;
    desiredDepartmentEditButton.setOnClickListener(null);
    desiredDepartmentEditButton = null;
    emptyDesiredDepartmentEditButton.setOnClickListener(null);
    emptyDesiredDepartmentEditButton = null;
    userTagEditButton.setOnClickListener(null);
    userTagEditButton = null;
    emptyUserTagEditButton.setOnClickListener(null);
    emptyUserTagEditButton = null;
    interestingAreaEditButton.setOnClickListener(null);
    interestingAreaEditButton = null;
    // Last pair; after this the binding holds no views and no activity.
    emptyInterestingAreaEditButton.setOnClickListener(null);
    emptyInterestingAreaEditButton = null;
  }
}
