/*
 * Maps API email alert states to constants; toString returns the same text as the serialized name,
 * e.g. NO_EMAIL gives "no_email", so values round-trip.
 */
package jp.dalsarex.android.app.enums;

import com.google.gson.annotations.SerializedName;

public enum EmailAlert {
  @SerializedName("no_email_and_password") NO_EMAIL_AND_PASSWORD("no_email_and_password"),
  @SerializedName("no_email") NO_EMAIL("no_email"),
  @SerializedName("not_confirmed") NOT_CONFIRMED("not_confirmed"),
  @SerializedName("none") NONE("none");

  private final String text;

  private EmailAlert(String text) {
    this.text = text;
  }

  @Override
  public String toString() {
    return text;
  }
}
