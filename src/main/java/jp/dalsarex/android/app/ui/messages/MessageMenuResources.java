package jp.dalsarex.android.app.ui.messages;

/**
 * Menus of the message screens.
 */
public final class MessageMenuResources {
  private MessageMenuResources() {
  }

  /** Popup of a DM row: mark read, block. */
  public static final int dmMenu = R.menu.dm_menu;
}
