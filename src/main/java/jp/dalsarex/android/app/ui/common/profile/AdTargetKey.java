package jp.dalsarex.android.app.ui.common.profile;

/**
 * Custom targeting keys sent with Ad Manager requests; each value is read from the DFP data store.
 */
public enum AdTargetKey {
    SEX("sex"),
    BIRTH_YEAR("birth_year"),
    BIRTH_MONTH("birth_mon"),
    BIRTH_DATE("birth_date"),
    LOCATION("location"),
    JOB("job"),
    FOLLOWER_POLICY("frndpolicy"),
    STUDY_GOAL("study_goal"),
    RECORD_HOUR_MONTH("rec_h_mon"),
    RECORD_HOUR_LAST_MONTH("rec_h_lmon"),
    RECORD_HOUR_SUM("rec_h_sum"),
    ORGANIZATION("organization"),
    DESIRED_DEPARTMENT("desired_department"),
    CAREER("career");

    private final String key;

    AdTargetKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
