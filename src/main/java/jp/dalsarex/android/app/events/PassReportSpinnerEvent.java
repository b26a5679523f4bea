/*
 * Reports a change on the pass report screen's spinner. The EventType says whether all colleges or
 * a single college is chosen, and collegeNumber carries that college's number.
 */
package jp.dalsarex.android.app.events;

/**
 * 合否報告画面のスピナーイベント
 */
public class PassReportSpinnerEvent {
    private PassReportSpinnerEvent.EventType type;
    /**
     * This is a boxed Integer, so it may be null; nothing here ties its value to the event type.
     */
    private Integer collegeNumber;

    public PassReportSpinnerEvent(EventType type, Integer collegeNumber) {
        this.type = type;
        this.collegeNumber = collegeNumber;
    }

    public PassReportSpinnerEvent.EventType getType() {
        return type;
    }

    public void setType(PassReportSpinnerEvent.EventType type) {
        this.type = type;
    }

    public Integer getCollegeNumber() {
        return collegeNumber;
    }

    public void setCollegeNumber(Integer collegeNumber) {
        this.collegeNumber = collegeNumber;
    }

    public enum EventType {
        CHANGE_TO_ALL,      //すべての大学に変更
        CHANGE_TO_COLLEGE   //大学指定に以降
    }
}
