package jp.dalsarex.android.app.ui.report;

/**
 * Field ids for data binding in the report module. _all and all (0) are the whole-object
 * notification.
 */
public class BR {
    public static final int _all = 0;
    public static final int all = 0;
    public static final int loading = 44;
    public static final int tintColor = 80;
    public static final int title = 82;
    public static final int user = 85;
    public static final int viewModel = 87;
}
