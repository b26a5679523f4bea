/*
 * Recorded durations for today, yesterday, this week and last week, plus a day and a week
 * difference, read from snake_case JSON keys through SerializedName.
 */
package jp.dalsarex.android.app.models;

import com.google.gson.annotations.SerializedName;

public class UserRecordSummary {
    /**
     * Primitive ints, so a key missing from the JSON leaves zero.
     */
    @SerializedName("record_duration_today")
    public int recordDurationToday;
    @SerializedName("record_duration_this_week")
    public int recordDurationThisWeek;

    @SerializedName("record_duration_yesterday")
    public int recordDurationYesterday;
    @SerializedName("record_duration_last_week")
    public int recordDurationLastWeek;

    @SerializedName("record_duration_date_diff")
    public int recordDurationDateDiff;
    @SerializedName("record_duration_week_diff")
    public int recordDurationWeekDiff;
}
