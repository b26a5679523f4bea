package jp.dalsarex.android.app.ui.help;

/**
 * View ids of the FAQ group header that its binding looks up.
 */
public final class HelpIds {
  private HelpIds() {
  }

  public static final int barrier = R.id.barrier;
}
