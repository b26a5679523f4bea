package jp.dalsarex.android.app.feed

enum class FeedType {
    TIMELINE, POST, REPORT, NOTIFICATION;

    companion object {
        // Unknown names fall back to POST
        fun parse(name: String): FeedType {
            // The match is exact and case-sensitive, so "timeline" yields POST.
            return FeedType.values().firstOrNull { it.name == name } ?: POST
        }
    }
}
