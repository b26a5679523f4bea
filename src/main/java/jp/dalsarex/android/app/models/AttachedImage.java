/*
 * Serializable holder for one image URL, which Gson fills from the image_url key.
 */
package jp.dalsarex.android.app.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AttachedImage implements Serializable {
  @SerializedName("image_url")
  public String imageUrl;
}
