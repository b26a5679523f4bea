package jp.dalsarex.android.app.ui.help;

/**
 * Layout of a FAQ question row.
 */
public final class HelpLayouts {
  private HelpLayouts() {
  }

  public static final int helpText = R.layout.list_faq_item;
}
