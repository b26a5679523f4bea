/*
 * Auto or manual share mode, which Gson reads and writes as "auto" and "manual".
 */
package jp.dalsarex.android.app.enums;

import com.google.gson.annotations.SerializedName;

public enum ShareType {
    @SerializedName("auto") AUTO,
    @SerializedName("manual") MANUAL
}
