package jp.dalsarex.android.app.ui.achievement;

/**
 * View ids of the achievement screens, named as the bindings use them.
 */
public final class AchievementViewIds {
    private AchievementViewIds() {
    }

    public static final int appBarLayout = R.id.app_bar_layout;
    public static final int boardText = R.id.board_text;
    public static final int chipFrameLayout = R.id.chip_frame_layout;
    public static final int chipGroup = R.id.chip_group;
    public static final int chipScrollView = R.id.chip_scroll_view;
    public static final int collegeLabel = R.id.college_label;
    public static final int collegeLayout = R.id.college_layout;
    public static final int departmentDateText = R.id.department_date_text;
    public static final int departmentInputLabel = R.id.department_input_label;
    public static final int departmentLabel = R.id.department_label;
    public static final int departmentLayout = R.id.department_layout;
    public static final int examTypeLayout = R.id.exam_type_layout;
    public static final int fab = R.id.fab;
    public static final int frameLayout = R.id.feed_container;
    public static final int headerImage = R.id.header_image;
    public static final int headerLayout = R.id.header_layout;
    public static final int itemList = R.id.item_list;
    public static final int saveButton = R.id.save_button;
    public static final int successDateLabel = R.id.success_date_label;
    public static final int successDateText = R.id.success_date_text;
    public static final int tabLayout = R.id.tab_layout;
    public static final int titleInputLabel = R.id.title_input_label;
    public static final int titleInputLayout = R.id.title_input_layout;
    public static final int titleLabel = R.id.title_label;
    public static final int titleLayout = R.id.title_layout;
    public static final int toolbar = R.id.toolbar;
    public static final int viewPager = R.id.view_pager;
}
