/*
 * Gives the message screens' string resource ids camelCase names, each one copied from the
 * module's R.string. The private constructor keeps the class from being instantiated.
 */
package jp.dalsarex.android.app.ui.messages;

/**
 * String resources of the message screens under the names they use.
 */
public final class DmStrings {
  private DmStrings() {
  }

  public static final int block = R.string.block;

  public static final int blockMessage = R.string.block_message;

  public static final int blockTitle = R.string.block_title;

  public static final int cancel = R.string.cancel;

  public static final int dm = R.string.dm;

  public static final int docRequestLabel = R.string.doc_request_label;

  public static final int emptyMessage = R.string.empty_message;

  public static final int messageInputDisabledHint = R.string.message_input_disabled_hint;

  public static final int messageInputHint = R.string.message_input_hint;

  public static final int pageViewLabel = R.string.page_view_label;

  public static final int studyGoalRegisterLabel = R.string.study_goal_register_label;

  public static final int studyGoalRegisteredLabel = R.string.study_goal_registered_label;

  /**
   * title maps to message_user_list_title; no resource named title is referenced.
   */
  public static final int title = R.string.message_user_list_title;
}
