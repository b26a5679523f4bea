/*
 * Three plain mail address states with no data or serialized names.
 */
package jp.dalsarex.android.app.enums;

public enum MailAddressConfirmStatus {
  NOT_REGISTERED, NOT_CONFIRMED, REGISTERED
}
