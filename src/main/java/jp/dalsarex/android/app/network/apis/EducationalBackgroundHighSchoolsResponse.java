/*
 * A page of high schools from the keyword lookup, shaped like the colleges response. It holds a
 * search condition object plus the total_item, total_page and page counters, which default to 0.
 */
package jp.dalsarex.android.app.network.apis;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import jp.dalsarex.android.app.models.EducationalBackgroundHighSchool;

public class EducationalBackgroundHighSchoolsResponse {
    @SerializedName("high_schools")
    public List<EducationalBackgroundHighSchool> highSchools;

    @SerializedName("search_condition")
    public EducationalBackgroundSearchCondition searchCondition;

    @SerializedName("total_item")
    public int totalItem;

    @SerializedName("total_page")
    public int totalPage;

    public int page;
}
