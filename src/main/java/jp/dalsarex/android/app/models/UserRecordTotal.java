/*
 * Totals for a date range, with one Data entry per labelled item holding its color, material
 * fields, optional category id and value.
 */
package jp.dalsarex.android.app.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import jp.dalsarex.android.app.enums.Color;

public class UserRecordTotal {
    public String from;
    public String to;
    public List<Data> data;

    public static class Data {
        public String label;

        public Color color;

        @SerializedName("material_code")
        public String materialCode;
        @SerializedName("material_type")
        public String materialType;
        @SerializedName("material_title")
        public String materialTitle;
        @SerializedName("material_image_url")
        public String materialImageUrl;
        @SerializedName("material_page_url")
        public String materialPageUrl;

        /**
         * Boxed Integers, so categoryId and value stay null when the JSON leaves them out.
         */
        @SerializedName("category_id")
        public Integer categoryId;
        public Integer value;
    }
}
