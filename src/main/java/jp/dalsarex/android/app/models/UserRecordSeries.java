/*
 * Chart data for a date range: one shared list of dates and, for each labelled line, its color,
 * unit, material fields and integer values.
 */
package jp.dalsarex.android.app.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import jp.dalsarex.android.app.enums.Color;

public class UserRecordSeries {
    public String from;
    public String to;
    public List<String> dates;
    public List<Series> series;

    public static class Series {
        public String label;
        public Color color;
        public String unit;
        /**
         * Boxed Integer elements, so a null JSON entry stays null in the list.
         */
        public List<Integer> values;

        /**
         * SerializedName maps the snake_case material keys from the JSON.
         */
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
    }
}
