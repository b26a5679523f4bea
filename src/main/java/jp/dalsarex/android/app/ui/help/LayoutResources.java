package jp.dalsarex.android.app.ui.help;

/**
 * Layouts of the help module under the names its bindings and mapper use.
 */
public final class LayoutResources {
  private LayoutResources() {
  }

  public static final int activity_feedback = R.layout.activity_feedback;

  public static final int activity_help = R.layout.activity_help;

  public static final int fragment_faq_bottom_sheet = R.layout.fragment_faq_bottom_sheet;

  public static final int list_faq_group = R.layout.list_faq_group;

  public static final int list_faq_item = R.layout.list_faq_item;
}
