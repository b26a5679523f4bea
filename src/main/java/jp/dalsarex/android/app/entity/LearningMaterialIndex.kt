package jp.dalsarex.android.app.entity

/**
 * The catalogue a learning-material search runs on, by the value sent as "index". Same constants
 * as enums.LearningMaterialIndex of the older screens.
 */
enum class LearningMaterialIndex(val value: String) {
    AMAZON_BOOKS("amazon_books"),
    STUDY_GOAL("study_goal"),
    EXTERNAL_APP("external_app")
}
