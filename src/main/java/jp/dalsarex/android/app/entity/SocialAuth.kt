package jp.dalsarex.android.app.entity

/**
 * The account a social sign-in returns ("auth_result_data"): an SnsAccount.
 */
typealias SocialAuth = SnsAccount
