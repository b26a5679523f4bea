/*
 * Models a social sign-in credential as a sealed hierarchy. Each subclass takes its provider's own
 * fields and passes them to the base under uniform names, with the provider fixed by the subclass.
 * Code holding the base type can read the token, user id and name without knowing the provider.
 * The optional secret and time stay null where a provider does not supply them. The base is
 * Serializable.
 */
package jp.dalsarex.android.app.entity

import java.io.Serializable

/**
 * SNS認証アカウント
 */
sealed class SnsAccount(val provider: SocialProvider,
                        val snsAccessToken: String,
                        val snsUserId: String,
                        val snsUserName: String,
                        val snsTokenSecret: String? = null,
                        val snsTime: Long? = null) : Serializable {

    /**
     * プロバイダーキー
     */
    fun getProviderKey(): String {
        return provider.value
    }

    data class Facebook(
            val accessToken: String,
            val userId: String,
            val userName: String,
            val time: Long
    ) : SnsAccount(
            provider = SocialProvider.FACEBOOK,
            snsAccessToken = accessToken,
            snsUserId = userId,
            snsUserName = userName,
            snsTime = time)

    /**
     * Only Twitter fills snsTokenSecret and only Facebook fills snsTime; Google leaves both null.
     */
    data class Twitter(
            val accessToken: String,
            val tokenSecret: String,
            val userId: String,
            val userName: String
    ) : SnsAccount(
            provider = SocialProvider.TWITTER,
            snsAccessToken = accessToken,
            snsUserId = userId,
            snsUserName = userName,
            snsTokenSecret = tokenSecret)

    data class Google(
            val accessToken: String,
            val userId: String,
            val userName: String
    ) : SnsAccount(
            provider = SocialProvider.GOOGLE,
            snsAccessToken = accessToken,
            snsUserId = userId,
            snsUserName = userName)
}
