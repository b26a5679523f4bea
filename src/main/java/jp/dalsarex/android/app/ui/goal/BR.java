package jp.dalsarex.android.app.ui.goal;

/**
 * Field ids for data binding in the study-goal module. _all (0) is the whole-object notification.
 */
public class BR {
    public static final int _all = 0;
    public static final int hasNext = 33;
    public static final int numberVisible = 50;
    public static final int saveButtonVisible = 62;
    public static final int selectable = 64;
    public static final int selected = 65;
    public static final int studyGoal = 74;
    public static final int usersCountVisible = 86;
    public static final int viewEnabled = 88;
    public static final int viewModel = 87;
    public static final int vm = 89;
}
