/*
 * Does the whole Twitter sign-in through Firebase Auth. onCreate either attaches listeners to a
 * result that is already pending or starts a new flow with the lazily built provider. Both success
 * paths feed handleAuthResult, which reads the OAuth token and secret from the credential and the
 * user data from additionalUserInfo. Both failure paths go to showErrorAndFinish.
 */
package jp.dalsarex.android.app.ui.walkthrough.signin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.OAuthCredential
import com.google.firebase.auth.OAuthProvider
import com.google.firebase.auth.ktx.auth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import jp.dalsarex.android.app.entity.SnsAccount
import jp.dalsarex.android.app.ui.walkthrough.WalkthroughLayouts
import jp.dalsarex.android.app.ui.walkthrough.WalkthroughStrings

/**
 * Signs in to Twitter through Firebase's OAuth provider and returns an SnsAccount.Twitter
 * with RESULT_OK, or RESULT_CANCELED on any failure.
 */
class LoginTwitterActivity : AppCompatActivity(WalkthroughLayouts.snsLoginActivity) {
    /**
     * Built only when a new flow starts, since a pending result does not need it.
     */
    private val provider by lazy {
        val builder = OAuthProvider.newBuilder("twitter.com")
        builder.build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val auth = Firebase.auth
        // Resume a sign-in flow that is already in progress, otherwise start a new one
        auth.pendingAuthResult?.let {
            it.addOnSuccessListener { onAuthSuccess(it) }
                .addOnFailureListener { onAuthFailure(it) }
        } ?: run {
            auth.startActivityForSignInWithProvider(this, provider)
                .addOnSuccessListener { onSignInSuccess(it) }
                .addOnFailureListener { onSignInFailure(it) }
        }
    }

    private fun onSignInSuccess(authResult: AuthResult) = handleAuthResult(authResult)

    private fun onSignInFailure(e: Exception) = showErrorAndFinish(e)

    private fun onAuthSuccess(authResult: AuthResult) = handleAuthResult(authResult)

    private fun onAuthFailure(e: Exception) = showErrorAndFinish(e)

    private fun handleAuthResult(authResult: AuthResult) {
        // A credential that is not an OAuthCredential, or missing additional user info, ends the
        // activity with no exception recorded to Crashlytics.
        val credential =
            authResult.credential as? OAuthCredential ?: return showErrorAndFinish()
        // A null token or secret becomes an empty string rather than a failure, so the returned
        // account may hold empty values.
        val accessToken = credential.accessToken.orEmpty()
        val tokenSecret = credential.secret.orEmpty()
        val user =
            authResult.additionalUserInfo ?: return showErrorAndFinish()

        val data = SnsAccount.Twitter(
            accessToken = accessToken,
            tokenSecret = tokenSecret,
            userId = UserIdentity.getUserId(user),
            userName = UserIdentity.getUserName(user),
        )
        // The same auth_result_data key is used by all three sign-in activities.
        Intent().apply {
            putExtra("auth_result_data", data)
        }.also {
            setResult(RESULT_OK, it)
        }
        finish()
    }

    private fun showErrorAndFinish(e: Exception? = null) {
        if (e != null) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        Toast.makeText(this, WalkthroughStrings.twitterLoginFailed, Toast.LENGTH_LONG).show()
        setResult(RESULT_CANCELED, null)
        finish()
    }

    companion object {
        fun createIntent(context: Context) = Intent(context, LoginTwitterActivity::class.java)
    }
}
