package jp.dalsarex.android.app.entity.network

/**
 * Whether a quiz chapter is still to open, open now, or closed.
 */
enum class ChapterStatus {
    BEFORE,
    OPEN,
    AFTER
}
