/*
 * Maps notification type codes to constants, falling back to OTHER for any unknown code.
 */
package jp.dalsarex.android.app.entity

enum class NotificationType(val code: String) {
    OTHER("other"),
    MEASUREMENT("measurement"),
    LOCAL_PUSH("local_push"),
    REPRO("repro"),
    REMINDER("reminder"),
    COUNTDOWN_EVENT_REMINDER("countdown_event_reminder"),
    FOLLOW("follow"),
    FOLLOW_REQUEST("follow_request"),
    FOLLOW_REQUEST_ACCEPTED("follow_request_accepted"),
    LIKE("like"),
    COMMENT("comment"),
    MESSAGE("message"),
    NEW_TOPIC("new_topic"),
    TOPIC_RESPONSE_REPLY("topic_response_reply"),
    /**
     * The code differs from the constant name: fromCode("study_plan") yields this constant, while
     * "for_school_study_plan" falls back to OTHER.
     */
    FOR_SCHOOL_STUDY_PLAN("study_plan"),
    ;

    companion object {
        fun fromCode(code: String): NotificationType {
            return values().firstOrNull { code == it.code } ?: OTHER
        }
    }
}
