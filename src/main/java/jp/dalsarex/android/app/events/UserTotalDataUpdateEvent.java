/*
 * Bundles four int totals for a user's records: total hours, record count, and hours for this
 * month and last month. The constructor sets all four.
 */
package jp.dalsarex.android.app.events;

public class UserTotalDataUpdateEvent {

    public int totalRecordHours;
    public int recordCount;
    public int recordHoursThisMonth;
    public int recordHoursLastMonth;

    public UserTotalDataUpdateEvent(int totalRecordHours, int recordCount, int recordHoursThisMonth, int recordHoursLastMonth) {
        this.totalRecordHours = totalRecordHours;
        this.recordCount = recordCount;
        this.recordHoursThisMonth = recordHoursThisMonth;
        this.recordHoursLastMonth = recordHoursLastMonth;
    }

}
