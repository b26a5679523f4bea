package jp.dalsarex.android.app.ui.record;

/**
 * Field ids for data binding in the record module. _all (0) is the whole-object notification; the
 * other ids match the literals the module's bindings compare (RequestCodes: challenge 10, title 79,
 * viewModel 87).
 */
public class BR {
  public static final int _all = 0;

  public static final int challenge = 10;

  public static final int title = 79;

  public static final int viewModel = 87;
}
