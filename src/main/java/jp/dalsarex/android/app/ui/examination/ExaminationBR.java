package jp.dalsarex.android.app.ui.examination;

/**
 * Field ids for data binding in the examination module. _all and all (0) are the whole-object
 * notification.
 */
public final class ExaminationBR {
    public static final int _all = 0;
    public static final int all = 0;
    public static final int examination = 24;
    public static final int expanded = 26;
    public static final int judgment = 39;
    public static final int text = 79;
    public static final int viewModel = 87;
}
