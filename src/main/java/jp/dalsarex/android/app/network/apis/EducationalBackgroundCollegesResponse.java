/*
 * A page of colleges from the keyword lookup, with a search condition object and paging counters
 * that stay 0 when absent.
 */
package jp.dalsarex.android.app.network.apis;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import jp.dalsarex.android.app.models.EducationalBackgroundCollege;

public class EducationalBackgroundCollegesResponse {
    public List<EducationalBackgroundCollege> colleges;

    @SerializedName("search_condition")
    public EducationalBackgroundSearchCondition searchCondition;

    @SerializedName("total_item")
    public int totalItem;

    @SerializedName("total_page")
    public int totalPage;

    public int page;
}
