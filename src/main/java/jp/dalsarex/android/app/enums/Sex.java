package jp.dalsarex.android.app.enums;

import com.google.gson.annotations.SerializedName;

/**
 * 性別 (the API's "sex" values; entity/Gender.kt is the current app's copy).
 */
public enum Sex {
  @SerializedName("male") MALE("male"),
  @SerializedName("female") FEMALE("female"),
  @SerializedName("etc") ETC("etc");

  private final String text;

  private Sex(String text) {
    this.text = text;
  }

  @Override
  public String toString() {
    return text;
  }
}
