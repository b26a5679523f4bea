/*
 * Maps campaign status codes to constants; fromCode throws NoSuchElementException for any code
 * that matches no constant.
 */
package jp.dalsarex.android.app.entity

enum class CampaignStatus(val code: String) {
    IN_PROGRESS("in_progress"),
    CLOSED("closed"),
    OPEN("open");

    companion object {
        fun fromCode(code: String): CampaignStatus {
            return CampaignStatus.values().first { it.code == code }
        }
    }
}
