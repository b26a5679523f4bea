package jp.dalsarex.android.app.ui.help;

/**
 * Variable ids of the FAQ list bindings (group header and question row).
 */
public final class HelpBindingKeys {
  private HelpBindingKeys() {
  }

  public static final int EXPANDED = 25;

  public static final int GROUP_TITLE = 33;

  public static final int TEXT = 80;
}
