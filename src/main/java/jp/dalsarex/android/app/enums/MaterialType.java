/*
 * Maps API material source strings to five constants through Gson; "play" maps to PLAY_STORE.
 */
package jp.dalsarex.android.app.enums;

import com.google.gson.annotations.SerializedName;

public enum MaterialType {
  @SerializedName("amazon") AMAZON, @SerializedName("private") PRIVATE, @SerializedName("itunes_app") ITUNES_APP, @SerializedName("jyukensapuri") JYUKENSAPURI, @SerializedName("play") PLAY_STORE
}
