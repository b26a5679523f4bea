/*
 * Lists profile fields, each with a key string. getKey returns the key after checking that it is
 * at most 20 characters and throws IllegalArgumentException if it is longer.
 */
package jp.dalsarex.android.app.ui.common.profile

enum class ProfileField(private val key: String) {
    BIRTH_DATE("birth_date"),
    BIRTH_MONTH("birth_mon"),
    BIRTH_YEAR("birth_year"),
    CAREER("career"),
    DESIRED_DEPARTMENT("desired_depart"),
    FOLLOWER_POLICY("follower_policy"),
    JOB("job"),
    LOCATION("location"),
    ORGANIZATION("organization"),
    RECORD_HOUR_LAST_MONTH("rec_h_lmon"),
    RECORD_HOUR_MONTH(""),
    RECORD_HOUR_SUM("rec_h_sum"),
    SEX(""),
    STUDY_GOAL("study_goal");

    fun getKey(): String {
        with("" + key) {
            // Every key listed here is at most 15 characters, so these constants never reach the
            // throw.
            if (length > 20) {
                throw IllegalArgumentException("Over key-value length Max")
            }
            return this
        }
    }
}
